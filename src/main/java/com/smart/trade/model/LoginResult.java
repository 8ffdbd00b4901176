/*
 * Models two separate shapes: the parsed login reply, whose data holds only the token, and a user
 * record. The reply types have getters only, while UserBean has a getter and a setter for every
 * field, so the record can be filled in or changed field by field before it is stored.
 */
package com.smart.trade.model;

import com.smart.trade.base.BaseResult;

/**
 * Login reply; data carries the token. UserBean is the user record SPUtils stores.
 */
public class LoginResult extends BaseResult {
    /**
     * Stays null until a parsed reply sets it, so getData can return null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The token is the only payload field the login reply exposes.
         */
        private String token;

        public String getToken() {
            return token;
        }
    }

    /**
     * Unlike the reply types above, every field here can be written; the int fields read 0 when
     * never set.
     */
    public static class UserBean {
        private String username;
        private String headimgurl;
        private String phone;
        private String rule;
        private int rule_type;
        private int rule_auth;
        private int sex;
        private int branch_cid;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getRule() {
            return rule;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }

        public int getRule_type() {
            return rule_type;
        }

        public void setRule_type(int rule_type) {
            this.rule_type = rule_type;
        }

        public int getRule_auth() {
            return rule_auth;
        }

        public void setRule_auth(int rule_auth) {
            this.rule_auth = rule_auth;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getBranch_cid() {
            return branch_cid;
        }

        public void setBranch_cid(int branch_cid) {
            this.branch_cid = branch_cid;
        }
    }
}
