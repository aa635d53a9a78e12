/*
 * Declares Retrofit POST endpoints that return RxJava observables of BaseModel, in two parallel
 * pairs: logoff and register under the user path and under the servicer path. The register calls
 * send their map as the request body.
 */
package com.zenmelio.uilibrary;

import com.zenmelio.libbase.network.BaseModel;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface BaseServer {

    @POST("/api/user/logoff")
    Observable<BaseModel> logoff();

    @POST("/api/jyjq/servicer/logoff")
    Observable<BaseModel> logoffOfService();

    @POST("/api/user/register")
    Observable<BaseModel> register(@Body Map<String, String> body);

    @POST("/api/jyjq/servicer/register")
    Observable<BaseModel> registerOfService(@Body Map<String, String> body);

}
