/*
 * Receives one points good's detail, whose data object is Serializable so it can go into an
 * Intent.
 */
package com.smart.trade.pview;

import com.smart.trade.base.BaseView;
import com.smart.trade.model.ScoreGoodDetailResult;

/**
 * 积分商品详情
 */
public interface ScoreGoodsView extends BaseView {
    void getScoreGoodsDetail(ScoreGoodDetailResult result);
}
