package com.renvario.front.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvario.front.App;
import com.renvario.front.MainActivity;
import com.renvario.front.R;
import com.renvario.front.SWVActivity;
import com.renvario.front.filter.FItemLeft;
import com.renvario.front.filter.FRight;
import com.renvario.front.ms.MyShopActivity;
import com.renvario.front.web.Web;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** My shops (More → 내 쇼핑몰): the strip of followed shops and brands, their products, the filters. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp") // a phone's screen, tall enough for the lists' rows
public class MyShopTest {

    @Test
    public void myShops() {
        MainActivity main = Mine.loggedIn();
        main.findViewById(R.id.moreLayoutMyshop).performClick();
        MyShopActivity shop = App.waitForStart(MyShopActivity.class, 5000);
        RecyclerView strip = shop.findViewById(R.id.listShop);
        RecyclerView grid = shop.findViewById(R.id.listItem);
        // The followed shop and brand, and the products of both, newest first.
        assertTrue(App.waitFor(() -> Mine.rows(shop, grid, R.id.item_recommend_tv_prod).size() == 5
                && Mine.rows(shop, strip, R.id.myshop_layout_tv_name).size() == 2, 10000));
        assertEquals(Arrays.asList("봄날의옷장", "아뜰리에 소"), Mine.rows(shop, strip, R.id.myshop_layout_tv_name));
        assertEquals(Arrays.asList("울 캐시미어 코트", "린넨 오버핏 셔츠", "플라워 롱 원피스", "실크 슬립 원피스", "데님 와이드 팬츠"),
                Mine.rows(shop, grid, R.id.item_recommend_tv_prod));

        // The brand unfollowed from its product's page leaves the strip; the shop with the same number stays.
        Mine.tapRow(shop, grid, R.id.item_recommend_tv_prod, "울 캐시미어 코트");
        SWVActivity web = App.waitForStart(SWVActivity.class, 5000);
        assertTrue(App.waitFor(() -> Web.webView(web) != null && Shadows.shadowOf(Web.webView(web)).getLastLoadedUrl() != null
                && Web.drawableRes(web.findViewById(R.id.mImgFollow)) == R.drawable.icon_external_shop_on, 10000));
        // The host's web view reports the product's page as it starts; the follow button turns on.
        WebView page = Web.webView(web);
        Shadows.shadowOf(page).getWebViewClient().onPageStarted(page, Shadows.shadowOf(page).getLastLoadedUrl(), null);
        assertTrue(App.waitFor(() -> web.findViewById(R.id.mLayoutFollow).getAlpha() == 1f, 10000));
        web.findViewById(R.id.mLayoutFollow).performClick();
        assertEquals("아뜰리에 소을(를) 내 쇼핑몰에서 삭제하시겠습니까?", Web.dialogText());
        Web.dialog().findViewById(R.id.dialog_popup_layout_cancel).performClick();
        assertTrue(App.waitFor(() -> Mine.rows(shop, strip, R.id.myshop_layout_tv_name).equals(Collections.singletonList("봄날의옷장")), 10000));
        web.finish();

        // Only the shop: its three products.
        Mine.tapRow(shop, strip, R.id.myshop_layout_tv_name, "봄날의옷장");
        List<String> shopItems = Arrays.asList("린넨 오버핏 셔츠", "플라워 롱 원피스", "데님 와이드 팬츠");
        assertTrue(App.waitFor(() -> Mine.rows(shop, grid, R.id.item_recommend_tv_prod).equals(shopItems), 10000));

        // Lowest price first.
        shop.findViewById(R.id.mLayoutFilterRight).performClick();
        FRight right = App.waitForStart(FRight.class, 5000);
        Mine.tapText(right, "낮은가격순");
        right.findViewById(R.id.filter_send).performClick();
        List<String> cheapFirst = Arrays.asList("린넨 오버핏 셔츠", "데님 와이드 팬츠", "플라워 롱 원피스");
        assertTrue(App.waitFor(() -> Mine.rows(shop, grid, R.id.item_recommend_tv_prod).equals(cheapFirst), 10000));

        // One category.
        shop.findViewById(R.id.mLayoutCate).performClick();
        FItemLeft left = App.waitForStart(FItemLeft.class, 5000);
        App.waitFor(() -> false, 500);
        Mine.tapRow(left, left.findViewById(R.id.list), R.id.filter_item_list_tv_catenm, "원피스");
        Mine.tapText(left, "적용");
        assertTrue(App.waitFor(() -> Mine.rows(shop, grid, R.id.item_recommend_tv_prod).equals(Collections.singletonList("플라워 롱 원피스")), 10000));
    }
}
