/*
 * Holds mutable static settings that the whole app shares: the server base addresses, the platform
 * name, the selected province and an image folder path. Code that reads BASEURL before setBaseUrl
 * runs gets the initial test address.
 */
package com.smart.trade.http;

/**
 * 存储常用静态变量
 */
public class Constant {

    //测试地址
    public static String BASEURL = "http://api.shopapp-test.example/";
    public static String BASEURL_IMG = "http://appimg.shopapp.example";
    public static String PAY_BASEURL = "http://apimarket7.marketapp.example/";
    public static String BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";

    public static final String SYSTEM_TYPE = "android";

    // 当前选择的省份id
    public static int CURRENT_PROVINCEID;
    // 当前选择的省份名称
    public static String CURRENT_PROVINCENAME = "";

    // 图片保存的路径
    public static final String IMAGE_PATH = "/jinshouzhi/image/";

    /**
     * isServer set to true picks the production pair and false picks the test pair. BASEURL_IMG
     * gets the same value on both paths.
     */
    public static void setBaseUrl(boolean isServer) {
        if (!isServer) {//true 表示正式，false表示测试
            BASEURL = "http://apimarket.marketapp-test.example/";
            BASEURL_IMG = "http://appimg.shopapp.example";
        } else {
            BASEURL = "https://apimarket.marketapp.example/";
            BASEURL_IMG = "http://appimg.shopapp.example";
        }
        // 本地服务器：-Dsmart.server=http://127.0.0.1:8080/ 时接口与提现都指向它
        String server = System.getProperty("smart.server");
        // This check runs after the branch, so a set smart.server property overrides BASEURL and
        // PAY_BASEURL whatever isServer is. Without the property, this method leaves PAY_BASEURL
        // unchanged.
        if (server != null) {
            BASEURL = PAY_BASEURL = server;
        }
    }
}
