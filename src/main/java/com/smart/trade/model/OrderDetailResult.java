/*
 * Holds one order's detail: info carries the header values and order_detail carries the lines. The
 * lines reuse OrderListResult.SubListBean, so the list and detail replies share one line shape.
 */
package com.smart.trade.model;

import com.smart.trade.base.BaseResult;

import java.util.List;

/**
 * Order detail: the order info and its lines.
 */
public class OrderDetailResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private InfoBean info;
        /**
         * Changing the fields of SubListBean changes how both this reply and the order list reply
         * are parsed.
         */
        private List<OrderListResult.SubListBean> order_detail;

        public InfoBean getInfo() {
            return info;
        }

        public List<OrderListResult.SubListBean> getOrder_detail() {
            return order_detail;
        }
    }

    public static class InfoBean {
        private String order_id;
        private int pay_type;
        private String create_time;
        private String pay_time;
        /**
         * The amount is text, not a number, so it is shown or parsed by the caller.
         */
        private String amount;
        /**
         * is_pay and pay_type are int codes and read 0 when the reply omits them.
         */
        private int is_pay;

        public String getOrder_id() {
            return order_id;
        }

        public int getPay_type() {
            return pay_type;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getPay_time() {
            return pay_time;
        }

        public String getAmount() {
            return amount;
        }

        public int getIs_pay() {
            return is_pay;
        }
    }
}
