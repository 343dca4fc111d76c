/*
 * Shows a notice image passed as encoded bytes in the intent and sizes the view from the bitmap.
 * When the user closes it or presses back, the notice is recorded as checked under its seq.
 * Opening and closing use the ActivityTransitions fade helpers.
 */
package com.renvario.front.popup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ImageView;

import com.renvario.front.BaseActivity;
import com.renvario.front.R;
import com.renvario.front.utils.ActivityTransitions;
import com.renvario.front.utils.AppPreferences;
import com.renvario.front.utils.CommonUtils;
import com.renvario.front.utils.TrackingConstants;

public class PopupNotice extends BaseActivity{
	
	Context context;
	
	ImageView popupImage;
	
	int seq;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		
		ActivityTransitions.onFadeOut(this);
		
		setContentView(R.layout.popup_notice);
		
		getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		
		context = this;

		CommonUtils.setAnalytics(context, TrackingConstants.APP_NOTICE);
		
		showImage();
	}
	
	private void showImage() {
		Intent intent = getIntent();
		// Requires the "image" extra; decodeByteArray reads the whole array.
		byte[] arr = getIntent().getByteArrayExtra("image");
		Bitmap b = BitmapFactory.decodeByteArray(arr, 0, arr.length);
		seq = intent.getIntExtra("seq", 0);
		
		popupImage = findViewById(R.id.mImgPopup);
		
		// Each side starts from half the bitmap's pixel size; for example, a 600 x 800 bitmap
		// passes 300 and 400 to CommonUtils.getHeight.
		int width = CommonUtils.getHeight(context, b.getWidth() / 2);
		int height = CommonUtils.getHeight(context, b.getHeight() / 2);

		popupImage.getLayoutParams().width = width;
		popupImage.getLayoutParams().height = height;
		
		popupImage.setImageBitmap(b);		
	}
	
	public void onClose(View v) {
		// seq defaults to 0 when the intent lacks it, so in that case the check is stored under 0.
		AppPreferences.setNOTICE_CHECK(context, seq, true);
		
		ActivityTransitions.onFadeIn(this);
	}
	

	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		if(keyCode == KeyEvent.KEYCODE_BACK){
			onClose(null);
			return true;
		}
		
		return super.onKeyDown(keyCode, event);
	}
}
