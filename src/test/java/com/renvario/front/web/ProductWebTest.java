package com.renvario.front.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.kakao.kakaolink.v2.KakaoLinkResponse;
import com.kakao.kakaolink.v2.KakaoLinkService;
import com.kakao.network.callback.ResponseCallback;
import com.renvario.front.App;
import com.renvario.front.MainActivity;
import com.renvario.front.R;
import com.renvario.front.SWVActivity;
import com.renvario.front.db.RecentDbHelper;
import com.renvario.front.popup.PopupLogin;
import com.renvario.front.similar.SimilarActivity;
import com.renvario.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Map;

/** A product's page in the app's web view, opened from a product row of the item tab. */
@RunWith(RobolectricTestRunner.class)
public class ProductWebTest {

    private static final String GUEST = "guest@example.com";
    private static final String GUEST_PWD = "guest5678";

    @Test
    @Config(shadows = SharedLink.class)
    public void productPageFromTheItemTab() throws Exception {
        StubServer server = App.server();
        MainActivity main = App.launch(null);
        main.findViewById(R.id.mLayoutBrandStats).performClick();
        main.findViewById(R.id.mLayoutTab2).performClick();
        assertTrue(App.waitFor(() -> {
            App.layout(main);
            return Web.findText(main.getWindow().getDecorView(), "린넨 오버핏 셔츠") != null;
        }, 10000));
        View name = Web.findText(main.getWindow().getDecorView(), "린넨 오버핏 셔츠");
        RecyclerView items = Web.listOf(name);
        App.tap(items, Web.rowOf(items, name));
        SWVActivity web = App.waitForStart(SWVActivity.class, 5000);

        // The page of the product (the server names it for the /cpm/ link of the row) and the recent-items record.
        assertTrue(App.waitFor(() -> Web.webView(web) != null, 10000));
        WebView page = Web.webView(web);
        String host = web.getString(R.string.host_server);
        assertEquals(host + "/page/shop/1/prod/1", Shadows.shadowOf(page).getLastLoadedUrl());
        try (RecentDbHelper db = new RecentDbHelper(web);
             Cursor recent = db.getReadableDatabase().rawQuery("select seq from recent where type=?", new String[]{"1"})) {
            assertTrue(recent.moveToFirst());
            assertEquals(1, recent.getInt(0));
        }

        // Favourite: logged out, it asks to log in; then the server holds the favourite and the heart fills.
        View bookmark = web.findViewById(R.id.mLayoutBookmark);
        assertTrue(App.waitFor(() -> bookmark.getAlpha() == 1f, 10000));
        bookmark.performClick();
        Web.signIn(App.waitForStart(PopupLogin.class, 5000), GUEST, GUEST_PWD);
        bookmark.performClick();
        assertTrue(App.waitFor(() -> Web.drawableRes(web.findViewById(R.id.mImgBookmark)) == R.drawable.icon_external_heart_on, 10000));
        assertEquals("[1]", App.serverGet(GUEST, GUEST_PWD, "/api/sta1/getFavorProdSeqList.json"));

        // Follow the product's shop; the follow popup offers the push, which is declined here.
        web.findViewById(R.id.mLayoutFollow).performClick();
        assertTrue(App.waitFor(() -> Web.dialog() != null && Web.dialog().findViewById(R.id.dialog_popup_layout_del) != null, 10000));
        Web.dialog().findViewById(R.id.dialog_popup_layout_del).performClick();
        assertEquals(R.drawable.icon_external_shop_on, Web.drawableRes(web.findViewById(R.id.mImgFollow)));
        assertEquals("[1]", App.serverGet(GUEST, GUEST_PWD, "/api/sta1/getFriendShopSeqList.json"));

        // Similar products of this one.
        web.findViewById(R.id.mLayoutSimilar).performClick();
        SimilarActivity similar = App.waitForStart(SimilarActivity.class, 5000);
        assertEquals(1, similar.getIntent().getIntExtra("prodseq", 0));
        similar.finish();

        // The user browses on; the host's web view reports each page to the app's client as it
        // starts. The app takes the first pages of a visit (history up to index 3 on a site
        // without a mobile-page marker) as the product's landing, so the fourth page is the first
        // it checks with the server: a product the server does not know (checkProdExists answers
        // false) turns favourite, share and similar grey, and similar then only explains itself.
        for (String path : new String[]{"/page/shop/1/prod/1", "/page/shop/1", "/page/shop/1/prod/2"}) {
            Shadows.shadowOf(page).getWebViewClient().onPageStarted(page, host + path, null);
        }
        App.waitFor(() -> false, 1000);
        assertEquals(1f, bookmark.getAlpha(), 0f);
        Shadows.shadowOf(page).getWebViewClient().onPageStarted(page, host + "/page/shop/1/prod/99", null);
        assertTrue(App.waitFor(() -> bookmark.getAlpha() < 0.5f, 10000));
        assertEquals(R.drawable.icon_external_heart, Web.drawableRes(web.findViewById(R.id.mImgBookmark)));
        assertTrue(web.findViewById(R.id.mLayoutKakao).getAlpha() < 0.5f);
        web.findViewById(R.id.mLayoutSimilar).performClick();
        assertEquals(web.getString(R.string.similar_tv07), Web.dialogText());
        Web.dialog().dismiss();

        // The shop's join page is reported to the purchase-page tracking (BUY_PAGE) on the stand-in,
        // whose counter for the shop was 1 before this read.
        Shadows.shadowOf(page).getWebViewClient().onPageStarted(page, host + "/page/shop/1/join", null);
        App.waitFor(() -> false, 1500);
        assertTrue(Web.serverPost("/inflow_app.php", "shopSeq=1").contains("\"count\":2"));

        // Back on the first product, its name is what KakaoTalk shares.
        Shadows.shadowOf(page).getWebViewClient().onPageStarted(page, host + "/page/shop/1/prod/1", null);
        assertTrue(App.waitFor(() -> web.findViewById(R.id.mLayoutKakao).getAlpha() == 1f, 10000));
        Web.installKakaoTalk();
        web.findViewById(R.id.mLayoutKakao).performClick();
        assertEquals("린넨 오버핏 셔츠", SharedLink.args.get("title"));

        // A download from a popup window of the page starts once storage may be written.
        Message open = new Handler(Looper.getMainLooper()).obtainMessage();
        open.obj = page.new WebViewTransport();
        web.onCreateWindow(open);
        ViewGroup container = web.findViewById(R.id.mLayoutContainer);
        WebView popup = (WebView) container.getChildAt(container.getChildCount() - 1);
        Shadows.shadowOf(web.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Shadows.shadowOf(popup).getDownloadListener().onDownloadStart(host + "/files/guide.pdf", "Mozilla/5.0",
                "attachment; filename=guide.pdf", "application/pdf", 100);
        assertEquals(1, Shadows.shadowOf(web.getSystemService(DownloadManager.class)).getRequestCount());

        // Exit: back on the item tab, the product is opened again while the server is out of reach;
        // the page lookup fails and the exit layer shows. Its button finishes every screen and posts
        // System.exit 250 ms later; the test runs the looper no further, so it never runs.
        web.finish();
        int port = server.getPort();
        server.stop();
        SWVActivity failed;
        try {
            App.tap(items, Web.rowOf(items, name));
            failed = App.waitForStart(SWVActivity.class, 5000);
            assertTrue(App.waitFor(() -> failed.findViewById(R.id.mLayoutExit).getVisibility() == View.VISIBLE, 10000));
        } finally {
            server.listen(port);
        }
        Web.findText(failed.findViewById(R.id.mLayoutExit), "앱 종료").performClick();
        assertTrue(failed.isFinishing());
        assertTrue(main.isFinishing());
    }

    /** KakaoTalk's side of a share: keeps what the app sent. */
    @Implements(KakaoLinkService.class)
    public static class SharedLink {
        static Map<String, String> args;

        @Implementation
        protected void sendCustom(Context context, String templateId, Map<String, String> templateArgs,
                                  ResponseCallback<KakaoLinkResponse> callback) {
            args = templateArgs;
        }
    }
}
