/*
 * Receives the update reply, or a code -2 result from MainPresenter when the network fails.
 */
package com.smart.trade.pview;

import com.smart.trade.base.BaseView;
import com.smart.trade.model.UpDataResult;

/**
 * 首页框架（版本更新）
 */
public interface MainView extends BaseView {
    void getUpdateResult(UpDataResult result);
}
