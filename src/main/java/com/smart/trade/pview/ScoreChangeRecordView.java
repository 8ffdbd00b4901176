/*
 * Receives the points exchange records, together with a consume_integral value on the data itself.
 */
package com.smart.trade.pview;

import com.smart.trade.base.BaseView;
import com.smart.trade.model.ScoreChangeListResult;

/**
 * 积分兑换记录
 */
public interface ScoreChangeRecordView extends BaseView {
    void getScoreChangeList(ScoreChangeListResult result);
}
