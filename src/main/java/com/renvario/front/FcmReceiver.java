/*
 * Handles a tapped push notification: it logs an analytics event, reports the click to the server,
 * then opens a screen chosen by which extras are present and whether MainActivity is on the
 * activity stack. There are three branches: shop or brand pushes (SHOPTYPE set), typed pushes
 * (PUSH_TYPE set) and feed pushes (neither set). If MainActivity is not running, every branch goes
 * through IntroActivity with the routing extras forwarded. Otherwise it opens ShopDetailActivity
 * or MyShopActivity, or for sale pushes fetches the event in openSalesEvent and opens SWVActivity.
 * The context and itemSeq fields are assigned in onReceive and read later by the asynchronous
 * callbacks.
 */
package com.renvario.front;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.renvario.front.api.ApiCallback;
import com.renvario.front.api.ApiClient;
import com.renvario.front.api.ApiUrls;
import com.renvario.front.api.BidCookieCallback;
import com.renvario.front.api.cookie.persistence.PersistentCookieStore2;
import com.renvario.front.model.SALES_ONE;
import com.renvario.front.ms.MyShopActivity;
import com.renvario.front.shopdetail.ShopDetailActivity;
import com.renvario.front.utils.ActivityStack;
import com.renvario.front.utils.CommonUtils;
import com.renvario.front.utils.TrackingConstants;

import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

public class FcmReceiver extends BroadcastReceiver {

    /**
     * Context from the latest onReceive; every request helper and callback reads it, so it must be
     * set before any request is enqueued.
     */
    Context context;
    /**
     * Holds the sale event body from the last openSalesEvent response.
     */
    SALES_ONE salesOne;
    /**
     * Item id from the ITEM_SEQ extra; openSalesEvent reads this field instead of taking a
     * parameter.
     */
    String itemSeq;

    @Override
    public void onReceive(Context context, Intent intent) {

        this.context = context;

        String action = intent.getStringExtra("ACTION");
        String pushDate = intent.getStringExtra("PUSH_DATE");
        String personalSeq = intent.getStringExtra("PERSONAL_SEQ");
        itemSeq = intent.getStringExtra("ITEM_SEQ");
        String pushType = intent.getStringExtra("PUSH_TYPE");
        String shopBrcType = intent.getStringExtra("SHOPTYPE");

        // Picks the event name suffix: "_RS" for shop or brand pushes, "_" plus the push type for
        // typed pushes, and none for feed pushes. For example, PUSH_TYPE "S" logs
        // ACTION_PUSH_CLICK + "_S".
        if (shopBrcType != null) {
            CommonUtils.setAnalyticsEvent(this.context, TrackingConstants.ACTION_PUSH_CLICK + "_RS");
        } else if (pushType != null) {
            CommonUtils.setAnalyticsEvent(this.context, TrackingConstants.ACTION_PUSH_CLICK + "_" + pushType);
        } else {
            CommonUtils.setAnalyticsEvent(this.context, TrackingConstants.ACTION_PUSH_CLICK);
        }


        // SHOPTYPE takes precedence over PUSH_TYPE here, matching the analytics choice above.
        if (shopBrcType != null) {
            String reqSeq = intent.getStringExtra("REQSEQ");
            //먼저 puth click 요청을 보낸다.
            sendPushClickShop(reqSeq, personalSeq);

            //MainActivity 가 실행중이 아닐 때
            if (!ActivityStack.getInstance().isRunningActivity("MainActivity")) {

                // The launch path is used with the shop type and id forwarded, so IntroActivity
                // receives the routing data.
                Intent i = new Intent(context, IntroActivity.class);
                i.putExtra("shopType", shopBrcType);
                i.putExtra("itemSeq", itemSeq);
                // NEW_TASK is needed because startActivity is called from a receiver context, not
                // from an activity.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
            } else {
                Intent i;
                i = new Intent(context, ShopDetailActivity.class);
                // "S" means itemSeq is a shop id, and any other SHOPTYPE value treats it as a
                // brand id. Both cases parse it with Integer.parseInt, so ITEM_SEQ must hold a
                // decimal integer.
                if (shopBrcType.equals("S")) {
                    i.putExtra("shopseq", Integer.parseInt(itemSeq));
                } else {
                    i.putExtra("brandseq", Integer.parseInt(itemSeq));
                }
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
            }
        } else {

            // Feed pushes report through the feed endpoint. Typed pushes with ACTION "MAIN" send
            // no click report at all.
            if (pushType == null) {
                //푸시 클릭 로그 보내기
                sendPushClickFeed(pushDate, personalSeq);
            } else {
                if (!action.equals("MAIN")) {
                    sendPushClick(pushDate, personalSeq, pushType, itemSeq);
                }
            }

            // As in the shop branch, when MainActivity is absent the app starts from IntroActivity
            // with the routing data passed along.
            if (!ActivityStack.getInstance().isRunningActivity("MainActivity")) {
                Intent i = new Intent(context, IntroActivity.class);
                if (pushType != null) {
                    i.putExtra("pushType", pushType);
                    i.putExtra("itemSeq", itemSeq);
                }
                i.putExtra("ACTION", action);
                // For ACTION "I" the item id is also passed under the key "AGE"; for example,
                // ITEM_SEQ "20" becomes AGE "20".
                if (action.equals("I")) {
                    i.putExtra("AGE", itemSeq);
                }
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
            } else {      //  activity 가 실행중이면
                if (pushType == null) {
                    Intent i = new Intent(context, MyShopActivity.class);
                    i.putExtra("shopcount", 1);
                    i.putExtra("PUSH", true);
                    i.putExtra("PUSH_DATE", pushDate);
                    i.putExtra("PERSONAL_SEQ", personalSeq);
                    // If a MyShopActivity already exists in the task, CLEAR_TOP closes the
                    // activities above it and delivers this intent to it.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(i);
                } else {
                    if (action.equals("MAIN") || action.equals("I")) {
                        // MAIN, I 는 여기서 따로 처리하지 않는다.
                    } else {
                        // Sale pushes need the event URL from the server first, so opening the
                        // screen happens inside openSalesEvent's callback.
                        if (pushType.equals("S")) {
                            openSalesEvent();
                        } else {
                            Intent i = new Intent(context, MyShopActivity.class);
                            i.putExtra("shopcount", 1);
                            i.putExtra("pushType", pushType);
                            i.putExtra("itemSeq", itemSeq);
                            i.putExtra("PUSH", true);
                            i.putExtra("PUSH_DATE", pushDate);
                            i.putExtra("PERSONAL_SEQ", personalSeq);
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(i);
                        }
                    }
                }
            }
        }
    }

