/*
 * Shows one pager page with three choices and turns each into AppPreferences writes before closing
 * itself with finish. onClick routes by view identity: the review and never views have their own
 * handlers, and every other click, the close button included, falls to onLater. The three choice
 * views are found when the adapter builds the page, and onClick compares against those fields.
 */
package com.renvario.front.popup;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.renvario.front.BaseActivity;
import com.renvario.front.R;
import com.renvario.front.binding.PopupReviewBinding;
import com.renvario.front.utils.AppPreferences;
import com.renvario.front.utils.CommonUtils;
import com.renvario.front.utils.TrackingConstants;

/**
 * 스토어 리뷰 요청 팝업 (CommonUtils.showReviewPopup, MainActivity on REVIEW_COUNT).
 * Review now opens the store and never asks again, later asks again at the next tenth favourite,
 * never stops asking (REVIEW_POPUP_COUNT -1, which showReviewPopup and BaseActivity.onFavor read as
 * off). Every choice clears the REVIEW_POPUP request.
 */
public class PopupReview extends BaseActivity implements View.OnClickListener {

    Context context;
    PopupReviewBinding binding;

    /**
     * Null until ReviewPagerAdapter.instantiateItem runs; clicks can only come from these views
     * once they exist, so the comparison in onClick holds.
     */
    View reviewView;
    View laterView;
    View neverView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.popup_review);
        getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        context = this;

        CommonUtils.setAnalytics(context, TrackingConstants.SCREEN_REVIEW);

        binding.mPager.setAdapter(new ReviewPagerAdapter());
        binding.popupReviewLayoutClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == reviewView) {
            onReview();
        } else if (v == neverView) {
            onNever();
        } else {
            // laterView has no branch of its own; it and the close button both end here.
            onLater();
        }
    }

    private void onReview() {
        // -1 is written before the store opens, so the request is already off even if the store
        // screen cannot be shown.
        AppPreferences.setREVIEW_POPUP_COUNT(context, -1);
        AppPreferences.setREVIEW_POPUP(context, false);
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(CommonUtils.getMarketUrl(getPackageName()))));
        // finish runs after startActivity, so the store screen opens on top and this popup leaves
        // the back stack.
        finish();
    }

    private void onLater() {
        // Leaves REVIEW_POPUP_COUNT as it is, which is what lets the popup come back later.
        AppPreferences.setREVIEW_POPUP(context, false);
        finish();
    }

    private void onNever() {
        // Same preference writes as onReview, without opening the store.
        AppPreferences.setREVIEW_POPUP_COUNT(context, -1);
        AppPreferences.setREVIEW_POPUP(context, false);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is the same as later.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onLater();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * One page holding the three choices.
     */
    private class ReviewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // One page only, so the pager has nothing to swipe to.
            return 1;
        }

        @Override
        public boolean isViewFromObject(View v, Object object) {
            return v == object;
        }

        @Override
        public Object instantiateItem(ViewGroup pager, int position) {
            View v = LayoutInflater.from(context).inflate(R.layout.popup_review_page01, pager, false);
            reviewView = v.findViewById(R.id.mLayoutReview);
            laterView = v.findViewById(R.id.mLayoutLater);
            neverView = v.findViewById(R.id.mLayoutNever);
            reviewView.setOnClickListener(PopupReview.this);
            laterView.setOnClickListener(PopupReview.this);
            neverView.setOnClickListener(PopupReview.this);
            pager.addView(v);
            return v;
        }

        @Override
        public void destroyItem(ViewGroup pager, int position, Object view) {
            pager.removeView((View) view);
        }
    }
}
