package com.dradadex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import app.download.HeaderTask;
import app.util.CryptoUtils;
import http.HttpRequest;
import json.JsonMapper;
import standin.Routes;
import standin.StandIn;
import testing.Looping;

/** What the start rests on: the http answer callback against the stand-in, and the config's decryption. */
@RunWith(RobolectricTestRunner.class)
public class FoundationTest {
    private StandIn standIn;
    private final Object[] answer = new Object[2];

    @Before
    public void start() throws Exception {
        standIn = Routes.start();
    }

    @After
    public void stop() throws Exception {
        standIn.close();
    }

    private void get(String url, int mode) throws InterruptedException {
        HttpRequest request = new HttpRequest();
        request.url = url;
        request.build().enqueue(new HeaderTask(mode) {
            @Override
            public void onResult(int code, Object body) {
                answer[0] = code;
                answer[1] = body;
            }

            @Override
            public void onError(Exception e) {
                answer[1] = e;
            }
        });
        Looping.until(() -> answer[1] != null);
    }

    @Test
    public void configFromTheLineDecryptsToTheConfig() throws Exception {
        get("https://line-a.example", 1);
        assertEquals(200, answer[0]);
        HashMap<String, Object> config = new JsonMapper().fromJson(CryptoUtils.decrypt(((String) answer[1]).trim()),
                new MapToken7().getType());
        assertEquals("3", config.get("启动页跳转时间"));
        assertTrue(String.valueOf(config.get("启动页标题")).length() > 0);
    }

    @Test(expected = UnsupportedEncodingException.class)
    public void garbledConfigIsRefused() throws Exception {
        CryptoUtils.decrypt("<html>not a config</html>");
    }

    @Test
    public void modeZeroGivesTypeAndSize() throws Exception {
        get("https://img.example/logo.png", 0);
        String[] head = (String[]) answer[1];
        assertEquals("image/png", head[0]);
        assertTrue(Integer.parseInt(head[1]) > 0);
    }

    @Test
    public void hostThatDoesNotAnswerEndsInOnError() throws Exception {
        standIn.close();
        get("https://down.example/", 1);
        assertTrue(String.valueOf(answer[1]), answer[1] instanceof Exception);
    }
}
