/*
 * Receives status, headers and raw body bytes that HttpClient forwards unchanged from loopj.
 */
package com.renvario.front.api;

import cz.msebera.android.httpclient.Header;

public interface ResponseHandler {
    void onSuccess(int statusCode, Header[] headers, byte[] responseBody);
    void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable throwable);
}
