/*
 * Receives the withdrawal request reply as a plain BaseResult.
 */
package com.smart.trade.pview;

import com.smart.trade.base.BaseResult;
import com.smart.trade.base.BaseView;

/**
 * 提现
 */
public interface TakeCaheView extends BaseView {
    void takeCaheResult(BaseResult result);
}
