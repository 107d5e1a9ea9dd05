/*
 * Plain bean pairing one image's file path with a selected flag; it is Serializable, so instances
 * can be put into an Intent or Bundle as extras.
 */
package com.fendato.hxsm.model.bean;

import java.io.Serializable;

/**
 * 相册里的一张图片
 */
public class ImageItem implements Serializable {
    private String imagePath;
    private boolean selected;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
