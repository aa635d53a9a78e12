/*
 * Generic envelope whose data field Gson fills according to T. MyGsonConverterFactory checks code
 * and msg before data is parsed.
 */
package com.zenmelio.libbase.network;

import java.io.Serializable;

/**
 * 接口返回的统一外壳: {"code":1,"msg":"","time":"…","data":…}
 */
public class BaseModel<T> implements Serializable {
    private int code;
    private String msg;
    private String time;
    private T data;

    public BaseModel() {
    }

    /**
     * Leaves data and time null.
     */
    public BaseModel(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
