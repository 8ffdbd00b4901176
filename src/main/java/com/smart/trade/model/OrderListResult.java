/*
 * Holds one order list page: each ListBean is an order with its totals and a list of lines.
 * SubListBean is the line shape, which OrderDetailResult also uses. All values have getters only,
 * except showAll, which has a setter as well.
 */
package com.smart.trade.model;

import com.smart.trade.base.BaseResult;

import java.util.List;

/**
 * Order list page. SubListBean is an order line, shared with OrderDetailResult.
 */
public class OrderListResult extends BaseResult {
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

    /**
     * One order in the list, with header values, totals and its own detail lines.
     */
    public static class ListBean {
        private String order_id;
        /**
         * is_static, is_pay and type are int codes that read 0 when the reply omits them.
         */
        private int is_static;
        private String create_time;
        private int is_pay;
        private String amount;
        private int type;
        /**
         * The totals and the average are text, so any sum or comparison needs parsing first.
         */
        private String total_num;
        private String total_amount;
        private String avg_amount;
        /**
         * The lines of this order, each a SubListBean.
         */
        private List<SubListBean> detail;
        /**
         * The only field with a setter; it is false until setShowAll changes it, and isShowAll
         * reports it.
         */
        private boolean showAll;

        public String getOrder_id() {
            return order_id;
        }

        public int getIs_static() {
            return is_static;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getIs_pay() {
            return is_pay;
        }

        public String getAmount() {
            return amount;
        }

        public int getType() {
            return type;
        }

        public String getTotal_num() {
            return total_num;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public String getAvg_amount() {
            return avg_amount;
        }

        public List<SubListBean> getDetail() {
            return detail;
        }

        public boolean isShowAll() {
            return showAll;
        }

        public void setShowAll(boolean showAll) {
            this.showAll = showAll;
        }
    }

    /**
     * One order line: name, subtotal, amount, weight, image and a type code. OrderDetailResult
     * reuses it, so a change here affects both replies.
     */
    public static class SubListBean {
        private String sku_name;
        private String subtotal;
        private String sku_amount;
        private String weight;
        private String sku_img;
        /**
         * Reads 0 when the reply omits it.
         */
        private int type;

        public String getSku_name() {
            return sku_name;
        }

        public String getSubtotal() {
            return subtotal;
        }

        public String getSku_amount() {
            return sku_amount;
        }

        public String getWeight() {
            return weight;
        }

        public String getSku_img() {
            return sku_img;
        }

        public int getType() {
            return type;
        }
    }
}
