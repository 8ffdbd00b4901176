/*
 * Receives a parsed balance ledger page through its single callback.
 */
package com.smart.trade.pview;

import com.smart.trade.base.BaseView;
import com.smart.trade.model.LgYueResult;

/**
 * 余额明细
 */
public interface LgYueListView extends BaseView {
    void getYueResult(LgYueResult result);
}
