package com.renvario.front.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.renvario.front.App;
import com.renvario.front.MainActivity;
import com.renvario.front.R;
import com.renvario.front.SWVActivity;
import com.renvario.front.t5.look.LookBookActivity;
import com.renvario.front.t5.look.LookBookDetailActivity;
import com.renvario.front.utils.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/** Looks by tag, one look with its products, and its Kakao share counted by the server. */
@RunWith(RobolectricTestRunner.class)
public class LookBookTest {

    @Test
    public void looksByTagDetailAndShare() {
        MainActivity main = Info.more();
        main.findViewById(R.id.moreLayoutLook).performClick();
        LookBookActivity look = App.waitForStart(LookBookActivity.class, 5000);

        // The first visit explains the look book; OK is remembered.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_popup_layout_cancel).performClick();
        assertTrue(AppPreferences.getLOOK_POPUP(look));

        ViewGroup tags = look.findViewById(R.id.mLayoutTag);
        RecyclerView list = look.findViewById(R.id.list);
        App.waitFor(() -> tags.getChildCount() == 2 && list.getAdapter().getItemCount() == 4, 8000);
        App.layout(look);
        assertEquals(Arrays.asList("#데일리", "#오피스"), Arrays.asList(tagText(tags, 0), tagText(tags, 1)));
        assertEquals(Arrays.asList("주말 데일리룩", "출근길 오피스룩"), Info.texts(list, R.id.look_list_tv_title));
        assertEquals(Arrays.asList("#데일리", "#오피스    #데일리"), Info.texts(list, R.id.look_list_tv_tag));

        // A tag shows only its looks; tapping it again shows all.
        tags.getChildAt(1).performClick();
        App.waitFor(() -> list.getAdapter().getItemCount() == 3, 5000);
        App.layout(look);
        assertEquals(Arrays.asList("출근길 오피스룩"), Info.texts(list, R.id.look_list_tv_title));
        tags.getChildAt(1).performClick();
        App.waitFor(() -> list.getAdapter().getItemCount() == 4, 5000);
        App.layout(look);

        // The first look: its header and its products.
        App.tap(list, list.getChildAt(1));
        LookBookDetailActivity detail = App.waitForStart(LookBookDetailActivity.class, 5000);
        RecyclerView prods = detail.findViewById(R.id.list);
        App.waitFor(() -> prods.getAdapter() != null && prods.getAdapter().getItemCount() == 5, 5000);
        App.layout(detail);
        assertEquals("주말 데일리룩", Info.text(detail, R.id.mTvTitle));
        assertEquals("#데일리", Info.text(detail, R.id.mTvTag));
        assertEquals(Arrays.asList("린넨 오버핏 셔츠", "데님 와이드 팬츠", "미니 토트백"), Info.texts(prods, R.id.item_recommend_tv_prod));

        // Sharing is counted by the server even without KakaoTalk on the phone.
        detail.findViewById(R.id.look_detail_header_btn_kakao).performClick();
        App.waitFor(() -> JSON.parseObject(Info.serverGet("/api/sta1/getLook.json?lookSeq=1")).getIntValue("ktAppCount") == 1, 5000);
        assertEquals(1, JSON.parseObject(Info.serverGet("/api/sta1/getLook.json?lookSeq=1")).getIntValue("ktAppCount"));

        // A product opens in the web view (laid out again: an image that came in the meantime lays
        // the window out at the device's own size).
        App.layout(detail);
        App.tap(prods, prods.getChildAt(2));
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SWVActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(3, web.getIntExtra("prodSeq", 0));
    }

    private static String tagText(ViewGroup tags, int i) {
        return ((TextView) ((ViewGroup) tags.getChildAt(i)).getChildAt(0)).getText().toString();
    }
}
