/*
 * Drives the follows screen from the logged-in main screen through My shops to its list, then
 * checks the tab filters, the push bells, reordering by drag and unfollowing. Each step is checked
 * twice: against the rows on screen, and against the server's own follow list, which pushes()
 * reduces to name=pushYn in the server's order. The steps run in one test and depend on each
 * other's state. The push-all step leaves every follow at Y, which is what the reorder and
 * unfollow checks expect.
 */
package com.renvario.front.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvario.front.App;
import com.renvario.front.MainActivity;
import com.renvario.front.R;
import com.renvario.front.ms.MyShopActivity;
import com.renvario.front.ms.MyShopListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Managing the follows (My shops → 목록): tabs, push per row and for all, reorder by dragging, unfollow. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp") // a phone's screen, tall enough for the lists' rows
public class MyShopListTest {

    /**
     * Row names as the server's data gives them; rows are matched by their name text, and pushes()
     * matches them by shopName or brandName.
     */
    private static final String SHOP = "봄날의옷장";
    private static final String BRAND = "아뜰리에 소";

    @Test
    public void manageFollows() {
        MainActivity main = Mine.loggedIn();
        main.findViewById(R.id.moreLayoutMyshop).performClick();
        MyShopActivity myShop = App.waitForStart(MyShopActivity.class, 5000);
        myShop.findViewById(R.id.mTvList).performClick();
        MyShopListActivity follows = App.waitForStart(MyShopListActivity.class, 5000);
        RecyclerView list = follows.findViewById(R.id.list);
        int name = R.id.myshop_shoplist_list_tv_name;
        // The list fills after a server reply, so this polls for up to 10 s; the expected order is
        // shop first, then brand.
        assertTrue(App.waitFor(() -> Mine.rows(follows, list, name).equals(Arrays.asList(SHOP, BRAND)), 10000));
        // The three counters match the tabs used below: all (2), brand (1, the BRAND row only on
        // tab 02) and shop (1, the SHOP row only on tab 03).
        assertEquals("2", text(follows, R.id.mTvCnt01));
        assertEquals("1", text(follows, R.id.mTvCnt02));
        assertEquals("1", text(follows, R.id.mTvCnt03));

        // Brand tab, shop tab, back to all.
        follows.findViewById(R.id.mLayoutTab02).performClick();
        assertEquals(Collections.singletonList(BRAND), Mine.rows(follows, list, name));
        follows.findViewById(R.id.mLayoutTab03).performClick();
        assertEquals(Collections.singletonList(SHOP), Mine.rows(follows, list, name));
        follows.findViewById(R.id.mLayoutTab01).performClick();
        assertEquals(Arrays.asList(SHOP, BRAND), Mine.rows(follows, list, name));

        // Push off for the shop, then on for all.
        App.tap(list, Mine.inRow(follows, list, name, SHOP, R.id.myshop_shoplist_list_img_bell));
        // The bell changes only after the request completes, so the drawable's resource id is
        // polled until it is the off icon.
        assertTrue(App.waitFor(() -> bell(follows, list, SHOP) == R.drawable.icon_myshop_bell_off, 10000));
        // The server must list both follows with N, in the same order as the rows on screen.
        assertEquals(Arrays.asList(SHOP + "=N", BRAND + "=N"), pushes());
        View all = follows.findViewById(R.id.mLayoutPush);
        all.performClick();
        // Polls for both conditions, the button enabled again and its tag Boolean.TRUE, before the
        // bells and the server are read.
        assertTrue(App.waitFor(() -> all.isEnabled() && Boolean.TRUE.equals(all.getTag()), 10000));
        assertEquals(R.drawable.icon_myshop_bell_on, bell(follows, list, BRAND));
        assertEquals(Arrays.asList(SHOP + "=Y", BRAND + "=Y"), pushes());

        // Edit: drag the shop below the brand; the server keeps the new order.
        follows.findViewById(R.id.mTvEdit).performClick();
        View shopRow = Mine.inRow(follows, list, name, SHOP, R.id.myshop_shoplist_list_tv_name);
        // The drag must move the RecyclerView's item view, not the name text inside it, so this
        // climbs to the list's direct child.
        while (shopRow.getParent() != list) {
            shopRow = (View) shopRow.getParent();
        }
        // Dragging by one and a half row heights moves the row past the middle of the next one, so
        // the two swap. For example, a 100 px row is dragged 150 px.
        Mine.pressAndDrag(follows, list, shopRow, shopRow.getHeight() * 3 / 2);
        assertEquals(Arrays.asList(BRAND, SHOP), Mine.rows(follows, list, name));
        // The new order is saved after the drop, so the server list is polled until it reads
        // brand, shop.
        assertTrue(App.waitFor(() -> pushes().equals(Arrays.asList(BRAND + "=Y", SHOP + "=Y")), 10000));
        // And the brand back below it: the shop comes first again.
        View brandRow = Mine.shownRows(follows, list).get(0);
        Mine.pressAndDrag(follows, list, brandRow, brandRow.getHeight() * 3 / 2);
        assertTrue(App.waitFor(() -> pushes().equals(Arrays.asList(SHOP + "=Y", BRAND + "=Y")), 10000));

        // Unfollow the brand (1): the shop of the same number stays.
        App.tap(list, Mine.inRow(follows, list, name, BRAND, R.id.myshop_shoplist_list_img_del));
        // The row leaves only after the delete request returns. The server list that follows must
        // still hold the shop, with its push still on.
        assertTrue(App.waitFor(() -> Mine.rows(follows, list, name).equals(Collections.singletonList(SHOP)), 10000));
        assertEquals(Collections.singletonList(SHOP + "=Y"), pushes());
    }

    /** The drawable the row's bell shows. */
    private static int bell(MyShopListActivity a, RecyclerView list, String row) {
        ImageView bell = (ImageView) Mine.inRow(a, list, R.id.myshop_shoplist_list_tv_name, row, R.id.myshop_shoplist_list_img_bell);
        // The shadow gives the resource id the ImageView's drawable was created from, so it can be
        // compared with R.drawable ids.
        return shadowOf(bell.getDrawable()).getCreatedFromResId();
    }

    private static String text(MyShopListActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The server's follows of the tester in their order, as name=pushYn. */
    private static List<String> pushes() {
        List<String> out = new ArrayList<>();
        // Fetches the logged-in tester's follows with their credentials; the JSON array keeps the
        // server's order.
        for (Object o : JSON.parseArray(App.serverGet(Mine.ID, Mine.PWD, "/api/sta1/v4/getMyShopAllList.json"))) {
            JSONObject f = (JSONObject) o;
            // Brand entries (itemType "B") are named by brandName, all others by shopName. For
            // example, {"itemType":"B","brandName":BRAND,"pushYn":"Y"} gives BRAND + "=Y".
            out.add(("B".equals(f.getString("itemType")) ? f.getString("brandName") : f.getString("shopName")) + "=" + f.getString("pushYn"));
        }
        return out;
    }
}
