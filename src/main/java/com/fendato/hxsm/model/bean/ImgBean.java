/*
 * Serializable record of one image: its local file path, an image id and the path where a bitmap
 * made from it is stored, all plain strings set through the three-argument constructor or the
 * setters.
 */
package com.fendato.hxsm.model.bean;

import java.io.Serializable;

public class ImgBean implements Serializable {

    /**
     * 本地路径
     */
    private String localPath;
    /**
     * 图片id
     */
    private String imgId;
    /**
     * 图片对应bitmap保存在本地的路径
     */
    private String saveBitmapPath;


    public String getImgId() {
        return imgId;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getSaveBitmapPath() {
        return saveBitmapPath;
    }

    public void setImgId(String imgId) {
        this.imgId = imgId;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setSaveBitmapPath(String saveBitmapPath) {
        this.saveBitmapPath = saveBitmapPath;
    }

    @Override
    public String toString() {
        return "ImgBean{" +
                "localPath='" + localPath + '\'' +
                ", imgId='" + imgId + '\'' +
                ", saveBitmapPath='" + saveBitmapPath + '\'' +
                '}';
    }

    /**
     * Arguments follow field order: local path, id, saved bitmap path. Swapping the first and last
     * still compiles but mixes up the two paths.
     */
    public ImgBean(String localPath, String imgId, String saveBitmapPath) {
        this.localPath = localPath;
        this.imgId = imgId;
        this.saveBitmapPath = saveBitmapPath;
    }

    /**
     * Leaves every field null until a setter is called.
     */
    public ImgBean() {
    }
}
