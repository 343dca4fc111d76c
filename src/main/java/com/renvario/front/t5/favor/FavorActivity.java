/*
 * Shows the user's favorited products in a three-column staggered grid with a header filter
 * summary and a footer, and lets the user filter them and delete selected ones. Filter values
 * arrive as EventBus events from the filter screens. They are saved to preferences as one
 * comma-joined string and restored when the screen opens. Loading runs through the Handler:
 * message 0 builds the query and requests page 1 of products, message 2 parses that body and
 * appends it to prodList, and message 1 fetches category ids to derive genderType. Edit mode,
 * toggled by onEdit, changes a tap from opening the product page to selecting the item for
 * deletion. Selection lives in each item's favor flag and in Boolean view tags.
 */
package com.renvario.front.t5.favor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renvario.front.BaseActivity;
import com.renvario.front.R;
import com.renvario.front.SWVActivity;
import com.renvario.front.adapter.FavorAdapter;
import com.renvario.front.api.ApiClient;
import com.renvario.front.api.ApiUrls;
import com.renvario.front.api.ApiCallback;
import com.renvario.front.api.BidCookieCallback;
import com.renvario.front.binding.FavorBinding;
import com.renvario.front.binding.FavorHeaderBinding;
import com.renvario.front.dialog.PopupDialog;
import com.renvario.front.event.ListItemData;
import com.renvario.front.filter.FFavorLeft;
import com.renvario.front.filter.FRight;
import com.renvario.front.libs.recycler.PagingScrollListener;
import com.renvario.front.libs.recycler.StaggeredSpacingDecoration;
import com.renvario.front.model.ITEM_ALL;
import com.renvario.front.model.PROD_CATE;
import com.renvario.front.utils.ActivityTransitions;
import com.renvario.front.utils.AppPreferences;
import com.renvario.front.utils.CommonUtils;
import com.renvario.front.utils.Constants;
import com.renvario.front.utils.PageCodes;
import com.renvario.front.utils.TrackingConstants;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 찜한 상품.
 */
public class FavorActivity extends BaseActivity {

    Context context;
    FavorBinding binding;
    FavorHeaderBinding headerBinding;
    /**
     * Set true on a tap and cleared after Constants.CLICK_DELAY, so repeated taps in that window
     * open only one product page.
     */
    boolean isItemClicking;
    /**
     * Category table from getProd_Cate, used by showProducts to turn each product's cateSeq into a
     * display name.
     */
    List<PROD_CATE> cateList;
    /**
     * Backing list of the adapter. showProducts appends to it, so every reload clears it first.
     * The adapter has a header view, so item i is notified at adapter position i + 1.
     */
    List<ITEM_ALL> prodList;
    PopupDialog confirmDialog;
    FavorAdapter adapter;
    /**
     * Rebuilt on each delete confirmation from the prodSeq of every item whose favor flag is set,
     * then sent by deleteFavors.
     */
    List<Integer> deleteSeqs;
    String queryString;
    String keyword;
    /**
     * An empty string means "not set". resetFilterState starts them as empty strings, so the
     * length() checks in loadProducts and showProducts have a value to test.
     */
    String startPrice, endPrice, sale;
    /**
     * order 0 is the default sort. cateSeq3 is sent as scs3 whenever a category other than "all"
     * is shown, even when it is 0.
     */
    int order, cateSeq3;
    int cateSeq;
    int cateSeq2;
    /**
     * Follows cateSeq on each category filter event and is zeroed together with it.
     */
    int lastCateSeq;
    /**
     * Running sum of scroll deltas from onPosition. It returns to 0 when the list reaches its top,
     * on onTop, and on every reload.
     */
    int scrollY;
    /**
     * Whether the top button is animated in. It makes showTopButton and hideTopButton run their
     * animation once per change of state.
     */
    boolean topShown;
    /**
     * Comma-separated category ids with brackets stripped, or "100" when the server list is empty.
     * It is passed to the left filter screen.
     */
    String cateIds;
    /**
     * Latest product response body. It is written on the network callback and read by handler
     * message 2.
     */
    String responseBody;
    /**
     * 0, 1 or 2 as set by parseCategoryIds from the category id ranges, and passed to the left
     * filter screen.
     */
    int genderType;

