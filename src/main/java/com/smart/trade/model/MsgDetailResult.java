package com.smart.trade.model;

import com.smart.trade.base.BaseResult;

/**
 * Message detail; price is a decimal string.
 */
public class MsgDetailResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String create_time;
        private String content;
        private String price;
        /**
         * number is text too, so any counting with it needs parsing first.
         */
        private String number;
        private String picture;

        public String getTitle() {
            return title;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getContent() {
            return content;
        }

        public String getPrice() {
            return price;
        }

        public String getNumber() {
            return number;
        }

        public String getPicture() {
            return picture;
        }
    }
}
