package com.smart.trade.model;

/**
 * A stored picture; path_name is its URL.
 */
public class PictureBean {
    private String path_name;

    public String getPath_name() {
        return path_name;
    }
}
