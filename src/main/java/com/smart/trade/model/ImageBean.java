/*
 * Plain holder for two image path strings, all_path and path, which are set and read only through
 * their getter and setter pairs.
 */
package com.smart.trade.model;

public class ImageBean {
    private String all_path;
    private String path;

    public String getAll_path() {
        return all_path;
    }

    public void setAll_path(String all_path) {
        this.all_path = all_path;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
