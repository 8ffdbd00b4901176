/*
 * Callbacks for changing the login and pay passwords. getCodeResult delivers the reset_code that
 * allows setting a new pay password.
 */
package com.smart.trade.pview;

import com.smart.trade.base.BaseResult;
import com.smart.trade.base.BaseView;
import com.smart.trade.model.PayPwdCodeResult;

/**
 * 登录密码与支付密码
 */
public interface ChangePwdView extends BaseView {
    void changeResult(BaseResult result);

    void editPayPwdResult(BaseResult result);

    void getCodeResult(PayPwdCodeResult result);

    void resetPayPwd(BaseResult result);
}
