/*
 * Takes an account email and requests a password reset for it through FIND_PWD. The field's
 * Boolean tag tracks whether the email format is valid and drives the next button's color. onNext
 * checks the tag and the trimmed text again and then sends the request. On success a popup names
 * the email; otherwise an alert shows the server's resultMessage.
 */
package com.renvario.front.join;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.renvario.front.BaseActivity;
import com.renvario.front.R;
import com.renvario.front.api.ApiCallback;
import com.renvario.front.api.ApiClient;
import com.renvario.front.api.ApiUrls;
import com.renvario.front.api.BidCookieCallback;
import com.renvario.front.binding.FindPwdBinding;
import com.renvario.front.dialog.PopupDialog;
import com.renvario.front.utils.ActivityTransitions;
import com.renvario.front.utils.CommonUtils;
import com.renvario.front.utils.TrackingConstants;

import java.util.HashMap;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

public class JoinFindPwdActivity extends BaseActivity {

    FindPwdBinding binding;
    Context context;
    /**
     * Kept as a field so the popup's own click listener can dismiss it.
     */
    PopupDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTransitions.onLeftSlide(this);
        binding = DataBindingUtil.setContentView(this, R.layout.join_findpwd);
        context = this;

        CommonUtils.setAnalytics(context, TrackingConstants.SCREEN_PWD_FIND, "");

        setupEmailWatcher();
    }

    private void setupEmailWatcher() {
        // 초기 상태 false 설정
        binding.mEtPwd.setTag(false);

        // 이메일 입력 감지
        binding.mEtPwd.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                // Validates the text as typed, without trimming. onNext separately checks the
                // trimmed value.
                if (s.length() == 0) {
                    binding.mEtPwd.setTag(false);
                } else {
                    // 이메일 유효성 검사
                    if (CommonUtils.isEmailValid(s.toString())) {
                        binding.mEtPwd.setTag(true);
                    } else {
                        binding.mEtPwd.setTag(false);
                    }
                }

                updateNextButton();
            }
        });
    }

    private void updateNextButton() {
        if ((Boolean) binding.mEtPwd.getTag()) {
            // 유효한 이메일 형식일 때
            binding.mLayoutNext.setBackgroundColor(CommonUtils.getColor(context, R.color.main_color));
        } else {
            // 유효하지 않은 이메일 형식일 때
            binding.mLayoutNext.setBackgroundColor(CommonUtils.getColor(context, R.color.cd2d4d6));
        }
    }

    public void onNext(View v) {
        // 이메일 유효성 검사
        if ((Boolean) binding.mEtPwd.getTag() &&
                CommonUtils.isEmailValid(binding.mEtPwd.getText().toString().trim())) {

            // The button is disabled while the request is in flight so repeated taps cannot send
            // duplicates. onResponse and onFailure both enable it again.
            binding.mLayoutNext.setEnabled(false);

            HashMap<String, Object> params = new HashMap<>();
            params.put("email", binding.mEtPwd.getText().toString().trim());

            Call<ResponseBody> call = ApiClient.getInstance(context).postMethod(ApiUrls.FIND_PWD, params);
            call.enqueue(new BidCookieCallback<>(context, new ApiCallback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // Re-enabled first, before the body is read, so the button comes back even
                        // if reading or parsing throws.
                        binding.mLayoutNext.setEnabled(true);

                        String result = response.body().string();

                        if (CommonUtils.isSuccess(result)) {
                            showFindPwdDialog();
                        } else {
                            CommonUtils.alertDialogOne(JoinFindPwdActivity.this,
                                    CommonUtils.alertMsg(result, "resultMessage"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    binding.mLayoutNext.setEnabled(true);
                }
            }));
        }
    }

    private void showFindPwdDialog() {
        // The {ID} placeholder in the message is replaced with the trimmed email, the same value
        // that was sent.
        String message = getString(R.string.dialogfindpw)
                .replace("{ID}", binding.mEtPwd.getText().toString().trim());

        dialog = new PopupDialog(context, message, true);
        dialog.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        }, getString(R.string.ok));
        dialog.show();
    }

    // 뒤로가기 버튼
    public void onBack(View v) {
        ActivityTransitions.onRightSlide(this);
    }

    // 하드웨어 뒤로가기 버튼
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware key reuses onBack so both exits slide out the same way, and returning true
        // stops the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBack(null);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
