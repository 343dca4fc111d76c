/*
 * Tests leaving membership from settings with the guest account. It opens QuitActivity through my
 * info and the admin screen, picks a reason from the sheet, ticks the consent and quits. It then
 * checks that the app is logged out with member sequence 0 and returns to MainActivity with
 * CLEAR_TOP. Finally it checks that logging in with the same account is refused with the server's
 * message.
 */
package com.renvario.front.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvario.front.App;
import com.renvario.front.MainActivity;
import com.renvario.front.R;
import com.renvario.front.t5.admin.AdminActivity;
import com.renvario.front.t5.quit.QuitActivity;
import com.renvario.front.utils.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Quit membership, from settings (QuitActivity). */
@RunWith(RobolectricTestRunner.class)
public class QuitTest {

    @Test
    public void quitRemovesTheAccountLogsOutAndReturnsToMain() {
        MainActivity main = App.launch(null);
        // The guest account is used here because this test deletes the account it logs in with.
        App.login(main, "guest@example.com", "guest5678");
        main.findViewById(R.id.moreLayoutMyinfo).performClick();
        AdminActivity admin = App.waitForStart(AdminActivity.class, 5000);
        admin.findViewById(R.id.mLayoutTab05).performClick();
        QuitActivity quit = App.waitForStart(QuitActivity.class, 5000);

        // A reason from the sheet, then the consent.
        quit.findViewById(R.id.quit_layout_reason).performClick();
        // Takes the third reason row of the sheet; the text of its first child is what the screen
        // should then show as the reason.
        ViewGroup row = ShadowDialog.getLatestDialog().findViewById(R.id.quit_layouthide03);
        String reason = text(row.getChildAt(0));
        row.performClick();
        // The chosen reason must appear on the quit screen within two seconds.
        assertTrue(App.waitFor(() -> reason.equals(text(quit.findViewById(R.id.mTvWhy))), 2000));
        // The consent is ticked before the quit button is tapped.
        quit.findViewById(R.id.mLayoutCheck).performClick();
        quit.findViewById(R.id.mBtnQuit).performClick();

        // The quit screen finishing is taken as the server having removed the account.
        assertTrue(App.waitFor(quit::isFinishing, 10000));
        assertFalse(AppPreferences.getLOG_IN(main));
        // The stored member sequence is reset to 0 along with the login flag.
        assertEquals(0, AppPreferences.getMEMBER_SEQ(main));
        // The next started activity must be MainActivity with CLEAR_TOP set, so the screens above
        // main are closed.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        // The account is gone: its login is refused.
        App.login(main, "guest@example.com", "guest5678");
        assertEquals("아이디 또는 비밀번호가 일치하지 않습니다.",
                text(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_popup_tv_title)));
        assertFalse(AppPreferences.getLOG_IN(main));
    }

    /**
     * Casts the view to a TextView and returns its text; any other kind of view throws
     * ClassCastException.
     */
    private static String text(android.view.View view) {
        return ((TextView) view).getText().toString();
    }
}
