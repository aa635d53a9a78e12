/*
 * Retrofit converter factory that accepts every type. Responses are checked for a failing code
 * before Gson maps them, and request bodies are written as JSON.
 */
package com.zenmelio.libbase.network.convert;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.zenmelio.libbase.network.ApiException;
import com.zenmelio.libbase.network.BaseContent;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson 转换器: 先读 code/msg，code 不是成功码时抛 ApiException，不再按 data 的类型解析
 */
public class MyGsonConverterFactory extends Converter.Factory {
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    private final Gson gson;

    private MyGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static MyGsonConverterFactory create(Gson gson) {
        return new MyGsonConverterFactory(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter is resolved once per call type, outside the lambda, and reused for every
        // response of that type.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return (Converter<ResponseBody, Object>) value -> {
            try {
                // A body can be read only once, so it is read into a string and parsed twice:
                // first as a JsonObject for the head, then with the typed adapter.
                String response = value.string();
                JsonObject head = gson.fromJson(response, JsonObject.class);
                // A body with no code key skips the check and goes straight to the typed adapter.
                // For example, {"code":500,"msg":null} with 500 rejected by getIsTrueCode throws
                // ApiException(500, "") and data is never parsed.
                if (head != null && head.has("code")) {
                    int code = head.get("code").getAsInt();
                    if (!BaseContent.getIsTrueCode(code)) {
                        String msg = head.has("msg") && !head.get("msg").isJsonNull() ? head.get("msg").getAsString() : "";
                        throw new ApiException(code, msg);
                    }
                }
                return adapter.fromJson(response);
            } finally {
                // Closes the body both on success and when an exception is thrown.
                value.close();
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<Object> adapter = (TypeAdapter<Object>) gson.getAdapter(TypeToken.get(type));
        // Each value is serialized with Gson and sent as a UTF-8 JSON body.
        return value -> RequestBody.create(MEDIA_TYPE, adapter.toJson(value));
    }
}
