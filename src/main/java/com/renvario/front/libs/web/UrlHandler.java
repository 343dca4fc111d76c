package com.renvario.front.libs.web;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.webkit.WebView;

import java.net.URISyntaxException;

/**
 * Hands a URL that a web view cannot load itself (tel:, sms:, market:, an app's own scheme...) to
 * the app that handles it.
 */
public class UrlHandler {

    private final Activity activity;

    public UrlHandler(Activity activity) {
        this.activity = activity;
    }

    /**
     * Starts the activity that views the URL. Returns true when the web view must not load the
     * URL: it was handed on, or no app handles it (the web view could not show it either). Returns
     * false for a URL that cannot be parsed, which the web view then loads as usual.
     */
    public boolean startActivityForUrl(WebView webView, String url) {
        Intent intent;
        try {
            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
        } catch (URISyntaxException e) {
            return false;
        }
        // Only a browsable activity of any app may be started from a web page.
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setComponent(null);
        intent.setSelector(null);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        return true;
    }
}
