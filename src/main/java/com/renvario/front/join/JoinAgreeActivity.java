/*
 * Terms-consent step before sign-up, with two toggleable check images whose Boolean tags record
 * consent. The next button turns the main color and opens JoinActivity only when both boxes are
 * checked. Separate handlers open the terms and privacy screens.
 */
package com.renvario.front.join;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.renvario.front.BaseActivity;
import com.renvario.front.R;
import com.renvario.front.binding.JoinAgreeBinding;
import com.renvario.front.t5.etc.AgreeActivity;
import com.renvario.front.t5.etc.PrivateActivity;
import com.renvario.front.utils.ActivityTransitions;
import com.renvario.front.utils.CommonUtils;
import com.renvario.front.utils.TrackingConstants;

public class JoinAgreeActivity extends BaseActivity {

    JoinAgreeBinding binding;
    Context context;
    ImageView[] checkBoxes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTransitions.onLeftSlide(this);
        binding = DataBindingUtil.setContentView(this, R.layout.join_agree);
        context = this;

        CommonUtils.setAnalytics(context, TrackingConstants.SCREEN_JOIN_AGREE, "");

        setupChecks();
    }

    /**
     * Both tags must start false, because onCheck and onNext cast them to Boolean.
     */
    private void setupChecks() {
        checkBoxes = new ImageView[2];
        checkBoxes[0] = binding.mImgCheck01;
        checkBoxes[1] = binding.mImgCheck02;
        checkBoxes[0].setTag(false);
        checkBoxes[1].setTag(false);
    }

    /**
     * If either box is unchecked, the tap is ignored and no message is shown.
     */
    public void onNext(View v) {
        boolean allChecked = (Boolean) checkBoxes[0].getTag() &&
                (Boolean) checkBoxes[1].getTag();

        if (allChecked) {
            startActivity(new Intent(context, JoinActivity.class));
        }
    }

    /**
     * Any view other than mLayoutCheck01 toggles the second box. After each toggle, the next
     * button is recolored from both tags.
     */
    public void onCheck(View v) {
        if (v.getId() == R.id.mLayoutCheck01) {
            if ((Boolean) checkBoxes[0].getTag() == false) {
                checkBoxes[0].setBackgroundResource(R.drawable.icon_agree_check_on_b);
                checkBoxes[0].setTag(true);
            } else {
                checkBoxes[0].setBackgroundResource(R.drawable.icon_agree_check_off_b);
                checkBoxes[0].setTag(false);
            }
        } else {
            if ((Boolean) checkBoxes[1].getTag() == false) {
                checkBoxes[1].setBackgroundResource(R.drawable.icon_agree_check_on_b);
                checkBoxes[1].setTag(true);
            } else {
                checkBoxes[1].setBackgroundResource(R.drawable.icon_agree_check_off_b);
                checkBoxes[1].setTag(false);
            }
        }

        boolean allChecked = (Boolean) checkBoxes[0].getTag() &&
                (Boolean) checkBoxes[1].getTag();

        if (allChecked) {
            binding.mLayoutNext.setBackgroundColor(CommonUtils.getColor(context, R.color.main_color));
        } else {
            binding.mLayoutNext.setBackgroundColor(CommonUtils.getColor(context, R.color.cd4d7d9));
        }
    }

    public void onAgree(View v) {
        startActivity(new Intent(context, AgreeActivity.class));
    }

    public void onPrivate(View v) {
        startActivity(new Intent(context, PrivateActivity.class));
    }

    public void onBack(View v) {
        ActivityTransitions.onRightSlide(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ActivityTransitions.onRightSlide(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
