/*
 * Declares a streaming GET that downloads any URL as a raw body through the proxies from
 * ApiRetrofit; @Streaming stops Retrofit from buffering the body.
 */
package com.zenmelio.libbase.network;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface BaseApiServer {
    /**
     * 下载文件
     *
     * @param url url地址 （注意：如果使用BaseUrl构造实例，则url = BaseUrl + 本url）
     */
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String url);
}
