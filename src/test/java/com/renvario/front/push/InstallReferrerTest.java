package com.renvario.front.push;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.CookieManager;

import com.alibaba.fastjson.JSON;
import com.renvario.front.App;
import com.renvario.front.MainActivity;
import com.renvario.front.R;
import com.renvario.front.api.ApiUrls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * The Play Store's install referrer broadcast deletes the partner install record named by the
 * WebView's _did cookie (PARTNER_DEL) and, when the server answers that it deleted one, records the
 * install again with the referrer (PARTNER_FRIST).
 */
@RunWith(RobolectricTestRunner.class)
public class InstallReferrerTest {

    @Test
    public void referrerDeletesThePartnerRecordAndRecordsTheInstallWhenTheServerSaysSo() throws Exception {
        MainActivity main = App.launch(null);
        assertNotNull(main);
        // The first run recorded this device's install (X) and kept its _did in the WebView.
        String x = did();
        // The WebView's _did names another install record (Y); this device's own record is gone.
        String y = JSON.parseObject(post("/api/native/firstAppExec", "uid=partner-web&appVersion=1.0.0")).getString("deviceId");
        CookieManager.getInstance().setCookie(ApiUrls.COOKIE_DOMAIN, "_did=" + y);
        assertTrue(deleteInstall(x));

        referrer("utm_source=kakao&utm_medium=share");
        // PARTNER_DEL deleted Y, so the server answered true and PARTNER_FRIST recorded this device again.
        assertTrue(App.waitFor(() -> deleteInstall(x), 10000));
        assertFalse(deleteInstall(y));

        // Y is gone now: the server answers false, and no install is recorded.
        referrer("utm_source=kakao&utm_medium=share");
        App.waitFor(() -> false, 2000);
        assertFalse(deleteInstall(x));
    }

    private static void referrer(String referrer) {
        Intent intent = new Intent("com.android.vending.INSTALL_REFERRER");
        intent.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        intent.putExtra("referrer", referrer);
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
    }

    private static String did() {
        String cookies = CookieManager.getInstance().getCookie(ApiUrls.COOKIE_DOMAIN);
        assertNotNull(cookies);
        return cookies.split("_did=")[1].split(";")[0].trim();
    }

    /** Asks the stand-in server to delete the install record; true when it had one. */
    private static boolean deleteInstall(String deviceId) {
        try {
            return JSON.parseObject(post("/api/native/delInstallLog", "deviceId=" + URLEncoder.encode(deviceId, "UTF-8"))).getBooleanValue("result");
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String post(String path, String form) throws java.io.IOException {
        String host = RuntimeEnvironment.getApplication().getString(R.string.host_server);
        HttpURLConnection c = (HttpURLConnection) new URL(host + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
