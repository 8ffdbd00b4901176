/*
 * Holds the account overview under data: the name and booth values, the balance, income for today,
 * yesterday and the month, order counts, the pay password flag and bank values. Everything is read
 * through getters only.
 */
package com.smart.trade.model;

import com.smart.trade.base.BaseResult;

/**
 * Account overview; pay_password 1 means a pay password is set.
 */
public class UserInfoResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String booth_type_name;
        private String booth_code;
        private String subject_name;
        /**
         * Balance is text, so any arithmetic needs parsing first.
         */
        private String balance;
        /**
         * today, yesterday and month are amounts kept as strings.
         */
        private String today;
        private String yesterday;
        private String month;
        /**
         * The order counts are also strings, not ints.
         */
        private String order_count;
        private String today_count;
        private String yesterday_count;
        /**
         * Reads 0 when the reply omits it, and only 1 means a pay password is set.
         */
        private int pay_password;
        /**
         * Bank card number and bank name, both text.
         */
        private String bankno;
        private String pay_bank;

        public String getName() {
            return name;
        }

        public String getBooth_type_name() {
            return booth_type_name;
        }

        public String getBooth_code() {
            return booth_code;
        }

        public String getSubject_name() {
            return subject_name;
        }

        public String getBalance() {
            return balance;
        }

        public String getToday() {
            return today;
        }

        public String getYesterday() {
            return yesterday;
        }

        public String getMonth() {
            return month;
        }

        public String getOrder_count() {
            return order_count;
        }

        public String getToday_count() {
            return today_count;
        }

        public String getYesterday_count() {
            return yesterday_count;
        }

        public int getPay_password() {
            return pay_password;
        }

        public String getBankno() {
            return bankno;
        }

        public String getPay_bank() {
            return pay_bank;
        }
    }
}
