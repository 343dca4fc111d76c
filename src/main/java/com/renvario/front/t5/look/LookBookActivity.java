/*
 * An Android screen that shows a paged vertical list of looks, which can be filtered by at most
 * one tag. onCreate sets up the RecyclerView, its adapter and a paging scroll listener, then asks
 * the handler to fetch the tag list after 600 ms. When the tags arrive, a row of tag views is
 * built and the first page is requested. A tag click, the back key or onLoading resets the shared
 * state (page, tagSeq, lookList and the scroll listener) before asking again. Scroll deltas also
 * show or hide the top and favourite buttons.
 */
package com.renvario.front.t5.look;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.orhanobut.logger.Logger;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renvario.front.BaseActivity;
import com.renvario.front.R;
import com.renvario.front.binding.LookBinding;
import com.renvario.front.adapter.LookListAdapter;
import com.renvario.front.api.ApiCallback;
import com.renvario.front.api.ApiClient;
import com.renvario.front.api.ApiUrls;
import com.renvario.front.api.BidCookieCallback;
import com.renvario.front.dialog.PopupDialog;
import com.renvario.front.libs.recycler.PagingScrollListener;
import com.renvario.front.model.LOOK_LIST;
import com.renvario.front.model.LOOK_TAG_LIST;
import com.renvario.front.utils.ActivityTransitions;
import com.renvario.front.utils.AppPreferences;
import com.renvario.front.utils.CommonUtils;
import com.renvario.front.utils.FontManager;
import com.renvario.front.utils.TrackingConstants;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class LookBookActivity extends BaseActivity {

    Context context;
    LookBinding binding;
    /**
     * page is the 1-based page sent with each list request. tagSeq is the selected tag's sequence,
     * or -1 when no tag filters the list. selectedPosition keeps the position of the last clicked
     * item.
     */
    int page, tagSeq, selectedPosition;
    List<LOOK_LIST> lookList;
    LookListAdapter adapter;
    LinearLayoutManager layoutManager;
    PagingScrollListener scrollListener;
    List<LOOK_TAG_LIST> tagList;
    View headerView, footerView;
    /**
     * One flag per tag, kept parallel by index to tagList and to the children of mLayoutTag; after
     * selectTag, at most one flag is true.
     */
    boolean tagSelected[];
    /**
     * Running vertical scroll offset built from listener deltas; it goes back to 0 when the list
     * reports it is at the top.
     */
    int scrollOffset;
    /**
     * Tracks whether the buttons are logically shown, so the show and hide animations start only
     * when that state changes.
     */
    boolean topButtonsShown;
    /**
     * Generation counter. A list response is applied only if this value still equals the one
     * captured when its request was made. A tag click increments it.
     */
    int listRequestId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTransitions.onLeftSlide(this);
        binding = DataBindingUtil.setContentView(this, R.layout.look_);
        context = this;
        setupList();
    }

    private void setupList() {
        // Every list starts from page 1 with no tag filter.
        page = 1;
        tagSeq = -1;
        // The screen width in pixels is handed to the adapter at construction.
        int pixel = getResources().getDisplayMetrics().widthPixels;
        lookList = new ArrayList<LOOK_LIST>();
        adapter = new LookListAdapter(context, lookList, pixel);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        binding.list.setLayoutManager(layoutManager);
        binding.list.setHasFixedSize(true);
        binding.list.setAdapter(adapter);
        // Removing the listener before adding it leaves a single registration if setupList runs
        // more than once.
        binding.list.removeOnItemTouchListener(itemClickListener);
        binding.list.addOnItemTouchListener(itemClickListener);
        scrollListener = new PagingScrollListener() {
            @Override
            public void onLoadMore(int currentPage) {
                Logger.e(String.valueOf(currentPage));
                // More pages are fetched only if the list is not empty and the row count carried
                // by its first item is at least the number loaded. With rowCount 45 and 20 loaded,
                // a page is requested; with 50 loaded, it is not. On an empty list nothing is
                // fetched from here, so the first page must come from elsewhere.
                if (lookList.size() != 0 && lookList.get(0).getRowCount() >= lookList.size()) {
                    page = currentPage;
                    requestLookList();
                }
            }

            @Override
            public void onPosition(int dy) {
                // Show the top buttons when scrolling up past the threshold, hide them when scrolling down
                int tempOffset = (scrollOffset + dy);
                // Since tempOffset is scrollOffset plus dy, the first test amounts to dy being
                // below minus move_point, and the second to dy being above move_point; each test
                // looks at one event, not the running total. Example: scrollOffset 500, dy -60 and
                // a threshold of 40 give tempOffset 440, and 500 > 480, so the buttons show.
                if (scrollOffset > tempOffset + getResources().getDimension(R.dimen.move_point) && tempOffset != 0) {
                    showTopButtons();
                } else if (scrollOffset < tempOffset - getResources().getDimension(R.dimen.move_point) && dy != 0) {
                    hideTopButtons(false);
                }
                // At the top of the list the buttons are hidden with force and the offset starts
                // again from zero, even if a hide already happened.
                if (getScrollForRecycler() == 0) {
                    hideTopButtons(true);
                    scrollOffset = 0;
                } else {
                    scrollOffset = tempOffset;
                }
            }
        };
        scrollListener.setVisibleThreshold(10);
        binding.list.addOnScrollListener(scrollListener);
        // The tag request is deferred through message 0. onLoading removes any pending message 0
        // before it schedules a new one, so only one request fires.
        handler.sendEmptyMessageDelayed(0, 600);
        // The popup keeps appearing until the user presses its OK button. Only that click stores
        // the preference.
        if (!AppPreferences.getLOOK_POPUP(context)) {
            showPopup();
        }
    }

    private void showPopup() {
        String msg = getString(R.string.look_popup01);
        final PopupDialog popup = new PopupDialog(context, msg, true);
        popup.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                AppPreferences.setLOOK_POPUP(context, true);
            }
        }, getString(R.string.ok));
        popup.show();
    }

    /**
     * Only message code 0 does anything, and it starts the tag request. The Handler is created
     * without an explicit Looper, so it uses the looper of the thread that creates the activity.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                requestTags();
            }
        }
    };

    private void requestTags() {
        Call call = ApiClient.getInstance(context).look_tag(ApiUrls.getLook_Tag(context));
        call.enqueue(new BidCookieCallback<>(
                context, new ApiCallback<List<LOOK_TAG_LIST>>() {
            @Override
            public void onResponse(Call<List<LOOK_TAG_LIST>> call, Response<List<LOOK_TAG_LIST>> response) {
                try {
                    // If the body is null, buildTagViews throws at tagList.size(). The exception
                    // is only printed, so no list request follows.
                    tagList = response.body();
                    buildTagViews();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<LOOK_TAG_LIST>> call, Throwable t) {
            }
        }
        ));
    }

    private void buildTagViews() {
        // The header and footer are added only on the first build; the rebuild after onLoading
        // reuses them.
        if (headerView == null) {
            headerView = getLayoutInflater().inflate(R.layout.look_header, null);
            footerView = getLayoutInflater().inflate(R.layout.footer_, null);
            adapter.addHeaderView(headerView);
            adapter.addFooterView(footerView);
        }
        // The flags are allocated again on each build, so every tag starts unselected.
        tagSelected = new boolean[tagList.size()];
        for (int i = 0; i < tagList.size(); i++) {
            LinearLayout.LayoutParams tagParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT
                    , LinearLayout.LayoutParams.MATCH_PARENT);
            RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                    , RelativeLayout.LayoutParams.WRAP_CONTENT);
            textParams.leftMargin = CommonUtils.getNormalDp(context, 14);
            // Only the last tag gets a right margin, which leaves padding at the end of the row.
            if (i == tagList.size() - 1) {
                textParams.rightMargin = CommonUtils.getNormalDp(context, 15);
            }
            textParams.addRule(RelativeLayout.CENTER_VERTICAL);
            RelativeLayout tagLayout = new RelativeLayout(context);
            tagLayout.setLayoutParams(tagParams);
            // The tag's index is stored under the R.string.shop01 key; tagClickListener reads it
            // back to find the tag.
            tagLayout.setTag(R.string.shop01, i);
            tagSelected[i] = false;
            TextView text = (TextView) getLayoutInflater().inflate(R.layout.layout_textview, null);
            text.setText("#" + tagList.get(i).getTagName());
            text.setLayoutParams(textParams);
            FontManager.getInstance(context).setStyle(text);

            tagLayout.addView(text);
            tagLayout.setOnClickListener(tagClickListener);
            binding.mLayoutTag.addView(tagLayout);
        }
        // The first page is requested only after the tags exist, because selectTag and
        // onCheckBackBtn index tagList and tagSelected.
        requestLookList();
    }

    View.OnClickListener tagClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The click toggles the selection, empties the list and resets paging. It then bumps
            // listRequestId, so a page still in flight for the old filter is discarded, and
            // requests page 1.
            int position = (int) v.getTag(R.string.shop01);
            selectTag(position, v);
            lookList.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            CommonUtils.resetRecycle(scrollListener);
            listRequestId++;
            requestLookList();
        }
    };

    private void selectTag(int position, View v) {
        // Clicking the tag that is already selected clears the filter and greys it. Any other
        // click sets tagSeq from that tag and colours only that tag. Child i of mLayoutTag matches
        // tag i because buildTagViews adds the tags in order.
        if (tagSelected[position] == true) {
            tagSeq = -1;
            tagSelected[position] = false;
            RelativeLayout layout = (RelativeLayout) binding.mLayoutTag.getChildAt(position);
            TextView tagText = (TextView) layout.getChildAt(0);
            tagText.setTextColor(CommonUtils.getColor(context, R.color.c808080));
        } else {
            tagSeq = tagList.get(position).getTagSeq();
            for (int i = 0; i < tagList.size(); i++) {
                if (i == position) {
                    tagSelected[i] = true;
                    RelativeLayout layout = (RelativeLayout) binding.mLayoutTag.getChildAt(i);
                    TextView tagText = (TextView) layout.getChildAt(0);
                    tagText.setTextColor(CommonUtils.getColor(context, R.color.main_color));
                } else {
                    tagSelected[i] = false;
                    RelativeLayout layout = (RelativeLayout) binding.mLayoutTag.getChildAt(i);
                    TextView tagText = (TextView) layout.getChildAt(0);
                    tagText.setTextColor(CommonUtils.getColor(context, R.color.c808080));
                }
            }
        }
    }

    private void requestLookList() {
        CommonUtils.setAnalytics(context, TrackingConstants.SCREEN_LOOK, TrackingConstants.LOOK_LIST);
        // The counter is captured now so the callback can tell whether a later tag click has
        // replaced this request.
        final int requestId = listRequestId;
        Call call = ApiClient.getInstance(context).look_list(ApiUrls.getLook_List(context, page, tagSeq));
        call.enqueue(new BidCookieCallback<>(
                context, new ApiCallback<List<LOOK_LIST>>() {
            @Override
            public void onResponse(Call<List<LOOK_LIST>> call, Response<List<LOOK_LIST>> response) {
                try {
                    // A stale response is dropped before it touches lookList.
                    if (requestId != listRequestId) {
                        return;
                    }
                    int beforecount = lookList.size();
                    List<LOOK_LIST> temp = response.body();
                    // A null body throws here; the catch prints the error and the list stays
                    // unchanged.
                    for (int i = 0; i < temp.size(); i++) {
                        lookList.add(temp.get(i));
                    }
                    int aftercount = lookList.size();
                    // An empty list gets a full refresh. Otherwise only the new range is
                    // announced. For example, with 20 items, one header and 10 appended, the call
                    // is notifyItemRangeInserted(21, 10).
                    if (beforecount == 0) {
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.notifyItemRangeInserted(beforecount + adapter.getHeaderLayoutCount(), aftercount - beforecount);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<LOOK_LIST>> call, Throwable t) {
            }
        }
        ));
    }

    /**
     * onLoading does a full reload: it clears the tags and the list, resets paging and schedules
     * the tag request again. buildTagViews then rebuilds tagSelected and requests page 1.
     * listRequestId is not changed here.
     */
    public void onLoading() {
        binding.mLayoutTag.removeAllViews();
        tagSeq = -1;
        lookList.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        CommonUtils.resetRecycle(scrollListener);
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, 600);
    }

    /**
     * Returns true when no tag filter is active.
     */
    public boolean onCheckTag() {
        if (tagSeq == -1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Drops the tag filter while staying on the screen: it scrolls mScroll to the top, greys every
     * tag and requests the unfiltered first page. It needs tagList and tagSelected to be built.
     * onKeyDown calls it only when tagSeq is not -1, which requires a tag click and therefore
     * built tags.
     */
    public void onCheckBackBtn() {
        binding.mScroll.smoothScrollTo(0, 0);
        tagSeq = -1;
        lookList.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        CommonUtils.resetRecycle(scrollListener);
        for (int i = 0; i < tagList.size(); i++) {
            tagSelected[i] = false;
            RelativeLayout layout = (RelativeLayout) binding.mLayoutTag.getChildAt(i);
            TextView tagText = (TextView) layout.getChildAt(0);
            tagText.setTextColor(CommonUtils.getColor(context, R.color.c808080));
        }
        requestLookList();
    }

    private void showTopButtons() {
        // Buttons that are already visible are not animated again.
        if (!topButtonsShown) {
            topButtonsShown = true;
            if (binding.mImgTop.getVisibility() == View.GONE) {
                onTopVisibleAni(context, binding.mImgTop);
            }
            if (binding.mImgFavor.getVisibility() == View.GONE) {
                onTopVisibleAni(context, binding.mImgFavor);
            }
        }
    }

    private void hideTopButtons(boolean force) {
        // With force set, the hide runs even when the flag already says hidden. The top-of-list
        // case relies on this.
        if (topButtonsShown || force) {
            topButtonsShown = false;
            if (binding.mImgTop.getVisibility() == View.VISIBLE) {
                onTopGoneAni(context, binding.mImgTop);
            }
            if (binding.mImgFavor.getVisibility() == View.VISIBLE) {
                onTopGoneAni(context, binding.mImgFavor);
            }
        }
    }

    public void onFavor(View view) {
        CommonUtils.onFavorReg(context);
    }

    public void onTop(View view) {
        // Jumps straight to the first position and hides both buttons at once, with no animation.
        binding.list.scrollToPosition(0);
        binding.mImgTop.setVisibility(View.GONE);
        binding.mImgFavor.setVisibility(View.GONE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Scrolling is stopped only while the list is visible. The buttons and their flag are
        // reset together, so the screen resumes in a consistent hidden state.
        if (binding.list.getVisibility() == View.VISIBLE) {
            binding.list.stopScroll();
        }
        binding.mImgTop.setVisibility(View.GONE);
        binding.mImgFavor.setVisibility(View.GONE);
        topButtonsShown = false;
    }

    OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            selectedPosition = position;
            Intent intent = new Intent(context, LookBookDetailActivity.class);
            // The clicked look's sequence goes to the detail screen as the "seq" extra.
            intent.putExtra("seq", lookList.get(selectedPosition).getLookSeq());
            startActivity(intent);
        }
    };

    public void onBack(View view) {
        ActivityTransitions.onRightSlide(LookBookActivity.this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press clears an active tag filter; a press with no filter leaves through
        // onBack. Back is always consumed, so the default back handling never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!onCheckTag()) {
                onCheckBackBtn();
            } else {
                onBack(null);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
