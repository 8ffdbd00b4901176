/*
 * Holds the points exchange records: data has a consume_integral value and a list of records, each
 * with a name, an amount, its own consume_integral, a time, an exchange flag and images.
 */
package com.smart.trade.model;

import com.smart.trade.base.BaseResult;

import java.util.List;

/**
 * Points exchange records; is_exchange 2 means exchanged.
 */
public class ScoreChangeListResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * This consume_integral sits on data itself and is separate from the one on each record.
         */
        private String consume_integral;
        private List<ListBean> list;

        public String getConsume_integral() {
            return consume_integral;
        }

        public List<ListBean> getList() {
            return list;
        }
    }

    public static class ListBean {
        private String name;
        private String amount;
        private String consume_integral;
        private String create_time;
        /**
         * Reads 0 when the reply omits it, which is not the exchanged value 2.
         */
        private int is_exchange;
        /**
         * Image references as strings; the list can hold several per record.
         */
        private List<String> images;

        public String getName() {
            return name;
        }

        public String getAmount() {
            return amount;
        }

        public String getConsume_integral() {
            return consume_integral;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getIs_exchange() {
            return is_exchange;
        }

        public List<String> getImages() {
            return images;
        }
    }
}
