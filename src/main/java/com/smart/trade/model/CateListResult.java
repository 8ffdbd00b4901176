/*
 * Gson model of the category reply: data holds a list of categories, each with a name and its
 * product templates, and each template has an id, a name and an image object.
 */
package com.smart.trade.model;

import com.smart.trade.base.BaseResult;

import java.util.List;

/**
 * Product templates grouped by category; sel is the local expanded flag.
 */
public class CateListResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Filled by Gson by field name; a missing key leaves the field null.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }
    }

    public static class ListBean {
        private String cate_name;
        private List<SubListBean> sku_list;
        /**
         * sel starts false after parsing unless the reply has a sel key, and only setSel changes
         * it afterward.
         */
        private boolean sel;

        public String getCate_name() {
            return cate_name;
        }

        public List<SubListBean> getSku_list() {
            return sku_list;
        }

        public boolean isSel() {
            return sel;
        }

        public void setSel(boolean sel) {
            this.sel = sel;
        }
    }

    public static class SubListBean {
        private int id;
        private String sku_name;
        private ImageBean sku_img;

        public int getId() {
            return id;
        }

        public String getSku_name() {
            return sku_name;
        }

        public ImageBean getSku_img() {
            return sku_img;
        }
    }
}
