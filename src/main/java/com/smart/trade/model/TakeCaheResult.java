package com.smart.trade.model;

import com.smart.trade.base.BaseResult;

/**
 * Withdrawal reply: serial_number after the request, withdrawal status (0 pending, 2 done, 3 failed) and msg on a query.
 */
public class TakeCaheResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String serial_number;
        private int withdrawal;
        private String msg;

        public String getSerial_number() {
            return serial_number;
        }

        public int getWithdrawal() {
            return withdrawal;
        }

        public String getMsg() {
            return msg;
        }
    }
}
