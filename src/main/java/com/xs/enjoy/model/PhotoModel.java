/*
 * Image record of width, height and image key. It is Serializable so it can travel in a Bundle or
 * Intent extra, and only the image can change after construction.
 */
package com.xs.enjoy.model;

import java.io.Serializable;

/**
 * 图片: 宽, 高, 七牛key
 */
public class PhotoModel implements Serializable {
    private int width;
    private int height;
    private String image;

    public PhotoModel(int width, int height, String image) {
        this.width = width;
        this.height = height;
        this.image = image;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
