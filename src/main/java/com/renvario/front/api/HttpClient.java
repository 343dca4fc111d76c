/*
 * Wraps loopj's AsyncHttpClient and SyncHttpClient in one process-wide instance. Both clients
 * share an SSL socket factory, the stored user agent, a 30-second timeout with retries set to
 * zero, and a single PersistentCookieStore. Most request methods prefix the given path with a host
 * resolved on each call. That host is ApiUrls.STA1, or the host_server string resource when STA1
 * is empty. Methods named NoSta1, getFaceBook, getSync and postSync use the URL as given. Every
 * method forwards loopj's callbacks to the app's ResponseHandler or ResponseListener. Async
 * methods return at once, while the Sync ones run on the calling thread. setCookieStore swaps the
 * store on both clients together.
 */
package com.renvario.front.api;

import android.content.Context;

import com.orhanobut.logger.Logger;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.PersistentCookieStore;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.SyncHttpClient;
import com.renvario.front.R;
import com.renvario.front.utils.ActivityStack;
import com.renvario.front.utils.AppPreferences;
import com.renvario.front.utils.CommonUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.conn.ssl.SSLSocketFactory;

public class HttpClient {
    /**
     * volatile lets the double-checked test in getInstance see a fully constructed object.
     */
    private static volatile HttpClient instance;
    private AsyncHttpClient asyncClient;
    SyncHttpClient syncClient;
    /**
     * In milliseconds. The constructor reads it once while building the shared clients, but
     * getNaver reads it on every call, so changing it later affects only getNaver.
     */
    public static int DEFAULT_TIMEOUT = 30000;
    /**
     * Rewritten at the start of every host-prefixed request; it holds the host of the most recent
     * such call.
     */
    String host;
    private Context context;
    /**
     * The one store both shared clients read and write, so cookies set by a sync call are visible
     * to async calls and the reverse.
     */
    PersistentCookieStore myCookie;
    /**
     * Any exception during setup is printed and swallowed, so the instance is still created and
     * keeps whatever fields were assigned before the throw.
     */
    private HttpClient(Context context) {
        try {
            this.context = context;

            host = "";

            SSLSocketFactory sslSocketFactory = SSLSocketFactory.getSocketFactory();

            // 쿠키 설정
            myCookie = new PersistentCookieStore(this.context);

            syncClient = new SyncHttpClient();
            syncClient.setSSLSocketFactory(sslSocketFactory);
            syncClient.setMaxRetriesAndTimeout(0, DEFAULT_TIMEOUT);
            syncClient.setConnectTimeout(DEFAULT_TIMEOUT);
            syncClient.setTimeout(DEFAULT_TIMEOUT);
            syncClient.setResponseTimeout(DEFAULT_TIMEOUT);
            syncClient.setUserAgent(AppPreferences.getUSER_AGENT(this.context));

            CommonUtils.isRelease(context);
            syncClient.setCookieStore(myCookie);

            asyncClient = new AsyncHttpClient();
            asyncClient.setSSLSocketFactory(sslSocketFactory);
            asyncClient.setMaxRetriesAndTimeout(0, DEFAULT_TIMEOUT);
            asyncClient.setConnectTimeout(DEFAULT_TIMEOUT);
            asyncClient.setTimeout(DEFAULT_TIMEOUT);
            asyncClient.setResponseTimeout(DEFAULT_TIMEOUT);
            asyncClient.setUserAgent(AppPreferences.getUSER_AGENT(this.context));

            CommonUtils.isRelease(context);
            asyncClient.setCookieStore(myCookie);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the instance on first use under a class lock. The context passed on that first call
     * is the one kept, and later contexts are ignored.
     */
    public static HttpClient getInstance(Context context) {
        if (instance == null) {
            Logger.e("AsyncHttp create");
            synchronized (ActivityStack.class) {
                if (instance == null) {
                    instance = new HttpClient(context);
                }
            }
        }

        return instance;
    }

    /**
     * Resolves the host, e.g. with STA1 empty and a context present, host_server is used, then
     * sends the request asynchronously. Only UnsupportedEncodingException is caught here.
     */
    public void get(String url, ResponseHandler handler) {
        try {
            host = ApiUrls.STA1;
            if (ApiUrls.STA1.length() == 0 && context != null) {
                host = context.getString(R.string.host_server);
            }
            url = URLEncoder.encode(host + url, "UTF-8");

            asyncClient.get(url, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int i, Header[] headers, byte[] bytes) {
                    handler.onSuccess(i, headers, bytes);
                }

                @Override
                public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                    handler.onFailure(i, headers, bytes, throwable);
                }


            });
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as get, but the URL is taken as a complete address with no host prefix.
     */
    public void getNoSta1(String url, ResponseHandler handler) {
        try {
            url = URLEncoder.encode(url, "UTF-8");

            asyncClient.get(url, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int i, Header[] headers, byte[] bytes) {
                    handler.onSuccess(i, headers, bytes);
                }

                @Override
                public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                    handler.onFailure(i, headers,bytes, throwable);
                }


            });
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Besides success and failure, forwards onStart and onFinish after loopj's own handling.
     * Unlike the handler overload, it catches any exception.
     */
    public void get(String url, ResponseListener listener) {
        try {
            host = ApiUrls.STA1;
            if (ApiUrls.STA1.length() == 0 && context != null) {
                host = context.getString(R.string.host_server);
            }
            url = URLEncoder.encode(host + url, "UTF-8");

            asyncClient.get(url, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int i, Header[] headers, byte[] bytes) {
                    listener.onSuccess(i, headers, bytes);
                }

                @Override
                public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                    listener.onFailure(i, headers,bytes, throwable);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    listener.onFinish();
                }

                @Override
                public void onStart() {
                    super.onStart();
                    listener.onStart();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Takes a complete URL like getNoSta1, but catches any exception rather than only the encoding
     * one.
     */
    public void getFaceBook(String url, ResponseHandler handler) {
        try {
            url = URLEncoder.encode(url, "UTF-8");

            asyncClient.get(url, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int i, Header[] headers, byte[] bytes) {
                    handler.onSuccess(i, headers, bytes);
                }

                @Override
                public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                    handler.onFailure(i, headers, bytes, throwable);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the params to the host-prefixed path; nothing here catches exceptions thrown by loopj
     * while setting up the request.
     */
    public void post(String url, RequestParams params, ResponseHandler handler) {
        host = ApiUrls.STA1;
        if (ApiUrls.STA1.length() == 0 && context != null) {
            host = context.getString(R.string.host_server);
        }

        asyncClient.post(host + url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                handler.onSuccess(i, headers, bytes);

            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                handler.onFailure(i, headers, bytes, throwable);
            }
        });
    }

    /**
     * Host-prefixed post that also relays onStart and onFinish to the listener.
     */
    public void post(String url, RequestParams params, ResponseListener listener) {
        host = ApiUrls.STA1;
        if (ApiUrls.STA1.length() == 0 && context != null) {
            host = context.getString(R.string.host_server);
        }

        asyncClient.post(host + url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                listener.onSuccess(i, headers, bytes);
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                listener.onFailure(i, headers, bytes, throwable);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                listener.onFinish();
            }

            @Override
            public void onStart() {
                super.onStart();
                listener.onStart();
            }
        });
    }

