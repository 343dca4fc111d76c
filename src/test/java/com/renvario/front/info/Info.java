package com.renvario.front.info;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvario.front.App;
import com.renvario.front.MainActivity;
import com.renvario.front.R;
import com.renvario.front.shopdetail.ShopDetailActivity;

import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** What the tests of the More tab's own screens share: the start, list rows, server reads. */
final class Info {

    private Info() {
    }

    /** Launches the app as the launcher does and leaves the first-run popup unopened. */
    static MainActivity start() {
        MainActivity main = App.launch(null);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return main;
    }

    /** Launches the app and shows the More tab. */
    static MainActivity more() {
        MainActivity main = start();
        main.findViewById(R.id.mLayoutTab5).performClick();
        App.waitFor(() -> false, 1500);
        return main;
    }

    /** The texts of the list's shown views with the given id, in row order. */
    static List<String> texts(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView tv = list.getChildAt(i).findViewById(id);
            if (tv != null) {
                out.add(tv.getText().toString());
            }
        }
        return out;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The stand-in server's answer to a GET of path, without a session. */
    static String serverGet(String path) {
        try (InputStream in = new URL(RuntimeEnvironment.getApplication().getString(R.string.host_server) + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps the shop (or brand) of that name in the shop tab's ranking and waits for its products. */
    static ShopDetailActivity openShop(MainActivity main, RecyclerView shops, String name) {
        App.waitFor(() -> {
            App.layout(main);
            return row(shops, R.id.shop_list_tv_name, name) != null;
        }, 5000);
        App.tap(shops, row(shops, R.id.shop_list_tv_name, name).findViewById(R.id.shop_list_layout_content));
        ShopDetailActivity shop = App.waitForStart(ShopDetailActivity.class, 5000);
        RecyclerView prods = shop.findViewById(R.id.list);
        App.waitFor(() -> prods.getAdapter() != null && prods.getAdapter().getItemCount() > 2, 5000);
        App.layout(shop);
        return shop;
    }

    /** The list's row whose view of that id shows the text. */
    static View row(RecyclerView list, int id, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView tv = list.getChildAt(i).findViewById(id);
            if (tv != null && tv.getText().toString().equals(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
