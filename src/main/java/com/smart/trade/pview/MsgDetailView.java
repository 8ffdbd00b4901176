/*
 * Receives one message's detail, and an apply reply as a plain BaseResult.
 */
package com.smart.trade.pview;

import com.smart.trade.base.BaseResult;
import com.smart.trade.base.BaseView;
import com.smart.trade.model.MsgDetailResult;

/**
 * 消息详情
 */
public interface MsgDetailView extends BaseView {
    void getMsgDetailResult(MsgDetailResult result);

    void applyResult(BaseResult result);
}
