package com.zenmelio.libbase.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.zenmelio.jyjq.TestSupport;
import com.zenmelio.libbase.network.convert.MyGsonConverterFactory;
import com.zenmelio.libbase.network.utils.HeaderUtils;
import com.zenmelio.uilibrary.activity.AccountJobsTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.annotation.Annotation;
import java.net.ServerSocket;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Converter;

/** The rules every screen's server call rests on: reply envelope, lenient numbers, common headers, network errors. */
@RunWith(RobolectricTestRunner.class)
public class NetworkRulesTest {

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

    @SuppressWarnings("unchecked")
    private static BaseModel<Bean> convert(String json) throws Exception {
        Converter<ResponseBody, ?> converter = MyGsonConverterFactory.create(new ApiRetrofit().buildGson())
                .responseBodyConverter(new TypeToken<BaseModel<Bean>>() { }.getType(), new Annotation[0], null);
        return (BaseModel<Bean>) converter.convert(ResponseBody.create(MediaType.parse("application/json"), json));
    }

    @Test
    public void replyEnvelopeAndLenientNumbers() throws Exception {
        try {
            convert("{\"code\":0,\"msg\":\"密码错误\",\"data\":\"\"}");
            fail("an error code must not be parsed as data");
        } catch (ApiException e) {
            assertEquals(0, e.getErrorCode());
            assertEquals("密码错误", e.getMessage());
        }
        Bean bean = convert("{\"code\":1,\"msg\":\"\",\"data\":{\"count\":\"\",\"num\":\"null\",\"score\":\"\",\"name\":null}}").getData();
        assertEquals(Long.valueOf(0), bean.count);
        assertEquals(0, bean.num);
        assertEquals(Double.valueOf(0), bean.score);
        assertEquals("", bean.name);
        try {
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
        SPStaticUtils.clear();
        SPStaticUtils.put("servicertoken", "s1");
        assertEquals("s1", HeaderUtils.hashHeaders("http://127.0.0.1:1/a").get("servicertoken"));
        SPStaticUtils.put("token", "t1");
        Map<String, String> app = HeaderUtils.hashHeaders("http://127.0.0.1:1/a");
        assertEquals("t1", app.get("token"));
        assertFalse(app.containsKey("servicertoken"));
        assertEquals("t1", HeaderUtils.hashHeaders("http://m.service.example/p").get("token"));
        assertFalse(HeaderUtils.hashHeaders("http://other.example.org/p").containsKey("token"));
    }

    @Test
    public void unreachableServerShowsConnectError() throws Exception {
        TestSupport.server();
        try (ServerSocket free = new ServerSocket(0)) {
            BaseContent.mBaseUrl = "http://127.0.0.1:" + free.getLocalPort();
        }
        AccountJobsTest.login("13800000000", "pw", true);
        TestSupport.waitFor(() -> "连接错误".equals(ShadowToast.getTextOfLatestToast()));
    }
}
