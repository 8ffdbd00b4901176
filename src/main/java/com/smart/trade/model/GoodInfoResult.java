/*
 * Gson model of a single product's reply, with its template id and name plus the product's price,
 * number and name under data.
 */
package com.smart.trade.model;

import com.smart.trade.base.BaseResult;

/**
 * Product detail for editing.
 */
public class GoodInfoResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int tpl_id;
        private String tpl_name;
        /**
         * The price is kept as a String as received, and no parsing happens here.
         */
        private String sku_price;
        private String sku_no;
        private String sku_name;

        public int getTpl_id() {
            return tpl_id;
        }

        public String getTpl_name() {
            return tpl_name;
        }

        public String getSku_price() {
            return sku_price;
        }

        public String getSku_no() {
            return sku_no;
        }

        public String getSku_name() {
            return sku_name;
        }
    }
}
