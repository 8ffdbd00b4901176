/*
 * Builds the text to sign for a request from its parameter map. Parameters whose value is null, an
 * Integer 0, an empty String or the String "0" are dropped. The remaining keys are sorted, the
 * key=value pairs are joined with "&", and a fixed key pair is appended. The input map is not
 * modified.
 */
package com.smart.trade.utils;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class SignUtil {
    /**
     * 将需要签字的map参数key排序组成新的签名
     * @param map 请求的参数
     * @return String newParams
     */
    public static String getSign(Map<String, Object> map){
        Map<String,Object> tmpMap = new HashMap<>();
        Iterator<Map.Entry<String, Object>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            boolean keep = true;
            Map.Entry<String, Object> entry = iterator.next();
            Object object = entry.getValue();
            // Only Integer zero is dropped; a Long 0 or Double 0.0 is kept. For example, {b=2,
            // a="x", c=0, d="0", e=""} keeps only a and b.
            if ((object instanceof Integer && (int)object == 0) ||
                    (object instanceof String && (TextUtils.isEmpty((String) object) || ((String) object).equals("0"))) || object == null) {
                keep = false;
            }
            if (keep) {
                tmpMap.put(entry.getKey(), entry.getValue());
            }
        }
        String[] keyArray = new String[tmpMap.size()];
        Iterator<Map.Entry<String, Object>> iterator2 = tmpMap.entrySet().iterator();
        int i = 0;
        while (iterator2.hasNext()) {
            Map.Entry<String, Object> entry = iterator2.next();
            keyArray[i] = entry.getKey();
            i++;
        }
        //对数组keyArray排序
        Arrays.sort(keyArray);
        //组成签名字符串
        StringBuffer stringBuffer = new StringBuffer();
        // Keys come sorted in String natural order, which is case-sensitive, so "B" comes before
        // "a". The earlier example gives "a=x&b=2".
        for (int j = 0;j<keyArray.length;j++){
            if (j != 0) {
                stringBuffer.append("&");
            }
            String key = keyArray[j];
            stringBuffer.append(key);
            stringBuffer.append("=");
            // The value is written through append(Object), so it appears as its toString text.
            stringBuffer.append(tmpMap.get(key));
        }
        // Always appended, even when no parameters were kept; in that case the result starts with
        // "&key=".
        stringBuffer.append("&key=YOUR_SIGN_KEY");

        return stringBuffer.toString();
    }
}
