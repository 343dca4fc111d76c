/*
 * Forwards each WebChromeClient event to the activity's WebChromeCallback methods and handles none
 * itself. Construction fails with a NullPointerException on a null argument, and with a
 * ClassCastException if the activity does not implement WebChromeCallback.
 */
package com.renvario.front.libs.web;

import android.app.Activity;
import android.net.Uri;
import android.os.Message;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Passes the web view's page events (progress, JavaScript dialogs, file choosers, windows) on to
 * the activity, which implements WebChromeCallback.
 */
public class ChromeClient extends WebChromeClient {

    private final WebChromeCallback pageListener;

    public ChromeClient(Activity activity, WebContainer webContainer) {
        Checks.checkNonNull(activity);
        Checks.checkNonNull(webContainer);
        this.pageListener = (WebChromeCallback) activity;
    }

    public ChromeClient(Activity activity, ExtendedWebView extendedWebView) {
        Checks.checkNonNull(activity);
        Checks.checkNonNull(extendedWebView);
        this.pageListener = (WebChromeCallback) activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        pageListener.updateProgress(newProgress, view);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        pageListener.onJsAlert(message, result);
        // Returning true tells the web view the alert is handled, so the page waits until the
        // activity confirms or cancels result.
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        pageListener.onJsConfirm(message, result);
        return true;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        pageListener.showFileChooser(filePathCallback);
        // Returning true leaves the answer to the activity. It must eventually pass a value,
        // possibly null, to filePathCallback for the page's chooser to finish.
        return true;
    }

    /**
     * File chooser of web views before Android 5, called by the platform under this name.
     */
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        pageListener.openFileChooser(uploadMsg);
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        pageListener.onCreateWindow(resultMsg);
        // Returning true means a new window is being created; the activity is left to supply it
        // through resultMsg.
        return true;
    }

    @Override
    public void onCloseWindow(WebView window) {
        pageListener.onCloseWindow(window);
    }
}
