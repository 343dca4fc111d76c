/*
 * Shows a dimmed, translucent popup with a title line, a circular profile picture loaded through
 * Glide, and a cancel and a confirm button. The constructor only stores the activity, title, image
 * path and both listeners. onCreate then applies the dim, inflates the layout, fills the views in
 * initViews and finally adjusts the buttons in bindListeners. That order is required because
 * bindListeners uses the button layouts that initViews looks up.
 */
package com.renvario.front.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvario.front.R;
import com.renvario.front.api.ApiUrls;
import com.renvario.front.utils.GlideApp;

public class FollowPopupDialog extends Dialog {
    Activity activity;
    private String title;
    private String imageUrl;

    private TextView titleView;

    private RelativeLayout cancelLayout;
    private RelativeLayout delLayout;

    private View.OnClickListener cancelListener;
    private View.OnClickListener confirmListener;

    int index = 0;

    FollowPopupDialog self;

    public FollowPopupDialog(Activity activity, String title, String imageUrl, View.OnClickListener cancelListener, View.OnClickListener confirmListener) {
        // The translucent, title-less theme lets the dimmed activity show around the popup's own
        // layout.
        super(activity, android.R.style.Theme_Translucent_NoTitleBar);
        this.activity = activity;
        this.title= title;
        this.imageUrl= imageUrl;
        this.cancelListener = cancelListener;
        this.confirmListener = confirmListener;
        this.self = this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A fresh LayoutParams replaces the window attributes; FLAG_DIM_BEHIND with dimAmount 0.4
        // darkens whatever is behind the popup by 40 percent.
        WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
        lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lpWindow.dimAmount = 0.4f;

        getWindow().setAttributes(lpWindow);

        setContentView(R.layout.dialog_popup_follow);
        initViews();
        bindListeners(cancelListener, confirmListener);

    }

    private void bindListeners(View.OnClickListener left, View.OnClickListener right){
        // initViews has already attached both listeners; here a null right listener also hides the
        // confirm layout, leaving a single cancel button. When left is null nothing changes here.
        if(left != null && right != null){
            cancelLayout.setOnClickListener(left);
            delLayout.setOnClickListener(right);
        }else if(left != null && right == null){
            cancelLayout.setOnClickListener(left);
            delLayout.setVisibility(View.GONE);
        }
    }

    private void initViews(){
        titleView = findViewById(R.id.dialog_popup_tv_des01);
        titleView.setText(title);

        TextView des02View = findViewById(R.id.dialog_popup_tv_des02);

        cancelLayout = findViewById(R.id.dialog_popup_layout_cancel);
        delLayout = findViewById(R.id.dialog_popup_layout_del);

        ImageView mImgProfile = findViewById(R.id.mImgProfile);
        ImageView mImgHide01 = findViewById(R.id.mImgHide01);
        ImageView mImgHide02 = findViewById(R.id.mImgHide02);


        // Profile Image set
        if (imageUrl != null) {
            // The image request starts only while the activity is not finishing, so Glide is never
            // bound to an activity on its way out; in that case the picture view keeps its layout
            // content.
            if (!activity.isFinishing()) {
                // Paths not starting with "http" (which also covers "https") are prefixed, e.g.
                // "a/b.jpg" becomes ApiUrls.STA1_IMG + "a/b.jpg".
                if (!imageUrl.startsWith("http"))
                    imageUrl = ApiUrls.STA1_IMG + imageUrl;
                GlideApp
                        .with(activity)
                        .load(imageUrl)
                        .circleCrop()
                        .into(mImgProfile);
            }
        } else {
            // Without an image path, the profile view and mImgHide01 are removed and mImgHide02 is
            // shown in their place.
            mImgHide01.setVisibility(View.GONE);
            mImgHide02.setVisibility(View.VISIBLE);
            mImgProfile.setVisibility(View.GONE);
        }


        cancelLayout.setOnClickListener(cancelListener);
        delLayout.setOnClickListener(confirmListener);
    }
}
