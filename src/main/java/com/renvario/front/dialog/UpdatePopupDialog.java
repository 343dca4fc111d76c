/*
 * Builds a dimmed update-style popup with a title, two description lines and one or two buttons.
 * The constructors only fill fields. onCreate, run on the first show, applies the dim, inflates
 * the layout, sets the texts in initViews and then binds the buttons in bindListeners, which needs
 * the layouts that initViews found. setLeftClick therefore matters only before the first show.
 * onItem works only after onCreate, because the views it recolors are looked up there.
 */
package com.renvario.front.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvario.front.R;
import com.renvario.front.utils.CommonUtils;

public class UpdatePopupDialog extends Dialog {
    Context context;
    private String title;
    private String content;
    private String subtitle;

    private TextView titleView;
    private TextView des01View;
    private TextView des02View;
    private TextView leftView;
    private TextView delView;

    private RelativeLayout cancelLayout;
    private RelativeLayout delLayout;

    private View.OnClickListener leftListener;
    private View.OnClickListener rightListener;

    String leftText = null;
    String rightText = null;
    int index = 0;

    boolean enabled = true;
    UpdatePopupDialog self;

    /**
     * No texts or listeners are stored, so neither button gets a listener and the texts stay as in
     * the layout, except the right label, which initViews always overwrites.
     */
    public UpdatePopupDialog(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.self = this;
    }
    /**
     * Fullscreen variant of the translucent theme that keeps only a cancel listener, so
     * bindListeners leaves a single button.
     */
    public UpdatePopupDialog(Context context, View.OnClickListener cancelListener) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        this.context = context;
        this.leftListener = cancelListener;
        this.self = this;
    }
    public UpdatePopupDialog(Context context, String title, String content, View.OnClickListener leftListener, View.OnClickListener rightListener) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;
        this.title = title;
        this.content= content;
        this.leftListener = leftListener;
        this.rightListener = rightListener;
        this.self = this;
    }
    public UpdatePopupDialog(Context context, String title, String content, View.OnClickListener leftListener, View.OnClickListener rightListener, String rightText) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;
        this.title = title;
        this.content= content;
        this.leftListener = leftListener;
        this.rightListener = rightListener;
        this.rightText = rightText;
        this.self = this;
    }
    public UpdatePopupDialog(Context context, String title, String content, View.OnClickListener leftListener, View.OnClickListener rightListener, String leftText , String rightText) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;
        this.title = title;
        this.content= content;
        this.leftListener = leftListener;
        this.rightListener = rightListener;
        this.leftText = leftText;
        this.rightText = rightText;
        this.self = this;
    }

    public UpdatePopupDialog(Context context, String title, String content, View.OnClickListener leftListener, View.OnClickListener rightListener, String leftText , String rightText, int index) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;
        this.title = title;
        this.content= content;
        this.leftListener = leftListener;
        this.rightListener = rightListener;
        this.leftText = leftText;
        this.rightText = rightText;
        this.index = index;
        this.self = this;
    }

    public UpdatePopupDialog(Context context, String title, String content, View.OnClickListener leftListener, String leftText) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;
        this.title = title;
        this.leftListener = leftListener;
        this.content= content;
        this.leftText = leftText;
        this.self = this;
    }

    public UpdatePopupDialog(Context context, String title, String content, View.OnClickListener leftListener, String leftText, boolean enabled) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;
        this.title = title;
        this.leftListener = leftListener;
        this.content= content;
        this.leftText = leftText;
        this.enabled = enabled;
        this.self = this;
    }

    /**
     * This is the only constructor that sets subtitle, which fills the second description line;
     * the others leave that line with its layout text.
     */
    public UpdatePopupDialog(Context context, String title, String content, String subtitle, View.OnClickListener leftListener, String leftText) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;
        this.title = title;
        this.leftListener = leftListener;
        this.content= content;
        this.subtitle = subtitle;
        this.leftText = leftText;
        this.self = this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A fresh LayoutParams with FLAG_DIM_BEHIND and dimAmount 0.4 replaces the window
        // attributes and darkens the screen behind by 40 percent.
        WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
        lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lpWindow.dimAmount = 0.4f;

        getWindow().setAttributes(lpWindow);

        setContentView(R.layout.dialog_popup_update);
        initViews();
        bindListeners(leftListener, rightListener);
    }

    /**
     * The listener is read only in onCreate, so this must run before the first show to have any
     * effect.
     */
    public void setLeftClick(View.OnClickListener left) {
        this.leftListener = left;
    }

    public UpdatePopupDialog getCustomDialog(){
        return self;
    }

    /**
     * In the two-button case only the listeners are attached; the right label was already set in
     * initViews, and the left label keeps the layout text even when leftText was given.
     */
    private void bindListeners(View.OnClickListener left, View.OnClickListener right){
        if(left != null && right != null){
            cancelLayout.setOnClickListener(left);
            delLayout.setOnClickListener(right);
        }else if(left != null && right == null){
            if(!TextUtils.isEmpty(leftText))
                leftView.setText(leftText);

            cancelLayout.setOnClickListener(left);
            delLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Highlights the right button with a main_color background and white text, resolving both
     * colors through the stored context; delLayout and delView exist only after initViews has run
     * in onCreate.
     */
    public void onItem (){
        delLayout.setBackgroundColor(CommonUtils.getColor(context, R.color.main_color));
        delView.setTextColor(CommonUtils.getColor(context, R.color.white));
    }

    private void initViews(){
        titleView = findViewById(R.id.dialog_popup_tv_title);
        des01View = findViewById(R.id.dialog_popup_tv_des01);
        des02View = findViewById(R.id.dialog_popup_tv_des02);
        // Each text is written only when it is non-empty, so a null or empty value leaves the
        // layout's own text in place.
        if(!TextUtils.isEmpty(title))
            titleView.setText(title);
        if(!TextUtils.isEmpty(content))
            des01View.setText(content);
        if(!TextUtils.isEmpty(subtitle))
            des02View.setText(subtitle);

        delView = findViewById(R.id.dialog_popup_tv_del);
        // Unlike the texts above, the right label is set unconditionally, so a null rightText
        // leaves the button blank, because TextView shows null as empty text.
        delView.setText(rightText);
        cancelLayout = findViewById(R.id.dialog_popup_layout_cancel);
        leftView = findViewById(R.id.dialog_popup_tv_left);
        delLayout = findViewById(R.id.dialog_popup_layout_del);
    }
}
