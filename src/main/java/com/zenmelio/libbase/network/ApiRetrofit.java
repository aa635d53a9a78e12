/*
 * Builds and caches Retrofit instances, and callers get API proxies from one of three static entry
 * points. Each entry point records the request type and the progress view in static fields. create
 * then normalises the base URL and either reuses a cached Retrofit whose base URL and type both
 * match, or runs the constructor. The constructor configures OkHttp for the type, builds a
 * Retrofit, stores it as the current instance and appends it and its type to two parallel lists.
 * The type and view are read later by the constructor and by ProgressInterceptor, and the
 * synchronized entry points keep another caller from changing them in between.
 */
package com.zenmelio.libbase.network;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zenmelio.libbase.network.convert.MyGsonConverterFactory;
import com.zenmelio.libbase.network.file.ProgressResponseBody;
import com.zenmelio.libbase.network.gson.DoubleDefaultAdapter;
import com.zenmelio.libbase.network.gson.IntegerDefaultAdapter;
import com.zenmelio.libbase.network.gson.LongDefaultAdapter;
import com.zenmelio.libbase.network.gson.StringNullAdapter;
import com.zenmelio.libbase.network.utils.ApiDns;
import com.zenmelio.libbase.network.utils.HeaderUtils;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import okio.Buffer;

/**
 * 请求网络数据，封装
 */
public class ApiRetrofit {

    /**
     * Seconds, applied alike to connect, write and read.
     */
    private static final int DEFAULT_TIMEOUT = 10;

    /**
     * The most recently built or selected instance; create returns its proxy from this field.
     */
    private static Retrofit retrofit;
    /**
     * Index i here pairs with index i in mTypeList. The constructor is the only place that appends
     * to them, and it appends to both together, which keeps them aligned.
     */
    private static final List<Retrofit> mRetrofitList = new ArrayList<>();
    //与 mRetrofitList 一一对应的请求类型 (FILE 与 BASE 不共用)
    private static final List<Type> mTypeList = new ArrayList<>();

    /**
     * Holds the normalised URL of the current request; the constructor reads it, so create sets it
     * first.
     */
    public static String mBaseUrl = BaseContent.getBaseUrl();

    //弱引用：不让已销毁的界面被静态字段留住
    private static WeakReference<BaseView> mBaseView = new WeakReference<>(null);

    //是否使用自定义Gson转换器
    private boolean isOpenSpecs = true;

    private String TAG = "ApiRetrofit %s";

    public enum Type {
        //文件传送
        FILE,
        //base请求
        BASE,
        //baseUrl构建请求
        BASE_URL
    }

    /**
     * Read by the constructor to pick the client setup; each entry point sets it just before
     * calling create.
     */
    private static volatile Type mType = Type.BASE;

    public static synchronized <T> T getFileInstance(Class<T> clazz, BaseView baseView) {
        setType(Type.FILE);
        mBaseView = new WeakReference<>(baseView);
        return create(clazz, BaseContent.getBaseUrl() + "");
    }

    public static synchronized <T> T getInstance(Class<T> clazz) {
        setType(Type.BASE);
        mBaseView = new WeakReference<>(null);
        return create(clazz, BaseContent.getBaseUrl());
    }

    public static synchronized <T> T getBaseUrlInstance(Class<T> clazz, String baseUrl) {
        setType(Type.BASE_URL);
        mBaseView = new WeakReference<>(null);
        return create(clazz, baseUrl);
    }

    private static <T> T create(Class<T> clazz, String baseUrl) {
        mBaseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        // On the very first call the constructor assigns retrofit as a side effect.
        if (retrofit == null) {
            new ApiRetrofit();
        } else {
            initRetrofit();
        }
        return retrofit.create(clazz);
    }

    private static void initRetrofit() {
        int index = -1;
        for (int i = 0; i < mRetrofitList.size(); i++) {
            // Both URL and type must match, so FILE and BASE requests to the same URL get separate
            // clients with different interceptors.
            if (mBaseUrl.equals(mRetrofitList.get(i).baseUrl().toString()) && mTypeList.get(i) == mType) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            synchronized (Object.class) {
                // The new instance becomes retrofit and joins both lists inside the constructor.
                new ApiRetrofit();
            }
        } else {
            retrofit = mRetrofitList.get(index);
        }
    }


    public ApiRetrofit() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //设置超时
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                //连接失败自动重试
                .retryOnConnectionFailure(true);

        // FILE clients get only the progress interceptor, with no custom DNS, logging or common
        // headers. BASE and BASE_URL share the default setup and differ only in where their base
        // URL comes from.
        switch (getType()) {
            case FILE:
                initFileClient(builder);
                break;

            case BASE:
                initDefaultClient(builder);
                break;

            case BASE_URL:
                initDefaultClient(builder);
                break;
        }

