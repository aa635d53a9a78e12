/*
 * Checks the networking layer that the screens share. It covers how MyGsonConverterFactory, with
 * ApiRetrofit's Gson, unwraps the code/msg/data envelope and reads blank or "null" numbers, and
 * which tokens HeaderUtils.hashHeaders adds for which hosts. It also covers what a caller sees
 * when the server cannot be reached or cuts a reply short. The converter tests call the converter
 * directly. The others go through the login screen, FileUtil or ApiRetrofit and poll Robolectric's
 * toasts with TestSupport.waitFor.
 */
package com.zenmelio.libbase.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpServer;
import com.zenmelio.jyjq.ApiServer;
import com.zenmelio.jyjq.TestSupport;
import com.zenmelio.libbase.network.convert.MyGsonConverterFactory;
import com.zenmelio.libbase.network.utils.FileUtil;
import com.zenmelio.libbase.network.utils.HeaderUtils;
import com.zenmelio.uilibrary.activity.AccountJobsTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.annotation.Annotation;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import stubserver.StubServer;

/** The rules every screen's server call rests on: reply envelope, lenient numbers, common headers, network errors. */
@RunWith(RobolectricTestRunner.class)
public class NetworkRulesTest {

    /**
     * Mixes boxed and primitive numbers and a String so that one reply shows how blank and "null"
     * values decode into each kind.
     */
    public static class Bean {
        Long count;
        int num;
        Double score;
        String name;
    }

    @After
    public void restoreServer() {
        TestSupport.server();
    }

    /**
     * Builds the response converter as Retrofit would for a BaseModel<Bean> return type; the
     * warning suppressed is the cast of its wildcard result.
     */
    @SuppressWarnings("unchecked")
    private static BaseModel<Bean> convert(String json) throws Exception {
        // The anonymous TypeToken subclass keeps the full generic type, so Gson sees Bean as the
        // data type.
        Converter<ResponseBody, ?> converter = MyGsonConverterFactory.create(new ApiRetrofit().buildGson())
                .responseBodyConverter(new TypeToken<BaseModel<Bean>>() { }.getType(), new Annotation[0], null);
        // OkHttp 3 order: media type first, then content.
        return (BaseModel<Bean>) converter.convert(ResponseBody.create(MediaType.parse("application/json"), json));
    }

    @Test
    public void replyEnvelopeAndLenientNumbers() throws Exception {
        try {
            // Code 0 is an error: the converter throws ApiException carrying the code and msg
            // instead of returning data.
            convert("{\"code\":0,\"msg\":\"密码错误\",\"data\":\"\"}");
            fail("an error code must not be parsed as data");
        } catch (ApiException e) {
            assertEquals(0, e.getErrorCode());
            assertEquals("密码错误", e.getMessage());
        }
        // With code 1, "" and "null" in numeric fields decode to 0, in both boxed and primitive
        // fields, and a JSON null String decodes to "".
        Bean bean = convert("{\"code\":1,\"msg\":\"\",\"data\":{\"count\":\"\",\"num\":\"null\",\"score\":\"\",\"name\":null}}").getData();
        assertEquals(Long.valueOf(0), bean.count);
        assertEquals(0, bean.num);
        assertEquals(Double.valueOf(0), bean.score);
        assertEquals("", bean.name);
        try {
            // A non-empty non-numeric string is not treated leniently.
            convert("{\"code\":1,\"data\":{\"count\":\"abc\"}}");
            fail("a non-number must be a parse error");
        } catch (JsonParseException expected) {
            // BaseObserver turns it into 数据解析失败
        }
    }

