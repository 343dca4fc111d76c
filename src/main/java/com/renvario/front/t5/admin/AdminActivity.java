/*
 * Runs the my-info settings screen: it shows the app version, the sign-in account and age, and
 * lets the user change the push mode, the notification switch, gender and brand. Each change is
 * saved in AppPreferences. When signed in, push mode, notification and birth year are also posted
 * to MYINFO_UPDATE; when signed out, Http_NoLogin_Setting is called instead. The activity
 * registers with EventBus in onCreate and unregisters in onDestroy, and gets age changes back as a
 * SELECT_AGE event. The gender and brand slides queue delayed messages on the handler, which swaps
 * drawables and posts ListItemData events to other listeners.
 */
package com.renvario.front.t5.admin;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.renvario.front.BaseActivity;
import com.renvario.front.R;
import com.renvario.front.api.ApiClient;
import com.renvario.front.api.ApiUrls;
import com.renvario.front.api.ApiCallback;
import com.renvario.front.api.BidCookieCallback;
import com.renvario.front.binding.AdminBinding;
import com.renvario.front.dialog.PopupDialog;
import com.renvario.front.event.ListItemData;
import com.renvario.front.libs.dialog.ContentHolder;
import com.renvario.front.libs.dialog.DialogClickListener;
import com.renvario.front.libs.dialog.DialogDismissListener;
import com.renvario.front.ms.MyShopListActivity;
import com.renvario.front.popup.PopupAge;
import com.renvario.front.t5.changepwd.ChangePwdActivity;
import com.renvario.front.t5.quit.QuitActivity;
import com.renvario.front.utils.ActivityTransitions;
import com.renvario.front.utils.AppPreferences;
import com.renvario.front.utils.CommonUtils;
import com.renvario.front.utils.Constants;
import com.renvario.front.utils.FontManager;
import com.renvario.front.utils.TrackingConstants;

import java.io.IOException;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Settings screen whose fields hold the current choices (pushMode, pushYn, age) and the state of
 * the dialogs between clicks, callbacks and listeners.
 */
public class AdminActivity extends BaseActivity {

    /* 멤버 변수 선언 ↓ */
    AdminBinding binding;

    Context context;

    /**
     * Index into PushHolder.hideLayouts, so only 0 or 1 is expected; 0 shows push01, any other
     * value shows push02, and on the server 1 maps to "S" and anything else to "N".
     */
    int pushMode = 0;
    String userId;
    String nickName;
    /**
     * "Y" or "N". setSwitchOn and setSwitchOff always overwrite it, so after loadUserInfo it
     * follows NOTI_STATUS rather than the intent extra or NOLOGIN_PUSH value read earlier.
     */
    String pushYn;
    String version;
    String joinFrom;
    /**
     * Set by a row click just before the dialog is dismissed, so the dismiss listener can tell a
     * selection from a cancel by back key or outside touch.
     */
    boolean pushChanged;
    int age = 0;
    /**
     * Inflated once on the first onPush and reused by every later dialog, so the row highlighting
     * from the previous choice is still there.
     */
    View pushView;
    PopupDialog popupDialog;
    PushHolder pushHolder;
    com.renvario.front.libs.dialog.PopupDialog pushDialog;
    /* 멤버 변수 선언 ↑ */

    public class PushHolder extends ContentHolder {
        /**
         * The two option rows, in the same order as pushMode; child 0 of each row is the label
         * that is copied to mTvPush after a choice.
         */
        LinearLayout[] hideLayouts;
        public PushHolder(View view) {
            super(view);
            hideLayouts = new LinearLayout[2];
            hideLayouts[0] = view.findViewById(R.id.admin_layouthide01);
            hideLayouts[1] = view.findViewById(R.id.admin_layouthide02);
        }
    }

