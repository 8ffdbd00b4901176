/*
 * Holds one points good's detail under data: name, initial price, spec, points cost, stock and
 * images. DataBean implements Serializable so it can be put into an Intent.
 */
package com.smart.trade.model;

import com.smart.trade.base.BaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * Points good detail. It is passed on in an Intent, so it and its data are Serializable.
 */
public class ScoreGoodDetailResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Its fields are strings, an int and a list of strings.
     */
    public static class DataBean implements Serializable {
        private String name;
        private String init_price;
        private String spec;
        private String integral;
        /**
         * inventory is an int and reads 0 when the reply omits it.
         */
        private int inventory;
        private List<String> images;

        public String getName() {
            return name;
        }

        public String getInit_price() {
            return init_price;
        }

        public String getSpec() {
            return spec;
        }

        public String getIntegral() {
            return integral;
        }

        public int getInventory() {
            return inventory;
        }

        public List<String> getImages() {
            return images;
        }
    }
}
