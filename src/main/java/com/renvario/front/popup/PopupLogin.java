/*
 * Signs a member in either with id and password or through Kakao, Naver or Facebook, and ends
 * every successful path in onLoginSuccess. Each SNS path first gathers an id, a nickname and a
 * picture from its provider, then hands them to snsLogin, which keeps them in the four SNS fields
 * and asks the server whether the account exists. A known account goes straight to onLoginSuccess;
 * an unknown one reveals the agreement layout, and the join button then runs snsJoin with the
 * stored fields. The two page bindings are set only when the pager inflates each page, so click
 * handling checks them for null.
 */
package com.renvario.front.popup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.nhn.android.naverlogin.OAuthLogin;
import com.nhn.android.naverlogin.OAuthLoginHandler;
import com.renvario.front.BaseActivity;
import com.renvario.front.R;
import com.renvario.front.STA1Application;
import com.renvario.front.api.ApiCallback;
import com.renvario.front.api.ApiClient;
import com.renvario.front.api.ApiUrls;
import com.renvario.front.api.BidCookieCallback;
import com.renvario.front.binding.PopupLoginBinding;
import com.renvario.front.binding.PopupLoginPage01Binding;
import com.renvario.front.binding.PopupLoginPage02Binding;
import com.renvario.front.event.ListItemData;
import com.renvario.front.join.JoinAgreeActivity;
import com.renvario.front.join.JoinFindPwdActivity;
import com.renvario.front.libs.KakaoActivity;
import com.renvario.front.model.NAVER;
import com.renvario.front.t5.etc.AgreeActivity;
import com.renvario.front.t5.etc.PrivateActivity;
import com.renvario.front.utils.ActivityStack;
import com.renvario.front.utils.AppPreferences;
import com.renvario.front.utils.CommonUtils;
import com.renvario.front.utils.Constants;
import com.renvario.front.utils.TrackingConstants;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 로그인 팝업. Page 1 offers e-mail, Kakao, Naver and Facebook; page 2 is the id/password login
 * with links to join and to find the password. An SNS account the server does not know yet is
 * joined after the two agreements are ticked.
 */
public class PopupLogin extends BaseActivity implements View.OnClickListener {

    /**
     * Set to this activity in onCreate and used as the context for every request, toast and intent
     * here, including inside the callbacks.
     */
    Context context;
    PopupLoginBinding binding;
    /**
     * Both page bindings stay null until LoginPagerAdapter.instantiateItem inflates that page, and
     * are replaced whenever the pager builds the page again.
     */
    PopupLoginPage01Binding page01Binding;
    PopupLoginPage02Binding page02Binding;

    /**
     * Receives the Facebook login results that onActivityResult forwards; created and tied to
     * facebookCallback in onCreate.
     */
    CallbackManager callbackManager;

    // SNS 계정 정보 (가입 동의 후 가입에 사용)
    String joinFrom;
    /**
     * Filled by snsLogin and read by snsJoin, which runs only later when the join button is
     * tapped; a second SNS attempt overwrites them, so a join always uses the latest provider's
     * values.
     */
    String snsId;
    String nickName;
    String profilePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate and setContentView, because a window feature can no
        // longer be requested once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // 가입 완료 시 ActivityStack.deleteJoinKillActivity 가 이 팝업까지 닫는다.
        ActivityStack.getInstance().addActivity(this);

        binding = DataBindingUtil.setContentView(this, R.layout.popup_login);
        // Sizes the window to fill the screen in both directions.
        getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        context = this;

        CommonUtils.setAnalytics(context, TrackingConstants.SCREEN_LOGIN);

        callbackManager = CallbackManager.Factory.create();
        // Registered once per activity; the result arrives only after onActivityResult passes it
        // to callbackManager.
        LoginManager.getInstance().registerCallback(callbackManager, facebookCallback);

        // The page buttons get their listeners inside the adapter, not here, because the page
        // views don't exist yet.
        setupPager();

        binding.popupLoginLayoutClose.setOnClickListener(this);
        binding.popupLoginLayoutCheck01.setOnClickListener(this);
        binding.popupLoginLayoutCheck02.setOnClickListener(this);
        binding.popupLoginTv01.setOnClickListener(this);
        binding.popupLoginTv02.setOnClickListener(this);
        binding.mLayoutJoin.setOnClickListener(this);

