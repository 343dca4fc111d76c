package com.renvario.front.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvario.front.App;
import com.renvario.front.MainActivity;
import com.renvario.front.R;
import com.renvario.front.SWVActivity;
import com.renvario.front.filter.FItemLeft;
import com.renvario.front.filter.FRight;
import com.renvario.front.popup.PopupLogin;
import com.renvario.front.shopdetail.ShopDetailActivity;
import com.renvario.front.web.Web;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** The detail screen of a shop, opened from its row on the shop tab. */
@RunWith(RobolectricTestRunner.class)
public class ShopDetailTest {

    private static final String GUEST = "guest@example.com";
    private static final String GUEST_PWD = "guest5678";

    @Test
    public void shopDetailFromTheShopTab() {
        MainActivity main = App.launch(null);
        // The shop tab lists brands at first; its switch turns it to shops (soho).
        main.findViewById(R.id.mLayoutBrandStats).performClick();
        RecyclerView shops = main.findViewById(R.id.list);
        assertTrue(App.waitFor(() -> {
            App.layout(main);
            return Web.findText(shops, "봄날의옷장") != null;
        }, 10000));
        App.tap(shops, Web.rowOf(shops, Web.findText(shops, "봄날의옷장")).findViewById(R.id.shop_list_layout_content));
        ShopDetailActivity detail = App.waitForStart(ShopDetailActivity.class, 5000);
        RecyclerView grid = detail.findViewById(R.id.list);
        TextView count = detail.findViewById(R.id.mTvCateCnt);
        TextView cate = detail.findViewById(R.id.mTvCate);

        // Header, the shop's products, similar shops (names cut to five letters) and its coupon bar.
        assertTrue(App.waitFor(() -> {
            App.layout(detail);
            return "3".contentEquals(count.getText()) && Web.findText(grid, "데님 와이드 팬츠") != null
                    && "라일락하우".contentEquals(((TextView) detail.findViewById(R.id.mTvSimilar01)).getText());
        }, 10000));
        assertEquals("봄날의옷장", ((TextView) detail.findViewById(R.id.mTvTitle)).getText().toString());
        // The similar shops sit below the shop's name, not over it.
        assertTrue(detail.findViewById(R.id.mTvTitle).getBottom() <= detail.findViewById(R.id.mLayoutSimilar).getTop());
        assertEquals("전체", cate.getText().toString());
        assertNotNull(Web.findText(grid, "린넨 오버핏 셔츠"));
        assertNotNull(Web.findText(grid, "플라워 롱 원피스"));
        assertEquals(View.GONE, detail.findViewById(R.id.mLayoutSimilar02).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.mLayoutCoupon).getVisibility());

        // Right filter: a product-name search.
        detail.findViewById(R.id.mLayoutFilterRight).performClick();
        FRight right = App.waitForStart(FRight.class, 5000);
        ((EditText) right.findViewById(R.id.mEtSearch)).setText("데님");
        right.findViewById(R.id.filter_send).performClick();
        assertTrue(App.waitFor(() -> {
            App.layout(detail);
            return "1".contentEquals(count.getText()) && Web.findText(grid, "데님 와이드 팬츠") != null;
        }, 10000));
        assertNull(Web.findText(grid, "린넨 오버핏 셔츠"));

        // Left filter: a category; choosing one drops the name search.
        detail.findViewById(R.id.mLayoutCate).performClick();
        FItemLeft left = App.waitForStart(FItemLeft.class, 5000);
        RecyclerView cates = left.findViewById(R.id.list);
        App.waitFor(() -> {
            App.layout(left);
            return Web.findText(cates, "원피스") != null;
        }, 5000);
        App.tap(cates, Web.rowOf(cates, Web.findText(cates, "원피스")));
        Web.findText(left.getWindow().getDecorView(), "적용").performClick();
        assertTrue(App.waitFor(() -> {
            App.layout(detail);
            return "원피스".contentEquals(cate.getText()) && "1".contentEquals(count.getText())
                    && Web.findText(grid, "플라워 롱 원피스") != null;
        }, 10000));

        // Back first clears the filters.
        detail.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(App.waitFor(() -> "3".contentEquals(count.getText()), 10000));
        assertFalse(detail.isFinishing());

        // A similar shop opens in place.
        detail.findViewById(R.id.mLayoutSimilar01).performClick();
        assertTrue(App.waitFor(() -> {
            App.layout(detail);
            return "라일락하우스".contentEquals(((TextView) detail.findViewById(R.id.mTvTitle)).getText())
                    && Web.findText(grid, "트위드 숏 자켓") != null;
        }, 10000));
        detail.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(App.waitFor(() -> "봄날의옷장".contentEquals(((TextView) detail.findViewById(R.id.mTvTitle)).getText()), 10000));

