/*
 * Serializable holder for one folder of images: a bucket name plus the ImageItem list it contains.
 */
package com.fendato.hxsm.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 文件夹Bean
 */
public class ImageBucket implements Serializable {
    /**
     * Kept apart from imageList: setCount never checks it against imageList.size(), and it stays 0
     * until set.
     */
    @Deprecated
    private int count = 0;
    private String bucketName;
    private List<ImageItem> imageList;

    public String getBucketName() {
        return bucketName;
    }

    public int getCount() {
        return count;
    }

    public List<ImageItem> getImageList() {
        return imageList;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setImageList(List<ImageItem> imageList) {
        this.imageList = imageList;
    }

    @Override
    public String toString() {
        // Includes imageList, so the text grows with every ImageItem's own toString.
        return "ImageBucket{" +
                "count=" + count +
                ", bucketName='" + bucketName + '\'' +
                ", imageList=" + imageList +
                '}';
    }
}
