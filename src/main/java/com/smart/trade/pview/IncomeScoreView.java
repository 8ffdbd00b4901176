/*
 * Receives the points income and spending list through a callback named getHomeList.
 */
package com.smart.trade.pview;

import com.smart.trade.base.BaseView;
import com.smart.trade.model.IncomeScoreListResult;

/**
 * 积分收支明细
 */
public interface IncomeScoreView extends BaseView {
    void getHomeList(IncomeScoreListResult result);
}
