/*
 * Checks the find-password screen, which is reached from the login popup. open walks from the More
 * tab's login button through the e-mail login choice to JoinFindPwdActivity. send types an
 * address, taps next and returns the title of the dialog that answers. A known address gets the
 * app's own confirmation text, and an unknown one gets the server's message.
 */
package com.renvario.front.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.renvario.front.App;
import com.renvario.front.MainActivity;
import com.renvario.front.R;
import com.renvario.front.join.JoinFindPwdActivity;
import com.renvario.front.popup.PopupLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Find password from the login popup (JoinFindPwdActivity). */
@RunWith(RobolectricTestRunner.class)
public class FindPasswordTest {

    @Test
    public void aKnownEmailGetsTheMail() {
        JoinFindPwdActivity find = open();
        // The expected text is the dialogfindpw string with its {ID} placeholder replaced by the
        // address, so the check follows the resource.
        assertEquals(find.getString(R.string.dialogfindpw).replace("{ID}", "tester@example.com"), send(find, "tester@example.com"));
    }

    @Test
    public void anUnknownEmailShowsTheServersMessage() {
        JoinFindPwdActivity find = open();
        assertEquals("가입된 이메일이 아닙니다.", send(find, "nobody@example.com"));
    }

    /**
     * Each call starts from a fresh main screen, so the two tests share no state.
     */
    private static JoinFindPwdActivity open() {
        MainActivity main = App.launch(null);
        main.findViewById(R.id.mLayoutTab5).performClick();
        main.findViewById(R.id.moreLayoutLog).performClick();
        PopupLogin popup = App.waitForStart(PopupLogin.class, 5000);
        // The popup is laid out before any of its views are clicked.
        App.layout(popup);
        // The e-mail login choice is tapped first, and only then the find-password link.
        popup.findViewById(R.id.login_img_email).performClick();
        popup.findViewById(R.id.login_layout_findpw).performClick();
        return App.waitForStart(JoinFindPwdActivity.class, 5000);
    }

    /** Types the e-mail, taps next and returns the text of the dialog that answers. */
    private static String send(JoinFindPwdActivity find, String email) {
        ((TextView) find.findViewById(R.id.mEtPwd)).setText(email);
        // Keeping the previous dialog lets the wait below tell the answering dialog apart from an
        // older one; it may be null if none has shown yet.
        Dialog before = ShadowDialog.getLatestDialog();
        find.findViewById(R.id.mLayoutNext).performClick();
        assertTrue(App.waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing(), 10000));
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_popup_tv_title)).getText().toString();
    }
}
