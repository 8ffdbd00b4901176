/*
 * Receives the replies for adding a goods entry, editing one and loading its info.
 */
package com.smart.trade.pview;

import com.smart.trade.base.BaseResult;
import com.smart.trade.base.BaseView;
import com.smart.trade.model.GoodInfoResult;

/**
 * 添加/编辑商品
 */
public interface AddCateView extends BaseView {
    void addCateList(BaseResult result);

    void editCateList(BaseResult result);

    void getCateInfo(GoodInfoResult result);
}
