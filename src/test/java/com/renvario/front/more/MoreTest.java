/*
 * Starts the app as a later run and exercises the More tab. The first test visits a product and a
 * brand through search, then checks the following in order: logged-out rows opening the login
 * popup, the badges after login, every row's target screen, the ad link, and logout with its
 * confirmation. The second test checks that the KakaoTalk row shows a toast and starts nothing.
 * opened() empties Robolectric's queue of started activities, clicks, and turns the next Intent's
 * component into a class, so each row is checked in isolation. badge() yields "" while hidden, so
 * polls can compare strings directly.
 */
package com.renvario.front.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.renvario.front.App;
import com.renvario.front.MainActivity;
import com.renvario.front.R;
import com.renvario.front.SWVActivity;
import com.renvario.front.ms.MyShopActivity;
import com.renvario.front.popup.PopupLogin;
import com.renvario.front.search.SearchFragment;
import com.renvario.front.shopdetail.ShopDetailActivity;
import com.renvario.front.t5.admin.AdminActivity;
import com.renvario.front.t5.coupon.CouponActivity;
import com.renvario.front.t5.etc.AgreeActivity;
import com.renvario.front.t5.etc.CompanyActivity;
import com.renvario.front.t5.etc.PrivateActivity;
import com.renvario.front.t5.favor.FavorActivity;
import com.renvario.front.t5.guide.GuideActivity;
import com.renvario.front.t5.look.LookBookActivity;
import com.renvario.front.t5.order.OrderActivity;
import com.renvario.front.t5.quickjoin.QuickJoinActivity;
import com.renvario.front.t5.recently.ItemActivity;
import com.renvario.front.t5.recently.ShopActivity;
import com.renvario.front.utils.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The More tab (tab 4) from the app's start: its rows open their screens, login and logout,
 * and the badges of recently seen shops and products and of followed shops.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreTest {

    @Test
    public void menuLoginBadgesAndLogout() {
        // A later run skips the first-run popup, which would otherwise sit over the tabs this test
        // taps.
        MainActivity main = laterRun();

        // A product and a brand seen through the search tab are what the recent badges count.
        main.findViewById(R.id.mLayoutTab3).performClick();
        // The tabs are fragments of MainActivity, so their views come from the fragment found by
        // its type.
        View search = fragmentView(main, SearchFragment.class);
        EditText box = search.findViewById(R.id.mEtKeyWord);
        box.requestFocus();
        box.setText("런");
        // Sends the keyboard's search action, as pressing search on the soft keyboard would, once
        // the box has focus and text.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView products = search.findViewById(R.id.listResult);
        // Both result lists load asynchronously. The product list needs more than one child
        // because child 1 is tapped below, and the brand list needs at least one.
        assertTrue(App.waitFor(() -> products.isShown() && products.getChildCount() > 1
                && search.findViewById(R.id.list).isShown() && ((RecyclerView) search.findViewById(R.id.list)).getChildCount() > 0, 10000));
        RecyclerView brands = search.findViewById(R.id.list);
        App.tap(products, products.getChildAt(1));
        // These two visits, a product page in SWVActivity and a brand page in ShopDetailActivity,
        // are what two of the badges below count as 1.
        assertNotNull(App.waitForStart(SWVActivity.class, 10000));
        App.tap(brands, brands.getChildAt(0));
        assertNotNull(App.waitForStart(ShopDetailActivity.class, 10000));

        // Logged out: the login row, and the rows that need a login open the login popup.
        main.findViewById(R.id.mLayoutTab5).performClick();
        View more = fragmentView(main, MoreFragment.class);
        // Logged out, the row reads the login label, and the rows below must ask for a login
        // instead of opening their screens.
        assertEquals("로그인", text(more, R.id.mTvLog));
        assertEquals(PopupLogin.class, opened(more, R.id.moreLayoutFavor));
        assertEquals(PopupLogin.class, opened(more, R.id.moreLayoutCoupon));
        assertEquals(PopupLogin.class, opened(more, R.id.moreLayoutOrder));

        // Logged in, the badges show the counts.
        App.login(main, "tester@example.com", "test1234");
        // The badges fill in after login responses arrive. A hidden badge reads "", so the poll
        // fails until all three are shown with their counts.
        assertTrue(App.waitFor(() -> badge(more, R.id.mTvNoti05).equals("1") && badge(more, R.id.mTvNoti06).equals("1")
                && badge(more, R.id.mTvNoti01).equals("2"), 10000));

        // Every row opens its screen.
        assertEquals(ShopActivity.class, opened(more, R.id.moreLayoutRecentShop));
        assertEquals(ItemActivity.class, opened(more, R.id.moreLayoutRecentItem));
        assertEquals(AdminActivity.class, opened(more, R.id.moreLayoutMyinfo));
        assertEquals(MyShopActivity.class, opened(more, R.id.moreLayoutMyshop));
        assertEquals(FavorActivity.class, opened(more, R.id.moreLayoutFavor));
        assertEquals(CouponActivity.class, opened(more, R.id.moreLayoutCoupon));
        assertEquals(OrderActivity.class, opened(more, R.id.moreLayoutOrder));
        assertEquals(QuickJoinActivity.class, opened(more, R.id.moreLayoutQuick));
        assertEquals(GuideActivity.class, opened(more, R.id.moreLayoutUse));
        assertEquals(LookBookActivity.class, opened(more, R.id.moreLayoutLook));
        // These three footer rows are reached through the parent of their text view, and that
        // parent is the view clicked.
        assertEquals(CompanyActivity.class, opened((View) more.findViewById(R.id.more_tv_company).getParent()));
        assertEquals(AgreeActivity.class, opened((View) more.findViewById(R.id.more_tv_agree).getParent()));
        assertEquals(PrivateActivity.class, opened((View) more.findViewById(R.id.more_tv_privacy).getParent()));
        ((View) more.findViewById(R.id.more_tv_ad).getParent()).performClick();
        // opened() is not used for the ad row: it resolves the Intent's component class, while
        // this Intent is checked by its action and its data, the more16 string.
        Intent ad = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, ad.getAction());
        assertEquals(main.getString(R.string.more16), ad.getDataString());

        // Logout asks first: cancel keeps the login. After OK, the rows that need a login ask for it again.
        more.findViewById(R.id.moreLayoutLog).performClick();
        // The first logout click only shows the confirmation; cancelling must leave the stored
        // login flag true.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_popup_layout_cancel).performClick();
        assertTrue(AppPreferences.getLOG_IN(main));
        more.findViewById(R.id.moreLayoutLog).performClick();
        // Confirming logs out, so a login-only row opens PopupLogin again.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_popup_layout_del).performClick();
        assertEquals(PopupLogin.class, opened(more, R.id.moreLayoutFavor));
    }

    @Test
    public void kakaoBannerWithoutKakaoTalk() {
        MainActivity main = laterRun();
        main.findViewById(R.id.mLayoutTab5).performClick();
        View more = fragmentView(main, MoreFragment.class);
        // Emptying the queue first means the null check below sees only what this click started.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        more.findViewById(R.id.moreLayoutKakao).performClick();
        // With no KakaoTalk app available, the row must show the nokakao toast instead of starting
        // a screen.
        assertEquals(main.getString(R.string.nokakao), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Launches from a later run: the first-run popup (gender, age, tips) was done then. */
    private static MainActivity laterRun() {
        // Sets the stored tip flag before launch, as a previous run would have left it.
        AppPreferences.setDIM_TIP(RuntimeEnvironment.getApplication(), true);
        return App.launch(null);
    }

    private static View fragmentView(MainActivity main, Class<? extends Fragment> type) {
        // Returns the view of the first attached fragment of the type; an AssertionError names the
        // type when there is none, so the test fails rather than erroring later on null.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Taps the row and gives the screen it asked Android to start. */
    private static Class<?> opened(View more, int rowId) {
        return opened(more.findViewById(rowId));
    }

    private static Class<?> opened(View row) {
        // Without this, an activity started earlier would still be queued and returned instead of
        // the one this click starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        row.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing opened", next);
        try {
            // Loading the class from the component's name lets callers compare with class
            // literals; a name that does not load fails the test.
            return Class.forName(next.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A badge's count, or "" while it is hidden. */
    private static String badge(View root, int id) {
        View v = root.findViewById(id);
        // isShown is false when the view or any ancestor is not visible, so a badge inside a
        // hidden layout also reads "".
        return v.isShown() ? ((TextView) v).getText().toString() : "";
    }
}
