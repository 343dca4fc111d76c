/*
 * Walks the join flow from the login popup: the agreement screen, then the join form. openPopup
 * opens the e-mail login. openJoin ticks both consents and stores the agreement screen in the
 * agree field so the success test can check that it closes. The first test joins and checks that
 * the app is logged in and that the server returns the new account's e-mail and nickname. The
 * second test checks that a single consent, an empty nickname and mismatched passwords are each
 * refused.
 */
package com.renvario.front.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.renvario.front.App;
import com.renvario.front.MainActivity;
import com.renvario.front.R;
import com.renvario.front.join.JoinActivity;
import com.renvario.front.join.JoinAgreeActivity;
import com.renvario.front.more.MoreFragment;
import com.renvario.front.popup.PopupLogin;
import com.renvario.front.t5.admin.AdminActivity;
import com.renvario.front.utils.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Join from the login popup (JoinAgreeActivity, then JoinActivity). */
@RunWith(RobolectricTestRunner.class)
public class JoinTest {

    @Test
    public void joinCreatesTheAccountLogsInAndClosesTheJoinScreens() {
        MainActivity main = App.launch(null);
        PopupLogin popup = openPopup(main);
        JoinActivity join = openJoin(popup);

        fill(join, "new@example.com", "새회원", "pass9876", "pass9876");
        join.findViewById(R.id.mLayoutJoin).performClick();

        // The join screen finishing within ten seconds is the sign that the server created the
        // account.
        assertTrue(App.waitFor(join::isFinishing, 10000));
        // A successful join closes the popup and the agreement screen as well, while the main
        // screen stays.
        assertTrue(popup.isFinishing());
        assertTrue(agree.isFinishing());
        assertFalse(main.isFinishing());
        assertTrue(AppPreferences.getLOG_IN(main));
        // Event 26: the More tab fetches the new member, greets with its toast and shows "logout".
        View more = more(main).getView();
        // Polls the tag of the More tab's toast image until it equals 10003, the value this test
        // expects.
        assertTrue(App.waitFor(() -> Integer.valueOf(10003).equals(more.findViewById(R.id.mImgToast).getTag()), 10000));
        assertEquals(main.getString(R.string.login06), ((TextView) more.findViewById(R.id.mTvLog)).getText().toString());

        // The server knows the account: my info shows its e-mail and nickname.
        more.findViewById(R.id.moreLayoutMyinfo).performClick();
        AdminActivity admin = App.waitForStart(AdminActivity.class, 5000);
        assertEquals("new@example.com", ((TextView) admin.findViewById(R.id.mTvAccount)).getText().toString());
        assertEquals("새회원", ((TextView) admin.findViewById(R.id.mTvNick)).getText().toString());
    }

    @Test
    public void missingConsentEmptyFieldOrMismatchedPasswordsAreRefused() {
        MainActivity main = App.launch(null);
        PopupLogin popup = openPopup(main);
        popup.findViewById(R.id.login_layout_join).performClick();
        JoinAgreeActivity agree = App.waitForStart(JoinAgreeActivity.class, 5000);
        // Clears the record of started activities, so the assertNull below sees only what the next
        // click starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        // One consent only: next does nothing.
        agree.findViewById(R.id.mLayoutCheck01).performClick();
        agree.findViewById(R.id.mLayoutNext).performClick();
        // Nothing was started, so one consent is not enough to go on.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        agree.findViewById(R.id.mLayoutCheck02).performClick();
        agree.findViewById(R.id.mLayoutNext).performClick();
        // With both consents ticked, next opens the join form.
        JoinActivity join = App.waitForStart(JoinActivity.class, 5000);

        // An empty nickname: join does nothing.
        fill(join, "new@example.com", "", "pass9876", "pass9876");
        join.findViewById(R.id.mLayoutJoin).performClick();
        // The condition never holds, so this call only lets two seconds pass for anything the
        // click may have started.
        App.waitFor(() -> false, 2000);
        assertFalse(join.isFinishing());
        // An empty nickname is refused without showing an error text.
        assertEquals(View.GONE, join.findViewById(R.id.mTvError).getVisibility());

        // Passwords that differ: the screen says so and sends nothing.
        fill(join, "new@example.com", "새회원", "pass9876", "pass9877");
        join.findViewById(R.id.mLayoutJoin).performClick();
        App.waitFor(() -> false, 2000);
        // Different passwords show the joinjava07 string in the error view.
        assertEquals(main.getString(R.string.joinjava07), ((TextView) join.findViewById(R.id.mTvError)).getText().toString());
        assertFalse(join.isFinishing());
        // The login flag stays off, so the refused form did not log anyone in.
        assertFalse(AppPreferences.getLOG_IN(main));
    }

    /**
     * Set by openJoin and read only by the first test; the second test keeps its own local
     * variable of the same name.
     */
    JoinAgreeActivity agree;

    /**
     * Opens the More tab, taps its login button, waits for PopupLogin and picks the e-mail login.
     */
    private static PopupLogin openPopup(MainActivity main) {
        main.findViewById(R.id.mLayoutTab5).performClick();
        main.findViewById(R.id.moreLayoutLog).performClick();
        PopupLogin popup = App.waitForStart(PopupLogin.class, 5000);
        App.layout(popup);
        popup.findViewById(R.id.login_img_email).performClick();
        return popup;
    }

    /**
     * Not static, because it stores the agreement screen in the agree field.
     */
    private JoinActivity openJoin(PopupLogin popup) {
        popup.findViewById(R.id.login_layout_join).performClick();
        agree = App.waitForStart(JoinAgreeActivity.class, 5000);
        agree.findViewById(R.id.mLayoutCheck01).performClick();
        agree.findViewById(R.id.mLayoutCheck02).performClick();
        agree.findViewById(R.id.mLayoutNext).performClick();
        return App.waitForStart(JoinActivity.class, 5000);
    }

    /**
     * Fills all four join fields as given, including empty or mismatched values, so each test
     * chooses what the form receives.
     */
    private static void fill(JoinActivity join, String email, String nick, String pwd, String pwd2) {
        ((TextView) join.findViewById(R.id.mEtAccount)).setText(email);
        ((TextView) join.findViewById(R.id.mEtNick)).setText(nick);
        ((TextView) join.findViewById(R.id.mEtPwd01)).setText(pwd);
        ((TextView) join.findViewById(R.id.mEtPwd02)).setText(pwd2);
    }

    /**
     * Searches the main screen's fragments for the More tab's fragment.
     */
    private static MoreFragment more(MainActivity main) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MoreFragment) {
                return (MoreFragment) f;
            }
        }
        // Fails the test when no MoreFragment is attached.
        throw new AssertionError("no More tab");
    }
}
