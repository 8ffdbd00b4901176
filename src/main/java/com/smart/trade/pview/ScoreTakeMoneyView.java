/*
 * Callbacks for paying a points exchange: the exchange reply, getTestPayOk with a bare BaseResult,
 * and an OrderPayTypeResult reply.
 */
package com.smart.trade.pview;

import com.smart.trade.base.BaseResult;
import com.smart.trade.base.BaseView;
import com.smart.trade.model.OrderPayResult;
import com.smart.trade.model.OrderPayTypeResult;

/**
 * 积分兑换支付
 */
public interface ScoreTakeMoneyView extends BaseView {
    void getTakeMoneyYueResult(OrderPayResult result);

    void getTestPayOk(BaseResult result);

    void getPayTypeResult(OrderPayTypeResult result);
}
