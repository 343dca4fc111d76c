/*
 * Drives app launch as a chain of asynchronous requests in which each success callback starts the
 * next step. onCreate prepares the stored user agent and login cookies, checkServer copies server
 * settings into static ApiUrls fields, fetchCallValue seeds CALL_VALUE, and setupLaunch reads the
 * launch extras and takes the first-run or repeat-run branch. Those branches reach openMainScreen
 * through registerFirstRun or checkAppVersion, and openMainScreen forwards extras and deep-link
 * data to MainActivity. Every onFailure here posts a NETWORK_ERROR event, which this activity
 * turns into a retry dialog while it is registered with EventBus between onCreate and onDestroy.
 */
package com.renvario.front;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.orhanobut.logger.Logger;
import com.google.firebase.iid.FirebaseInstanceId;
import com.igaworks.adbrix.IgawAdbrix;
import com.loopj.android.http.PersistentCookieStore;
import com.renvario.front.api.ApiCallback;
import com.renvario.front.api.ApiClient;
import com.renvario.front.api.ApiUrls;
import com.renvario.front.api.BidCookieCallback;
import com.renvario.front.api.HttpClient;
import com.renvario.front.binding.IntroBinding;
import com.renvario.front.dialog.PopupDialog;
import com.renvario.front.dialog.UpdatePopupDialog;
import com.renvario.front.event.ListItemData;
import com.renvario.front.model.SEVER_CHECK_LIST;
import com.renvario.front.utils.ActivityStack;
import com.renvario.front.utils.AppPreferences;
import com.renvario.front.utils.CommonUtils;
import com.renvario.front.utils.Constants;
import com.renvario.front.utils.TrackingConstants;

import retrofit2.Call;
import retrofit2.Response;

import cz.msebera.android.httpclient.cookie.Cookie;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.Headers;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 *	첫 화면  (시작)
 */
public class IntroActivity extends BaseActivity {
	IntroBinding binding;
	Context context;
	/**
	 * Launch-intent extras read in setupLaunch and copied by openMainScreen into the MainActivity
	 * intent; each stays null when its extra is absent.
	 */
	String age, shopType, action;
	/**
	 * Read from the launch intent only when ACTION or shopType is present, so otherwise
	 * openMainScreen sees null.
	 */
	String itemSeq;
	String pushType;
	/**
	 * Installed version from CommonUtils.getCheckVersion; its dots are stripped both for the
	 * user-agent suffix and for the integer comparison in checkAppVersion.
	 */
	String appVersion;
	String adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Registration comes before any request is enqueued below, so a NETWORK_ERROR posted from
		// a failure callback reaches onEventMainThread; onDestroy unregisters.
		EventBus.getDefault().register(this);

		ActivityStack.getInstance().allEndActivity();
		ActivityStack.getInstance().addActivity(this);
		binding = DataBindingUtil.setContentView(this, R.layout.intro_);
		context = this;

		appVersion = CommonUtils.getCheckVersion(context);
		// User Agent 추가
		if (AppPreferences.getUSER_AGENT(context).trim().length() == 0) {
			WebSettings webSettings = (new WebView(getApplicationContext())).getSettings();
			String ua = webSettings.getUserAgentString();
			AppPreferences.setUSER_AGENT(context, ua + "nuvoApp " + appVersion.replace(".", ""));
		}

