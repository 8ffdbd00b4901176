/*
 * Shared integer constants: two category values and two media type codes.
 */
package com.smart.trade.constants;

/**
 * 常量类
 */
public class Constants {

    public static final int selCate = 3;
    public static final int addCate = 3;
    public static final int TYPE_IMG = 1;
    public static final int TYPE_VIDEO = 2;

}
