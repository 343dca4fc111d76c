/*
 * Builds a full-size WebView inside a given RelativeLayout, configures it, attaches a ChromeClient
 * and a BasicWebViewClient that both receive this container, and loads the start URL, all within
 * the constructor. The other methods forward lifecycle, timer, navigation and URL calls to that
 * view and are mostly synchronized on the container. onDestroy detaches and tears down the view,
 * then sets the field to null. After that, the null-guarded methods do nothing, getUrl returns an
 * empty string and copyBackForwardList returns null.
 */
package com.renvario.front.libs.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebBackForwardList;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.renvario.front.t5.quickjoin.QuickJoinAddressActivity;
import com.renvario.front.utils.AppPreferences;

public class WebContainer {


    private final Activity activity;
    /**
     * Set by the constructor and set to null only by onDestroy; the null checks below depend on
     * that.
     */
    private WebView webView;

    /**
     * Registered with page scripts under the name Sta1Address by configurateWebView.
     */
    QuickJoinAddressActivity.AddressJsInterface addressBridge;

    /**
     * The bridge is stored before configurateWebView registers it, so a null is never registered
     * in its place, and both clients are attached before loadUrl so that the first load already
     * reaches them.
     */
    public WebContainer(final Activity activity, String url, RelativeLayout relativeLayout, QuickJoinAddressActivity.AddressJsInterface addressBridge) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.webView = new WebView(activity);
        this.activity = activity;
        this.addressBridge = addressBridge;
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            this.webView.setAnimationCacheEnabled(false);
            this.webView.setAlwaysDrawnWithCacheEnabled(false);
        }
        // MATCH_PARENT in both directions makes the view fill the given layout.
        relativeLayout.addView(this.webView, params);
        configurateWebView();
        webView.setWebChromeClient(new ChromeClient(this.activity, this));
        webView.setWebViewClient(new BasicWebViewClient(this.activity, webView, this));
        webView.loadUrl(url);
    }

    @SuppressWarnings("deprecation")
    @SuppressLint("JavascriptInterface")
    public void configurateWebView() {
        // Held as a float, but comparisons with the integer version constants still work through
        // widening.
        final float SDK = Build.VERSION.SDK_INT;

        webView.setLayerType(View.LAYER_TYPE_NONE, null);

        // Plugin state is only set below API 19.
        if (SDK < Build.VERSION_CODES.KITKAT) {
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }

        if (SDK <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            webView.setAnimationCacheEnabled(false);
            webView.setAlwaysDrawnWithCacheEnabled(false);
        }

        webView.setBackgroundColor(Color.WHITE);
        webView.setDrawingCacheBackgroundColor(Color.WHITE);
        webView.setDrawingCacheEnabled(false);
        webView.setWillNotCacheDrawing(true);
        webView.setScrollbarFadingEnabled(true);
        webView.setSaveEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setNetworkAvailable(true);
        WebSettings settings = webView.getSettings();

        settings.setDomStorageEnabled(true);
        settings.setUserAgentString(AppPreferences.getUSER_AGENT(activity));
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setSupportZoom(true);
        // Together with letting JavaScript open windows automatically, this makes window.open
        // calls reach the chrome client's onCreateWindow.
        settings.setSupportMultipleWindows(true);
        settings.setDatabaseEnabled(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAppCacheEnabled(true);
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setSavePassword(false);
        settings.setGeolocationEnabled(true);
        settings.setLoadWithOverviewMode(true);

        // File URLs may not read other file URLs or other origins, even though general file access
        // is enabled above.
        if (SDK >= Build.VERSION_CODES.JELLY_BEAN) {
            //Only apply for api 16 or higher
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
        }

        if (SDK >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets a secure page load some insecure subresources.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

            // The CookieManager is a process-wide singleton, so accepting cookies affects every
            // WebView, while the third-party setting applies only to this view.
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        }
        // Exposes the address bridge to page scripts
        webView.removeJavascriptInterface("Sta1Address");
        // Removing the name first means the object bound under Sta1Address is this container's
        // addressBridge, even if configurateWebView runs again.
        webView.addJavascriptInterface(addressBridge, "Sta1Address");
    }

    /**
     * Returns false once onDestroy has cleared the view.
     */
    public boolean isShown() {
        return this.webView != null && this.webView.isShown();
    }

    public synchronized void onPause() {
        if (this.webView != null)
            this.webView.onPause();
    }

    public synchronized void onResume() {
        if (this.webView != null) {
            this.webView.onResume();
        }
    }

    public synchronized void pauseTimers() {
        if (this.webView != null) {
            this.webView.pauseTimers();
        }
    }

    public synchronized void resumeTimers() {
        if (this.webView != null) {
            this.webView.resumeTimers();
        }
    }

    public synchronized void goBack() {
        if (this.webView != null) {
            this.webView.goBack();
        }
    }

    /**
     * If the view has already been destroyed, the resulting exception is caught and null is
     * returned, so callers must handle null.
     */
    public synchronized WebBackForwardList copyBackForwardList() {
        WebBackForwardList webBackForwardList = null;
        try {
            webBackForwardList = this.webView.copyBackForwardList();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return webBackForwardList;
    }

    /**
     * Detaches the view from its parent before stopping and clearing it, so the layout no longer
     * draws a view that is being torn down. destroy is only called on API 18 and above. Setting
     * the field to null at the end turns the later guarded calls into no-ops.
     */
    public synchronized void onDestroy() {
        if (this.webView != null) {

            ViewGroup win = ((ViewGroup) this.webView.getParent());
            if (win != null)
                win.removeView(webView);

            this.webView.stopLoading();
            this.webView.onPause();
            this.webView.clearHistory();
            this.webView.setVisibility(View.GONE);
            this.webView.removeAllViews();
            this.webView.destroyDrawingCache();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                this.webView.destroy();
            }

            this.webView = null;
        }
    }

    /**
     * Returns an empty string after onDestroy; otherwise it returns whatever the view reports.
     */
    public synchronized String getUrl() {
        if (this.webView == null) {
            return "";
        }
        return this.webView.getUrl();
    }

    /**
     * Only acts below API 19.
     */
    public synchronized void freeMemory() {
        if (this.webView != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)
            this.webView.freeMemory();
    }


    /**
     * Expects the view to still exist, so it is meant to be called before onDestroy.
     */
    public synchronized void loadUrl(final String url) {
        this.webView.loadUrl(url);
    }


}