    /**
     * Lets onKeyDown skip the slide-out transition while the push dialog is open; cleared in the
     * dismiss listener.
     */
    boolean dialogShowing = false;
    DialogDismissListener dismissListener = new DialogDismissListener() {
        @Override
        public void onDismiss(com.renvario.front.libs.dialog.PopupDialog dialog) {
            dialogShowing = false;
            /* 선택된 값 표시 */
            if(pushChanged) {
                pushChanged = false;
                // The label is read from the chosen row's first child, so the screen shows the
                // same text as the dialog; AdminActivity.this.pushMode is needed because the local
                // variable hides the field.
                String pushMode = ((TextView)pushHolder.hideLayouts[AdminActivity.this.pushMode].getChildAt(0)).getText().toString();
                binding.mTvPush.setText(pushMode);
                // Sends or stores the choice only after the dialog has closed; a cancel never
                // reaches here because pushChanged stays false.
                updatePushMode();
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any SELECT_AGE event can arrive; it is paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.setContentView(this, R.layout.admin_);
        ActivityTransitions.onLeftSlide(this);
        context = this;
        CommonUtils.setAnalytics(context, TrackingConstants.SCREEN_MY_INFO, TrackingConstants.MY_INFO);
        loadUserInfo();
    }

    private void loadUserInfo() {
        // Any exception in this block, for example a missing joinFrom extra making equals throw,
        // jumps to the catch and skips the remaining setup in it; the gender and brand setup after
        // the catch still runs.
        try {
            version = CommonUtils.getCheckVersion(context);
            binding.mTvVersion.setText(getString(R.string.admin07) + " " + version);

            if(AppPreferences.getLOG_IN(context)) {
                Intent intent = getIntent();
                userId = intent.getStringExtra("id");
                nickName = intent.getStringExtra("nickName");
                pushYn = intent.getStringExtra("pushYn");
                joinFrom = intent.getStringExtra("joinFrom");
                binding.mTvNick.setText(nickName);
                // FB, KT and NV select a social-login label and brand colour. Any other value is
                // treated as an id account: it shows the lower-cased id and reveals the password
                // row and its divider.
                if (joinFrom.equals("FB")) { // facebook
                    binding.mTvAccount.setText(getString(R.string.admin09));
                    binding.mTvAccount.setTextColor(CommonUtils.getColor(context, R.color.c3b5999));
                }
                else if(joinFrom.equals("KT")) { // kakaotalk
                    binding.mTvAccount.setText(getString(R.string.admin08));
                    binding.mTvAccount.setTextColor(CommonUtils.getColor(context, R.color.c533e3e));
                }
                else if(joinFrom.equals("NV")) { // naver
                    binding.mTvAccount.setText(getString(R.string.admin10));
                    binding.mTvAccount.setTextColor(CommonUtils.getColor(context, R.color.c1fc700));
                }
                else {
                    binding.mImgLine.setVisibility(View.VISIBLE);
                    binding.mLayoutPwd.setVisibility(View.VISIBLE);
                    userId = userId.toLowerCase();
                    binding.mTvAccount.setText(userId);
                    FontManager.getInstance(context).setRegular(binding.mTvAccount);
                }
            }
            else {
                // Signed-out users get their push flag from preferences, and the account-only
                // tabs, their dividers and the password row are hidden.
                pushYn = AppPreferences.getNOLOGIN_PUSH(context);
                binding.mLayoutTab01.setVisibility(View.GONE);
                binding.mLayoutTab02.setVisibility(View.GONE);
                binding.mLayoutTab03.setVisibility(View.GONE);
                binding.mLayoutTab05.setVisibility(View.GONE);
                binding.mImgTab01.setVisibility(View.GONE);
                binding.mImgTab02.setVisibility(View.GONE);
                binding.mImgTab03.setVisibility(View.GONE);
                binding.mImgTab05.setVisibility(View.GONE);
                binding.mLayoutPwd.setVisibility(View.GONE);
            }

            /* ****************************************************세팅 경로 : 내정보_푸시 */
            pushMode = AppPreferences.getPUSH_MODE(context);
            if(pushMode == 0) {
                binding.mTvPush.setText(R.string.push01);
            }
            else {
                binding.mTvPush.setText(R.string.push02);
            }

            /* ****************************************************세팅 경로 : 내정보_알림 */
            if(AppPreferences.getNOTI_STATUS(context)) {
                setSwitchOn(true);
            }
            else {
                setSwitchOff(true);
            }

            updateAgeText();
        } catch (Exception e) {
            e.printStackTrace();
        }

        /* 성별과 브랜드 애니메이션 설정 및 저장값으로 불러오기 */
        if(!AppPreferences.getCHECK_GENDER(context).equals("F")) {
            showGenderMan();
        }
        if(!AppPreferences.getCHECK_BRAND(context).equals("B")) {
            showSoho();
        }
    }

    public void onAlarm(View view) {
        Intent intent = new Intent(context, MyShopListActivity.class);
        // Hands the current "Y"/"N" flag to the shop list screen.
        intent.putExtra("pushYn", pushYn);
        startActivity(intent);
    }

    public void onChangePwd(View view) {
        Intent intent = new Intent(context, ChangePwdActivity.class);
        // Passes the id as lower-cased in loadUserInfo for id accounts; for social accounts it is
        // the raw extra.
        intent.putExtra("id", userId);
        startActivity(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    public void onQuit(View view) {
        Intent intent = new Intent(context, QuitActivity.class);
        startActivity(intent);
    }

    public void onBack(View view) {
        ActivityTransitions.onRightSlide(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the push dialog is showing, the slide transition is skipped; super.onKeyDown is
        // called in both cases.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            if (!dialogShowing) {
                ActivityTransitions.onRightSlide(this);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Re-reads MY_AGE from preferences each time, so callers must store the new age before calling
     * it.
     */
    private void updateAgeText() {

        binding.mTvAge.setVisibility(View.VISIBLE);
        age = AppPreferences.getMY_AGE(context);

        String ageText = "";
        // Three ranges pick the suffix: 14 to 39 uses admin14, 13 or less (including the default
        // 0) uses admin16, and 40 or more uses admin15. For example, 13 gives admin16, 14 gives
        // admin14 and 40 gives admin15.
        if(age > 13 && age < 40) {
            ageText = age + getString(R.string.admin14);
        } else if(age < 14){
            ageText = age + getString(R.string.admin16);
        } else {
            ageText = age + getString(R.string.admin15);
        }

        binding.mTvAge.setText(ageText);

    }

    /* ****************************************************세팅 경로 : 내정보_푸시 */
    public void onPush(View view) {

        // Lazy inflation with a null root; pushHolder is created together with pushView, so it is
        // never null past this point.
        if(pushView == null) {
            pushView =  LayoutInflater.from(context).inflate(R.layout.admin_viewholder, null);
            pushHolder =  new PushHolder(pushView);
        }

        /* 기존에 선택된 값으로 갱신 */
        CommonUtils.setOrderBackground(context, pushHolder.hideLayouts[pushMode]);
        CommonUtils.setChangeText(context, pushHolder.hideLayouts[pushMode].getChildAt(0), true);

        pushDialog = com.renvario.front.libs.dialog.PopupDialog.newDialog(context)
                .setContentHolder(pushHolder)
                .setOnClickListener(new DialogClickListener() {
                    @Override
                    public void onClick(com.renvario.front.libs.dialog.PopupDialog dialog, View view) {
                        // Only the two row ids change pushMode; a click on any other view keeps
                        // the old mode but still marks pushChanged and dismisses.
                        switch (view.getId()) {
                            case R.id.admin_layouthide01:
                                pushMode = 0;
                                break;
                            case R.id.admin_layouthide02:
                                pushMode = 1;
                                break;
                        }
                        /* 기존에 선택된 값 초기화 및 클릭한 값으로 갱신 */
                        for(int i = 0; i< pushHolder.hideLayouts.length; i++) {
                            if(i == pushMode) {
                                CommonUtils.setOrderBackground(context, pushHolder.hideLayouts[pushMode]);
                                CommonUtils.setChangeText(context, pushHolder.hideLayouts[pushMode].getChildAt(0), true);
                            }
                            else {
                                pushHolder.hideLayouts[i].setBackgroundColor(CommonUtils.getColor(context, R.color.white));
                                CommonUtils.setChangeText(context, pushHolder.hideLayouts[i].getChildAt(0), false);
                            }
                        }
                        /* pushDialog.dismiss() 에서 아래 boolean 확인하고 실행시킬 API 결정 위해 */
                        pushChanged = true;
                        // Dismissing calls dismissListener, which reads pushChanged and sends the
                        // update.
                        pushDialog.dismiss();
                    }
                })
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .setOnDismissListener(dismissListener)
                .create();
        pushDialog.show();
        // Set after show() so the back key no longer slides the activity out while the dialog is
        // up.
        dialogShowing = true;
    }

    /**
     * Signed-out users have the mode saved right away. Signed-in users have it saved only after a
     * success response. A non-success response only shows an error, and a network failure restores
     * the label from the saved preference.
     */
    private void updatePushMode(){
        if(!AppPreferences.getLOG_IN(context)) { /* 비로그인 사용자 */
            AppPreferences.setPUSH_MODE(context, pushMode);
            Http_NoLogin_Setting(context);
        } else { /* 로그인 사용자 */
            /* ****************************************************HTTP */
            HashMap<String, Object> params = new HashMap<>();
            // Mode 1 is sent as "S"; mode 0, or any other value, as "N".
            if(pushMode == 1) {
                params.put("pushMethod", "S");
            }
            else {
                params.put("pushMethod", "N");
            }
            Call<ResponseBody> call = ApiClient.getInstance(context).postMethod(ApiUrls.MYINFO_UPDATE, params);
            call.enqueue(new BidCookieCallback<ResponseBody>(context, new ApiCallback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // Reading the body can throw IOException, which is only printed; in that
                        // case the preference is not updated.
                        String s = response.body().string();
                        if(!CommonUtils.isSuccess(s)) {
                            CommonUtils.alertDialogError(AdminActivity.this);
                        }
                        else {
                            AppPreferences.setPUSH_MODE(context, pushMode);
                            // Tells other EventBus subscribers that my-info changed, but only
                            // after the server accepts the change.
                            EventBus.getDefault().post(new ListItemData(Constants.MYINFO));
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Rolls pushMode and the label back to the last saved value, because the
                    // dialog already changed both.
                    pushMode = AppPreferences.getPUSH_MODE(context);
                    binding.mTvPush.setText(pushMode == 0 ? R.string.push01 : R.string.push02);
                    CommonUtils.alertDialogError(AdminActivity.this);
                }
            }));
        }
    }

    /* ****************************************************세팅 경로 : 내정보_나이 에 대하여 */
    private void updateBirthYear(){
        // Signed-out users only get Http_NoLogin_Setting, with no birth year passed. Signed-in
        // users send the year from CommonUtils.getAgeYear. A network failure is ignored silently.
        if (!AppPreferences.getLOG_IN(context)) { /* 비로그인 사용자 */
            Http_NoLogin_Setting(context);
        } else { /* 로그인 사용자 */
            /* ****************************************************HTTP */
            HashMap<String, Object> params = new HashMap<>();
            int ageYear = CommonUtils.getAgeYear(context);
            params.put("birthYear", ageYear);
            Call<ResponseBody> call = ApiClient.getInstance(context).postMethod(ApiUrls.MYINFO_UPDATE, params);
            call.enqueue(new BidCookieCallback<ResponseBody>(context, new ApiCallback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String s = response.body().string();
                        if(!CommonUtils.isSuccess(s)) {
                            CommonUtils.alertDialogError(AdminActivity.this);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {}
            }));
        }
    }

    /* ****************************************************세팅 경로 : 내정보_나이 에 대하여 */
    public void onAge(View view) {
        // Disables the age row for 500 ms so a quick double tap can't open PopupAge twice.
        binding.mLayoutAge.setEnabled(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.mLayoutAge.setEnabled(true);
            }
        }, 500);
        /* 나이 처리 안내 팝업 */
        Intent intent = new Intent(context, PopupAge.class);
        // PopupAge receives the current age; the new value comes back through the SELECT_AGE event
        // handled in onEventMainThread.
        intent.putExtra("age", age);
        startActivity(intent);
    }

    /* ****************************************************성별 */
    public void onGender(View view) {
        // Slides to the opposite of the stored CHECK_GENDER and this method does not write it.
        // After 150 ms the handler posts a GENDER event; after 1.5 s the row is re-enabled, the
        // loading view is hidden and the info popup is shown.
        binding.mLayoutGender.setEnabled(false);
        /* 로딩창 표시 */
        onLoadingShow();
        /* 성별 애니메이션 표시 */
        if(AppPreferences.getCHECK_GENDER(context).equals("F")) {
            showGenderMan();
        } else {
            showGenderWoman();
        }
        // The 150 ms delay matches the slide duration, so the list event goes out after the
        // animation.
        handler.sendEmptyMessageDelayed(Constants.GENDER, 150);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.mLayoutGender.setEnabled(true);
                onLoadingDimiss();
                showInfoPopup();
            }
        }, 1500);
    }

