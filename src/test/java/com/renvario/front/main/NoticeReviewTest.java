/*
 * Two tests, each starting MainActivity through App.launch and watching which screens it starts.
 * The first marks the first-run tips as seen, waits for PopupNotice for notice 1, closes it and
 * checks that AppPreferences records the notice as checked; a second launch then starts no notice
 * popup. The second sets the review count to 9 and logs in. One bookmark tap on a product page
 * (SWVActivity) sets the review request, and closing the page starts PopupReview. Its "later"
 * button clears the request, so closing a product page again starts nothing.
 */
package com.renvario.front.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvario.front.App;
import com.renvario.front.MainActivity;
import com.renvario.front.R;
import com.renvario.front.SWVActivity;
import com.renvario.front.popup.PopupNotice;
import com.renvario.front.popup.PopupReview;
import com.renvario.front.utils.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The notice popup once per notice, and the store-review prompt after the tenth favourite. */
@RunWith(RobolectricTestRunner.class)
public class NoticeReviewTest {

    @Test
    public void theLatestNoticeShowsOnceOnLaterStarts() {
        Context app = RuntimeEnvironment.getApplication();
        // The first run shows PopupFirst instead; this user went through it before.
        AppPreferences.setDIM_TIP(app, true);
        assertNotNull(App.launch(null));
        PopupNotice notice = App.waitForStart(PopupNotice.class, 10000);
        assertNotNull(notice);
        // The notice's sequence number arrives as the "seq" extra; 0 would mean it was missing.
        assertEquals(1, notice.getIntent().getIntExtra("seq", 0));
        assertNotNull(((ImageView) notice.findViewById(R.id.mImgPopup)).getDrawable());
        click(notice, "닫기");
        assertTrue(notice.isFinishing());
        assertTrue(AppPreferences.getNOTICE_CHECK(app, 1));

        // The next start: the notice was closed, so it does not come again.
        assertNotNull(App.launch(null));
        // waitFor returns false when the condition never held within the time. Each poll of next()
        // takes one started intent off the queue, whatever its type.
        assertFalse(App.waitFor(() -> next(PopupNotice.class) != null, 5000));
    }

    @Test
    public void theTenthFavouriteOnAProductPageAsksForAReviewWhenThePageCloses() {
        Context app = RuntimeEnvironment.getApplication();
        // Nine favourites were given before.
        AppPreferences.setREVIEW_POPUP_COUNT(app, 9);
        MainActivity main = App.launch(null);
        App.login(main, "guest@example.com", "guest5678");
        // The person goes on (switching to soho below) once the login's loads have come back.
        assertTrue(App.waitFor(App::callsDone, 10000));

        SWVActivity web = openProduct(main);
        View bookmark = web.findViewById(R.id.mLayoutBookmark);
        assertTrue(App.waitFor(() -> bookmark.getAlpha() == 1f, 10000));
        bookmark.performClick();
        // Nine stored favourites plus this tap make the tenth, which sets the REVIEW_POPUP flag;
        // the popup itself waits for the page to close.
        assertTrue(App.waitFor(() -> AppPreferences.getREVIEW_POPUP(app), 10000));
        web.onBackPressed();
        PopupReview review = App.waitForStart(PopupReview.class, 5000);
        assertNotNull(review);
        App.layout(review);
        review.findViewById(R.id.mLayoutLater).performClick();
        assertTrue(review.isFinishing());
        assertFalse(AppPreferences.getREVIEW_POPUP(app));

        // "Later" cleared the request: closing a product page asks no more.
        openProduct(main).onBackPressed();
        assertFalse(App.waitFor(() -> next(PopupReview.class) != null, 3000));
    }

    /** The soho item tab's first product, tapped: its page. */
    private static SWVActivity openProduct(MainActivity main) {
        // A selected switch is tapped once, so the item tab lists soho products, where the shirt
        // is; an unselected one is left alone.
        if (main.findViewById(R.id.mLayoutBrandStats).isSelected()) {
            main.findViewById(R.id.mLayoutBrandStats).performClick();
        }
        main.findViewById(R.id.mLayoutTab2).performClick();
        assertTrue(App.waitFor(() -> {
            App.layout(main);
            return findText(main.getWindow().getDecorView(), "린넨 오버핏 셔츠") != null;
        }, 10000));
        View name = findText(main.getWindow().getDecorView(), "린넨 오버핏 셔츠");
        View row = name;
        // Climbs from the name's TextView to the RecyclerView's direct child, since App.tap takes
        // a row of that list.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        App.tap((RecyclerView) row.getParent(), row);
        return App.waitForStart(SWVActivity.class, 5000);
    }

    /** The next started activity if it is of the type (taken off the queue), else null. */
    private static Intent next(Class<? extends Activity> type) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next != null && next.getComponent().getClassName().equals(type.getName()) ? next : null;
    }

    /**
     * Depth-first search that skips hidden subtrees and returns the first TextView whose text
     * equals the string, or null.
     */
    private static TextView findText(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void click(Activity a, String text) {
        // The window is laid out first so the popup's views are measured and placed before the
        // search and the click.
        App.layout(a);
        TextView v = findText(a.getWindow().getDecorView(), text);
        assertNotNull(text, v);
        v.performClick();
    }
}
