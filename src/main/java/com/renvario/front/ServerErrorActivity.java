/*
 * Shown by IntroActivity when the server check result is false; it slides in from the left, and
 * the back key calls onExit, which runs the right-slide transition in place of the default back
 * handling.
 */
package com.renvario.front;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.renvario.front.utils.ActivityTransitions;

public class ServerErrorActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ActivityTransitions.onLeftSlide(this);
		setContentView(R.layout.servererror_);
	}

	public void onExit(View view) {
		ActivityTransitions.onRightSlide(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			onExit(null);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
