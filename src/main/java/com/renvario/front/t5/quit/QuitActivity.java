/*
 * Runs the membership withdrawal screen. The user must tick an agreement box and pick a reason
 * from a bottom popup, and only then does the quit button turn to the main colour and onQuitLast
 * post the reason. The popup's click listener records selectedIndex and sets hasSelection, and the
 * dismiss listener copies that reason's text onto the screen. On a successful reply, logoutLocally
 * prunes cookies, empties the application's lists, resets login preferences and goes to the main
 * screen. dialogShowing stops the back key from leaving while the popup is up.
 */
package com.renvario.front.t5.quit;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.renvario.front.BaseActivity;
import com.renvario.front.R;
import com.renvario.front.STA1Application;
import com.renvario.front.api.ApiCallback;
import com.renvario.front.api.ApiClient;
import com.renvario.front.api.ApiUrls;
import com.renvario.front.api.BidCookieCallback;
import com.renvario.front.api.cookie.persistence.CookieStore;
import com.renvario.front.api.cookie.persistence.PersistentCookieStore2;
import com.renvario.front.binding.QuitBinding;
import com.renvario.front.libs.dialog.ContentHolder;
import com.renvario.front.libs.dialog.DialogClickListener;
import com.renvario.front.libs.dialog.DialogDismissListener;
import com.renvario.front.libs.dialog.PopupDialog;
import com.renvario.front.utils.ActivityTransitions;
import com.renvario.front.utils.AppPreferences;
import com.renvario.front.utils.CommonUtils;
import com.renvario.front.utils.TrackingConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import okhttp3.Cookie;
import okhttp3.ResponseBody;

public class QuitActivity extends BaseActivity {

    QuitBinding binding;
    PopupDialog dialog;
    Context context;
    QuitViewHolder holder;
    View holderView;
    /**
     * Zero-based index of the chosen reason row; -1 means no reason chosen yet, which keeps the
     * quit button inactive.
     */
    int selectedIndex = -1;
    /**
     * Set by a row click and consumed by the dismiss listener, so a dismiss from cancelling does
     * not overwrite the shown reason.
     */
    boolean hasSelection;
    boolean dialogShowing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTransitions.onLeftSlide(this);
        binding = DataBindingUtil.setContentView(this, R.layout.quit_);

