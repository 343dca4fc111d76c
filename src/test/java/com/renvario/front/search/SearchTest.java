package com.renvario.front.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.renvario.front.App;
import com.renvario.front.MainActivity;
import com.renvario.front.R;
import com.renvario.front.filter.FItemLeft;
import com.renvario.front.filter.FRight;
import com.renvario.front.utils.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * The search tab (tab 2) from the app's start, in soho mode for women: popular keywords,
 * results with their count, matching shops, recent keywords kept over a restart, the category
 * and right filters.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    public void searchFromPopularAndTypedKeywords() {
        View search = openSearch(laterRun());
        RecyclerView popular = search.findViewById(R.id.listFront01);
        assertTrue(App.waitFor(() -> texts(popular, R.id.mTvText).equals(Arrays.asList("원피스", "셔츠", "자켓")), 10000));

        // A popular keyword searches at once.
        App.tap(popular, row(popular, R.id.mTvText, "셔츠"));
        RecyclerView results = search.findViewById(R.id.listResult);
        assertTrue(App.waitFor(() -> texts(results, R.id.item_recommend_tv_prod).equals(Arrays.asList("린넨 오버핏 셔츠")), 10000));
        assertEquals("1", text(search, R.id.mTvCateCnt));

        // A typed keyword a moment later (recent keywords are ordered by their second): a shop's
        // name finds the shop and its products.
        App.waitFor(() -> false, 1100);
        search.findViewById(R.id.mBtnCancel).performClick();
        type(search, "봄날");
        RecyclerView shops = search.findViewById(R.id.list);
        assertTrue(App.waitFor(() -> new HashSet<>(texts(results, R.id.item_recommend_tv_prod))
                .equals(new HashSet<>(Arrays.asList("린넨 오버핏 셔츠", "플라워 롱 원피스", "데님 와이드 팬츠")))
                && texts(shops, R.id.search_result_shop_list_tv_name).equals(Arrays.asList("봄날의옷장")), 10000));
        assertEquals("3", text(search, R.id.mTvCateCnt));

        // The keywords are listed as recent ones, newest first, and again after a restart.
        search.findViewById(R.id.mBtnCancel).performClick();
        RecyclerView recent = search.findViewById(R.id.listRecent);
        assertTrue(App.waitFor(() -> texts(recent, R.id.listsearch_tv01).equals(Arrays.asList("봄날", "셔츠")), 3000));

        View again = openSearch(laterRun());
        again.findViewById(R.id.mEtKeyWord).requestFocus();
        RecyclerView recentAgain = again.findViewById(R.id.listRecent);
        assertTrue(App.waitFor(() -> recentAgain.isShown()
                && texts(recentAgain, R.id.listsearch_tv01).equals(Arrays.asList("봄날", "셔츠")), 3000));
    }

    @Test
    public void emptyKeywordAndFilters() {
        View search = openSearch(laterRun());

        // A blank keyword starts nothing.
        type(search, "   ");
        App.waitFor(() -> false, 500);
        assertEquals(View.GONE, search.findViewById(R.id.mLayoutResult).getVisibility());

        type(search, "봄날");
        RecyclerView results = search.findViewById(R.id.listResult);
        assertTrue(App.waitFor(() -> texts(results, R.id.item_recommend_tv_prod).size() == 3, 10000));

        // The category filter offers the categories the search found (상의, 원피스, 하의) besides ALL.
        search.findViewById(R.id.mLayoutCate).performClick();
        FItemLeft left = App.waitForStart(FItemLeft.class, 5000);
        RecyclerView cates = left.findViewById(R.id.list);
        App.waitFor(() -> false, 500);
        List<String> offered = new ArrayList<>();
        for (int i = 0; i < cates.getChildCount(); i++) {
            View noneMark = cates.getChildAt(i).findViewById(R.id.filter_item_list_img_null);
            if (noneMark != null && !noneMark.isShown()) {
                offered.add(((TextView) cates.getChildAt(i).findViewById(R.id.filter_item_list_tv_catenm)).getText().toString());
            }
        }
        assertEquals(Arrays.asList("ALL", "상의", "원피스", "하의"), offered);
        App.tap(cates, row(cates, R.id.filter_item_list_tv_catenm, "원피스"));
        byText(left.getWindow().getDecorView(), "적용").performClick();
        assertTrue(App.waitFor(() -> texts(results, R.id.item_recommend_tv_prod).equals(Arrays.asList("플라워 롱 원피스")), 10000));
        assertEquals("원피스", text(search, R.id.mTvCate));

        // A product-name filter that matches nothing shows the no-result view.
        search.findViewById(R.id.mLayoutFilterRight).performClick();
        FRight right = App.waitForStart(FRight.class, 5000);
        ((EditText) right.findViewById(R.id.mEtSearch)).setText("없는상품");
        right.findViewById(R.id.filter_send).performClick();
        assertTrue(App.waitFor(() -> search.findViewById(R.id.mLayoutSearchNo).isShown(), 10000));
        assertEquals("0", text(search, R.id.mTvCateCnt));
    }

    /** A start after the first run, whose popup (gender, age, tips) was done then. */
    private static MainActivity laterRun() {
        AppPreferences.setDIM_TIP(RuntimeEnvironment.getApplication(), true);
        return App.launch(null);
    }

    /** The search tab, switched to soho as a person does with the top bar's switch. */
    private static View openSearch(MainActivity main) {
        main.findViewById(R.id.mLayoutTab3).performClick();
        if (AppPreferences.getCHECK_BRAND(main).equals("B")) {
            main.findViewById(R.id.mLayoutBrandStats).performClick();
        }
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SearchFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no search tab");
    }

    private static void type(View search, String keyword) {
        EditText box = search.findViewById(R.id.mEtKeyWord);
        box.requestFocus();
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The texts of the shown rows' views with the given id, top to bottom. */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        if (!list.isShown()) {
            return out;
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(id);
            if (v instanceof TextView && v.isShown()) {
                out.add(((TextView) v).getText().toString());
            }
        }
        return out;
    }

    private static View byText(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().equals(text)) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = byText(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View row(RecyclerView list, int id, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(id);
            if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + texts(list, id));
    }
}
