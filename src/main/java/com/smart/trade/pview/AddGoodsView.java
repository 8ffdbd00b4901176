/*
 * Its only callback gets a BaseResult, so no reply-specific data comes back.
 */
package com.smart.trade.pview;

import com.smart.trade.base.BaseResult;
import com.smart.trade.base.BaseView;

/**
 * 上传/编辑进货单
 */
public interface AddGoodsView extends BaseView {
    void addGoodsOrder(BaseResult result);
}
