package com.renvario.front.libs;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

/**
 * Works around the InputMethodManager leak: after an activity is destroyed, the input method
 * manager can still hold a view of it as the next view to serve, which keeps the whole activity
 * in memory. clearNextServedView drops that reference when it points into the destroyed
 * activity.
 */
public class ServedViewCleaner {

    public static void clearNextServedView(Activity activity, Context context) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager == null) {
            return;
        }
        try {
            Field field = InputMethodManager.class.getDeclaredField("mNextServedView");
            field.setAccessible(true);
            Object nextServedView = field.get(inputMethodManager);
            if (nextServedView instanceof View && ((View) nextServedView).getContext() == activity) {
                field.set(inputMethodManager, null);
            }
        } catch (NoSuchFieldException | IllegalAccessException | RuntimeException e) {
            // Platforms without this field (or that deny access) have nothing to clear.
        }
    }

    /**
     * ActivityLifecycleCallbacks with empty methods, so a user overrides only what it needs.
     */
    public static abstract class ActivityLifecycleAdapter implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
