package com.renvario.front.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvario.front.App;
import com.renvario.front.MainActivity;
import com.renvario.front.R;
import com.renvario.front.SWVActivity;
import com.renvario.front.db.RecentDbHelper;
import com.renvario.front.popup.PopupLogin;
import com.renvario.front.similar.SimilarActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** J18: a product's page in the app's web view, opened from a product row of the item tab. */
@RunWith(RobolectricTestRunner.class)
public class ProductWebTest {

    private static final String GUEST = "guest@example.com";
    private static final String GUEST_PWD = "guest5678";

    @Test
    public void productPageFromTheItemTab() throws Exception {
        MainActivity main = App.launch(null);
        main.findViewById(R.id.mLayoutBrandStats).performClick();
        main.findViewById(R.id.mLayoutTab2).performClick();
        assertTrue(App.waitFor(() -> {
            Web.layout(main);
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
             Cursor recent = db.getReadableDatabase().rawQuery("select seq from recent where type='1'", null)) {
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
        assertEquals("[1]", Web.serverGet(GUEST, GUEST_PWD, "/api/sta1/getFavorProdSeqList.json"));

        // Follow the product's shop; the follow popup offers the push, which is declined here.
        web.findViewById(R.id.mLayoutFollow).performClick();
        assertTrue(App.waitFor(() -> Web.dialog() != null && Web.dialog().findViewById(R.id.dialog_popup_layout_del) != null, 10000));
        Web.dialog().findViewById(R.id.dialog_popup_layout_del).performClick();
        assertEquals(R.drawable.icon_external_shop_on, Web.drawableRes(web.findViewById(R.id.mImgFollow)));
        assertEquals("[1]", Web.serverGet(GUEST, GUEST_PWD, "/api/sta1/getFriendShopSeqList.json"));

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

        // Exit: the exit layer is shown by message 0 of the screen's handler (its "load failed"
        // case; nothing in the code sends it, so the test does). Its button finishes every screen
        // and posts System.exit 250 ms later; the test runs the looper no further, so it never runs.
        Handler handler = (Handler) field(web, "messageHandler");
        handler.sendEmptyMessage(0);
        assertTrue(App.waitFor(() -> web.findViewById(R.id.mLayoutExit).getVisibility() == View.VISIBLE, 1000));
        Web.findText(web.findViewById(R.id.mLayoutExit), "앱 종료").performClick();
        assertTrue(web.isFinishing());
        assertTrue(main.isFinishing());
    }

    private static Object field(Object target, String name) throws Exception {
        java.lang.reflect.Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }
}
