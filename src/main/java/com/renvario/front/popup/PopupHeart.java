/*
 * Plays a short heart pop and then closes itself. The heart grows, settles back, pauses, then
 * shrinks while fading out, and finish runs when the fade ends. Each stage is started from the
 * previous stage's onAnimationEnd, so startAnimation, bounceBack and fadeOut run strictly one
 * after another. Back is swallowed so the sequence cannot be cut short.
 */
package com.renvario.front.popup;

import android.animation.Animator;
import android.animation.Animator.AnimatorListener;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.renvario.front.BaseActivity;
import com.renvario.front.R;
import com.renvario.front.utils.CommonUtils;

public class PopupHeart extends BaseActivity {
	
	Context context;
    
	/**
	 * Heart size in dp, converted to pixels when it is applied to the view.
	 */
	int width, height;
	
	ImageView heartImage;

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.popup_heart);
		
		context = this;
		
		startAnimation();
	}
	
	private void startAnimation(){
		heartImage = findViewById(R.id.heart_imgheart);		
		
		// A 74 x 64 dp size is set in code, replacing any size the layout gives the view.
		width = 74;
		height = 64;
		
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(CommonUtils.getNormalDp(context, width), CommonUtils.getNormalDp(context, height));
		heartImage.setLayoutParams(params);
		
        // ViewPropertyAnimator needs no start() call and begins on the next frame. withLayer draws
        // the view through a hardware layer while it animates.
        heartImage
            .animate()
            .scaleXBy(1.0f)
            .scaleX(1.40f)
            .scaleYBy(1.0f)
            .scaleY(1.40f)
            .setInterpolator(new AccelerateInterpolator())
            .setDuration(130)
            .setListener(new AnimatorListener() {
              @Override
              public void onAnimationStart(Animator animation) { }
              @Override
              public void onAnimationRepeat(Animator animation) { }              
              @Override
              public void onAnimationEnd(Animator animation) {
            	  bounceBack();
              }
              @Override
              public void onAnimationCancel(Animator animation) { }
            })
            .withLayer();
	}
	
    private void bounceBack() {
        heartImage
            .animate()
            .scaleXBy(1.4f)
            .scaleX(1.2f)
            .scaleYBy(1.4f)
            .scaleY(1.2f)
            .setInterpolator(new AccelerateDecelerateInterpolator())
            .setDuration(130)
            .setListener(new AnimatorListener() {
              @Override
              public void onAnimationStart(Animator animation) { }
              @Override
              public void onAnimationRepeat(Animator animation) { }
              @Override
              public void onAnimationEnd(Animator animation) {
					// The 110 ms pause holds the settled heart on screen before the fade begins.
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							fadeOut();
						}
					}, 110);
              }
              @Override
              public void onAnimationCancel(Animator animation) { }
            })
            .withLayer();
    }
    
    private void fadeOut() {
        heartImage
            .animate()
            .scaleXBy(1.2f)
            .scaleX(0.8f)
            .scaleYBy(1.2f)
            .scaleY(0.8f)
            .alphaBy(1.0f)
            .alpha(0.0f)           
            .setInterpolator(new AccelerateDecelerateInterpolator())
            .setDuration(130)
            .setListener(new AnimatorListener() {
              @Override
              public void onAnimationStart(Animator animation) { }
              @Override
              public void onAnimationRepeat(Animator animation) { }
              @Override
              public void onAnimationEnd(Animator animation) {
            	  finish();
              }
              @Override
              public void onAnimationCancel(Animator animation) { }
            })
            .withLayer();
    }
  
    
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consumed so the back key cannot close the screen mid-animation; only the finish at the
		// end of fadeOut closes it.
		if(keyCode == KeyEvent.KEYCODE_BACK){
			return true;
		}		
		return super.onKeyDown(keyCode, event);
	}
}
