/*
 * Fills in the quick-join profile through the real screens, saves it, and checks what was saved in
 * three ways: the fields shown when the screen opens again, the stored preference values, and the
 * JSON the product web view injects into a shop's join page. The address and birth sub-screens end
 * with results that Robolectric does not deliver on its own, so returnTo hands each one back to
 * the join screen. Pickers are dialogs whose rows pick finds by their text. webView digs the
 * WebView out of whatever container holds it.
 */
package com.renvario.front.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvario.front.App;
import com.renvario.front.MainActivity;
import com.renvario.front.R;
import com.renvario.front.SWVActivity;
import com.renvario.front.shopdetail.ShopDetailActivity;
import com.renvario.front.t5.quickjoin.QuickJoinActivity;
import com.renvario.front.t5.quickjoin.QuickJoinAddressActivity;
import com.renvario.front.t5.quickjoin.QuickJoinBirth;
import com.renvario.front.utils.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The quick-join profile is saved, shown again, and filled into a shop's join form by the web view. */
@RunWith(RobolectricTestRunner.class)
public class QuickJoinTest {

    /**
     * The postcode page's answer as handed to setAddress. Its zonecode, roadAddress and
     * buildingName come back later as the shown address "06236 서울 강남구 테헤란로 1 (스탠드타워)", and the
     * zonecode again as the form's zonecode.
     */
    private static final String ADDRESS = "{\"zonecode\":\"06236\",\"postcode1\":\"135\",\"postcode2\":\"080\","
            + "\"roadAddress\":\"서울 강남구 테헤란로 1\",\"jibunAddress\":\"서울 강남구 역삼동 1\",\"buildingName\":\"스탠드타워\",\"userSelectedType\":\"R\"}";

    @Test
    public void profileSavedShownAndFilledIn() throws Exception {
        MainActivity main = Info.more();
        main.findViewById(R.id.moreLayoutQuick).performClick();
        QuickJoinActivity join = App.waitForStart(QuickJoinActivity.class, 5000);

        // type sets the field's text directly, without key events, so only the text the field ends
        // up holding matters to the screen.
        type(join, R.id.mEtID, "sta1user");
        type(join, R.id.mEtName, "김스타");
        // The postcode page hands its choice to the app through its script bridge.
        join.findViewById(R.id.mBtnAddress).performClick();
        QuickJoinAddressActivity zip = App.waitForStart(QuickJoinAddressActivity.class, 5000);
        WebView zipPage = webView(zip.findViewById(R.id.mLayoutContainer));
        // getJavascriptInterface returns the object registered under that name as a plain Object,
        // so setAddress is called by reflection, the way the page's script would call it.
        Object bridge = shadowOf(zipPage).getJavascriptInterface("Sta1Address");
        bridge.getClass().getMethod("setAddress", String.class).invoke(bridge, ADDRESS);
        // Receiving the address finishes the postcode screen; waiting for that makes sure its
        // result is set before returnTo reads it.
        App.waitFor(zip::isFinishing, 3000);
        returnTo(join, zip);
        type(join, R.id.mEtAddress02, "101호");
        join.findViewById(R.id.quickjoin_layoutbirth).performClick();
        QuickJoinBirth birth = App.waitForStart(QuickJoinBirth.class, 5000);
        ((DatePicker) birth.findViewById(R.id.datapciker)).updateDate(1995, 2, 7);
        birth.findViewById(R.id.qucikjoin_btnbirth01).performClick();
        returnTo(join, birth);
        // The mobile prefix comes from a picker dialog, not from typing; pick taps the row showing
        // that text.
        join.findViewById(R.id.mTvMobile01).performClick();
        pick("010");
        type(join, R.id.mEtMobile02, "1234");
        type(join, R.id.mEtMobile03, "5678");
        type(join, R.id.mEtEmail, "sta1user@example.com");
        join.findViewById(R.id.quickjoin_layoutregion).performClick();
        pick("부산");
        // Next saves the profile and closes the screen, which isFinishing confirms.
        join.findViewById(R.id.mLayoutNext).performClick();
        assertTrue(join.isFinishing());

        // Opened again, it shows what was saved.
        main.findViewById(R.id.moreLayoutQuick).performClick();
        QuickJoinActivity again = App.waitForStart(QuickJoinActivity.class, 5000);
        assertEquals("sta1user", Info.text(again, R.id.mEtID));
        assertEquals("김스타", Info.text(again, R.id.mEtName));
        // The shown address joins the zonecode, the road address and the building name in
        // parentheses, all taken from ADDRESS.
        assertEquals("06236 서울 강남구 테헤란로 1 (스탠드타워)", Info.text(again, R.id.mTvAddress));
        assertEquals("101호", Info.text(again, R.id.mEtAddress02));
        assertEquals("1995년 3월 7일", Info.text(again, R.id.mTvBirth));
        assertEquals("010", Info.text(again, R.id.mTvMobile01));
        assertEquals("5678", Info.text(again, R.id.mEtMobile03));
        assertEquals("sta1user@example.com", Info.text(again, R.id.mEtEmail));
        assertEquals("부산", Info.text(again, R.id.mTvRegion));
        // Leaving with a change asks first; confirming drops the change.
        type(again, R.id.mEtName, "다른이름");
        // With the name changed, going back opens a confirm dialog instead of closing at once; the
        // button with the cancel id is the one that leaves, and the screen then finishes.
        again.onBack(null);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_popup_layout_cancel).performClick();
        assertTrue(again.isFinishing());

