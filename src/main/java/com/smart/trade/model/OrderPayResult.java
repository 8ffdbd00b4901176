package com.smart.trade.model;

import com.smart.trade.base.BaseResult;

/**
 * Reply to a points exchange; only code and msg are read.
 */
public class OrderPayResult extends BaseResult {
}
