/*
 * Drives the change-password screen through its UI. Each test launches the main screen, logs in
 * with the tester account, reaches ChangePwdActivity through open, fills the three fields with
 * fill and taps complete. One test then logs out and logs back in with the new password. The other
 * gives a wrong current password and expects the server's message while the screen stays open.
 */
package com.renvario.front.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.renvario.front.App;
import com.renvario.front.MainActivity;
import com.renvario.front.R;
import com.renvario.front.t5.admin.AdminActivity;
import com.renvario.front.t5.changepwd.ChangePwdActivity;
import com.renvario.front.utils.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Change password, from settings (ChangePwdActivity). */
@RunWith(RobolectricTestRunner.class)
public class ChangePwdTest {

    @Test
    public void theNewPasswordWorksAtTheNextLogin() {
        MainActivity main = App.launch(null);
        App.login(main, "tester@example.com", "test1234");
        ChangePwdActivity change = open(main);

        // Current, new and confirmation are given in that order, and the last two match, so only
        // the server can refuse the change.
        fill(change, "test1234", "newpass77", "newpass77");
        change.findViewById(R.id.mTvComplete).performClick();
        // The screen finishing within ten seconds is taken as the server accepting the change.
        assertTrue(App.waitFor(change::isFinishing, 10000));

        // Logout, then the new password logs in.
        main.findViewById(R.id.moreLayoutLog).performClick();
        // Confirms the logout dialog, so the login flag is off before the new password is tried.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_popup_layout_del).performClick();
        assertFalse(AppPreferences.getLOG_IN(main));
        // App.login returns the login popup, and its finishing means the new password was
        // accepted.
        assertTrue(App.login(main, "tester@example.com", "newpass77").isFinishing());
        assertTrue(AppPreferences.getLOG_IN(main));
    }

    @Test
    public void aWrongCurrentPasswordShowsTheServersMessage() {
        MainActivity main = App.launch(null);
        App.login(main, "tester@example.com", "test1234");
        ChangePwdActivity change = open(main);

        fill(change, "not-mine", "newpass77", "newpass77");
        change.findViewById(R.id.mTvComplete).performClick();
        TextView error = change.findViewById(R.id.mTvError);
        assertTrue(App.waitFor(() -> error.getVisibility() == View.VISIBLE, 10000));
        assertEquals("현재 비밀번호가 일치하지 않습니다.", error.getText().toString());
        // A refused change leaves the screen open so the user can retry.
        assertFalse(change.isFinishing());
    }

    /**
     * Goes from my info to AdminActivity, then its password row, waiting up to five seconds for
     * each screen to start.
     */
    private static ChangePwdActivity open(MainActivity main) {
        main.findViewById(R.id.moreLayoutMyinfo).performClick();
        AdminActivity admin = App.waitForStart(AdminActivity.class, 5000);
        admin.findViewById(R.id.mLayoutPwd).performClick();
        return App.waitForStart(ChangePwdActivity.class, 5000);
    }

    private static void fill(ChangePwdActivity change, String current, String next, String confirm) {
        ((TextView) change.findViewById(R.id.mEtChange01)).setText(current);
        ((TextView) change.findViewById(R.id.mEtChange02)).setText(next);
        ((TextView) change.findViewById(R.id.mEtChange03)).setText(confirm);
        // Checks that the complete button is shown once all three fields hold text, before any
        // test taps it.
        assertEquals(View.VISIBLE, change.findViewById(R.id.mTvComplete).getVisibility());
    }
}