    /**
     * Host-prefixed post with no request parameters.
     */
    public void post(String url, ResponseHandler handler) {
        host = ApiUrls.STA1;
        if (ApiUrls.STA1.length() == 0 && context != null) {
            host = context.getString(R.string.host_server);
        }

        asyncClient.post(host + url, new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                handler.onSuccess(i, headers, bytes);

            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                handler.onFailure(i, headers, bytes, throwable);
            }
        });
    }

    /**
     * Posts to the URL exactly as given, with no host prefix.
     */
    public void postNoSta1(String url, RequestParams params, ResponseHandler handler) {
        asyncClient.post(url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                handler.onSuccess(i, headers, bytes);

            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                handler.onFailure(i, headers, bytes, throwable);
            }
        });
    }

    /**
     * Uses a fresh client for each call, so this request carries none of the shared cookies, SSL
     * factory or user agent; the token gets the "Bearer " prefix here.
     */
    public void getNaver(String url, String token, AsyncHttpResponseHandler handler) {
        AsyncHttpClient client = new AsyncHttpClient();
        client.addHeader("Authorization", "Bearer " + token);
        client.setTimeout(DEFAULT_TIMEOUT);
        client.get(url, handler);
    }

    public PersistentCookieStore getCookieStore() {

        return myCookie;
    }

    public void clearCookie(){
        // Empties the shared store that both clients use.
        myCookie.clear();
    }

    /**
     * Replaces the store on the field and on both clients at once, so later requests of every kind
     * use the new store.
     */
    public void setCookieStore(PersistentCookieStore cookieStore) {
        this.myCookie = cookieStore;
        syncClient.setCookieStore(cookieStore);
        asyncClient.setCookieStore(cookieStore);
    }

    /**
     * Runs on the calling thread, so the handler has been called before this method returns; the
     * URL is not host-prefixed.
     */
    public void getSync(String url, ResponseHandler handler) {
        try {
            url = URLEncoder.encode(url, "UTF-8");

            syncClient.get(url, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int i, Header[] headers, byte[] bytes) {
                    handler.onSuccess(i, headers, bytes);
                }

                @Override
                public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                    handler.onFailure(i, headers, bytes, throwable);
                }
            });
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Synchronous post to the URL as given; any exception is printed and swallowed.
     */
    public void postSync(String url, RequestParams params, ResponseHandler handler) {
        try {
            syncClient.post(url, params, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int i, Header[] headers, byte[] bytes) {
                    handler.onSuccess(i, headers, bytes);

                }

                @Override
                public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                    handler.onFailure(i, headers, bytes, throwable);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
