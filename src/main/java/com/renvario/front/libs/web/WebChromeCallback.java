/*
 * Declares the callbacks through which page events are handed on: JavaScript alert and confirm
 * dialogs, file chooser requests for one or several files, new and closed windows, load progress,
 * URL changes and load errors.
 */
package com.renvario.front.libs.web;

import android.net.Uri;
import android.os.Message;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebView;

public interface WebChromeCallback {

    public void onJsAlert(final String message, final JsResult result);

    public void onJsConfirm(final String message, final JsResult result);

    public void openFileChooser(ValueCallback<Uri> callback);

    public void showFileChooser(ValueCallback<Uri[]> callback);

    public void onCreateWindow(Message resultMsg);

    void updateProgress(int progress, WebView view);

    void updateUrl(String newUrl, boolean addHistory);

    void checkProd(String url, boolean b);

    void onCloseWindow(WebView view);

    void onExcetionLoad(String err);
}
