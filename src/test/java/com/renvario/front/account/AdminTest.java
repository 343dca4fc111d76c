/*
 * Drives the settings screen from the More tab with taps sent through each view's window, and
 * checks where each choice is kept. Logged in, choices go to the server and are read back by a
 * direct member request. Logged out, they go to AppPreferences and show on the screen when it is
 * opened again. Each test begins from App.launch, which resets the process state and the stub
 * server.
 */
package com.renvario.front.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.renvario.front.App;
import com.renvario.front.MainActivity;
import com.renvario.front.R;
import com.renvario.front.api.ApiClient;
import com.renvario.front.api.ApiUrls;
import com.renvario.front.model.LOG_IN;
import com.renvario.front.ms.MyShopListActivity;
import com.renvario.front.popup.PopupAge;
import com.renvario.front.t5.admin.AdminActivity;
import com.renvario.front.t5.changepwd.ChangePwdActivity;
import com.renvario.front.t5.quit.QuitActivity;
import com.renvario.front.utils.AppPreferences;
import com.renvario.front.utils.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/** Settings / my info (t5.admin.AdminActivity) from the More tab. */
@RunWith(RobolectricTestRunner.class)
public class AdminTest {

    @Test
    public void loggedInSettingsAreSavedOnTheServerAndTheLinksOpen() throws Exception {
        MainActivity main = App.launch(null);
        App.login(main, "tester@example.com", "test1234");
        AdminActivity admin = openAdmin(main);
        assertEquals("tester@example.com", text(admin, R.id.mTvAccount));

        // Push mode: the first choice is sent as pushMethod N.
        tap(admin.findViewById(R.id.mLayoutTab04));
        // The dialog's first row; the logged-out test taps the second row and expects mode 1.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.admin_layouthide01));
        // user(main) asks the server on each poll, so the wait ends only when the saved member
        // shows the change, not when the screen does.
        assertTrue(App.waitFor(() -> "N".equals(user(main).getPushMethod()), 10000));
        assertTrue(App.waitFor(() -> AppPreferences.getPUSH_MODE(main) == 0, 5000));
        assertEquals(main.getString(R.string.push01), text(admin, R.id.mTvPush));

        // Notifications off.
        tap(admin.findViewById(R.id.mImgSwitch));
        assertTrue(App.waitFor(() -> "N".equals(user(main).getPushYn()), 10000));
        // The app fetches the member again after the change; the person goes on once it is back.
        assertTrue(App.waitFor(App::callsDone, 10000));

        // Age 40 through PopupAge: the birth year goes to the server.
        tap(admin.findViewById(R.id.mLayoutAge));
        PopupAge age = App.waitForStart(PopupAge.class, 5000);
        View bar = age.findViewById(R.id.mSeekbar);
        // The popup is laid out first: until it is measured the bar's size is zero and the touch
        // below would land outside it.
        App.layout(age);
        touch(bar, bar.getWidth() - 1, bar.getHeight() / 2);
        tap(age.findViewById(R.id.mLayoutNext));
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // With calendar year Y the expected birth year is Y − 39, so the bar's end stands for age
        // 40 counted with the birth year as age one: Y − (Y − 39) + 1 = 40.
        assertTrue(App.waitFor(() -> user(main).getBirthYear() == year - 39, 10000));
        assertTrue(App.waitFor(() -> ("40" + main.getString(R.string.admin15)).equals(text(admin, R.id.mTvAge)), 5000));

        // The links: my follows, change password, quit.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The queue was emptied just before, so each assertStarted reads the start made by the tap
        // just before it, or null.
        tap(admin.findViewById(R.id.mLayoutTab03));
        assertStarted(MyShopListActivity.class);
        tap(admin.findViewById(R.id.mLayoutPwd));
        assertStarted(ChangePwdActivity.class);
        tap(admin.findViewById(R.id.mLayoutTab05));
        assertStarted(QuitActivity.class);
    }

