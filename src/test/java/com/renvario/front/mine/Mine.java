package com.renvario.front.mine;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvario.front.App;
import com.renvario.front.MainActivity;
import com.renvario.front.R;
import com.renvario.front.utils.AppPreferences;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** What the tests of the user's own lists (More tab) share: a logged-in start, taps on list rows. */
final class Mine {

    static final String ID = "tester@example.com";
    static final String PWD = "test1234";

    private Mine() {
    }

    /** Launches the app and logs in as the tester through the More tab's login popup. */
    static MainActivity loggedIn() {
        MainActivity main = App.launch(null);
        App.login(main, ID, PWD);
        // Logged in once the More tab offers to log out and the count of the tester's two follows
        // (which the More tab hands to My shops) has come back for the new session.
        assertTrue(App.waitFor(() -> AppPreferences.getLOG_IN(main)
                && ((TextView) main.findViewById(R.id.mTvLog)).getText().toString().equals(main.getString(R.string.login06))
                && main.getShopCnt() == 2, 10000));
        // The login's other loads (the favourites and follows it fetches) have come back too.
        assertTrue(App.waitFor(App::callsDone, 10000));
        return main;
    }

    /**
     * Lays the activity's window out and draws it now, at the display's size, as the next frame
     * would: list rows get their places, and what lists do while drawing (ItemTouchHelper ends its
     * finished animations there) is done.
     */
    static void layout(Activity a) {
        View root = a.getWindow().getDecorView();
        int w = a.getResources().getDisplayMetrics().widthPixels;
        int h = a.getResources().getDisplayMetrics().heightPixels;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        root.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(w, h, android.graphics.Bitmap.Config.ARGB_8888)));
    }

    /** The list's rows on screen (a row slid out of the list is gone for the eye), top to bottom, then left to right, after a frame. */
    static List<View> shownRows(Activity a, RecyclerView list) {
        layout(a);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View c = list.getChildAt(i);
            float x = c.getLeft() + c.getTranslationX();
            float y = c.getTop() + c.getTranslationY();
            if (c.isShown() && x + c.getWidth() > 0 && x < list.getWidth() && y + c.getHeight() > 0 && y < list.getHeight()) {
                out.add(c);
            }
        }
        out.sort(java.util.Comparator.comparingDouble((View c) -> c.getTop() + c.getTranslationY()).thenComparingDouble(c -> c.getLeft() + c.getTranslationX()));
        return out;
    }

    /** The texts of the views with id textId in the list's rows on screen, in reading order. */
    static List<String> rows(Activity a, RecyclerView list, int textId) {
        List<String> out = new ArrayList<>();
        for (View row : shownRows(a, list)) {
            View v = row.findViewById(textId);
            if (v instanceof TextView && v.isShown()) {
                out.add(((TextView) v).getText().toString());
            }
        }
        return out;
    }

    /** The view with id in the list's row on screen whose view textId shows text. */
    static View inRow(Activity a, RecyclerView list, int textId, String text, int id) {
        for (View row : shownRows(a, list)) {
            View v = row.findViewById(textId);
            if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
                return row.findViewById(id);
            }
        }
        throw new AssertionError("no row " + text + " in " + rows(a, list, textId));
    }

    /** Taps the row of the list whose view textId shows text. */
    static void tapRow(Activity a, RecyclerView list, int textId, String text) {
        View v = inRow(a, list, textId, text, textId);
        while (v.getParent() != list) {
            v = (View) v.getParent();
        }
        App.tap(list, v);
    }

    /** Taps the shown view of the activity's window that reads text. */
    static void tapText(Activity a, String text) {
        layout(a);
        View v = find(a.getWindow().getDecorView(), text);
        if (v == null) {
            throw new AssertionError("no view reads " + text);
        }
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    private static View find(View v, String text) {
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View f = find(((android.view.ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Drags a finger across the view from fraction from to fraction to of its width, at its middle height. */
    static void drag(View v, float from, float to) {
        float y = v.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        send(v, MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, v.getWidth() * from, y, 0));
        send(v, MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, v.getWidth() * (from + to) / 2, y, 0));
        send(v, MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, v.getWidth() * to, y, 0));
    }

    /** Presses the list's row as a finger does, holds it until it is long-pressed, and moves it down by dy before letting go. */
    static void pressAndDrag(Activity a, RecyclerView list, View row, int dy) {
        layout(a);
        int[] l = new int[2];
        int[] t = new int[2];
        list.getLocationInWindow(l);
        row.getLocationInWindow(t);
        float x = t[0] - l[0] + row.getWidth() / 2f;
        float y = t[1] - l[1] + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        send(list, MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Held past the long-press time by the clock, however slow the machine.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200));
        for (int step = 1; step <= 10; step++) {
            send(list, MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + dy * step / 10f, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            layout(a);
        }
        send(list, MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y + dy, 0));
        App.waitFor(() -> false, 1000);
    }

    private static void send(View v, MotionEvent e) {
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    /** Presses the right (confirming) button of the dialog shown last. */
    static void confirm() {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.dialog_popup_layout_del).performClick();
    }
}
