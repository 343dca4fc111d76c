/*
 * Tests login from the More tab's login popup. The first test logs in by e-mail and checks the
 * More tab, the stored member sequence and that the login survives App.freshProcess and a new
 * start from IntroActivity, with a favourite marked on the item tab. The second checks that a
 * wrong password leaves the popup open with the server's message. The third taps the Kakao, Naver
 * and Facebook buttons and checks that none of them logs in.
 */
package com.renvario.front.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvario.front.App;
import com.renvario.front.IntroActivity;
import com.renvario.front.MainActivity;
import com.renvario.front.R;
import com.renvario.front.libs.KakaoActivity;
import com.renvario.front.more.MoreFragment;
import com.renvario.front.popup.PopupLogin;
import com.renvario.front.utils.AppPreferences;
import com.renvario.front.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Login from the More tab's login button (popup.PopupLogin). */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void idAndPasswordLogInAndRefreshTheScreens() {
        MainActivity main = App.launch(null);
        // App.login returns the popup it used, so the test can check whether the popup closed.
        PopupLogin popup = App.login(main, "tester@example.com", "test1234");

        assertTrue(popup.isFinishing());
        assertTrue(AppPreferences.getLOG_IN(main));
        View more = more(main).getView();
        // Event 26: the More tab fetches the member again, greets with its toast and shows "logout".
        assertTrue(App.waitFor(() -> Integer.valueOf(10003).equals(more.findViewById(R.id.mImgToast).getTag()), 10000));
        assertEquals(main.getString(R.string.login06), ((TextView) more.findViewById(R.id.mTvLog)).getText().toString());
        // The member sequence is polled rather than read once, because it is expected only after
        // the member fetch finishes.
        assertTrue(App.waitFor(() -> AppPreferences.getMEMBER_SEQ(main) == 1001, 10000));

        // A second start keeps the login (the session cookie was kept) and marks the favourites.
        App.freshProcess();
        Robolectric.buildActivity(IntroActivity.class).setup();
        MainActivity again = App.waitForStart(MainActivity.class, 20000);
        TextView log = more(again).getView().findViewById(R.id.mTvLog);
        // The logout label on the new main screen shows that the earlier login was kept.
        assertTrue(App.waitFor(() -> again.getString(R.string.login06).equals(log.getText().toString()), 10000));
        again.findViewById(R.id.mLayoutTab2).performClick();
        // After tab 2 is tapped, the second fragment in the manager's list is taken as the item
        // tab, so this depends on the order of that list.
        RecyclerView items = again.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.list);
        // hearted looks only at rows already laid out, so the wait keeps retrying until the
        // product's row appears.
        assertTrue(App.waitFor(() -> hearted(items, "울 캐시미어 코트"), 15000));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        MainActivity main = App.launch(null);
        PopupLogin popup = App.login(main, "tester@example.com", "wrong-pass");

        // A refused login keeps the popup open and shows the server's text in a dialog.
        assertFalse(popup.isFinishing());
        assertEquals("아이디 또는 비밀번호가 일치하지 않습니다.", shownMessage());
        assertFalse(AppPreferences.getLOG_IN(main));
    }

    @Test
    public void kakaoNaverAndFacebookEndInTheirFailurePath() {
        MainActivity main = App.launch(null);
        main.findViewById(R.id.mLayoutTab5).performClick();
        main.findViewById(R.id.moreLayoutLog).performClick();
        PopupLogin popup = App.waitForStart(PopupLogin.class, 5000);
        App.layout(popup);

        // Kakao: no session can open, so the Kakao screen stays on its login page; leaving it
        // returns no account.
        popup.findViewById(R.id.mLoginKakao).performClick();
        // Peeks at the for-result start, so its request code can be checked and its result fed
        // back to the popup below.
        ShadowActivity.IntentForResult kakaoStart = shadowOf(popup).peekNextStartedActivityForResult();
        assertEquals(Constants.KAKAO, kakaoStart.requestCode);
        KakaoActivity kakao = App.waitForStart(KakaoActivity.class, 5000);
        assertFalse(kakao.isFinishing());
        // Back on the Kakao screen finishes it without an account.
        kakao.onBackPressed();
        assertTrue(kakao.isFinishing());
        // Robolectric does not deliver activity results by itself; receiveResult hands the Kakao
        // screen's result code and intent to the popup.
        shadowOf(popup).receiveResult(kakaoStart.intent, shadowOf(kakao).getResultCode(), shadowOf(kakao).getResultIntent());

        // Naver and Facebook report failure to the popup, which says so in a toast.
        popup.findViewById(R.id.mLoginNaver).performClick();
        assertEquals(main.getString(R.string.error), ShadowToast.getTextOfLatestToast());
        // Resetting the toast record makes the Facebook check read its own toast, not Naver's.
        ShadowToast.reset();
        popup.findViewById(R.id.mLoginFacebook).performClick();
        assertEquals(main.getString(R.string.error), ShadowToast.getTextOfLatestToast());

        // The condition never holds, so this only lets a second pass before the final checks.
        App.waitFor(() -> false, 1000);
        assertFalse(popup.isFinishing());
        // After all three attempts, the consent layout is still hidden.
        assertEquals(View.GONE, popup.findViewById(R.id.mLayoutAgree).getVisibility());
        assertFalse(AppPreferences.getLOG_IN(main));
    }

    /** Whether the item list shows the product with its heart on. */
    private static boolean hearted(RecyclerView list, String name) {
        // Only the child views currently laid out are searched, so a product that is not shown
        // gives false.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView tv = list.getChildAt(i).findViewById(R.id.item_recommend_tv_prod);
            if (tv != null && name.equals(tv.getText().toString())) {
                ImageView heart = list.getChildAt(i).findViewById(R.id.item_recommend_img_favor);
                // Compares the resource the heart's drawable was created from with the filled
                // heart icon.
                return shadowOf(heart.getDrawable()).getCreatedFromResId() == R.drawable.icon_heart_s_on;
            }
        }
        return false;
    }

    /**
     * Returns the title text of the most recently shown dialog.
     */
    private static String shownMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_popup_tv_title)).getText().toString();
    }

    /**
     * Searches the main screen's fragments for the More tab's fragment, and fails the test if
     * there is none.
     */
    private static MoreFragment more(MainActivity main) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MoreFragment) {
                return (MoreFragment) f;
            }
        }
        throw new AssertionError("no More tab");
    }
}