        // A shop's product page; on the shop's join page the web view fills the form from the profile.
        main.findViewById(R.id.mLayoutTab1).performClick();
        // Switches the shop tab's ranking so that this shop appears in the list openShop searches.
        main.findViewById(R.id.mLayoutBrandStats).performClick();
        ShopDetailActivity shop = Info.openShop(main, main.findViewById(R.id.list), "봄날의옷장");
        RecyclerView prods = shop.findViewById(R.id.list);
        // Info.row returns null when no laid-out row shows that name; openShop has already laid
        // the detail screen out, so the rows exist.
        App.tap(prods, Info.row(prods, R.id.item_recommend_tv_prod, "린넨 오버핏 셔츠"));
        SWVActivity web = App.waitForStart(SWVActivity.class, 5000);
        // The page's address (/cpm/) is asked of the server first; the web view is made with its answer.
        App.waitFor(() -> webView(web.findViewById(R.id.mLayoutContainer)) != null, 5000);
        WebView page = webView(web.findViewById(R.id.mLayoutContainer));
        // The condition never holds, so this is a plain two-second pause that lets the page's
        // setup calls finish before the client is driven.
        App.waitFor(() -> false, 2000);
        String joinPage = web.getString(R.string.host_server) + "/page/shop/1/join";
        // Robolectric loads no real pages, so the web view client is told directly that the shop's
        // join page started; the app answers by loading a javascript: URL.
        shadowOf(page).getWebViewClient().onPageStarted(page, joinPage, null);
        App.waitFor(() -> String.valueOf(shadowOf(page).getLastLoadedUrl()).contains("STA1_join_form_fuc("), 3000);
        String script = shadowOf(page).getLastLoadedUrl();
        assertTrue(script.startsWith("javascript:function STA1_join_form_fuc("));
        // The profile JSON is the argument of the last call. The marker STA1_join_form_fuc( is 19
        // characters long, so the substring runs from just after its parenthesis up to the last
        // closing one.
        JSONObject form = JSON.parseObject(script.substring(script.lastIndexOf("STA1_join_form_fuc(") + 19, script.lastIndexOf(")")));
        assertEquals("sta1user", form.getString("user_id"));
        assertEquals("김스타", form.getString("user_name"));
        assertEquals("06236", form.getString("zonecode"));
        assertEquals("101호", form.getString("address_detail"));
        assertEquals("010", form.getString("mobile1"));
        assertEquals("5678", form.getString("mobile3"));
        assertEquals("sta1user", form.getString("email_id"));
        // The saved email is split at the @ into email_id and email_domain.
        assertEquals("example.com", form.getString("email_domain"));
        assertEquals("1995", form.getString("birth_year"));
        // The region goes into the form as a code, not as the text that was picked.
        assertEquals("region_02", form.getString("region"));
    }

    @Test
    public void anEmailWithoutItsDomainYetIsSaved() {
        MainActivity main = Info.more();
        main.findViewById(R.id.moreLayoutQuick).performClick();
        QuickJoinActivity join = App.waitForStart(QuickJoinActivity.class, 5000);
        // Saved before the domain is typed: the id part is kept, the domain part left empty.
        type(join, R.id.mEtEmail, "sta1user@");
        join.findViewById(R.id.mLayoutNext).performClick();
        assertTrue(join.isFinishing());
        assertEquals("sta1user", AppPreferences.getQUICK_JOIN(join, "email_id"));
        assertEquals("", AppPreferences.getQUICK_JOIN(join, "email_domain"));
        main.findViewById(R.id.moreLayoutQuick).performClick();
        assertEquals("sta1user@", Info.text(App.waitForStart(QuickJoinActivity.class, 5000), R.id.mEtEmail));
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Taps the row with that text in the picker sheet that is open. */
    private static void pick(String text) {
        // The latest dialog is the sheet just opened. The two fixed pauses let its rows appear
        // before the search and let the pick settle after the tap.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        App.waitFor(() -> false, 300);
        // find returns null when no row shows the text, and the click then fails with a
        // NullPointerException.
        find(sheet, text).performClick();
        App.waitFor(() -> false, 300);
    }

    /**
     * A depth-first search from v that returns the first TextView whose text equals text, or null
     * if there is none.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Android hands the finished screen's result to the one that started it. */
    private static void returnTo(Activity caller, Activity finished) {
        // getNextStartedActivityForResult takes the caller's recorded startActivityForResult
        // request off its queue, so each call matches the oldest request not yet handed back.
        // receiveResult then passes the finished screen's result code and data to the caller's
        // onActivityResult.
        Intent started = shadowOf(caller).getNextStartedActivityForResult().intent;
        shadowOf(caller).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /**
     * A depth-first search that returns the first WebView at or under v, or null when none has
     * been added yet; the wait on the product page relies on that null.
     */
    private static WebView webView(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = webView(((ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }
}
