/*
 * Shows the user's followed shops and brands in one list with three tabs (all entries, brand
 * entries, shop entries), loaded once from the server into allItems and filtered into shownItems,
 * which is the list the adapter draws. Switching tabs rebuilds shownItems from allItems, while
 * push toggles, push-all and drag reordering send a request and change local state only when the
 * response is accepted. Follows, unfollows and view-date changes arrive as ListItemData events on
 * the main thread and are merged into both lists, after which the tab counts and empty state are
 * recomputed. The push switch keeps its all-on state in the push layout's tag, which onPush reads
 * and updatePushSwitch rewrites.
 */
package com.renvario.front.ms;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.logger.Logger;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.renvario.front.BaseActivity;
import com.renvario.front.R;
import com.renvario.front.binding.MyshoplistBinding;
import com.renvario.front.adapter.MyShopListAdapter;
import com.renvario.front.api.ApiCallback;
import com.renvario.front.api.ApiClient;
import com.renvario.front.api.ApiUrls;
import com.renvario.front.api.BidCookieCallback;
import com.renvario.front.event.ListItemData;
import com.renvario.front.libs.recycler.PagingScrollListener;
import com.renvario.front.libs.recycler.SlideOutItemAnimator;
import com.renvario.front.model.MYSHOP_LIST;
import com.renvario.front.model.SHOP_DETAIL_INFO;
import com.renvario.front.shopdetail.ShopDetailActivity;
import com.renvario.front.utils.ActivityTransitions;
import com.renvario.front.utils.AppPreferences;
import com.renvario.front.utils.CommonUtils;
import com.renvario.front.utils.Constants;
import com.renvario.front.utils.TrackingConstants;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyShopListActivity extends BaseActivity {

    Context context;
    MyshoplistBinding binding;

    /**
     * shownItems is handed to the adapter in initList and never reassigned, so every change is
     * made in place and followed by a notify call. On tab 0 it holds the same entries as allItems
     * in the same order, which updatePushState and copyShownToAll rely on.
     */
    List<MYSHOP_LIST> shownItems;
    List<MYSHOP_LIST> allItems;

    MyShopListAdapter adapter;

    /**
     * Running sum of the offsets passed to onPosition, reset to 0 whenever getScrollForRecycler
     * reports 0.
     */
    int scrollOffset;
    /**
     * Lets showTopButtons and hideTopButtons run their animations once per change instead of on
     * every scroll event.
     */
    boolean topButtonsShown;
    PagingScrollListener scrollListener;

    private ItemTouchHelper touchHelper;
    private ItemDragAndSwipeCallback dragCallback;

    /**
     * Index 0, 1 and 2 match the all, brand and shop tabs; the third tab has no named constant and
     * appears as 2 or TAB_ALL + 2.
     */
    TextView[] tabCounts;
    TextView[] tabDescs;
    RelativeLayout[] tabLayouts;
    ImageView[] tabLines;

    private final int TAB_ALL = 0;
    private final int TAB_BRAND = 1;

    SHOP_DETAIL_INFO shopDetailInfo;
    /**
     * Becomes true on the first FOLLOW_REMOVE event and is sent out in onBack, so the receiving
     * screen can tell whether entries were unfollowed here.
     */
    boolean itemRemoved = false;
    /**
     * Set when a delete icon is tapped and cleared only when a FOLLOW_REMOVE event arrives, so
     * repeated taps start at most one unfollow at a time.
     */
    boolean deleting = false;
    /**
     * Selected tab, 0 to 2; decides which subset of allItems is copied into shownItems and which
     * itemType a push-all request carries.
     */
    int tabIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.myshoplist_);
        ActivityTransitions.onLeftSlide(this);
        // Registration happens before any request is started, so events posted by this screen's
        // own callbacks, such as MYSHOP_VIEWDATE, already reach onEventMainThread.
        EventBus.getDefault().register(this);
        context = this;

        CommonUtils.setAnalytics(context, TrackingConstants.SCREEN_MYSHOP_LIST, TrackingConstants.MYSHOP_LIST);
        CommonUtils.setAnalyticsEventMain(context, TrackingConstants.ACTION_MYSHOP_LIST_ALL);

        // initTabViews must run first, because initList starts loadShops and its result writes
        // into tabCounts.
        initTabViews();
        initList();
    }

    private void initTabViews() {
        tabCounts = new TextView[3];
        tabCounts[0] = binding.mTvCnt01;
        tabCounts[1] = binding.mTvCnt02;
        tabCounts[2] = binding.mTvCnt03;

        tabDescs = new TextView[3];
        tabDescs[0] = binding.mTvDes01;
        tabDescs[1] = binding.mTvDes02;
        tabDescs[2] = binding.mTvDes03;

        tabLayouts = new RelativeLayout[3];
        tabLayouts[0] = binding.mLayoutTab01;
        tabLayouts[1] = binding.mLayoutTab02;
        tabLayouts[2] = binding.mLayoutTab03;

        tabLines = new ImageView[3];
        tabLines[0] = binding.mImgLine01;
        tabLines[1] = binding.mImgLine02;
        tabLines[2] = binding.mImgLine03;
    }

    private void initList() {
        allItems = new ArrayList<>();
        shownItems = new ArrayList<>();

        // The adapter keeps this shownItems reference, so filtering and removals elsewhere change
        // what it shows.
        adapter = new MyShopListAdapter(context, shownItems);

        LinearLayoutManager llm = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.list.setLayoutManager(llm);
        binding.list.setHasFixedSize(true);
        binding.list.setItemAnimator(new SlideOutItemAnimator());
        binding.list.setAdapter(adapter);
        // Removing the listener before adding it keeps it from being attached twice to the same
        // RecyclerView.
        binding.list.removeOnItemTouchListener(itemClickListener);
        binding.list.addOnItemTouchListener(itemClickListener);

        // The tag starts as false and the switch disabled, so onPush always finds a Boolean and
        // cannot run before updatePushSwitch has seen a non-empty list.
        binding.mLayoutPush.setTag(false);
        binding.mLayoutPush.setEnabled(false);

        dragCallback = new ItemDragAndSwipeCallback(adapter);
        touchHelper = new ItemTouchHelper(dragCallback);
        touchHelper.attachToRecyclerView(binding.list);
        // The move threshold is a fraction of the row's size, so 0.01 lets rows swap almost as
        // soon as the dragged row overlaps a neighbour; only vertical drags are allowed.
        dragCallback.setMoveThreshold(0.01f);
        dragCallback.setDragMoveFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN);
        // Swiping stays off; dragging starts disabled and is turned on only by onEdit when edit
        // mode is entered.
        adapter.disableSwipeItem();
        adapter.disableDragItem();

        adapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                Logger.e("start : " + String.valueOf(pos));
                viewHolder.itemView.setAlpha(0.95f);
                // Starting a drag dismisses the long-press tip if it is still up.
                if (binding.mLayoutLongTip.getVisibility() == View.VISIBLE)
                    onLongTip(null);
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                Log.e("tag", "move from: " + source.getAdapterPosition() + " to: " + target.getAdapterPosition());
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                Logger.e("end : " + String.valueOf(pos));
                viewHolder.itemView.setAlpha(0.97f);
                // pos is the position where the row was dropped, and saveOrder sends that position
                // to the server as the row's new order.
                saveOrder(pos);
            }
        });

        scrollListener = new PagingScrollListener() {
            @Override
            public void onPosition(int offset) {

                // Worked example, taking move_point as 30 px: scrollOffset 200 with offset -40
                // gives 160, and 200 > 190 shows the buttons; offset +40 gives 240, and 200 < 210
                // hides them; an offset of ±20 changes neither.
                int newScrollOffset = scrollOffset + offset;

                if (scrollOffset > (newScrollOffset + getResources().getDimension(R.dimen.move_point)) && newScrollOffset != 0) {
                    showTopButtons();
                } else if (scrollOffset < (newScrollOffset - getResources().getDimension(R.dimen.move_point)) && offset != 0) {
                    hideTopButtons(false);
                }

                // Back at the top, the buttons are hidden with force and the running offset
                // restarts from 0, so earlier drift cannot build up.
                if (getScrollForRecycler() == 0) {
                    hideTopButtons(true);
                    newScrollOffset = 0;
                }

                scrollOffset = newScrollOffset;
            }

            @Override
            public void onLoadMore(int page) {
            }
        };
        binding.list.addOnScrollListener(scrollListener);

        loadShops();
    }

    /**
     * Reordering is possible only on tab 0, because onTab leaves edit mode and hides the edit
     * button on the other tabs, so pos here indexes the full list.
     */
    private void saveOrder(int pos) {
        HashMap<String, Object> params = new HashMap<>();
        // A brandSeq of 0 marks a shop entry, which is identified by shopSeq; any other entry is
        // identified by brandSeq.
        if (shownItems.get(pos).getBrandSeq() == 0)
            params.put("shopSeq", shownItems.get(pos).getShopSeq());
        else
            params.put("brandSeq", shownItems.get(pos).getBrandSeq());

        // dispOrder is 1-based: a row dropped at position 0 is sent as 1, and one dropped at
        // position 4 as 5.
        params.put("dispOrder", pos + 1);

        ApiClient
            .getInstance(context)
            .postMethod(ApiUrls.MYSHOP_LIST_ORDER, params)
            .enqueue(new BidCookieCallback<>(context, new ApiCallback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // The item is read again when the response arrives, so the event reports
                        // whatever entry is at pos then.
                        if (CommonUtils.onCouponResult(response.body().string())) {
                            if (shownItems.get(pos).getBrandSeq() == 0)
                                EventBus.getDefault().post(new ListItemData(Constants.MYSHOP_DISORDER, shownItems.get(pos).getShopSeq(), pos, false));
                            else
                                EventBus.getDefault().post(new ListItemData(Constants.MYSHOP_DISORDER, shownItems.get(pos).getBrandSeq(), pos, true));
                            // allItems is brought into the new drag order only after the server
                            // accepts, so on a rejection the stored order in allItems stays as it
                            // was.
                            copyShownToAll();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
    
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    EventBus.getDefault().post(new ListItemData(Constants.NETWORK_ERROR));
                }
            }));
    }

    /**
     * Copies references, not entries, so afterwards both lists share the same objects in the order
     * of shownItems.
     */
    private void copyShownToAll() {
        allItems.clear();
        for (int i = 0; i < shownItems.size(); i++)
            allItems.add(shownItems.get(i));
    }

    private void loadShops() {
        // The loading indicator is dismissed on both the response and the failure path.
        onLoadingShow();
        ApiClient
        		.getInstance(context)
        		.myshop_shop(ApiUrls.MYSHOP_LIST(context))
        		.enqueue(new BidCookieCallback<>(context, new ApiCallback<List<MYSHOP_LIST>>() {
					@Override
					public void onResponse(Call<List<MYSHOP_LIST>> call, Response<List<MYSHOP_LIST>> response) {
						try {
							onLoadingDimiss();
							// Any exception thrown while appending, such as one from a missing
							// body, is caught and printed, leaving the lists as they were.
							appendShops(response.body());
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
		
					@Override
					public void onFailure(Call<List<MYSHOP_LIST>> call, Throwable t) {
						onLoadingDimiss();
						EventBus.getDefault().post(new ListItemData(Constants.NETWORK_ERROR));
					}
				}));
    }

    /**
     * On the first call shownItems is empty, so every returned entry is added to both lists and
     * counted by kind.
     */
    private void appendShops(List<MYSHOP_LIST> items) {
        // An empty response shows the empty state for all entries and leaves the counts and push
        // switch untouched.
        if (items.size() == 0) {
            showEmptyState(0);
            return;
        }

        // shopCnt counts shop entries (brandSeq 0) and feeds tab 2. A count of 0 leaves that label
        // unchanged.
        int shopCnt = 0;
        int brandCnt = 0;

        // Indexes below the current size of shownItems are skipped: with 3 entries already shown
        // and 5 returned, only indexes 3 and 4 are appended.
        for (int i = shownItems.size(); i < items.size(); i++) {
            shownItems.add(items.get(i));
            allItems.add(items.get(i));

            if (items.get(i).getBrandSeq() > 0)
                brandCnt++;
            else
                shopCnt++;
        }

        // Tab 0 shows the size of allItems rather than brandCnt + shopCnt, so entries already
        // present before this call are included.
        tabCounts[TAB_ALL].setText(String.valueOf(allItems.size()));

        if (brandCnt != 0)
            tabCounts[TAB_BRAND].setText(String.valueOf(brandCnt));

        if (shopCnt != 0)
            tabCounts[2].setText(String.valueOf(shopCnt));

        adapter.notifyDataSetChanged();
        updatePushSwitch();
    }

    /**
     * Only "N" counts as off, so any other value (including "Y") leaves the switch on; for
     * example, entries Y, N, Y put the switch in the off position.
     */
    private void updatePushSwitch() {

        boolean isAllPush = true;
        for (int i = 0; i < shownItems.size(); i++) {
            if (shownItems.get(i).getPushYn().equals("N")) {
                isAllPush = false;
                break;
            }
        }

        // With nothing shown the switch keeps its last position and enabled state, so a switch
        // that onPush disabled stays disabled on an empty tab.
        if (shownItems.size() != 0) {
            if (!isAllPush) {
                // The knob slides to 0 dp for off and to 15 dp for on over 100 ms, and the
                // background drawable changes to match.
                binding.mImgSwitch.animate().translationX(CommonUtils.getNormalDp(context, 0f)).setDuration(100).withLayer();
                binding.mImgBack.setBackgroundResource(R.drawable.myshop_switch_off);
            } else {
                binding.mImgSwitch.animate().translationX(CommonUtils.getNormalDp(context, 15f)).setDuration(100).withLayer();
                binding.mImgBack.setBackgroundResource(R.drawable.myshop_switch_on);
            }

            binding.mLayoutPush.setTag(isAllPush);
            binding.mLayoutPush.setEnabled(true);
        }
    }

    /**
     * The request asks for the opposite of the entry's current pushYn; the entry itself is changed
     * only when the response is accepted.
     */
    private void togglePush(int pos) {

        HashMap<String, Object> params = new HashMap<>();

        if (shownItems.get(pos).getPushYn().equals("Y")) {
            params.put("pushYn", "N");
            CommonUtils.setAnalyticsEventMain(context, TrackingConstants.ACTION_PUSH_N);
        } else {
            CommonUtils.setAnalyticsEventMain(context, TrackingConstants.ACTION_PUSH_Y);
            params.put("pushYn", "Y");
        }

        // Brand entries are sent with their brandSeq and type B, and shop entries with their
        // shopSeq and type S.
        if (shownItems.get(pos).getBrandSeq() > 0) {
            params.put("itemSeq", shownItems.get(pos).getBrandSeq());
            params.put("itemType", "B");    // B 브랜드 S 스토어
        } else {
            params.put("itemSeq", shownItems.get(pos).getShopSeq());
            params.put("itemType", "S");    // B 브랜드 S 스토어
        }

        ApiClient
            .getInstance(context)
            .postMethod(ApiUrls.MYSHOP_PUSH_YN, params)
            .enqueue(new BidCookieCallback<>(context, new ApiCallback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // The flip is based on the value the entry holds when the response
                        // arrives, not on the value that was sent.
                        if (CommonUtils.onCouponResult(response.body().string())) {
                            if (shownItems.get(pos).getPushYn().equals("Y")) {
                                shownItems.get(pos).setPushYn("N");
                                // Both the shown entry and its copy in allItems are updated, and
                                // updatePushState then redraws the switch.
                                updatePushState(pos, "N");
                                adapter.notifyItemChanged(pos, 51);
                            } else {
                                shownItems.get(pos).setPushYn("Y");
                                updatePushState(pos, "Y");
                                adapter.notifyItemChanged(pos, 50);
                            }
                        } else
                            CommonUtils.alertDialogInApp(MyShopListActivity.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
    
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    EventBus.getDefault().post(new ListItemData(Constants.NETWORK_ERROR));
                }
            }));
    }

    /**
     * On tab 0 the two lists are in the same order, so pos indexes allItems directly. On the other
     * tabs the first allItems entry with the same brandSeq (brand tab) or shopSeq (shop tab) is
     * changed.
     */
    private void updatePushState(int pos, String pushYn) {
        if (tabIndex == TAB_ALL)
            allItems.get(pos).setPushYn(pushYn);
        else if (tabIndex == TAB_BRAND) {
            for (int i = 0; i < allItems.size(); i++) {
                if (allItems.get(i).getBrandSeq() == shownItems.get(pos).getBrandSeq()) {
                    allItems.get(i).setPushYn(pushYn);
                    break;
                }
            }
        } else if (tabIndex == 2) {
            for (int i = 0; i < allItems.size(); i++) {
                if (allItems.get(i).getShopSeq() == shownItems.get(pos).getShopSeq()) {
                    allItems.get(i).setPushYn(pushYn);
                    break;
                }
            }
        }
        // A single entry going to "N" turns the tab-wide switch off, and the last "N" turning to
        // "Y" turns it on.
        updatePushSwitch();
    }

    /**
     * Bound from the layout; it needs the Boolean tag set in initList or by updatePushSwitch.
     */
    public void onPush(View v) {

        // The tag holds the current all-on state, and the request asks for the opposite: on sends
        // "N", off sends "Y".
        boolean isAllPush = (Boolean) binding.mLayoutPush.getTag();
        // Stays disabled while the request is out. updatePushSwitch enables it again once the
        // request ends and the list is not empty.
        binding.mLayoutPush.setEnabled(false);

        if (isAllPush) {
            CommonUtils.setAnalyticsEventMain(context, TrackingConstants.ACTION_PUSH_ALL_N);
            requestPushAll("N");
        } else {
            CommonUtils.setAnalyticsEventMain(context, TrackingConstants.ACTION_PUSH_ALL_Y);
            requestPushAll("Y");
        }
    }

    /**
     * pushYn is final because the response callback passes it to applyPushAll.
     */
    private void requestPushAll(final String pushYn) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("pushYn", pushYn);

        // Tab 0 sends no itemType, so the request covers every entry; the brand and shop tabs
        // limit it to type B or type S.
        if (tabIndex == TAB_BRAND)
            params.put("itemType", "B");
        else if (tabIndex == TAB_ALL + 2)
            params.put("itemType", "S");

        ApiClient
            .getInstance(context)
            .postMethod(ApiUrls.MYSHOP_PUSH_ALL_YN, params)
            .enqueue(new BidCookieCallback<>(context, new ApiCallback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // Local entries change only when the response is accepted; every other
                        // path calls updatePushSwitch just to enable the switch again in its old
                        // position.
                        if (CommonUtils.onCouponResult(response.body().string()))
                            applyPushAll(pushYn);
                        else {
                            updatePushSwitch();
                            CommonUtils.alertDialogInApp(MyShopListActivity.this);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        updatePushSwitch();
                    }
                }
    
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    updatePushSwitch();
                    EventBus.getDefault().post(new ListItemData(Constants.NETWORK_ERROR));
                }
            }));
    }

    /**
     * shownItems is updated whole; allItems is updated to match the tab's filter, so entries
     * outside the current tab keep their own value.
     */
    private void applyPushAll(String pushYn) {

        for (int i = 0; i < shownItems.size(); i++)
            shownItems.get(i).setPushYn(pushYn);

        // On tab 0 the lists hold the same entries, so every entry changes; the brand tab changes
        // brandSeq > 0 entries and the shop tab changes brandSeq == 0 entries.
        if (tabIndex == TAB_ALL) {
            for (int i = 0; i < allItems.size(); i++)
                allItems.get(i).setPushYn(pushYn);
        } else if (tabIndex == TAB_BRAND) {
            for (int i = 0; i < allItems.size(); i++) {
                if (allItems.get(i).getBrandSeq() > 0)
                    allItems.get(i).setPushYn(pushYn);
            }
        } else if (tabIndex == 2) {
            for (int i = 0; i < allItems.size(); i++) {
                if (allItems.get(i).getBrandSeq() == 0)
                    allItems.get(i).setPushYn(pushYn);
            }
        }

        adapter.notifyDataSetChanged();
        updatePushSwitch();
    }

    /**
     * Bound from the three tab layouts; an id outside the switch leaves pos at 0.
     */
    public void onTab(View v) {

        int pos = 0;
        switch (v.getId()) {
            case R.id.mLayoutTab01:
                pos = 0;
                break;
            case R.id.mLayoutTab02:
                pos = 1;
                break;
            case R.id.mLayoutTab03:
                pos = 2;
                break;
        }

        // Tapping the selected tab does nothing, so the list is rebuilt only on a real tab change.
        if (tabIndex != pos) {

            // The scroll to the top starts before the list contents are swapped below.
            binding.list.smoothScrollToPosition(0);

            if (pos == TAB_ALL)
                CommonUtils.setAnalyticsEventMain(context, TrackingConstants.ACTION_MYSHOP_LIST_ALL);
            else if (pos == TAB_BRAND)
                CommonUtils.setAnalyticsEventMain(context, TrackingConstants.ACTION_MYSHOP_LIST_BR);
            else if (pos == 2)
                CommonUtils.setAnalyticsEventMain(context, TrackingConstants.ACTION_MYSHOP_LIST_SO);

            // An empty count text marks an empty tab, because refreshCounts and the FOLLOW_REMOVE
            // handler write "" for a zero count.
            if (tabCounts[pos].getText().toString().length() == 0) {
                binding.mLayoutNoCover.setVisibility(View.GONE);
                binding.mLayoutNoResult.setBackgroundColor(CommonUtils.getColor(context, R.color.white));
                binding.mLayoutNoResult.setVisibility(View.VISIBLE);

                // Tab 0 is not given its own text here, so the message already in mTvShop stays.
                if (pos == TAB_BRAND)
                    binding.mTvShop.setText(R.string.myshop_list09);
                else if (pos == 2)
                    binding.mTvShop.setText(R.string.myshop_list10);
            } else {
                binding.mLayoutNoCover.setVisibility(View.VISIBLE);
                binding.mLayoutNoResult.setBackgroundColor(CommonUtils.getColor(context, R.color.cf3f7fa));
                binding.mLayoutNoResult.setVisibility(View.GONE);
            }

            // tabIndex must change before the styling loop and the filter below, which both read
            // it.
            tabIndex = pos;

            // The selected tab gets a white background, no divider line and highlighted count and
            // label colours; the other tabs get the grey style and a visible line.
            for (int i = 0; i < tabLines.length; i++) {
                if (i == tabIndex) {
                    tabLines[i].setVisibility(View.GONE);
                    tabLayouts[i].setBackgroundColor(CommonUtils.getColor(context, R.color.white));
                    tabCounts[i].setTextColor(CommonUtils.getColor(context, R.color.c73dff2));
                    tabDescs[i].setTextColor(CommonUtils.getColor(context, R.color.c303030));
                } else {
                    tabLayouts[i].setBackgroundColor(CommonUtils.getColor(context, R.color.cf3f7fa));
                    tabLines[i].setVisibility(View.VISIBLE);
                    tabCounts[i].setTextColor(CommonUtils.getColor(context, R.color.c808080));
                    tabDescs[i].setTextColor(CommonUtils.getColor(context, R.color.c808080));
                }
            }

            // shownItems is refilled with references from allItems, so changes made to an entry on
            // any tab are seen on every tab.
            shownItems.clear();
            if (tabIndex == TAB_ALL) {
                for (int i = 0; i < allItems.size(); i++)
                    shownItems.add(allItems.get(i));

                binding.mTvEdit.setVisibility(View.VISIBLE);
            } else if (tabIndex == TAB_BRAND) {
                for (int i = 0; i < allItems.size(); i++)
                    if (allItems.get(i).getBrandSeq() > 0)
                        shownItems.add(allItems.get(i));

                // Edit mode is left when moving to a filtered tab, because reorder positions sent
                // by saveOrder must index the full list.
                if (adapter.isDel())
                    onEdit(null);

                binding.mTvEdit.setVisibility(View.GONE);
            } else if (tabIndex == 2) {
                for (int i = 0; i < allItems.size(); i++)
                    if (allItems.get(i).getBrandSeq() == 0)
                        shownItems.add(allItems.get(i));

                if (adapter.isDel())
                    onEdit(null);

                binding.mTvEdit.setVisibility(View.GONE);
            }

            adapter.notifyDataSetChanged();
            updatePushSwitch();
        }
    }

    /**
     * Toggles edit mode, in which rows can be dragged and deleted and the push controls are
     * covered; the same call both enters and leaves it.
     */
    public void onEdit(View v) {
        // Leaving edit mode turns dragging off, covers the push controls again and dismisses a
        // long-press tip that is still showing.
        if (adapter.isDel()) {
            adapter.disableDragItem();
            binding.mTvEdit.setText(getString(R.string.coupon02));
            adapter.setDel(false);
            binding.mLayoutPushCover.setVisibility(View.VISIBLE);

            if (binding.mLayoutLongTip.getVisibility() == View.VISIBLE)
                onLongTip(null);
        } else {
            // The tip is scheduled only until it has been shown once, since the handler marks it
            // as seen on either message.
            if (!AppPreferences.getMSL_TIP(context)) {
                // The tip fades in 1 s after entering edit mode and fades out at 11 s, giving
                // about 10 seconds on screen.
                tipHandler.sendEmptyMessageDelayed(1, 1000);
                tipHandler.sendEmptyMessageDelayed(0, 11000);
            }

            binding.mLayoutPushCover.setVisibility(View.GONE);
            adapter.enableDragItem(touchHelper);
            binding.mTvEdit.setText(getString(R.string.coupon10));
            // Entering edit mode hides the floating buttons with force; while edit mode is on, the
            // show and hide methods skip the favor button.
            hideTopButtons(true);
            adapter.setDel(true);
        }
        // A full redraw lets every row pick up the new delete and drag state from the adapter.
        adapter.notifyDataSetChanged();
    }

    // 1 fades the long-press tip in, 0 fades it out; either marks the tip as seen
    Handler tipHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Message 1 is sent by onEdit with a delay, and message 0 by onEdit with a delay or by
            // showEmptyState at once.
            switch (msg.what) {
                case 0:
                    AppPreferences.setMSL_TIP(context, true);
                    onFadeOut(binding.mLayoutLongTip);
                    break;
                case 1:
                    AppPreferences.setMSL_TIP(context, true);
                    onFadeIn(binding.mLayoutLongTip);
                    break;
            }
        }
    };

    /**
     * Both pending messages are removed first, so a fade-in that was scheduled cannot bring the
     * tip back after it has been dismissed.
     */
    public void onLongTip(View v) {
        tipHandler.removeMessages(0);
        tipHandler.removeMessages(1);
        onFadeOut(binding.mLayoutLongTip);
    }

    /**
     * The top button is animated in only when it is GONE; the favor button likewise, and only
     * outside edit mode.
     */
    private void showTopButtons() {
        if (!topButtonsShown) {
            topButtonsShown = true;

            if (binding.mImgTop.getVisibility() == View.GONE)
                onTopVisibleAni(context, binding.mImgTop);

            if (!adapter.isDel() && binding.mImgFavor.getVisibility() == View.GONE)
                onTopVisibleAni(context, binding.mImgFavor);
        }
    }

    /**
     * force hides the buttons even when the flag says they are already hidden, as happens on
     * reaching the top or entering edit mode.
     */
    private void hideTopButtons(boolean force) {
        if (topButtonsShown || force) {
            topButtonsShown = false;

            if (binding.mImgTop.getVisibility() == View.VISIBLE)
                onTopGoneAni(context, binding.mImgTop);

            if (!adapter.isDel() && binding.mImgFavor.getVisibility() == View.VISIBLE)
                onTopGoneAni(context, binding.mImgFavor);
        }
    }

    public void onFavor(View v) {
        CommonUtils.onFavorReg(context);
    }

    /**
     * Jumps to the top without animation and hides both buttons at once rather than through the
     * hide animation.
     */
    public void onTop(View view) {
        binding.list.scrollToPosition(0);
        binding.mImgTop.setVisibility(View.GONE);
        binding.mImgFavor.setVisibility(View.GONE);
    }

    /**
     * One listener handles both row taps and taps on a row's bell and delete icons.
     */
    OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int pos) {
            // In edit mode a row tap does nothing, so dragging and deleting cannot open the detail
            // screen.
            if (!MyShopListActivity.this.adapter.isDel()) {
                Intent intent = new Intent(context, ShopDetailActivity.class);
                // Passes both seqs, the kind code and a myfollow flag to ShopDetailActivity.
                CommonUtils.setShopSeqIntent(intent, shownItems.get(pos).getShopSeq(), shownItems.get(pos).getBrandSeq());
                intent.putExtra("myfollow", true);
                intent.putExtra("kindCode", shownItems.get(pos).getKindCode());
                startActivity(intent);
            }
        }

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int pos) {
            super.onItemChildClick(adapter, view, pos);
            if (view.getId() == R.id.myshop_shoplist_list_img_bell)
                togglePush(pos);
            else if (view.getId() == R.id.myshop_shoplist_list_img_del) {
                // A tap while an earlier unfollow is still pending is ignored until its
                // FOLLOW_REMOVE event clears the flag.
                if (!deleting) {
                    deleting = true;
                    unfollowItem(pos, (ImageButton) view);
                }
            }
        }
    };



    /**
     * Passes the seq that identifies the entry (shopSeq for shops, brandSeq otherwise) together
     * with the matching isBrand flag and this screen's class name to unFollow.
     */
    private void unfollowItem(int pos, View view) {
        if (shownItems.get(pos).getBrandSeq() == 0)
            unFollow(context, view, CommonUtils.getClassName(this), shownItems.get(pos).getShopSeq(), pos, false);
        else
            unFollow(context, view, CommonUtils.getClassName(this), shownItems.get(pos).getBrandSeq(), pos, true);
    }

    /**
     * Runs on the main thread, so it can change both lists and the views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ListItemData event) {

        // Type 11 removes the unfollowed entry from both lists, matched through
        // CommonUtils.getShopSeq over its shop and brand seqs and by kind (a shop and a brand can
        // have the same number); only the first match in each list is removed.
        if (event.mType == Constants.FOLLOW_REMOVE) {
            // Any FOLLOW_REMOVE event clears the deleting guard, whether or not the entry is found
            // here.
            itemRemoved = true;
            deleting = false;

            for (int i = 0; i < allItems.size(); i++) {
                if (CommonUtils.getShopSeq(allItems.get(i).getShopSeq(), allItems.get(i).getBrandSeq()) == event.mSeq && (allItems.get(i).getBrandSeq() > 0) == event.isBrand) {
                    allItems.remove(i);
                    break;
                }
            }

            for (int i = 0; i < shownItems.size(); i++) {
                if (CommonUtils.getShopSeq(shownItems.get(i).getShopSeq(), shownItems.get(i).getBrandSeq()) == event.mSeq && (shownItems.get(i).getBrandSeq() > 0) == event.isBrand) {
                    shownItems.remove(i);
                    adapter.notifyItemRemoved(i);
                    break;
                }
            }

            // Counts are rebuilt from allItems after the removal; a kind that reaches zero gets an
            // empty label, which onTab later reads as an empty tab.
            int brandCnt = 0;
            int shopCnt = 0;
            for (int i = 0; i < allItems.size(); i++) {
                if (allItems.get(i).getBrandSeq() > 0)
                    brandCnt++;
                else
                    shopCnt++;
            }

            tabCounts[TAB_ALL].setText(String.valueOf(allItems.size()));

            if (brandCnt != 0)
                tabCounts[TAB_BRAND].setText(String.valueOf(brandCnt));
            else
                tabCounts[TAB_BRAND].setText("");

            if (shopCnt != 0)
                tabCounts[2].setText(String.valueOf(shopCnt));
            else
                tabCounts[2].setText("");

            // If the current filtered tab has become empty, its own empty message is shown.
            if (tabIndex == TAB_BRAND && brandCnt == 0)
                showEmptyState(1);
            else if (tabIndex == 2 && shopCnt == 0)
                showEmptyState(2);

            // Checked last, so when nothing is left at all the general message replaces the
            // tab-specific one.
            if (allItems.size() == 0)
                showEmptyState(0);

            refreshCounts();
        } else if (event.mType == Constants.FOLLOW_ADD) {
            if (event.mShopDetailInfo != null) {
                String shopName = event.mShopDetailInfo.getShopName();
                String brandName = event.mShopDetailInfo.getBrandName();
                int shopSeq = event.mShopDetailInfo.getShopSeq();
                int brandSeq = event.mShopDetailInfo.getBrandSeq();
                String cateNames = event.mShopDetailInfo.getCateNames();
                String ageNames = event.mShopDetailInfo.getAgeNames();
                String shopThumbImgPath = event.mShopDetailInfo.getMobIconPath();
                String brandThumbImgPath = event.mShopDetailInfo.getImgPath1();
                String brandCoverImgPath = event.mShopDetailInfo.getImgPath3();
                String kindCode = event.mShopDetailInfo.getKindCode();

                long viewdate = System.currentTimeMillis();
                // The new entry's push state comes from the event's isPush flag.
                String pushYn = event.isPush ? "Y" : "N";

                // allItems always gets the new entry; shownItems gets it only when it fits the
                // current tab, so a brand added on the shop tab is not listed there.
                if (tabIndex == TAB_ALL) {
                    if (event.isBrand) {
                        allItems.add(new MYSHOP_LIST(brandName, brandSeq, cateNames, ageNames, brandThumbImgPath, brandCoverImgPath, viewdate, pushYn, kindCode, true));
                        shownItems.add(new MYSHOP_LIST(brandName, brandSeq, cateNames, ageNames, brandThumbImgPath, brandCoverImgPath, viewdate, pushYn, kindCode, true));
                    } else {
                        allItems.add(new MYSHOP_LIST(shopName, shopSeq, cateNames, ageNames, shopThumbImgPath, viewdate, pushYn, kindCode));
                        shownItems.add(new MYSHOP_LIST(shopName, shopSeq, cateNames, ageNames, shopThumbImgPath, viewdate, pushYn, kindCode));
                    }
                } else if (tabIndex == TAB_BRAND) {
                    if (event.isBrand) {
                        allItems.add(new MYSHOP_LIST(brandName, brandSeq, cateNames, ageNames, brandThumbImgPath, brandCoverImgPath, viewdate, pushYn, kindCode, true));
                        shownItems.add(new MYSHOP_LIST(brandName, brandSeq, cateNames, ageNames, brandThumbImgPath, brandCoverImgPath, viewdate, pushYn, kindCode, true));
                    } else {
                        allItems.add(new MYSHOP_LIST(shopName, shopSeq, cateNames, ageNames, shopThumbImgPath, viewdate, pushYn, kindCode));
                    }
                } else if (tabIndex == 2) {
                    if (event.isBrand) {
                        allItems.add(new MYSHOP_LIST(brandName, brandSeq, cateNames, ageNames, brandThumbImgPath, brandCoverImgPath, viewdate, pushYn, kindCode, true));
                    } else {
                        shownItems.add(new MYSHOP_LIST(shopName, shopSeq, cateNames, ageNames, shopThumbImgPath, viewdate, pushYn, kindCode));
                        allItems.add(new MYSHOP_LIST(shopName, shopSeq, cateNames, ageNames, shopThumbImgPath, viewdate, pushYn, kindCode));
                    }
                }

                adapter.notifyDataSetChanged();

                // Records the new entry's view date on the server; when the server accepts, a
                // MYSHOP_VIEWDATE event is posted.
                if (event.isBrand)
                    postBrandViewDate(brandSeq);
                else
                    postShopViewDate(shopSeq);

                refreshCounts();
            } else {
                if (event.mClass.equals("SWVActivity")) {
                    if (event.isBrand)
                        loadBrandInfo(event.mSeq);
                    else
                        loadShopInfo(event.mSeq);
                }
            }
        } else if (event.mType == Constants.MYSHOP_VIEWDATE) {

            // Every entry touched by this event gets the current time as its view date.
            long viewdate = System.currentTimeMillis();

            // The seq travels in mCount and is matched against brandSeq or shopSeq by kind; only
            // the first match in each list changes.
            if (event.isBrand) {
                for (int i = 0; i < shownItems.size(); i++) {
                    if (shownItems.get(i).getBrandSeq() == event.mCount) {
                        shownItems.get(i).setViewDate(viewdate);
                        break;
                    }
                }

                for (int i = 0; i < allItems.size(); i++) {
                    if (allItems.get(i).getBrandSeq() == event.mCount) {
                        allItems.get(i).setViewDate(viewdate);
                        break;
                    }
                }

                adapter.notifyDataSetChanged();
            } else {

                for (int i = 0; i < shownItems.size(); i++) {
                    if (shownItems.get(i).getShopSeq() == event.mCount) {
                        shownItems.get(i).setViewDate(viewdate);
                        break;
                    }
                }

                for (int i = 0; i < allItems.size(); i++) {
                    if (allItems.get(i).getShopSeq() == event.mCount) {
                        allItems.get(i).setViewDate(viewdate);
                        break;
                    }
                }

                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Recounts from allItems. shopCnt here counts shop entries (brandSeq 0) for tab 2, while tab 0
     * shows allItems.size(). Zero counts are written as "", so onTab treats that tab as empty.
     */
    private void refreshCounts() {
        int shopCnt = 0;
        int brandCnt = 0;
        for (int i = 0; i < allItems.size(); i++) {
            if (allItems.get(i).getBrandSeq() > 0)
                brandCnt++;
            else
                shopCnt++;
        }

        tabCounts[TAB_ALL].setText(String.valueOf(allItems.size()));

        if (brandCnt != 0)
            tabCounts[TAB_BRAND].setText(String.valueOf(brandCnt));
        else
            tabCounts[TAB_BRAND].setText("");

        if (shopCnt != 0)
            tabCounts[2].setText(String.valueOf(shopCnt));
        else
            tabCounts[2].setText("");

        // When the current filtered tab has no entries left, its own empty message is shown; an
        // empty allItems then switches to the general message below.
        if (tabIndex == TAB_BRAND && brandCnt == 0)
            showEmptyState(1);
        else if (tabIndex == TAB_ALL + 2 && shopCnt == 0)
            showEmptyState(2);

        if (allItems.size() == 0)
            showEmptyState(0);
    }

    /**
     * tabPos 0 selects the general message, 1 the brand message and 2 the shop message; any other
     * value changes only the visibility at the end.
     */
    private void showEmptyState(int tabPos) {

        if (tabPos == 0) {
            binding.mLayoutNoResult.setBackgroundColor(CommonUtils.getColor(context, R.color.cf3f7fa));
            binding.mTvShop.setText(R.string.myshop_list03);
            // With no entries at all, any long-press tip is faded out at once.
            tipHandler.sendEmptyMessage(0);
        } else if (tabPos == 1) {
            binding.mLayoutNoResult.setBackgroundColor(CommonUtils.getColor(context, R.color.white));
            binding.mTvShop.setText(R.string.myshop_list09);
        } else if (tabPos == 2) {
            binding.mLayoutNoResult.setBackgroundColor(CommonUtils.getColor(context, R.color.white));
            binding.mTvShop.setText(R.string.myshop_list10);
        }

        // The tab row, edit button and list are hidden for every tabPos, and the empty layout
        // takes their place.
        binding.mLayoutTabCover.setVisibility(View.GONE);
        binding.mTvEdit.setVisibility(View.GONE);
        binding.list.setVisibility(View.GONE);
        binding.mLayoutNoResult.setVisibility(View.VISIBLE);
    }

    /**
     * Also bound from the layout; reports whether anything was unfollowed here before the
     * slide-out transition.
     */
    public void onBack(View v) {
        EventBus.getDefault().post(new ListItemData(Constants.MYSHOP_LIST, itemRemoved));
        ActivityTransitions.onRightSlide(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed in every case: with entries shown in edit mode it leaves edit mode,
        // otherwise it leaves the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (shownItems.size() == 0)
                onBack(null);
            else if (adapter.isDel())
                onEdit(null);
            else
                onBack(null);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * On success it posts a MYSHOP_VIEWDATE event through the bus, which this activity also
     * receives.
     */
    private void postShopViewDate(int shopSeq) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("shopSeq", shopSeq);

        ApiClient
            .getInstance(context)
            .postMethod(ApiUrls.MYSHOP_SOHO_VIEWDATE, params)
            .enqueue(new BidCookieCallback<>(context, new ApiCallback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // Nothing changes locally when the result is rejected; only a network
                        // failure posts NETWORK_ERROR.
                        if (CommonUtils.onCouponResult(response.body().string()))
                            EventBus.getDefault().post(new ListItemData(Constants.MYSHOP_VIEWDATE));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
    
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    EventBus.getDefault().post(new ListItemData(Constants.NETWORK_ERROR));
                }
            }));
    }

    /**
     * Same flow as postShopViewDate, but the entry is identified by brandSeq and sent to the brand
     * endpoint.
     */
    private void postBrandViewDate(int brandSeq) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("brandSeq", brandSeq);

        ApiClient
            .getInstance(context)
            .postMethod(ApiUrls.MYSHOP_BRAND_VIEWDATE, params)
            .enqueue(new BidCookieCallback<>(context, new ApiCallback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        if (CommonUtils.onCouponResult(response.body().string()))
                            EventBus.getDefault().post(new ListItemData(Constants.MYSHOP_VIEWDATE));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
    
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    EventBus.getDefault().post(new ListItemData(Constants.NETWORK_ERROR));
                }
            }));
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops events from being delivered to this destroyed activity.
        EventBus.getDefault().unregister(this);
        // Clearing pending tip messages keeps the fade calls from touching views after the screen
        // is gone.
        tipHandler.removeCallbacksAndMessages(null);

        try {
            // The loading dismissal is wrapped in its own try so a failure there still lets
            // super.onDestroy run.
            onLoadingDimiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
    
    /**
     * The response is stored in the shared shopDetailInfo field and read straight away by
     * addFetchedShop; a failure adds nothing.
     */
    private void loadShopInfo(int seq) {
        ApiClient
            .getInstance(context)
            .shop_info(ApiUrls.SHOP(seq))
            .enqueue(new BidCookieCallback<>(context, new ApiCallback<SHOP_DETAIL_INFO>() {
                @Override
                public void onResponse(Call<SHOP_DETAIL_INFO> call, Response<SHOP_DETAIL_INFO> response) {
                    shopDetailInfo = response.body();
                    addFetchedShop();
                }

                @Override
                public void onFailure(Call<SHOP_DETAIL_INFO> call, Throwable t) {
                }
            }));
    }

    /**
     * Fetches brand detail into the same shopDetailInfo field used by loadShopInfo, then adds it
     * with addFetchedBrand.
     */
    private void loadBrandInfo(int seq) {
        ApiClient
            .getInstance(context)
            .shop_info(ApiUrls.BRAND(seq))
            .enqueue(new BidCookieCallback<>(context, new ApiCallback<SHOP_DETAIL_INFO>() {
                @Override
                public void onResponse(Call<SHOP_DETAIL_INFO> call, Response<SHOP_DETAIL_INFO> response) {
                    shopDetailInfo = response.body();
                    addFetchedBrand();
                }

                @Override
                public void onFailure(Call<SHOP_DETAIL_INFO> call, Throwable t) {
                }
            }));
    }

    /**
     * Builds a brand entry from the fetched detail with push set to "Y", since the entry has just
     * been followed.
     */
    private void addFetchedBrand() {
        String brandName = shopDetailInfo.getBrandName();
        int brandSeq = shopDetailInfo.getBrandSeq();
        String cateNames = shopDetailInfo.getCateNames();
        String ageNames = shopDetailInfo.getAgeNames();
        String brandThumbImgPath = shopDetailInfo.getImgPath1();
        String brandCoverImgPath = shopDetailInfo.getImgPath3();
        String kindCode = shopDetailInfo.getKindCode();
        long viewdate = System.currentTimeMillis();

        allItems.add(new MYSHOP_LIST(brandName, brandSeq, cateNames, ageNames, brandThumbImgPath, brandCoverImgPath, viewdate, "Y", kindCode, true));
        // Brand entries are shown on the all and brand tabs; on the shop tab the entry goes only
        // into allItems.
        if (tabIndex == TAB_ALL || tabIndex == TAB_BRAND)
            shownItems.add(new MYSHOP_LIST(brandName, brandSeq, cateNames, ageNames, brandThumbImgPath, brandCoverImgPath, viewdate, "Y", kindCode, true));

        adapter.notifyDataSetChanged();
        // The view date is recorded on the server, then the counts and empty state are recomputed
        // for the new entry.
        postBrandViewDate(brandSeq);
        refreshCounts();
    }

    private void addFetchedShop() {

        String shopName = shopDetailInfo.getShopName();
        int shopSeq = shopDetailInfo.getShopSeq();
        String cateNames = shopDetailInfo.getCateNames();
        String ageNames = shopDetailInfo.getAgeNames();
        String shopThumbImgPath = shopDetailInfo.getMobIconPath();
        String kindCode = shopDetailInfo.getKindCode();

        long viewdate = System.currentTimeMillis();

        // Builds a shop entry from shopSeq with push "Y" for loadShopInfo; loadBrandInfo uses
        // addFetchedBrand. On the brand tab it only goes into allItems, since
        // shop entries are not listed there.
        if (tabIndex == TAB_ALL) {
            allItems.add(new MYSHOP_LIST(shopName, shopSeq, cateNames, ageNames, shopThumbImgPath, viewdate, "Y", kindCode));
            shownItems.add(new MYSHOP_LIST(shopName, shopSeq, cateNames, ageNames, shopThumbImgPath, viewdate, "Y", kindCode));
        } else if (tabIndex == TAB_BRAND)
            allItems.add(new MYSHOP_LIST(shopName, shopSeq, cateNames, ageNames, shopThumbImgPath, viewdate, "Y", kindCode));
        else if (tabIndex == 2) {
            shownItems.add(new MYSHOP_LIST(shopName, shopSeq, cateNames, ageNames, shopThumbImgPath, viewdate, "Y", kindCode));
            allItems.add(new MYSHOP_LIST(shopName, shopSeq, cateNames, ageNames, shopThumbImgPath, viewdate, "Y", kindCode));
        }

        adapter.notifyDataSetChanged();
        // As with brands, the server view date is posted and refreshCounts updates the labels, so
        // the shop tab's count grows by one.
        postShopViewDate(shopSeq);
        refreshCounts();
    }
}