        // 동의 체크 상태는 태그에 Boolean 으로 둔다.
        binding.mImgCheck01.setTag(false);
        // onClick and toggleCheck unbox these tags, so they must be set before any check or join
        // tap or the cast would fail on null.
        binding.mImgCheck02.setTag(false);
        // Hidden until snsLogin gets an answer that isn't a success.
        binding.mLayoutAgree.setVisibility(View.GONE);
    }

    private void setupPager() {
        binding.mPager.setAdapter(new LoginPagerAdapter());
        // Swaps the two indicator dots to mark the current page; leaving page 2 also hides the
        // keyboard it may have opened.
        binding.mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    binding.mImgCircle01.setBackgroundResource(R.drawable.main_new_circle);
                    binding.mImgCircle02.setBackgroundResource(R.drawable.myshop_guide_circle);
                    CommonUtils.hideKeyboard(context, page02Binding.mEtID);
                } else {
                    binding.mImgCircle01.setBackgroundResource(R.drawable.myshop_guide_circle);
                    binding.mImgCircle02.setBackgroundResource(R.drawable.main_new_circle);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == binding.popupLoginLayoutClose) {
            onClose();
        } else if (page01Binding != null && v == page01Binding.loginImgEmail) {
            // Moves the pager to page 2 instead of opening another screen; Back from there returns
            // to page 1 (see onKeyDown).
            binding.mPager.setCurrentItem(1);
        } else if (page01Binding != null && v == page01Binding.mLoginKakao) {
            // The Kakao result comes back through onActivityResult under the same request code, as
            // a JSON extra.
            startActivityForResult(new Intent(context, KakaoActivity.class), Constants.KAKAO);
        } else if (page01Binding != null && v == page01Binding.mLoginNaver) {
            // The outcome arrives in naverHandler.run.
            OAuthLogin.getInstance().startOauthLoginActivity(this, naverHandler);
        } else if (page01Binding != null && v == page01Binding.mLoginFacebook) {
            // Asks only for public_profile; the outcome reaches facebookCallback through
            // callbackManager.
            LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile"));
        } else if (page02Binding != null && v == page02Binding.mLayoutLogin) {
            onLogin();
        } else if (page02Binding != null && v == page02Binding.loginLayoutJoin) {
            startActivity(new Intent(context, JoinAgreeActivity.class));
        } else if (page02Binding != null && v == page02Binding.loginLayoutFindpw) {
            startActivity(new Intent(context, JoinFindPwdActivity.class));
        } else if (v == binding.popupLoginLayoutCheck01) {
            toggleCheck(binding.mImgCheck01);
        } else if (v == binding.popupLoginLayoutCheck02) {
            toggleCheck(binding.mImgCheck02);
        } else if (v == binding.popupLoginTv01) {
            startActivity(new Intent(context, AgreeActivity.class));
        } else if (v == binding.popupLoginTv02) {
            startActivity(new Intent(context, PrivateActivity.class));
        } else if (v == binding.mLayoutJoin) {
            // Join proceeds only when both agreements are ticked; otherwise the tap does nothing
            // and shows no message.
            if ((Boolean) binding.mImgCheck01.getTag() && (Boolean) binding.mImgCheck02.getTag()) {
                snsJoin();
            }
        }
    }

    /**
     * Flips one agreement box: the Boolean tag holds the state and the background shows it, so
     * both must change together.
     */
    private void toggleCheck(View check) {
        if ((Boolean) check.getTag()) {
            check.setBackgroundResource(R.drawable.icon_agree_check_off_b);
            check.setTag(false);
        } else {
            check.setBackgroundResource(R.drawable.icon_agree_check_on_b);
            check.setTag(true);
        }
    }

    /* 아이디, 비밀번호 로그인 */
    private void onLogin() {
        // Reached both from the login button and from the keyboard's done action on the password
        // field.
        CommonUtils.hideKeyboard(context, page02Binding.mEtPWD);

        HashMap<String, Object> params = new HashMap<>();
        // Id and password are trimmed, so leading or trailing spaces typed by the user never reach
        // the server; empty fields are sent as empty strings with no check here.
        params.put("id", page02Binding.mEtID.getText().toString().trim());
        params.put("passwd", page02Binding.mEtPWD.getText().toString().trim());

        ApiClient.getInstance(context).postMethod(ApiUrls.LOG_IN, params).enqueue(new BidCookieCallback<>(context, new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // The body can be read only once, so it is kept in result for both the success
                    // check and the error message.
                    String result = response.body().string();
                    if (CommonUtils.isSuccess(result)) {
                        onLoginSuccess();
                    } else {
                        // 비밀번호 오류 등은 서버의 메시지를 보여준다.
                        CommonUtils.alertDialogOne(PopupLogin.this, CommonUtils.alertMsg(result, Constants.JSON_RESULTMSG));
                    }
                } catch (Exception e) {
                    // A failure here, such as an unreadable body, is only logged and leaves the
                    // popup open for another try.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        }));
    }

    /**
     * The session cookies came with the login answer. The member info and the favourite and follow
     * caches are fetched again. Once the sale favourites are known (so the sale tab marks its
     * hearts), every screen is told through LOGIN_REFRESH and the popup closes.
     */
    private void onLoginSuccess() {
        // The login flag is stored before any refresh request starts, whatever those requests
        // return.
        AppPreferences.setLOG_IN(context, true);
        Http_Check_Login(context);
        Http_Server_Favor(context);
        Http_Sever_S_Follow(context);
        Http_Sever_B_Follow(context);
        // Success and failure both post LOGIN_REFRESH and close the popup, so a failed favourite
        // fetch leaves the sale favourites unchanged but still finishes the login.
        ApiClient.getInstance(context).getInteger(ApiUrls.SALE_FAVOR_LIST).enqueue(new BidCookieCallback<>(context, new ApiCallback<List<Integer>>() {
            @Override
            public void onResponse(Call<List<Integer>> call, Response<List<Integer>> response) {
                ((STA1Application) getApplicationContext()).setSaleFavor(response.body());
                EventBus.getDefault().post(new ListItemData(Constants.LOGIN_REFRESH));
                ActivityStack.getInstance().deleteActivity(PopupLogin.this);
            }

            @Override
            public void onFailure(Call<List<Integer>> call, Throwable t) {
                EventBus.getDefault().post(new ListItemData(Constants.LOGIN_REFRESH));
                ActivityStack.getInstance().deleteActivity(PopupLogin.this);
            }
        }));
    }

    /* SNS 로그인: 가입된 계정이면 로그인, 아니면 가입 동의를 보인다. */
    private void snsLogin(String joinFrom, String snsId, String nickName, String profilePath) {
        // Stored before the request because the agreement path may need them after this method has
        // returned.
        this.joinFrom = joinFrom;
        this.snsId = snsId;
        this.nickName = nickName;
        this.profilePath = profilePath;

        HashMap<String, Object> params = new HashMap<>();
        params.put("joinFrom", joinFrom);
        params.put("snsId", snsId);
        ApiClient.getInstance(context).postMethod(ApiUrls.LOGIN_CHECK_OTHER, params).enqueue(new BidCookieCallback<>(context, new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // Any answer that isn't a success, not only an unknown account, shows the
                    // agreement layout.
                    if (CommonUtils.isSuccess(response.body().string())) {
                        onLoginSuccess();
                    } else {
                        binding.mLayoutAgree.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        }));
    }

    private void snsJoin() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("joinFrom", joinFrom);
        params.put("snsId", snsId);
        params.put("nickName", nickName);
        params.put("profilePath", profilePath);
        // Besides the SNS values, the join sends the birth year from CommonUtils.getAgeYear and
        // the push setting read from AppPreferences.getNOLOGIN_PUSH.
        params.put("birthYear", CommonUtils.getAgeYear(context));
        params.put("pushYn", AppPreferences.getNOLOGIN_PUSH(context));
        ApiClient.getInstance(context).postMethod(ApiUrls.JOIN_OTHER, params).enqueue(new BidCookieCallback<>(context, new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String result = response.body().string();
                    if (CommonUtils.isSuccess(result)) {
                        // The join is tracked before the shared login-success steps run.
                        CommonUtils.setAnalytics(context, TrackingConstants.SCREEN_JOIN, "");
                        onLoginSuccess();
                    } else {
                        CommonUtils.alertDialogOne(PopupLogin.this, CommonUtils.alertMsg(result, Constants.JSON_RESULTMSG));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        }));
    }

    /**
     * No Naver client credentials exist in the project, so the module is used as it is; a failed
     * sign-in ends here with nothing changed.
     */
    OAuthLoginHandler naverHandler = new OAuthLoginHandler() {
        @Override
        public void run(boolean success) {
            if (!success) {
                // An unsuccessful sign-in shows the error toast and stops before any token is
                // read.
                CommonUtils.setToast(context, R.string.error);
                return;
            }
            // The access token of the finished Naver sign-in is sent as a Bearer header to fetch
            // the profile.
            String token = OAuthLogin.getInstance().getAccessToken(context);
            ApiClient.getInstance(context).naver("Bearer " + token, ApiUrls.NAVER_LOGIN).enqueue(new BidCookieCallback<>(context, new ApiCallback<NAVER>() {
                @Override
                public void onResponse(Call<NAVER> call, Response<NAVER> response) {
                    NAVER naver = response.body();
                    // A missing body or profile ends the flow silently; otherwise the id, nickname
                    // and profile image go to snsLogin.
                    if (naver != null && naver.getResponse() != null) {
                        snsLogin(Constants.NAVER, naver.getResponse().getId(), naver.getResponse().getNickname(), naver.getResponse().getProfileImage());
                    }
                }

                @Override
                public void onFailure(Call<NAVER> call, Throwable t) {
                    CommonUtils.setToast(context, R.string.error);
                }
            }));
        }
    };

    FacebookCallback<LoginResult> facebookCallback = new FacebookCallback<LoginResult>() {
        @Override
        public void onSuccess(LoginResult loginResult) {
            // final so the inner callbacks can pass it on to the picture request.
            final String token = loginResult.getAccessToken().getToken();
            // 이름과 아이디, 그 다음 프로필 사진
            ApiClient.getInstance(context).getMehtod(ApiUrls.FACEBOOK_INFO(token)).enqueue(new BidCookieCallback<>(context, new ApiCallback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // A missing id throws and is only logged, so the flow stops; a missing
                        // name becomes an empty string through optString.
                        JSONObject info = new JSONObject(response.body().string());
                        loadFacebookPicture(token, info.getString("id"), info.optString("name"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    CommonUtils.setToast(context, R.string.error);
                }
            }));
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onError(FacebookException error) {
            CommonUtils.setToast(context, R.string.error);
        }
    };

    /**
     * Second Facebook step: fetches the profile picture URL and always continues to snsLogin, with
     * an empty picture when the request fails or the JSON lacks picture.data.url.
     */
    private void loadFacebookPicture(String token, final String id, final String name) {
        ApiClient.getInstance(context).getMehtod(ApiUrls.FACEBOOK_PICTURE(token)).enqueue(new BidCookieCallback<>(context, new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Stays empty when parsing fails, so a missing picture never blocks the login.
                String picture = "";
                try {
                    JSONObject json = new JSONObject(response.body().string());
                    picture = json.getJSONObject("picture").getJSONObject("data").getString("url");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                snsLogin(Constants.FACEBOOK, id, name, picture);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                snsLogin(Constants.FACEBOOK, id, name, "");
            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to callbackManager so facebookCallback can fire; the Kakao check below
        // runs regardless.
        callbackManager.onActivityResult(requestCode, resultCode, data);

        // 카카오 로그인 결과 (snsId, nickname, profile_image)
        if (requestCode == Constants.KAKAO && resultCode == RESULT_OK) {
            try {
                // A missing snsId throws and is only logged, so nothing happens; nickname and
                // profile_image default to empty strings.
                JSONObject json = new JSONObject(data.getStringExtra("kakaoJson"));
                snsLogin(Constants.KAKAOTALK, json.getString("snsId"), json.optString("nickname"), json.optString("profile_image"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void onClose() {
        // page02Binding is null if the id/password page was never built, so there is no field to
        // hide the keyboard from.
        if (page02Binding != null) {
            CommonUtils.hideKeyboard(context, page02Binding.mEtPWD);
        }
        ActivityStack.getInstance().deleteActivity(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns from the id/password page to the first page, and closes the popup there.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.mPager.getCurrentItem() == 1) {
                binding.mPager.setCurrentItem(0);
            } else {
                onClose();
            }
            // Returning true consumes Back so the default behaviour, finishing the activity,
            // doesn't also run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this popup from ActivityStack on any destroy, including ones not started by
        // onClose.
        ActivityStack.getInstance().deleteActivity(this);
    }

    private class LoginPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Two pages: 0 is the SNS choice, 1 the id/password form.
            return 2;
        }

        @Override
        public boolean isViewFromObject(View v, Object object) {
            // instantiateItem returns the page view itself as its key, so identity is the test.
            return v == object;
        }

        @Override
        public Object instantiateItem(ViewGroup pager, int position) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View v;
            if (position == 0) {
                // Rebinding the field each time keeps onClick comparing against the views
                // currently shown.
                page01Binding = DataBindingUtil.inflate(inflater, R.layout.popup_login_page01, pager, false);
                page01Binding.loginImgEmail.setOnClickListener(PopupLogin.this);
                page01Binding.mLoginKakao.setOnClickListener(PopupLogin.this);
                page01Binding.mLoginNaver.setOnClickListener(PopupLogin.this);
                page01Binding.mLoginFacebook.setOnClickListener(PopupLogin.this);
                v = page01Binding.getRoot();
            } else {
                page02Binding = DataBindingUtil.inflate(inflater, R.layout.popup_login_page02, pager, false);
                page02Binding.mLayoutLogin.setOnClickListener(PopupLogin.this);
                page02Binding.loginLayoutJoin.setOnClickListener(PopupLogin.this);
                page02Binding.loginLayoutFindpw.setOnClickListener(PopupLogin.this);
                page02Binding.mEtPWD.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                        // Only the done action logs in; other editor actions fall through to the
                        // default handling.
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            onLogin();
                            return true;
                        }
                        return false;
                    }
                });
                v = page02Binding.getRoot();
            }
            pager.addView(v);
            return v;
        }

        @Override
        public void destroyItem(ViewGroup pager, int position, Object view) {
            // The binding field keeps pointing at the removed view until the page is built again.
            pager.removeView((View) view);
        }
    }
}
