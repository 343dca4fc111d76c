/*
 * Shows an address lookup page in a WebContainer and returns the address the page picks to the
 * caller as the "address" extra with RESULT_OK. The page calls AddressJsInterface.setAddress,
 * which moves to the main thread through the shared handler, sets the result and runs onBack. When
 * the page opens a new window, onCreateWindow builds a second WebView in the same container and
 * hands it back through the window message. That popup lives in the webView field until it closes
 * or onBack tears it down.
 */
package com.renvario.front.t5.quickjoin;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.orhanobut.logger.Logger;
import com.renvario.front.BaseActivity;
import com.renvario.front.R;
import com.renvario.front.api.ApiUrls;
import com.renvario.front.binding.QuickjoinAddressBinding;
import com.renvario.front.libs.web.WebChromeCallback;
import com.renvario.front.libs.web.WebContainer;
import com.renvario.front.utils.ActivityTransitions;

import org.greenrobot.eventbus.EventBus;

/**
 * Activity for address related information during the quickjoin process
 */
public class QuickJoinAddressActivity extends BaseActivity implements WebChromeCallback {

	Context context;

	QuickjoinAddressBinding binding;
	WebView webView;

	WebContainer webHelper;
	
	/**
	 * Created on the thread that builds the activity, which is the main thread, so runnables
	 * posted here can touch views.
	 */
	private final Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.quickjoin_address);
		ActivityTransitions.onLeftSlide(QuickJoinAddressActivity.this);

		context = QuickJoinAddressActivity.this;

		setupWebHelper();
	}

	/**
	 * Setup a web helper, a regular html view with a javascript interface
	 */
	private void setupWebHelper(){
		// The container holds both the helper's page and any popup added later; the loading
		// indicator shown here is dismissed once the page asks for a popup window.
		webHelper = new WebContainer(this, ApiUrls.ZIP, binding.mLayoutContainer,  new AddressJsInterface() );
		try {
			onLoadingShow();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onCreateWindow(Message resultMsg) {

		Logger.e("onCreateWindow");

		try {
			onLoadingDimiss();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// With no message there is no transport to fill, so no popup view is built.
		if (resultMsg == null) return;

		webView = new WebView(this);

		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setDatabaseEnabled(true);
		settings.setJavaScriptCanOpenWindowsAutomatically(true);
		settings.setSupportMultipleWindows(false);
		webView.setWebChromeClient(new WebChromeClient()
		{
			@Override
			public void onCloseWindow(WebView window)
			{
				super.onCloseWindow(window);
				Log.d("onCloseWindow2", "close");
				binding.mLayoutContainer.removeView(window);
				window.destroy();
				webView = null;
			}

			@Override
			public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
				new androidx.appcompat.app.AlertDialog.Builder(context).setTitle("")
						.setMessage(message).setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								result.confirm();
							}
						}).setCancelable(false).create().show();
				// Returning true tells the WebView the app shows the dialog itself; the dialog
				// cannot be cancelled, so OK is the only way out, and it releases the waiting
				// script through result.confirm.
				return true;
			}

			@Override
			public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
				// A JavaScript confirm in the popup returns true on OK and false on Cancel.
				new androidx.appcompat.app.AlertDialog.Builder(context).setTitle("")
						.setMessage(message).setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								result.confirm();
							}
						}).setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								result.cancel();
							}
						}).setCancelable(false).create().show();
				return true;
			}

		});
		
		webView.setWebViewClient(new WebViewClient());
		webView.setLayoutParams(new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT));

		binding.mLayoutContainer.addView(webView);
		// The transport must get the new view before sendToTarget, because the opener's WebView
		// reads it when the message is handled; the new window's page then loads into this popup.
		WebView.WebViewTransport transport = (WebView.WebViewTransport)resultMsg.obj;
		transport.setWebView(webView);
		resultMsg.sendToTarget();

	}

	/**
	 * Unlike the popup's own close handler, this path only detaches the view and clears the field.
	 */
	@Override
	public void onCloseWindow(final WebView window) {
		Logger.e("onCloseWindow");
		binding.mLayoutContainer.removeView(window);
		webView = null;
	}

	@Override
	public void onExcetionLoad(String exception) {
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (webHelper != null) {
			webHelper.pauseTimers();
			webHelper.onPause();
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		if (webHelper != null) {
			webHelper.resumeTimers();
			webHelper.onResume();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onTrimMemory(int level) {
		// Frees memory only for trim levels above TRIM_MEMORY_MODERATE, and only on API levels
		// below 19.
		if (level > TRIM_MEMORY_MODERATE && Build.VERSION.SDK_INT < 19) {
			webHelper.freeMemory();
		}
	}

	@Override
	public void updateUrl(String url, boolean doneLoading) {

	}

	@Override
	public void updateProgress(int progress, WebView view) {
	}

	@Override
	public void checkProd(String prodSeq, boolean isPurchase) {
	}

	@Override
	public void openFileChooser(ValueCallback<Uri> filePathCallback) {
	}

	@Override
	public void showFileChooser(ValueCallback<Uri[]> filePathCallback) {
	}


	@Override
	public void onJsConfirm(String message, JsResult result) {
	}

	@Override
	public void onJsAlert(String message, JsResult result) {
	}

	public class AddressJsInterface {

		/**
		 * Set up the address as calling this will be triggered from Javascript.
		 * @param address The address information to set on the app
		 */
		@JavascriptInterface
		public void setAddress(String address){
			// Methods marked JavascriptInterface run on a WebView background thread, so setting
			// the result and leaving the screen are posted to the main thread.
			handler.post(new Runnable() { // This thread runs in the UI
				@Override
				public void run() {
					Log.e("hkTest : ", "setAddress");
					// The activity's own launch intent, with the address added, is sent back as
					// the result.
					setResult(RESULT_OK, getIntent().putExtra("address", address));
					onBack(null);
				}
			});
		}
	}
	
	public void onBack(View view) {

		// Any open popup is destroyed, detached and cleared before the helper is told to destroy
		// its view.
		if(webView != null) {
			webView.destroy();
			binding.mLayoutContainer.removeView(webView);
			webView = null;
		}

		webHelper.onDestroy();
		
		ActivityTransitions.onRightSlide(this);
	}

	/**
	 * Set up android button onKeyDown
	 */
	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		// The back key runs onBack to tear down the web views and then still passes the event on
		// to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			onBack(null);
		}
		return super.onKeyDown(keyCode, event);
	}

}
