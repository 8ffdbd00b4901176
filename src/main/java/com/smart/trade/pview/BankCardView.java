/*
 * Receives the bank card binding reply as a bare BaseResult.
 */
package com.smart.trade.pview;

import com.smart.trade.base.BaseResult;
import com.smart.trade.base.BaseView;

/**
 * 绑定银行卡
 */
public interface BankCardView extends BaseView {
    void addCardResult(BaseResult result);
}
