/*
 * Drives the first-run setup popup the way a person would: it picks male, drags the age bar to
 * both ends while reading the shown age, steps through the soho and brand tips, and then checks
 * the stored choices and the first tab's list. The popup must be laid out before its pages can be
 * found. Taps are spaced by waiting for the first tab's list to reload. The helpers send a tap to
 * a bar, read the visible shop names of a list, and search a view tree depth-first for a TextView
 * with exact text.
 */
package com.renvario.front.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvario.front.App;
import com.renvario.front.MainActivity;
import com.renvario.front.R;
import com.renvario.front.popup.PopupFirst;
import com.renvario.front.utils.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** First run: PopupFirst asks gender and age, shows the soho/brand tips, and the tabs load for the choice. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    @Test
    public void genderAgeAndTips() {
        MainActivity main = App.launch(null);
        PopupFirst popup = App.waitForStart(PopupFirst.class, 5000);
        assertNotNull(popup);
        App.layout(popup);
        byText(popup.getWindow().getDecorView(), "남성").performClick();
        // The condition is always false, so this only runs the loopers for 500 ms and lets the
        // popup move on after the gender tap.
        App.waitFor(() -> false, 500);

        // The age page: the bar starts at 20 and spans 13 to 40.
        TextView age = popup.findViewById(R.id.mTvAge);
        TextView des = popup.findViewById(R.id.mTvAgeDes);
        // The age and its note are joined so both can be checked as one string; at 20 the note is
        // empty.
        assertEquals("20세", age.getText() + "" + des.getText());
        View bar = popup.findViewById(R.id.mSeekbar);
        drag(bar, 0);
        assertEquals("13세 이하", age.getText() + "" + des.getText());
        // Lifting at the full width lands past the last step, so the bar clamps at 40; this last
        // drag is why the stored age below is 40.
        drag(bar, bar.getWidth());
        assertEquals("40세 이상", age.getText() + "" + des.getText());
        popup.findViewById(R.id.mLayoutNext).performClick();

        // The tips (brand mode first): soho, then back to brand, which ends the popup. Each tap
        // reloads the first tab; a person taps again only after its list has come.
        RecyclerView list = main.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.list);
        assertTrue(App.waitFor(() -> popup.findViewById(R.id.mImgTipBrSo).getVisibility() == View.VISIBLE, 3000));
        // The result is not asserted: a slow load only delays the next tap and does not fail the
        // test here.
        App.waitFor(() -> names(list).contains("노스라인"), 5000);
        byText(popup.getWindow().getDecorView(), "소호").performClick();
        assertTrue(App.waitFor(() -> popup.findViewById(R.id.mImgTipBrBr).getVisibility() == View.VISIBLE, 3000));
        App.waitFor(() -> names(list).contains("모노스트릿"), 5000);
        byText(popup.getWindow().getDecorView(), "브랜드").performClick();
        assertTrue(App.waitFor(popup::isFinishing, 3000));

        // Each value comes from an earlier step: "M" from the male tap, 40 from the last drag, and
        // the tip flag from finishing the tips.
        assertEquals("M", AppPreferences.getCHECK_GENDER(main));
        assertEquals(40, AppPreferences.getMY_AGE(main));
        assertTrue(AppPreferences.getDIM_TIP(main));
        // The first tab now lists the men's brands.
        assertTrue(App.waitFor(() -> names(list).equals(Collections.singletonList("노스라인")), 10000));
    }

    /** A finger put on the bar and lifted at x. */
    private static void drag(View bar, float x) {
        long now = SystemClock.uptimeMillis();
        float y = bar.getHeight() / 2f;
        // Both events share one time and one x with no move between them, so the bar sees a plain
        // tap at x.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
            bar.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    private static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows are read in child order, which is on-screen order; hidden or missing name views
            // are skipped.
            TextView tv = list.getChildAt(i).findViewById(R.id.shop_list_tv_name);
            if (tv != null && tv.isShown()) out.add(tv.getText().toString());
        }
        return out;
    }

    private static View byText(View v, String text) {
        // No visibility check is made here, so a hidden TextView with the same text can match if
        // it comes first in the tree.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = byText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
