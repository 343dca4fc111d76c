/*
 * Like ResponseHandler, but also receives loopj's start and finish events from HttpClient.
 */
package com.renvario.front.api;

import cz.msebera.android.httpclient.Header;

public interface ResponseListener {
    void onSuccess(int statusCode, Header[] headers, byte[] responseBody);
    void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable throwable);
    void onFinish();
    void onStart();
}
