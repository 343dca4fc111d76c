/*
 * Builds a fully configured WebView in one constructor call. It attaches itself to the given
 * container at full size, applies settings and cookies, installs ChromeClient and
 * IntentWebViewClient with the activity, and then loads the url. onDestroy() undoes this and must
 * be the last call made on the instance.
 */
package com.renvario.front.libs.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.renvario.front.utils.AppPreferences;

/**
 * The product web view: it adds itself to the container, takes the app's user agent and settings,
 * reports its pages to the activity (a WebChromeCallback) through IntentWebViewClient and
 * ChromeClient, and loads the url.
 */
@SuppressLint("ViewConstructor")
public class ExtendedWebView extends WebView {

    public ExtendedWebView(final Activity activity, String url, ViewGroup container) {
        super(activity);
        container.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        configurateWebView(activity);
        setWebChromeClient(new ChromeClient(activity, this));
        setWebViewClient(new IntentWebViewClient(activity, this, this));
        // The load comes last, so the settings, the user agent and both clients are in place
        // before the first request.
        loadUrl(url);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configurateWebView(Activity activity) {
        setLayerType(View.LAYER_TYPE_NONE, null);
        setBackgroundColor(Color.WHITE);
        setScrollbarFadingEnabled(true);
        setSaveEnabled(false);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        setNetworkAvailable(true);

        WebSettings settings = getSettings();
        settings.setDomStorageEnabled(true);
        settings.setUserAgentString(AppPreferences.getUSER_AGENT(activity));
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setSupportZoom(true);
        // With multiple windows supported, window.open and links with a target go to
        // ChromeClient.onCreateWindow, and so to the activity, instead of loading in this view.
        settings.setSupportMultipleWindows(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setGeolocationEnabled(true);
        settings.setLoadWithOverviewMode(true);
        // Content and file access stay on, but pages loaded from file URLs may not read other
        // files or other origins.
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Third-party cookies are allowed per view, so only this web view is affected. Accepting
        // cookies at all applies app-wide through the shared CookieManager.
        cookieManager.setAcceptThirdPartyCookies(this, true);
    }

    /**
     * Takes the view out of its container and releases it. The view must not be used afterwards.
     */
    public synchronized void onDestroy() {
        // Detaches the view first. destroy() is called last, after loading has stopped and the
        // history is cleared.
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        stopLoading();
        onPause();
        clearHistory();
        setVisibility(View.GONE);
        removeAllViews();
        destroy();
    }
}
