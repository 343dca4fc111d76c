package com.renvario.front.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.renvario.front.App;
import com.renvario.front.MainActivity;
import com.renvario.front.R;
import com.renvario.front.item.ItemFragment;
import com.renvario.front.popup.PopupHeart;
import com.renvario.front.popup.PopupLogin;
import com.renvario.front.search.SearchFragment;
import com.renvario.front.shopdetail.ShopListFragment;
import com.renvario.front.utils.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


/**
 * Follow and favourite from the lists of the main tabs (BaseActivity.onFollowHttp, onFavor,
 * unFollow, unFavor): the server's state, the follow popup with its push offer, the heart popup,
 * and the other tabs' rows, which follow through MainActivity's events 10-13. Logged out, the
 * follow button asks to log in.
 */
@RunWith(RobolectricTestRunner.class)
public class FavorFollowTest {

    private static final String ID = "guest@example.com";
    private static final String PWD = "guest5678";

    @Test
    public void aFollowOrFavouriteInOneTabShowsInTheOthers() {
        // A later run (the first-run popup was done then), on soho shops.
        AppPreferences.setDIM_TIP(RuntimeEnvironment.getApplication(), true);
        MainActivity main = App.launch(null);
        main.findViewById(R.id.mLayoutBrandStats).performClick();
        View shopTab = tab(main, ShopListFragment.class);
        View itemTab = tab(main, ItemFragment.class);
        View searchTab = tab(main, SearchFragment.class);

        // The search tab shows the shop "봄날의옷장" and its products.
        main.findViewById(R.id.mLayoutTab3).performClick();
        EditText box = searchTab.findViewById(R.id.mEtKeyWord);
        box.requestFocus();
        box.setText("봄날");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView foundItems = searchTab.findViewById(R.id.listResult);
        assertTrue(App.waitFor(() -> searchTab.findViewById(R.id.list) != null && row(main, searchTab.findViewById(R.id.list), "봄날의옷장") != null
                && row(main, foundItems, "린넨 오버핏 셔츠") != null, 10000));
        RecyclerView foundShops = searchTab.findViewById(R.id.list);

        // Shop tab: follow asks a logged-out user to log in.
        main.findViewById(R.id.mLayoutTab1).performClick();
        RecyclerView shops = shopTab.findViewById(R.id.list);
        assertTrue(App.waitFor(() -> row(main, shops, "봄날의옷장") != null, 10000));
        App.tap(shops, row(main, shops, "봄날의옷장").findViewById(R.id.shop_list_btn_follow));
        signIn(App.waitForStart(PopupLogin.class, 5000));

        // Follow: the popup names the shop and offers its push, which is taken.
        App.tap(shops, row(main, shops, "봄날의옷장").findViewById(R.id.shop_list_btn_follow));
        assertTrue(App.waitFor(() -> dialog() != null && dialog().findViewById(R.id.dialog_popup_layout_cancel) != null, 10000));
        assertEquals("봄날의옷장", ((TextView) dialog().findViewById(R.id.dialog_popup_tv_des01)).getText().toString());
        dialog().findViewById(R.id.dialog_popup_layout_cancel).performClick();
        assertTrue(App.waitFor(() -> App.serverGet(ID, PWD, "/api/sta1/v4/getMyShopAllList.json?gc=F").contains("\"pushYn\":\"Y\""), 10000));
        assertEquals("[1]", App.serverGet(ID, PWD, "/api/sta1/getFriendShopSeqList.json"));
        assertEquals(R.drawable.btn_shop_add_on, icon(main, shops, "봄날의옷장", R.id.shop_list_btn_follow));
        assertEquals(R.drawable.icon_shop_fav_on_m, icon(main, foundShops, "봄날의옷장", R.id.search_result_shop_list_btn_follow));

        // Item tab: the heart pops the heart popup; the search tab's row fills too.
        main.findViewById(R.id.mLayoutTab2).performClick();
        RecyclerView items = itemTab.findViewById(R.id.list);
        assertTrue(App.waitFor(() -> row(main, items, "린넨 오버핏 셔츠") != null, 10000));
        App.tap(items, row(main, items, "린넨 오버핏 셔츠").findViewById(R.id.item_recommend_img_favor));
        assertNotNull(App.waitForStart(PopupHeart.class, 10000));
        assertEquals("[1]", App.serverGet(ID, PWD, "/api/sta1/getFavorProdSeqList.json"));
        assertEquals(R.drawable.icon_heart_s_on, icon(main, items, "린넨 오버핏 셔츠", R.id.item_recommend_img_favor));
        assertEquals(R.drawable.icon_heart_s_on, icon(main, foundItems, "린넨 오버핏 셔츠", R.id.item_recommend_img_favor));

        // Search tab: taking both back empties them on the server and in the other tabs.
        main.findViewById(R.id.mLayoutTab3).performClick();
        App.tap(foundItems, row(main, foundItems, "린넨 오버핏 셔츠").findViewById(R.id.item_recommend_img_favor));
        assertTrue(App.waitFor(() -> icon(main, items, "린넨 오버핏 셔츠", R.id.item_recommend_img_favor) == R.drawable.icon_heart_s_off, 10000));
        App.tap(foundShops, row(main, foundShops, "봄날의옷장").findViewById(R.id.search_result_shop_list_btn_follow));
        assertTrue(App.waitFor(() -> icon(main, shops, "봄날의옷장", R.id.shop_list_btn_follow) == R.drawable.btn_shop_add_off, 10000));
        assertEquals("[]", App.serverGet(ID, PWD, "/api/sta1/getFavorProdSeqList.json"));
        assertEquals("[]", App.serverGet(ID, PWD, "/api/sta1/getFriendShopSeqList.json"));
    }

    private static View tab(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The first row of the list (laid out at a phone's size) that shows the text, or null. */
    private static View row(Activity a, RecyclerView list, String text) {
        App.layout(a);
        for (int i = 0; i < list.getChildCount(); i++) {
            java.util.ArrayList<View> found = new java.util.ArrayList<>();
            list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            for (View v : found) {
                if (v.isShown() && text.equals(((TextView) v).getText().toString())) {
                    return list.getChildAt(i);
                }
            }
        }
        return null;
    }

    /** The drawable resource of the view with the id in the row that shows the text. */
    private static int icon(Activity a, RecyclerView list, String text, int id) {
        View row = row(a, list, text);
        return row == null ? 0 : shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** The login popup's e-mail page: id, password, login. */
    private static void signIn(PopupLogin popup) {
        App.layout(popup);
        popup.findViewById(R.id.login_img_email).performClick();
        ((TextView) popup.findViewById(R.id.mEtID)).setText(ID);
        ((TextView) popup.findViewById(R.id.mEtPWD)).setText(PWD);
        popup.findViewById(R.id.mLayoutLogin).performClick();
        assertTrue(App.waitFor(popup::isFinishing, 10000));
    }
}
