/*
 * Receives one order list page; each order can hold several lines.
 */
package com.smart.trade.pview;

import com.smart.trade.base.BaseView;
import com.smart.trade.model.OrderListResult;

/**
 * 订单列表
 */
public interface OrderListView extends BaseView {
    void getOrderList(OrderListResult result);
}
