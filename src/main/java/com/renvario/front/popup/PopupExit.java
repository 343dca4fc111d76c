/*
 * Full-screen exit confirmation that logs an APP_EXIT analytics hit when it opens. onExit finishes
 * with RESULT_OK, onCancel finishes with the default canceled result, and the caller acts on the
 * choice.
 */
package com.renvario.front.popup;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;

import com.renvario.front.BaseActivity;
import com.renvario.front.R;
import com.renvario.front.utils.CommonUtils;
import com.renvario.front.utils.TrackingConstants;

public class PopupExit extends BaseActivity{
	
	Context context;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.popup_exit);

		getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		
		context = this;

		// Logged on every open, whether or not the user goes on to exit.
		CommonUtils.setAnalytics(context, TrackingConstants.APP_EXIT);
	}
	
	public void onCancel(View v) {
		finish();
	}
	
	public void onExit(View v) {
		setResult(RESULT_OK);
		finish();
	}
	
}
