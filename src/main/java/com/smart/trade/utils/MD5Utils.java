package com.smart.trade.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {

    /**
     * Returns the 32-character lowercase hex MD5 of the UTF-8 bytes of text; text must not be null.
     */
    public static String getStringMD5(String text){
        StringBuilder sb = null;
        try {
            MessageDigest mDigest = MessageDigest.getInstance("MD5");
            mDigest.update(text.getBytes("UTF-8"));
            byte[] result = mDigest.digest();
            sb  = new StringBuilder();
            for (byte datum : result) {
                // two lowercase hex digits per byte
                sb.append(Integer.toHexString(datum & 0xFF | 0xFFFFFF00).substring(6));
            }
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException exception) {
            exception.printStackTrace();
        }
        // Null only when MD5 or UTF-8 is unavailable.
        return sb == null ? null : sb.toString();
    }

}
