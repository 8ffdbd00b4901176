/*
 * Receives the login reply, whose data carries the token.
 */
package com.smart.trade.pview;

import com.smart.trade.base.BaseView;
import com.smart.trade.model.LoginResult;

/**
 * 登录
 */
public interface LoginView extends BaseView {
    void login(LoginResult result);
}
