/*
 * Gson model of the points ledger reply: data carries the current integral and a page of entries,
 * each with a date, a type code, an amount and the change in integral.
 */
package com.smart.trade.model;

import com.smart.trade.base.BaseResult;

import java.util.List;

/**
 * Points ledger page; list type 1 is a day's trade income.
 */
public class IncomeScoreListResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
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
        private String date;
        /**
         * type is an int read as sent, and any value other than 1 is left for the caller to
         * interpret.
         */
        private int type;
        private String amount;
        private String change_integral;

        public String getDate() {
            return date;
        }

        public int getType() {
            return type;
        }

        public String getAmount() {
            return amount;
        }

        public String getChange_integral() {
            return change_integral;
        }
    }
}