    @Test
    public void loggedOutSettingsStayOnThePhoneAndGenderAndBrandSwitch() {
        MainActivity main = App.launch(null);
        AdminActivity admin = openAdmin(main);
        assertEquals(View.GONE, admin.findViewById(R.id.mLayoutPwd).getVisibility());

        tap(admin.findViewById(R.id.mLayoutTab04));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.admin_layouthide02));
        tap(admin.findViewById(R.id.mImgSwitch));
        // Nothing goes to the server here, so there is no reply to wait for; half a second of
        // main-looper time lets the taps' posted work finish before the preferences are read.
        App.waitFor(() -> false, 500);
        assertEquals(1, AppPreferences.getPUSH_MODE(main));
        assertEquals("N", AppPreferences.getNOLOGIN_PUSH(main));

        // Gender (event 31) and soho/brand (event 32) switch the whole app.
        String gender = AppPreferences.getCHECK_GENDER(main);
        tap(admin.findViewById(R.id.mLayoutGender));
        assertTrue(App.waitFor(() -> !gender.equals(AppPreferences.getCHECK_GENDER(main)), 5000));
        // A showing dialog titled recently_item06 follows the change; it is dismissed before the
        // brand row is tapped.
        assertTrue(App.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && main.getString(R.string.recently_item06).equals(text(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_popup_tv_title))), 5000));
        ShadowDialog.getLatestDialog().dismiss();
        String brand = AppPreferences.getCHECK_BRAND(main);
        tap(admin.findViewById(R.id.mLayoutBrand));
        assertTrue(App.waitFor(() -> !brand.equals(AppPreferences.getCHECK_BRAND(main)), 5000));

        // Opened again, the screen shows what was saved.
        AdminActivity again = openAdmin(main);
        assertEquals(main.getString(R.string.push02), text(again, R.id.mTvPush));
        assertEquals(Boolean.FALSE, again.findViewById(R.id.mImgSwitch).getTag());
    }

    /**
     * Runs the main looper 300 ms more after the start so the screen's first loads can settle;
     * returns null if AdminActivity does not start within 5 seconds.
     */
    private static AdminActivity openAdmin(MainActivity main) {
        main.findViewById(R.id.mLayoutTab5).performClick();
        main.findViewById(R.id.moreLayoutMyinfo).performClick();
        AdminActivity admin = App.waitForStart(AdminActivity.class, 5000);
        App.waitFor(() -> false, 300);
        return admin;
    }

    /**
     * Fetches the member synchronously on the test thread through the app's own ApiClient
     * instance, so the request goes with that client's session; a non-success status gives null.
     */
    private static LOG_IN user(Activity activity) {
        try {
            // Dots are stripped from the version string before it goes into the URL, so "x.y.z"
            // becomes "xyz".
            String version = CommonUtils.getCheckVersion(activity).replaceAll("\\.", "");
            return ApiClient.getInstance(activity).log_in(ApiUrls.LOG_IN_CHECK(activity, version)).execute().body();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void assertStarted(Class<? extends Activity> type) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), next == null ? null : next.getComponent().getClassName());
    }

    private static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** A finger on the middle of the view, sent through its window as a person's tap is. */
    private static void tap(View view) {
        View root = view.getRootView();
        // Scrolled into sight first, as a person scrolls to a row below the screen.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        // A zero wait still runs the main looper one 50 ms step, which applies the scroll before
        // the view's position is read.
        App.waitFor(() -> true, 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre in window coordinates: a 200×80 view at (100, 400) is tapped at (200, 440).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
        // Sent to the root, the events pass every parent's hit testing, so the tap lands only
        // where a finger's would.
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        App.waitFor(() -> true, 0);
    }

    private static void touch(View view, float x, float y) {
        // Unlike tap, the events go straight to the view, so x and y are measured from the view's
        // own top-left corner.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