        context = this;
        initViews();
    }

    private void initViews() {

        // The tag holds the checkbox state as a Boolean; seeding it with false lets the casts in
        // onCheck, updateQuitButton and onQuitLast unbox without a null.
        binding.mImgCheck.setTag(false);
        // The reason view is inflated once with no parent and reused for every popup, so row
        // styling persists between openings and must be reset by hand.
        holderView = LayoutInflater.from(this).inflate(R.layout.quit_viewholder, null);
        holder = new QuitViewHolder(holderView);
    }

    public void onCheck(View v) {


        // Toggles the stored state: false becomes true with the main-colour background and visible
        // tick, true becomes false with the grey background and hidden tick.
        if (!(boolean) binding.mImgCheck.getTag()) {
            binding.mLayoutCheck.setBackgroundColor(CommonUtils.getColor(context, R.color.main_color));
            binding.mImgCheck.setVisibility(View.VISIBLE);
            binding.mImgCheck.setTag(true);
        } else {
            binding.mLayoutCheck.setBackgroundColor(CommonUtils.getColor(context, R.color.cd2d4d6));
            binding.mImgCheck.setVisibility(View.GONE);
            binding.mImgCheck.setTag(false);
        }
        updateQuitButton();
    }


    public void showQuit(View v) {

        // The click handler resets every row to unselected, so the previously chosen row is
        // re-highlighted here each time the popup opens.
        if(selectedIndex!=-1) {
            CommonUtils.setOrderBackground(context, holder.layouts[selectedIndex]);
            setItemSelected(holder.layouts[selectedIndex].getChildAt(0), true);
        }
        dialog = PopupDialog.newDialog(this)
                .setContentHolder(holder)
                .setOnClickListener(new DialogClickListener() {
                    @Override
                    public void onClick(PopupDialog dialog, View hit) {

                        // Row ids map in order to indexes 0 to 5, matching the layouts array;
                        // clicking quit_layouthide04 gives selectedIndex 2. Any other id leaves
                        // selectedIndex unchanged.
                        switch (hit.getId()) {

                            case R.id.quit_layouthide02:
                                selectedIndex = 0;
                                break;

                            case R.id.quit_layouthide03:
                                selectedIndex = 1;
                                break;

                            case R.id.quit_layouthide04:
                                selectedIndex = 2;
                                break;

                            case R.id.quit_layouthide05:
                                selectedIndex = 3;
                                break;

                            case R.id.quit_layouthide06:
                                selectedIndex = 4;
                                break;

                            case R.id.quit_layouthide07:
                                selectedIndex = 5;
                                break;

                        }

                        for (int i = 0; i < holder.layouts.length; i++) {

                            holder.layouts[i].setBackgroundColor(CommonUtils.getColor(QuitActivity.this, R.color.white));
                            setItemSelected(holder.layouts[i].getChildAt(0), false);
                        }
                        hasSelection = true;

                        // Dismissing runs dismissListener, which sees hasSelection and shows the
                        // chosen text.
                        QuitActivity.this.dialog.dismiss();
                    }
                })
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .setOnDismissListener(dismissListener)
                .create();

        dialog.show();
        dialogShowing = true;

    }

    DialogDismissListener dismissListener = new DialogDismissListener() {
        @Override
        public void onDismiss(PopupDialog popupDialog) {
            // Also runs when the popup is cancelled by touch or key, since setCancelable(true) is
            // used above.
            dialogShowing =false;

            if(hasSelection){
                hasSelection = false;

                // The first child of each reason row is cast to a TextView; its label becomes the
                // displayed reason.
                String selectedText = ((TextView) holder.layouts[selectedIndex].getChildAt(0))
                        .getText().toString();
                binding.mTvWhy.setText(selectedText);
                updateQuitButton();
            }
        }
    };

    private void updateQuitButton() {

        // Enabled look only when both conditions hold; the same test guards the request in
        // onQuitLast.
        if ((boolean) binding.mImgCheck.getTag() && selectedIndex != -1) {
            binding.mBtnQuit.setBackgroundColor(CommonUtils.getColor(context, R.color.main_color));
        } else {
            binding.mBtnQuit.setBackgroundColor(CommonUtils.getColor(context, R.color.cd4d7d9));
        }

    }


    public void onQuitLast(View v) {

        if ((boolean) binding.mImgCheck.getTag() && selectedIndex != -1) {

            CommonUtils.setAnalytics(context, TrackingConstants.SCREEN_QUIT, "");

            HashMap<String,Object> param = new HashMap<>();
           // The reason is sent as the zero-based row index, so the second row sends secedeCode 1.
           param.put("secedeCode",selectedIndex);

            ApiClient.getInstance(context).postMethod(ApiUrls.QUIT,param).enqueue(new BidCookieCallback<>(context, new ApiCallback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    try {
                        // The body is read as text and checked with CommonUtils.isSuccess; any
                        // exception while reading is printed and no message is shown.
                        String output = response.body().string();
                        if (CommonUtils.isSuccess(output)) {

                            logoutLocally();
                        } else {

                            // On a non-success reply the server's resultMessage field is shown in
                            // a one-button alert, and the user stays on this screen.
                            String msg = CommonUtils.alertMsg(output, "resultMessage");
                            CommonUtils.alertDialogOne(QuitActivity.this, msg);

                        }

                    } catch (Exception e) {
                        e.printStackTrace();

                    }


                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {

                }
            }));


        }


    }


    public void logoutLocally() {
        List<Cookie> keptCookies = new ArrayList<>();

        CookieStore cookieStore = new PersistentCookieStore2(context);

        List<Cookie> cookies = cookieStore.loadAll();
        Cookie cookie;
        // Keep only the _fid, debugMode and keepLogin cookies
        for (int i = 0; i < cookies.size(); i++) {
            cookie = cookies.get(i);


            // A cookie goes into keptCookies only when its name contains none of the three
            // substrings; every other cookie is dropped.
            if (!cookie.name().contains("_fid")
                    && !cookie.name().contains("debugMode")
                    && !cookie.name().contains("keepLogin")) {
                keptCookies.add(cookies.get(i));
            }


        }
        // The store is cleared before saving so only keptCookies remain, and is then handed to
        // ApiClient so later requests use the pruned set.
        cookieStore.clear();
        cookieStore.saveAll(keptCookies);
        ApiClient.setPersistorCookie(cookieStore);

        clearSessionLists();

        // Login flag, no-login settings and member sequence 0 are reset before navigating away.
        AppPreferences.setLOG_IN(QuitActivity.this, false);
        Http_NoLogin_Setting(context);
        AppPreferences.setMEMBER_SEQ(QuitActivity.this, 0);
        CommonUtils.goMainActivity(QuitActivity.this);
    }

    private void clearSessionLists() {

        // The favourite and follow lists live on the application object, so they are replaced with
        // empty lists to keep them from outliving the withdrawn session.
        STA1Application app = (STA1Application) getApplicationContext();
        app.setProdFavor(new ArrayList<>());
        app.setSFollow(new ArrayList<>());
        app.setBFollow(new ArrayList<>());

    }

    private void setItemSelected(View target, boolean isSelect) {
        // The target must be a TextView; selected rows get white text and unselected rows dark
        // text.
        TextView tv = (TextView) target;
        if (isSelect) {
            tv.setTextColor(CommonUtils.getColor(this, R.color.white));

        } else {

            tv.setTextColor(CommonUtils.getColor(this, R.color.c303030));
        }

    }


    /**
     * Holds the six reason rows in the same order as the click mapping in showQuit, so
     * layouts[selectedIndex] is always the row that was clicked.
     */
    public class QuitViewHolder extends ContentHolder {
        LinearLayout[] layouts;

        public QuitViewHolder(View holder) {
            super(holder);

            layouts = new LinearLayout[6];

            layouts[0] = holder.findViewById(R.id.quit_layouthide02);
            layouts[1] = holder.findViewById(R.id.quit_layouthide03);
            layouts[2] = holder.findViewById(R.id.quit_layouthide04);
            layouts[3] = holder.findViewById(R.id.quit_layouthide05);
            layouts[4] = holder.findViewById(R.id.quit_layouthide06);
            layouts[5] = holder.findViewById(R.id.quit_layouthide07);

        }


    }

    public void onBack(View v) {
        ActivityTransitions.onRightSlide(this);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key is always consumed; it only slides out when no popup is showing, so the
        // activity's default back handling never runs.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if(!dialogShowing) ActivityTransitions.onRightSlide(this);
                return true;

        }

        return super.onKeyDown(keyCode, event);
    }
}
