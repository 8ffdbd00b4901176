/*
 * Receives the category list used when picking a goods category.
 */
package com.smart.trade.pview;

import com.smart.trade.base.BaseView;
import com.smart.trade.model.CateListResult;

/**
 * 选择商品类别
 */
public interface SelCateView extends BaseView {
    void getCateList(CateListResult result);
}