		// For a logged-in user, cookies saved in the HttpClient store are moved into ApiClient as
		// OkHttp cookies and the old store is cleared; a logged-out user only has the HttpClient
		// cookies cleared.
		if (AppPreferences.getLOG_IN(context)) {
			PersistentCookieStore cookieStore = HttpClient.getInstance(context).getCookieStore();
			List<Cookie> cookies = cookieStore.getCookies();
			if (cookies.size() > 0) {
				List<okhttp3.Cookie> cookiesArray = new ArrayList<>();
				for (int i = 0; i < cookies.size(); i++) {
					// Any cookie whose name contains "_bid" anywhere is left out of the copy, and
					// clearing the store below drops it.
					if (!cookies.get(i).getName().contains("_bid")) {
						Date date = cookies.get(i).getExpiryDate();
						if (date != null) {
							cookiesArray.add(createNonPersistentCookie(cookies.get(i).getName(), cookies.get(i).getValue(), date.getTime()));
						} else {
							// A cookie without an expiry date gets the current time plus a fixed
							// offset in milliseconds, so every copied cookie carries an expiresAt
							// value.
							long expiresAt = System.currentTimeMillis() + 1471228928L;
							cookiesArray.add(createNonPersistentCookie(cookies.get(i).getName(), cookies.get(i).getValue(), expiresAt));
						}
					}
				}
				cookieStore.clear();
				HttpClient.getInstance(context).setCookieStore(cookieStore);
				ApiClient.setPersistorCookie(context, cookiesArray);
				// When cookies were stored, the server check starts 500 ms later through a Handler
				// created on the main thread; the other paths start it at once.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						checkServer();
					}
				}, 500);
			} else {
				checkServer();
			}
		} else {
			HttpClient.getInstance(context).clearCookie();
			checkServer();
		}
	}
	/**
	 * Builds an OkHttp cookie for ApiUrls.COOKIE_DOMAIN and path "/"; setting expiresAt makes
	 * OkHttp treat it as persistent with that expiry.
	 */
	public static okhttp3.Cookie createNonPersistentCookie(String name, String data, long expiresAt) {
		return new okhttp3.Cookie.Builder().domain(ApiUrls.COOKIE_DOMAIN).path("/").name(name).value(data).expiresAt(expiresAt).build();
	}

	/**
	 * First request in the chain. A true result copies counts, domains and messages into static
	 * ApiUrls fields, hands the order and sheet lists to setEtcOrder and setEtcSheet, and then
	 * calls fetchCallValue. A false result opens ServerErrorActivity and removes this activity
	 * from ActivityStack.
	 */
	private void checkServer() {
		ApiClient.getInstance(context).check_info(ApiUrls.SERVER_CHECK).enqueue(new BidCookieCallback<SEVER_CHECK_LIST>(context, new ApiCallback<SEVER_CHECK_LIST>() {
			@Override
			public void onResponse(Call<SEVER_CHECK_LIST> call, Response<SEVER_CHECK_LIST> response) {
				// A null body or any other exception is only printed, and no later launch step
				// runs.
				try {
					SEVER_CHECK_LIST result = response.body();
					if (result.isResult()) {
						ApiUrls.AdListCount = result.getAdListCount();
						ApiUrls.AppOpenCount = result.getAppOpenCount();
						ApiUrls.STA1_IMG = result.getImgDomain();
						ApiUrls.BANNER_CLICK = result.getYellowidURL();
						ApiUrls.PURCHASE = result.getOrderList();
						ApiUrls.SIMLIAR_POPUP = result.getSimilarMsg();
						adView = result.getAdView();
						setEtcOrder(result.getEtcOrder());
						setEtcSheet(result.getEtcSheet());

						fetchCallValue();
					} else {
						Intent intent = new Intent(context, ServerErrorActivity.class);
						startActivity(intent);
						ActivityStack.getInstance().deleteActivity(IntroActivity.this);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Call<SEVER_CHECK_LIST> call, Throwable t) {
				EventBus.getDefault().post(new ListItemData(Constants.NETWORK_ERROR));
			}
		}));
	}

	/**
	 * Reads the "aiw" field of the second check response and passes it on. A failure shows the
	 * network error dialog.
	 */
	private void fetchCallValue() {//Igaw
		// Runs only after a true server check, so the static ApiUrls values are already set when
		// the chain continues into applyCallValue.
		ApiClient.getInstance(context).getMehtod(ApiUrls.SERVER_CHECK2).enqueue(new BidCookieCallback<ResponseBody>(context, new ApiCallback<ResponseBody>() {
			@Override
			public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
				try {
					// Any exception here, including a non-numeric value rejected by
					// applyCallValue, is only printed, and setupLaunch is never reached.
					String result = CommonUtils.jsonResult(response.body().string(), "aiw");
					applyCallValue(result);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Call<ResponseBody> call, Throwable t) {
				EventBus.getDefault().post(new ListItemData(Constants.NETWORK_ERROR));
			}
		}));
	}

	/**
	 * An empty value keeps the default 50; "30" gives 30, and a non-number throws
	 * NumberFormatException back to the caller's catch.
	 */
	private void applyCallValue(String result) {
		int idx = 50;
		if (result.length() != 0) {
			idx = Integer.parseInt(result);
			Logger.e("value : " + idx) ;
		}
		// CALL_VALUE is written only while it is still 0, so the first non-zero value kept
		// survives later launches. callIgaw comes after this step because its first draw compares
		// against CALL_VALUE.
		if (AppPreferences.getCALL_VALUE(context) == 0) {
			AppPreferences.setCALL_VALUE(context, idx);
		}
		((STA1Application) getApplicationContext()).callIgaw();
		setupLaunch();
	}

	private void setupLaunch() {
		// 토큰 값이 로컬과 다를 때만 저장한다.
		String FCM_RegId = FirebaseInstanceId.getInstance().getToken();
		// The token is saved, and Http_NoLogin_Setting called, only when it is non-null and
		// differs from the stored one, so a repeat launch with the same token sends nothing.
		if (FCM_RegId != null && !FCM_RegId.equals(AppPreferences.getPushTockenId(context))) {
			AppPreferences.setPushTockenId(context, FCM_RegId);
			Http_NoLogin_Setting(context);
		}

		Intent intent = getIntent();
		action = intent.getStringExtra("ACTION");
		shopType = intent.getStringExtra("shopType");
		// itemSeq and pushType are read only for launches carrying ACTION or shopType, while AGE
		// is read on every launch.
		if (action != null || shopType != null) {
			itemSeq = intent.getStringExtra("itemSeq");
			pushType = intent.getStringExtra("pushType");
		}
		age = intent.getStringExtra("AGE");

		Http_Check_Cate(context);

		// The check runs once, because checkLowMemory sets LOWMEMORY_CHECK, which skips it on
		// later launches.
		if (!AppPreferences.getLOWMEMORY_CHECK(context)) {
			checkLowMemory();
		}

		// APP_FIRST selects the branch. The first-run path ends in registerFirstRun, which clears
		// APP_FIRST. Later launches call the Http_ requests and end in reportSecondRun.
		if (AppPreferences.getAPP_FIRST(this)) {
			if (CommonUtils.AdBrixisRecord(context)) {
				IgawAdbrix.firstTimeExperience("InstallFirstRun");
			}

			//analytics
			CommonUtils.setAnalyticsNoPrefix(context, TrackingConstants.SCREEN_INTRO_FIRST);
			preloadAgreement();//동의 내용 meomory로 fetch 해온다.
			//http
			registerFirstRun();
		} else {
			// Http_Check_Login runs only for a logged-in user; the four Http_ calls after it run
			// on every repeat launch.
			if (AppPreferences.getLOG_IN(context)) {
				Http_Check_Login(context);
			}
			Http_Server_Favor(context);
			Http_Sever_S_Follow(context);
			Http_Sever_B_Follow(context);
			Http_Sale_Favor(context);
			//analytics
			reportSecondRun();//http인 2run추적 이벤트
		}
	}

	/**
	 * Sends the device UUID and app version. Once onResponse runs, each Set-Cookie header is
	 * copied into the WebView CookieManager under COOKIE_DOMAIN, then APP_FIRST is cleared and
	 * MainActivity opens.
	 */
	private void registerFirstRun() {
		HashMap<String, Object> map = new HashMap<>();
		map.put("uid", CommonUtils.getDeviceUUID(context));
		map.put("appVersion", appVersion);
		ApiClient.getInstance(context).postMethod(ApiUrls.PARTNER_FRIST, map).enqueue(new BidCookieCallback<ResponseBody>(context, new ApiCallback<ResponseBody>() {
			@Override
			public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
				Headers metainfo = response.headers();
				if (metainfo != null) {
					// The lowercase key matches because OkHttp's toMultimap lowercases header
					// names.
					List<String> cookielist = metainfo.toMultimap().get("set-cookie");
					if (cookielist != null) {
						CookieManager cookieManager = CookieManager.getInstance();
						for (int idx = 0; idx < cookielist.size(); idx++)
							cookieManager.setCookie(ApiUrls.COOKIE_DOMAIN, cookielist.get(idx));
					}
				}

				AppPreferences.setAPP_FIRST(IntroActivity.this, false);
				openMainScreen();
			}

			@Override
			public void onFailure(Call<ResponseBody> call, Throwable t) {
				EventBus.getDefault().post(new ListItemData(Constants.NETWORK_ERROR));
			}
		}));
	}
	private void reportSecondRun() {
		CommonUtils.setAnalytics(context, TrackingConstants.SCREEN_INTRO_SEC, "");

		long timestamp = AppPreferences.getTIMESTAMP(this);
		// The request runs only when more than 1000 ms have passed since the stored timestamp.
		// With a stored 10000 and a current time of 10500 it is skipped, so neither
		// checkAppVersion nor openMainScreen is called from here.
		if (System.currentTimeMillis() > timestamp + 1000) {
			AppPreferences.setTIMESTAMP(context, System.currentTimeMillis());
			HashMap<String, Object> map = new HashMap<>();
			map.put("uid", CommonUtils.getDeviceUUID(context));
			map.put("appVersion", appVersion);

			ApiClient.getInstance(context).postMethod(ApiUrls.PARTNER_SEC, map).enqueue(new BidCookieCallback<ResponseBody>(context, new ApiCallback<ResponseBody>() {
				@Override
				public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
					try {
						String result = response.body().string();
						checkAppVersion(result);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onFailure(Call<ResponseBody> call, Throwable t) {
					EventBus.getDefault().post(new ListItemData(Constants.NETWORK_ERROR));
				}
			}));
		}
	}

	private void checkAppVersion(String result) {
		String version, changeVersion;
		int localAppVersion, mainAppVersion;
		String updateResult;

		try {
			JSONObject json = new JSONObject(result);
			version = json.getString("appVersion");
			updateResult = json.getString("useUpdate");

			// Versions compare as digit strings turned into integers: local "2.3.1" becomes 231
			// and a server "appVersion" of "240" gives 240. An update is offered for that only on
			// a release build whose "useUpdate" is Y in any case. An empty server version becomes
			// 0 and never triggers one.
			localAppVersion = Integer.valueOf(appVersion.replaceAll("\\.", ""));
			changeVersion = "".equals(version) ? "0" : version;
			mainAppVersion = Integer.valueOf(changeVersion);

			if (!CommonUtils.isRelease(context)) {
				openMainScreen();
			} else if (localAppVersion < mainAppVersion) {
				if (updateResult.equalsIgnoreCase("Y")) {
					showUpdateDialog();
				} else {
					openMainScreen();
				}
			} else {
				openMainScreen();
			}
		} catch (Exception e) {
			// A missing key, a non-JSON body or a non-numeric version lands here and still opens
			// MainActivity.
			openMainScreen();
			e.printStackTrace();
		}
	}

	/**
	 * Only the left button gets an action. It opens the store page for this package and removes
	 * this activity from ActivityStack without calling openMainScreen.
	 */
	private void showUpdateDialog() { //앱 업데이트
		final UpdatePopupDialog dialog = new UpdatePopupDialog(context);
		dialog.setLeftClick(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(CommonUtils.getMarketUrl(getPackageName()))));
				ActivityStack.getInstance().deleteActivity(IntroActivity.this);
			}
		});
		dialog.show();
	}

	private void openMainScreen() {//메인 화면이동
		String url;
		Uri uri = getIntent().getData();
		Intent intent = new Intent(this, MainActivity.class);
		// ACTION is always put, even when null; itemSeq is added whenever pushType or shopType is
		// set.
		intent.putExtra("ACTION", action);
		if (pushType != null) {
			intent.putExtra("itemSeq", itemSeq);
			intent.putExtra("pushType", pushType);
		}

		if (age != null) {
			intent.putExtra("AGE", age);
		}

		if (shopType != null) {
			intent.putExtra("itemSeq", itemSeq);
			intent.putExtra("shopType", shopType);
		}


		// path is the text after the first "?", or the whole URL when there is none, since indexOf
		// then gives -1. Branches are tested in order, so a link containing "lookseq" is never
		// read as shopdetail, webview, pageCode or similar.
		if (uri != null) {
			String path = "";
			url = uri.toString();
			path = url.substring(url.indexOf("?") + 1);
			if (path.contains("lookseq")) {
				String lookseq = "0";
				try {
					// The text after the last "=" is used, so "...?lookseq=123" puts 123. A
					// non-integer is printed and no lookseq extra is added.
					lookseq = url.substring(url.lastIndexOf("=") + 1, uri.toString().length());
					intent.putExtra("lookseq", Integer.parseInt(lookseq));
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else if (path.contains("shopdetail")) {
				try {
					// The decoded URL is cut after its first "=" and split on commas, so
					// "?shopdetail=12,A,B" gives shopseq 12, kindCode "A" and brand "B". Fewer
					// than three parts or a non-integer seq throws before any extra is put.
					// Because decoding comes first, an encoded comma also separates fields.
					String raw_url = URLDecoder.decode( url.toString(), "UTF-8");
					int idx = raw_url.indexOf("=");
					String sub = raw_url.substring(idx + 1, raw_url.length());
					String shopSeq = sub.split(",")[0];
					String kindCode = sub.split(",")[1];
					String brand = sub.split(",")[2];
					intent.putExtra("shopseq", Integer.parseInt(shopSeq));
					intent.putExtra("kindCode", kindCode);
					intent.putExtra("brand", brand);
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else if (path.contains("webview")) {
				try {
					// Six comma-separated parts are required, and a seventh becomes brandSeq. A
					// height of 0 is replaced by 332, and an odcimg of S in any case becomes null.
					// brandSeq is put before the numbers are parsed, so it can remain when a later
					// parse fails.
					String raw_url = URLDecoder.decode(url.toString(), "UTF-8");
					int index = raw_url.indexOf("=");
					String sub = raw_url.substring(index + 1, raw_url.length());
					String shopSeq = sub.split(",")[0];
					String prodSeq = sub.split(",")[1];
					String title = sub.split(",")[2];
					String front_image = sub.split(",")[3];
					String height = sub.split(",")[4];
					String odcimg = sub.split(",")[5];
					if (sub.split(",").length > 6) {
						intent.putExtra("brandSeq", sub.split(",")[6]);
					}
					int mHeight = Integer.parseInt(height);
					height = mHeight == 0 ? "332" : height;
					odcimg = odcimg.equalsIgnoreCase("S") ? null : odcimg;
					intent.putExtra("shopSeq", Integer.parseInt(shopSeq));
					intent.putExtra("prodSeq", Integer.parseInt(prodSeq));
					intent.putExtra("address", title);
					intent.putExtra("imgUrl", front_image);
					intent.putExtra("height", Integer.parseInt(height));
					intent.putExtra("odcimg", odcimg);
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else if (uri.getQueryParameter("pageCode") != null) {
				// pageCode is read as a real query parameter, not from the raw text.
				intent.putExtra("pageCode", uri.getQueryParameter("pageCode"));
			} else if (path.contains("similar")) {
				try {
					String shopSeq;
					// Same scheme as the webview link, with four parts: seq, image URL, height (0
					// becomes 332) and odcimg, where s in any case becomes null.
					String raw_url = URLDecoder.decode(url.toString(), "UTF-8");
					int index = raw_url.indexOf("=");
					String sub = raw_url.substring(index + 1, raw_url.length());
					shopSeq = sub.split(",")[0];
					String imgUrl = sub.split(",")[1];
					String height = sub.split(",")[2];
					String odcimg = sub.split(",")[3];
					odcimg = odcimg.equalsIgnoreCase("s") ? null : odcimg;
					int mHeight = Integer.parseInt(height);
					height = (mHeight == 0) ? "332" : height;
					intent.putExtra("similar", Integer.parseInt(shopSeq));
					intent.putExtra("imgUrl", imgUrl);
					intent.putExtra("height", Integer.parseInt(height));
					intent.putExtra("odcimg", odcimg);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		// MainActivity starts even when link parsing failed, carrying only the extras put so far.
		startActivity(intent);
		ActivityStack.getInstance().deleteActivity(IntroActivity.this);
	}

	private void preloadAgreement() {
		// The WebView is built on the application context and attached to no layout, so it only
		// loads the agreement page, with JavaScript, DOM storage and default clients set on it.
		WebView web = new WebView(getApplicationContext());
		web.loadUrl(ApiUrls.USE_AGREEMENT);
		WebSettings webSettings = web.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setDomStorageEnabled(true);
		web.setWebViewClient(new WebViewClient());
		web.setWebChromeClient(new WebChromeClient());
	}

	/**
	 * Sets LOWMEMORY once, from total RAM expressed in GiB or its largest whole 1024-based unit
	 * above that. For
	 * 4294967296 bytes the power is 3, which gives 4.0 and so not low. For 3221225472 bytes it
	 * gives exactly 3.0, which counts as low.
	 */
	private void checkLowMemory() {
		ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
		ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
		am.getMemoryInfo(mi);

		long allocatedMem = mi.totalMem;
		int factor = 1024;
		// For 536870912 bytes the power is 2, but the unit is raised to GiB, so total_mem is 0.5
		// and the device counts as low.
		int power = (int) (Math.log10(allocatedMem) / Math.log10(factor));

		double total_unit = Math.pow(1024, Math.max(power, 3));
		double total_mem = allocatedMem / total_unit;
		if (total_mem > 3) {
			AppPreferences.setLOWMEMORY(context, false);
		} else {
			AppPreferences.setLOWMEMORY(context, true);
		}
		AppPreferences.setLOWMEMORY_CHECK(context, true);
	}

	/**
	 * ThreadMode.MAIN delivers on the main thread whatever thread posted the event, so the dialog
	 * can be built here; other event types are ignored.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(ListItemData msg) {
		if (msg.mType == Constants.NETWORK_ERROR) {
			this.showNetWorkError();
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();

		EventBus.getDefault().unregister(this);
		ActivityStack.getInstance().deleteActivity(this);
	}

	/**
	 * Created on the first error and never reset, so this instance shows the dialog at most once,
	 * even after it is dismissed.
	 */
	PopupDialog networkErrorDialog;

	public void showNetWorkError() {
		if (networkErrorDialog == null) {
			networkErrorDialog = new PopupDialog(context, getString(R.string.network01), new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					networkErrorDialog.dismiss();
					Intent intent = new Intent(context, IntroActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					// Starting IntroActivity again with FLAG_ACTIVITY_CLEAR_TOP lets the user
					// retry the launch sequence from the dialog.
					startActivity(intent);
				}
			}, getString(R.string.network02));
			networkErrorDialog.show();
		}
	}
}
