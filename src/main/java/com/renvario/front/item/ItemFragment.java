/*
 * Shows products as two three-column staggered lists on one screen: a recommendation list that
 * pages backward one day at a time, and a full catalogue list that pages by page number under
 * filters. Only one list is visible at a time, and isMain() reads that visibility to choose how
 * loading, favourites, analytics and refresh behave. Loads go through a Handler: MSG_LOAD_MAIN and
 * MSG_LOAD_ALL build query strings from the shared filter fields, enqueue Retrofit calls, and
 * append the results to recommendItems or allItems. Filter screens are started as activities and
 * report back through onFilterLoad and onFilterLoadRight, and favourite changes arrive through
 * onEventFavorUI. The host must be MainActivity, which supplies loading dialogs, top-bar
 * visibility and the favourite list.
 */
package com.renvario.front.item;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.orhanobut.logger.Logger;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renvario.front.MainActivity;
import com.renvario.front.R;
import com.renvario.front.SWVActivity;
import com.renvario.front.adapter.ItemAllAdapter;
import com.renvario.front.adapter.ItemMainAdapter;
import com.renvario.front.api.ApiCallback;
import com.renvario.front.api.ApiClient;
import com.renvario.front.api.ApiUrls;
import com.renvario.front.api.BidCookieCallback;
import com.renvario.front.binding.ItemBinding;
import com.renvario.front.binding.ToastBinding;
import com.renvario.front.event.ListItemData;
import com.renvario.front.filter.FItemLeft;
import com.renvario.front.filter.FRight;
import com.renvario.front.libs.FilterListener;
import com.renvario.front.libs.recycler.CachedStaggeredDecoration;
import com.renvario.front.libs.recycler.CachedStaggeredSpacingDecoration;
import com.renvario.front.libs.recycler.PagingScrollListener;
import com.renvario.front.model.ITEM_ALL;
import com.renvario.front.model.ITEM_RECOMMEND;
import com.renvario.front.utils.AppPreferences;
import com.renvario.front.utils.CommonUtils;
import com.renvario.front.utils.Constants;
import com.renvario.front.utils.PageCodes;
import com.renvario.front.utils.TrackingConstants;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements FilterListener so the filter bar bound in onCreateView can call onFilter and
 * onFilterRight on this fragment.
 */
public class ItemFragment extends Fragment implements FilterListener {

    /**
     * Running vertical offset shared by both lists' scroll listeners, built by adding each event's
     * dy; resetList and a zero reading from getScrollForRecycler set it back to 0.
     */
    int scrollY;

    //main
    ImageView mainBlankImg;
    TextView mainFilterText;
    LinearLayout mainFilterLayout;
    /**
     * Header of the recommendation list, inflated once and reused by every setupLists call;
     * onBestNew toggles its filter summary and blank image.
     */
    View mainHeader;
    /**
     * Spacing decoration of the recommendation list; onReset is called on it whenever
     * recommendItems is cleared.
     */
    CachedStaggeredSpacingDecoration mainDecoration;
    PagingScrollListener mainScrollListener;
    /**
     * Backing data of mainAdapter, which has a header view at adapter position 0, so list index i
     * is adapter position i + 1.
     */
    List<ITEM_RECOMMEND> recommendItems;
    ItemMainAdapter mainAdapter;
    /**
     * Product seqs the activity reports as favourites, fetched again from activity.getFavor before
     * each marking pass.
     */
    List<Integer> favorSeqs;

    //all
    ImageView allBlankImg;
    TextView allFilterText;
    LinearLayout allFilterLayout;
    /**
     * Header of the catalogue list, reused like mainHeader; onRefresh and applyFilter write the
     * filter summary into it.
     */
    View allHeader;
    CachedStaggeredDecoration allDecoration;
    PagingScrollListener allScrollListener;
    /**
     * Catalogue items; the first element's getRowCount is read as the total both for paging and
     * for the count badge.
     */
    List<ITEM_ALL> allItems;
    ItemAllAdapter allAdapter;

    /**
     * Host activity, set in onAttach and cleared in onDetach; several methods cast context again
     * when it is null.
     */
    MainActivity activity;
    Context context;
    ItemBinding binding;
    ToastBinding toastBinding;
    View rootView;
    View toastView;
    /**
     * Set false when a recommendation load returns an empty batch, which stops further
     * previous-day loads from the scroll listener.
     */
    boolean hasMore;
    /**
     * Click debounce: set on a tap and cleared CLICK_DELAY later, so a second tap inside that
     * window is ignored.
     */
    boolean clickLocked;
    /**
     * Main date in milliseconds of the last appended recommendation; loadPreviousDay steps one
     * calendar day back from it.
     */
    long lastMainDate;
    /**
     * Day asked of the recommendation endpoint as yyyyMMdd; empty asks for the newest day and
     * selects the full-redraw branch in appendMainItems.
     */
    String dateFilter;
    String sale;
    String startDate;
    String endDate;
    /**
     * Comma-separated age codes from 1 to 3, such as "1,3"; empty means no age filter.
     */
    String age;
    String dateLabel;
    /**
     * Comma-separated category values, sent as one scss3 parameter per value.
     */
    String cate;
    String keyword;
    /**
     * Sort choice, turned into the request value by CommonUtils.getOrderValue; 0 counts as no sort
     * in the filter summary check.
     */
    int order;
    /**
     * Category seq sent with the catalogue request, set by category picks in applyFilter.
     */
    int seq;
    /**
     * One-based page of the catalogue list; paging of the recommendation list never changes it.
     */
    int page;
    int offset;
    int mainCount;
    /**
     * Category seq of the previous pick, compared with seq so the keyword is cleared only when the
     * category really changes.
     */
    int lastSeq;

    /**
     * Message codes handled in handleMessage; the toast codes from Constants share the same
     * switch, so their values must differ from these.
     */
    private final int MSG_LOAD_MAIN = 0;
    private final int MSG_LOAD_ALL = 1;

    private final int MSG_HIDE_CATE_TIP = 5;
    private final int MSG_SHOW_CATE_TIP = 6;

