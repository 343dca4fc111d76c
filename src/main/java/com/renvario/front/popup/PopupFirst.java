/*
 * First-run flow that collects gender and age, then runs a dimmed tip sequence over the app.
 * Normally a two-page pager asks for gender (saved as F or M) and then age. Next on the age page
 * logs the pair, saves the age and calls hideCover, which slides the pager away, posts FIRST_POPUP
 * and starts the tips. With the "help" extra the pager is skipped and the tips start at once. The
 * tips advance only through DIM_TIP events on the EventBus, registered in onCreate and
 * unregistered in onDestroy, and the last step removes this activity from ActivityStack.
 */
package com.renvario.front.popup;

import android.animation.Animator;
import android.animation.Animator.AnimatorListener;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.RelativeLayout.LayoutParams;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

import com.renvario.front.BaseActivity;
import com.renvario.front.R;
import com.renvario.front.binding.PopupFirstBinding;
import com.renvario.front.binding.PopupFirstPage02Binding;
import com.renvario.front.event.ListItemData;
import com.renvario.front.libs.seekbar.OnSeekbarChangeListener;
import com.renvario.front.utils.ActivityStack;
import com.renvario.front.utils.AppPreferences;
import com.renvario.front.utils.CommonUtils;
import com.renvario.front.utils.Constants;
import com.renvario.front.utils.TrackingConstants;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PopupFirst extends BaseActivity{
	
	Context context;
	PopupFirstBinding binding;
	
	PopupFirstPage02Binding page2Binding;
	
	/**
	 * Set to 20 in setupPager, and changed after that only by the age page's seekbar listener.
	 */
	int age = 0;
	/**
	 * Records which tip branch started: "B" when isBrand was true at that moment, "S" otherwise.
	 * onEventMainThread reads it for every later step.
	 */
	String gender = "";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		EventBus.getDefault().register(this);
		ActivityStack.getInstance().addActivity(this);

		binding = DataBindingUtil.setContentView(this, R.layout.popup_first);
		
		context = this;

		CommonUtils.setAnalyticsNoPrefix(context, TrackingConstants.SELECT_GENDER_AGE);

		setupPager();
	}
	
	private void setupPager() {
		age = 20;
		
		Intent intent = getIntent();
		boolean isAge = intent.getBooleanExtra("age", false);
		boolean isHelp = intent.getBooleanExtra("help", false);

		if(!isHelp) {
			PopupPagerAdapter adapter = new PopupPagerAdapter(this);
			binding.mPager.setAdapter(adapter);
			// With a limit of 2 and only two pages, both pages stay instantiated, so page2Binding
			// stays valid once page 1 has been built.
			binding.mPager.setOffscreenPageLimit(2);
			binding.mPager.setPagingEnabled(false);
			binding.mPager.addOnPageChangeListener(new OnPageChangeListener(){
				// Swiping is off on the gender page, so the user must choose through onWoMan or
				// onMan. It is on for the age page so the user can swipe back. The two circles
				// swap to mark the current page.
				public void onPageSelected(int pos) {
					if(pos == 0){
						binding.mPager.setPagingEnabled(false);
						binding.mImgCircle01.setBackgroundResource(R.drawable.main_new_circle);
						binding.mImgCircle02.setBackgroundResource(R.drawable.myshop_guide_circle);
					}
					else {
						binding.mPager.setPagingEnabled(true);
						binding.mImgCircle01.setBackgroundResource(R.drawable.myshop_guide_circle);
						binding.mImgCircle02.setBackgroundResource(R.drawable.main_new_circle);
					}
				}		
				public void onPageScrolled(int posLeft, float posOffPer, int posOffPix) {
				}		
				public void onPageScrollStateChanged(int posLeft) {
				}
			});
			
			// Opening straight on the age page also hides the page indicator.
			if(isAge) {
				binding.mLayoutCircle.setVisibility(View.GONE);
				binding.mPager.setCurrentItem(1);		
			}
		}
		else {
			binding.mLayoutTop.setVisibility(View.VISIBLE);
			binding.mLayoutCover.setVisibility(View.GONE);
			
			// Help mode starts the tips the same way hideCover does, but without the slide and the
			// 500 ms wait.
			animateBlackLayer();
			
			if(CommonUtils.isBrand(context)) {
				gender = "B";
				onFadeIn(binding.mImgTipBrSo);
			}
			else {
				gender = "S";
				onFadeIn(binding.mImgTipSoBr);
			}
		}
	}
	
	private void hideCover() {
		// Slides the cover 265 dp down over 200 ms; the tip sequence begins only when this ends.
		ObjectAnimator animY = ObjectAnimator.ofFloat(binding.mLayoutCover, "translationY", 0, CommonUtils.getNormalDp(context, 265));
	    animY.setDuration(200);
	    animY.addListener(new AnimatorListener() {

		    @Override
		    public void onAnimationStart(Animator animation) {
		    	
		    }

		    @Override
		    public void onAnimationEnd(Animator animation) {
		    	EventBus.getDefault().post(new ListItemData(Constants.FIRST_POPUP));
		    	
		    	binding.mLayoutTop.setVisibility(View.VISIBLE);
		    	
				// Waits 500 ms after the top layout appears before dimming the screen and showing
				// the first tip.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						animateBlackLayer();
						
						if(CommonUtils.isBrand(context)) {
							gender = "B";
							onFadeIn(binding.mImgTipBrSo);
						}
						else {
							gender = "S";
							onFadeIn(binding.mImgTipSoBr);
						}
					}	
				}, 500);
				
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
	
	public void onWoMan(View v) {
		// Both gender handlers store the code before paging, so the age page's analytics string
		// already includes it.
		AppPreferences.setCHECK_GENDER(context, "F");
		binding.mPager.setCurrentItem(1);		
	}
	
	public void onMan(View v) {
		AppPreferences.setCHECK_GENDER(context, "M");
		binding.mPager.setCurrentItem(1);
	}
	
	public void onSoho(View v) {
		EventBus.getDefault().post(new ListItemData(Constants.BRAND));
	}
	
	public void onBrand(View v) {
		EventBus.getDefault().post(new ListItemData(Constants.BRAND));
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed, so the back key cannot dismiss this flow.
		if(keyCode == KeyEvent.KEYCODE_BACK){
			return true;
		}		
		return super.onKeyDown(keyCode, event);
	}   
	
	@Override
	protected void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}
	
	private class PopupPagerAdapter extends PagerAdapter {
		
		Context context;
		
		private LayoutInflater inflater;
		
		public PopupPagerAdapter(Context context){
			inflater = LayoutInflater.from(context);
			this.context = context;
		}
		
		@Override
		public int getCount() {
			return 2;
		}		
		
		@Override
		public boolean isViewFromObject(View v, Object object) {
			// instantiateItem returns the page view itself, so object identity is the match test.
			return v == object;
		}		
		
		@Override
		public Object instantiateItem(ViewGroup pager, int position) {
			View v = null;
			
			if(position == 0) {
				// Inflated with no parent and attached by addView below; destroyItem undoes that
				// attach.
				v = inflater.inflate(R.layout.popup_first_page01, null);				
			}
			
			else if(position == 1){
				v = inflater.inflate(R.layout.popup_first_page02, null);
				// The page-2 binding is kept on the activity so the seekbar listener and the Next
				// handler can reach its views.
				page2Binding = DataBindingUtil.bind(v);

				page2Binding.mSeekbar.setOnSeekbarChangeListener(new OnSeekbarChangeListener() {
					@Override
					public void valueChanged(Number value) {  // 값 변경 확인
						age = value.intValue();
						
						page2Binding.mTvAge.setText(String.valueOf(value.intValue()));
						
						if(value.intValue() == 13) page2Binding.mTvAgeDes.setText(R.string.popup_first09);
						else if(value.intValue() == 40) page2Binding.mTvAgeDes.setText(R.string.popup_first10);
						else page2Binding.mTvAgeDes.setText(R.string.popup_first08);
					}
				});

				page2Binding.mLayoutNext.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// For example, gender "F" and age 25 give ACTION_SELECT + "_F_25". Here
						// context is the adapter's field, which holds the same activity.
						String analytics = TrackingConstants.ACTION_SELECT +"_"+ AppPreferences.getCHECK_GENDER(context)+"_"+ age;
						CommonUtils.setAnalyticsNoPrefix(PopupPagerAdapter.this.context, analytics);
						
						AppPreferences.setMY_AGE(context, age);
						hideCover();
					}		
				});
			}
			
			pager.addView(v);
			return v;
		}
		
		@Override
		public void destroyItem(ViewGroup pager, int position, Object view) {
			pager.removeView((View) view);
		}		

	}
	
	/**
	 * Grows mLayoutBlack's top margin from 0 to 45 dp over 150 ms. One params object is reused and
	 * reapplied on each frame, and setLayoutParams makes the view lay out again.
	 */
	private void animateBlackLayer() {
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		
		ValueAnimator valueAnimator = ValueAnimator.ofInt(0, CommonUtils.getNormalDp(context, 45));
        valueAnimator.setDuration(150);
        valueAnimator.addUpdateListener(new AnimatorUpdateListener() {
	        public void onAnimationUpdate(ValueAnimator animation) {
                Integer value = (Integer) animation.getAnimatedValue();
           
                params.setMargins(0, value.intValue(), 0, 0);
                binding.mLayoutBlack.setLayoutParams(params);
	        }
        });
        valueAnimator.start();
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ListItemData info) {
		// The branch depends on both the gender recorded when the tips started and the current
		// isBrand value. Trace for "B": a DIM_TIP while isBrand is false swaps BrSo for BrBr. A
		// later DIM_TIP while isBrand is true fades BrBr out, saves the DIM_TIP flag, and 500 ms
		// later hides the black layer and removes this activity from the stack. The "S" branch
		// mirrors this with SoBr and SoSo and the opposite isBrand values.
		if(info.mType == Constants.DIM_TIP) {
			if(gender.equals("B")) {
				if(CommonUtils.isBrand(context)) {
					onFadeOut(binding.mImgTipBrBr);
					
					AppPreferences.setDIM_TIP(context, true);
					
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							binding.mLayoutBlack.setVisibility(View.GONE);
							ActivityStack.getInstance().deleteActivity(PopupFirst.this);
						}	
					}, 500);
				}
				else {
					onFadeIn(binding.mImgTipBrBr);
					onFadeOut(binding.mImgTipBrSo);
				}
			}
			
			else {
				if(CommonUtils.isBrand(context)) {
					onFadeIn(binding.mImgTipSoSo);
					onFadeOut(binding.mImgTipSoBr);
				}
				else {
					onFadeOut(binding.mImgTipSoSo);
					
					AppPreferences.setDIM_TIP(context, true);
					
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							binding.mLayoutBlack.setVisibility(View.GONE);
							ActivityStack.getInstance().deleteActivity(PopupFirst.this);
						}	
					}, 500);
				}
			}
		}
	}
}
