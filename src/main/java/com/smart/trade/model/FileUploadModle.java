/*
 * Response model that adds a list of PictureBean entries to the fields inherited from BaseResult.
 * The list is reachable both as the public data field and through its getter and setter, so both
 * routes see the same list.
 */
package com.smart.trade.model;

import com.smart.trade.base.BaseResult;

import java.util.List;

public class FileUploadModle extends BaseResult {
    public List<PictureBean> data;


    public List<PictureBean> getData() {
        return data;
    }

    public void setData(List<PictureBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so an entry can be created without an enclosing FileUploadModle. Each
     * entry holds two path strings, stored exactly as given.
     */
    public static class PictureBean{
        private String path_url;
        private String all_path_url;

        public String getPath_url() {
            return path_url;
        }

        public void setPath_url(String path_url) {
            this.path_url = path_url;
        }

        public String getAll_path_url() {
            return all_path_url;
        }

        public void setAll_path_url(String all_path_url) {
            this.all_path_url = all_path_url;
        }
    }
}
