/*
 * Builds request header maps. hashHeaders takes the host from the URL; for JSON requests, or hosts
 * matching the configured base or first host, it adds app, device and version headers plus one
 * stored login token. addHeaders starts from those headers and lets the caller's own headers
 * override them, while replaceHeaders copies only the caller's headers.
 */
package com.zenmelio.libbase.network.utils;

import android.net.Uri;
import android.os.Build;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.zenmelio.libbase.network.BaseContent;

import java.util.HashMap;
import java.util.Map;

import unnamed.UrlParser;

public class HeaderUtils {
    //这里根据需要增加全局header
    public static Map<String, String> addHeaders(String fullUrl, Map<String, String> headers) {
        Map<String, String> addHeaders = hashHeaders(fullUrl);
        if (headers != null && headers.size() > 0) {
            // The caller's map is applied last, so a key such as "token" in it replaces the common
            // value.
            addHeaders.putAll(headers);
        }
        return addHeaders;
    }

    //根据域名添加公共header
    public static Map<String, String> hashHeaders(String fullUrl, boolean isJson) {
        Uri uri = Uri.parse(fullUrl);
        String host;
        if (uri.getHost() == null) {
            host = "";
        } else {
            host = uri.getHost();
        }
        LogUtils.i("fullUrl=" + fullUrl + "  host=" + host);
        Map<String, String> newHeaders = new HashMap<>();
        //主域名header(定义为baseurl的域名)
        if (isJson || BaseContent.Host_Base.equals(host) || getMainHost(host).equals(BaseContent.Host_First)) {
            newHeaders.put("App", "android");
            newHeaders.put("Model", getModel());
            newHeaders.put("Build", AppUtils.getAppVersionName());
            newHeaders.put("Version", AppUtils.getAppVersionCode() + "");
            //优先使用token，其次servicertoken
            if (SPStaticUtils.contains("token")) {
                newHeaders.put("token",  SPStaticUtils.getString("token"));
            } else if (SPStaticUtils.contains("servicertoken")) {
                newHeaders.put("servicertoken",  SPStaticUtils.getString("servicertoken"));
            }
          // Only the header names are logged, not the token values.
          LogUtils.e(newHeaders.keySet());
        }
        return newHeaders;
    }

    public static Map<String, String> hashHeaders(String fullUrl) {
        return hashHeaders(fullUrl, false);
    }

    /**
     * fullUrl is not used, so the result holds only a fresh copy of the caller's headers with no
     * common ones.
     */
    public static Map<String, String> replaceHeaders(String fullUrl, Map<String, String> headers) {
        Map<String, String> newHeaders = new HashMap<>();
        if (headers != null && headers.size() > 0) {
            newHeaders.putAll(headers);
        }
        return newHeaders;
    }

    /**
     * Any parse failure is swallowed and yields "".
     */
    public static String getMainHost(String host) {
        String mainHost = "";
        try {
            UrlParser urlParser = UrlParser.parse(host);
            mainHost = urlParser.getHost().toString();
        } catch (Exception e) {
        }
        return mainHost;
    }

    public static String getModel() {
        String model = "";
        try {
            model = Build.MODEL;
        } catch (Exception ignored) {
        }
        String manufacturer = "";
        try {
            manufacturer = Build.BRAND;
        } catch (Exception ignored) {
        }
        int sdkInt = 0;
        try {
            sdkInt = Build.VERSION.SDK_INT;
        } catch (Exception ignored) {
        }
        // Any value that could not be read stays at its default of "" or 0, e.g. brand B, model M
        // and SDK 33 give "B;M;sdk:33".
        return manufacturer + ";" + model + ";sdk:" + sdkInt;
    }
}
