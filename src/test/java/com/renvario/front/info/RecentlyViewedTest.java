/*
 * Opens one brand with two of its products and then two shops, and checks that the More tab badges
 * and the recently-viewed screens count and list them newest first. Later, a push message opens
 * one more shop while the recent-shops screen is open, to check that only the shop tab gains it.
 * The steps share state through the app's stored history, so their order matters. The counts
 * asserted later assume every earlier visit and the clearing of the products.
 */
package com.renvario.front.info;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.renvario.front.App;
import com.renvario.front.MainActivity;
import com.renvario.front.R;
import com.renvario.front.SWVActivity;
import com.renvario.front.fcm.MyFcmListenerService;
import com.renvario.front.shopdetail.ShopDetailActivity;
import com.renvario.front.t5.recently.ItemActivity;
import com.renvario.front.t5.recently.ShopActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Map;

/** Products, shops and brands seen are listed again under "recently viewed", and counted on the More tab. */
@RunWith(RobolectricTestRunner.class)
public class RecentlyViewedTest {

    @Test
    public void productsShopsAndBrandsSeenBefore() throws Exception {
        // Info.start rather than more, because the starting screen's list is the shop ranking that
        // openShop searches.
        MainActivity main = Info.start();
        RecyclerView shops = main.findViewById(R.id.list);

        // A brand and two of its products, then (soho) two shops.
        ShopDetailActivity brand = Info.openShop(main, shops, "아뜰리에 소");
        RecyclerView prods = brand.findViewById(R.id.list);
        // Each product tap opens the web view, which is closed and waited on so that the next tap
        // lands on the brand screen again.
        for (String name : new String[]{"울 캐시미어 코트", "실크 슬립 원피스"}) {
            App.tap(prods, Info.row(prods, R.id.item_recommend_tv_prod, name));
            SWVActivity web = App.waitForStart(SWVActivity.class, 5000);
            web.onBack(null);
            App.waitFor(web::isFinishing, 3000);
        }
        brand.onBack(null);
        // Switches the ranking to the shop listing before the two shops are opened.
        main.findViewById(R.id.mLayoutBrandStats).performClick();
        Info.openShop(main, shops, "봄날의옷장").onBack(null);
        Info.openShop(main, shops, "라일락하우스").onBack(null);

        // The More tab counts them.
        main.findViewById(R.id.mLayoutTab5).performClick();
        // Badge 05 counts the brand plus the two shops, 1 + 2 = 3, while badge 06 counts the two
        // products.
        App.waitFor(() -> "3".equals(Info.text(main, R.id.mTvNoti05)), 3000);
        assertEquals("2", Info.text(main, R.id.mTvNoti06));
        assertEquals("3", Info.text(main, R.id.mTvNoti05));

        // Recent products, newest first.
        main.findViewById(R.id.moreLayoutRecentItem).performClick();
        ItemActivity items = App.waitForStart(ItemActivity.class, 5000);
        RecyclerView itemList = items.findViewById(R.id.list);
        // The adapter reports three items for the two products, one more than the count that
        // mTvCount shows.
        App.waitFor(() -> itemList.getAdapter().getItemCount() == 3, 5000);
        App.layout(items);
        assertEquals("2", Info.text(items, R.id.mTvCount));
        // The silk dress was opened last, so it is listed first.
        assertEquals(Arrays.asList("실크 슬립 원피스", "울 캐시미어 코트"), Info.texts(itemList, R.id.item_recommend_tv_prod));
        // Clearing them empties the list and the badge.
        items.findViewById(R.id.mTvDel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_popup_layout_del).performClick();
        assertEquals(View.VISIBLE, items.findViewById(R.id.mImgNoItem).getVisibility());
        // Clearing reaches the main activity's product badge, which is hidden rather than set to
        // zero.
        App.waitFor(() -> main.findViewById(R.id.mTvNoti06).getVisibility() == View.GONE, 2000);
        assertEquals(View.GONE, main.findViewById(R.id.mTvNoti06).getVisibility());
        items.onBack(null);

        // Recent brands, then recent shops, newest first.
        main.findViewById(R.id.moreLayoutRecentShop).performClick();
        ShopActivity recent = App.waitForStart(ShopActivity.class, 5000);
        RecyclerView shopList = recent.findViewById(R.id.list);
        // The screen opens on the brand tab, which holds one list item while the shop count
        // already reads 2.
        App.waitFor(() -> "2".equals(Info.text(recent, R.id.mTvCnt02)) && shopList.getAdapter().getItemCount() == 1, 5000);
        App.layout(recent);
        assertEquals("1", Info.text(recent, R.id.mTvCnt01));
        assertEquals(Arrays.asList("아뜰리에 소"), Info.texts(shopList, R.id.recently_shop_list_tv_name));
        recent.findViewById(R.id.mLayoutTab02).performClick();
        App.layout(recent);
        // 라일락하우스 was opened after 봄날의옷장, so it leads the list.
        assertEquals(Arrays.asList("라일락하우스", "봄날의옷장"), Info.texts(shopList, R.id.recently_shop_list_tv_name));
        assertEquals("3", Info.text(main, R.id.mTvNoti05));

        // A shop seen while the brand tab shows (its push tapped, its page left again): the brand
        // tab keeps its one brand, and the shop tab gets the shop first.
        recent.findViewById(R.id.mLayoutTab01).performClick();
        // The listener service is built and fed a data message as if it came from Firebase, which
        // posts the notification that is read below.
        Robolectric.buildService(MyFcmListenerService.class).create().get().onMessageReceived(new RemoteMessage.Builder("sta1@fcm.googleapis.com")
                .setData(Map.of("shopType", "S", "itemSeq", "3", "reqSeq", "503", "personalSeq", "1001", "pushDate", "20240501120000",
                        "title", "요청하신 매장", "message", "모노스트릿이 들어왔어요")).build());
        // Sending the first notification's content intent does what a tap would do, and it starts
        // the shop's detail screen.
        shadowOf((NotificationManager) recent.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0).contentIntent.send();
        ShopDetailActivity pushed = App.waitForStart(ShopDetailActivity.class, 5000);
        // Waits until the app's pending calls are done, so that the visit is recorded before going
        // back.
        App.waitFor(App::callsDone, 5000);
        pushed.onBack(null);
        App.layout(recent);
        assertEquals(Arrays.asList("아뜰리에 소"), Info.texts(shopList, R.id.recently_shop_list_tv_name));
        assertEquals("1", Info.text(recent, R.id.mTvCnt01));
        recent.findViewById(R.id.mLayoutTab02).performClick();
        App.layout(recent);
        assertEquals(Arrays.asList("모노스트릿", "라일락하우스", "봄날의옷장"), Info.texts(shopList, R.id.recently_shop_list_tv_name));
        // The shop count goes from 2 to 3, while the brand count checked above stays at 1.
        assertEquals("3", Info.text(recent, R.id.mTvCnt02));
    }
}
