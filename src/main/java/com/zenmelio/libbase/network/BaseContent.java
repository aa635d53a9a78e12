/*
 * Holds mutable static server addresses and result codes for the network layer. Because the fields
 * are not final, later calls see changes made at run time. ApiRetrofit.mBaseUrl, however, copies
 * getBaseUrl only when that class loads.
 */
package com.zenmelio.libbase.network;

public class BaseContent {

    public static String mBaseUrl = "http://app.service.example";
    public static String mBaseWebUrl = "http://page.service.example";

    public static int baseCodeSuccess = 1;

    //未登录
    public static int baseCodeUnLogin = 409;

    public static String Host_First = "app.service.example";
    public static String Host_Base = "app.service.example";
    public static String Ws_Url = "203.0.113.10:7273";
    public static String Img_Url = "http://image.service.example";

    public static String getBaseUrl() {
        return mBaseUrl;
    }

    public static String getBaseWebUrl() {
        return mBaseWebUrl;
    }

    /**
     * code等于baseCodeSuccess时表示请求成功
     */
    public static Boolean getIsTrueCode(int code) {
        // With the default baseCodeSuccess of 1, code 1 gives true, and 409 or any other code
        // gives false.
        return code == baseCodeSuccess;
    }
}
