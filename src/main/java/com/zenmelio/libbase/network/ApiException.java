/*
 * Unchecked, so the Gson converter can throw it from Retrofit's Converter.convert, whose only
 * checked exception is IOException. errorCode carries the server's code.
 */
package com.zenmelio.libbase.network;

/**
 * 接口返回的 code 不是成功码时抛出
 */
public class ApiException extends RuntimeException {
    private final int errorCode;

    public ApiException(int code, String msg) {
        super(msg);
        this.errorCode = code;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
