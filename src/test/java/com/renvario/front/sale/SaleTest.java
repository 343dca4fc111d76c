package com.renvario.front.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.renvario.front.App;
import com.renvario.front.MainActivity;
import com.renvario.front.R;
import com.renvario.front.SWVActivity;
import com.renvario.front.popup.PopupHeart;
import com.renvario.front.popup.PopupLogin;
import com.renvario.front.utils.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The sale tab (tab 3) from the app's start, for women: events of the chosen months, keyword
 * search, the order (all / my shops / favourites, the last two after login), the heart, and an
 * event's page. The screen is a tall one, so that every event's row is on it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class SaleTest {

    private static final String NEWEST = "아우터 시즌오프";
    private static final String SPRING = "봄맞이 전품목 20% 할인";
    private static final String LAST_MONTH = "신상 블라우스 특가";

    @Test
    public void saleEventsByMonthKeywordOrderHeartAndPage() {
        MainActivity main = laterRun();
        View sale = openSale(main);
        RecyclerView list = sale.findViewById(R.id.list);
        // This month and the last are chosen at first.
        assertTrue(App.waitFor(() -> titles(list).equals(Arrays.asList(NEWEST, SPRING, LAST_MONTH)), 10000));

        // Turning this month off leaves last month's event.
        ViewGroup months = sale.findViewById(R.id.mPicker);
        months.getChildAt(0).performClick();
        assertTrue(App.waitFor(() -> titles(list).equals(Arrays.asList(LAST_MONTH)), 10000));
        months.getChildAt(0).performClick();
        assertTrue(App.waitFor(() -> titles(list).size() == 3, 10000));

        // Keyword search, then cancel it.
        search(sale, "특가");
        assertTrue(App.waitFor(() -> titles(list).equals(Arrays.asList(LAST_MONTH)), 10000));
        sale.findViewById(R.id.mLayoutCancel).performClick();
        assertTrue(App.waitFor(() -> titles(list).size() == 3, 10000));

        // "My shops" asks for login first; after it, the events of the followed shop and brand.
        pickOrder(main, R.id.filter_layouthide02);
        logIn(App.waitForStart(PopupLogin.class, 5000));
        // Right after login the tester's favourite event shows its heart.
        assertTrue(App.waitFor(() -> heart(row(list, SPRING)) == R.drawable.icon_heart_s_on, 5000));
        pickOrder(main, R.id.filter_layouthide02);
        assertTrue(App.waitFor(() -> titles(list).equals(Arrays.asList(NEWEST, SPRING)), 10000));
        assertEquals("MY샵", ((TextView) main.findViewById(R.id.mTvOrder)).getText().toString());

        // Favourites: the tester's one favourite event, months not offered.
        pickOrder(main, R.id.filter_layouthide03);
        assertTrue(App.waitFor(() -> titles(list).equals(Arrays.asList(SPRING)), 10000));
        assertEquals(View.GONE, sale.findViewById(R.id.mLayoutPicker).getVisibility());
        // Its shop unfollowed on the event's page: back here, the favourites still show.
        App.tap(list, row(list, SPRING));
        SWVActivity springPage = App.waitForStart(SWVActivity.class, 10000);
        assertTrue(App.waitFor(() -> shadowOf(springPage.findViewById(R.id.mImgFollow).getBackground()).getCreatedFromResId() == R.drawable.icon_external_shop_on, 10000));
        springPage.findViewById(R.id.mLayoutFollow).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_popup_layout_cancel).performClick();
        App.waitFor(App::callsDone, 10000);
        springPage.onBack(null);
        App.waitFor(() -> false, 1000);
        App.waitFor(App::callsDone, 10000);
        assertEquals(Arrays.asList(SPRING), titles(list));

        // Back to all; the heart of last month's event pops the heart and marks it on the server.
        pickOrder(main, R.id.filter_layouthide01);
        assertTrue(App.waitFor(() -> titles(list).size() == 3, 10000));
        View row = row(list, LAST_MONTH);
        assertEquals(R.drawable.icon_heart_s_off, heart(row));
        App.tap(list, row.findViewById(R.id.sale_img_favor));
        assertNotNull(App.waitForStart(PopupHeart.class, 10000));
        assertEquals("찜한 세일에 추가했습니다.", ((TextView) sale.findViewById(R.id.mTvToast)).getText().toString());
        assertTrue(App.waitFor(() -> heart(row(list, LAST_MONTH)) == R.drawable.icon_heart_s_on, 3000));
        assertEquals("[1,2]", favouriteEvents());
        App.waitFor(() -> false, 400);

        // A tap on the row opens the event's page.
        App.tap(list, row(list, LAST_MONTH));
        SWVActivity page = App.waitForStart(SWVActivity.class, 10000);
        assertNotNull(page);
        assertTrue(page.getIntent().getStringExtra("address").contains("/page/sale/2"));
        assertEquals(2, page.getIntent().getIntExtra("sales", 0));
    }

    @Test
    public void emptyResultsBlankKeywordAndHeartWithoutLogin() {
        MainActivity main = laterRun();
        View sale = openSale(main);
        RecyclerView list = sale.findViewById(R.id.list);
        assertTrue(App.waitFor(() -> titles(list).size() == 3, 10000));

        // Only a month without events: the no-sales view instead of the list.
        ViewGroup months = sale.findViewById(R.id.mPicker);
        months.getChildAt(2).performClick();
        App.waitFor(() -> false, 1000);
        months.getChildAt(0).performClick();
        assertTrue(App.waitFor(() -> titles(list).equals(Arrays.asList(LAST_MONTH)), 10000));
        months.getChildAt(1).performClick();
        assertTrue(App.waitFor(() -> sale.findViewById(R.id.mLayoutNoResult).isShown(), 10000));
        assertEquals(main.getString(R.string.nosales_result), ((TextView) sale.findViewById(R.id.mTvResult)).getText().toString());
        assertEquals(View.GONE, list.getVisibility());
        months.getChildAt(0).performClick();
        assertTrue(App.waitFor(() -> titles(list).equals(Arrays.asList(NEWEST, SPRING)), 10000));

        // A blank keyword searches nothing; a keyword no event has shows the no-result view under
        // the search box.
        search(sale, "  ");
        App.waitFor(() -> false, 500);
        assertEquals(View.GONE, sale.findViewById(R.id.mLayoutResult).getVisibility());
        EditText box = sale.findViewById(R.id.mEtSearch);
        box.setText("없는세일");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(App.waitFor(() -> sale.findViewById(R.id.mLayoutNoResult).isShown() && titles(list).isEmpty(), 10000));
        assertEquals(main.getString(R.string.nosearch_result), ((TextView) sale.findViewById(R.id.mTvResult)).getText().toString());
        assertTrue(sale.findViewById(R.id.mEtSearch02).isShown());
        sale.findViewById(R.id.mLayoutCancel).performClick();
        assertTrue(App.waitFor(() -> titles(list).size() == 2, 10000));

        // The heart asks for login first.
        App.tap(list, row(list, SPRING).findViewById(R.id.sale_img_favor));
        assertNotNull(App.waitForStart(PopupLogin.class, 5000));
        assertEquals(R.drawable.icon_heart_s_off, heart(row(list, SPRING)));
    }

    /** Launches from a later run: the first-run popup (gender, age, tips) was done then. */
    private static MainActivity laterRun() {
        AppPreferences.setDIM_TIP(RuntimeEnvironment.getApplication(), true);
        return App.launch(null);
    }

    private static View openSale(MainActivity main) {
        main.findViewById(R.id.mLayoutTab4).performClick();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SaleFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no sale tab");
    }

    /** Opens the search box of the list's header, types the keyword and presses search. */
    private static void search(View sale, String keyword) {
        sale.findViewById(R.id.mLayoutEdit).performClick();
        EditText box = sale.findViewById(R.id.mEtSearch);
        App.waitFor(() -> box.isShown(), 2000);
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** The order label of the top bar opens the order sheet; picks one of its rows. */
    private static void pickOrder(MainActivity main, int rowId) {
        main.findViewById(R.id.mTvOrder).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(rowId).performClick();
        App.waitFor(() -> !sheet.isShowing(), 2000);
    }

    /** The login popup's e-mail page: id, password, login. */
    private static void logIn(PopupLogin popup) {
        App.layout(popup);
        popup.findViewById(R.id.login_img_email).performClick();
        ((EditText) popup.findViewById(R.id.mEtID)).setText("tester@example.com");
        ((EditText) popup.findViewById(R.id.mEtPWD)).setText("test1234");
        popup.findViewById(R.id.mLayoutLogin).performClick();
        assertTrue(App.waitFor(() -> popup.isFinishing() && AppPreferences.getLOG_IN(popup), 10000));
    }

    /** The tester's favourite events as the stand-in server holds them, read in a session of its own. */
    private static String favouriteEvents() {
        try {
            String host = RuntimeEnvironment.getApplication().getString(R.string.host_server);
            HttpURLConnection login = (HttpURLConnection) new URL(host + "/api/native/login").openConnection();
            login.setRequestMethod("POST");
            login.setDoOutput(true);
            login.getOutputStream().write("id=tester@example.com&passwd=test1234".getBytes(StandardCharsets.UTF_8));
            StringBuilder cookies = new StringBuilder();
            for (java.util.Map.Entry<String, List<String>> h : login.getHeaderFields().entrySet()) {
                if ("Set-Cookie".equalsIgnoreCase(h.getKey())) {
                    for (String c : h.getValue()) {
                        cookies.append(c.split(";")[0]).append("; ");
                    }
                }
            }
            login.getInputStream().close();
            HttpURLConnection get = (HttpURLConnection) new URL(host + "/api/sta1/getFavorSalesEventSeqList.json").openConnection();
            get.setRequestProperty("Cookie", cookies.toString());
            try (InputStream in = get.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int heart(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.sale_img_favor)).getDrawable()).getCreatedFromResId();
    }

    /** The titles of the events shown, top to bottom (none while the list is hidden). */
    private static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        if (!list.isShown()) {
            return out;
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(R.id.sale_tv_title);
            if (v != null && v.isShown()) {
                out.add(((TextView) v).getText().toString());
            }
        }
        return out;
    }

    private static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(R.id.sale_tv_title);
            if (v != null && ((TextView) v).getText().toString().equals(title)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no event " + title + " in " + titles(list));
    }
}
