package com.lanridex.android.data.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanridex.backend.BackendStandIn;

import java.io.File;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** What the backend serves reads into the app's BaseResponse wrapper and response beans. */
public class ServedResponseTest {

    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    private BackendStandIn backend;
    private final OkHttpClient client = new OkHttpClient();

    @Before
    public void start() throws Exception {
        backend = new BackendStandIn(data.getRoot()).start();
    }

    @After
    public void stop() throws Exception {
        backend.shutdown();
    }

    /**
     * fields are name and value pairs: ("phone", "13800000000", "code", "1234") adds two form
     * fields, and an odd count throws on fields[i + 1].
     */
    private String post(String path, String... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        // substring(1) drops the path's leading slash, so "/users/authPhone" becomes
        // "users/authPhone" after backend.url(); try-with-resources closes the response once the
        // body is read.
        try (Response response = client.newCall(new Request.Builder().url(backend.url() + path.substring(1))
                .post(form.build()).build()).execute()) {
            return response.body().string();
        }
    }

    @Test
    public void loginAnswerReadsIntoTheUserBean() throws Exception {
        // The file under the data root follows the posted path and holds only the payload, yet the
        // test expects code 200 and the payload under data.
        File file = new File(data.getRoot(), "users/authPhone.json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), "{\"uid\":\"1001\",\"nick\":\"小明\",\"session_id\":\"s-1\",\"sex\":1}"
                .getBytes(StandardCharsets.UTF_8));
        // The anonymous TypeToken keeps the generic argument, so Gson builds data as a ResUserInfo
        // rather than a map.
        Type type = new TypeToken<BaseResponse<ResUserInfo>>() { }.getType();

        BaseResponse<ResUserInfo> answer = new Gson().fromJson(post("/users/authPhone", "phone", "13800000000", "code", "1234"), type);

        assertEquals(200, answer.code);
        assertEquals("1001", answer.data.uid);
        assertEquals("小明", answer.data.nick);
        // The JSON key session_id must land in the bean's sessionId field.
        assertEquals("s-1", answer.data.sessionId);
        assertEquals(1, answer.data.sex);
    }

    @Test
    public void statusStandsForTheCodeAndAnAbsentPayloadStaysNull() throws Exception {
        // This answer uses status, not code, and has no data key.
        backend.serve("/user/autoLogin", "{\"status\":1004,\"msg\":\"登录已过期\"}");
        Type type = new TypeToken<BaseResponse<ResUserInfo>>() { }.getType();

        BaseResponse<ResUserInfo> answer = new Gson().fromJson(post("/user/autoLogin"), type);

        assertEquals(1004, answer.code);
        assertEquals("登录已过期", answer.msg);
        // With no data key in the answer, Gson leaves data null.
        assertNull(answer.data);
    }
}
