/*
 * Result model that adds one OrderPayType to the fields from BaseResult. The two int fields of
 * OrderPayType are stored as given, and nothing here interprets their values.
 */
package com.smart.trade.model;

import com.smart.trade.base.BaseResult;

import java.io.Serializable;

public class OrderPayTypeResult extends BaseResult {

    private OrderPayType data;

    public OrderPayType getData() {
        return data;
    }

    public void setData(OrderPayType data) {
        this.data = data;
    }

    /**
     * This is a non-static inner class, so every OrderPayType instance is tied to an enclosing
     * OrderPayTypeResult instance and has to be created through one.
     */
    public class OrderPayType implements Serializable{
        private int wechat;
        private int balance_pay;

        public int getWechat() {
            return wechat;
        }

        public void setWechat(int wechat) {
            this.wechat = wechat;
        }

        public int getBalance_pay() {
            return balance_pay;
        }

        public void setBalance_pay(int balance_pay) {
            this.balance_pay = balance_pay;
        }
    }
}
