package com.smart.trade.model;

import com.smart.trade.base.BaseResult;

/**
 * Reply to the old pay password check; reset_code allows setting a new one.
 */
public class PayPwdCodeResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String reset_code;

        public String getReset_code() {
            return reset_code;
        }
    }
}
