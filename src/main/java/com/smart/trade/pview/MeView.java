/*
 * Receives the account overview, and bare BaseResult replies for the offBank and userOff actions.
 */
package com.smart.trade.pview;

import com.smart.trade.base.BaseResult;
import com.smart.trade.base.BaseView;
import com.smart.trade.model.UserInfoResult;

/**
 * 我的（用户信息、银行卡、注销）
 */
public interface MeView extends BaseView {
    void getUserInfo(UserInfoResult result);

    void offBankResult(BaseResult result);

    void userOffResult(BaseResult result);
}
