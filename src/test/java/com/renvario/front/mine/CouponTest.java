package com.renvario.front.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.renvario.front.App;
import com.renvario.front.MainActivity;
import com.renvario.front.R;
import com.renvario.front.SWVActivity;
import com.renvario.front.popup.PopupCoupon;
import com.renvario.front.t5.coupon.CouponActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.Collections;

/** The downloaded coupons (More → 쿠폰): a valid one opens PopupCoupon and then the shop's homepage, an expired one does not open, edit mode deletes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp") // a phone's screen, tall enough for the lists' rows
public class CouponTest {

    private static final String SPRING = "봄날의옷장";
    private static final String LILAC = "라일락하우스";

    @Test
    public void coupons() {
        MainActivity main = Mine.loggedIn();
        main.findViewById(R.id.moreLayoutCoupon).performClick();
        CouponActivity coupons = App.waitForStart(CouponActivity.class, 5000);
        RecyclerView list = coupons.findViewById(R.id.list);
        int name = R.id.coupon_list_tv_name;
        // Latest download first; the lilac coupon has expired.
        assertTrue(App.waitFor(() -> Mine.rows(coupons, list, name).equals(Arrays.asList(LILAC, SPRING)), 10000));
        assertEquals("2", ((TextView) coupons.findViewById(R.id.mTvCount)).getText().toString());

        // The expired coupon does not open.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // Screens started before (the first-run popup) are not this test's.
        }
        Mine.tapRow(coupons, list, name, LILAC);
        App.waitFor(() -> false, 500);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        // The valid one: its popup with the code, then the shop's homepage.
        Mine.tapRow(coupons, list, name, SPRING);
        PopupCoupon popup = App.waitForStart(PopupCoupon.class, 5000);
        assertEquals(SPRING, ((TextView) popup.findViewById(R.id.mTvName)).getText().toString());
        assertEquals("SPRING3000", ((TextView) popup.findViewById(R.id.mTvCode)).getText().toString());
        popup.findViewById(R.id.popup_coupon_layout_bottom).performClick();
        assertTrue(popup.isFinishing());
        ShadowActivity shadowPopup = shadowOf(popup);
        shadowOf(coupons).receiveResult(popup.getIntent(), shadowPopup.getResultCode(), shadowPopup.getResultIntent());
        SWVActivity web = App.waitForStart(SWVActivity.class, 5000);
        assertEquals(1, web.getIntent().getIntExtra("shopSeq", 0));
        String home = RuntimeEnvironment.getApplication().getString(R.string.host_server) + "/page/shop/1";
        assertTrue(App.waitFor(() -> findWebView(web.getWindow().getDecorView()) != null
                && home.equals(shadowOf(findWebView(web.getWindow().getDecorView())).getLastLoadedUrl()), 10000));

        // On the list again, edit mode deletes the expired coupon on the server.
        coupons.findViewById(R.id.mTvEdit).performClick();
        App.tap(list, Mine.inRow(coupons, list, name, LILAC, R.id.coupon_list_img_del));
        assertTrue(App.waitFor(() -> Mine.rows(coupons, list, name).equals(Collections.singletonList(SPRING)), 10000));
        assertEquals("1", ((TextView) coupons.findViewById(R.id.mTvCount)).getText().toString());
        // The deleted row's view leaves the list once it has slid out.
        assertTrue(App.waitFor(() -> list.getChildCount() == list.getAdapter().getItemCount(), 5000));
        JSONArray held = JSON.parseArray(App.serverGet(Mine.ID, Mine.PWD, "/api/sta1/downCouponList.json?pg=1"));
        assertEquals(1, held.size());
        assertEquals("SPRING3000", held.getJSONObject(0).getString("couponCode"));
    }

    /** The web view the screen shows its page in. */
    private static WebView findWebView(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = findWebView(((ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }
}
