/*
 * Shows one coupon built from intent extras (shop name, discount type, value, code). When the user
 * chooses to go to the shop, it copies the code to the clipboard and returns RESULT_OK to the
 * caller. Closing through onClose finishes with the default canceled result instead.
 */
package com.renvario.front.popup;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.renvario.front.BaseActivity;
import com.renvario.front.R;
import com.renvario.front.binding.PopupCouponBinding;
import com.renvario.front.utils.Constants;

public class PopupCoupon extends BaseActivity{
	
	Context context;
	
	PopupCouponBinding binding;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        // Must come before any content is set, because window features cannot be requested after
        // that.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);

		binding = DataBindingUtil.setContentView(this, R.layout.popup_coupon);

		getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		
		context = this;
		
		bindCoupon();
	}
	
	private void bindCoupon() {
		try {
			Intent i = getIntent();
			String shopName = i.getStringExtra("shopName");
			String type = i.getStringExtra("type");
			int value = i.getIntExtra("value", 0);
			String code = i.getStringExtra("code");
			
			// A missing "type" extra throws here; the catch below swallows it and the labels are
			// skipped. Example: DC_TYPE with value 15 replaces {PERCENT} in coupon11 with "15",
			// and any other type puts the value into coupon12's {WON} instead.
			if(type.equals(Constants.DC_TYPE)) {
				String coupon11 = context.getString(R.string.coupon11);
				coupon11 = coupon11.replace("{PERCENT}", String.valueOf(value));
				binding.mTvDes.setText(coupon11);
			}
			else {
				String coupon12 = context.getString(R.string.coupon12);
				coupon12 = coupon12.replace("{WON}", String.valueOf(value));
				binding.mTvDes.setText(coupon12);
			}
			
			binding.mTvName.setText(shopName);
			binding.mTvCode.setText(code);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void onGoShop(View v) {	
		// Copies the code as shown on screen, so it matches what bindCoupon displayed.
		copyCode(context, binding.mTvCode.getText().toString());
		
		setResult(RESULT_OK);
		finish();
	}
	
	public void copyCode(Context context, String code) {
		ClipboardManager clipboard = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData clip = ClipData.newPlainText("label", code);
		clipboard.setPrimaryClip(clip);
	}

	
	public void onClose(View v) {
		finish();
	}
	
}
