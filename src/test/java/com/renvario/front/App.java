package com.renvario.front;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.renvario.stubserver.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Test host helpers: the stand-in server on the port the app's host_server names, and Android's
 * part of a launch (creating each activity the app starts), with the main looper run while the
 * app's calls to the server come back on OkHttp's threads.
 */
public final class App {
    private static StubServer server;

    private App() {
    }

    /**
     * Starts the stand-in server once per test JVM, with its data as shipped, and gives the device
     * its id and its touch mode as a phone has them (without touch mode, a list whose focused row is
     * removed hands the focus to another row and scrolls to it). Each test gets a new Application
     * while the app's statics live on in the same JVM, so the process state a fresh start would
     * have is restored first.
     */
    public static StubServer server() {
        freshProcess();
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "5e1f0c2a9b3d4e6f");
        try {
            Object other = System.getProperties().get(StubServer.class.getName());
            if (server == null || other != server) {
                // A test class in another Robolectric sandbox has its own copy of this class: the
                // server it started is stopped so that this one can take the port.
                if (other != null) {
                    other.getClass().getMethod("stop").invoke(other);
                }
                // The port the app's own setting names (R.string.host_server).
                server = StubServer.start(android.net.Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.host_server)).getPort());
                System.getProperties().put(StubServer.class.getName(), server);
            } else {
                server.reset();
            }
            return server;
        } catch (java.io.IOException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * What a new process has: no activities, no EventBus subscribers, HTTP clients and Glide not yet
     * built (they are built on this Application), no server values from an earlier launch.
     */
    @SuppressWarnings("unchecked")
    public static void freshProcess() {
        try {
            java.lang.reflect.Field field = org.greenrobot.eventbus.EventBus.class.getDeclaredField("typesBySubscriber");
            field.setAccessible(true);
            for (Object subscriber : new java.util.ArrayList<>(((java.util.Map<Object, ?>) field.get(org.greenrobot.eventbus.EventBus.getDefault())).keySet())) {
                org.greenrobot.eventbus.EventBus.getDefault().unregister(subscriber);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        com.renvario.front.utils.ActivityStack.getInstance().allEndActivity();
        try {
            java.lang.reflect.Field stack = com.renvario.front.utils.ActivityStack.class.getDeclaredField("instance");
            stack.setAccessible(true);
            stack.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // The HTTP clients and Glide are built anew on this Application (its preferences, cookie
        // stores and no images held in memory), after what the earlier start left running is stopped.
        stopCalls();
        try {
            for (String name : new String[]{"apiService", "baseUrl", "cookieJar"}) {
                java.lang.reflect.Field field = com.renvario.front.api.ApiClient.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, null);
            }
            java.lang.reflect.Field http = com.renvario.front.api.HttpClient.class.getDeclaredField("instance");
            http.setAccessible(true);
            http.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // The server's values that IntroActivity keeps for the process are not known before its check
        // (the Application's ApiUrls.initialize empties the others).
        com.renvario.front.api.ApiUrls.PURCHASE = null;
        com.renvario.front.api.ApiUrls.SIMLIAR_POPUP = null;
    }

    /**
     * Stops what an earlier start left running, so that none of its replies lands in this test:
     * the calls in flight on ApiClient's OkHttp client are cancelled and its dispatcher is waited
     * for until idle, Glide's loads are shut down, and the replies both handed to the main looper
     * are dropped. The StopCalls plugin runs it before Robolectric sets up each test's Application.
     */
    public static void stopCalls() {
        try {
            retrofit2.Retrofit retrofit = retrofit();
            if (retrofit != null) {
                okhttp3.Dispatcher dispatcher = ((okhttp3.OkHttpClient) retrofit.callFactory()).dispatcher();
                dispatcher.cancelAll();
                while (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0) {
                    Thread.sleep(10);
                }
                java.lang.reflect.Field replies = retrofit.callbackExecutor().getClass().getDeclaredField("handler");
                replies.setAccessible(true);
                ((android.os.Handler) replies.get(retrofit.callbackExecutor())).removeCallbacksAndMessages(null);
            }
            com.bumptech.glide.Glide.tearDown();
            java.lang.reflect.Field images = com.bumptech.glide.util.Util.class.getDeclaredField("mainThreadHandler");
            images.setAccessible(true);
            if (images.get(null) != null) {
                ((android.os.Handler) images.get(null)).removeCallbacksAndMessages(null);
            }
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The Retrofit that ApiClient built (its OkHttp client and main-looper callbacks), or null if none yet. */
    private static retrofit2.Retrofit retrofit() throws ReflectiveOperationException {
        java.lang.reflect.Field service = com.renvario.front.api.ApiClient.class.getDeclaredField("apiService");
        service.setAccessible(true);
        if (service.get(null) == null) {
            return null;
        }
        Object calls = java.lang.reflect.Proxy.getInvocationHandler(service.get(null));
        java.lang.reflect.Field outer = calls.getClass().getDeclaredField("this$0");
        outer.setAccessible(true);
        return (retrofit2.Retrofit) outer.get(calls);
    }

    /**
     * True when the loads the app started have all come back: no call to the server in flight and
     * no reply waiting for the main looper.
     */
    public static boolean callsDone() {
        try {
            retrofit2.Retrofit retrofit = retrofit();
            okhttp3.Dispatcher dispatcher = retrofit == null ? null : ((okhttp3.OkHttpClient) retrofit.callFactory()).dispatcher();
            return (dispatcher == null || dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0)
                    && shadowOf(Looper.getMainLooper()).isIdle();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper (and its clock) until cond holds or ms have passed. */
    public static boolean waitFor(BooleanSupplier cond, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (cond.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
    }

    /** The activity the app asked Android to start last, created and resumed; null if none. */
    public static Activity startNext() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits up to ms for the app to start an activity of the given type, and creates it. */
    public static <T extends Activity> T waitForStart(Class<T> type, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, end - System.currentTimeMillis());
            Activity next = startNext();
            if (type.isInstance(next)) {
                return type.cast(next);
            }
        }
        return null;
    }

    /** Launches IntroActivity as the launcher does (or with the given intent) and runs the launch chain to the main screen. */
    public static MainActivity launch(Intent intent) {
        server();
        Robolectric.buildActivity(IntroActivity.class, intent).setup();
        return waitForStart(MainActivity.class, 20000);
    }

    /**
     * Logs in as a person does: the More tab, its login button, the e-mail page of PopupLogin, id
     * and password, login. Waits for the server's answer (the popup closing, or a dialog with the
     * server's message) and for the loads it started, and returns the popup.
     */
    public static com.renvario.front.popup.PopupLogin login(MainActivity main, String id, String password) {
        main.findViewById(R.id.mLayoutTab5).performClick();
        main.findViewById(R.id.moreLayoutLog).performClick();
        com.renvario.front.popup.PopupLogin popup = waitForStart(com.renvario.front.popup.PopupLogin.class, 5000);
        // The pager makes its pages when it is measured.
        layout(popup);
        popup.findViewById(R.id.login_img_email).performClick();
        ((android.widget.TextView) popup.findViewById(R.id.mEtID)).setText(id);
        ((android.widget.TextView) popup.findViewById(R.id.mEtPWD)).setText(password);
        android.app.Dialog before = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        popup.findViewById(R.id.mLayoutLogin).performClick();
        waitFor(() -> popup.isFinishing() || (org.robolectric.shadows.ShadowDialog.getLatestDialog() != before
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()), 10000);
        // Then the loads the login started (member info, favourites, follows), as a person waits for the screen.
        waitFor(App::callsDone, 10000);
        return popup;
    }

    /** Lays the activity's window out at a phone's size (720x1280), so list rows have places to tap. */
    public static void layout(Activity a) {
        android.view.View root = a.getWindow().getDecorView();
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1280, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
    }

    /**
     * Taps target (a row of the list, or a view inside a row) as a finger does: a down and an up at
     * its centre, sent to the list, whose item touch listeners (BaseQuickAdapter clicks) see them.
     */
    public static void tap(androidx.recyclerview.widget.RecyclerView list, android.view.View target) {
        int[] l = new int[2];
        int[] t = new int[2];
        list.getLocationInWindow(l);
        target.getLocationInWindow(t);
        float x = t[0] - l[0] + target.getWidth() / 2f;
        float y = t[1] - l[1] + target.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        android.view.MotionEvent down = android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0);
        android.view.MotionEvent up = android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0);
        list.dispatchTouchEvent(down);
        list.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }

    /** The stand-in server's answer to a GET of path, in a session of its own for the given user. */
    public static String serverGet(String id, String password, String path) {
        try {
            String host = RuntimeEnvironment.getApplication().getString(R.string.host_server);
            java.net.HttpURLConnection login = (java.net.HttpURLConnection) new java.net.URL(host + "/api/native/login").openConnection();
            login.setRequestMethod("POST");
            login.setDoOutput(true);
            login.getOutputStream().write(("id=" + id + "&passwd=" + password).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder cookies = new StringBuilder();
            for (java.util.Map.Entry<String, java.util.List<String>> h : login.getHeaderFields().entrySet()) {
                if ("Set-Cookie".equalsIgnoreCase(h.getKey())) {
                    for (String c : h.getValue()) {
                        cookies.append(c.split(";")[0]).append("; ");
                    }
                }
            }
            login.getInputStream().close();
            java.net.HttpURLConnection get = (java.net.HttpURLConnection) new java.net.URL(host + path).openConnection();
            get.setRequestProperty("Cookie", cookies.toString());
            try (java.io.InputStream in = get.getInputStream()) {
                return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
