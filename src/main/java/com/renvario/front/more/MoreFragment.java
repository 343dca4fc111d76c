/*
 * Runs a menu screen whose icons, labels and counter badges switch between a logged-in and a
 * logged-out look, driven by the login flag stored in AppPreferences. Once the activity is
 * created, initViews wires the view arrays, adds an in-layout toast and, one second later, asks
 * the server to confirm the login. That response rewrites the stored flag and member number, saves
 * age and push settings, and repaints through onLogUI. Two badges count rows of a local recent
 * table, either through getInfo or directly from ListItemData events passed to onUpdate. Logout
 * clears stored filters and shop choices, ends the Facebook SDK session, prunes cookies and
 * broadcasts over EventBus, while toastHandler plays the toast slides as chains of delayed
 * messages.
 */
package com.renvario.front.more;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.orhanobut.logger.Logger;
import com.facebook.login.LoginManager;
import com.renvario.front.MainActivity;
import com.renvario.front.R;
import com.renvario.front.api.ApiCallback;
import com.renvario.front.api.ApiClient;
import com.renvario.front.api.ApiUrls;
import com.renvario.front.api.BidCookieCallback;
import com.renvario.front.api.cookie.persistence.CookieStore;
import com.renvario.front.api.cookie.persistence.PersistentCookieStore2;
import com.renvario.front.binding.MoreBinding;
import com.renvario.front.binding.ToastBinding;
import com.renvario.front.db.RecentDbHelper;
import com.renvario.front.dialog.PopupDialog;
import com.renvario.front.event.ListItemData;
import com.renvario.front.model.LOG_IN;
import com.renvario.front.model.SHOP_MYLIST;
import com.renvario.front.ms.MyShopActivity;
import com.renvario.front.popup.PopupLogin;
import com.renvario.front.t5.admin.AdminActivity;
import com.renvario.front.t5.coupon.CouponActivity;
import com.renvario.front.t5.etc.AgreeActivity;
import com.renvario.front.t5.etc.CompanyActivity;
import com.renvario.front.t5.etc.PrivateActivity;
import com.renvario.front.t5.favor.FavorActivity;
import com.renvario.front.t5.guide.GuideActivity;
import com.renvario.front.t5.look.LookBookActivity;
import com.renvario.front.t5.order.OrderActivity;
import com.renvario.front.t5.quickjoin.QuickJoinActivity;
import com.renvario.front.t5.recently.ItemActivity;
import com.renvario.front.t5.recently.ShopActivity;
import com.renvario.front.utils.AppPreferences;
import com.renvario.front.utils.CommonUtils;
import com.renvario.front.utils.Constants;
import com.renvario.front.utils.TrackingConstants;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import retrofit2.Call;
import retrofit2.Response;

/**
 * The public methods that take a View have the click-handler shape used by data-binding layouts,
 * and binding.setMore(this) gives the more_ layout this instance; none of them reads its View
 * argument.
 */
public class MoreFragment extends Fragment {

    /**
     * Kept across view recreation: onCreateView inflates only while this is null and otherwise
     * returns the same view and binding, and onDestroyView detaches it so it can be placed again.
     */
    View rootView;
    /**
     * Both context and mainActivity are set in onAttach; onDetach clears only mainActivity, which
     * is why several methods restore it from context when it is null.
     */
    Context context;
    MainActivity mainActivity;
    MoreBinding binding;
    /**
     * Inflated once in initViews and added under mLayoutCover; toastBinding gives the toast
     * helpers and toastHandler its image, text and animated layout.
     */
    View toastView;
    ToastBinding toastBinding;