        // Follow: logged out, it asks to log in first; then it follows and offers the push.
        View follow = detail.findViewById(R.id.mImgFollow);
        follow.performClick();
        Web.signIn(App.waitForStart(PopupLogin.class, 5000), GUEST, GUEST_PWD);
        follow.performClick();
        assertTrue(App.waitFor(() -> Web.dialog() != null && Web.dialog().findViewById(R.id.dialog_popup_layout_cancel) != null, 10000));
        assertEquals("봄날의옷장", ((TextView) Web.dialog().findViewById(R.id.dialog_popup_tv_des01)).getText().toString());
        Web.dialog().findViewById(R.id.dialog_popup_layout_cancel).performClick();
        assertTrue(App.waitFor(() -> App.serverGet(GUEST, GUEST_PWD, "/api/sta1/v4/getMyShopAllList.json?gc=F").contains("\"pushYn\":\"Y\""), 10000));
        assertEquals(R.drawable.icon_shop_check_b, Web.drawableRes(follow));

        // Unfollow.
        follow.performClick();
        assertTrue(App.waitFor(() -> Web.drawableRes(follow) == R.drawable.icon_shop_add_b, 10000));
        assertEquals("[]", App.serverGet(GUEST, GUEST_PWD, "/api/sta1/getFriendShopSeqList.json"));

        // Coupon: confirm, download, "received" message; the server holds it.
        detail.findViewById(R.id.mLayoutCoupon).performClick();
        assertTrue(Web.dialogText().startsWith("봄날의옷장 3000원 할인 쿠폰"));
        Web.dialog().findViewById(R.id.dialog_popup_layout_del).performClick();
        assertTrue(App.waitFor(() -> "봄날의옷장 쿠폰을 받았습니다.".equals(Web.dialogText()), 10000));
        assertTrue(App.serverGet(GUEST, GUEST_PWD, "/api/sta1/downCouponList.json?ps=20&pg=1").contains("SPRING3000"));
        Web.dialog().dismiss();

        // Share through KakaoTalk (the Kakao stand-in); the server counts the share.
        Web.installKakaoTalk();
        detail.findViewById(R.id.mImgKakao).performClick();
        assertTrue(App.waitFor(() -> Web.serverPost("/api/sta1/updateKkoShareCount", "target=S&shopSeq=1").contains("\"count\":2"), 10000));
        assertNotEquals(detail.getString(R.string.nokakao), ShadowToast.getTextOfLatestToast());

        // The shop's homepage in the web view (the server names the page of its /csm/ link).
        detail.findViewById(R.id.shop_detail_layout_goshop).performClick();
        SWVActivity web = App.waitForStart(SWVActivity.class, 5000);
        assertTrue(App.waitFor(() -> Web.webView(web) != null, 10000));
        assertEquals(detail.getString(R.string.host_server) + "/page/shop/1", Shadows.shadowOf(Web.webView(web)).getLastLoadedUrl());
    }

    @Test
    public void brandDetailFromTheShopTab() {
        // The shop tab lists brands at first; a brand's detail uses the brand answers and has no
        // shop bar (homepage, coupon) nor share when the brand has no shop of its own.
        MainActivity main = App.launch(null);
        RecyclerView brands = main.findViewById(R.id.list);
        assertTrue(App.waitFor(() -> {
            App.layout(main);
            return Web.findText(brands, "아뜰리에 소") != null;
        }, 10000));
        App.tap(brands, Web.rowOf(brands, Web.findText(brands, "아뜰리에 소")).findViewById(R.id.shop_list_layout_content));
        ShopDetailActivity detail = App.waitForStart(ShopDetailActivity.class, 5000);
        RecyclerView grid = detail.findViewById(R.id.list);
        assertTrue(App.waitFor(() -> {
            App.layout(detail);
            return "2".contentEquals(((TextView) detail.findViewById(R.id.mTvCateCnt)).getText())
                    && Web.findText(grid, "실크 슬립 원피스") != null
                    && "런앤런".contentEquals(((TextView) detail.findViewById(R.id.mTvSimilar01)).getText());
        }, 10000));
        assertEquals("아뜰리에 소", ((TextView) detail.findViewById(R.id.mTvTitle)).getText().toString());
        assertNotNull(Web.findText(grid, "울 캐시미어 코트"));
        assertEquals(View.GONE, detail.findViewById(R.id.mLayoutBottom).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.mImgKakao).getVisibility());
        // The brand's toast bar waits below the screen's edge.
        View toast = detail.findViewById(R.id.mLayoutToast2);
        assertTrue(App.waitFor(() -> toast.getHeight() > 0 && toast.getTop() + toast.getTranslationY() >= ((View) toast.getParent()).getHeight(), 3000));

        // Back on the fresh screen closes it.
        detail.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(detail.isFinishing());
    }
}
