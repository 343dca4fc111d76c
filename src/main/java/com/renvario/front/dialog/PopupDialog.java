/*
 * Builds a dimmed message popup with one or two buttons and can render the message as HTML. Each
 * constructor stores the message, listeners, button labels and flags in fields; no view is touched
 * until onCreate runs on the first show. onCreate inflates the layout, looks the views up in
 * initViews and only then lets bindListeners attach listeners and labels. Because of that,
 * setLeftClick and setRightClick change the result only when they are called before the dialog is
 * first shown.
 */
package com.renvario.front.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvario.front.R;

public class PopupDialog extends Dialog {
    Context context;
    private String message;

    private TextView titleView;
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
    boolean html;
    PopupDialog self;

    /**
     * Two-button form that keeps the layout's default labels on both buttons.
     */
    public PopupDialog(Context context, String message, View.OnClickListener leftListener, View.OnClickListener rightListener) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;
        this.message= message;
        this.leftListener = leftListener;
        this.rightListener = rightListener;
        this.self = this;
    }
    /**
     * Two-button form that replaces only the right button's label.
     */
    public PopupDialog(Context context, String message, View.OnClickListener leftListener, View.OnClickListener rightListener, String rightText) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;
        this.message= message;
        this.leftListener = leftListener;
        this.rightListener = rightListener;
        this.rightText = rightText;
        this.self = this;
    }
    public PopupDialog(Context context, String message, View.OnClickListener leftListener, View.OnClickListener rightListener, String leftText , String rightText) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;
        this.message= message;
        this.leftListener = leftListener;
        this.rightListener = rightListener;
        this.leftText = leftText;
        this.rightText = rightText;
        this.self = this;
    }
    /**
     * With html true the message goes through Html.fromHtml, so tags in it are rendered instead of
     * being shown as text.
     */
    public PopupDialog(Context context, String message, View.OnClickListener leftListener, View.OnClickListener rightListener, String leftText , String rightText, boolean html) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;
        this.message= message;
        this.leftListener = leftListener;
        this.rightListener = rightListener;
        this.leftText = leftText;
        this.rightText = rightText;
        this.html = html;
        this.self = this;
    }

    /**
     * Single-button form: rightListener stays null, so bindListeners hides the right layout.
     */
    public PopupDialog(Context context, String message, View.OnClickListener leftListener, String leftText) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;
        this.message= message;
        this.leftListener = leftListener;
        this.leftText = leftText;
        this.self = this;
    }

    public PopupDialog(Context context, String message, View.OnClickListener leftListener, String leftText, boolean enabled) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;
        this.message= message;
        this.leftListener = leftListener;
        this.leftText = leftText;
        this.enabled = enabled;
        this.self = this;
    }

    /**
     * No listener is stored, so bindListeners takes neither branch and both button layouts stay as
     * the layout file defines them.
     */
    public PopupDialog(Context context, String message, boolean html) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.self = this;
        this.message= message;
        this.html = html;
    }

    /**
     * Uses the fullscreen variant of the translucent theme, which also hides the status bar; only
     * a cancel listener is kept, so the popup ends up with a single button.
     */
    public PopupDialog(Context context, View.OnClickListener cancelListener) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        this.context = context;
        this.leftListener = cancelListener;
        this.self = this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The dim setup is the same as in the other popups: the replaced window attributes darken
        // the screen behind by 40 percent.
        WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
        lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lpWindow.dimAmount = 0.4f;

        getWindow().setAttributes(lpWindow);

        setContentView(R.layout.dialog_popup);
        initViews();
        bindListeners(leftListener, rightListener);
    }

    /**
     * Takes effect only if called before the first show, because the stored listener and label are
     * read once, in onCreate.
     */
    public void setLeftClick(View.OnClickListener left, String leftText) {
        this.leftListener = left;
        this.leftText = leftText;
    }

    public void setRightClick(View.OnClickListener rightListener, String rightText) {
        this.rightListener = rightListener;
        this.rightText = rightText;
    }
    /**
     * Returns this same instance; every constructor sets self to this.
     */
    public PopupDialog getCustomDialog(){
        return self;
    }

    private void bindListeners(View.OnClickListener left, View.OnClickListener right){
        if(left != null && right != null){
            cancelLayout.setOnClickListener(left);
            delLayout.setOnClickListener(right);

            // TextUtils.isEmpty treats null and "" alike, so either one leaves the layout's
            // default button text.
            if(!TextUtils.isEmpty(rightText))
                delView.setText(rightText);

            if(!TextUtils.isEmpty(leftText))
                leftView.setText(leftText);
        }else if(left != null && right == null){
            if(!TextUtils.isEmpty(leftText))
                leftView.setText(leftText);

            cancelLayout.setOnClickListener(left);
            delLayout.setVisibility(View.GONE);
        }
    }

    private void initViews(){
        titleView = findViewById(R.id.dialog_popup_tv_title);

        // Html.fromHtml turns markup such as "<b>x</b>" into styled text; otherwise the message is
        // shown as written.
        if(html)
            titleView.setText(Html.fromHtml(message));
        else
            titleView.setText(message);

        delView = findViewById(R.id.dialog_popup_tv_del);
        cancelLayout = findViewById(R.id.dialog_popup_layout_cancel);
        leftView = findViewById(R.id.dialog_popup_tv_left);
        delLayout = findViewById(R.id.dialog_popup_layout_del);
    }
}