    /* ****************************************************안내 알림 */
    private void showInfoPopup() {
        // Single-button notice reused by onGender and onBrandStatus; the button only dismisses it.
        String contetns = getString(R.string.recently_item06);
        popupDialog = new PopupDialog(context, contetns, false);
        popupDialog.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupDialog.dismiss();
            }
        }, getString(R.string.ok));
        // The popup is shown 1.5 s after a tap, by which time the activity may be finishing;
        // showing a dialog then would fail.
        if(!isFinishing()) {
            popupDialog.show();
        }
    }

    /**
     * Same flow as onGender, driven by CHECK_BRAND and posting a BRAND event after 150 ms.
     */
    public void onBrandStatus(View view) {
        binding.mLayoutBrand.setEnabled(false);
        /* 로딩창 표시 */
        onLoadingShow();
        /* 브랜드 애니메이션 표시 */
        if(AppPreferences.getCHECK_BRAND(context).equals("B")) {
            showSoho();
        } else {
            showBrand();
        }

        handler.sendEmptyMessageDelayed(Constants.BRAND, 150);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.mLayoutBrand.setEnabled(true);
                onLoadingDimiss();
                showInfoPopup();
            }
        }, 1500);
    }

    /**
     * Moves the brand slider 50.5 dp to the right and sets the soho icon both at animation end and
     * through the BRAND_SOHO message after GENDER_DELAY.
     */
    private void showSoho() {
        binding.mLayoutWhiteBrand.animate()
                .translationX(CommonUtils.getNormalDp(context, 50.5f))
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        binding.mImgBrand.setBackgroundResource(R.drawable.icon_select_soho_b);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                }).setDuration(150).withLayer();
        handler.sendEmptyMessageDelayed(Constants.BRAND_SOHO, Constants.GENDER_DELAY);
        // The spacer shrinks from 14.5 dp to 6 dp while the slider moves 50.5 dp.
        // showBrand runs the same values in reverse.
        ValueAnimator animator = ValueAnimator.ofInt(CommonUtils.getNormalDp(context, 14.5f), CommonUtils.getNormalDp(context, 6f));
        animator.setDuration(150);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer value = (Integer) animation.getAnimatedValue();
                // Changing layout params alone does not re-measure the view; requestLayout makes
                // each animated width take effect.
                binding.mImgBlank02.getLayoutParams().width = value;
                binding.mImgBlank02.requestLayout();
            }
        });
        animator.start();
    }

    /**
     * Slides back to 0. The listener does nothing here, so the brand icon changes only through the
     * BRAND_BRNAD message.
     */
    private void showBrand() {
        binding.mLayoutWhiteBrand.animate()
                .translationX(0)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                }).setDuration(150).withLayer();
        handler.sendEmptyMessageDelayed(Constants.BRAND_BRNAD, Constants.GENDER_DELAY);
        ValueAnimator animator = ValueAnimator.ofInt(CommonUtils.getNormalDp(context, 6f), CommonUtils.getNormalDp(context, 14.5f));
        animator.setDuration(150);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer value = (Integer) animation.getAnimatedValue();
                binding.mImgBlank02.getLayoutParams().width = value;
                binding.mImgBlank02.requestLayout();
            }
        });
        animator.start();
    }

    /**
     * Moves the gender slider 54 dp right while spacer mImgBlank01 shrinks from 18 dp to 2.5 dp
     * over the same 150 ms; showGenderWoman reverses both.
     */
    private void showGenderMan() {
        binding.mLayoutWhite.animate()
                .translationX(CommonUtils.getNormalDp(context, 54))
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        binding.mImgGender.setBackgroundResource(R.drawable.icon_select_men_b);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                }).setDuration(150).withLayer();
        // The delayed message sets both the men icon and the slider's man background drawable; the
        // animation-end listener only sets the icon.
        handler.sendEmptyMessageDelayed(Constants.GENDER_MAN, Constants.GENDER_DELAY);
        ValueAnimator animator = ValueAnimator.ofInt(CommonUtils.getNormalDp(context, 18), CommonUtils.getNormalDp(context, 2.5f));
        animator.setDuration(150);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer value = (Integer) animation.getAnimatedValue();
                binding.mImgBlank01.getLayoutParams().width = value;
                binding.mImgBlank01.requestLayout();
            }
        });
        animator.start();
    }

    /**
     * Mirror of showGenderMan: slider back to 0, spacer from 2.5 dp to 18 dp, and the women
     * drawables applied by the GENDER_WOMAN message.
     */
    private void showGenderWoman(){
        binding.mLayoutWhite.animate()
                .translationX(0)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {}
                    @Override
                    public void onAnimationEnd(Animator animation) {}
                    @Override
                    public void onAnimationCancel(Animator animation) {}
                    @Override
                    public void onAnimationRepeat(Animator animation) {}
                }).setDuration(150).withLayer();
        handler.sendEmptyMessageDelayed(Constants.GENDER_WOMAN, Constants.GENDER_DELAY);
        ValueAnimator animator = ValueAnimator.ofInt(CommonUtils.getNormalDp(context, 2.5f), CommonUtils.getNormalDp(context, 18));
        animator.setDuration(150);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer value = (Integer) animation.getAnimatedValue();
                binding.mImgBlank01.getLayoutParams().width = value;
                binding.mImgBlank01.requestLayout();
            }
        });
        animator.start();
    }

    /**
     * Created with the no-argument constructor while the activity is being built, so it runs on
     * that thread's looper. GENDER and BRAND turn into EventBus posts; the other four codes swap
     * drawables after a slide.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case Constants.GENDER: /* 성별변경 리스트 적용 */
                    // Posts a ListItemData with the GENDER type so list screens can apply the new
                    // gender.
                    EventBus.getDefault().post(new ListItemData(Constants.GENDER));
                    break;
                case Constants.BRAND: /* 브랜드변경 리스트 적용 */
                    EventBus.getDefault().post(new ListItemData(Constants.BRAND));
                    break;
                case Constants.GENDER_MAN: /* 성별 남성 테두리 표시후 남성 이미지변경 */
                    binding.mImgGender.setBackgroundResource(R.drawable.icon_select_men_b);
                    binding.mLayoutWhite.setBackgroundResource(R.drawable.admin_gender_man);
                    break;
                case Constants.GENDER_WOMAN: /* 성별 여성 테두리 표시후 여성 이미지변경 */
                    binding.mImgGender.setBackgroundResource(R.drawable.icon_select_women_b);
                    binding.mLayoutWhite.setBackgroundResource(R.drawable.admin_gender_woman);
                    break;
                case Constants.BRAND_BRNAD: /* 브랜드 선택 테두리 표시후 표시 이미지변경 */
                    binding.mImgBrand.setBackgroundResource(R.drawable.icon_select_brand_b);
                    break;
                case Constants.BRAND_SOHO: /* 브랜드 선택해제 테두리 표시후 표시 이미지변경 */
                    binding.mImgBrand.setBackgroundResource(R.drawable.icon_select_soho_b);
                    break;
            }
            // super.handleMessage runs after every message, including codes not listed in the
            // switch.
            super.handleMessage(message);
        }
    };


    /* EventBus */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ListItemData itemData) {
        // Only SELECT_AGE is handled. The server update goes first, then the label is refreshed
        // from the stored MY_AGE.
        switch(itemData.mType) {
            case Constants.SELECT_AGE: /* 내정보_나이 에 대하여 설정 */
                updateBirthYear();
                updateAgeText();
                break;
        }
    }

    /* ****************************************************세팅 경로 : 내정보_알림 */
    private void updateNoticePush(){
        // pushYn was already set by setSwitchOn or setSwitchOff before this runs, so it holds the
        // new value. Signed-out users have it stored right away; signed-in users have it sent and
        // stored only after a success response.
        if (!AppPreferences.getLOG_IN(context)) {
            AppPreferences.setNOLOGIN_PUSH(context, pushYn);
            Http_NoLogin_Setting(context);
        } else {
            /* ****************************************************HTTP */
            HashMap<String, Object> params = new HashMap<>();
            params.put("pushYn", pushYn);
            Call<ResponseBody> call = ApiClient.getInstance(context).postMethod(ApiUrls.MYINFO_UPDATE, params);
            call.enqueue(new BidCookieCallback<ResponseBody>(context, new ApiCallback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String s = response.body().string();
                        /* ****************************************************더블클릭 방지를 위해 사용 */
                        binding.mImgSwitch.setEnabled(true);
                        binding.mImgSwitchThumb.setEnabled(true);
                        if(!CommonUtils.isSuccess(s)) {
                            CommonUtils.alertDialogError(AdminActivity.this);
                        }
                        else {
                            AppPreferences.setNOLOGIN_PUSH(context, pushYn);
                            EventBus.getDefault().post(new ListItemData(Constants.MYINFO));
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // pushYn holds the new value, so its opposite is the previous one. For
                    // example, turning on sets "Y", so wasOn is false and the switch is repainted
                    // off. force = true stops a second request, and NOTI_STATUS is restored to
                    // match.
                    boolean wasOn = !"Y".equals(pushYn);
                    AppPreferences.setNOTI_STATUS(context, wasOn);
                    if(wasOn) {
                        setSwitchOn(true);
                    }
                    else {
                        setSwitchOff(true);
                    }
                    binding.mImgSwitch.setEnabled(true);
                    binding.mImgSwitchThumb.setEnabled(true);
                    CommonUtils.alertDialogError(AdminActivity.this);
                }
            }));
        }
    }

    /* ****************************************************세팅 경로 : 내정보_알림 */
    public void onMyShopPush(View view) {
        // The tag is the Boolean written by setSwitchOn or setSwitchOff, so it mirrors the painted
        // state rather than the preference.
        boolean isOn = (Boolean)binding.mImgSwitch.getTag();
        if(isOn) {
            // NOTI_STATUS is written before the request; the onFailure path in updateNoticePush
            // writes it back if the request fails.
            AppPreferences.setNOTI_STATUS(context, false);
            setSwitchOff(false);
        } else {
            AppPreferences.setNOTI_STATUS(context, true);
            setSwitchOn(false);
        }
    }

    /**
     * pushYn and the tag must be set before updateNoticePush, because the request reads pushYn.
     * Disabling first blocks a second tap until a response arrives.
     */
    private void setSwitchOn(boolean force) {
        pushYn = "Y";
        binding.mImgSwitch.setTag(true);
        /* 더블클릭 방지를 위해 사용 */
        binding.mImgSwitch.setEnabled(false);
        binding.mImgSwitchThumb.setEnabled(false);
        if(!force) {
            updateNoticePush();
        }
        binding.mImgSwitch.setBackgroundResource(R.drawable.switch_on);
        // Moves the thumb 25 dp right over 100 ms; setSwitchOff moves it back to 0.
        binding.mImgSwitchThumb.animate().translationX(CommonUtils.getNormalDp(context, 25)).setDuration(100).withLayer();
    }

    private void setSwitchOff(boolean force) {
        pushYn = "N";
        binding.mImgSwitch.setTag(false);
        /* 더블클릭 방지를 위해 사용 */
        binding.mImgSwitch.setEnabled(false);
        binding.mImgSwitchThumb.setEnabled(false);
        if(!force) {
            updateNoticePush();
        }
        binding.mImgSwitch.setBackgroundResource(R.drawable.switch_off);
        binding.mImgSwitchThumb.animate().translationX(0).setDuration(100).withLayer();
    }

    /* ****************************************************이벤트 가로채기용 */
    public void onBlank(View view) {}

}
