/*
 * Checks that a failed call made through BidCookieCallback leaves the _bid cookie in the
 * persistent cookie store. setUp starts the server with App.server() and initialises ApiUrls for a
 * fresh application context. The test reads the _bid from a server-check answer, sends a request
 * that can only fail and waits for the failure callback. It then compares the stored _bid with the
 * one the server issued.
 */
package com.renvario.front.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.renvario.front.App;
import com.renvario.front.api.cookie.persistence.PersistentCookieStore2;
import com.renvario.front.model.SEVER_CHECK_LIST;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Cookie;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

/** The Retrofit client against the stand-in server: the _bid it issued is restored after a failed call. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    /**
     * The Robolectric application context, which setUp replaces before every test.
     */
    private Context context;

    /**
     * App.server() is called before ApiUrls.initialize, and both run before any call in the test
     * is built.
     */
    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        App.server();
        ApiUrls.initialize(context);
    }

    @Test
    public void aFailedCallRestoresTheBidCookie() throws Exception {
        // The server check is used only to get an answer whose headers carry a _bid cookie.
        Response<SEVER_CHECK_LIST> answer = ApiClient.getInstance(context).check_info(ApiUrls.SERVER_CHECK).execute();
        String issued = null;
        // Parses every Set-Cookie header against the request URL; if several _bid cookies are set,
        // the last one wins.
        for (Cookie cookie : Cookie.parseAll(answer.raw().request().url(), answer.headers())) {
            if (cookie.name().equals("_bid")) {
                issued = cookie.value();
            }
        }
        // Without an issued _bid the comparison at the end would mean nothing, so the test stops
        // here.
        assertNotNull(issued);
        AtomicBoolean failed = new AtomicBoolean();
        // The address points at an unreachable local port, so the wrapped callback's failure path
        // runs; onResponse is left empty.
        ApiClient.getInstance(context).getMehtod("http://127.0.0.1:1/none").enqueue(new BidCookieCallback<>(context, new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                failed.set(true);
            }
        }));
        // Waits up to ten seconds for the failure to reach the callback before the cookie store is
        // read.
        assertTrue(App.waitFor(failed::get, 10000));
        String bid = null;
        for (Cookie cookie : new PersistentCookieStore2(context).loadAll()) {
            if (cookie.name().equals("_bid")) {
                bid = cookie.value();
            }
        }
        // The cookie store must hold the same _bid value the server issued before the failed call.
        assertEquals(issued, bid);
    }
}
