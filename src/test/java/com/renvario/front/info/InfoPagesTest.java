/*
 * Drives the More tab's info links in one pass and checks each screen against the JSON the server
 * serves at the same paths. The terms and privacy screens compare their laid-out row titles,
 * gathered by shownTitles, with the titles that titles parses from the server's array. The company
 * screen only needs its map fragment, and the guide compares its item count per tab with the
 * server's lists. Each screen is left through onBack before the next link on the main activity is
 * clicked.
 */
package com.renvario.front.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renvario.front.App;
import com.renvario.front.MainActivity;
import com.renvario.front.R;
import com.renvario.front.t5.etc.AgreeActivity;
import com.renvario.front.t5.etc.CompanyActivity;
import com.renvario.front.t5.etc.PrivateActivity;
import com.renvario.front.t5.guide.GuideActivity;
import com.renvario.front.utils.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The info pages of the More tab show what the server holds for them. */
@RunWith(RobolectricTestRunner.class)
public class InfoPagesTest {

    @Test
    public void termsPrivacyCompanyAndGuide() throws Exception {
        MainActivity main = Info.more();

        // Terms, then privacy: their titles and the articles the server holds.
        ((View) main.findViewById(R.id.more_tv_agree).getParent()).performClick();
        // The click only starts an activity; waitForStart returns the started instance once it
        // exists, so its views can be read.
        AgreeActivity agree = App.waitForStart(AgreeActivity.class, 5000);
        assertEquals("이용약관", Info.text(agree, R.id.mTvTitle));
        assertEquals(titles("/agreement1.json"), shownTitles(agree));
        // Calling onBack with a null view is enough to close the screen, as the isFinishing check
        // below confirms.
        agree.onBack(null);
        assertTrue(agree.isFinishing());

        ((View) main.findViewById(R.id.more_tv_privacy).getParent()).performClick();
        PrivateActivity privacy = App.waitForStart(PrivateActivity.class, 5000);
        assertEquals(main.getString(R.string.more13), Info.text(privacy, R.id.mTvTitle));
        assertEquals(titles("/agreement2.json"), shownTitles(privacy));
        privacy.onBack(null);

        // Company: the screen with its map.
        ((View) main.findViewById(R.id.more_tv_company).getParent()).performClick();
        CompanyActivity company = App.waitForStart(CompanyActivity.class, 5000);
        // The map is looked up as a fragment in the framework fragment manager under the map id; a
        // null result fails the assertion below.
        Object map = company.getFragmentManager().findFragmentById(R.id.map);
        assertNotNull(map);
        company.onBack(null);

        // Guide: each tab lists the server's pictures for it; having seen it, no soho/brand tip any more.
        main.findViewById(R.id.moreLayoutUse).performClick();
        // The preference is already set right after the click, before the guide screen has
        // started, so opening the guide alone drops the tip.
        assertTrue(AppPreferences.getGUIDE2(main));
        GuideActivity guide = App.waitForStart(GuideActivity.class, 5000);
        // The V4 array holds one object per guide tab; the tabs clicked below are read from
        // elements 0, 2 and 4, under the keys shop, search and more.
        JSONArray tabs = JSON.parseObject(Info.serverGet("/appGuide.json")).getJSONArray("V4");
        RecyclerView list = guide.findViewById(R.id.list);
        App.waitFor(() -> list.getAdapter().getItemCount() > 0, 5000);
        assertEquals(tabs.getJSONObject(0).getJSONArray("shop").size(), list.getAdapter().getItemCount());
        guide.findViewById(R.id.mLayoutTab03).performClick();
        assertEquals(tabs.getJSONObject(2).getJSONArray("search").size(), list.getAdapter().getItemCount());
        guide.findViewById(R.id.mLayoutTab05).performClick();
        assertEquals(tabs.getJSONObject(4).getJSONArray("more").size(), list.getAdapter().getItemCount());
    }

    /**
     * Reads the server's JSON array at path and keeps each element's title in array order, which
     * is the order the screen is expected to show.
     */
    private static List<String> titles(String path) {
        List<String> out = new ArrayList<>();
        for (Object o : JSON.parseArray(Info.serverGet(path))) {
            out.add(((JSONObject) o).getString("title"));
        }
        return out;
    }

    private static List<String> shownTitles(android.app.Activity screen) {
        RecyclerView list = screen.findViewById(R.id.list);
        // Waits for more than two adapter items and then lays the screen out, because Info.texts
        // reads only the list's child views, and there are none before layout.
        App.waitFor(() -> list.getAdapter().getItemCount() > 2, 5000);
        App.layout(screen);
        return Info.texts(list, R.id.etc_agree_list_tv_title);
    }
}
