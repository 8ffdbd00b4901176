/*
 * Receives the home goods list and, through getDelList, a delete reply typed as a plain
 * BaseResult.
 */
package com.smart.trade.pview;

import com.smart.trade.base.BaseResult;
import com.smart.trade.base.BaseView;
import com.smart.trade.model.HomeListResult;

/**
 * 首页商品列表
 */
public interface HomeFragmentView extends BaseView {
    void getHomeList(HomeListResult result);

    void getDelList(BaseResult result);
}
