package com.renvario.front.main;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.renvario.front.App;
import com.renvario.front.MainActivity;
import com.renvario.front.R;
import com.renvario.front.item.ItemFragment;
import com.renvario.front.more.MoreFragment;
import com.renvario.front.popup.PopupFirst;
import com.renvario.front.sale.SaleFragment;
import com.renvario.front.search.SearchFragment;
import com.renvario.front.shopdetail.ShopListFragment;
import com.renvario.front.t5.admin.AdminActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The gender (M/F) and soho/brand (S/B) choices of PopupFirst, the main top bar and
 * AdminActivity: every tab reloads for the new choice. Each tab shows something only that choice
 * has in the stand-in data: the first shop or brand, a product of the day, a popular keyword, a sale.
 */
@RunWith(RobolectricTestRunner.class)
public class GenderSwitchTest {

    @Test
    public void everyTabReloadsForTheNewChoice() {
        MainActivity main = App.launch(null);
        // First run: PopupFirst asks gender and age (brand is the stored default), then shows the
        // soho/brand tips; after them every tab shows the men's brand choice.
        PopupFirst first = App.waitForStart(PopupFirst.class, 5000);
        App.layout(first);
        click(first, "남성");
        App.layout(first);
        first.findViewById(R.id.mLayoutNext).performClick();
        App.waitFor(() -> first.findViewById(R.id.mImgTipBrSo).getVisibility() == View.VISIBLE, 3000);
        click(first, "소호");
        click(first, "브랜드");
        assertTabs(main, "노스라인", "경량 패딩 베스트", "팬츠", "후드 1+1 기획전");

        // The top bar's gender switch, with the More tab's toast.
        main.findViewById(R.id.mLayoutGender).performClick();
        // The toast shows on the shop tab, where the person is.
        View toast = find(main, ShopListFragment.class).getView().findViewById(R.id.mLayoutToast);
        assertTrue(App.waitFor(() -> toast.isShown() && toast.getTranslationY() == 0
                && texts(main, ShopListFragment.class).contains(main.getString(R.string.toast04)), 3000));
        assertTabs(main, "아뜰리에 소", "울 캐시미어 코트", "코트", "아우터 시즌오프");
        assertTrue(App.waitFor(() -> texts(main, MoreFragment.class).contains(main.getString(R.string.toast04)), 3000));

        // My info (AdminActivity): soho/brand, then, once its loading has ended, gender.
        main.findViewById(R.id.mLayoutTab5).performClick();
        find(main, MoreFragment.class).getView().findViewById(R.id.moreLayoutMyinfo).performClick();
        AdminActivity admin = App.waitForStart(AdminActivity.class, 5000);
        admin.findViewById(R.id.mLayoutBrand).performClick();
        App.waitFor(() -> admin.findViewById(R.id.mLayoutBrand).isEnabled(), 3000);
        admin.findViewById(R.id.mLayoutGender).performClick();
        assertTabs(main, "모노스트릿", "헤비 코튼 후드", "후드", "후드 1+1 기획전");
        assertTrue(App.waitFor(() -> texts(main, MoreFragment.class).contains(main.getString(R.string.toast05)), 3000));
    }

    /** Waits until the shop, item, search and sale tabs show the given texts. */
    private static void assertTabs(MainActivity main, String shop, String item, String search, String sale) {
        boolean shown = App.waitFor(() -> texts(main, ShopListFragment.class).contains(shop)
                && texts(main, ItemFragment.class).contains(item)
                && texts(main, SearchFragment.class).contains(search)
                && texts(main, SaleFragment.class).contains(sale), 10000);
        assertTrue("tabs: " + texts(main, ShopListFragment.class) + texts(main, ItemFragment.class)
                + texts(main, SearchFragment.class) + texts(main, SaleFragment.class), shown);
    }

    private static Fragment find(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The texts a tab shows, laid out at a phone's size. */
    private static List<String> texts(MainActivity main, Class<? extends Fragment> tab) {
        App.layout(main);
        List<String> out = new ArrayList<>();
        collect(find(main, tab).getView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v == null || v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Taps the view that shows the text. */
    private static void click(Activity a, String text) {
        ArrayList<View> found = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (((TextView) v).getText().toString().equals(text) && v.isShown()) {
                v.performClick();
                App.waitFor(() -> false, 1000);
                return;
            }
        }
        throw new AssertionError("no " + text);
    }
}
