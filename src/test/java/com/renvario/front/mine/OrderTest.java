/*
 * Opens the order list from the More tab as the logged-in tester and checks its rows, count and
 * price text. It then taps an order and checks the extras SWVActivity was started with and the
 * address its web view loaded. findWebView searches the screen's view tree, because the web view
 * is reached only through the decor view.
 */
package com.renvario.front.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvario.front.App;
import com.renvario.front.MainActivity;
import com.renvario.front.R;
import com.renvario.front.SWVActivity;
import com.renvario.front.t5.order.OrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The orders (More → 주문내역): the list, and a row opening that order's page in SWVActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp") // a phone's screen, tall enough for the lists' rows
public class OrderTest {

    @Test
    public void orders() {
        MainActivity main = Mine.loggedIn();
        main.findViewById(R.id.moreLayoutOrder).performClick();
        OrderActivity orders = App.waitForStart(OrderActivity.class, 5000);
        RecyclerView list = orders.findViewById(R.id.list);
        // Latest first.
        assertTrue(App.waitFor(() -> Mine.rows(orders, list, R.id.order_list_tv_name).equals(Arrays.asList("봄날의옷장", "라일락하우스")), 10000));
        // The header count must equal the two rows shown.
        assertEquals("2", ((TextView) orders.findViewById(R.id.mTvCount)).getText().toString());
        // Row 1 is the second order; its second description line carries its price.
        assertTrue(Mine.rows(orders, list, R.id.order_list_tv_des02).get(1).contains("26,400"));

        Mine.tapRow(orders, list, R.id.order_list_tv_name, "라일락하우스");
        SWVActivity web = App.waitForStart(SWVActivity.class, 5000);
        // The row's tap marks the page as a purchase and passes the shop's number, 2.
        assertTrue(web.getIntent().getBooleanExtra("purchase", false));
        assertEquals(2, web.getIntent().getIntExtra("shopSeq", 0));
        // The expected address is the host_server string resource, the order path and the order
        // number.
        String order = RuntimeEnvironment.getApplication().getString(R.string.host_server) + "/page/order/20240002";
        // The web view may not exist yet when polling starts, so it is looked up again on each
        // poll until its last loaded URL equals the order page.
        assertTrue(App.waitFor(() -> findWebView(web.getWindow().getDecorView()) != null
                && order.equals(shadowOf(findWebView(web.getWindow().getDecorView())).getLastLoadedUrl()), 10000));
    }

    /** The web view the screen shows its page in. */
    private static WebView findWebView(View v) {
        // Searches depth-first in child order and returns the first WebView found, or null when
        // the tree has none.
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = findWebView(((ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }
}