    /**
     * Inflated only once and added as the adapter's header, which is why notify positions are
     * shifted by one.
     */
    View headerView;
    View footerView;

    private final int STATE_NORMAL = 0;
    private final int STATE_EDIT = 1;
    private final int STATE_DELETE = 2;

    PagingScrollListener scrollListener;

    /**
     * These assignments match Java's defaults for int fields.
     */
    public FavorActivity() {
        cateSeq = 0;
        cateSeq2 = 0;
        scrollY = 0;
        genderType = 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityTransitions.onLeftSlide(this);
        // Registered here and unregistered in onDestroy. onEventMainThread receives the filter,
        // delete and recent-item events in between.
        EventBus.getDefault().register(this);

        // The binding must exist before initView, which reads its views.
        binding = DataBindingUtil.setContentView(this, R.layout.favor_);

        context = this;

        initView();
    }

    private void resetFilterState() {
        isItemClicking = false;
        cateSeq = 0;
        lastCateSeq = 0;
        cateSeq2 = 0;
        startPrice = "";
        endPrice = "";
        keyword = "";
        cateIds = "";
        order = 0;
        sale = "";
    }

    private void initView() {
        resetFilterState();
        // These tags hold Booleans. The mLayoutProgress tag means "all selected" and is read by
        // onAllSel. The mTvDelSel tag means "at least one selected" and is read by onDelSel. Both
        // start false so the (boolean) casts never unbox null.
        binding.mLayoutProgress.setTag(false);
        binding.mViewFilter.mTvDelSel.setTag(false);

        cateList = getProd_Cate();
        prodList = new ArrayList<>();
        adapter = new FavorAdapter(context, prodList);

        // Guards against adding a second header and footer if initView runs again.
        if (headerView == null) {
            headerView = getLayoutInflater().inflate(R.layout.favor_header, null);
            headerBinding = DataBindingUtil.bind(headerView);

            footerView = getLayoutInflater().inflate(R.layout.footer_, null);
            adapter.addHeaderView(headerView);
            adapter.addFooterView(footerView);
        }

        // Three columns, laid out vertically.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        StaggeredSpacingDecoration spacingDecoration = new StaggeredSpacingDecoration(context);

        binding.list.addItemDecoration(spacingDecoration);
        binding.list.setLayoutManager(layoutManager);
        binding.list.setAdapter(adapter);

        // Only onPosition does work. onLoadMore is empty, so no further pages load and
        // loadProducts always requests page 1.
        scrollListener = new PagingScrollListener() {
            @Override
            public void onPosition(int dy) {
                // dy is added to the running offset, so the first test reduces to dy <
                // -move_point and the second to dy > move_point. A large move one way shows the
                // top button; a large move the other way hides it. Small moves change nothing.
                int total = scrollY + dy;
                if (scrollY > total + getResources().getDimension(R.dimen.move_point) && total != 0) {
                    showTopButton();
                } else if (scrollY < total - getResources().getDimension(R.dimen.move_point) && dy != 0) {
                    hideTopButton(false);
                }

                // Once the list is back at its top, the button is force-hidden and the running
                // offset resets, so drift in the summed deltas cannot keep the button visible.
                if (getScrollForRecycler() == 0) {
                    hideTopButton(true);
                    scrollY = 0;
                } else {
                    scrollY = total;
                }
            }

            @Override
            public void onLoadMore(int page) {
            }
        };
        binding.list.addOnScrollListener(scrollListener);

        // Moves the edit toolbar cover up by 30dp with no animation, into its hidden spot. onEdit
        // later slides it to 0 to show it.
        binding.mViewFilter.mLayoutCover2.animate().translationY(-CommonUtils.getNormalDp(context, 30.0f)).setDuration(0).withLayer();

        // Removing before adding keeps exactly one registration of the listener.
        binding.list.removeOnItemTouchListener(itemClickListener);
        binding.list.addOnItemTouchListener(itemClickListener);

        // restoreFilter also queues the first product and category loads.
        restoreFilter();
    }

