/*
 * Bottom-sheet screen for picking an age with a seekbar. The cover slides up on open, the seekbar
 * keeps the chosen value in age, and Next stores that value in preferences before sliding the
 * cover back down. Every close goes through onClose, and its view argument decides the outcome: a
 * null view (the Next path) posts a SELECT_AGE event once the slide ends, and a non-null view (as
 * the back key passes) closes without posting. Either way the activity is removed from
 * ActivityStack, matching the add in onCreate.
 */
package com.renvario.front.popup;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.renvario.front.BaseActivity;
import com.renvario.front.R;
import com.renvario.front.binding.PopupAgeBinding;
import com.renvario.front.libs.seekbar.OnSeekbarChangeListener;
import com.renvario.front.event.ListItemData;
import com.renvario.front.utils.ActivityStack;
import com.renvario.front.utils.AppPreferences;
import com.renvario.front.utils.CommonUtils;
import com.renvario.front.utils.Constants;

import org.greenrobot.eventbus.EventBus;

public class PopupAge extends BaseActivity {
	
	Context context;
	/**
	 * Starts from the intent's "age" extra, or 0 when it is absent; every seekbar change
	 * overwrites it, and Next saves whatever value it holds at that moment.
	 */
	int age = 0;
	
	PopupAgeBinding binding;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		ActivityStack.getInstance().addActivity(this);

	    binding = DataBindingUtil.setContentView(this, R.layout.popup_age);
        context = this;
        
        initViews();
    }
    

    private void initViews() {
	    // onClose disables the close area for the length of its slide-down so repeated taps are
	    // ignored; opening re-enables it.
	    binding.mLayoutClose.setEnabled(true);
	    // Slides the cover up from 160 dp below into place over 200 ms; onClose runs the same
	    // distance in reverse.
	    ObjectAnimator animY = ObjectAnimator.ofFloat(binding.mLayoutCover, "translationY", CommonUtils.getNormalDp(context, 160), 0);
	    animY.setDuration(200);
	    animY.start();
        
        age = getIntent().getIntExtra("age", 0);
	
	    binding.mSeekbar.setMinStartValue(age);
	    binding.mSeekbar.apply();
	    binding.mSeekbar.setOnSeekbarChangeListener(new OnSeekbarChangeListener() {
		    @Override
		    public void valueChanged(Number value) {  // 값 변경 확인
			    age = value.intValue();
			    
			    binding.mTvAge.setText(String.valueOf(value.intValue()));
			
			    // Label choice: exactly 13 shows popup_first09, exactly 40 shows popup_first10,
			    // and any other value shows popup_first08; for example, 25 gives popup_first08.
			    if(value.intValue() == 13) binding.mTvAgeDes.setText(R.string.popup_first09);
			    else if(value.intValue() == 40) binding.mTvAgeDes.setText(R.string.popup_first10);
			    else binding.mTvAgeDes.setText(R.string.popup_first08);
		    }
	    });
        
        binding.mLayoutNext.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					AppPreferences.setMY_AGE(context, age);
					// Passing null marks this as the confirm path, so the close ends by posting
					// SELECT_AGE.
					onClose(null);
				}		
		});
    }
    

    public void onClose(final View v) {
	    binding.mLayoutClose.setEnabled(false);
	    
	    ObjectAnimator animY = ObjectAnimator.ofFloat(binding.mLayoutCover, "translationY", 0, CommonUtils.getNormalDp(context, 160));
	    animY.setDuration(200);
	    animY.addListener(new Animator.AnimatorListener() {

		    @Override
		    public void onAnimationStart(Animator animation) {

		    }

		    @Override
		    public void onAnimationEnd(Animator animation) {
			    if(v == null) EventBus.getDefault().post(new ListItemData(Constants.SELECT_AGE));
			
			    ActivityStack.getInstance().deleteActivity(PopupAge.this);
		    }

		    @Override
		    public void onAnimationCancel(Animator animation) {

		    }

		    @Override
		    public void onAnimationRepeat(Animator animation) {

		    }
	    });
	    animY.start();
    }

   
	
	public void onBlank(View v){
		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		if(keyCode == KeyEvent.KEYCODE_BACK){
			// A non-null view closes without posting SELECT_AGE, and setMY_AGE is never called on
			// this path, so the stored age stays as it was.
			onClose(binding.mLayoutCover);
			
			return true;
		}
		
		return super.onKeyDown(keyCode, event);
	}
}
