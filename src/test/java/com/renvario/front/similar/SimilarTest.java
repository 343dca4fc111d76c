package com.renvario.front.similar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvario.front.App;
import com.renvario.front.MainActivity;
import com.renvario.front.R;
import com.renvario.front.SWVActivity;
import com.renvario.front.web.Web;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Products similar to one product, opened from the product's web view. */
@RunWith(RobolectricTestRunner.class)
public class SimilarTest {

    @Test
    public void similarProductsOfAProduct() {
        MainActivity main = App.launch(null);
        main.findViewById(R.id.mLayoutBrandStats).performClick();
        main.findViewById(R.id.mLayoutTab2).performClick();
        assertTrue(App.waitFor(() -> {
            App.layout(main);
            return Web.findText(main.getWindow().getDecorView(), "트위드 숏 자켓") != null;
        }, 10000));
        View name = Web.findText(main.getWindow().getDecorView(), "트위드 숏 자켓");
        RecyclerView items = Web.listOf(name);
        App.tap(items, Web.rowOf(items, name));
        SWVActivity web = App.waitForStart(SWVActivity.class, 5000);
        assertTrue(App.waitFor(() -> web.findViewById(R.id.mLayoutSimilar).getAlpha() == 1f, 10000));
        web.findViewById(R.id.mLayoutSimilar).performClick();
        SimilarActivity similar = App.waitForStart(SimilarActivity.class, 5000);
        RecyclerView grid = similar.findViewById(R.id.list);

        // A shop's product opens on the soho tab; the server has no similar soho product for it.
        assertTrue(App.waitFor(() -> similar.findViewById(R.id.mLayoutNoResult).getVisibility() == View.VISIBLE, 10000));
        assertEquals(View.VISIBLE, similar.findViewById(R.id.mImgMenu02).getVisibility());

        // The brand tab: the product itself first, then the server's similar brand products (most viewed first).
        similar.findViewById(R.id.mLayoutMenu01).performClick();
        assertTrue(App.waitFor(() -> {
            App.layout(similar);
            return Web.findText(grid, "러닝 윈드브레이커") != null;
        }, 10000));
        assertEquals(View.GONE, similar.findViewById(R.id.mLayoutNoResult).getVisibility());
        assertEquals(java.util.Arrays.asList("트위드 숏 자켓", "울 캐시미어 코트", "러닝 윈드브레이커"), names(grid));

        // Price order: lowest first.
        similar.findViewById(R.id.mLayoutOrder).performClick();
        Web.dialog().findViewById(R.id.filter_layouthide02).performClick();
        assertTrue(App.waitFor(() -> {
            App.layout(similar);
            return names(grid).equals(java.util.Arrays.asList("트위드 숏 자켓", "러닝 윈드브레이커", "울 캐시미어 코트"));
        }, 5000));
        assertEquals("낮은가격순", ((TextView) similar.findViewById(R.id.mTvOrder)).getText().toString());

        // A row opens that product in the web view, in place of the one the screen came from.
        App.tap(grid, Web.rowOf(grid, Web.findText(grid, "러닝 윈드브레이커")));
        SWVActivity next = App.waitForStart(SWVActivity.class, 5000);
        assertEquals(13, next.getIntent().getIntExtra("prodSeq", 0));
        assertTrue(web.isFinishing());
    }

    /** A shared similar link to a product the server no longer has: the screen stays and shows no result. */
    @Test
    public void similarLinkToAProductThatIsGone() {
        App.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("sta1://open?similar=99,prod/99.png,500,s")));
        SimilarActivity similar = App.waitForStart(SimilarActivity.class, 5000);
        assertTrue(App.waitFor(() -> similar.findViewById(R.id.mLayoutNoResult).getVisibility() == View.VISIBLE, 10000));
        assertTrue(App.waitFor(App::callsDone, 10000));
        assertFalse(similar.isFinishing());
    }

    /** The product names the grid shows, top to bottom, left to right. */
    private static java.util.List<String> names(RecyclerView grid) {
        java.util.List<View> rows = new java.util.ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (grid.getChildAt(i).findViewById(R.id.item_recommend_tv_prod) != null) {
                rows.add(grid.getChildAt(i));
            }
        }
        rows.sort((a, b) -> a.getTop() != b.getTop() ? Integer.compare(a.getTop(), b.getTop()) : Integer.compare(a.getLeft(), b.getLeft()));
        java.util.List<String> out = new java.util.ArrayList<>();
        for (View row : rows) {
            out.add(((TextView) row.findViewById(R.id.item_recommend_tv_prod)).getText().toString());
        }
        return out;
    }
}
