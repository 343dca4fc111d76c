/*
 * Collects an account email, a nickname and two password entries for sign-up. Each field's
 * readiness is kept as a Boolean view tag, which updateNextButton reads to color the join button.
 * onNext repeats the same four-tag check and applies length and match rules before submitJoin
 * posts the form. A successful sign-up marks the user logged in, records tracking events, sends
 * push and birth-year settings via updateMyInfo and clears the join screens from ActivityStack.
 * The response to updateMyInfo triggers the inherited login check. Validation messages appear in
 * mTvError, and server rejections appear in a one-button alert.
 */
package com.renvario.front.join;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.igaworks.adbrix.IgawAdbrix;
import com.renvario.front.BaseActivity;
import com.renvario.front.R;
import com.renvario.front.api.ApiCallback;
import com.renvario.front.api.ApiClient;
import com.renvario.front.api.ApiUrls;
import com.renvario.front.api.BidCookieCallback;
import com.renvario.front.binding.JoinBinding;
import com.renvario.front.utils.ActivityStack;
import com.renvario.front.utils.ActivityTransitions;
import com.renvario.front.utils.AppPreferences;
import com.renvario.front.utils.CommonUtils;
import com.renvario.front.utils.TrackingConstants;

import java.util.HashMap;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

public class JoinActivity extends BaseActivity {

    JoinBinding binding;
    Context context;

