/*
 * Receives the message list, parsed as a GoodsOrderListResult.
 */
package com.smart.trade.pview;

import com.smart.trade.base.BaseView;
import com.smart.trade.model.GoodsOrderListResult;

/**
 * 消息列表
 */
public interface MsgListView extends BaseView {
    void getMsgList(GoodsOrderListResult result);
}
