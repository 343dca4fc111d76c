package com.renvario.front.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvario.front.App;
import com.renvario.front.MainActivity;
import com.renvario.front.R;
import com.renvario.front.SWVActivity;
import com.renvario.front.filter.FRight;
import com.renvario.front.filter.FShopLeft;
import com.renvario.front.ms.MyShopActivity;
import com.renvario.front.shopdetail.ShopDetailActivity;
import com.renvario.front.utils.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Shop ranking and shop-name search on the first tab (ShopListFragment). Both start from a
 * later run: the first-run popup (covered by launch.FirstRunTest) is already done.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopListTest {

    @Test
    public void rankingFiltersAndRows() {
        MainActivity main = launchLaterRun();
        View tab = main.getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView list = tab.findViewById(R.id.list);
        // Brands first (the stored default), then the top bar's switch to soho shops, whose ranking
        // starts with the ad rows.
        assertTrue(App.waitFor(() -> names(list).equals(Arrays.asList("아뜰리에 소", "런앤런")), 10000));
        main.findViewById(R.id.mLayoutBrandStats).performClick();
        assertTrue(App.waitFor(() -> names(list).equals(Arrays.asList("봄날의옷장", "봄날의옷장", "라일락하우스")), 10000));
        assertTrue(row(list, "봄날의옷장").findViewById(R.id.shop_list_tv_hot).isShown());
        assertEquals(Arrays.asList("1위", "2위"), texts(list, R.id.shop_list_tv_rank));

        // A row opens the shop's detail screen.
        View lilac = row(list, "라일락하우스");
        App.tap(list, lilac.findViewById(R.id.shop_list_layout_content));
        ShopDetailActivity detail = App.waitForStart(ShopDetailActivity.class, 5000);
        assertEquals(2, detail.getIntent().getIntExtra("shopseq", 0));
        assertTrue(App.waitFor(() -> byText(detail.getWindow().getDecorView(), "리본 블라우스") != null, 10000));

        // A long press on the shop's image opens its homepage in the web view.
        longPress(list, lilac.findViewById(R.id.shop_list_img_shop));
        SWVActivity web = App.waitForStart(SWVActivity.class, 5000);
        // The page's address (/csm/) is asked of the server first; the web view is made with its answer.
        App.waitFor(() -> find(web.getWindow().getDecorView(), WebView.class) != null, 5000);
        WebView page = find(web.getWindow().getDecorView(), WebView.class);
        assertTrue(web.getIntent().getStringExtra("address").endsWith("/csm/2?pageCode=03"));
        assertTrue(App.waitFor(() -> shadowOf(page).getLastLoadedUrl().endsWith("/page/shop/2"), 5000));

        // The summary row opens "my shops", which asks a logged-out user to log in.
        App.tap(list, summary(list).findViewById(R.id.shop_list_btn_content));
        MyShopActivity myShop = App.waitForStart(MyShopActivity.class, 5000);
        assertEquals(main.getString(R.string.myshop10), ((TextView) myShop.findViewById(R.id.mTvShop)).getText().toString());

        // Age filter: teens leave one shop (its ad row and its place in the ranking).
        tab.findViewById(R.id.mLayoutFilterRight).performClick();
        FRight right = App.waitForStart(FRight.class, 5000);
        right.findViewById(R.id.mLayoutAge02).performClick();
        right.findViewById(R.id.filter_send).performClick();
        assertTrue(App.waitFor(() -> names(list).equals(Arrays.asList("봄날의옷장", "봄날의옷장")), 10000));
        assertEquals("10대", ((TextView) tab.findViewById(R.id.mTvFilter)).getText().toString());

        // Category filter on top of it: no "office" shop is for teens; the summary row stays.
        tab.findViewById(R.id.mLayoutCate).performClick();
        FShopLeft left = App.waitForStart(FShopLeft.class, 5000);
        RecyclerView cates = left.findViewById(R.id.list);
        App.tap(cates, rowWithText(cates, "오피스"));
        byText(left.getWindow().getDecorView(), "적용").performClick();
        assertTrue(App.waitFor(() -> names(list).isEmpty() && summary(list) != null, 10000));
        assertEquals("오피스", ((TextView) tab.findViewById(R.id.mTvCate)).getText().toString());
    }

    @Test
    public void searchByNameAndRequestShop() {
        MainActivity main = launchLaterRun();
        View tab = main.getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView list = tab.findViewById(R.id.list);
        RecyclerView results = tab.findViewById(R.id.list02);
        assertTrue(App.waitFor(() -> names(list).size() == 2, 10000));

        // The box opens on a tap; a blank word is not searched.
        tab.findViewById(R.id.mLayoutEdit).performClick();
        EditText box = tab.findViewById(R.id.mEtSearch);
        assertTrue(App.waitFor(box::isShown, 3000));
        box.setText("   ");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        App.waitFor(() -> false, 1000);
        assertFalse(results.isShown());
        assertTrue(list.isShown());

        // A name in the brands' native names: both women's brands ("Atelier So", "Run&Run").
        box.setText("r");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(App.waitFor(() -> results.isShown() && names(results).equals(Arrays.asList("아뜰리에 소", "런앤런")), 10000));
        App.tap(results, row(results, "런앤런").findViewById(R.id.shop_list_layout_content));
        ShopDetailActivity detail = App.waitForStart(ShopDetailActivity.class, 5000);
        assertEquals(2, detail.getIntent().getIntExtra("brandseq", 0));

        // A soho shop's name while brands are shown: the panel offers to switch, which shows the
        // soho ranking.
        results.findViewById(R.id.mBtnDel).performClick();
        EditText again = results.findViewById(R.id.mEtSearch);
        again.setText("라일락");
        again.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(App.waitFor(() -> tab.findViewById(R.id.mLayoutShopAgain).isShown(), 10000));
        assertFalse(tab.findViewById(R.id.mLayoutRequestShop).isShown());
        tab.findViewById(R.id.mLayoutRequestAgain).performClick();
        assertEquals("S", AppPreferences.getCHECK_BRAND(main));
        assertTrue(App.waitFor(() -> list.isShown() && names(list).equals(Arrays.asList("봄날의옷장", "봄날의옷장", "라일락하우스")), 10000));

        // A shop that exists neither as a soho shop nor as a brand: the request panel, whose
        // button sends the request and shows the thanks.
        tab.findViewById(R.id.mLayoutEdit).performClick();
        assertTrue(App.waitFor(box::isShown, 3000));
        box.setText("없는쇼핑몰이름");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(App.waitFor(() -> tab.findViewById(R.id.mLayoutRequestShop).isShown(), 10000));
        assertTrue(names(results).isEmpty());
        assertEquals("없는쇼핑몰..", ((TextView) tab.findViewById(R.id.mTvShopNm)).getText().toString());
        tab.findViewById(R.id.mLayoutRequest).performClick();
        assertTrue(App.waitFor(() -> tab.findViewById(R.id.mLayoutNoResult02).isShown(), 10000));
        assertFalse(tab.findViewById(R.id.mLayoutNoResult01).isShown());

        // 취소 leaves the search: the ranking again, each shop once (the ad row and its rank).
        results.findViewById(R.id.shop_search_header_layout_cancel).performClick();
        assertTrue(App.waitFor(() -> names(list).size() >= 3, 10000));
        App.waitFor(() -> false, 2000);
        assertEquals(Arrays.asList("봄날의옷장", "봄날의옷장", "라일락하우스"), names(list));
    }

    /** Logged in, the summary row counts the user's follows and opens their feed. */
    @Test
    public void loggedInSummaryRow() {
        MainActivity main = launchLaterRun();
        View tab = main.getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView list = tab.findViewById(R.id.list);
        assertTrue(App.waitFor(() -> names(list).size() == 2, 10000));
        assertEquals(Collections.singletonList("0"), texts(list, R.id.shoplist_tv_shop));
        App.login(main, "tester@example.com", "test1234");
        main.findViewById(R.id.mLayoutTab1).performClick();
        // The tester follows one shop and one brand.
        assertTrue(App.waitFor(() -> texts(list, R.id.shoplist_tv_shop).equals(Collections.singletonList("2")), 10000));
        App.tap(list, summary(list).findViewById(R.id.shop_list_layout2_bottom));
        MyShopActivity myShop = App.waitForStart(MyShopActivity.class, 5000);
        assertEquals(2, myShop.getIntent().getIntExtra("shopcount", 0));
        assertTrue(App.waitFor(() -> byText(myShop.getWindow().getDecorView(), "울 캐시미어 코트") != null
                && byText(myShop.getWindow().getDecorView(), "린넨 오버핏 셔츠") != null, 10000));
    }

    // ---- helpers

    /** The app as a second launch finds it: the first-run popup has stored its choice. */
    private static MainActivity launchLaterRun() {
        AppPreferences.setDIM_TIP(RuntimeEnvironment.getApplication(), true);
        MainActivity main = App.launch(null);
        assertNotNull(main);
        return main;
    }

    /** A finger held on target past the long-press time, then lifted. */
    private static void longPress(RecyclerView list, View target) {
        int[] l = new int[2];
        int[] t = new int[2];
        list.getLocationInWindow(l);
        target.getLocationInWindow(t);
        float x = t[0] - l[0] + target.getWidth() / 2f;
        float y = t[1] - l[1] + target.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The shop names of the shop rows on screen (readable: not 0 px wide), top to bottom. */
    private static List<String> names(RecyclerView list) {
        return texts(list, R.id.shop_list_tv_name);
    }

    private static List<String> texts(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView tv = list.getChildAt(i).findViewById(id);
            if (tv != null && tv.isShown() && tv.getWidth() > 0) {
                out.add(tv.getText().toString());
            }
        }
        return out;
    }

    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView tv = list.getChildAt(i).findViewById(R.id.shop_list_tv_name);
            if (tv != null && tv.isShown() && name.equals(tv.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The "my shops" summary row at the head of the ranking. */
    private static View summary(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View cover = list.getChildAt(i).findViewById(R.id.shop_list_layout_cover02);
            if (cover != null && cover.isShown()) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static View rowWithText(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (byText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static View byText(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = byText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
