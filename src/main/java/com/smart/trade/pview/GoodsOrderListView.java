/*
 * Receives a page of purchase orders and the reply to deleting one, which is a bare BaseResult.
 */
package com.smart.trade.pview;

import com.smart.trade.base.BaseResult;
import com.smart.trade.base.BaseView;
import com.smart.trade.model.GoodsOrderListResult;

/**
 * 进货单列表
 */
public interface GoodsOrderListView extends BaseView {
    void getGoodsOrderList(GoodsOrderListResult result);

    void delGoodsOrder(BaseResult result);
}
