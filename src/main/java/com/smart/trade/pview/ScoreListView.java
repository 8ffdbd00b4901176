/*
 * Receives a page of points goods along with the user's current points.
 */
package com.smart.trade.pview;

import com.smart.trade.base.BaseView;
import com.smart.trade.model.ScoreListResult;

/**
 * 积分商品列表
 */
public interface ScoreListView extends BaseView {
    void getScoreList(ScoreListResult result);
}