        // isOpenSpecs keeps its true initialiser, so the MyGsonConverterFactory branch is the one
        // taken.
        if (isOpenSpecs) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(mBaseUrl)
                    .addConverterFactory(MyGsonConverterFactory.create(buildGson()))
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .client(builder.build())
                    .build();
        } else {
            retrofit = new Retrofit.Builder()
                    .baseUrl(mBaseUrl)
                    .addConverterFactory(GsonConverterFactory.create(buildGson()))
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .client(builder.build())
                    .build();
        }

        // Both lists are appended in this order so their indexes stay paired for initRetrofit.
        mRetrofitList.add(retrofit);
        mTypeList.add(getType());
    }

    private Gson gson;

    /**
     * Cached per ApiRetrofit instance. Each adapter is registered for the boxed and the primitive
     * type because Gson picks adapters by exact type; otherwise int fields would not use
     * IntegerDefaultAdapter.
     */
    public Gson buildGson() {
        if (gson == null) {
            gson = new GsonBuilder()
                    .registerTypeAdapter(Integer.class, new IntegerDefaultAdapter())
                    .registerTypeAdapter(int.class, new IntegerDefaultAdapter())
                    .registerTypeAdapter(Double.class, new DoubleDefaultAdapter())
                    .registerTypeAdapter(double.class, new DoubleDefaultAdapter())
                    .registerTypeAdapter(Long.class, new LongDefaultAdapter())
                    .registerTypeAdapter(long.class, new LongDefaultAdapter())
                    .registerTypeAdapter(String.class, new StringNullAdapter())
                    .create();
        }
        return gson;
    }

    public void initDefaultClient(OkHttpClient.Builder builder) {
        builder.dns(new ApiDns());

        // Application interceptors run in the order they are added. JournalInterceptor therefore
        // sees the request before HeadUrlInterceptor adds the common headers, and the logged
        // headers lack them.
        builder.addInterceptor(new JournalInterceptor());
        builder.addInterceptor(new HeadUrlInterceptor());
    }

    public static void setType(Type mType) {
        ApiRetrofit.mType = mType;
    }

    public Type getType() {
        return mType;
    }

    public void initFileClient(OkHttpClient.Builder builder) {
        // Registered as a network interceptor, so it runs once per network call, including
        // follow-up calls for redirects.
        builder.addNetworkInterceptor(new ProgressInterceptor());
    }

    public static class ProgressInterceptor implements Interceptor {
        public ProgressInterceptor() {
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // Without a view the body is not wrapped and passes through untouched.
            if (null != mBaseView.get()) {
                Response originalResponse = chain.proceed(request);
                return originalResponse.newBuilder()
                        .body(new ProgressResponseBody(originalResponse.body(), new ProgressResponseBody.ProgressListener() {
                            @Override
                            public void onProgress(long totalBytes, long readBytes) {
                                // Gives the percentage as an int: 512 of 2048 bytes gives
                                // 512*100/2048 = 25. Multiplying before dividing keeps the
                                // fraction, where readBytes/totalBytes*100 would stay 0 until the
                                // end.
                                int bfb = (int) (readBytes * 100 / totalBytes);
                                // The view is fetched again on every report, so a view that has
                                // been collected meanwhile simply receives nothing.
                                BaseView view = mBaseView.get();
                                if (null != view) {
                                    view.onProgress(bfb);
                                }
                            }
                        }))
                        .build();
            } else {
                return chain.proceed(request);
            }
        }
    }

    public static class HeadUrlInterceptor implements Interceptor {
        public HeadUrlInterceptor() {
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            // The common headers are computed from the full request URL string, so they can differ
            // from request to request.
            Headers headers = Headers.of(HeaderUtils.hashHeaders(chain.request().url().toString()));
            Request.Builder builder = chain.request().newBuilder();
            //请求自带的header保留，公共header只补上没有的
            for (String name : headers.names()) {
                if (chain.request().header(name) == null) {
                    builder.header(name, headers.get(name));
                }
            }
            return chain.proceed(builder.build());
        }
    }

    /**
     * Not static because it calls printParams, an instance method of the ApiRetrofit that built
     * it.
     */
    public class JournalInterceptor implements Interceptor {

        public JournalInterceptor() {
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            try {
                long t1 = System.currentTimeMillis();
                LogUtils.e(request + "\n===========" + request.headers());
                Response response = chain.proceed(request);
                long t2 = System.currentTimeMillis();
                // Measured when proceed returns, which is when the response headers have arrived;
                // reading the body below is not counted.
                long time = t2 - t1;
                if (response.body() != null) {
                    MediaType mediaType = response.body().contentType();

                    // string() reads the whole body and consumes it, so a new body with the same
                    // content type is built below; without that the caller would get an
                    // already-read body. The whole response sits in memory, so large downloads
                    // stream only through FILE clients, which lack this interceptor.
                    String content = response.body().string();
                    LogUtils.e("----------Request Start----------------");
                    printParams(request.body());
                    LogUtils.e(response + "\n----------" + response.headers());
                    LogUtils.e("content:" + "\n----------" + content);
                    LogUtils.e("----------Request End:" + time + "毫秒" + "----------");
                    return response.newBuilder()
                            .body(ResponseBody.create(mediaType, content))
                            .build();
                } else {
                    return response;
                }
            } catch (Exception e) {
                e.printStackTrace();
                //不重发请求，交给调用方处理
                throw e;
            }
        }
    }

    /**
     * 打印请求参数
     *
     * @param request 请求体
     */
    private void printParams(RequestBody request) {
        //判断请求是否为null
        if (request != null) {
            // The body is written into a buffer copy for logging; a request without a body logs
            // nothing.
            Buffer buffer = new Buffer();

            try {
                request.writeTo(buffer);
                Charset charset = StandardCharsets.UTF_8;
                MediaType contentType = request.contentType();
                if (contentType != null) {
                    // The charset in Content-Type is used when present; UTF-8 is the fallback when
                    // the type or its charset is missing.
                    charset = contentType.charset(StandardCharsets.UTF_8);
                }
                LogUtils.e("请求参数： " + buffer.readString(charset));
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }
}
