/*
 * Static helpers shared across screens: analytics hits sent through the tracker held by
 * STA1Application, plus retention events when AdBrixisRecord allows them; money, date and string
 * formatting; dp and pixel sizing from the display metrics; JSON result parsing; dialogs, toasts
 * and keyboard control; image loading chosen by the low-memory preference; and handling of a
 * debugMode cookie kept both in the WebView CookieManager and in a PersistentCookieStore2 given to
 * ApiClient. Many helpers read user state such as the brand flag, gender and login from
 * AppPreferences, so their output follows those stored values. The class keeps no state of its own
 * beyond one compiled email pattern.
 */
package com.renvario.front.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.GlideException;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.igaworks.adbrix.IgawAdbrix;
import com.kakao.auth.Session;
import com.kakao.util.helper.SharedPreferencesCache;
import com.renvario.front.BaseActivity;
import com.renvario.front.MainActivity;
import com.renvario.front.R;
import com.renvario.front.STA1Application;
import com.renvario.front.dialog.PopupDialog;
import com.renvario.front.libs.ResourceCompat;
import com.renvario.front.libs.recycler.EndlessScrollListener;
import com.renvario.front.libs.recycler.PagingScrollListener;
import com.renvario.front.api.ApiCallback;
import com.renvario.front.api.ApiClient;
import com.renvario.front.api.ApiUrls;
import com.renvario.front.api.BidCookieCallback;
import com.renvario.front.api.cookie.persistence.CookieStore;
import com.renvario.front.api.cookie.persistence.PersistentCookieStore2;
import com.renvario.front.popup.PopupLogin;
import com.renvario.front.popup.PopupReview;
import com.renvario.front.t5.favor.FavorActivity;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import okhttp3.Cookie;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonUtils {
	/* 개발, 릴리즈 체크 */
	public static boolean isRelease(Context context){
		// Returns true only when the app_name and check_name string resources are equal;
		// setToast(Context, String) reads this to suppress its free-text toasts when true.
		if(context.getString(R.string.app_name).equals(context.getString(R.string.check_name))){
			return true;
		}else{
			return false;
		}
	}
	
	/* 현재시간 구하기 */
    public static String getTime(String pattern) {
		// Formats the current moment in the default time zone using Korean locale symbols; for
		// example, pattern "yyyy" gives the four-digit year that getAgeYear parses. An invalid
		// pattern throws IllegalArgumentException.
		SimpleDateFormat mFormat = new SimpleDateFormat(pattern, Locale.KOREA);
		return mFormat.format(new Date());
	}
    
    public static String longtotime(long times,String pattern){
    	// times is milliseconds since the epoch, rendered through the platform DateFormat helper
    	// in the device's time zone.
    	return DateFormat.format(pattern, new Date(times)).toString();
    }
    
    /* 버전 체크 */
	public static String getCheckVersion(Context context) {
		// Stays empty when the package lookup fails, so callers receive "" instead of an
		// exception.
		String version = "";
		try {
			version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return version;
	}
	
	/* GOOGLE ANALYTICS : ERROR */
	public static void setAnalyticsEventError(Context context, String text) {
		// The cast requires the application object to be STA1Application, which supplies the
		// shared tracker; any other Application type throws ClassCastException.
		STA1Application application = (STA1Application)context.getApplicationContext();
		Tracker defaultTracker = application.getDefaultTracker();
		defaultTracker.send(new HitBuilders.EventBuilder().setCategory("ERROR").setAction(text).build());
	}
	
	/* GOOGLE ANALYTICS : FCM ERROR */
	public static void setFcmError(Context context, String type, String pushData){
		// A null payload sends nothing, while an empty one is replaced with "NO DATA"; the result
		// is sent as the event action under the given category.
		if(pushData != null){
			if(pushData.length() == 0){
				pushData = "NO DATA";
			}
			STA1Application application = (STA1Application)context.getApplicationContext();
			Tracker defaultTracker = application.getDefaultTracker();
			defaultTracker.send(new HitBuilders.EventBuilder().setCategory(type).setAction(pushData).build());
		}
	}
	
	public static void setTryError(Context context, String context_text, String exception_text){
		// Only a non-null exception text is reported; the category joins a fixed prefix with
		// context_text, so "Main" gives "TRY ERROR : Main".
		if(exception_text != null){
			STA1Application application = (STA1Application)context.getApplicationContext();
			Tracker defaultTracker = application.getDefaultTracker();
			defaultTracker.send(new HitBuilders.EventBuilder().setCategory("TRY ERROR : " + context_text).setAction(exception_text).build());
		}
	}
	
	/* NOTIFICATION BAR 설정 */
	public static void setStatus(Activity activity){
		// Runs only above API 23, so on M itself the status bar is left as it is. Drawing system
		// bar backgrounds and clearing translucency must both be in place for setStatusBarColor to
		// take effect.
		if(android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.M){
			Window window = activity.getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.setStatusBarColor(getColor(activity, R.color.black));
		}
	}
	
	/* COLOR */
	public static int getColor(Context context, int color){
		// From M on, the lookup goes through ResourceCompat; older releases use the theme-less
		// Resources.getColor.
		final int version = Build.VERSION.SDK_INT;
		if (version >= Build.VERSION_CODES.M) {
			return ResourceCompat.getColor(context, color);
		} else {
			return context.getResources().getColor(color);
		} 
	}
	
	/* GOOGLE ANALYTICS + AD BRIX : SCREEN + ANALYTICS */
	public static void setAnalyticsEvent(Context context, String text){
		STA1Application application = (STA1Application)context.getApplicationContext();
		Tracker defaultTracker = application.getDefaultTracker();
		// Sends an event whose category is the raw text, with no action; the tracker hit goes out
		// whether or not the retention check below passes.
		defaultTracker.send(new HitBuilders.EventBuilder().setCategory(text).build());
		
		if(AdBrixisRecord(context)){
			IgawAdbrix.retention(text); // AD BRIX ACTION
		}
	}
	
	public static void setAnalyticsEventMain(Context context, String text){
		// Builds a category such as "SO_F_home" for a non-brand user with stored gender F and text
		// "home"; brand users get "BR_" instead.
		String prefix = "SO_";
		if(isBrand(context)){
			prefix = "BR_";
		}

		text = prefix + AppPreferences.getCHECK_GENDER(context) + "_" + text;
		STA1Application application = (STA1Application)context.getApplicationContext();
		Tracker defaultTracker = application.getDefaultTracker();
		defaultTracker.send(new HitBuilders.EventBuilder().setCategory(text).build());
		
		if(AdBrixisRecord(context)){
			IgawAdbrix.retention(text); // AD BRIX ACTION
		}
	}
	
	/* GOOGLE ANALYTICS + AD BRIX : SCREEN */
	public static void setAnalyticsNoPrefix(Context context, String text){
		STA1Application application = (STA1Application)context.getApplicationContext();
		Tracker defaultTracker = application.getDefaultTracker();
		// The screen name is set on the shared tracker before the hit is built, so the screen view
		// is recorded under text, and later hits keep that name until it is set again.
		defaultTracker.setScreenName(text);
		defaultTracker.send(new HitBuilders.ScreenViewBuilder().build());
		
		if(AdBrixisRecord(context)){
			IgawAdbrix.retention(text); // AD BRIX ACTION
		}
	}
	
	/* GOOGLE ANALYTICS + AD BRIX : PREFIX + SCREEN */
	public static void setAnalytics(Context context, String text){
		String prefix = "SO_";
		if(isBrand(context)){
			prefix = "BR_";
		}
	
		// Unlike setAnalyticsEventMain, no underscore separates gender and text: a brand user with
		// gender M and text "_list" gives "BR_M_list".
		text = prefix + AppPreferences.getCHECK_GENDER(context) + text;
		STA1Application application = (STA1Application)context.getApplicationContext();
		Tracker defaultTracker = application.getDefaultTracker();
		defaultTracker.setScreenName(text);
		defaultTracker.send(new HitBuilders.ScreenViewBuilder().build());
		
		if(AdBrixisRecord(context)){
			IgawAdbrix.retention(text); // AD BRIX ACTION
		}
	}

	/* GOOGLE ANALYTICS + AD BRIX : PREFIX + SCREEN */
	public static void setAnalytics(Context context, String text, String value){
		String prefix = "SO_";
		if(isBrand(context)){
			prefix = "BR_";
		}

		// Uses the same prefix rule as the two-argument form: brand flag, then stored gender, then
		// text, with nothing inserted between gender and text.
		text = prefix + AppPreferences.getCHECK_GENDER(context) + text;
		STA1Application application = (STA1Application)context.getApplicationContext();
		Tracker defaultTracker = application.getDefaultTracker();
		defaultTracker.setScreenName(text);
		defaultTracker.send(new HitBuilders.ScreenViewBuilder().build());

		if(AdBrixisRecord(context)){
			IgawAdbrix.retention(text); // AD BRIX ACTION
		}

	}

	/* GOOGLE ANALYTICS + AD BRIX : PREFIX + SCREEN */
	public static void setAnalytics(Context context, String prex, String text, String normal){
		// The caller supplies the prefix directly, so no brand or gender lookup happens; prex
		// "SO_F" and text "_main" give the screen "SO_F_main".
		text = prex + text;
		STA1Application application = (STA1Application)context.getApplicationContext();
		Tracker defaultTracker = application.getDefaultTracker();
		defaultTracker.setScreenName(text);
		defaultTracker.send(new HitBuilders.ScreenViewBuilder().build());

		if(AdBrixisRecord(context)){
			IgawAdbrix.retention(text); // AD BRIX ACTION
		}
	}

	public static void sendPageCodeMain(Context context, String text){
		// PageCodes maps the text to a page code, and only codes longer than one character are
		// posted, so an empty or one-character code sends nothing. The request body holds a single
		// pageCode entry, and both callbacks are empty, so this method ignores the outcome.
		String PageCode = PageCodes.getPageCodeMain(context, text);
		if(PageCode.length() > 1){
			HashMap<String, Object> hashMap = new HashMap<>();
			hashMap.put("pageCode", PageCode);
			ApiClient.getInstance(context).postMethod(ApiUrls.SEND_PAGECODE, hashMap).enqueue(new BidCookieCallback<ResponseBody>(context , new ApiCallback<ResponseBody>() {
				@Override
				public void onResponse(retrofit2.Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {

				}

				@Override
				public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {

				}
			}));
		}
	}

	/* GOOGLE ANALYTICS + AD BRIX : PREFIX + SCREEN */
	public static void setAnalyticsNoGender(Context context, String gender, String num, String text, String value){
		// gender must be non-null; "B" selects "BR" and anything else "SO", and the prefix is
		// joined with no separator, so text "_SHOP" becomes "BR_SHOP".
		String prefix = "SO";
		if(gender.equals("B")){
			prefix = "BR";
		}
		text = prefix + text;
		STA1Application application = (STA1Application)context.getApplicationContext();
		Tracker defaultTracker = application.getDefaultTracker();
		defaultTracker.setScreenName(text);
		defaultTracker.send(new HitBuilders.ScreenViewBuilder().build());
		
		if(AdBrixisRecord(context)){
			IgawAdbrix.retention(text); // AD BRIX ACTION
		}
	}
	
	public static String getDeviceUUID(final Context context) {
	    // The id is cached in the current Kakao session's app cache under "udid", so the session
	    // must already be set up. Later calls return the cached value after passing it through
	    // UUID.fromString, which throws on a malformed stored string.
	    SharedPreferencesCache cache = Session.getCurrentSession().getAppCache();
	    String udid = cache.getString("udid");
	    if (udid != null)
	        return UUID.fromString(udid).toString();
	    final String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	    try {
	        // A name-based UUID is derived from the ANDROID_ID bytes; one particular ANDROID_ID
	        // value is mapped instead to a single fixed UUID, which every device reporting that
	        // value shares.
	        if(!"9774d56d682e549c".equals(androidId))
	            udid = UUID.nameUUIDFromBytes(androidId.getBytes("utf8")).toString();
	        else
	            udid = UUID.nameUUIDFromBytes("".getBytes("utf8")).toString();
	    } catch (UnsupportedEncodingException e) {
	        throw new RuntimeException(e);
	    }
	    // The new id is saved before returning, so the next call takes the cached branch above.
	    Bundle bundle = new Bundle();
	    bundle.putString("udid", udid);
	    cache.save(bundle);
	    return udid;
	}
	
	/* Normal DP */
	public static int getNormalDp(Context context, float dp){
	  // Standard dp-to-pixel conversion using the device density, truncated toward zero; 80 dp at
	  // density 3.0 gives 240 px.
	  return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
	}
	
	/* MARKET URL */
	public static String getMarketUrl(String url){
		url = "market://details?id=" + url;
		return url;
	}
	
	/* 금액(,) 표시하기 */
	public static String getMoney(int money) {
		// Zero short-circuits to "0"; other values are grouped in threes with commas, so 1234567
		// gives "1,234,567" and -1500 gives "-1,500". The int goes through a string to a double,
		// which holds every int exactly.
		if(money == 0){
			return "0";
		}else{
			String text = String.valueOf(money);
			final DecimalFormat formatter = new DecimalFormat("#,##0");

			final DecimalFormatSymbols symbols = new DecimalFormatSymbols();
			symbols.setGroupingSeparator(',');
			formatter.setGroupingSize(3);
			formatter.setDecimalFormatSymbols(symbols);

			return formatter.format(Double.parseDouble(text)).toString();
		}
	}
	
	public static void setTvDot(TextView tv, int money){
		tv.setText(getMoney(money));
	}
	
	public static void hideKeyboard(Context context, EditText et){
		// Hiding needs the field's window token, so the EditText must be attached to a window for
		// this to have any effect.
		InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
	}

	public static void showKeyboard(Context context, EditText et){
		InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
		// SHOW_FORCED keeps the keyboard open until something hides it explicitly, such as
		// hideKeyboard.
		imm.showSoftInput(et, InputMethodManager.SHOW_FORCED);
	}

	public static boolean isBrand(Context context){
		// Brand mode means the stored flag equals "B"; this drives the SO_/BR_ analytics prefixes
		// and which follow list getFollow returns.
		if(AppPreferences.getCHECK_BRAND(context).equals("B")){
			return true;
		}else{
			return false;
		}
	}

	public static void setToast(Context context, String message){
		// Free-text toasts appear only when isRelease is false; the resource-id overload below has
		// no such check.
		if(context != null && !CommonUtils.isRelease(context)){
			Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
		}
	}

	public static void setToast(Context context, int message){
		if(context != null){
			Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
		}
	}

	public static void setToast(Context context, ImageView toast_image, TextView toast_text, int key){
		// The key is stored as the image tag so showReviewPopup can check for TOAST_FAOVR later. Unknown
		// keys still set the tag but change neither image nor text.
		toast_image.setTag(key);
		if(key == Constants.TOAST_FAOVR){
			toast_image.setBackgroundResource(R.drawable.icon_toast_heart);
			toast_text.setText(context.getString(R.string.toast01));
		}else if(key == Constants.TOAST_FOLLOW){
			toast_image.setBackgroundResource(R.drawable.icon_toast_myshop);
			toast_text.setText(context.getString(R.string.toast02));
		}else if(key == Constants.TOAST_LOGIN){
			toast_image.setBackgroundResource(R.drawable.icon_toast_login);
			toast_text.setText(context.getString(R.string.toast03));
		}else if(key == Constants.TOAST_SEL_WOMAN){
			toast_image.setBackgroundResource(R.drawable.icon_toast_women);
			toast_text.setText(context.getString(R.string.toast04));
		}else if(key == Constants.TOAST_SEL_MAN){
			toast_image.setBackgroundResource(R.drawable.icon_toast_men);
			toast_text.setText(context.getString(R.string.toast05));
		}else if(key == Constants.TOAST_SALE){
			toast_image.setBackgroundResource(R.drawable.icon_toast_heart);
			toast_text.setText(context.getString(R.string.toast06));
		}
	}

    public static void setLayoutHeight(Context context, LinearLayout layout, boolean top, boolean shipping){
        // The four flag combinations choose the height: not top with shipping is 80 dp, top with
        // shipping or neither flag is 61 dp, and top without shipping is 48.5 dp. The existing
        // params are changed in place.
        if(!top && shipping){
            layout.getLayoutParams().height = CommonUtils.getNormalDp(context, 80);
        }else if(!top && !shipping){
			layout.getLayoutParams().height = CommonUtils.getNormalDp(context, 61);
		}else if(top && shipping){
			layout.getLayoutParams().height = CommonUtils.getNormalDp(context, 61);
		}else if(top && !shipping){
			layout.getLayoutParams().height = CommonUtils.getNormalDp(context, (float) 48.5);
		}
    }

	public static String getShopNameSub(String kName, String eName){
		// The eName value wins whenever it is non-null; the chosen name is cut to its first six
		// characters, so "Boutique" becomes "Boutiq".
		if(eName != null){
			kName = eName;
		}

		if(kName.length() > 6){
			return kName.substring(0, 6);
		}else{
			return kName;
		}
	}

	public static int getShopSeq(int shopSeq, int brandSeq){
		// A non-zero brand sequence takes precedence; zero means the shop sequence is returned.
		if(brandSeq == 0){
			return shopSeq;
		}else{
			return brandSeq;
		}
	}

	public static void setShopSeqIntent(Intent intent, int shopSeq, int brandSeq){
		// Stores both ids under the keys "shopseq" and "brandseq", so a receiver must read these
		// exact keys.
		intent.putExtra("shopseq", shopSeq);
		intent.putExtra("brandseq", brandSeq);
	}

	/* 메모리 이미지 */
	public static void setMemoryImage(Context context, ImageView imageView, String img, String path){
		// In low-memory mode the img variant loads without a transition; otherwise path loads with
		// a cross-fade. Both values are appended to ApiUrls.STA1_IMG as they are.
		if(AppPreferences.getLOWMEMORY(context)){
			GlideApp.with(context).load2(ApiUrls.STA1_IMG + img).into(imageView);

		}else{
			GlideApp.with(context).load2(ApiUrls.STA1_IMG + path).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).into(imageView);
		}
	}

	public static void setMemoryImage(Context context, final ImageView imageView, final ImageView layout, String img, String path){
	    // This overload also accepts absolute URLs: a value not starting with "http" gets the
	    // STA1_IMG base, and a null value for the chosen mode loads nothing.
	    if(AppPreferences.getLOWMEMORY(context)){
	    	if(img != null){
				if(!img.startsWith("http")){
					img = ApiUrls.STA1_IMG + img;
				}

				GlideApp.with(context).load2(img).into(imageView);
			}
		}else{
			if(path != null){
				if(!path.startsWith("http")){
					path = ApiUrls.STA1_IMG + path;
				}

			    GlideApp.with(context).load2(path).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).listener(new com.bumptech.glide.request.RequestListener<Drawable>() {
					@Override
					public boolean onLoadFailed(GlideException e, Object o, com.bumptech.glide.request.target.Target<Drawable> target, boolean b) {
						// On a failed load the extra view is made visible; returning false still
						// lets Glide pass the failure on to the target.
						layout.setVisibility(View.VISIBLE);
						return false;
					}

					@Override
					public boolean onResourceReady(Drawable drawable, Object o, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean b) {
						// Returning false lets Glide deliver the drawable to imageView as usual.
						return false;
					}
				}).into(imageView);
			}

		}
	}
	
	/* Recycle Reload */
	public static void pageReload(RecyclerView.Adapter mAdapter, int page, int listSize) {
		// Page 1 redraws the whole list; a later page reports listSize inserted items starting at
		// (page - 1) * listSize + 1, so page 3 with listSize 20 inserts positions 41 to 60.
		if (page == 1) {
			mAdapter.notifyDataSetChanged();
		} else {
			mAdapter.notifyItemRangeInserted(((page - 1) * listSize) + 1, listSize);
		}
	}
	
	/* 3등분 */
	public static int getHeight(Context context, int height) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		int pix = dm.densityDpi;

		// A density at or below 320 is used as it is, above 320 up to 480 becomes 480, and above
		// 480 up to 640 becomes 640; anything higher keeps the raw value set above.
		if(dm.densityDpi <= 320){
			pix = dm.densityDpi;
		}else if(dm.densityDpi > 320 && dm.densityDpi <= 480){
			pix = 480;
		}else if(dm.densityDpi > 480 && dm.densityDpi <= 640){
			pix = 640;
		}
		 
		// Worked case: densityDpi 420 on a 1080 px wide screen with height 100 gives pix 480 and
		// density 3.0, so result is 300, gridDp 60 and imgWidthDp 345; (1080 - 60) / 3 = 340 in
		// int math, and 340 * 300 / 345 truncates to 295.
		float density = (float) pix/DisplayMetrics.DENSITY_DEFAULT;
		float result = height * density;
		int gridDp = (int)(20 * density);
		int imgWidthDp = (int)(115 * density);
		return (int) ((dm.widthPixels - gridDp)/3 * result / imgWidthDp);
	}
	
	/* DP 구하기 */
	public static int getDP(Context context, float dp){
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		int pix = 0;
		// A density of 160 or 320 is used raw only when the width is exactly 720 px and is
		// multiplied by 2.2 otherwise; 321 to 480 becomes 480, and 481 to 640 becomes 640.
		if(dm.densityDpi == 160 || dm.densityDpi == 320){
			// LOW
			if(dm.widthPixels == 720){
				pix = dm.densityDpi;
			}else{
				pix = (int) (dm.densityDpi * 2.2);
			}
		}else if(dm.densityDpi > 320 && dm.densityDpi <= 480){
			// WEB XXHDPI
			pix = 480;
		}else if(dm.densityDpi > 480 && dm.densityDpi <= 640){
			// ANDROID XXHDPI
			pix = 640;
		}else if(dm.densityDpi == 240){
			// HIGH
			if(dm.widthPixels == 720){
				pix = (int) (dm.densityDpi * 1.3);
			}else{
				pix = 0;
			}
		}else{
			// OTHER
			pix = dm.densityDpi;
		}
		
		// For example, 320 dpi on a 1080 px wide screen gives pix 704 and density 4.4, so 10 dp
		// returns 44.
		float density = (float) pix/DisplayMetrics.DENSITY_DEFAULT;
		return (int) (dp * density);
	}
	
	public static int getImgHeight(Context context){
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		int widthHeight = context.getResources().getDimensionPixelSize(R.dimen.spacingHeight);
		// The width minus four spacing gaps is split into three columns and scaled by a fixed
		// ratio; with width 1080 and spacing 12 px, (1080 - 48) / 3 = 344, which becomes about
		// 506.
		return (int) (((dm.widthPixels - (widthHeight * 4)) / 3) * 1.47136563876652);
	}
	
	public static int getImgSalesHeight(Context context){
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		int widthHeight = context.getResources().getDimensionPixelSize(R.dimen.spacingHeight);
		// Two columns with three gaps: with width 1080 and spacing 12 px, (1080 - 36) / 2 = 522,
		// which the ratio turns into 680.
		return (int) (((dm.widthPixels - (widthHeight * 3)) / 2) * 1.3043478260869565);
	}
	
	public static void resetRecycle(PagingScrollListener mListener) {
		mListener.reset(1, 2, true);
	}
	
	public static void resetRecycle(EndlessScrollListener mListener) {
		mListener.reset(1, 2, true);
	}
	
	/* JSON PARSING */
	public static boolean onCouponResult(String result){
		// Success means resultCode is "0"; because getString converts numbers to text, a numeric 0
		// also matches. Malformed JSON or a missing key falls through to false.
		try {
			JSONObject json = new JSONObject(result);
			if(json.getString("resultCode").equals("0")){
				return true;
			}else{
				return false;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}

	public static boolean isSuccess(String result){
		try {
			JSONObject json = new JSONObject(result);
			// Accepts "Y" in either case; any other value, a missing key or unparseable text gives
			// false.
			if(json.getString("result").equalsIgnoreCase("Y")){
				return true;
			}else{
				return false;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}
	
	public static String jsonResult(String result, String key){
		try {
			JSONObject json = new JSONObject(result);
			// isNull covers both a missing key and an explicit JSON null, and both give ""; a
			// parse failure also gives "", so callers cannot tell these cases apart.
			if(!json.isNull(key)){
				return json.getString(key);
			}else{
				return "";
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return "";
	}

	public static boolean isJsonKey(String json, String key){
		try {
			JSONObject jsonObject = new JSONObject(json);
			// True only when the key is present with a non-null value; unparseable text also gives
			// false.
			if(!jsonObject.isNull(key)){
				return true;
			}else{
				return false;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}

	public static void loginPopup(Context context){
		context.startActivity(new Intent(context, PopupLogin.class));
	}

	public static String getClassName(Activity activity){
		return activity.getClass().getSimpleName();
	}

	public static String getClassName(androidx.fragment.app.Fragment fragment){
		return fragment.getClass().getSimpleName();
	}

	public static void alertDialogError(final Activity activity) {
		// A finishing activity gets no dialog; the try block absorbs any failure from building or
		// showing it.
		if(!activity.isFinishing()){
			try{
				String msg = activity.getString(R.string.dialogservererror);
				final PopupDialog dialog = new PopupDialog(activity, msg , true);
				dialog.setLeftClick(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				}, activity.getString(R.string.ok));
				dialog.show();
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	}

	public static void alertDialogOne(final Activity activity, String msg) {
		if(!activity.isFinishing()){
			try{
				// An empty message shows nothing; a null message throws inside the try and is
				// caught there.
				if(msg.length() != 0){
					final PopupDialog dialog = new PopupDialog(activity, msg , false);
					dialog.setLeftClick(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							dialog.dismiss();
						}
					}, activity.getString(R.string.ok));
					dialog.show();
				}
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	}

	public static String alertMsg(String json, String context){
		try {
			JSONObject jsonObject = new JSONObject(json);
			// Works like jsonResult, with the context parameter used as the JSON key; a missing
			// key, a null value or unparseable input all give "".
			if(!jsonObject.isNull(context)){
				return jsonObject.getString(context);
			}else{
				return "";
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return "";
	}

	public static void setOrderBackground(Context context, View view){
		view.setBackgroundColor(getColor(context, R.color.cc8cacc));
	}

	public static void setChangeText(Context context, View view, boolean bool){
		// The view is cast to TextView, so any other view type throws ClassCastException; true
		// selects white text and false the c303030 color.
		TextView textview = (TextView) view;
		if(bool) {
			textview.setTextColor(getColor(context, R.color.white));
		}else{
			textview.setTextColor(getColor(context, R.color.c303030));
		}
	}

	public static void alertDialogInApp(final Activity activity){
		if(!activity.isFinishing()) {
			String msg = activity.getString(R.string.dialoginapp);
			final PopupDialog dialog = new PopupDialog(activity, msg, true);
			dialog.setLeftClick(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();

					// Finishing after the dismissal means closing this dialog also closes the
					// screen behind it.
					activity.finish();
				}
			}, activity.getString(R.string.ok));
			dialog.show();
		}
	}

	public static final Pattern VALID_EMAIL_ADDRESS_REGEX =
			Pattern.compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$", Pattern.CASE_INSENSITIVE);

	public static boolean isEmailValid(String email) {
		Matcher matcher = VALID_EMAIL_ADDRESS_REGEX.matcher(email);
		// The ^ and $ anchors make find check the whole string; a null email throws.
		return matcher.find();
	}

	/* 팔로우 리스트 */
	public static List<Integer> getFollow(BaseActivity activity){
		// Chooses getBFollow in brand mode and getSFollow otherwise, both read from the given
		// BaseActivity.
		if(isBrand(activity)){
			return activity.getBFollow(activity);
		}else{
			return activity.getSFollow(activity);
		}
	}

    public static void showReviewPopup(Context context, ImageView image){
        try{
            // All three checks must pass: the stored count is not -1, the image tag set by
            // setToast equals TOAST_FAOVR, and the count is a multiple of 10. Casting a tag of
            // another type to int throws, and the catch absorbs that.
            if(AppPreferences.getREVIEW_POPUP_COUNT(context) != -1){
                if(image.getTag() != null){
                    if((int)image.getTag() == Constants.TOAST_FAOVR){
                        if(AppPreferences.getREVIEW_POPUP_COUNT(context) % 10 == 0){
                            context.startActivity(new Intent(context, PopupReview.class));
                        }
                    }
                }
            }
        }catch(Exception e){
			e.printStackTrace();
		}
    }

    /* 어제 날짜 */
    public static String onYesterDay(String day){
		// Parses yyyy.MM.dd and steps back one calendar day across month and year boundaries. The
		// parser is lenient, so an out-of-range month rolls into the next year, and unparseable
		// input is returned unchanged.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
		Date date = null;
		Calendar calendar = Calendar.getInstance();
		String StringDate = day;
		try {
			date = dateFormat.parse(day);
			calendar.setTime(date);
			calendar.add(Calendar.DATE,-1); // 어제 날짜
			StringDate = dateFormat.format(calendar.getTime());

		} catch (ParseException e) {
			e.printStackTrace();
		}
		return StringDate;
	}

	/* 내일 날짜 */
	public static String onTomorrow(String day){
		// Mirrors onYesterDay one day forward, so the last day of a year becomes the first day of
		// the next; unparseable input comes back unchanged.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
		Date date = null;
		Calendar calendar = Calendar.getInstance();
		String StringDate = day;

		try {
			date = dateFormat.parse(day);
			calendar.setTime(date);
			calendar.add(Calendar.DATE, +1);
			StringDate = dateFormat.format(calendar.getTime());
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return StringDate;
	}

	/* 관심사 등록화면 이동 */
	public static void onFavorReg(Context context){
		// Logged-in users go to FavorActivity; everyone else gets the login popup instead.
		if(AppPreferences.getLOG_IN(context)){
			context.startActivity(new Intent(context, FavorActivity.class));
		}else{
			loginPopup(context);
		}
	}

	public static String changeNumber(int i){
		// Pads a single-digit value with a leading zero, so 7 gives "07" and 12 gives "12"; -5 is
		// two characters long and stays "-5".
		String item = String.valueOf(i);
		if(item.length() == 1){
			return "0" + i;
		}else{
			return String.valueOf(i);
		}
	}

	public static void goMainActivity(AppCompatActivity activity){
		// If MainActivity is already in the task, CLEAR_TOP finishes everything above it, and the
		// caller is finished as well.
		Intent intent = new Intent(activity, MainActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(intent);
		activity.finish();
	}

	public static void setIntent(Context context, Intent intent, String img, String path, int height){
		// Chooses img or path by the same low-memory flag that setMemoryImage uses and stores it
		// under a single "imgUrl" key, next to the height extra.
		if(AppPreferences.getLOWMEMORY(context)){
			intent.putExtra("imgUrl", img);
		}else{
			intent.putExtra("imgUrl", path);
		}
		intent.putExtra("height", height);
	}

	public static boolean checkCharge(){
		// The WebView cookie string for the domain lists entries separated by semicolons; any
		// entry containing debugMode, in its name or its value, counts as a match.
		String result = CookieManager.getInstance().getCookie(ApiUrls.COOKIE_DOMAIN);
		if(result != null){
			String[] split = result.split(";");

			for(int i = 0; i < split.length; i++){
				if(split[i].contains("debugMode")){
					return true;
				}
			}
		}
		return false;
	}

	public static void deleteCharge(Context context) {
	    // before - DebugCharge Cookie 삭제
        List<String> arr = new ArrayList<>();
		CookieManager manager = CookieManager.getInstance();
        String result = manager.getCookie(ApiUrls.COOKIE_DOMAIN);
        if(result != null){
            String[] split = result.split(";");

            for(int i = 0; i < split.length; i++){
                if(!split[i].contains("debugMode")){
                    arr.add(split[i]);
                }
            }
        }

        // Below LOLLIPOP the older removeAllCookie is used; from LOLLIPOP on, removeAllCookies
        // runs with no completion callback.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
            manager.removeAllCookie();
        }else {
            manager.removeAllCookies(null);
        }
        for(int i = 0; i < arr.size(); i++){
            manager.setCookie(ApiUrls.COOKIE_DOMAIN, arr.get(i).trim());
        }

		// after - okhttp 오브젝트에서 DebugCharge 삭제
		CookieStore cookieStore2 = new PersistentCookieStore2(context);
        // The okhttp store is then cleaned the same way: the first cookie whose name contains
        // debugMode is dropped, the store is rewritten with the rest and handed to ApiClient.
        List<Cookie> cookieList = cookieStore2.loadAll();
        for(int j = 0; j < cookieList.size(); j++){
			com.orhanobut.logger.Logger.e(cookieList.get(j).name() + "//" + cookieList.get(j).value());
			if(cookieList.get(j).name().contains("debugMode")){
				// break ends the loop after one removal, so the element that shifts into index j
				// is never skipped over.
				cookieList.remove(j);
				break;
			}
		}
		cookieStore2.clear();
		cookieStore2.saveAll(cookieList);
		ApiClient.setPersistorCookie(cookieStore2);
	}

	public static boolean isDebugCookie(Context context){
		// Reads the persisted okhttp cookies rather than the WebView store, so the result can
		// differ from checkCharge.
		CookieStore cookieStore2 = new PersistentCookieStore2(context);
		List<Cookie> cookieList = cookieStore2.loadAll();
		for(int j = 0; j < cookieList.size(); j++){
			if(cookieList.get(j).name().contains("debugMode")){
				return true;
			}
		}
		return false;
	}

	public static void checkDebugCharge(Context context){
		if(context != null){
			// Sets the flag only in the WebView cookie store; the okhttp store is not touched
			// here.
			CookieManager.getInstance().setCookie(ApiUrls.COOKIE_DOMAIN, "debugMode=Y");
		}
	}

	public static String onChangeDate(String text){
		// Drops a leading zero by keeping only the second character, so "07" gives "7".
		if(text.startsWith("0")){
			return text.substring(1, 2);
		}else{
			return text;
		}
	}

	public static String changeUrl(String mobile){
		// String.replace swaps every "_w" for "_m" and then every "/w/" for "/m/", so
		// ".../w/img_w.jpg" becomes ".../m/img_m.jpg".
		return mobile.replace("_w", "_m").replace("/w/", "/m/");
	}

	public static String getLauncherClassName(Context context){
		try {
			// Queries all launcher activities and returns the first one from this package; "" if
			// none matches or the query throws.
			Intent intent = new Intent(Intent.ACTION_MAIN);
			intent.addCategory(Intent.CATEGORY_LAUNCHER);
			PackageManager pm = context.getPackageManager();
			final List<ResolveInfo> apps = pm.queryIntentActivities(intent, 0);
			for (ResolveInfo temp : apps) {
				if (temp.activityInfo.applicationInfo.packageName.equalsIgnoreCase(context.getPackageName()))
					return temp.activityInfo.name;
			}
		} catch (Exception e) {
			return "";
		}
		return "";
	}

	public static int getAgeYear(Context context){
		// The current year minus the stored age plus one, so a stored age of 30 in year Y gives Y
		// - 29.
		return Integer.parseInt(CommonUtils.getTime("yyyy")) - AppPreferences.getMY_AGE(context) + 1;
	}

	public static boolean isWoman(Context context){
		return AppPreferences.getCHECK_GENDER(context).equals("F");
	}

    public static String getFollowImagePath(Context context, String followImg, String path, String women, String followGender){
        try{
            // followImg wins when non-null. Otherwise a user with gender F gets women only when
            // followGender is "M", and any other user gets women when it is non-empty; in every
            // other case path comes back unchanged. Exceptions such as a null followGender are
            // caught and leave path as it was.
            if(followImg != null){
				path = followImg;
            }else{
                // Female
                if(AppPreferences.getCHECK_GENDER(context).equals("F")){
                    if(followGender.equals("M")){
                        path = women;
                    }
                }else{
                    if(women != null){
                        if(women.length() != 0){
                            path = women;
                        }
                    }
                }
            }
        }catch(Exception e){
            e.printStackTrace();
        }

        return path;
    }

	public static String getFollowImagePath(Context context, String followImg, String path, String men){
		try{
			// followImg wins when non-null; otherwise a user without gender F gets men when
			// non-empty, and a user with gender F keeps path.
			if(followImg != null){
				path = followImg;
			}else{
				// Not Female
				if(!AppPreferences.getCHECK_GENDER(context).equals("F")){
					if(men != null){
						if(men.length() != 0){
							path = men;
						}
					}
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		return path;
	}

	public static String getImagePath(Context context, String img, String men){
		String item = "";
		// A user with gender F gets img; others get men when non-empty and fall back to img
		// otherwise.
		if(AppPreferences.getCHECK_GENDER(context).equals("F")){
			item = img;
		}else{
			if(men != null){
				if(men.length() != 0){
					item = men;
				}else{
					item = img;
				}
			}else{
				item = img;
			}
		}

		return item;
	}

    public static String getImagePath(Context context, String path, String img, String key){
        String item = "";
        // For a user with gender F, img is used only when key is "M" and img is non-null. For
        // others, key "F" forces path, and otherwise a non-empty img wins. key must be non-null.
        if(AppPreferences.getCHECK_GENDER(context).equals("F")){
            if(key.equals("M") && img != null){
                item = img;
            }else{
                item = path;
            }
        }else{
            if(key.equals("F")){
                item = path;
            }else{
                if(img != null){
                    if(img.length() != 0){
                        item = img;
                    }else{
                        item = path;
                    }
                }else{
                    item = path;
                }
            }
        }

        return item;
    }

    /* 한글 포함 여부에 따라 길이 제한 */
    public static String ContainHanGul(String strKor){
		try{
			// A string containing any Hangul jamo or syllable is cut to 8 characters, and any
			// other string to 10; matches tests the whole string, hence the .* on both ends.
			if(strKor.matches(".*[ㄱ-ㅎㅏ-ㅣ가-힣]+.*")){
				// 한글일 경우
				if(strKor.length() > 8){
					return strKor.substring(0, 8);
				}
			}else{
				if(strKor.length() > 10){
					return strKor.substring(0, 10);
				}
			}
		}catch (PatternSyntaxException ex){
			// The fallback applies the 8-character limit.
			if(strKor.length() > 8){
				return strKor.substring(0, 8);
			}
		}

		return strKor;
	}

	/* AD BRIX PERCENT */
	public static boolean AdBrixisRecord(Context context) {
    	// Retention events are recorded only when the stored FIRST_PERCENT is below CALL_VALUE, so
    	// 30 against 50 records and 50 against 50 does not.
    	return AppPreferences.getFIRST_PERCENT(context) < AppPreferences.getCALL_VALUE(context);
	}

	public static void  onHandler(final View view){
		// The view is disabled at once and re-enabled after Constants.CLICK_DELAY milliseconds,
		// which blocks repeated taps. Handler() binds to the calling thread's looper, so this must
		// run on a looper thread such as the main thread.
		view.setEnabled(false);
		Handler mhandler = new Handler();
		mhandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				view.setEnabled(true);
			}
		}, Constants.CLICK_DELAY);
	}

	public static String encodeToBase64_TRANS(Bitmap image) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// PNG is lossless, so the quality value of 100 has no effect; DEFAULT wraps the Base64
		// output into lines, which decodeBase64 reads back.
		image.compress(Bitmap.CompressFormat.PNG, 100, baos);
		byte[] b = baos.toByteArray();
		return Base64.encodeToString(b, Base64.DEFAULT);
	}

	public static Bitmap decodeBase64(String input) {
		byte[] decodedBytes = Base64.decode(input, 0);
		// Malformed Base64 throws IllegalArgumentException, and bytes that do not form a decodable
		// image give null.
		return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
	}

	public static String getRealPathFromURI(Context context, Uri contentUri) {
		String res;
		// Without a cursor, the URI's own path is returned; otherwise the DATA column of the first
		// row is read and the cursor is closed.
		Cursor cursor = context.getContentResolver().query(contentUri, null, null, null, null);
		if (cursor == null) {
			res = contentUri.getPath();
		} else {
			cursor.moveToFirst();
			int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
			res = cursor.getString(idx);
			cursor.close();
		}
		return res;
	}

	public static void setFilter(Context context, TextView sFilter, String age){
		// Age codes 1, 2 and 3 map to the age02, age03 and age04 labels, and other codes are
		// ignored. trim removes the trailing space and the substring the final comma, so "1,3"
		// gives the age02 and age04 labels joined by ", ".
		String[] split = age.split(",");

		String text = "";
		for(int i = 0; i < split.length; i++){
			if(split[i].equals("1")){
				text += context.getString(R.string.age02) + ", ";
			}else if(split[i].equals("2")){
				text += context.getString(R.string.age03) + ", ";
			}else if(split[i].equals("3")){
				text += context.getString(R.string.age04) + ", ";
			}
		}
		text = text.trim();
		if(text.length() > 0){
			text = text.substring(0, text.length() - 1);
		}
		sFilter.setText(text);
	}

	public static void setFilter(Context context, TextView sFilter, String isLowPrice, String isHighPrice, String age, int order, String shopIds, String terms){
		String lowPrice = "";
		String strAge = "";
		String strOrder = "";
		String strShopIds = "";
		String strTerms = "";
		// Prices shrink to their leading digits: a 6-character value keeps two and any other
		// length keeps one, so "150000" gives 15 and "30000" gives 3. Only a high value uses
		// filter01, only a low value filter02, and both use filter03.
		if(!TextUtils.isEmpty(isLowPrice) || !TextUtils.isEmpty(isHighPrice)){
			if(TextUtils.isEmpty(isLowPrice)){
				int price = 0;
				if(isHighPrice.length() == 6){
					price = Integer.parseInt(isHighPrice.substring(0, 2));
				}else{
					price = Integer.parseInt(isHighPrice.substring(0, 1));
				}

				lowPrice = context.getString(R.string.filter01).replace("{NUMBER}", String.valueOf(price));
			}else if(TextUtils.isEmpty(isHighPrice)){
				int price = 0;
				if(isLowPrice.length() == 6){
					price = Integer.parseInt(isLowPrice.substring(0, 2));
				}else{
					price = Integer.parseInt(isLowPrice.substring(0, 1));
				}

				lowPrice = context.getString(R.string.filter02).replace("{NUMBER}", String.valueOf(price));
			}else{
				int lPrice = 0;
				if(isLowPrice.length() == 6){
					lPrice = Integer.parseInt(isLowPrice.substring(0, 2));
				}else{
					lPrice = Integer.parseInt(isLowPrice.substring(0, 1));
				}

				int hPrice = 0;
				if(isHighPrice.length() == 6){
					hPrice = Integer.parseInt(isHighPrice.substring(0, 2));
				}else{
					hPrice = Integer.parseInt(isHighPrice.substring(0, 1));
				}


				lowPrice = context.getString(R.string.filter03).replace("{NUMBER1}", String.valueOf(lPrice)).replace("{NUMBER2}", String.valueOf(hPrice));
			}
		}

		if(!TextUtils.isEmpty(age)){
			String[] split = age.split(",");
			String text = "";
			for(int i = 0; i < split.length; i++){
				if(split[i].equals("1")){
					text += context.getString(R.string.age02) + ", ";
				}else if(split[i].equals("2")){
					text += context.getString(R.string.age03) + ", ";
				}else if(split[i].equals("3")){
					text += context.getString(R.string.age04) + ", ";
				}
			}

			strAge = text;
		}

		// The labels come from favor_order when the context is an Activity whose class is named
		// FavorActivity, and from order otherwise; the context must be an Activity, and order
		// indexes the array directly, so it must be in range.
		boolean isFavorStatus = ((Activity)context).getClass().getSimpleName().equals("FavorActivity");
		String[] order_category =  isFavorStatus ? context.getResources().getStringArray(R.array.favor_order) : context.getResources().getStringArray(R.array.order);
		strOrder = order_category[order];

		// Each non-empty part ends in " + ", so the final trim and substring remove the last "+"
		// and its space; parts A and B give "A + B".
		if(!TextUtils.isEmpty(lowPrice)){
			lowPrice += " + ";
		}
		if(!TextUtils.isEmpty(strAge)){
			strAge = strAge.trim();
			// Drops the trailing comma left by the age loop before adding the separator.
			strAge = strAge.substring(0, strAge.length() - 1);
			strAge += " + ";
		}
		if(!TextUtils.isEmpty(strOrder)){
			strOrder += " + ";
		}

		if(!TextUtils.isEmpty(shopIds)){
			String[] split = shopIds.split(",");
			// A single shop id is shown as it is; several go through shop_etc with the first id
			// and the count of the others, so "a,b,c" fills NAME with a and COUNT with 2.
			if(split.length == 1){
				strShopIds = shopIds + " + ";
			}else{
				strShopIds = context.getString(R.string.shop_etc).replace("{NAME}", split[0]).replace("{COUNT}", String.valueOf(split.length - 1)) + " + " ;
			}
		}

		if(!TextUtils.isEmpty(terms)){
			strTerms = terms + " + ";
		}

		String text = lowPrice + strAge + strOrder + strShopIds + strTerms;
		text = text.trim();
		text = text.substring(0, text.length() - 1).trim();
		sFilter.setText(text);
	}

	public		static		void		checkNetwork(String text, Context context){
	}

	public static int getOrderValue(int type){
		// Maps type 0, 1, 2 and 3 to 0, 2, 3 and 4; no type produces 1, and any other type gives
		// 0.
		if(type == 0){
			return 0;
		}else if(type == 1){
			return 2;
		}else if(type == 2){
			return 3;
		}else if(type == 3){
			return 4;
		}
		return 0;
	}

	public static String getShopName(String eName, String kName){
		// kName wins when non-null and eName is used otherwise, the reverse of the preference in
		// getShopNameSub(String, String).
		if(kName == null){
			return eName;
		}else{
			return kName;
		}
	}

	public static String getShopNameSub(String shopName){
		// Returns the name unchanged, without the six-character cut of the two-argument overload.
		return shopName;
	}
}
