package com.renvario.front.popup;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.renvario.front.binding.PopupLoadingWebviewBinding;

/**
 * Loading spinner on popup_loading_webview, shown while a web page loads.
 */
public class WebViewLoadingDialog extends Dialog {

    public WebViewLoadingDialog(Context context) {
        // Translucent, title-less theme so only the spinner is drawn over the page.
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PopupLoadingWebviewBinding binding = PopupLoadingWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