    /**
     * Every method relies on this fixed order by index: 0 is the account email, 1 the nickname, 2
     * the password and 3 the password confirmation.
     */
    EditText[] inputFields;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.join_);
        ActivityTransitions.onLeftSlide(this);
        context = this;
        setupWatchers();
    }

    private void setupWatchers() {
        inputFields = new EditText[4];
        inputFields[0] = binding.mEtAccount;
        inputFields[1] = binding.mEtNick;
        inputFields[2] = binding.mEtPwd01;
        inputFields[3] = binding.mEtPwd02;

        // Each tag must hold a Boolean before any watcher or updateNextButton casts it, so all
        // four start false.
        for (int i = 0; i < inputFields.length; i++) {
            inputFields[i].setTag(false);
        }

        inputFields[0].addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                // The email tag is recomputed on every edit and turns false as soon as the text
                // stops passing isEmailValid. The button color is refreshed after each change.
                if (s.length() == 0) {
                    inputFields[0].setTag(false);
                } else {
                    if (CommonUtils.isEmailValid(s.toString())) {
                        inputFields[0].setTag(true);
                    } else {
                        inputFields[0].setTag(false);
                    }
                }
                updateNextButton();
            }
        });
        inputFields[1].addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                // The nickname and both password fields only need to be non-empty. The button is
                // refreshed when the tag flips, and further keystrokes in an already filled field
                // change nothing.
                if (s.length() == 0) {
                    inputFields[1].setTag(false);
                    updateNextButton();
                } else {
                    if (!(Boolean) inputFields[1].getTag()) {
                        inputFields[1].setTag(true);
                        updateNextButton();
                    }
                }
            }
        });
        inputFields[2].addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                if (s.length() == 0) {
                    inputFields[2].setTag(false);
                    updateNextButton();
                } else {
                    if (!(Boolean) inputFields[2].getTag()) {
                        inputFields[2].setTag(true);
                        updateNextButton();
                    }
                }
            }
        });
        inputFields[3].addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                if (s.length() == 0) {
                    inputFields[3].setTag(false);
                    updateNextButton();
                } else {
                    if (!(Boolean) inputFields[3].getTag()) {
                        inputFields[3].setTag(true);
                        updateNextButton();
                    }
                }
            }
        });
    }

    /**
     * Shows the main color only when all four tags are true, for example a valid email with the
     * nickname and both passwords filled. Any false tag gives the grey color. The color is only a
     * cue, because onNext checks the tags again itself.
     */
    private void updateNextButton() {
        boolean allValid = (Boolean) inputFields[0].getTag() &&
                (Boolean) inputFields[1].getTag() &&
                (Boolean) inputFields[2].getTag() &&
                (Boolean) inputFields[3].getTag();

        if (allValid) {
            binding.mLayoutJoin.setBackgroundColor(CommonUtils.getColor(context, R.color.main_color));
        } else {
            binding.mLayoutJoin.setBackgroundColor(CommonUtils.getColor(context, R.color.cd2d4d6));
        }
    }

    /**
     * Tapping one of the four labels focuses the matching field and opens the keyboard. Other view
     * ids are ignored.
     */
    public void onFocus(View v) {
        switch (v.getId()) {
            case R.id.join_tv01:
                inputFields[0].requestFocus();
                CommonUtils.showKeyboard(context, inputFields[0]);
                break;
            case R.id.join_tv02:
                inputFields[1].requestFocus();
                CommonUtils.showKeyboard(context, inputFields[1]);
                break;
            case R.id.join_tv03:
                inputFields[2].requestFocus();
                CommonUtils.showKeyboard(context, inputFields[2]);
                break;
            case R.id.join_tv04:
                inputFields[3].requestFocus();
                CommonUtils.showKeyboard(context, inputFields[3]);
                break;
        }
    }

    /**
     * Does nothing until all four tags are true. It then checks, in order, the password length,
     * the confirmation length and whether the trimmed values are equal, shows the message of the
     * first rule that fails, and submits only when all pass. Because both sides are trimmed, "abcd
     * " matches "abcd".
     */
    public void onNext(View v) {
        boolean allValid = (Boolean) inputFields[0].getTag() &&
                (Boolean) inputFields[1].getTag() &&
                (Boolean) inputFields[2].getTag() &&
                (Boolean) inputFields[3].getTag();

        if (allValid) {
            if (isInputTooShort(inputFields[2])) {
                binding.mTvError.setText(R.string.joinjava04);
                binding.mTvError.setVisibility(View.VISIBLE);
            } else if (isInputTooShort(inputFields[3])) {
                binding.mTvError.setText(R.string.joinjava06);
                binding.mTvError.setVisibility(View.VISIBLE);
            } else if (!inputFields[3].getText().toString().trim().equals(inputFields[2].getText().toString().trim())) {
                binding.mTvError.setText(R.string.joinjava07);
                binding.mTvError.setVisibility(View.VISIBLE);
            } else {
                submitJoin();
            }
        }
    }

    /**
     * Sends the same trimmed values that onNext validated, plus the birth year from
     * CommonUtils.getAgeYear.
     */
    private void submitJoin() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", inputFields[0].getText().toString().trim());
        params.put("nickName", inputFields[1].getText().toString().trim());
        params.put("passwd", inputFields[2].getText().toString().trim());
        params.put("passwd_re", inputFields[3].getText().toString().trim());
        params.put("birthYear", CommonUtils.getAgeYear(context));

        Call<ResponseBody> call = ApiClient.getInstance(context).postMethod(ApiUrls.STA1 + ApiUrls.JOIN, params);
        call.enqueue(new BidCookieCallback<>(context, new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // The body is read as a string and classified by CommonUtils.isSuccess. Any
                    // other result shows its resultMessage.
                    String result = response.body().string();
                    if (CommonUtils.isSuccess(result)) {
                        AppPreferences.setLOG_IN(JoinActivity.this, true);

                        if (CommonUtils.AdBrixisRecord(context)) {
                            IgawAdbrix.firstTimeExperience(TrackingConstants.JOIN);
                        }

                        CommonUtils.setAnalytics(context, TrackingConstants.SCREEN_JOIN, "");

                        // updateMyInfo only enqueues its request, so the join screens are removed
                        // from ActivityStack right away while that call is still running.
                        updateMyInfo();

                        ActivityStack.getInstance().deleteJoinKillActivity();
                    } else {
                        CommonUtils.alertDialogOne(JoinActivity.this, CommonUtils.alertMsg(result, "resultMessage"));
                    }
                } catch (Exception e) {
                    // An exception, for example from reading the body, is printed and the screen
                    // stays as it was.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        }));
    }

    /**
     * Sends pushYn from the no-login push setting, pushMethod "S" when PUSH_MODE is 1 and "N" for
     * any other value, and the birth year. Any response, whatever its content, leads to
     * Http_Check_Login.
     */
    private void updateMyInfo() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pushYn", AppPreferences.getNOLOGIN_PUSH(context));
        if (AppPreferences.getPUSH_MODE(context) == 1) {
            params.put("pushMethod", "S");
        } else {
            params.put("pushMethod", "N");
        }
        params.put("birthYear", CommonUtils.getAgeYear(context));

        Call<ResponseBody> call = ApiClient.getInstance(context).postMethod(ApiUrls.MYINFO_UPDATE, params);
        call.enqueue(new BidCookieCallback<>(context, new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Http_Check_Login(context);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        }));
    }

    /**
     * A value shorter than four characters after trimming fails, so "abc" and "  ab  " fail while
     * "abcd" passes.
     */
    private boolean isInputTooShort(EditText editText) {
        return editText.getText().toString().trim().length() < 4;
    }

    public void onBack(View v) {
        ActivityTransitions.onRightSlide(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware key leaves the same way as onBack, and returning true stops the default
        // back handling from also running.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ActivityTransitions.onRightSlide(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
