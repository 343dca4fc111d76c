/*
 * Tests logout from the More tab. It logs in, waits for the follow caches and the shop tab's
 * follow count, and checks that the server knows the session. It then confirms logout and checks
 * that the login flag, the labels, the three application caches, the follow count and the server
 * session are all cleared. Finally it checks that a later brand-follow update lands only in the
 * brand list.
 */
package com.renvario.front.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.renvario.front.App;
import com.renvario.front.MainActivity;
import com.renvario.front.R;
import com.renvario.front.STA1Application;
import com.renvario.front.api.ApiClient;
import com.renvario.front.api.ApiUrls;
import com.renvario.front.utils.AppPreferences;
import com.renvario.front.utils.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Logout from the More tab, after confirming. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @Test
    public void logoutDropsTheSessionAndTheCachesAndRefreshesTheScreens() throws Exception {
        MainActivity main = App.launch(null);
        App.login(main, "tester@example.com", "test1234");
        STA1Application app = (STA1Application) main.getApplication();
        // The More tab's login/logout row, which is tapped later to start the logout.
        View more = main.findViewById(R.id.moreLayoutLog);
        // The shop tab's "my follows" row counts the tester's follows.
        assertTrue(App.waitFor(() -> app.getSFollow() != null && !app.getSFollow().isEmpty() && followCount(main) != null && !"0".equals(followCount(main)), 10000));
        // Before logout, the login check returns a user for the session.
        assertNotNull(sessionUser(main));
        TextView myShops = main.findViewById(R.id.mTvNoti01);
        assertTrue(App.waitFor(() -> myShops.getVisibility() == View.VISIBLE, 10000));

        more.performClick();
        // Tapping the row first asks for confirmation with the dialoglogout text.
        assertEquals(main.getString(R.string.dialoglogout), message());
        // Confirms the logout; the checks below run right after the click.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_popup_layout_del).performClick();

        assertFalse(AppPreferences.getLOG_IN(main));
        assertEquals(main.getString(R.string.login01), ((TextView) main.findViewById(R.id.mTvLog)).getText().toString());
        // The More tab's MY샵 count goes with the login.
        assertEquals(View.GONE, myShops.getVisibility());
        // The shop follows, brand follows and product favourites are all emptied at once.
        assertTrue(app.getSFollow().isEmpty() && app.getBFollow().isEmpty() && app.getProdFavor().isEmpty());
        // Event 27: the shop tab drops the follows.
        assertTrue(App.waitFor(() -> "0".equals(followCount(main)), 5000));
        // The session cookie is gone: the server no longer knows who asks.
        assertNull(sessionUser(main));
        // A brand followed afterwards (the app's follow update) goes to the brand follows only.
        main.update_B_Follow(main, true, 3);
        // The string forms check the exact contents: brand 3 alone in the brand follows, and the
        // other two lists still empty.
        assertEquals("[3]", app.getBFollow().toString());
        assertEquals("[]", app.getSFollow().toString());
        assertEquals("[]", app.getProdFavor().toString());
    }

    /**
     * Calls the login-check API directly, with the app version stripped of dots (1.2.3 becomes
     * 123), and returns the body: non-null while logged in, null after logout.
     */
    private static Object sessionUser(MainActivity main) throws Exception {
        String version = CommonUtils.getCheckVersion(main).replaceAll("\\.", "");
        return ApiClient.getInstance(main).log_in(ApiUrls.LOG_IN_CHECK(main, version)).execute().body();
    }

    private static String message() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_popup_tv_title)).getText().toString();
    }

    /**
     * Lays out the main screen first so the shop-tab count is current; it returns null while that
     * view does not exist, and the waits above count that as not ready.
     */
    private static String followCount(MainActivity main) {
        App.layout(main);
        TextView count = main.findViewById(R.id.shoplist_tv_shop);
        return count == null ? null : count.getText().toString();
    }
}
