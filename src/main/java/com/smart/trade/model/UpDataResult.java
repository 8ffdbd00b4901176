package com.smart.trade.model;

import com.smart.trade.base.BaseResult;

/**
 * App update reply. version is a whole number compared with the version code; is_forced 1 = forced, 2 = optional.
 */
public class UpDataResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String version;
        private int is_forced;
        private String content;
        private String app_url;

        public String getVersion() {
            return version;
        }

        public int getIs_forced() {
            return is_forced;
        }

        public String getContent() {
            return content;
        }

        public String getApp_url() {
            return app_url;
        }
    }
}
