/*
 * Gson model of the product list reply: data holds the total, the order count and amount, and one
 * page of products with id, number, price, name and image.
 */
package com.smart.trade.model;

import com.smart.trade.base.BaseResult;

import java.util.List;

/**
 * Product (sku) list page with the order totals shown above it.
 */
public class HomeListResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The totals are Strings, so they are shown as sent, with no arithmetic here.
         */
        private String total;
        private String order_count;
        private String order_amount;
        private List<ListBean> list;

        public String getTotal() {
            return total;
        }

        public String getOrder_count() {
            return order_count;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public List<ListBean> getList() {
            return list;
        }
    }

    public static class ListBean {
        private int id;
        private String sku_no;
        private String sku_price;
        private String sku_name;
        /**
         * sku_img is a plain String here, while CateListResult carries the image as an ImageBean
         * object.
         */
        private String sku_img;

        public int getId() {
            return id;
        }

        public String getSku_no() {
            return sku_no;
        }

        public String getSku_price() {
            return sku_price;
        }

        public String getSku_name() {
            return sku_name;
        }

        public String getSku_img() {
            return sku_img;
        }
    }
}
