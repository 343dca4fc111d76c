package com.renvario.front.libs.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.FrameLayout;

/**
 * Dialog that shows a ContentHolder's view over the dimmed screen, placed by a gravity (a sheet
 * at the bottom, for example). Clicks on the content's views that have an id go to the
 * DialogClickListener. Built with newDialog(context)...create().
 */
public class PopupDialog extends Dialog {

    private static final int OVERLAY_COLOR = Color.parseColor("#66000000");

    private final ContentHolder contentHolder;
    private final DialogClickListener clickListener;
    private final DialogDismissListener dismissListener;
    private final int gravity;
    private final boolean cancelable;

    private PopupDialog(Builder builder) {
        // Translucent, title-less theme so the overlay below draws the whole screen.
        super(builder.context, android.R.style.Theme_Translucent_NoTitleBar);
        this.contentHolder = builder.contentHolder;
        this.clickListener = builder.clickListener;
        this.dismissListener = builder.dismissListener;
        this.gravity = builder.gravity;
        this.cancelable = builder.cancelable;
        setCancelable(cancelable);
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (dismissListener != null) {
                    dismissListener.onDismiss(PopupDialog.this);
                }
            }
        });
    }

    public static Builder newDialog(Context context) {
        return new Builder(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FrameLayout overlay = new FrameLayout(getContext());
        overlay.setBackgroundColor(OVERLAY_COLOR);
        overlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap outside the content closes the dialog when it is cancelable.
                if (cancelable) {
                    cancel();
                }
            }
        });

        FrameLayout container = new FrameLayout(getContext());
        // Keeps taps on the content's empty space from reaching the overlay.
        container.setClickable(true);
        overlay.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, gravity));

        View content = contentHolder.getContentView();
        // The holder's view may still sit in an earlier dialog built on the same holder.
        ViewGroup parent = (ViewGroup) content.getParent();
        if (parent != null) {
            parent.removeView(content);
        }
        container.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        assignClickListener(content);

        setContentView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        int animationRes = ViewUtils.getSlideAnimRes(gravity, true);
        if (animationRes != -1) {
            container.startAnimation(AnimationUtils.loadAnimation(getContext(), animationRes));
        }
    }

    /**
     * Every view of the content that has an id reports its clicks, children first.
     */
    private void assignClickListener(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                assignClickListener(group.getChildAt(i));
            }
        }
        // AdapterView does not take a click listener.
        if (view.getId() == View.NO_ID || view instanceof AdapterView) {
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(PopupDialog.this, v);
                }
            }
        });
    }

    public static class Builder {
        private final Context context;
        private ContentHolder contentHolder;
        private DialogClickListener clickListener;
        private DialogDismissListener dismissListener;
        private int gravity = Gravity.BOTTOM;
        private boolean cancelable = true;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setContentHolder(ContentHolder contentHolder) {
            this.contentHolder = contentHolder;
            return this;
        }

        public Builder setOnClickListener(DialogClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        public Builder setOnDismissListener(DialogDismissListener dismissListener) {
            this.dismissListener = dismissListener;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public PopupDialog create() {
            return new PopupDialog(this);
        }
    }
}
