/*
 * Holds one parsed balance ledger page: data wraps a list of entries, each with a type code, a
 * creation time and a balance change, all read through getters only.
 */
package com.smart.trade.model;

import com.smart.trade.base.BaseResult;

import java.util.List;

/**
 * Balance ledger page; type 1 order payment, 2 withdrawal done, other withdrawal failed.
 */
public class LgYueResult extends BaseResult {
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
         * A type of 0, the int default when the reply omits it, is neither 1 nor 2.
         */
        private int type;
        private String create_time;
        /**
         * The change is kept as text, so any arithmetic on it needs parsing first.
         */
        private String change_balance;

        public int getType() {
            return type;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getChange_balance() {
            return change_balance;
        }
    }
}
