/*
 * Pins SignUtil.getSign's output for one map: entries that are null, empty, 0 or "0" drop out
 * while "0.00" stays, the rest join as key=value in key order, and key comes last.
 */
package com.smart.trade.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

public class SignUtilTest {

    @Test
    public void dropsEmptyAndZeroValuesSortsKeysAndAppendsTheKeyLast() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("count", 0);
        map.put("name", "");
        map.put("type", "0");
        map.put("amount", "0.00");
        map.put("sku_name", null);
        map.put("timestamp", "1700000000000");
        assertEquals("amount=0.00&page=1&timestamp=1700000000000&key=YOUR_SIGN_KEY", SignUtil.getSign(map));
    }
}
