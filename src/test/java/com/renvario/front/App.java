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

    /** Starts the stand-in server once per test JVM, with its data as shipped, and gives the device its id as a phone has one. */
    public static StubServer server() {
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "5e1f0c2a9b3d4e6f");
        try {
            if (server == null) {
                // The port the app's own setting names (R.string.host_server).
                server = StubServer.start(android.net.Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.host_server)).getPort());
            } else {
                server.reset();
            }
            return server;
        } catch (java.io.IOException e) {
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
}
