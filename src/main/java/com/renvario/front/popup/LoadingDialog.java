package com.renvario.front.popup;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.renvario.front.binding.PopupLoadingBinding;

/**
 * Loading spinner on popup_loading, shown over the screen while a request runs. The detail form
 * shows the second spinner (mProgress02) as well.
 */
public class LoadingDialog extends Dialog {

    private PopupLoadingBinding binding;
    private boolean detail;

    public LoadingDialog(Context context) {
        // Translucent, title-less theme so only the spinner is drawn over the screen.
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = PopupLoadingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        showDetail();
    }

    /**
     * May be called before the first show; the flag is applied once the layout exists.
     */
    public void setDetail(boolean detail) {
        this.detail = detail;
        if (binding != null) {
            showDetail();
        }
    }

    private void showDetail() {
        binding.mProgress02.setVisibility(detail ? View.VISIBLE : View.GONE);
    }
}
