/*
 * Holds a page of points goods under data, together with the user's points as integral. Each item
 * has an id, name, points cost, initial price, stock and images.
 */
package com.smart.trade.model;

import com.smart.trade.base.BaseResult;

import java.util.List;

/**
 * Points goods page with the user's points.
 */
public class ScoreListResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The user's points, kept as text.
         */
        private String integral;
        private List<ListBean> list;

        public String getIntegral() {
            return integral;
        }

        public List<ListBean> getList() {
            return list;
        }
    }

    public static class ListBean {
        /**
         * An int id that reads 0 when the reply omits it.
         */
        private int id;
        private String name;
        /**
         * Points cost and initial price are both text, so comparing them needs parsing first.
         */
        private String integral;
        private String init_price;
        /**
         * Stock count as an int.
         */
        private int inventory;
        private List<String> images;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIntegral() {
            return integral;
        }

        public String getInit_price() {
            return init_price;
        }

        public int getInventory() {
            return inventory;
        }

        public List<String> getImages() {
            return images;
        }
    }
}