    /**
     * Each call makes a new instance with no arguments.
     */
    public static MoreFragment getInstance(){
        return new MoreFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates; later calls hand back the same view with its badge texts
        // and its toast child still in place.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.more_, container, false);
            binding.setMore(this);
            rootView = binding.getRoot();
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs again each time the view is recreated, so every step in initViews can repeat:
        // the arrays are refilled, the toast is added once thanks to the toastView guard, a new
        // helper is made and another login check is scheduled.
        initViews();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast expects the host to be MainActivity; any other host throws ClassCastException
        // here.
        mainActivity = (MainActivity) this.context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        try {
            // The host's loading indicator is dismissed before the reference is dropped; any
            // exception from this, such as a null reference, is printed and not rethrown.
            mainActivity.onLoadingDimiss();
            mainActivity = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the retained root from its old parent lets the next onCreateView return it into
        // a new container; adding a view that still has a parent throws IllegalStateException.
        if (rootView != null) {
            ViewGroup parentViewGroup = (ViewGroup) rootView.getParent();
            if (parentViewGroup != null) parentViewGroup.removeView(rootView);
        }
    }

    /**
     * Holds the last profile from the login check; it is null before the first response, after a
     * null body and after logout, and onMyInfo, onLoginRefresh and saveUserSettings depend on
     * that.
     */
    LOG_IN loginInfo;
    /**
     * Created in initViews and closed at the end of every getInfo; getReadableDatabase opens it
     * again on the next call.
     */
    RecentDbHelper dbHelper;

    /**
     * menuImages and menuTexts have three entries, matched by index to menuOffIcons and
     * menuOnIcons; of the six notiTexts badges this class uses index 0 for the shop count, 4 for
     * recent shops and 5 for recent items.
     */
    ImageView[] menuImages;
    TextView[] menuTexts;
    TextView[] notiTexts;

    /**
     * Order must match menuImages and menuTexts, since onLogUI reads all of them with one index;
     * the arrays must stay the same length or the loop throws.
     */
    int[] menuOffIcons = new int[] {
            R.drawable.icon_more_like_off,
            R.drawable.icon_more_coupon_off,
            R.drawable.icon_more_order_off
    };

    int[] menuOnIcons = new int[] {
            R.drawable.icon_more_like_on,
            R.drawable.icon_more_coupon_on,
            R.drawable.icon_more_order_on
    };

    private void initMenuViews() {
        menuImages = new ImageView[3];
        menuImages[0] = binding.mImgMenu03;
        menuImages[1] = binding.mImgMenu04;
        menuImages[2] = binding.mImgMenu05;

        menuTexts = new TextView[3];
        menuTexts[0] = binding.mTvMenu03;
        menuTexts[1] = binding.mTvMenu04;
        menuTexts[2] = binding.mTvMenu05;

        notiTexts = new TextView[6];
        notiTexts[0] = binding.mTvNoti01;
        notiTexts[1] = binding.mTvNoti02;
        notiTexts[2] = binding.mTvNoti03;
        notiTexts[3] = binding.mTvNoti04;
        notiTexts[4] = binding.mTvNoti05;
        notiTexts[5] = binding.mTvNoti06;
    }

    private void initViews() {
        initMenuViews();

        // The guard stops a repeated initViews from adding a second toast to mLayoutCover.
        // Inflating with a null parent drops the XML root's layout parameters, so addView gives
        // the toast the cover's default ones.
        if (toastView == null) {
            toastView = mainActivity.getLayoutInflater().inflate(R.layout.layout_toast, null);
            toastBinding = DataBindingUtil.bind(toastView);
            binding.mLayoutCover.addView(toastView);
        }

        dbHelper = new RecentDbHelper(context);

        // A Handler made with no arguments posts to the calling thread's Looper, here the main
        // thread, so the check runs there after one second; if the fragment is detached by then,
        // Http_LogIn restores mainActivity from context.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Http_LogIn(false);
            }
        }, 1000);
    }

    /**
     * Reads only the stored flag, not loginInfo, so calling it right after setLOG_IN shows the new
     * state. The logged-out branch also hides the shop-count badge, while the recent badges are
     * left alone because they come from the local table.
     */
    public void onLogUI() {
        if (AppPreferences.getLOG_IN(context)) {
            for (int i = 0; i < menuImages.length; i++) {
                menuImages[i].setBackgroundResource(menuOnIcons[i]);
                menuTexts[i].setTextColor(CommonUtils.getColor(context, R.color.c303030));
            }

            binding.mImgLog.setBackgroundResource(R.drawable.icon_more_logout);
            binding.mTvLog.setText(R.string.login06);
        }
        else {
            for (int i = 0; i < menuImages.length; i++) {
                menuImages[i].setBackgroundResource(menuOffIcons[i]);
                menuTexts[i].setTextColor(CommonUtils.getColor(context, R.color.c808080));
            }

            binding.mImgLog.setBackgroundResource(R.drawable.icon_more_login);
            binding.mTvLog.setText(R.string.login01);
            notiTexts[0].setVisibility(View.GONE);
        }
    }

    /**
     * 로그인 체크
     */
    public void Http_LogIn(final boolean showToast) {
        // Recent badges are refreshed first, even when logged out; the server is asked only while
        // the stored flag is true. Dots are removed from the app version before the URL is built,
        // so "2.3.1" becomes "231". An exception from opening the database in getInfo or from
        // building the call is printed and no request is sent.
        try {
            getInfo();

            if (mainActivity == null)
                mainActivity = (MainActivity) context;

            if (AppPreferences.getLOG_IN(context)) {
                String version = CommonUtils.getCheckVersion(context).replaceAll("\\.", "");
                Call<LOG_IN> api = ApiClient.getInstance(context).log_in(
                        ApiUrls.LOG_IN_CHECK(context, version));
                api.enqueue(new BidCookieCallback<>(context, new ApiCallback<LOG_IN>() {
                    @Override
                    public void onResponse(Call<LOG_IN> call, Response<LOG_IN> response) {
                        try {
                            loginInfo = response.body();

                            // Retrofit gives a null body for non-2xx responses as well as for an
                            // empty one; both are treated as logged out, with member number 0 and
                            // a cleared flag, and onLogUI then shows the off state.
                            if (loginInfo == null) {
                                AppPreferences.setMEMBER_SEQ(context, 0);
                                AppPreferences.setLOG_IN(context, false);
                            } else {
                                // Flag and member number are stored before saveUserSettings, which
                                // reads loginInfo. The toast plays only when the caller asks:
                                // onLoginRefresh passes true, while the delayed check and MYINFO
                                // events pass false.
                                AppPreferences.setLOG_IN(context, true);
                                AppPreferences.setMEMBER_SEQ(context, loginInfo.getPersonalSeq());

                                saveUserSettings();

                                if (showToast) {
                                    CommonUtils.setToast(context, toastBinding.mImgToast, toastBinding.mTvToast, Constants.TOAST_LOGIN);
                                    // TOAST_ANI_START slides the toast in and schedules its own
                                    // TOAST_ANI_END.
                                    toastHandler.sendEmptyMessage(Constants.TOAST_ANI_START);
                                }
                            }

                            onLogUI();
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<LOG_IN> call, Throwable t) {
                        // A network failure leaves the stored login state as it was and tells
                        // other EventBus listeners with NETWORK_ERROR.
                        EventBus.getDefault().post(new ListItemData(Constants.NETWORK_ERROR));
                    }
                }));
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Reached from toastHandler after a gender change; it refreshes the recent badges and, while
     * logged in, sends the same login check as Http_LogIn, posting NETWORK_ERROR on failure.
     */
    private void checkLoginStatus() {
        try {
            getInfo();

            if (mainActivity == null)
                mainActivity = (MainActivity) context;

            if (AppPreferences.getLOG_IN(context)) {
                String version = CommonUtils.getCheckVersion(context).replaceAll("\\.", "");
                Call<LOG_IN> api = ApiClient.getInstance(context).log_in(
                        ApiUrls.LOG_IN_CHECK(context, version));
                api.enqueue(new BidCookieCallback<>(context, new ApiCallback<LOG_IN>() {
                    @Override
                    public void onResponse(Call<LOG_IN> call, Response<LOG_IN> response) {
                        try {
                            if (mainActivity != null && !mainActivity.isFinishing()) {

                            }
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<LOG_IN> call, Throwable t) {
                        EventBus.getDefault().post(new ListItemData(Constants.NETWORK_ERROR));
                    }
                }));
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * 쇼핑몰 정보
     */
    public void Http_Shop_Info() {
        // No request while logged out; in that state onLogUI already hides the shop badge.
        if (!AppPreferences.getLOG_IN(context))
            return;

        Call<SHOP_MYLIST> api = ApiClient.getInstance(context).shop_mylist(
                ApiUrls.MYSHOP_LIST_INFO(context));
        api.enqueue(new BidCookieCallback<>(context, new ApiCallback<SHOP_MYLIST>() {
            @Override
            public void onResponse(Call<SHOP_MYLIST> call, Response<SHOP_MYLIST> response) {
                try {
                    SHOP_MYLIST list = response.body();

                    // A null body makes getShopCount throw, which the catch prints, leaving the
                    // badge unchanged. Counts above 999 are capped in the text, so 1200 shows
                    // "999" and 42 shows "42".
                    if (list.getShopCount() != 0) {
                        notiTexts[0].setVisibility(View.VISIBLE);
                        if (list.getShopCount() > 999) {
                            notiTexts[0].setText("999");
                        } else {
                            notiTexts[0].setText(String.valueOf(list.getShopCount()));
                        }
                    }
                    else {
                        // A zero count still writes "0" before hiding the badge.
                        notiTexts[0].setText("0");
                        notiTexts[0].setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<SHOP_MYLIST> call, Throwable t) {}
        }));
    }

    /**
     * DB 정보
     */
    public void getInfo() {
        // Opened outside the try, so a failure to open reaches the caller. Type '1' rows set badge
        // 5 and types '2' or '3' set badge 4; each badge gets its count as text and is hidden only
        // at zero, so 0 rows gives a hidden "0" and 7 rows a visible "7". It touches views, so it
        // must run on the main thread.
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        try {
            db.beginTransaction();

            String query = "select * from recent where type = '1'";
            Cursor cursor = db.rawQuery(query, null);
            // getCount makes SQLite run the query to count rows; only the count is used, never the
            // row contents.
            if (cursor.getCount() == 0)
                notiTexts[5].setVisibility(View.GONE);
            else
                notiTexts[5].setVisibility(View.VISIBLE);

            notiTexts[5].setText(String.valueOf(cursor.getCount()));
            cursor.close();

            String query2 = "select * from recent where type = '2' or type = '3'";
            cursor = db.rawQuery(query2, null);
            if (cursor.getCount() == 0)
                notiTexts[4].setVisibility(View.GONE);
            else
                notiTexts[4].setVisibility(View.VISIBLE);

            notiTexts[4].setText(String.valueOf(cursor.getCount()));

            // Marked successful only after both reads; the transaction holds no writes.
            db.setTransactionSuccessful();

            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // On every path the transaction ends and the helper closes, so no connection stays
            // open between calls.
            db.endTransaction();
            dbHelper.close();
        }
    }

    /**
     * Needs a non-null loginInfo. Age counts the birth year as age one: a current year 30 past the
     * birth year stores 31, and a birth year of 0 leaves the stored age untouched. Push method "S"
     * stores mode 1 and any other value 0; equals is called on the push method, so it must not be
     * null.
     */
    private void saveUserSettings() {
        if(loginInfo.getBirthYear() != 0) {
            int now = Integer.parseInt(CommonUtils.getTime("yyyy"));

            int age = (now - loginInfo.getBirthYear()) + 1;

            AppPreferences.setMY_AGE(context, age);
        }
        if (loginInfo.getPushMethod().equals("S"))
            AppPreferences.setPUSH_MODE(context, 1);
        else
            AppPreferences.setPUSH_MODE(context, 0);
    }

    /**
     * Kept in a field so both click listeners can dismiss the same dialog.
     */
    PopupDialog logoutDialog;
    public void onLog(View v) {
        // Logged out, the login popup opens; logged in, a confirmation appears whose left button
        // only dismisses and whose right button dismisses and then runs logout.
        if (!AppPreferences.getLOG_IN(context))
            startActivity(new Intent(context, PopupLogin.class));
        else {
            String dialogMessage = getString(R.string.dialoglogout);
            logoutDialog = new PopupDialog(context, dialogMessage, true);

            logoutDialog.setLeftClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    logoutDialog.dismiss();
                }
            }, getString(R.string.cancel));

            logoutDialog.setRightClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    logoutDialog.dismiss();
                    logout();
                }
            }, getString(R.string.ok));

            logoutDialog.show();
        }
    }

    /**
     * Needs mainActivity to be set. The filter and shop-choice entries are cleared for both the
     * "F" and "M" keys.
     */
    private void logout() {
        // 애널리틱스
        CommonUtils.setAnalyticsEventMain(context, TrackingConstants.ACTION_LOGOUT);

        // 디버그
        if (mainActivity.getDebugVisible())
            mainActivity.setDebugVisible(View.GONE);

        // 로그아웃 처리
        AppPreferences.setFAVOR_FILTER(context, "");
        AppPreferences.setMYSHOP_FILTER(context, "");
        AppPreferences.setMYSHOP(context, "F", "");
        AppPreferences.setMYSHOP_BRAND(context, "F", "");
        AppPreferences.setMYSHOP(context, "M", "");
        AppPreferences.setMYSHOP_BRAND(context, "M", "");


        // Facebook 로그아웃
        LoginManager.getInstance().logOut();

        // Must run before onLogUI, because it clears the stored login flag that onLogUI reads to
        // pick the logged-out look.
        getLogoutCookie();

        onLogUI();

        // With the profile gone, the next onLoginRefresh fetches a new one and plays the login
        // toast.
        loginInfo = null;

        EventBus.getDefault().post(new ListItemData(Constants.LOGOUT_REFRESH));
    }

    public void getLogoutCookie() {
        // Cookies whose names contain "_fid", "debugMode" or "keepLogin" are dropped and all
        // others are written back; matching is by substring and case-sensitive, so
        // "keepLoginToken" is dropped as well.
        List<Cookie> savedCookies = new ArrayList<Cookie>();

        CookieStore cookieStore = new PersistentCookieStore2(context);

        int position;

        List<Cookie> cookies = cookieStore.loadAll();
        for (position = 0; position < cookies.size(); position++) {
            // Every cookie name is written to the Logger at error level before filtering.
            Logger.e(cookies.get(position).name());

            if (!cookies.get(position).name().contains("_fid")
                    && !cookies.get(position).name().contains("debugMode")
                    && !cookies.get(position).name().contains("keepLogin")) {
                savedCookies.add(cookies.get(position));
            }
        }

        // The store is emptied and then given the kept list, so it ends with exactly the cookies
        // that passed the filter; ApiClient then receives this rewritten store.
        cookieStore.clear();
        cookieStore.saveAll(savedCookies);

        ApiClient.setPersistorCookie(cookieStore);

        // The stored login state is reset only after the cookies are rewritten, then the host's
        // Logout runs with context, so mainActivity must be set here.
        AppPreferences.setLOG_IN(context, false);
        AppPreferences.setMEMBER_SEQ(context, 0);

        mainActivity.Logout(context);
    }

    public void onShop(View v) {
        startActivity(new Intent(context, ShopActivity.class));
    }

    public void onItem(View v) {
        startActivity(new Intent(context, ItemActivity.class));
    }

    public void onMyInfo(View v) {
        try {
            // Logged out, AdminActivity opens with no extras; logged in, it gets five profile
            // fields from loginInfo.
            if (!AppPreferences.getLOG_IN(context)) {
                startActivity(new Intent(context, AdminActivity.class));
            }
            else {
                // If loginInfo is still null here, the NullPointerException is caught below. The
                // profile is then fetched again, and onMyInfo is called again if one arrives.
                Intent intent = new Intent(getActivity(), AdminActivity.class);
                intent.putExtra("id", loginInfo.getId());
                intent.putExtra("joinFrom", loginInfo.getJoinFrom());
                intent.putExtra("nickName", loginInfo.getNickName());
                intent.putExtra("profilePath", loginInfo.getProfilePath());
                intent.putExtra("pushYn", loginInfo.getPushYn());
                startActivity(intent);
            }
        }
        catch (Exception e) {
            if (loginInfo == null) {
                reloadLoginAndOpenMyInfo();
            }
            e.printStackTrace();
        }
    }

    public void onMyShop(View v) {
        Intent intent = new Intent(context, MyShopActivity.class);
        // shopcount is 0 when logged out, the host's getShopCnt when logged in, and 1 if reading
        // it throws.
        if (!AppPreferences.getLOG_IN(context))
            intent.putExtra("shopcount", 0);
        else {
            try {
                // Restores the host from context if onDetach cleared it, so getShopCnt can be read
                // after detachment.
                ensureMainActivity();
                intent.putExtra("shopcount", mainActivity.getShopCnt());
            }
            catch (Exception e) {
                e.printStackTrace();
                intent.putExtra("shopcount", 1);
            }
        }
        startActivity(intent);
    }

    public void onFavor(View v) {
        if (!AppPreferences.getLOG_IN(context))
            startActivity(new Intent(context, PopupLogin.class));
        else {
            startActivity(new Intent(context, FavorActivity.class));
        }
    }

    public void onCoupon(View v) {
        if (AppPreferences.getLOG_IN(context))
            startActivity(new Intent(context, CouponActivity.class));
        else
            startActivity(new Intent(context, PopupLogin.class));
    }

    public void onOrder(View v) {
        if (AppPreferences.getLOG_IN(context))
            startActivity(new Intent(context, OrderActivity.class));
        else
            startActivity(new Intent(context, PopupLogin.class));
    }

    public void onQuick(View v) {
        startActivity(new Intent(context, QuickJoinActivity.class));
    }

    public void onCompany(View v) {
        startActivity(new Intent(context, CompanyActivity.class));
    }

    public void onAgree(View v) {
        startActivity(new Intent(context, AgreeActivity.class));
    }

    public void onPrivate(View v) {
        startActivity(new Intent(context, PrivateActivity.class));
    }

    public void onAdSta1(View v) {
        // Opens the address held in string resource more16 with ACTION_VIEW in whichever app
        // handles it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.more16))));
    }

    public void onUse(View v) {
        // The host is told only while attached; GuideActivity opens either way.
        if (mainActivity != null)
            mainActivity.onGuideTip();

        startActivity(new Intent(context, GuideActivity.class));
    }

    public void onLookBook(View v) {
        startActivity(new Intent(context, LookBookActivity.class));
    }

    public void onBanner(View view) {
        // The analytics event is logged before the check, so it is sent whether or not the app
        // opens.
        CommonUtils.setAnalyticsEventMain(context, TrackingConstants.KAKAO_INQUIRY);

        // A null launch intent means the named package is not installed, and only a toast is
        // shown; otherwise BANNER_CLICK opens through the host activity, so mainActivity must be
        // set.
        if (context.getPackageManager().getLaunchIntentForPackage("com.kakao.talk") == null) {
            CommonUtils.setToast(context, R.string.nokakao);
        } else {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(ApiUrls.BANNER_CLICK));
            mainActivity.startActivity(i);
        }
    }

    /**
     * 이벤트 종류에 따라 알림 수, 로그인 정보, DB 정보 갱신
     */
    public void onUpdate(ListItemData data) {
        // Favorite events are ignored. For the two delete types mSeq carries the new count, not a
        // row id, so the badge is set without reading the table: mSeq 3 shows "3" and 0 hides it.
        // MYINFO reruns the login check without a toast, viewing and detail events recount from
        // the table, and other types do nothing.
        if (data.mType == Constants.FAVOR_REMOVE || data.mType == Constants.FAVOR_ADD)
            return;

        if (data.mType == Constants.RECENTLY_ITEM_DEL) {
            if (data.mSeq == 0)
                notiTexts[5].setVisibility(View.GONE);
            else
                notiTexts[5].setVisibility(View.VISIBLE);

            notiTexts[5].setText(String.valueOf(data.mSeq));
        }
        else if (data.mType == Constants.RECENTLY_SHOP_DEL) {
            if (data.mSeq == 0)
                notiTexts[4].setVisibility(View.GONE);
            else
                notiTexts[4].setVisibility(View.VISIBLE);

            notiTexts[4].setText(String.valueOf(data.mSeq));
        }
        else if (data.mType == Constants.MYINFO) {
            Http_LogIn(false);
        }
        else if (data.mType == Constants.RECENTLY_ITEM || data.mType == Constants.SHOP_DETAIL || data.mType == Constants.TIMELINE_DETAIL) {
            getInfo();
        }
    }

    public void onLoginRefresh() {
        // The profile is fetched, with the toast, only when none is held yet; the request is
        // asynchronous, so on that path loginInfo is still null at the check below and the
        // response saves the settings itself.
        if (loginInfo == null) {
            Http_LogIn(true);
        }

        // The look and the recent badges come from the stored flag and the local table, so they
        // update at once without waiting for the network.
        onLogUI();

        getInfo();

        // With a profile already held, age and push settings are saved again from it right away.
        if (loginInfo != null)
            saveUserSettings();
    }

    public void onSelGender() {
        // Any stored value other than "F", including an empty one, shows TOAST_SEL_WOMAN; "F"
        // shows TOAST_SEL_MAN. The toast is set after 200 ms and begins sliding in 100 ms later.
        if (!AppPreferences.getCHECK_GENDER(context).equals("F")) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    CommonUtils.setToast(context, toastBinding.mImgToast, toastBinding.mTvToast, Constants.TOAST_SEL_WOMAN);
                    toastHandler.sendEmptyMessageDelayed(Constants.TOAST_ANI_START_GENDER, 100);
                }
            }, 200);
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    CommonUtils.setToast(context, toastBinding.mImgToast, toastBinding.mTvToast, Constants.TOAST_SEL_MAN);
                    toastHandler.sendEmptyMessageDelayed(Constants.TOAST_ANI_START_GENDER, 100);
                }
            }, 200);
        }
    }

    /**
     * Created when the fragment is constructed and bound to that thread's Looper. Slide-in sets
     * translationY to 0; slide-out moves the toast down by its own height. The general chain is
     * START, then END after TOAST_TIME_DELAY; the gender chain adds CHANGE_GENDER 300 ms after its
     * END, which reruns the login check and the host's gender reload.
     */
    Handler toastHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            try {
                switch (msg.what) {
                    case Constants.TOAST_ANI_START:
                        toastBinding.mLayoutToast.setVisibility(View.VISIBLE);
                        toastBinding.mLayoutToast.animate().translationY(0).setDuration(Constants.TOAST_TIME_UPDOWN).withLayer();

                        toastHandler.sendEmptyMessageDelayed(Constants.TOAST_ANI_END, Constants.TOAST_TIME_DELAY);
                        break;
                    case Constants.TOAST_ANI_END:
                        toastBinding.mLayoutToast.animate().translationY(toastBinding.mLayoutToast.getHeight()).setDuration(Constants.TOAST_TIME_UPDOWN).withLayer();
                        break;
                    case Constants.TOAST_ANI_BASIC:
                        // Acts only on an invisible toast: it becomes visible and moves to the
                        // slid-out offset over TOAST_TIME_BASIC, ready for a later slide-in.
                        if (toastBinding.mLayoutToast.getVisibility() == View.INVISIBLE) {
                            toastBinding.mLayoutToast.setVisibility(View.VISIBLE);
                            toastBinding.mLayoutToast.animate().translationY(toastBinding.mLayoutToast.getHeight()).setDuration(Constants.TOAST_TIME_BASIC).withLayer();
                        }
                        break;
                    case Constants.CHANGE_GENDER:
                        checkLoginStatus();
                        mainActivity.onGenderReload();
                        break;

                    case Constants.TOAST_ANI_START_GENDER:
                        toastBinding.mLayoutToast.setVisibility(View.VISIBLE);
                        toastBinding.mLayoutToast.animate().translationY(0).setDuration(Constants.TOAST_TIME_UPDOWN).withLayer();

                        toastHandler.sendEmptyMessageDelayed(Constants.TOAST_ANI_END_GENDER, Constants.TOAST_TIME_DELAY);
                        break;
                    case Constants.TOAST_ANI_END_GENDER:
                        toastBinding.mLayoutToast.animate().translationY(toastBinding.mLayoutToast.getHeight()).setDuration(Constants.TOAST_TIME_UPDOWN).withLayer();
                        toastHandler.sendEmptyMessageDelayed(Constants.CHANGE_GENDER, 300);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Only mainActivity is cleared in onDetach and context stays set, so the host can be restored
     * from it here.
     */
    private void ensureMainActivity() {
        if (mainActivity == null) {
            mainActivity = (MainActivity) context;
        }
    }

    /**
     * Sends the same login check as Http_LogIn while logged in but leaves the stored flag and the
     * screen alone; onMyInfo(null) is safe because onMyInfo never reads its View. Nothing is sent
     * when logged out.
     */
    private void reloadLoginAndOpenMyInfo() {
        if (AppPreferences.getLOG_IN(context)) {
            String version = CommonUtils.getCheckVersion(context).replaceAll("\\.", "");
            Call<LOG_IN> api = ApiClient.getInstance(context).log_in(
                    ApiUrls.LOG_IN_CHECK(context, version));
            api.enqueue(new BidCookieCallback<>(context, new ApiCallback<LOG_IN>() {
                @Override
                public void onResponse(Call<LOG_IN> call, Response<LOG_IN> response) {
                    try {
                        // The body is stored even when null; onMyInfo is retried only with a profile.
                        loginInfo = response.body();
                        if (loginInfo != null)
                            onMyInfo(null);
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<LOG_IN> call, Throwable t) {
                    EventBus.getDefault().post(new ListItemData(Constants.NETWORK_ERROR));
                }
            }));
        }
    }
}
