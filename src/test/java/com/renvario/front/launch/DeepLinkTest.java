package com.renvario.front.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvario.front.App;
import com.renvario.front.R;
import com.renvario.front.SWVActivity;
import com.renvario.front.shopdetail.ShopDetailActivity;
import com.renvario.front.similar.SimilarActivity;
import com.renvario.front.t5.look.LookBookDetailActivity;
import com.renvario.front.utils.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/** Deep links: a sta1:// VIEW link starts the app, and the main screen opens what the link names. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    @Test
    public void lookLinkOpensTheLook() {
        assertNotNull(App.launch(link("lookseq=1")));
        LookBookDetailActivity look = App.waitForStart(LookBookDetailActivity.class, 5000);
        assertNotNull(look);
        assertTrue(App.waitFor(() -> shows(look.getWindow().getDecorView(), "주말 데일리룩"), 10000));
    }

    /** A look link that carries a further parameter after the look number (as campaign links do) still opens the app. */
    @Test
    public void lookLinkWithAnotherParameter() {
        assertNotNull(App.launch(link("lookseq=1&utm_source=kakao")));
    }

    /** Each kind of link carries its values to the screen it names; a link short of fields opens only the main screen. */
    @Test
    public void linkKinds() throws Exception {
        Intent shop = opened("shopdetail=2,F,S", ShopDetailActivity.class);
        assertEquals(2, shop.getIntExtra("shopseq", 0));
        assertEquals("F", shop.getStringExtra("kindCode"));
        Intent brand = opened("shopdetail=3,M,B", ShopDetailActivity.class);
        assertEquals(3, brand.getIntExtra("brandseq", 0));

        String page = host() + "/page/prod/3";
        Intent web = opened("webview=" + URLEncoder.encode("1,3," + page + ",prod/3.png,0,S,2", "UTF-8"), SWVActivity.class);
        assertEquals(page, web.getStringExtra("address"));
        assertEquals(1, web.getIntExtra("shopSeq", 0));
        assertEquals(3, web.getIntExtra("prodSeq", 0));
        assertEquals("prod/3.png", web.getStringExtra("imgUrl"));
        assertEquals(332, web.getIntExtra("height", 0));
        assertNull(web.getStringExtra("odcimg"));
        assertEquals(2, web.getIntExtra("brandSeq", 0));
        // The link the app itself shares (Kakao) names the page by its relative address, opened on the server.
        Intent shared = opened("webview=1,3,/ccp/1/3,prod/3.png,0,S,0", SWVActivity.class);
        assertEquals(host() + "/ccp/1/3", shared.getStringExtra("address"));

        Intent similar = opened("similar=3,prod/3.png,500,odc/3.png", SimilarActivity.class);
        assertEquals(3, similar.getIntExtra("prodseq", 0));
        assertEquals(500, similar.getIntExtra("height", 0));
        assertEquals("odc/3.png", similar.getStringExtra("odcimg"));

        // A page code is reported to the server (its counter for the code was 1 before this read).
        assertNull(opened("pageCode=SHOP", ShopDetailActivity.class));
        App.waitFor(() -> false, 1500);
        assertTrue(get("/api/sta1/setPageCode.json?pageCode=B03").contains("\"count\":2"));

        assertNull(opened("shopdetail=5", ShopDetailActivity.class));
        assertNull(opened("webview=1,3", SWVActivity.class));
    }

    private static Intent link(String query) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("sta1://open?" + query));
    }

    /** Launches with the link and returns what the main screen started of the given type, or null (opened() asserts the main screen itself). */
    private static Intent opened(String query, Class<?> type) {
        // A later run within a second of the last one opens nothing (IntroActivity.reportSecondRun,
        // by the wall clock), so the links are opened a little apart, as a person would.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        App.waitFor(() -> System.currentTimeMillis() > AppPreferences.getTIMESTAMP(RuntimeEnvironment.getApplication()) + 1000, 3000);
        assertNotNull(App.launch(link(query)));
        Intent found = null;
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) found = next;
        }
        return found;
    }

    private static String host() {
        return RuntimeEnvironment.getApplication().getString(R.string.host_server);
    }

    private static String get(String path) throws Exception {
        try (InputStream in = new URL(host() + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static boolean shows(View v, String text) {
        if (!v.isShown()) return false;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
