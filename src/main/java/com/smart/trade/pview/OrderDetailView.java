/*
 * Receives one order's detail: header info plus lines shaped like the order list's lines.
 */
package com.smart.trade.pview;

import com.smart.trade.base.BaseView;
import com.smart.trade.model.OrderDetailResult;

/**
 * 订单详情
 */
public interface OrderDetailView extends BaseView {
    void getOrderDetail(OrderDetailResult result);
}
