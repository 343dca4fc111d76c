package com.renvario.front.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvario.front.App;
import com.renvario.front.MainActivity;
import com.renvario.front.R;
import com.renvario.front.SWVActivity;
import com.renvario.front.filter.FItemLeft;
import com.renvario.front.filter.FRight;
import com.renvario.front.popup.PopupHeart;
import com.renvario.front.popup.PopupLogin;
import com.renvario.front.utils.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Items (ItemFragment, tab 1), from a later run (the first-run popup, covered by
 * launch.FirstRunTest, already done): the stored default shows women's brand items.
 */
@RunWith(RobolectricTestRunner.class)
public class ItemTest {

    @Test
    public void recommendedByDayFavouriteAndAllItemFilters() {
        AppPreferences.setDIM_TIP(RuntimeEnvironment.getApplication(), true);
        MainActivity main = App.launch(null);
        // The tab's "new" badge: the server's latest main day is one not seen yet; the tab clears it.
        assertTrue(App.waitFor(() -> main.findViewById(R.id.mImgNew01).getVisibility() == View.VISIBLE, 10000));
        main.findViewById(R.id.mLayoutTab2).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.mImgNew01).getVisibility());
        View tab = main.getSupportFragmentManager().getFragments().get(1).getView();
        RecyclerView best = tab.findViewById(R.id.list);

        // The recommended list: the latest day first (most viewed first), earlier days as the
        // list is scrolled down.
        Map<Integer, String> seen = new TreeMap<>();
        assertTrue(App.waitFor(() -> {
            seen.putAll(rows(best));
            best.scrollBy(0, 200);
            return seen.size() == 4;
        }, 15000));
        assertEquals(Arrays.asList("울 캐시미어 코트", "러닝 윈드브레이커", "실크 슬립 원피스", "요가 레깅스"), new ArrayList<>(seen.values()));
        best.scrollToPosition(0);
        App.waitFor(() -> row(best, "러닝 윈드브레이커") != null, 3000);

        // A row opens the product in the web view.
        App.tap(best, row(best, "러닝 윈드브레이커"));
        SWVActivity web = App.waitForStart(SWVActivity.class, 5000);
        assertEquals(13, web.getIntent().getIntExtra("prodSeq", 0));
        // The page's address (/cpm/) is asked of the server first; the web view is made with its answer.
        App.waitFor(() -> find(web.getWindow().getDecorView(), WebView.class) != null, 5000);
        WebView page = find(web.getWindow().getDecorView(), WebView.class);
        assertTrue(App.waitFor(() -> String.valueOf(shadowOf(page).getLastLoadedUrl()).endsWith("/page/brand/2/prod/13"), 5000));

        // The heart asks a logged-out user to log in; logged in, the user's favourites show, a tap
        // adds one (with the heart popup) and a second tap takes it away.
        App.tap(best, row(best, "러닝 윈드브레이커").findViewById(R.id.item_recommend_img_favor));
        PopupLogin login = App.waitForStart(PopupLogin.class, 5000);
        assertNotNull(login);
        logIn(login);
        assertTrue(App.waitFor(() -> heart(best, "울 캐시미어 코트") == R.drawable.icon_heart_s_on, 5000));
        assertEquals(R.drawable.icon_heart_s_off, heart(best, "러닝 윈드브레이커"));
        App.tap(best, row(best, "러닝 윈드브레이커").findViewById(R.id.item_recommend_img_favor));
        assertNotNull(App.waitForStart(PopupHeart.class, 5000));
        // The row is drawn anew in the next frame.
        assertTrue(App.waitFor(() -> heart(best, "러닝 윈드브레이커") == R.drawable.icon_heart_s_on, 5000));
        assertEquals("[2,11,13]", App.serverGet("tester@example.com", "test1234", "/api/sta1/getFavorProdSeqList.json"));
        App.tap(best, row(best, "러닝 윈드브레이커").findViewById(R.id.item_recommend_img_favor));
        assertTrue(App.waitFor(() -> heart(best, "러닝 윈드브레이커") == R.drawable.icon_heart_s_off, 5000));
        assertEquals("[2,11]", App.serverGet("tester@example.com", "test1234", "/api/sta1/getFavorProdSeqList.json"));

        // All items: a category from the left filter, then order, style, age and price, another
        // category, and the sale filter, which leaves nothing.
        RecyclerView all = tab.findViewById(R.id.list02);
        assertEquals("BEST & NEW", text(tab, R.id.mTvCate));
        pickCategory(tab, "BEST & NEW", "아우터");
        assertTrue(App.waitFor(() -> names(all).equals(Arrays.asList("울 캐시미어 코트", "러닝 윈드브레이커")), 10000));
        assertEquals("아우터", text(tab, R.id.mTvCate));
        assertEquals("2", text(tab, R.id.mTvCateCnt));

        FRight right = openRight(tab);
        right.findViewById(R.id.mLayoutOrder03).performClick();
        right.findViewById(R.id.filter_send).performClick();
        assertTrue(App.waitFor(() -> names(all).equals(Arrays.asList("러닝 윈드브레이커", "울 캐시미어 코트")), 10000));

        // A shop style from the same screen; tapped again it is dropped.
        right = openRight(tab);
        RecyclerView styles = right.findViewById(R.id.mList);
        App.tap(styles, rowWithText(styles, "디자이너"));
        right.findViewById(R.id.filter_send).performClick();
        assertTrue(App.waitFor(() -> names(all).equals(Arrays.asList("울 캐시미어 코트")), 10000));

        right = openRight(tab);
        styles = right.findViewById(R.id.mList);
        App.tap(styles, rowWithText(styles, "디자이너"));
        right.findViewById(R.id.mLayoutAge03).performClick();
        dragUpperThumb(right.findViewById(R.id.mSeekbar), 0.3f);
        right.findViewById(R.id.filter_send).performClick();
        assertTrue(App.waitFor(() -> names(all).equals(Arrays.asList("러닝 윈드브레이커")), 10000));
        // The summary above the list: "14만원 이하 + 20대 + 낮은 가격순" (the price as far as the thumb went).
        assertTrue(text(all, R.id.mTvFilter).matches("\\d+만원 이하 \\+ 20대 \\+ 낮은 가격순"));

        pickCategory(tab, "아우터", "하의");
        assertTrue(App.waitFor(() -> names(all).equals(Arrays.asList("요가 레깅스")), 10000));

        right = openRight(tab);
        right.findViewById(R.id.mLayoutSale).performClick();
        right.findViewById(R.id.filter_send).performClick();
        assertTrue(App.waitFor(() -> tab.findViewById(R.id.mLayoutNoResult).isShown(), 10000));
        assertEquals("0", text(tab, R.id.mTvCateCnt));
    }

    // ---- helpers

    private static void logIn(PopupLogin login) {
        // The pager makes its pages when it is measured.
        App.layout(login);
        login.findViewById(R.id.login_img_email).performClick();
        ((TextView) login.findViewById(R.id.mEtID)).setText("tester@example.com");
        ((TextView) login.findViewById(R.id.mEtPWD)).setText("test1234");
        login.findViewById(R.id.mLayoutLogin).performClick();
        assertTrue(App.waitFor(login::isFinishing, 10000));
    }

    /** Opens the left filter, where the tile of the label shown is the chosen one, and applies another. */
    private static void pickCategory(View tab, String chosen, String name) {
        tab.findViewById(R.id.mLayoutCate).performClick();
        FItemLeft left = App.waitForStart(FItemLeft.class, 5000);
        RecyclerView cates = left.findViewById(R.id.list);
        assertEquals(left.getColor(R.color.main_color), ((TextView) byText(cates, chosen)).getCurrentTextColor());
        App.tap(cates, rowWithText(cates, name));
        byText(left.getWindow().getDecorView(), "적용").performClick();
    }

    private static FRight openRight(View tab) {
        tab.findViewById(R.id.mLayoutFilterRight).performClick();
        return App.waitForStart(FRight.class, 5000);
    }

    /** A finger put on the price bar's upper thumb (at its right end) and lifted at fraction of its width. */
    private static void dragUpperThumb(View bar, float fraction) {
        long now = SystemClock.uptimeMillis();
        float y = bar.getHeight() / 2f;
        float[] xs = {bar.getWidth() - bar.getPaddingRight() - 1, bar.getWidth() * fraction};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP};
        for (int i = 0; i < 2; i++) {
            MotionEvent e = MotionEvent.obtain(now, now, actions[i], xs[i], y, 0);
            bar.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    private static List<String> names(RecyclerView list) {
        return new ArrayList<>(rows(list).values());
    }

    /** The product names of the rows on screen, by their place in the list. */
    private static Map<Integer, String> rows(RecyclerView list) {
        Map<Integer, String> out = new TreeMap<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            TextView tv = child.findViewById(R.id.item_recommend_tv_prod);
            if (tv != null && tv.isShown()) {
                out.put(list.getChildAdapterPosition(child), tv.getText().toString());
            }
        }
        return out;
    }

    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView tv = list.getChildAt(i).findViewById(R.id.item_recommend_tv_prod);
            if (tv != null && tv.isShown() && name.equals(tv.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The drawable resource the row's heart shows. */
    private static int heart(RecyclerView list, String name) {
        ImageView heart = row(list, name).findViewById(R.id.item_recommend_img_favor);
        return shadowOf(heart.getDrawable()).getCreatedFromResId();
    }

    private static String text(View root, int id) {
        TextView tv = root.findViewById(id);
        return tv == null ? null : tv.getText().toString();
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
