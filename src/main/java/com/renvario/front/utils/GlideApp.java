package com.renvario.front.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

/**
 * GlideApp.java
 * Glide slimmed-down version.
 */
public final class GlideApp {

    /**
     * @see Glide#getPhotoCacheDir(Context)
     */
    public static File getPhotoCacheDir(Context context) {
        // Returns null when no cache directory is available.
        return Glide.getPhotoCacheDir(context);
    }

    /**
     * @see Glide#getPhotoCacheDir(Context, String)
     */
    public static File getPhotoCacheDir(Context context, String cacheName) {
        return Glide.getPhotoCacheDir(context, cacheName);
    }

    /**
     * @see Glide#get(Context)
     */
    public static Glide get(Context context) {
        return Glide.get(context);
    }

    /**
     * @see Glide#init(Glide)
     */
    @Deprecated
    @SuppressLint("VisibleForTests")
    public static void init(Glide glide) {
        // Replaces the process-wide singleton, so every later request uses the given instance.
        Glide.init(glide);
    }

    /**
     * @see Glide#init(Context, GlideBuilder)
     */
    @SuppressLint("VisibleForTests")
    public static void init(Context context, GlideBuilder builder) {
        Glide.init(context, builder);
    }

    /**
     * @see Glide#tearDown()
     */
    @SuppressLint("VisibleForTests")
    public static void tearDown() {
        // Discards the singleton. The next get or with builds a new one and runs the module
        // options again.
        Glide.tearDown();
    }

    /**
     * Returns a request manager to use to start a request using Glide.
     */
    public static GlideRequests with(Context context) {
        // The cast holds only while Glide returns GlideRequests from its generated request-manager
        // factory. Otherwise it throws ClassCastException.
        return (GlideRequests) Glide.with(context);
    }

    /**
     * Returns a request manager to use to start a request using Glide.
     */
    public static GlideRequests with(Activity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    /**
     * Returns a request manager to use to start a request using Glide.
     */
    public static GlideRequests with(FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    /**
     * Returns a request manager to use to start a request using Glide.
     */
    public static GlideRequests with(androidx.fragment.app.Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    /**
     * Returns a request manager to use to start a request using Glide.
     */
    @Deprecated
    public static GlideRequests with(Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    /**
     * Returns a request manager to use to start a request using Glide.
     */
    public static GlideRequests with(View view) {
        // The request follows the lifecycle of the Fragment or Activity that contains the view.
        return (GlideRequests) Glide.with(view);
    }
}