    /**
     * Builds the query as category, then price, then keyword. Example: label not "all", cateSeq 5,
     * cateSeq2 0, cateSeq3 7, startPrice "1000", endPrice "", keyword "" gives
     * "&scs=5&scs3=7&ssp=1000".
     */
    private void loadProducts() {
        queryString = "";
        String price = "";
        String search = "";
        String cate = "";

        if (startPrice.length() != 0) {
            price = price + "&ssp=" + startPrice;
        }
        if (endPrice.length() != 0) {
            price = price + "&sep=" + endPrice;
        }

        if (keyword.length() != 0) {
            search = "&sw=" + keyword;
        }

        // Category parameters are sent only while the category label differs from R.string.alleng.
        if (!binding.mViewFilter.mTvCate.getText().toString().equals(getString(R.string.alleng))) {
            if (cateSeq != 0) {
                cate = "&scs" + "=" + cateSeq;
                if (cateSeq2 != 0) {
                    cate += ("&scs2" + "=" + cateSeq2);
                }
                cate += ("&scs3" + "=" + cateSeq3);
            } else {
                if (cateSeq2 != 0) {
                    cate = "&scs" + "=" + cateSeq2;
                }
                cate = cate + ("&scs3" + "=" + cateSeq3);
            }
        }

        queryString = cate + price + search;

        // The page number is fixed at 1, and sale is passed as a separate argument.
        Call<ResponseBody> call = ApiClient.getInstance(context).getMehtod(ApiUrls.FAVOR_PROD(1, order, queryString, sale));
        call.enqueue(new BidCookieCallback<ResponseBody>(context, new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    responseBody = response.body().string();
                    // The body is kept in a field and parsed on the main thread 300 ms later
                    // through message 2. A parse still pending for an earlier response is
                    // dropped, so only the latest body is appended, once.
                    handler.removeMessages(2);
                    handler.sendEmptyMessageDelayed(2, 300);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        }));
    }

    /**
     * Parses the body as an array of ITEM_ALL. An empty result picks one of the empty-state
     * layouts and returns. Otherwise the items are appended, their derived fields are filled in,
     * and the count is updated.
     */
    private void showProducts(String responseBody) {
        try {
            List<ITEM_ALL> data = JSON.parseArray(responseBody, ITEM_ALL.class);

            binding.mViewFilter.mLayoutFilter.setVisibility(View.VISIBLE);
            binding.mTvEdit.setVisibility(View.VISIBLE);

            if (data.size() == 0) {
                // No keyword, price, sale, category or sort at all means there are no favorites.
                // In that case the filter bar is hidden and the no-result analytics event is sent.
                if (keyword.length() == 0 && startPrice.length() == 0 && sale.length() == 0 && endPrice.length() == 0 && binding.mViewFilter.mTvCate.getText().toString().equals(getString(R.string.alleng)) && order == 0) {
                    binding.mLayoutNoItem.setVisibility(View.GONE);
                    binding.mViewFilter.mLayoutFilter.setVisibility(View.GONE);
                    CommonUtils.setAnalytics(context, TrackingConstants.FAVOR_PROD_NO_RESULT, "");
                }

                binding.mTvEdit.setVisibility(View.GONE);
                // With category "all" and no keyword, a price or sale filter shows the filtered
                // no-item layout. Without those filters, the no-result layout replaces the list.
                // Any category or keyword filter shows the no-item layout.
                if (binding.mViewFilter.mTvCate.getText().toString().equals(getString(R.string.alleng)) && keyword.length() == 0) {
                    if (startPrice.length() != 0 || endPrice.length() != 0 || sale.length() != 0) {
                        binding.mViewFilter.mTvCateCnt.setText("0");
                        binding.mLayoutNoItem.setVisibility(View.VISIBLE);
                    } else {
                        binding.mLayoutNoResult.setVisibility(View.VISIBLE);
                        binding.list.setVisibility(View.GONE);
                        binding.mImgLine.setBackgroundColor(CommonUtils.getColor(context, R.color.black));
                        binding.mImgLine.setAlpha(0.1f);
                        binding.mTvEdit.setVisibility(View.GONE);
                    }
                } else {
                    binding.mViewFilter.mTvCateCnt.setText("0");
                    binding.mLayoutNoItem.setVisibility(View.VISIBLE);
                }

                return;
            }
            CommonUtils.setAnalytics(context, TrackingConstants.SCREEN_FAVOR, TrackingConstants.FAVOR_PROD);

            // Keeps the old size so the enrichment loop below touches only the newly appended
            // items.
            int preCount = prodList.size();
            for (int i = 0; i < data.size(); i++) {
                prodList.add(data.get(i));

                // The hidden text view measures each product name. The line count it reports is
                // stored on the item for the adapter.
                binding.mTvHide.setText(data.get(i).getProdName().trim());
                int lineCount = binding.mTvHide.getLineCount();
                data.get(i).setLineCount(lineCount);
            }

            binding.list.setVisibility(View.VISIBLE);
            binding.mLayoutNoItem.setVisibility(View.GONE);
            binding.mLayoutNoResult.setVisibility(View.GONE);

            for (int i = preCount; i < prodList.size(); i++) {
                String cateName = "";
                for (int k = 0; k < cateList.size(); k++) {
                    if (prodList.get(i).getCateSeq() == cateList.get(k).getCateSeq()) {
                        cateName = cateList.get(k).getCateName();
                        break;
                    }
                }

                // An item counts as new when todayDiff is below Constants.NEW_VALUE_24, and as
                // sold out when its state code is "S".
                boolean isNew = prodList.get(i).getTodayDiff() < Constants.NEW_VALUE_24;
                boolean isSoldOut = "S".equals(prodList.get(i).getStateCode());

                prodList.get(i).isSateCode(isSoldOut);
                prodList.get(i).setNew(isNew);
                prodList.get(i).setCateName(cateName);
            }

            // Posts the total row count carried on the first item. This happens only when category
            // is "all" and there is no keyword, though price filters may still apply.
            if (binding.mViewFilter.mTvCate.getText().toString().equals(getString(R.string.alleng)) && keyword.length() == 0) {
                EventBus.getDefault().post(new ListItemData(Constants.FAVOR_ITEM, prodList.get(0).getRowCount()));
            }
            // Shows the number of items loaded so far, formatted by getMoney.
            binding.mViewFilter.mTvCateCnt.setText(CommonUtils.getMoney(prodList.size()));

            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 0: load products, 1: load categories, 2: show the loaded products
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Handler() with no looper binds to the looper of the thread that creates it. This
            // field is set up while the activity is built on the main thread, so every case runs
            // on the main thread.
            switch (msg.what) {
                case 0:
                    loadProducts();
                    break;
                case 1:
                    loadCategories();
                    break;
                case 2:
                    showProducts(responseBody);
                    break;
            }
        }
    };

    /**
     * Fetches the category ids of the favorited products, for example "[101,205]". The brackets
     * are stripped to give "101,205".
     */
    private void loadCategories() {
        Call<ResponseBody> call = ApiClient.getInstance(context).getMehtod(ApiUrls.FAVOR_CATE());
        call.enqueue(new BidCookieCallback<ResponseBody>(context, new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    cateIds = response.body().string();
                    cateIds = cateIds.replace("[", "").replace("]", "");
                    if (cateIds.length() == 0) {
                        // An empty list becomes "100", which parseCategoryIds counts as the first
                        // range.
                        cateIds = "100";
                    }

                    parseCategoryIds();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        }));
    }

    /**
     * Ids below 200 set man, ids from 200 to 299 set lady, and larger ids set neither. Example:
     * "101,205" sets both, so genderType is 2. If neither is set, genderType keeps its previous
     * value. A non-numeric entry throws NumberFormatException before any assignment, and the catch
     * in loadCategories absorbs it.
     */
    private void parseCategoryIds() {
        String[] strs = cateIds.split(",");
        boolean man = false, lady = false;

        for (int i = 0; i < strs.length; i++) {
            if (Integer.parseInt(strs[i]) < 200) {
                man = true;
            } else if (Integer.parseInt(strs[i]) > 199 && Integer.parseInt(strs[i]) < 300) {
                lady = true;
            }
        }

        if (lady && man) {
            genderType = 2;
        } else if (lady) {
            genderType = 1;
        } else if (man) {
            genderType = 0;
        }
    }

    /**
     * Toggles between selecting and clearing every item, based on the "all selected" tag. Payload
     * 12 marks an item selected and payload 13 marks it cleared. Both tags are set to the new
     * state.
     */
    public void onAllSel(View v) {
        boolean prev = (boolean) binding.mLayoutProgress.getTag();
        if (!prev) {
            for (int i = 0; i < prodList.size(); i++) {
                prodList.get(i).setFavor(true);
                adapter.notifyItemChanged(i + 1, 12);
            }

            binding.mLayoutProgress.setTag(true);
            binding.mViewFilter.mTvDelSel.setTag(true);
        } else {
            for (int i = 0; i < prodList.size(); i++) {
                prodList.get(i).setFavor(false);
                adapter.notifyItemChanged(i + 1, 13);
            }

            binding.mLayoutProgress.setTag(false);
            binding.mViewFilter.mTvDelSel.setTag(false);
        }
    }

    public void onDelSel(View v) {
        // Acts only in edit mode. With nothing selected, a one-button alert is shown instead of
        // the confirm dialog.
        if (adapter.getDel()) {
            boolean prev = (boolean) binding.mViewFilter.mTvDelSel.getTag();
            if (prev) {
                String body = getString(R.string.dialogfavor);

                confirmDialog = new PopupDialog(context, body, true);
                confirmDialog.setLeftClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmDialog.dismiss();
                    }
                }, getString(R.string.cancel));
                confirmDialog.setRightClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmDialog.dismiss();

                        deleteSeqs = new ArrayList<>();
                        for (int i = 0; i < prodList.size(); i++) {
                            if (prodList.get(i).isFavor()) {
                                deleteSeqs.add(prodList.get(i).getProdSeq());
                            }
                        }

                        deleteFavors();
                    }
                }, getString(R.string.favor15));
                confirmDialog.show();
            } else {
                CommonUtils.alertDialogOne(this, getString(R.string.favor16));
            }
        }
    }

    /**
     * The loading indicator shown here is dismissed on both response and failure.
     */
    private void deleteFavors() {
        try {
            onLoadingShow();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Call<ResponseBody> call = ApiClient.getInstance(context).favor_del(ApiUrls.FAVOR_PROD_DEL, deleteSeqs);
        call.enqueue(new BidCookieCallback<ResponseBody>(context, new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    onLoadingDimiss();
                    String responseBody = response.body().string();
                    onDeleteResult(responseBody);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                onLoadingDimiss();
            }
        }));
    }

    /**
     * resultCode 0 means success. Any other code shows the in-app alert and leaves the list and
     * selection unchanged.
     */
    private void onDeleteResult(String responseBody) {
        try {
            JSONObject jsonObject = new JSONObject(responseBody);
            int resultCode = jsonObject.getInt("resultCode");
            if (resultCode != 0) {
                CommonUtils.alertDialogInApp(this);
                return;
            }

            binding.list.scrollToPosition(0);

            Http_Server_Favor(context);

            binding.mLayoutProgress.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Toggles edit mode. Entering relabels the button and swaps the two covers. Leaving restores
     * both covers and clears every selected flag. Both paths reset the "any selected" tag and
     * scroll back to the top through onTop.
     */
    public void onEdit(View v) {
        binding.mViewFilter.mTvDelSel.setTag(false);
        binding.mImgLine.setVisibility(View.VISIBLE);

        if (!adapter.getDel()) {
            adapter.setDel(true);
            binding.mTvEdit.setText(R.string.coupon10);
            binding.mViewFilter.mLayoutCover1.animate().translationY(binding.mViewFilter.mLayoutCover1.getHeight()).setDuration(100).withLayer();
            binding.mViewFilter.mLayoutCover2.animate().translationY(0).setDuration(100).withLayer();
        } else {
            binding.mTvEdit.setText(R.string.coupon02);
            binding.mLayoutProgress.setTag(false);
            binding.mViewFilter.mLayoutCover1.animate().translationY(0).setDuration(100).withLayer();
            binding.mViewFilter.mLayoutCover2.animate().translationY(-(binding.mViewFilter.mLayoutCover2.getHeight())).setDuration(100).withLayer();
            adapter.setDel(false);
            for (int i = 0; i < prodList.size(); i++) {
                if (prodList.get(i).isFavor()) {
                    prodList.get(i).setFavor(false);
                    adapter.notifyItemChanged(i + 1, 13);
                }
            }
        }

        onTop(null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any fling only while the list is visible.
        if (binding.list.getVisibility() == View.VISIBLE) {
            binding.list.stopScroll();
        }
        binding.mImgTop.setVisibility(View.GONE);
        // Reset so showTopButton animates the button in again after resume.
        topShown = false;
    }

    private void showTopButton() {
        if (!topShown) {
            topShown = true;
            onTopVisibleAni(context, binding.mImgTop);
        }
    }

    /**
     * force hides the button even when topShown is already false. onPosition uses that when the
     * list reaches its top.
     */
    private void hideTopButton(boolean force) {
        if (topShown || force) {
            topShown = false;
            onTopGoneAni(context, binding.mImgTop);
        }
    }

    public void onTop(View v) {
        binding.list.scrollToPosition(0);
        binding.mImgTop.setVisibility(View.GONE);
        scrollY = 0;
    }

    public void onBlank(View v) {
    }

    private void selectItem(int pos) {
        binding.mViewFilter.mTvDelSel.setTag(true);
        prodList.get(pos).setFavor(true);
        adapter.notifyItemChanged(pos + 1, 12);
    }

    /**
     * Rescans the whole list after clearing the item, so the "any selected" tag stays true while
     * any other item is still selected. Example: with items 0 and 3 selected, clearing 3 leaves
     * the tag true.
     */
    private void deselectItem(int pos) {
        prodList.get(pos).setFavor(false);
        adapter.notifyItemChanged(pos + 1, 13);
        boolean noneSelected = true;
        for (int i = 0; i < prodList.size(); i++) {
            if (prodList.get(i).isFavor()) {
                noneSelected = false;
            }
        }
        if (noneSelected) {
            binding.mViewFilter.mTvDelSel.setTag(false);
        } else {
            binding.mViewFilter.mTvDelSel.setTag(true);
        }
    }

    /**
     * Posts ITEM_RECOMMEND before leaving through onBack.
     */
    public void onShopList(View v) {
        EventBus.getDefault().post(new ListItemData(Constants.ITEM_RECOMMEND));
        onBack(null);
    }

    public void onBack(View v) {
        ActivityTransitions.onRightSlide(this);
    }

    /**
     * Handles three event kinds. RECENTLY_ITEM reloads only while the FAVOR preference is true.
     * FILTER_FAVOR and FILTER_FAVOR_RIGHT update the filter and apply it. FAVOR_ITEM_DEL applies
     * the current filter again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ListItemData ev) {
        if (ev.mType == Constants.RECENTLY_ITEM) {
            if (AppPreferences.getFAVOR(context)) {
                reloadList();
            }
        } else if (ev.mType == Constants.FILTER_FAVOR || ev.mType == Constants.FILTER_FAVOR_RIGHT) {
            CommonUtils.setAnalyticsEventMain(context, TrackingConstants.FILTER_FAVOR);

            binding.list.scrollToPosition(0);
            binding.mImgTop.setVisibility(View.GONE);

            if (ev.mType == Constants.FILTER_FAVOR) {
                // A category event carries the label in mClass and the three category levels in
                // mSeq, mPosition and mCount.
                binding.mViewFilter.mTvCate.setText(ev.mClass);
                cateSeq = ev.mSeq;
                cateSeq2 = ev.mPosition;
                cateSeq3 = ev.mCount;

                if (lastCateSeq != cateSeq) {
                    lastCateSeq = cateSeq;
                }
            } else {
                keyword = ev.mStrKeyWord;
                order = ev.mOrder;
                startPrice = ev.mStrStart;
                endPrice = ev.mStrEnd;
                sale = ev.mStrSale;

                // The header shows a filter summary unless price, sort and keyword are all empty.
                // Sale alone does not show it.
                if (TextUtils.isEmpty(startPrice) && TextUtils.isEmpty(endPrice) && order == 0 && TextUtils.isEmpty(keyword)) {
                    headerBinding.mImgBlank.setVisibility(View.VISIBLE);
                    headerBinding.mLayoutFilter.setVisibility(View.GONE);
                } else {
                    CommonUtils.setFilter(context, headerBinding.mTvFilter, startPrice, endPrice, "", order, "", keyword);
                    headerBinding.mImgBlank.setVisibility(View.GONE);
                    headerBinding.mLayoutFilter.setVisibility(View.VISIBLE);
                }
            }

            applyFilter();
        } else if (ev.mType == Constants.FAVOR_ITEM_DEL) {
            applyFilter();
        }
    }

    OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, final View view, final int position) {
            // Outside edit mode a tap opens the product page. In edit mode it toggles that item's
            // selection.
            if (!FavorActivity.this.adapter.getDel()) {
                if (!isItemClicking) {
                    isItemClicking = true;
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            isItemClicking = false;
                        }
                    }, Constants.CLICK_DELAY);

                    String code = PageCodes.getPageCodeMain(context, TrackingConstants.FAVOR_PROD);
                    String address = ApiUrls.SHOP_LINK(prodList.get(position).getShopSeq(), prodList.get(position).getProdSeq(), code);
                    int shopSeq = prodList.get(position).getShopSeq();
                    int prodSeq = prodList.get(position).getProdSeq();

                    Intent intent = new Intent(context, SWVActivity.class);
                    // FAVOR is cleared before the product page opens. onEventMainThread reloads on
                    // RECENTLY_ITEM only when this flag is true.
                    AppPreferences.setFAVOR(context, false);
                    intent.putExtra("address", ApiUrls.STA1 + address);
                    intent.putExtra("shopSeq", shopSeq);
                    intent.putExtra("prodSeq", prodSeq);
                    intent.putExtra("favor", true);

                    CommonUtils.setIntent(context, intent, prodList.get(position).getWebImgPath(), prodList.get(position).getMobImgPath(), prodList.get(position).getImgHeight());

                    startActivity(intent);
                }
            } else {
                if (prodList.get(position).isFavor()) {
                    deselectItem(position);
                } else {
                    selectItem(position);
                }
            }
        }
    };

    /**
     * Passes the current category label, genderType and cateIds. cateIds stays empty until the
     * category response arrives.
     */
    public void onFilter(View v) {
        binding.list.stopScroll();

        Intent intent = new Intent(context, FFavorLeft.class);
        intent.putExtra("cateName", binding.mViewFilter.mTvCate.getText().toString());
        intent.putExtra("gendertype", genderType);
        intent.putExtra("cate", cateIds);
        intent.putExtra("favor", true);
        startActivity(intent);
    }

    /**
     * Passes the current price, sale, sort and keyword values. The choice comes back as a
     * FILTER_FAVOR_RIGHT event.
     */
    public void onFilterRight(View v) {
        binding.list.stopScroll();

        Intent intent = new Intent(context, FRight.class);
        intent.putExtra("type", Constants.FILTER_FAVOR_RIGHT);
        intent.putExtra("catename", binding.mViewFilter.mTvCate.getText().toString());
        intent.putExtra("start", startPrice);
        intent.putExtra("end", endPrice);
        intent.putExtra("sale", sale);
        intent.putExtra("order", order);
        intent.putExtra("search", keyword);
        startActivity(intent);
    }

    /**
     * Leaves edit mode, empties the list and persists the filter before queueing message 0
     * (products) and message 1 (categories). showProducts appends, so the clear must come
     * first.
     */
    private void applyFilter() {
        binding.mViewFilter.mLayoutCover1.animate().translationY(0).setDuration(100).withLayer();
        binding.mViewFilter.mLayoutCover2.animate().translationY(-(binding.mViewFilter.mLayoutCover2.getHeight())).setDuration(100).withLayer();
        scrollY = 0;
        binding.mImgTop.setVisibility(View.GONE);
        binding.list.scrollToPosition(0);

        prodList.clear();
        adapter.setDel(false);
        adapter.notifyDataSetChanged();

        binding.mTvEdit.setText(R.string.coupon02);
        binding.mLayoutProgress.setTag(false);
        binding.mViewFilter.mTvDelSel.setTag(false);

        StringBuilder filter = new StringBuilder();
        // Fields are label, cateSeq, cateSeq2, cateSeq3, startPrice, endPrice, sale, order,
        // keyword. Example: "Tops,5,0,7,1000,,,2,a,b". Keyword goes last, so restoreFilter's 9-way
        // split keeps "a,b" whole.
        filter.append(binding.mViewFilter.mTvCate.getText().toString()).append(",").append(cateSeq).append(",")
                .append(cateSeq2).append(",").append(cateSeq3).append(",")
                .append(startPrice).append(",").append(endPrice).append(",")
                .append(sale).append(",").append(order).append(",").append(keyword);
        AppPreferences.setFAVOR_FILTER(context, String.valueOf(filter));

        handler.sendEmptyMessage(0);
        handler.sendEmptyMessage(1);
    }

    /**
     * Unlike applyFilter, this keeps edit mode and the saved filter, and only reloads the data.
     */
    private void reloadList() {
        scrollY = 0;
        binding.list.scrollToPosition(0);
        prodList.clear();
        adapter.notifyDataSetChanged();
        handler.sendEmptyMessage(0);
        handler.sendEmptyMessage(1);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed. In edit mode it leaves edit mode without scrolling. Otherwise
        // it clears filters, or leaves once the label already reads R.string.all.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (adapter.getDel()) {
                binding.mTvEdit.setText(R.string.coupon02);
                binding.mLayoutProgress.setTag(false);
                binding.mViewFilter.mLayoutCover1.animate().translationY(0).setDuration(100).withLayer();
                binding.mViewFilter.mLayoutCover2.animate().translationY(-(binding.mViewFilter.mLayoutCover2.getHeight())).setDuration(100).withLayer();
                adapter.setDel(false);
                for (int i = 0; i < prodList.size(); i++) {
                    if (prodList.get(i).isFavor()) {
                        prodList.get(i).setFavor(false);
                        adapter.notifyItemChanged(i + 1, 13);
                    }
                }
            } else {
                resetAllFilters();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * With the label already R.string.all, the first back press leaves. Otherwise it resets the
     * filter fields, label, header and saved filter, then reloads. A second press then leaves.
     */
    private void resetAllFilters() {
        if (!binding.mViewFilter.mTvCate.getText().toString().equals(getString(R.string.all))) {
            order = 0;
            keyword = "";
            startPrice = "";
            endPrice = "";
            cateSeq = 0;
            lastCateSeq = 0;
            cateSeq2 = 0;
            binding.mViewFilter.mTvCate.setText(R.string.all);
            sale = "";
            headerBinding.mImgBlank.setVisibility(View.VISIBLE);
            headerBinding.mLayoutFilter.setVisibility(View.GONE);
            AppPreferences.setFAVOR_FILTER(context, "");
            reloadList();
        } else {
            onBack(null);
        }
    }

    private void restoreFilter() {
        String filter = AppPreferences.getFAVOR_FILTER(context);
        if (!TextUtils.isEmpty(filter)) {
            // The split is limited to 9 fields, so the keyword keeps any commas it contains.
            // Empty fields, such as an empty startPrice or keyword, are kept.
            String[] strings = filter.split(",", 9);
            for (int i = 0; i < strings.length; i++) {
                if (i == 0) {
                    // An empty label keeps the layout's default text.
                    if (!TextUtils.isEmpty(strings[i])) {
                        binding.mViewFilter.mTvCate.setText(strings[i]);
                    }
                } else if (i == 1) {
                    // Fields 1, 2, 3 and 7 are always written as integers by applyFilter, so these
                    // parses expect numbers.
                    cateSeq = Integer.parseInt(strings[i]);
                } else if (i == 2) {
                    cateSeq2 = Integer.parseInt(strings[i]);
                } else if (i == 3) {
                    cateSeq3 = Integer.parseInt(strings[i]);
                } else if (i == 4) {
                    startPrice = strings[i];
                } else if (i == 5) {
                    endPrice = strings[i];
                } else if (i == 6) {
                    sale = strings[i];
                } else if (i == 7) {
                    order = Integer.parseInt(strings[i]);
                } else if (i == 8) {
                    keyword = strings[i];
                }
            }

            if (TextUtils.isEmpty(startPrice) && TextUtils.isEmpty(endPrice) && order == 0 && TextUtils.isEmpty(keyword)) {
                headerBinding.mImgBlank.setVisibility(View.VISIBLE);
                headerBinding.mLayoutFilter.setVisibility(View.GONE);
            } else {
                CommonUtils.setFilter(context, headerBinding.mTvFilter, startPrice, endPrice, "", order, "", keyword);
                headerBinding.mImgBlank.setVisibility(View.GONE);
                headerBinding.mLayoutFilter.setVisibility(View.VISIBLE);
            }
        }
        // Loads are queued whether or not a filter was saved.
        handler.sendEmptyMessage(0);
        handler.sendEmptyMessage(1);
    }

    @Override
    protected void onDestroy() {
        // Unregistering first stops events from reaching this activity while it is torn down.
        EventBus.getDefault().unregister(this);
        try {
            onLoadingDimiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
