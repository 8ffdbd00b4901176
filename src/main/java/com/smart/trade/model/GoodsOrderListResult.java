/*
 * Gson model of a paged list reply; data.list holds entries whose id, dates, image strings, title
 * and content are all read straight from the JSON.
 */
package com.smart.trade.model;

import com.smart.trade.base.BaseResult;

import java.util.List;

/**
 * List page for both stock licences and messages, so ListBean carries the fields of both.
 */
public class GoodsOrderListResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }
    }

    public static class ListBean {
        /**
         * id is a String here, unlike the int ids in the other product models.
         */
        private String id;
        private String date;
        private String create_time;
        /**
         * image_str is a list of strings, and it stays null if the reply lacks the key.
         */
        private List<String> image_str;
        private String title;
        private String content;

        public String getId() {
            return id;
        }

        public String getDate() {
            return date;
        }

        public String getCreate_time() {
            return create_time;
        }

        public List<String> getImage_str() {
            return image_str;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
