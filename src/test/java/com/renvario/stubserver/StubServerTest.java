package com.renvario.stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Plain JUnit tests of the stand-in server, over HTTP on a free port. */
public class StubServerTest {

    private StubServer server;
    private String sessionCookie;

    @Before
    public void setUp() throws IOException {
        server = StubServer.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void loginAcceptsTheRightPasswordAndRefusesAWrongOne() throws IOException {
        JSONObject wrong = JSON.parseObject(post("/api/native/login", "id=tester%40example.com&passwd=nope"));
        assertEquals("N", wrong.getString("result"));
        assertNull(sessionCookie);
        assertEquals("null", get("/api/sta1/v4/loginUser.json?latestGender=F"));

        JSONObject right = JSON.parseObject(post("/api/native/login", "id=tester%40example.com&passwd=test1234&keepLogin=Y"));
        assertEquals("Y", right.getString("result"));
        assertNotNull(sessionCookie);
        JSONObject who = JSON.parseObject(get("/api/sta1/v4/loginUser.json?latestGender=F"));
        assertEquals(1001, who.getIntValue("personalSeq"));
        assertEquals("tester@example.com", who.getString("id"));
    }

    @Test
    public void aFavouriteAddedShowsInTheFavouriteList() throws IOException {
        post("/api/native/login", "id=guest%40example.com&passwd=guest5678");
        assertFalse(JSON.parseArray(get("/api/sta1/getFavorProdSeqList.json")).contains(7));

        assertEquals("0", JSON.parseObject(post("/api/sta1/createFavorProd", "prodSeq=7")).getString("resultCode"));

        assertTrue(JSON.parseArray(get("/api/sta1/getFavorProdSeqList.json")).contains(7));
        JSONArray favorites = JSON.parseArray(get("/api/sta1/v4/favorProdList.json?ps=1000&pg=1&of=0&sale="));
        assertEquals(1, favorites.size());
        assertEquals(7, favorites.getJSONObject(0).getIntValue("prodSeq"));
    }

    @Test
    public void aShopListFiltersByGender() throws IOException {
        List<JSONObject> women = JSON.parseArray(get("/api/sta1/shopList.json?ps=60&pg=1&kindCode=F"), JSONObject.class);
        List<JSONObject> men = JSON.parseArray(get("/api/sta1/shopList.json?ps=60&pg=1&kindCode=M"), JSONObject.class);
        assertFalse(women.isEmpty());
        assertFalse(men.isEmpty());
        for (JSONObject shop : women) assertEquals("F", shop.getString("kindCode"));
        for (JSONObject shop : men) assertEquals("M", shop.getString("kindCode"));
    }

    private String get(String path) throws IOException {
        return call("GET", path, null);
    }

    private String post(String path, String form) throws IOException {
        return call("POST", path, form);
    }

    private String call(String method, String path, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getPort() + path).openConnection();
        c.setRequestMethod(method);
        if (sessionCookie != null) c.setRequestProperty("Cookie", sessionCookie);
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        for (Map.Entry<String, List<String>> header : c.getHeaderFields().entrySet()) {
            if (!"Set-Cookie".equalsIgnoreCase(header.getKey())) continue;
            for (String s : header.getValue()) {
                if (s.startsWith("_fid=")) sessionCookie = s.substring(0, s.indexOf(';'));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
