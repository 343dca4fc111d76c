package com.renvario.front.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.renvario.front.App;
import com.renvario.front.IntroActivity;
import com.renvario.front.MainActivity;
import com.renvario.front.R;
import com.renvario.front.SWVActivity;
import com.renvario.front.fcm.MyFcmListenerService;
import com.renvario.front.fcm.MyInstanceIDListenerService;
import com.renvario.front.ms.MyShopActivity;
import com.renvario.front.shopdetail.ShopDetailActivity;
import com.renvario.front.utils.ActivityStack;
import com.renvario.front.utils.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * A push message (as the Firebase stand-in delivers it) becomes a notification, and its
 * receipt reaches the server; tapping it reports the click and opens its screen, through
 * IntroActivity and the main screen when the app is not running. The stand-in server counts each
 * report, and answers a count read with the number of calls so far, that read included.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void shopPushWhileTheAppIsClosedOpensIntroThenTheShop() throws Exception {
        App.server();
        noScreens();
        // A "my shop" push (no pushType) and a B push are for logged-in users only.
        receive("title", "내 매장 소식", "message", "새 상품");
        receive("pushType", "B", "itemSeq", "1", "title", "브랜드 소식", "message", "새 상품");
        receive("shopType", "S", "itemSeq", "2", "reqSeq", "501",
                "title", "요청하신 매장", "message", "라일락하우스가 들어왔어요", "imgPath", "shop/2_icon.png");
        Notification n = waitForNotification("요청하신 매장");
        assertEquals(1, notifications().getActiveNotifications().length);
        assertEquals("라일락하우스가 들어왔어요", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        n.contentIntent.send();
        Intent intro = nextStarted();
        assertEquals(IntroActivity.class.getName(), intro.getComponent().getClassName());
        assertEquals("S", intro.getStringExtra("shopType"));
        // Receipt and click each reached the server once (its counter answers 2 to this second call).
        assertEquals(2, count("/api/native/receivePush/requestShop?reqSeq=501"));
        assertEquals(2, count("/api/native/clickPush/requestShop?reqSeq=501"));

        assertNotNull(App.launch(intro));
        ShopDetailActivity shop = App.waitForStart(ShopDetailActivity.class, 10000);
        assertEquals(2, shop.getIntent().getIntExtra("shopseq", 0));
    }

    @Test
    public void itemAndSalePushesWhileTheAppIsClosedOpenTheItemTabAndTheSale() throws Exception {
        App.server();
        noScreens();
        receive("pushType", "I", "itemSeq", "2", "title", "20대 추천", "message", "오늘의 추천 상품");
        Intent intro = tap("20대 추천");
        assertEquals(IntroActivity.class.getName(), intro.getComponent().getClassName());
        // The item push's itemSeq is the age its list is for.
        assertEquals("2", intro.getStringExtra("AGE"));
        MainActivity main = App.launch(intro);
        assertTrue(main.isNowPage(1));

        noScreens();
        receive("pushType", "S", "itemSeq", "1", "title", "세일 시작", "message", "봄 세일");
        intro = tap("세일 시작");
        assertEquals(IntroActivity.class.getName(), intro.getComponent().getClassName());
        assertNotNull(App.launch(intro));
        SWVActivity sale = App.waitForStart(SWVActivity.class, 10000);
        assertEquals(1, sale.getIntent().getIntExtra("sales", 0));
    }

    @Test
    public void eachPushWhileTheAppRunsOpensItsScreen() throws Exception {
        MainActivity main = App.launch(null);
        App.login(main, "tester@example.com", "test1234");

        // Brand request push: the brand's page.
        receive("shopType", "B", "itemSeq", "2", "reqSeq", "502", "brandKindCode", "A",
                "imgPath1", "brand/2_1.png", "imgPath3", "brand/2_3.png", "title", "브랜드 입점", "message", "런앤런");
        Intent shop = tap("브랜드 입점");
        assertEquals(ShopDetailActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(2, shop.getIntExtra("brandseq", 0));

        // Sale push: the sale's page, after the server gives its address.
        receive("pushType", "S", "itemSeq", "1", "title", "세일 시작", "message", "봄 세일");
        Intent sale = tap("세일 시작");
        assertEquals(SWVActivity.class.getName(), sale.getComponent().getClassName());
        assertEquals(1, sale.getIntExtra("sales", 0));
        assertTrue(sale.getStringExtra("address").endsWith("/page/sale/1"));
        assertEquals(2, count("/api/native/clickPush?itemSeq=1"));

        // Followed brand's new items (B), and the plain "my shops" push: the my-shops screen.
        receive("pushType", "B", "itemSeq", "1", "title", "팔로우 브랜드", "message", "신상품", "imgPath", "brand/1_1.png");
        Intent brand = tap("팔로우 브랜드");
        assertEquals(MyShopActivity.class.getName(), brand.getComponent().getClassName());
        assertEquals("B", brand.getStringExtra("pushType"));
        assertEquals("1", brand.getStringExtra("itemSeq"));
        receive("title", "내 매장 소식", "message", "새 상품");
        Intent myShop = tap("내 매장 소식");
        assertEquals(MyShopActivity.class.getName(), myShop.getComponent().getClassName());
        assertTrue(myShop.getBooleanExtra("PUSH", false));

        // Item (I) and main (M) pushes: the main screen is already showing, nothing opens.
        receive("pushType", "I", "itemSeq", "2", "title", "추천 상품", "message", "오늘의 추천");
        assertNull(tapAndWait("추천 상품"));
        assertEquals(2, count("/api/native/clickPush?itemSeq=2"));
        receive("pushType", "M", "title", "공지", "message", "앱 소식");
        assertNull(tapAndWait("공지"));
    }

    @Test
    @Config(shadows = PushTest.IssuedToken.class)
    public void theFirstIssuedTokenIsKept() {
        // No server here: this test's own shadow makes a sandbox of its own, whose App has none.
        IssuedToken.token = "fcm-token-1";
        Robolectric.buildService(MyInstanceIDListenerService.class).create().get().onTokenRefresh();
        assertEquals("fcm-token-1", AppPreferences.getPushTockenId(RuntimeEnvironment.getApplication()));
        // A rotated token is not stored over it.
        IssuedToken.token = "fcm-token-2";
        Robolectric.buildService(MyInstanceIDListenerService.class).create().get().onTokenRefresh();
        assertEquals("fcm-token-1", AppPreferences.getPushTockenId(RuntimeEnvironment.getApplication()));
    }

    /** Firebase issuing a token: the stand-in never has one, as no push server reaches this machine. */
    @Implements(FirebaseInstanceId.class)
    public static class IssuedToken {
        static String token;

        @Implementation
        protected String getToken() {
            return token;
        }
    }

    /** No screens are running, as in a process that was not started yet. */
    private static void noScreens() {
        while (ActivityStack.getInstance().isRunningActivity("")) {
            ActivityStack.getInstance().isRunningActivityDestroy("");
        }
    }

    private static void receive(String... kv) {
        // The server's payload always names the member and the push date; the receipt and the
        // click report send both (Retrofit refuses a null field).
        Map<String, String> data = new HashMap<>();
        data.put("personalSeq", "1001");
        data.put("pushDate", "20240501120000");
        for (int i = 0; i < kv.length; i += 2) {
            data.put(kv[i], kv[i + 1]);
        }
        MyFcmListenerService service = Robolectric.buildService(MyFcmListenerService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("sta1@fcm.googleapis.com").setData(data).build());
    }

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static Notification find(String title) {
        for (Notification n : shadowOf(notifications()).getAllNotifications()) {
            CharSequence t = n.extras.getCharSequence(Notification.EXTRA_TITLE);
            if (t != null && t.toString().equals(title)) {
                return n;
            }
        }
        return null;
    }

    private static Notification waitForNotification(String title) {
        App.waitFor(() -> find(title) != null, 10000);
        Notification n = find(title);
        assertNotNull("notification " + title, n);
        return n;
    }

    /** Drops the screens the app asked for before (the launch's popups and the like). */
    private static void forgetStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // dropped
        }
    }

    private static Intent nextStarted() {
        App.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Taps the notification and returns the screen the app asks to open then. */
    private static Intent tap(String title) throws PendingIntent.CanceledException {
        Notification n = waitForNotification(title);
        forgetStarted();
        n.contentIntent.send();
        Intent next = nextStarted();
        assertNotNull("screen opened by " + title, next);
        return next;
    }

    /** Taps the notification; returns what opens within 2 s, or null. */
    private static Intent tapAndWait(String title) throws PendingIntent.CanceledException {
        Notification n = waitForNotification(title);
        forgetStarted();
        n.contentIntent.send();
        App.waitFor(() -> false, 2000);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The stand-in server's counter for a report path: the number of calls so far, this one included. */
    private static int count(String pathAndQuery) throws Exception {
        App.waitFor(() -> false, 1000);
        String host = RuntimeEnvironment.getApplication().getString(R.string.host_server);
        HttpURLConnection c = (HttpURLConnection) new URL(host + pathAndQuery).openConnection();
        try (InputStream in = c.getInputStream()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return com.alibaba.fastjson.JSON.parseObject(body).getIntValue("count");
        }
    }
}