    /**
     * Requests the sale event for itemSeq and opens SWVActivity only when the response body is
     * non-null; a failed call or an empty body opens nothing.
     */
    private void openSalesEvent() {
        ApiClient.getInstance(context).sale_one(ApiUrls.SALES_INFO(itemSeq)).enqueue(new BidCookieCallback<>(context, new ApiCallback<SALES_ONE>() {
            @Override
            public void onResponse(Call<SALES_ONE> call, Response<SALES_ONE> response) {
                salesOne = response.body();
                if (salesOne != null) {
                    Intent intent = new Intent(context, SWVActivity.class);
                    // The mobile URL is preferred, and the web URL is used only when getMobUrl
                    // returns null.
                    intent.putExtra("address", (salesOne.getMobUrl() == null) ? salesOne.getWebUrl() : salesOne.getMobUrl());
                    intent.putExtra("shopSeq", salesOne.getShopSeq());
                    intent.putExtra("sales", salesOne.getSalesEventSeq());
                    intent.putExtra("brandSeq", salesOne.getBrandSeq());
                    intent.putExtra("push", true);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }
            }

            @Override
            public void onFailure(Call<SALES_ONE> call, Throwable t) {

            }
        }));
    }

    /**
     * Reports a feed-push click with the push date and personal id. The response text, or
     * "onFailure", is recorded through setFcmError under HTTP_PUSH_CLICK + "NO".
     */
    private void sendPushClickFeed(String pushDate, String personalSeq) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pushDate", pushDate);
        map.put("personalSeq", personalSeq);
        ApiClient.getInstance(context).postMethod(ApiUrls.PUSH_CLICK_FEED, map).enqueue(new BidCookieCallback<>(context, new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String data = response.body().string();
                    CommonUtils.setFcmError(context, TrackingConstants.HTTP_PUSH_CLICK + "NO", data);
                } catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                CommonUtils.setFcmError(context, TrackingConstants.HTTP_PUSH_CLICK + "NO", "onFailure");
            }
        }));
    }

    private void sendPushClick(String pushDate, String personalSeq, String pushType, String itemSeq) {
        String deviceId = "";
        // The device id comes from the persisted cookie store. The first cookie whose name
        // contains "_did" wins, and if no cookie matches, an empty string is sent.
        final PersistentCookieStore2 cookieStore = new PersistentCookieStore2(context);
        List<okhttp3.Cookie> mCookies = cookieStore.loadAll();
        for (int i = 0; i < mCookies.size(); i++) {
            if (mCookies.get(i).name().contains("_did")) {
                deviceId = mCookies.get(i).value();
                break;
            }
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("pushDate", pushDate);
        map.put("personalSeq", personalSeq);
        map.put("pushType", pushType);
        map.put("itemSeq", itemSeq);
        map.put("deviceId", deviceId);
        ApiClient.getInstance(context).postMethod(ApiUrls.PUSH_CLICK, map).enqueue(new BidCookieCallback<>(context, new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String data = response.body().string();
                    // The tag includes the push type; for example, pushType "S" is recorded under
                    // HTTP_PUSH_CLICK + "S".
                    CommonUtils.setFcmError(context, TrackingConstants.HTTP_PUSH_CLICK + pushType, data);
                } catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                CommonUtils.setFcmError(context, TrackingConstants.HTTP_PUSH_CLICK + pushType, "onFailure");
            }
        }));
    }

    /**
     * Reports a shop or brand push click keyed by the REQSEQ extra. Results are tagged "RS", in
     * line with the "_RS" analytics suffix.
     */
    private void sendPushClickShop(String reqSeq, String personalSeq) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("personalSeq", personalSeq);
        map.put("reqSeq", reqSeq);
        ApiClient.getInstance(context).postMethod(ApiUrls.PUSH_CLICK_SHOP, map).enqueue(new BidCookieCallback<>(context, new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String data = response.body().string();
                    CommonUtils.setFcmError(context, TrackingConstants.HTTP_PUSH_CLICK + "RS", data);
                } catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                CommonUtils.setFcmError(context, TrackingConstants.HTTP_PUSH_CLICK + "RS", "onFailure");
            }
        }));
    }
}
