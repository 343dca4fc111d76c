package com.renvario.front.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.renvario.front.App;
import com.renvario.front.api.cookie.persistence.PersistentCookieStore2;
import com.renvario.front.model.LOG_IN;
import com.renvario.front.model.SEVER_CHECK_LIST;
import com.renvario.front.utils.AppPreferences;
import com.renvario.front.utils.CommonUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Cookie;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

/** The Retrofit client against the stand-in server: models, the session cookie, and _bid on failure. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        App.server();
        ApiUrls.initialize(context);
    }

    @Test
    public void parsesModelsAndSendsTheSessionCookieTheServerSet() throws Exception {
        SEVER_CHECK_LIST state = ApiClient.getInstance(context).check_info(ApiUrls.SERVER_CHECK).execute().body();
        assertTrue(state.isResult());

        HashMap<String, Object> params = new HashMap<>();
        params.put("id", "tester@example.com");
        params.put("passwd", "test1234");
        params.put("keepLogin", "Y");
        assertTrue(CommonUtils.isSuccess(ApiClient.getInstance(context).postMethod(ApiUrls.LOG_IN, params).execute().body().string()));
        boolean stored = false;
        for (Cookie cookie : new PersistentCookieStore2(context).loadAll()) {
            stored |= cookie.name().equals("_fid");
        }
        assertTrue("the session cookie is kept", stored);

        LOG_IN me = ApiClient.getInstance(context).log_in(ApiUrls.LOG_IN_CHECK(context, "100")).execute().body();
        assertEquals("tester@example.com", me.getId());
    }

    @Test
    public void aFailedCallRestoresTheBidCookie() {
        AppPreferences.setBID(context, "bid-42");
        AtomicBoolean failed = new AtomicBoolean();
        ApiClient.getInstance(context).getMehtod("http://127.0.0.1:1/none").enqueue(new BidCookieCallback<>(context, new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                failed.set(true);
            }
        }));
        assertTrue(App.waitFor(failed::get, 10000));
        String bid = null;
        for (Cookie cookie : new PersistentCookieStore2(context).loadAll()) {
            if (cookie.name().equals("_bid")) {
                bid = cookie.value();
            }
        }
        assertEquals("bid-42", bid);
    }
}