    //handler
    Handler handler = new Handler() {
        // Every load, tip fade and toast animation goes through this switch, so delayed messages
        // can wait for arguments and views to settle.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // The brand check is made on each message, so a change of CommonUtils.isBrand
                // takes effect on the next recommendation load.
                case MSG_LOAD_MAIN:
                    if (CommonUtils.isBrand(context)) {
                        loadBrandMain();
                    } else {
                        loadMainItems();
                    }
                    break;
                case MSG_LOAD_ALL:
                    loadAllItems();
                    break;
                case MSG_HIDE_CATE_TIP:
                    if (activity != null) {
                        // Both the show and the hide message record ITEM_CATE_TIP as true, so the
                        // tip counts as seen once either one runs.
                        AppPreferences.setITEM_CATE_TIP(context, true);
                        activity.onFadeOut(binding.mLayoutCateTip);
                    }
                    break;
                case MSG_SHOW_CATE_TIP:
                    if (activity != null) {
                        AppPreferences.setITEM_CATE_TIP(context, true);
                        activity.onFadeIn(binding.mLayoutCateTip);
                    }
                    break;
                case Constants.TOAST_ANI_START:
                    // slide the toast in, then hide it after a delay
                    toastBinding.mLayoutToast.setVisibility(View.VISIBLE);
                    toastBinding.mLayoutToast.animate().translationY(0).setDuration(Constants.TOAST_TIME_UPDOWN).withLayer();
                    // The end message is queued TOAST_TIME_DELAY after the slide-in starts, which
                    // sets how long the toast stays up.
                    handler.sendEmptyMessageDelayed(Constants.TOAST_ANI_END, Constants.TOAST_TIME_DELAY);
                    break;
                // Moves the toast down by its own measured height from its resting translation of
                // 0.
                case Constants.TOAST_ANI_END:
                    // slide the toast out
                    toastBinding.mLayoutToast.animate().translationY(toastBinding.mLayoutToast.getHeight()).setDuration(Constants.TOAST_TIME_UPDOWN).withLayer();
                    break;
            }
        }
    };

    /**
     * Creates the fragment with the raw age string stored under "AGE"; initFromArguments reads it
     * back 200 ms after setup and expects three characters.
     */
    public static ItemFragment getInstance(String age) {
        ItemFragment fragment = new ItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString("AGE", age);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is inflated once and cached, so the lists, headers and toast built on it
        // survive the view being destroyed and recreated.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.item_, container, false);
            // Registers this fragment as the filter bar's listener so its buttons reach onFilter
            // and onFilterRight.
            binding.mViewFilter.setFilter(this);
            rootView = binding.getRoot();
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Lists are built here, after the activity exists, because setupLists inflates headers and
        // the toast with activity.getLayoutInflater().
        setupLists();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast needs the host to be MainActivity; any other host throws ClassCastException
        // here.
        activity = (MainActivity) this.context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Closes any loading dialog before dropping the activity; the try absorbs the exception
        // thrown if activity is already null.
        try {
            activity.onLoadingDimiss();
            activity = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the cached root from its old container so the next onCreateView can return it;
        // a view that still has a parent cannot be added again.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
    }

    /**
     * Resets all filter and paging fields at once and parses the AGE argument 200 ms later; since
     * the reset runs first, age ends with the parsed value, ahead of the first load queued 300 ms
     * later in setupLists.
     */
    private void initFromArguments() {
        clickLocked = false;

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                String ageValue = getArguments().getString("AGE");
                // The two replaces turn the argument into 0/1 flags, 1 to 0 and then 2 to 1: for
                // example "212" becomes "202" and then "101".
                ageValue = ageValue.replace("1", "0");
                ageValue = ageValue.replace("2", "1");
                try {
                    // An empty argument leaves age empty and skips the tip. Both modes show the
                    // item tip while the ITEM_TIP preference is unset, but only the non-brand mode
                    // reads ages.
                    if (ageValue.length() != 0) {
                        if (!CommonUtils.isBrand(context)) {
                            if (!AppPreferences.getITEM_TIP(context)) {
                                if (activity != null) {
                                    activity.showItemTip();
                                }
                            }
                            // All three flags off means no age filter.
                            if (ageValue.equals("000")) {
                                age = "";
                            } else {
                                // Each position holding 1 adds its one-based index: "101" gives
                                // "1,3,", and the trailing comma is cut to "1,3". A string shorter
                                // than three characters, or with no 1 at all, throws and goes to
                                // the catch.
                                int first = Integer.parseInt(ageValue.substring(0, 1));
                                int second = Integer.parseInt(ageValue.substring(1, 2));
                                int third = Integer.parseInt(ageValue.substring(2, 3));
                                String ages = "";
                                if (first == 1) {
                                    ages = ages + "1" + ",";
                                }
                                if (second == 1) {
                                    ages = ages + "2" + ",";
                                }
                                if (third == 1) {
                                    ages = ages + "3" + ",";
                                }
                                age = ages.substring(0, ages.length() - 1);
                            }
                        } else {
                            if (!AppPreferences.getITEM_TIP(context)) {
                                if (activity != null) {
                                    activity.showItemTip();
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Parse failures are reported with the converted string under AGE_ERROR, and
                    // age keeps the empty value set by the reset.
                    CommonUtils.setFcmError(context, "AGE_ERROR", ageValue);
                    e.printStackTrace();
                }
            }
        }, 200);

        // This reset runs right away, before the delayed parse above, so it never overwrites the
        // parsed age.
        offset = 0;
        seq = 0;
        page = 1;
        order = 0;
        lastMainDate = 0;
        // Starts at 2 and grows by the size of each recommendation batch.
        mainCount = 2;
        sale = "";
        age = "";
        cate = "";
        startDate = "";
        endDate = "";
        keyword = "";
        dateFilter = "";
    }

    //리스트 조절-전체
    private void setupLists() {
        // Runs on every onActivityCreated over the cached RecyclerViews, so old decorations,
        // scroll listeners and touch listeners are removed before new ones are added; the filter
        // state is reset first.
        initFromArguments();
        // The toast layout is inflated and added to mLayoutCover only once, since the cached root
        // keeps it across view recreation.
        if (toastView == null) {
            toastView = activity.getLayoutInflater().inflate(R.layout.layout_toast, null);
            toastBinding = DataBindingUtil.bind(toastView);
            binding.mLayoutCover.addView(toastView);
        }

        //베스트
        binding.mViewFilter.mTvCate.setText(R.string.best);
        //메인
        recommendItems = new ArrayList<>();
        // The adapter is rebuilt each time over a fresh list, with the image height taken from
        // CommonUtils.getImgHeight.
        mainAdapter = new ItemMainAdapter(context, recommendItems, CommonUtils.getImgHeight(context));
        if (mainHeader == null) {
            mainHeader = activity.getLayoutInflater().inflate(R.layout.item_header, null);
            mainFilterLayout = mainHeader.findViewById(R.id.mLayoutFilter);
            mainBlankImg = mainHeader.findViewById(R.id.mImgBlank);
            mainFilterText = mainHeader.findViewById(R.id.mTvFilter);
        }
        // The reused header may still sit in the previous adapter's container; it is removed first
        // because a view with a parent cannot be added again.
        if (mainHeader.getParent() != null) {
            ((ViewGroup) mainHeader.getParent()).removeView(mainHeader);
        }
        // Only the recommendation list gets a footer; it is inflated anew each setup.
        View mainfooter = activity.getLayoutInflater().inflate(R.layout.footer_, null);
        mainAdapter.addHeaderView(mainHeader);
        mainAdapter.addFooterView(mainfooter);
        StaggeredGridLayoutManager mainLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);

        // On the first call mainDecoration and mainScrollListener are still null; on later calls
        // this keeps the list from stacking duplicate decorations and listeners.
        binding.list.removeItemDecoration(mainDecoration);
        binding.list.removeOnScrollListener(mainScrollListener);
        mainDecoration = new CachedStaggeredSpacingDecoration(context);
        binding.list.addItemDecoration(mainDecoration);
        // Without an item animator, appended days and favourite updates redraw without animation.
        binding.list.setItemAnimator(null);
        binding.list.setLayoutManager(mainLayoutManager);
        binding.list.setHasFixedSize(true);
        binding.list.setAdapter(mainAdapter);
        mainScrollListener = new PagingScrollListener() {
            @Override
            public void onLoadMore(int page) {
                Logger.e("Recommend" + String.valueOf(page));
                // Loads the previous day only after something has loaded and the last batch was
                // not empty; the page argument is only logged.
                if (recommendItems.size() != 0) {
                    if (hasMore) {
                        loadPreviousDay();
                    }
                }
            }

            // dy is this event's delta. The top bar shows when one event moves up by more than
            // move_point and the offset is not 0, and hides when one moves down by more than
            // move_point; if move_point were 20 px, dy = -30 shows it and dy = 10 changes nothing.
            @Override
            public void onPosition(int dy) {
                activity.setTagTop(1);
                int currentScrollY = scrollY + dy;
                if (scrollY > currentScrollY + getResources().getDimension(R.dimen.move_point) && currentScrollY != 0) {
                    //올라감
                    activity.onTopVisible();
                } else if (scrollY < currentScrollY - getResources().getDimension(R.dimen.move_point) && dy != 0) {
                    //내려감
                    activity.onTopGone(false);
                }

                // When getScrollForRecycler reports 0 the top is hidden with true and the offset
                // is reset, so drift from summing deltas does not carry on.
                if (getScrollForRecycler() == 0) {
                    activity.onTopGone(true);
                    scrollY = 0;
                } else {
                    scrollY = currentScrollY;
                }
            }
        };
        binding.list.addOnScrollListener(mainScrollListener);
        // Remove-then-add keeps a single instance of the touch listener across repeated setups.
        binding.list.removeOnItemTouchListener(mainClickListener);
        binding.list.addOnItemTouchListener(mainClickListener);

        //전체
        allItems = new ArrayList<>();
        allAdapter = new ItemAllAdapter(context, allItems, false);
        if (allHeader == null) {
            allHeader = activity.getLayoutInflater().inflate(R.layout.item_all_header, null);
            allFilterLayout = allHeader.findViewById(R.id.mLayoutFilter);
            allBlankImg = allHeader.findViewById(R.id.mImgBlank);
            allFilterText = allHeader.findViewById(R.id.mTvFilter);
        }
        if (allHeader.getParent() != null) {
            ((ViewGroup) allHeader.getParent()).removeView(allHeader);
        }
        // The catalogue list has a header and no footer, so its rows sit at adapter position index
        // + 1 as well.
        allAdapter.addHeaderView(allHeader);

        StaggeredGridLayoutManager allLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        binding.list02.removeItemDecoration(allDecoration);
        binding.list02.removeOnScrollListener(allScrollListener);
        allDecoration = new CachedStaggeredDecoration(context);
        binding.list02.addItemDecoration(allDecoration);
        binding.list02.setLayoutManager(allLayoutManager);
        binding.list02.setHasFixedSize(true);
        binding.list02.setAdapter(allAdapter);
        binding.list02.removeOnItemTouchListener(allClickListener);
        binding.list02.addOnItemTouchListener(allClickListener);
        allScrollListener = new PagingScrollListener() {
            @Override
            public void onLoadMore(int page) {
                Logger.e("All" + String.valueOf(page));
                if (allItems.size() != 0) {
                    // Asks for the listener's page only while the first item's row count exceeds
                    // what is loaded: 150 in total with 120 loaded loads more, 120 of 120 stops.
                    if (allItems.get(0).getRowCount() > allItems.size()) {
                        // The listener's page number is copied into the field before the message,
                        // because loadAllItems and appendAllItems read the field.
                        ItemFragment.this.page = page;
                        handler.sendEmptyMessage(MSG_LOAD_ALL);
                    }
                }
            }

            @Override
            public void onPosition(int dy) {
                activity.setTagTop(1);
                int currentScrollY = scrollY + dy;
                if (scrollY > currentScrollY + getResources().getDimension(R.dimen.move_point) && currentScrollY != 0) {
                    //올라감
                    activity.onTopVisible();
                } else if (scrollY < currentScrollY - getResources().getDimension(R.dimen.move_point) && dy != 0) {
                    //내려감
                    activity.onTopGone(false);
                }

                if (getScrollForRecycler() == 0) {
                    activity.onTopGone(true);
                    scrollY = 0;
                } else {
                    scrollY = currentScrollY;
                }
            }
        };

        binding.list02.addOnScrollListener(allScrollListener);
        // The first recommendation load waits 300 ms, after the 200 ms age parse started in
        // initFromArguments.
        handler.sendEmptyMessageDelayed(MSG_LOAD_MAIN, 300);
    }

    /**
     * Recommendation load in brand mode; it matches loadMainItems step for step except that the
     * URL comes from B_ITEM_MAIN.
     */
    private void loadBrandMain() {
        try {
            if (activity == null) {
                activity = (MainActivity) context;
            }
            // Analytics fire only when the activity reports page 1 as current; any failure here is
            // swallowed so the request still goes out.
            if (activity.isNowPage(1)) {
                onAnalytics();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String ageUrl = "";
        if (TextUtils.isEmpty(age) == false) {
            String ages[] = age.split(",");
            for (int i = 0; i < ages.length; i++) {
                // Each age code n adds "&ags=" plus 100 + n, so age "1,3" gives
                // "&ags=101&ags=103".
                ageUrl = ageUrl + "&ags=" + String.valueOf(100 + Integer.parseInt(ages[i]));
            }
        }

        // An empty dateFilter asks for the newest day; otherwise it holds the yyyyMMdd day set by
        // loadPreviousDay.
        Call<List<ITEM_RECOMMEND>> shopCall = ApiClient.getInstance(context).item_main(ApiUrls.B_ITEM_MAIN(context, ageUrl, dateFilter));
        shopCall.enqueue(new BidCookieCallback<List<ITEM_RECOMMEND>>(context, new ApiCallback<List<ITEM_RECOMMEND>>() {
            @Override
            public void onResponse(Call<List<ITEM_RECOMMEND>> call, Response<List<ITEM_RECOMMEND>> response) {
                try {
                    // response.body() can be null on an unsuccessful response; appendMainItems has
                    // a branch for a null body.
                    appendMainItems(response.body());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<ITEM_RECOMMEND>> call, Throwable t) {
                // On failure only the loading dialog is closed; the list and hasMore stay as they
                // were.
                if (activity != null) {
                    activity.onLoadingDimiss();
                }
            }
        }));
    }

    /**
     * Recommendation load in non-brand mode, the counterpart of loadBrandMain with the URL built
     * by S_ITEM_MAIN.
     */
    private void loadMainItems() {
        try {
            if (activity == null) {
                activity = (MainActivity) context;
            }
            if (activity.isNowPage(1)) {
                onAnalytics();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String ageUrl = "";
        if (TextUtils.isEmpty(age) == false) {
            String ages[] = age.split(",");
            for (int i = 0; i < ages.length; i++) {
                ageUrl = ageUrl + "&ags=" + String.valueOf(100 + Integer.parseInt(ages[i]));
            }
        }
        Call<List<ITEM_RECOMMEND>> shopCall = ApiClient.getInstance(context).item_main(ApiUrls.S_ITEM_MAIN(context, ageUrl, dateFilter));
        shopCall.enqueue(new BidCookieCallback<List<ITEM_RECOMMEND>>(context, new ApiCallback<List<ITEM_RECOMMEND>>() {
            @Override
            public void onResponse(Call<List<ITEM_RECOMMEND>> call, Response<List<ITEM_RECOMMEND>> response) {
                try {
                    appendMainItems(response.body());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<ITEM_RECOMMEND>> call, Throwable t) {
                if (activity != null) {
                    activity.onLoadingDimiss();
                }
            }
        }));
    }

    /**
     * Appends a day's batch to recommendItems, measures each new name's line count, marks
     * favourites, then updates paging, the badge and the adapter.
     */
    private void appendMainItems(List<ITEM_RECOMMEND> data) {
        try {
            // A null context or body restarts the app from its launcher intent with
            // FLAG_ACTIVITY_CLEAR_TOP and finishes the activity.
            if (context == null || data == null) {
                Intent intent = activity.getBaseContext().getPackageManager()
                        .getLaunchIntentForPackage(activity.getBaseContext().getPackageName());
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                activity.finish();
            }
            if (activity == null) {
                activity = (MainActivity) context;
            }
            // All list work is skipped while the activity is finishing.
            if (activity.isFinishing() == false) {
                activity.onLoadingDimiss();
                // An empty batch sets hasMore false, which stops the main scroll listener from
                // asking for more days.
                if (data.size() == 0) {
                    hasMore = false;
                } else {
                    hasMore = true;
                }
                int oldSize = recommendItems.size();
                for (int i = 0; i < data.size(); i++) {
                    // lastMainDate ends as the main date of the batch's last item, the day
                    // loadPreviousDay steps back from.
                    long mainDate = data.get(i).getMainDate();
                    if (lastMainDate != mainDate) {
                        lastMainDate = mainDate;
                    }
                    recommendItems.add(data.get(i));
                }
                // Only the newly appended range is processed; each name is set into the hidden
                // mTvHide so its line count can be stored on the item for layout.
                for (int i = oldSize; i < recommendItems.size(); i++) {
                    binding.mTvHide.setText(recommendItems.get(i).getProdName());
                    recommendItems.get(i).setLineCount(binding.mTvHide.getLineCount());
                    // Favourites are marked only when logged in, with the list fetched again from
                    // the activity for each item.
                    if (AppPreferences.getLOG_IN(context)) {
                        favorSeqs = activity.getFavor(context);
                        for (int j = 0; j < favorSeqs.size(); j++) {
                            if (recommendItems.get(i).getProdSeq() == favorSeqs.get(j)) {
                                recommendItems.get(i).setFavor(true);
                                break;
                            }
                        }
                    }
                }
                // The load-more threshold becomes half the batch size, so a 30-item day gives 15
                // and a single item gives 0.
                mainScrollListener.setVisibleThreshold(data.size() / 2);
                mainCount = mainCount + data.size();
                // The newest day (empty dateFilter) sets the badge from the first item's row
                // count, stores the date label and redraws all; later days report only the
                // inserted range, shifted by 1 for the header.
                if (dateFilter.length() == 0) {
                    CommonUtils.setTvDot(binding.mViewFilter.mTvCateCnt, recommendItems.get(0).getRowCount());
                    dateLabel = CommonUtils.longtotime(recommendItems.get(0).getMainDate(), "yyyy.MM.dd");
                    mainAdapter.notifyDataSetChanged();
                } else {
                    mainAdapter.notifyItemRangeInserted(oldSize + 1, data.size());
                }
                // page stays 1 in recommendation mode, so showAgeCount here replaces the badge
                // just set with the stored count for the current gender and age combination.
                if (page == 1) {
                    showAgeCount(context, age, binding.mViewFilter.mTvCateCnt);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks a one-digit suffix from the age combination and shows the count stored under gender
     * plus suffix and the brand flag: none 3, only 1 gives 0, 1 and 2 give 1, 1 and 3 give 2, only
     * 2 gives 4, 2 and 3 give 5, only 3 gives 6. All three ages take the 1-and-2 branch, suffix 1.
     */
    private void showAgeCount(Context context, String age, TextView dot) {

        // A non-numeric stored count makes Integer.parseInt throw; the caller's catch in
        // appendMainItems absorbs it.
        if (TextUtils.isEmpty(age)) {
            CommonUtils.setTvDot(dot, Integer.parseInt(AppPreferences.getITEM_AGE_COUNT(context, AppPreferences.getCHECK_GENDER(context) + "3", AppPreferences.getCHECK_BRAND(context))));
        } else {
            if (age.contains("1")) {
                if (age.contains("2")) {
                    CommonUtils.setTvDot(dot, Integer.parseInt(AppPreferences.getITEM_AGE_COUNT(context, AppPreferences.getCHECK_GENDER(context) + "1", AppPreferences.getCHECK_BRAND(context))));
                } else if (age.contains("3")) {
                    CommonUtils.setTvDot(dot, Integer.parseInt(AppPreferences.getITEM_AGE_COUNT(context, AppPreferences.getCHECK_GENDER(context) + "2", AppPreferences.getCHECK_BRAND(context))));
                } else {
                    CommonUtils.setTvDot(dot, Integer.parseInt(AppPreferences.getITEM_AGE_COUNT(context, AppPreferences.getCHECK_GENDER(context) + "0", AppPreferences.getCHECK_BRAND(context))));
                }
            } else if (age.contains("2")) {
                if (age.contains("3")) {
                    CommonUtils.setTvDot(dot, Integer.parseInt(AppPreferences.getITEM_AGE_COUNT(context, AppPreferences.getCHECK_GENDER(context) + "5", AppPreferences.getCHECK_BRAND(context))));
                } else {
                    CommonUtils.setTvDot(dot, Integer.parseInt(AppPreferences.getITEM_AGE_COUNT(context, AppPreferences.getCHECK_GENDER(context) + "4", AppPreferences.getCHECK_BRAND(context))));
                }
            } else if (age.contains("3")) {
                CommonUtils.setTvDot(dot, Integer.parseInt(AppPreferences.getITEM_AGE_COUNT(context, AppPreferences.getCHECK_GENDER(context) + "6", AppPreferences.getCHECK_BRAND(context))));
            }
        }
    }

    /**
     * Builds the catalogue request from page, seq, order and the filter fields, then appends the
     * response through appendAllItems.
     */
    private void loadAllItems() {
        try {
            if (activity == null) {
                activity = (MainActivity) context;
            }
            if (activity != null) {
                if (activity.isNowPage(1)) {
                    onAnalytics();
                    // The loading dialog shows only for the first page and only while the activity
                    // reports page 1 as current; onResponse closes it under the same conditions.
                    if (page == 1) {
                        activity.onLoadingShow();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String ageUrl = "";
        if (TextUtils.isEmpty(age) == false) {
            String ages[] = age.split(",");
            for (int i = 0; i < ages.length; i++) {
                // Catalogue requests use the sacs name for ages, so "2" gives "&sacs=102".
                ageUrl = ageUrl + "&sacs=" + String.valueOf(100 + Integer.parseInt(ages[i]));
            }
        }
        String cates = "";
        if (TextUtils.isEmpty(cate) == false) {
            String catesStrings[] = cate.split(",");
            for (int i = 0; i < catesStrings.length; i++) {
                // Category "a,b" gives "&scss3=a&scss3=b".
                cates = cates + "&scss3=" + catesStrings[i];
            }
        }

        int orderValue = CommonUtils.getOrderValue(order);
        String time = "";
        // Either date can be sent alone; with both the string is "&ssp=start&sep=end".
        if (startDate.length() != 0) {
            time = "&ssp=" + startDate;
        }
        if (endDate.length() != 0) {
            time = time + "&sep=" + endDate;
        }

        // keyword and sale are passed as they stand; the order value comes from getOrderValue
        // above.
        Call<List<ITEM_ALL>> call = ApiClient.getInstance(context).item_all(ApiUrls.PROD_ALL(context, page, seq, orderValue, ageUrl, time, keyword, sale, cates));
        call.enqueue(new BidCookieCallback<List<ITEM_ALL>>(context, new ApiCallback<List<ITEM_ALL>>() {
            @Override
            public void onResponse(Call<List<ITEM_ALL>> call, Response<List<ITEM_ALL>> response) {
                try {
                    if (activity != null) {
                        if (activity.isNowPage(1)) {
                            if (page == 1) {
                                activity.onLoadingDimiss();
                            }
                        }
                    }
                    appendAllItems(response.body());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<ITEM_ALL>> call, Throwable t) {
                if (activity != null) {
                    if (activity.isNowPage(1)) {
                        if (page == 1) {
                            try {
                                activity.onLoadingDimiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }));
    }

    private void appendAllItems(List<ITEM_ALL> data) {
        try {
            // Stores the current age under the ITEM_ALL tracking key on every response.
            AppPreferences.setAGE(context, TrackingConstants.ITEM_ALL, age);
            if (activity == null) {
                activity = (MainActivity) context;
            }
            boolean isNew;
            int oldSize = allItems.size();
            for (int i = 0; i < data.size(); i++) {
                allItems.add(data.get(i));
            }
            // Favourites are fetched once per page here, but applied below only when logged in.
            favorSeqs = activity.getFavor(context);
            for (int i = oldSize; i < allItems.size(); i++) {
                binding.mTvHide.setText(allItems.get(i).getProdName());
                allItems.get(i).setLineCount(binding.mTvHide.getLineCount());
                if (AppPreferences.getLOG_IN(context)) {
                    for (int j = 0; j < favorSeqs.size(); j++) {
                        if (allItems.get(i).getProdSeq() == favorSeqs.get(j)) {
                            allItems.get(i).setFavor(true);
                            break;
                        }
                    }
                }

                // An item counts as new when its todayDiff is below NEW_VALUE_24.
                if (allItems.get(i).getTodayDiff() < Constants.NEW_VALUE_24) {
                    isNew = true;
                } else {
                    isNew = false;
                }
                allItems.get(i).setNew(isNew);
            }

            if (page == 1) {
                // An empty first page shows the no-result layout and a "0" badge and returns
                // before pageReload, so the adapter is not refreshed.
                if (allItems.size() == 0) {
                    binding.mViewFilter.mTvCateCnt.setText("0");
                    binding.mLayoutNoResult.setVisibility(View.VISIBLE);
                    return;
                } else {
                    binding.mLayoutNoResult.setVisibility(View.GONE);
                    // A non-empty first page hides the no-result layout and shows the first item's
                    // row count, formatted by getMoney.
                    binding.mViewFilter.mTvCateCnt.setText(CommonUtils.getMoney(allItems.get(0).getRowCount()));
                }

            }
            // pageReload gets the adapter, the page number and 60, and decides how the adapter is
            // refreshed.
            CommonUtils.pageReload(allAdapter, page, 60);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears only the visible list: back to page 1 and offset 0, data emptied, decoration and
     * scroll listener reset; in recommendation mode it also clears lastMainDate and dateFilter so
     * the next load asks for the newest day.
     */
    private void resetList() {
        this.page = 1;
        this.scrollY = 0;
        if (isMain()) {
            binding.list.scrollToPosition(0);
            recommendItems.clear();
            mainAdapter.notifyDataSetChanged();
            mainDecoration.onReset();
            this.lastMainDate = 0;
            this.dateFilter = "";
            CommonUtils.resetRecycle(mainScrollListener);
        } else {
            binding.list02.scrollToPosition(0);
            allItems.clear();
            allAdapter.notifyDataSetChanged();
            allDecoration.onReset();
            CommonUtils.resetRecycle(allScrollListener);
        }
    }

    /**
     * After login, marks favourites in the visible list only, then shows the login toast; it sets
     * flags but never clears one.
     */
    public void onLoginRefresh() {
        favorSeqs = activity.getFavor(context);
        if (binding.list.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < recommendItems.size(); i++) {
                for (int j = 0; j < favorSeqs.size(); j++) {
                    // The Integer from favorSeqs is unboxed against the int prod seq, so the match
                    // is by value.
                    if (favorSeqs.get(j) == recommendItems.get(i).getProdSeq()) {
                        recommendItems.get(i).setFavor(true);
                    }
                }
            }
            mainAdapter.notifyDataSetChanged();
        } else {
            for (int i = 0; i < allItems.size(); i++) {
                for (int j = 0; j < favorSeqs.size(); j++) {
                    if (favorSeqs.get(j) == allItems.get(i).getProdSeq()) {
                        allItems.get(i).setFavor(true);
                    }
                }
            }
            allAdapter.notifyDataSetChanged();
        }
        CommonUtils.setToast(context, toastBinding.mImgToast, toastBinding.mTvToast, Constants.TOAST_LOGIN);
        handler.sendEmptyMessage(Constants.TOAST_ANI_START);
    }

    /**
     * After logout, clears favourite flags in the visible list only; the hidden list is not
     * touched.
     */
    public void onLogoutRefresh() {
        if (binding.list.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < recommendItems.size(); i++) {
                recommendItems.get(i).setFavor(false);
            }
            mainAdapter.notifyDataSetChanged();
        } else {
            for (int i = 0; i < allItems.size(); i++) {
                allItems.get(i).setFavor(false);
            }
            allAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sets dateFilter to the day before lastMainDate as yyyyMMdd and queues a recommendation load.
     */
    private void loadPreviousDay() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        Calendar calendar = Calendar.getInstance();
        Date date = new Date(this.lastMainDate);
        calendar.setTime(date);
        // Calendar.add carries across months and years, so a main date on the first of a month
        // yields the last day of the month before.
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        this.dateFilter = simpleDateFormat.format(calendar.getTime());
        handler.sendEmptyMessage(MSG_LOAD_MAIN);
    }

    /**
     * Scrolls both lists to the top, whichever one is visible.
     */
    public void onLitScrollZero() {
        binding.list.scrollToPosition(0);
        binding.list02.scrollToPosition(0);
    }

    /**
     * Halts any fling on both lists.
     */
    public void onStopScroll() {
        binding.list.stopScroll();
        binding.list02.stopScroll();
    }

    /**
     * Mode switch used throughout the class: the recommendation list being VISIBLE means
     * recommendation mode; onBestNew and applyFilter set the visibilities.
     */
    public boolean isMain() {
        return binding.list.getVisibility() == View.VISIBLE ? true : false;
    }

    /**
     * Sends the screen name of the visible list to analytics.
     */
    public void onAnalytics() {
        if (isMain()) {
            CommonUtils.setAnalytics(context, TrackingConstants.SCREEN_ITEM_RECOMMEND, TrackingConstants.ITEM_RECOMMEND); //추출화면 메인
        } else {
            CommonUtils.setAnalytics(context, TrackingConstants.SCREEN_ITEM_ALL, TrackingConstants.ITEM_ALL); //추출화면 전체
        }
    }

    /**
     * Click handling for the recommendation list; taps open the product, long presses and the
     * favourite button toggle the favourite.
     */
    OnItemClickListener mainClickListener = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Date rows are ignored; other taps lock clicks for CLICK_DELAY so a quick double tap
            // opens one page.
            if (!recommendItems.get(position).isDate()) {
                if (!clickLocked) {
                    clickLocked = true;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            clickLocked = false;
                        }
                    }, Constants.CLICK_DELAY);
                    String pageCode = PageCodes.getPageCodeMain(context, TrackingConstants.ITEM_RECOMMEND);
                    // The link combines shop seq, product seq, the item's main date as yyyyMMdd
                    // and the page code for the recommendation screen.
                    String link = ApiUrls.SHOP_LINK1(recommendItems.get(position).getShopSeq(), recommendItems.get(position).getProdSeq(), CommonUtils.longtotime(recommendItems.get(position).getMainDate(), "yyyyMMdd"), pageCode);
                    int shopSeq = recommendItems.get(position).getShopSeq();
                    int prodSeq = recommendItems.get(position).getProdSeq();

                    // Starts SWVActivity with the link prefixed by STA1 and the seqs as extras;
                    // CommonUtils.setIntent adds the image paths and height.
                    Intent intent = new Intent(context, SWVActivity.class);
                    intent.putExtra("address", ApiUrls.STA1 + link);
                    intent.putExtra("shopSeq", shopSeq);
                    intent.putExtra("prodSeq", prodSeq);
                    intent.putExtra("odcimg", recommendItems.get(position).getOdcImgPath());
                    CommonUtils.setIntent(context, intent, recommendItems.get(position).getWebImgPath(), recommendItems.get(position).getMobImgPath(), recommendItems.get(position).getImgHeight());
                    activity.startActivity(intent);
                }
            }
        }

        // A long press looks up the row's favourite button and toggles the favourite the same way
        // a tap on that button does.
        @Override
        public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
            super.onItemLongClick(adapter, view, position);
            ImageButton imgbtn = view.findViewById(R.id.item_recommend_img_favor);
            toggleFavor(position, imgbtn);
        }

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            super.onItemChildClick(adapter, view, position);
            if (view.getId() == R.id.item_recommend_img_favor) {
                ImageButton imgbtn = (ImageButton) view;
                toggleFavor(position, imgbtn);
            }
        }
    };

    /**
     * Click handling for the catalogue list, following the same flow as the recommendation
     * listener.
     */
    OnItemClickListener allClickListener = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            // No rows are skipped here, and the same CLICK_DELAY lock applies.
            if (!clickLocked) {
                clickLocked = true;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        clickLocked = false;
                    }
                }, Constants.CLICK_DELAY);
                String pageCode = PageCodes.getPageCodeMain(context, TrackingConstants.ITEM_ALL);
                // SHOP_LINK takes no date, unlike the recommendation link.
                String link = ApiUrls.SHOP_LINK(allItems.get(position).getShopSeq(), allItems.get(position).getProdSeq(), pageCode);
                int shopSeq = allItems.get(position).getShopSeq();
                int prodSeq = allItems.get(position).getProdSeq();

                Intent intent = new Intent(context, SWVActivity.class);
                intent.putExtra("address", ApiUrls.STA1 + link);
                intent.putExtra("shopSeq", shopSeq);
                intent.putExtra("prodSeq", prodSeq);
                CommonUtils.setIntent(context, intent, allItems.get(position).getWebImgPath(), allItems.get(position).getMobImgPath(), allItems.get(position).getImgHeight());
                activity.startActivity(intent);
            }
        }

        @Override
        public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
            super.onItemLongClick(adapter, view, position);
            ImageButton imgbtn = view.findViewById(R.id.item_recommend_img_favor);
            toggleFavor(position, imgbtn);
        }

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            super.onItemChildClick(adapter, view, position);
            if (view.getId() == R.id.item_recommend_img_favor) {
                ImageButton imgbtn = (ImageButton) view;
                toggleFavor(position, imgbtn);
            }
        }
    };

    /**
     * Asks the activity to add or remove according to the row's current flag, passing this class
     * name and the position; the outcome comes back through onEventFavorUI.
     */
    private void toggleFavor(int position, View v) {
        if (isMain()) {
            if (recommendItems.get(position).isFavor()) {
                activity.unFavor(context, v, CommonUtils.getClassName(this), recommendItems.get(position).getProdSeq(), position);
            } else {
                activity.onFavor(context, v, CommonUtils.getClassName(this), recommendItems.get(position).getProdSeq(), position, CommonUtils.isBrand(context));
            }
        } else {
            if (allItems.get(position).isFavor()) {
                activity.unFavor(context, v, CommonUtils.getClassName(this), allItems.get(position).getProdSeq(), position);
            } else {
                activity.onFavor(context, v, CommonUtils.getClassName(this), allItems.get(position).getProdSeq(), position, CommonUtils.isBrand(context));
            }
        }
    }

    /**
     * Events raised by another class are matched by product seq in applyFavorEvent; events from
     * this fragment update the row by position, notifying position + 1 for the header.
     */
    public void onEventFavorUI(ListItemData data) {
        if (data.mClass.equals(CommonUtils.getClassName(this)) == false) {
            applyFavorEvent(data);
        } else {
            // Only an add shows the favourite toast; a remove updates the row silently.
            if (data.mType == Constants.FAVOR_ADD) {
                if (isMain()) {
                    recommendItems.get(data.mPosition).setFavor(true);
                    // The payload value lets the adapter apply a partial update to the row instead
                    // of a full rebind.
                    mainAdapter.notifyItemChanged(data.mPosition + 1, 12);
                } else {
                    allItems.get(data.mPosition).setFavor(true);
                    allAdapter.notifyItemChanged(data.mPosition + 1, 12);
                }
                CommonUtils.setToast(context, toastBinding.mImgToast, toastBinding.mTvToast, Constants.TOAST_FAOVR);
                handler.sendEmptyMessage(Constants.TOAST_ANI_START);
            } else if (data.mType == Constants.FAVOR_REMOVE) {
                if (isMain()) {
                    recommendItems.get(data.mPosition).setFavor(false);
                    mainAdapter.notifyItemChanged(data.mPosition + 1, 13);
                } else {
                    allItems.get(data.mPosition).setFavor(false);
                    allAdapter.notifyItemChanged(data.mPosition + 1, 13);
                }
            }
        }
    }

    /**
     * Add and remove update the first row in the visible list whose product seq matches;
     * FAVOR_ITEM_DEL clears every flag and marks again from the activity's current favourites.
     */
    private void applyFavorEvent(ListItemData data) {
        if (data.mType == Constants.FAVOR_ADD) {
            if (isMain()) {
                for (int i = 0; i < recommendItems.size(); i++) {
                    if (data.mSeq == recommendItems.get(i).getProdSeq()) {
                        recommendItems.get(i).setFavor(true);
                        mainAdapter.notifyItemChanged(i + 1);
                        break;
                    }
                }
            } else {
                for (int i = 0; i < allItems.size(); i++) {
                    if (data.mSeq == allItems.get(i).getProdSeq()) {
                        allItems.get(i).setFavor(true);
                        allAdapter.notifyItemChanged(i + 1);
                        break;
                    }
                }
            }
        } else if (data.mType == Constants.FAVOR_REMOVE) {
            if (isMain()) {
                for (int i = 0; i < recommendItems.size(); i++) {
                    if (data.mSeq == recommendItems.get(i).getProdSeq()) {
                        recommendItems.get(i).setFavor(false);
                        mainAdapter.notifyItemChanged(i + 1);
                        break;
                    }
                }
            } else {
                for (int i = 0; i < allItems.size(); i++) {
                    if (data.mSeq == allItems.get(i).getProdSeq()) {
                        allItems.get(i).setFavor(false);
                        allAdapter.notifyItemChanged(i + 1);
                        break;
                    }
                }
            }
        } else if (data.mType == Constants.FAVOR_ITEM_DEL) {
            // The favourites are read again, because the list may have changed anywhere since the
            // last fetch.
            favorSeqs = activity.getFavor(context);
            if (isMain()) {
                for (int i = 0; i < recommendItems.size(); i++) {
                    recommendItems.get(i).setFavor(false);
                }
                if (favorSeqs.size() != 0) {
                    for (int i = 0; i < recommendItems.size(); i++) {
                        for (int j = 0; j < favorSeqs.size(); j++) {
                            if (recommendItems.get(i).getProdSeq() == favorSeqs.get(j)) {
                                recommendItems.get(i).setFavor(true);
                            }
                        }
                    }
                }
                mainAdapter.notifyDataSetChanged();
            } else {
                for (int i = 0; i < allItems.size(); i++) {
                    allItems.get(i).setFavor(false);
                }
                if (favorSeqs.size() != 0) {
                    for (int i = 0; i < allItems.size(); i++) {
                        for (int j = 0; j < favorSeqs.size(); j++) {
                            if (allItems.get(i).getProdSeq() == favorSeqs.get(j)) {
                                allItems.get(i).setFavor(true);
                            }
                        }
                    }
                }
                allAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Shows loading when page 1 is current, resets the visible list and queues a reload; in
     * catalogue mode it can first clear cate and refresh the header summary.
     */
    public void onRefresh(boolean cateReset) {
        if (activity != null) {
            if (activity.isNowPage(1)) {
                activity.onLoadingShow();
            }
        }
        resetList();
        if (isMain()) {
            handler.sendEmptyMessage(MSG_LOAD_MAIN);
        } else {
            // cateReset true drops the category filter before the request is built.
            if (cateReset) {
                cate = "";
            }
            // With every filter empty and order 0 the header shows the blank image; otherwise
            // setFilter writes the summary text.
            if (TextUtils.isEmpty(age) && TextUtils.isEmpty(startDate) && TextUtils.isEmpty(endDate) && TextUtils.isEmpty(cate)
                    && order == 0 && TextUtils.isEmpty(keyword)) {
                allFilterLayout.setVisibility(View.GONE);
                allBlankImg.setVisibility(View.VISIBLE);
            } else {
                CommonUtils.setFilter(context, allFilterText, startDate, endDate, age, order, cate, keyword);
                allFilterLayout.setVisibility(View.VISIBLE);
                allBlankImg.setVisibility(View.GONE);
            }
            handler.sendEmptyMessage(MSG_LOAD_ALL);
        }
    }

    /**
     * Opens the left filter screen. A pending category tip is cancelled and a visible one hidden
     * first, and the visible list's fling is stopped.
     */
    @Override
    public void onFilter(View v) {
        // While the tip is unseen, a show still queued by showCateTip is removed so it cannot pop
        // up after the filter opens.
        if (!AppPreferences.getITEM_CATE_TIP(context)) {
            handler.removeMessages(MSG_SHOW_CATE_TIP);
            if (binding.mLayoutCateTip.getVisibility() == View.VISIBLE) {
                handler.sendEmptyMessage(MSG_HIDE_CATE_TIP);
            }
        }
        if (isMain()) {
            binding.list.stopScroll();
        } else {
            binding.list02.stopScroll();
        }
        Intent intent = new Intent(context, FItemLeft.class);
        intent.putExtra("type", Constants.FILTER_ITEM);
        intent.putExtra("catename", binding.mViewFilter.mTvCate.getText().toString());
        intent.putExtra("start", startDate);
        intent.putExtra("end", endDate);
        intent.putExtra("sale", sale);
        startActivity(intent);
    }

    /**
     * Opens the right filter screen with every current filter value, so it starts from the present
     * state.
     */
    @Override
    public void onFilterRight(View v) {
        if (isMain()) {
            binding.list.stopScroll();
        } else {
            binding.list02.stopScroll();
        }
        // The extras carry the category label, dates, sale, age, order, keyword and category
        // string.
        Intent intent = new Intent(context, FRight.class);
        intent.putExtra("type", Constants.FILTER_ITEM_RIGHT);
        intent.putExtra("catename", binding.mViewFilter.mTvCate.getText().toString());
        intent.putExtra("start", startDate);
        intent.putExtra("end", endDate);
        intent.putExtra("sale", sale);
        intent.putExtra("age", age);
        intent.putExtra("order", order);
        intent.putExtra("search", keyword);
        intent.putExtra("cate", cate);
        startActivity(intent);
    }

    /**
     * A selection whose class equals the bestnnew string returns to recommendations with age kept;
     * any other selection becomes a catalogue filter.
     */
    public void onFilterLoad(ListItemData data) {
        boolean isBest = data.mClass.equals(context.getString(R.string.bestnnew));
        if (isBest) {
            onBestNew(false);
        } else {
            applyFilter(data);
        }
    }

    /**
     * Here the best check reads the current category label instead of the event, and takes the
     * event's age before returning to recommendations.
     */
    public void onFilterLoadRight(ListItemData data) {
        boolean isBest = binding.mViewFilter.mTvCate.getText().toString().equals(context.getString(R.string.bestnnew));
        if (isBest) {
            this.age = data.mStrAge;
            onBestNew(false);
        } else {
            applyFilter(data);
        }
    }

    /**
     * Switches to recommendation mode: resets every filter except age, shows the age summary in
     * the main header, empties both lists and their decorations, resets paging and date state, and
     * queues a recommendation load.
     */
    public void onBestNew(boolean isInit) {
        try {
            if (activity == null) {
                activity = (MainActivity) context;
            }
            // isInit true also clears age, so the header shows the blank image.
            if (isInit) {
                age = "";
            }
            if (TextUtils.isEmpty(age)) {
                mainBlankImg.setVisibility(View.VISIBLE);
                mainFilterLayout.setVisibility(View.GONE);
            } else {
                CommonUtils.setFilter(context, mainFilterText, age);
                mainBlankImg.setVisibility(View.GONE);
                mainFilterLayout.setVisibility(View.VISIBLE);
            }
            // Category, keyword, order, sale and dates are cleared, so the catalogue starts
            // unfiltered the next time it is opened.
            cate = "";
            keyword = "";
            order = 0;
            sale = "";
            binding.mLayoutNoResult.setVisibility(View.GONE);
            binding.mViewFilter.mTvCate.setText(R.string.best);
            startDate = "";
            endDate = "";
            binding.list.scrollToPosition(0);
            binding.list.setVisibility(View.VISIBLE);
            binding.list02.setVisibility(View.GONE);
            recommendItems.clear();
            mainAdapter.notifyDataSetChanged();
            mainDecoration.onReset();
            allItems.clear();
            allAdapter.notifyDataSetChanged();
            allDecoration.onReset();
            this.dateFilter = "";
            this.lastMainDate = 0;
            this.seq = 0;
            this.page = 1;
            this.offset = 0;
            // Only the recommendation scroll listener is reset, since that is the list being
            // shown.
            CommonUtils.resetRecycle(mainScrollListener);
            handler.sendEmptyMessage(MSG_LOAD_MAIN);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //필터 로드
    private void applyFilter(ListItemData data) {
        // mType 15 carries the full set of values from the right filter; any other type is a
        // category pick that sets seq and the label.
        if (data.mType != 15) {
            seq = data.mSeq;
            //이전이랑 바뀔때면
            if (lastSeq != seq) {
                lastSeq = seq;
                // A new category drops the search keyword; picking the same one again keeps it.
                keyword = "";
            }
            binding.mViewFilter.mTvCate.setText(data.mClass);
        } else {
            keyword = data.mStrKeyWord;
            age = data.mStrAge;
            order = data.mOrder;
            startDate = data.mStrStart;
            endDate = data.mStrEnd;
            sale = data.mStrSale;
            // The category string is trimmed and loses its last character when longer than one, so
            // "3,7," becomes "3,7" before it is split into scss3 parameters.
            cate = data.mCateName.trim();

            if (cate.length() > 1) {
                cate = cate.substring(0, cate.length() - 1);
            }
        }
        if (TextUtils.isEmpty(age) && TextUtils.isEmpty(startDate) && TextUtils.isEmpty(endDate) && TextUtils.isEmpty(cate)
                && order == 0 && TextUtils.isEmpty(keyword)) {
            allFilterLayout.setVisibility(View.GONE);
            allBlankImg.setVisibility(View.VISIBLE);
        } else {
            CommonUtils.setFilter(context, allFilterText, startDate, endDate, age, order, cate, keyword);
            allFilterLayout.setVisibility(View.VISIBLE);
            allBlankImg.setVisibility(View.GONE);
        }
        // The catalogue list is made visible before onRefresh(false), so isMain() is false there
        // and the catalogue path runs with cate kept.
        binding.list.setVisibility(View.GONE);
        binding.list02.setVisibility(View.VISIBLE);
        onRefresh(false);
    }

    /**
     * Unless the tip is recorded as seen, shows it after 1 s and hides it after 11 s, about 10 s
     * on screen.
     */
    public void showCateTip() {
        if (!AppPreferences.getITEM_CATE_TIP(context)) {
            handler.sendEmptyMessageDelayed(MSG_SHOW_CATE_TIP, 1000);
            handler.sendEmptyMessageDelayed(MSG_HIDE_CATE_TIP, 11000);
        }
    }

    /**
     * A tap on the tip hides it.
     */
    public void onCateTip(View v) {
        hideCateTip();
    }

    /**
     * While unseen, cancels a pending show and hides only when the tip is visible; once seen, the
     * hide message is sent whether the tip is visible or not.
     */
    public void hideCateTip() {
        if (!AppPreferences.getITEM_CATE_TIP(context)) {
            handler.removeMessages(MSG_SHOW_CATE_TIP);
            if (binding.mLayoutCateTip.getVisibility() == View.VISIBLE) {
                handler.sendEmptyMessage(MSG_HIDE_CATE_TIP);
            }
        } else {
            handler.sendEmptyMessage(MSG_HIDE_CATE_TIP);
        }
    }

}