    @Test
    public void commonHeadersOnlyForTheAppsHosts() {
        TestSupport.server();
        BaseContent.Host_First = "service.example";
        // Clearing the prefs removes any token, so only the values put below are present.
        SPStaticUtils.clear();
        SPStaticUtils.put("servicertoken", "s1");
        assertEquals("s1", HeaderUtils.hashHeaders("http://127.0.0.1:1/a").get("servicertoken"));
        SPStaticUtils.put("token", "t1");
        Map<String, String> app = HeaderUtils.hashHeaders("http://127.0.0.1:1/a");
        assertEquals("t1", app.get("token"));
        // Once token is stored it is sent and servicertoken is left out.
        assertFalse(app.containsKey("servicertoken"));
        // A subdomain of Host_First counts as an app host, while an unrelated host below gets no
        // token.
        assertEquals("t1", HeaderUtils.hashHeaders("http://m.service.example/p").get("token"));
        assertFalse(HeaderUtils.hashHeaders("http://other.example.org/p").containsKey("token"));
    }

    @Test
    public void unreachableServerShowsConnectError() throws Exception {
        TestSupport.server();
        // Binds a free port and closes it, so the login meets a refused connection.
        try (ServerSocket free = new ServerSocket(0)) {
            BaseContent.mBaseUrl = "http://127.0.0.1:" + free.getLocalPort();
        }
        AccountJobsTest.login("13800000000", "pw", true);
        TestSupport.waitFor(() -> "连接错误".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void plainCallsKeepTheirHeadersAfterAFileCallOnTheSameUrl() {
        StubServer s = TestSupport.server();
        // Stores a real token so that the plain call can be accepted.
        SPStaticUtils.put("token", s.registerAndLogin("13600000007", "pw"));
        BaseContent.mBaseUrl = s.url().replace("127.0.0.1", "localhost"); // a base URL no client has yet
        BaseContent.Host_Base = "localhost";
        // The file client is created first for this base URL; the plain client built afterwards
        // must still send the common headers.
        ApiRetrofit.getFileInstance(BaseApiServer.class, null);
        // A new account has no orders, so a working call yields a list of size 0; blockingFirst()
        // rethrows if the call failed.
        assertEquals(0, ApiRetrofit.getInstance(ApiServer.class).getUserOrderList(new HashMap<>()).blockingFirst().getData().size());
    }

    /** A server that counts the requests and drops each connection partway through the reply body. */
    private static HttpServer cutOffServer(AtomicInteger requests) throws Exception {
        // Port 0 picks a free port; backlog 0 leaves the system default.
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", ex -> {
            requests.incrementAndGet();
            ex.getRequestBody().readAllBytes();
            // Declares a 1000-byte body but writes only 10 bytes before closing, so the client
            // sees the body end early.
            ex.sendResponseHeaders(200, 1000);
            ex.getResponseBody().write("{\"code\":1,".getBytes());
            ex.getResponseBody().flush();
            ex.close();
        });
        http.start();
        return http;
    }

    @Test
    public void droppedConnectionIsAFailureAndNotSentTwice() throws Exception {
        TestSupport.server();
        AtomicInteger requests = new AtomicInteger();
        HttpServer http = cutOffServer(requests);
        try {
            String url = "http://127.0.0.1:" + http.getAddress().getPort();
            // A fresh empty temp folder lets the later check prove that nothing, not even part of
            // a file, was saved.
            FileUtil.PHOTO_FOLDER = Files.createTempDirectory("pics").toString();
            FileUtil.downLoadPicByUrl(url + "/p.png", null);
            TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("保存图片到手机失败"));
            assertEquals(0, new File(FileUtil.PHOTO_FOLDER).list().length); // no partial picture is left
            BaseContent.mBaseUrl = url;
            // Discards the download's request so that only the login's requests are counted.
            requests.set(0);
            AccountJobsTest.login("13800000000", "pw", true);
            // Two toasts in all: the download failure, then the login failure.
            TestSupport.waitFor(() -> ShadowToast.shownToastCount() == 2);
            // A retry on the cut connection would make this 2.
            assertEquals(1, requests.get()); // the login is sent once
        } finally {
            // Delay 0 stops the server at once, whether or not the test passed.
            http.stop(0);
        }
    }
}
