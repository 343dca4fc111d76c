/*
 * Runs the search tab inside MainActivity: a front panel lists suggested search words from the
 * server and recent keywords kept in SQLite, and a result panel shows a paged product grid with a
 * shop or brand list in its header. Submitting a keyword goes through submitKeyword, then
 * startSearch, then reloadItems, then loadItems, whose response appendItems merges into itemList;
 * page 1 of an unfiltered category also fetches shops, which showShops splits into allShops and
 * the shorter shownShops. The filter fields, pageNo and these lists are shared state that the
 * filter callbacks, the refresh hooks and the favor/follow events all rewrite before calling
 * reloadItems. onAttach must supply a MainActivity and onCreateView must create the binding before
 * onActivityCreated runs initViews.
 */
package com.renvario.front.search;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.renvario.front.MainActivity;
import com.renvario.front.R;
import com.renvario.front.SWVActivity;
import com.renvario.front.adapter.ItemAllAdapter;
import com.renvario.front.adapter.SearchFavorListAdapter;
import com.renvario.front.adapter.SearchRecentAppAdapter;
import com.renvario.front.adapter.SearchShopListAdapter;
import com.renvario.front.api.ApiCallback;
import com.renvario.front.api.ApiClient;
import com.renvario.front.api.ApiUrls;
import com.renvario.front.api.BidCookieCallback;
import com.renvario.front.binding.SearchBinding;
import com.renvario.front.binding.SearchHeaderBinding;
import com.renvario.front.binding.ToastBinding;
import com.renvario.front.db.RecentDbHelper;
import com.renvario.front.db.SearchDbHelper;
import com.renvario.front.event.ListItemData;
import com.renvario.front.filter.FItemLeft;
import com.renvario.front.filter.FRight;
import com.renvario.front.libs.FilterListener;
import com.renvario.front.libs.recycler.PagingScrollListener;
import com.renvario.front.libs.recycler.StaggeredSpacingDecoration;
import com.renvario.front.model.ITEM_ALL;
import com.renvario.front.model.SEARCH;
import com.renvario.front.model.SHOP_LIST;
import com.renvario.front.shopdetail.ShopDetailActivity;
import com.renvario.front.utils.AppPreferences;
import com.renvario.front.utils.CommonUtils;
import com.renvario.front.utils.Constants;
import com.renvario.front.utils.PageCodes;
import com.renvario.front.utils.TrackingConstants;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as the FilterListener for the filter bar; onCreateView hands this fragment to the filter
 * view's binding, and that binding is where onFilter and onFilterRight are wired.
 */
public class SearchFragment extends Fragment implements FilterListener {

    /**
     * Set in onAttach and used as the Context for every API call, database helper and preference
     * read.
     */
    Context context;
    SearchBinding binding;
    SearchHeaderBinding headerBinding;
    /**
     * Kept across view re-creation so onCreateView inflates the layout only once and afterwards
     * returns the same tree.
     */
    View rootView;
    /**
     * Cast from the attached context in onAttach and cleared in onDetach; several network
     * callbacks cast it again from context when they find it null.
     */
    MainActivity mainActivity;

    /**
     * All of these start as "" once initState has run; keyword stays null until then, and
     * initState uses that null to tell a first run from a later one. ageFilter holds
     * comma-separated integers, and each one becomes an "&sacs=" parameter in loadItems.
     */
    String ageFilter, keyword, startDate, endDate;
    /**
     * searchActive becomes true in startSearch and false when the result panel is left;
     * appendItems shows the grid only while it is true. clickLocked is one debounce flag shared by
     * the search-word taps and the product taps.
     */
    boolean searchActive, clickLocked;
    /**
     * Message codes for uiHandler. Because they are constant variables they can serve as case
     * labels, and a value equal to one of the toast codes in Constants would not compile as a
     * duplicate label.
     */
    private final int modeHome = 0, modeResult = 1;
    /**
     * Opens the database holding the searchsave table that the recent-keyword methods read and
     * write.
     */
    SearchDbHelper searchDbHelper;
    ToastBinding toastBinding;
    /**
     * Inflated once and added on top of the layout through mLayoutCover; uiHandler slides it in
     * and out.
     */
    View toastView;

    // 검색어 목록
    List<SEARCH> searchWords;
    /**
     * Backed by searchWords, which loadSearchWords refills in place so the adapter keeps the same
     * list instance.
     */
    SearchFavorListAdapter favorSearchAdapter;

    // 최근검색 목록
    RecentDbHelper dbHelper;
    /**
     * Newest first and at most 15 entries, in the order loadRecentKeywords reads them from
     * searchsave.
     */
    List<String> recentKeywords;
    SearchRecentAppAdapter recentAdapter;
    /**
     * Header row of the recent list; its delete area clears every stored keyword.
     */
    View recentHeaderView;

    // 상품 목록
    List<ITEM_ALL> itemList;
    /**
     * Has the shop-list header and a footer added, so adapter positions run one ahead of itemList
     * indices; onEventFavorUI adds 1 for this reason.
     */
    ItemAllAdapter itemAdapter;
    View searchHeaderView;
    /**
     * Calls onLoadMore with the next page number and onPosition with each scroll delta.
     */
    PagingScrollListener endlessListener;
    /**
     * filterKeyword is the extra keyword from the right-hand filter. cateFilter is a
     * comma-separated list of categories, and each entry becomes an "&scss3=" parameter.
     */
    String filterKeyword, cateFilter;
    /**
     * pageNo is 1-based and goes into the product request; orderType goes through
     * CommonUtils.getOrderValue to become the request's order. genderSeq is 100 when the stored
     * gender check is "F" and 200 otherwise, unless the left filter overrides it.
     */
    int pageNo, orderType, filterCounter, genderSeq;
    /**
     * scrollSum adds up every vertical delta of the grid, and lastScrollSum is its value at the
     * previous event. trendTopOffset is how far the trend bar has been pushed up, held between 0
     * and the bar's height. scrollOffset is the running position used to show or hide the top
     * button.
     */
    int lastGenderSeq, scrollOffset, scrollSum, lastScrollSum, trendTopOffset, navHeight;
    String saleFilter;

    // 샵
    List<SHOP_LIST> allShops, shownShops;
    SearchShopListAdapter shopAdapter;
    /**
     * Both are refreshed from MainActivity and CommonUtils before being matched against products
     * and shops, so the flags reflect the latest favor and follow lists.
     */
    List<Integer> followedShopSeqs, favorProdSeqs;
    /**
     * A copy of the trend bar's layout params whose top margin is rewritten while scrolling; its
     * width and height stay those of the inflated layout.
     */
    ViewGroup.MarginLayoutParams trendTopParams;
    /**
     * The raw body text of the shop-category response, passed unchanged to the left filter screen
     * as "cate"; it stays null until a response arrives.
     */
    String cateCode;

    /**
     * Inflates and binds only on the first call; later calls return the cached rootView, which
     * onDestroyView has already detached from its old parent.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.search_, container, false);
            binding.mViewSearch.setSearch(this);
            binding.mViewSearch.mViewFilter.setFilter(this);
            rootView = binding.getRoot();
        }
        return rootView;
    }


    /**
     * initViews runs here because it needs both the binding from onCreateView and the MainActivity
     * set in onAttach.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    /**
     * The cast throws ClassCastException if the host is not a MainActivity, so this fragment can
     * only live inside that activity.
     */
    @Override
    public void onAttach(Context c) {
        super.onAttach(c);
        context = c;
        mainActivity = (MainActivity) context;
    }

    /**
     * Dismisses any loading indicator this fragment left showing before dropping the activity
     * reference; the try block absorbs a failure from the dismiss call.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        try {
            mainActivity.onLoadingDimiss();
            mainActivity = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * rootView is reused by onCreateView, and adding a view that still has a parent throws
     * IllegalStateException, so it is removed from its old container here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null)
                parent.removeView(rootView);
        }
    }


    /**
     * Full reset only on the first run, when keyword is still null; later runs keep the current
     * search and filters so returning to the tab restores them. navHeight and the recent-keyword
     * helper are refreshed on every call.
     */
    private void initState() {
        if (keyword == null) {
            pageNo = 1;
            // The chained assignment sets every listed string, including the query field, to the
            // same empty string.
            keyword = filterKeyword = query = startDate = endDate = ageFilter = cateFilter = saleFilter = "";
            // Example: a stored gender check of "F" gives 100, while any other value, such as "M",
            // gives 200; lastGenderSeq starts equal to it.
            genderSeq = AppPreferences.getCHECK_GENDER(context).equals("F") ? 100 : 200;
            lastGenderSeq = genderSeq;
            filterCounter = orderType = 0;
        }
        clickLocked = false;
        navHeight = getResources().getDimensionPixelSize(R.dimen.navi);
        dbHelper = new RecentDbHelper(context);

        // An empty click listener makes the result layout clickable, so taps on it are consumed
        // and do not reach the views underneath.
        binding.mLayoutResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    /**
     * initViews() runs on every onActivityCreated, but the null checks mean the toast, the recent list and
     * the product grid are built only once. Listeners are removed before being added so they are
     * never registered twice.
     */
    private void initViews() {
        // Must come first, because the listeners and requests below read the state fields and the
        // helper that initState sets up.
        initState();
        // 토스트
        if (toastView == null) {
            // Inflated with no parent and then attached to mLayoutCover, so it sits on top of the
            // search content.
            toastView = mainActivity.getLayoutInflater().inflate(R.layout.layout_toast, null);
            toastBinding = DataBindingUtil.bind(toastView);
            binding.mLayoutCover.addView(toastView);
        }

        // 최근검색 db
        dbHelper = new RecentDbHelper(context);

        // 검색어 목록 세팅
        searchWords = new ArrayList<>();
        // A new list and adapter are made on every call, so the word list starts empty and is
        // filled by the delayed loadSearchWords.
        favorSearchAdapter = new SearchFavorListAdapter(context, searchWords);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.mViewSearch.listFront01.setLayoutManager(layoutManager);
        binding.mViewSearch.listFront01.setHasFixedSize(true);
        binding.mViewSearch.listFront01.setAdapter(favorSearchAdapter);
        binding.mViewSearch.listFront01.removeOnItemTouchListener(searchWordClick);
        binding.mViewSearch.listFront01.addOnItemTouchListener(searchWordClick);

        // 검색어 목록 가져오기
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Posted 500 ms later on the looper of the calling thread, the main thread for
                // onActivityCreated, so the request starts after the view setup below has
                // finished.
                loadSearchWords();
            }
        }, 500);

        // 최근검색 어댑터 설정
        if (recentHeaderView == null) {
            // Everything in this block is created once per fragment instance, because
            // recentHeaderView stays non-null afterwards.
            recentKeywords = new ArrayList<>();
            recentHeaderView = mainActivity.getLayoutInflater().inflate(R.layout.search_recent_header, null);
            searchDbHelper = new SearchDbHelper(context);
            recentAdapter = new SearchRecentAppAdapter(context, recentKeywords);
            recentAdapter.addHeaderView(recentHeaderView);
            RelativeLayout mLayoutRecentDel = recentHeaderView.findViewById(R.id.mLayoutRecentDel);
            // The header's delete area wipes the whole searchsave table, not just the visible
            // rows.
            mLayoutRecentDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 최근검색 데이터 모두 삭제
                    clearRecentKeywords();
                }
            });

            // 최근검색 리스트 가동
            LinearLayoutManager layoutManagerRecent = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            binding.mViewSearch.listRecent.setLayoutManager(layoutManagerRecent);
            binding.mViewSearch.listRecent.setHasFixedSize(true);
            binding.mViewSearch.listRecent.setAdapter(recentAdapter);
            binding.mViewSearch.listRecent.removeOnItemTouchListener(recentKeywordClick);
            binding.mViewSearch.listRecent.addOnItemTouchListener(recentKeywordClick);

            // 검색했던 키워드 불러오기
            loadRecentKeywords();
        }

        // 상품 그리드 어댑터 세팅
        if (searchHeaderView == null) {
            // Built once; the grid and its header keep their contents when the view is re-created.
            itemList = new ArrayList<>();
            itemAdapter = new ItemAllAdapter(context, itemList, false);
            searchHeaderView = mainActivity.getLayoutInflater().inflate(R.layout.search_header, null);
            headerBinding = DataBindingUtil.bind(searchHeaderView);
            // Toggles the shop header between two rows and all rows. Example: with 5 shops and 2
            // shown, a tap copies indices 2 to 4 from allShops, giving 5 shown; the next tap
            // removes indices 4, 3 and 2, giving 2 again. When collapsing with no products loaded,
            // the divider line is shown and the list is scrolled back to the top.
            headerBinding.mLayoutRecyclerMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Fewer than 3 shown means the list is collapsed; showShops hides this button
                    // when allShops has 2 or fewer entries.
                    if (shownShops.size() < 3) {
                        for (int i = shownShops.size(); i < allShops.size(); i++) {
                            shownShops.add(allShops.get(i));
                        }
                        headerBinding.mImgMore.setBackgroundResource(R.drawable.icon_search_shop_open_up);
                    } else {
                        // Removes from the end so the remaining indices do not shift during the
                        // loop.
                        for (int i = shownShops.size(); i > 2; i--) {
                            shownShops.remove(i - 1);
                        }
                        headerBinding.mImgMore.setBackgroundResource(R.drawable.icon_search_shop_open);
                        if (itemList.size() == 0) {
                            binding.mViewSearch.mImgLine.setVisibility(View.VISIBLE);
                            onLitScrollZero();
                        }
                    }
                    shopAdapter.notifyDataSetChanged();
                }
            });

            View footerView = mainActivity.getLayoutInflater().inflate(R.layout.footer_, null);

            // With the header in place, the shop list and filter summary scroll together with the
            // products as the grid's first row.
            itemAdapter.addHeaderView(searchHeaderView);
            itemAdapter.addFooterView(footerView);

            // SHOP
            allShops = new ArrayList<>();
            shownShops = new ArrayList<>();
            shopAdapter = new SearchShopListAdapter(context, shownShops);
            // The shop list sits inside the grid header; its clicks go to shopClick, which indexes
            // shownShops.
            LinearLayoutManager layoutManagerShop = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            headerBinding.list.setLayoutManager(layoutManagerShop);
            headerBinding.list.setHasFixedSize(true);
            headerBinding.list.setAdapter(shopAdapter);
            headerBinding.list.removeOnItemTouchListener(shopClick);
            headerBinding.list.addOnItemTouchListener(shopClick);


            // ITEM
            StaggeredGridLayoutManager glm = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
            StaggeredSpacingDecoration decoration = new StaggeredSpacingDecoration(context);
            binding.listResult.addItemDecoration(decoration);
            binding.listResult.setLayoutManager(glm);
            binding.listResult.setAdapter(itemAdapter);
            endlessListener = new PagingScrollListener() {
                @Override
                public void onLoadMore(final int page) {
                    // The first item's rowCount is the total match count from the server. Example:
                    // with rowCount 130 and 120 items loaded, the next page is requested; at 130
                    // no further page is requested, and an empty list never triggers paging.
                    if (itemList.size() != 0) {
                        if (itemList.size() < itemList.get(0).getRowCount()) {
                            // pageNo must be set before loadItems(), because loadItems() builds the request from
                            // it and shows the loading state only for page 1.
                            pageNo = page;
                            SearchFragment.this.loadItems();
                        }
                    }
                }

                @Override
                public void onPosition(int dy) {
                    if (binding.mLayoutResult.getVisibility() == View.VISIBLE) {
                        if (dy != 0) {
                            // The trend bar follows the grid: moving down pushes it up by the same
                            // amount, and moving up brings it back. Example: with a 120 px bar, an
                            // offset of 100 and dy 50 gives 150, clamped to 120; a following dy of
                            // -30 gives 90.
                            scrollSum += dy;
                            if (dy > 0) {
                                trendTopOffset += scrollSum - lastScrollSum;
                                if (trendTopOffset >= binding.mViewSearch.mLayoutTrendTop.getHeight())
                                    trendTopOffset = binding.mViewSearch.mLayoutTrendTop.getHeight();
                            } else {
                                trendTopOffset += scrollSum - lastScrollSum;
                                if (trendTopOffset <= 0) trendTopOffset = 0;
                            }
                            // A negative top margin slides the bar up by trendTopOffset pixels,
                            // hiding that much of it.
                            trendTopParams.setMargins(0, -trendTopOffset, 0, 0);
                            // A fresh LayoutParams copy is set each time so the margin change is
                            // applied to the view. trendTopParams keeps the width and height taken
                            // from the layout in initViews().
                            binding.mViewSearch.mLayoutTrendTop.setLayoutParams(new LinearLayout.LayoutParams(trendTopParams));
                            lastScrollSum = scrollSum;
                        }

                        // 위로 올리기 버튼 세팅
                        mainActivity.setTagTop(2);

                        // A jump larger than the move_point dimension in one event toggles the top
                        // button. Example: with move_point 20, scrollOffset 500 and dy -30, the
                        // new offset is 470 and 500 > 490 shows the button; with dy 30 it is 530
                        // and 500 < 510 hides it.
                        int newScrollOffset = scrollOffset + dy;
                        // The newScrollOffset != 0 check keeps the button from appearing when the
                        // scroll ends exactly at the top.
                        if (scrollOffset > newScrollOffset + getResources().getDimension(R.dimen.move_point) && newScrollOffset != 0) {
                            mainActivity.onTopVisible();
                        } else if (scrollOffset < newScrollOffset - getResources().getDimension(R.dimen.move_point) && dy != 0) {
                            mainActivity.onTopGone(false);
                        }

                        // When getScrollForRecycler() returns 0 the list counts as being at the
                        // top: the button is hidden outright and the running offset restarts from
                        // 0.
                        if (getScrollForRecycler() == 0) {
                            mainActivity.onTopGone(true);
                            scrollOffset = 0;
                        } else {
                            scrollOffset = newScrollOffset;
                        }
                    }
                }
            };
            // Paging starts while up to 50 items are still left below the visible area.
            endlessListener.setVisibleThreshold(50);
            binding.listResult.removeOnScrollListener(endlessListener);
            binding.listResult.addOnScrollListener(endlessListener);
            binding.listResult.removeOnItemTouchListener(itemClick);
            binding.listResult.addOnItemTouchListener(itemClick);
        }

        // On focus the recent list opens only when it has entries, and the back button replaces
        // the search icon.
        binding.mViewSearch.mEtKeyWord.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (recentKeywords.size() != 0) {
                        binding.mViewSearch.listRecent.scrollToPosition(0);
                        binding.mViewSearch.mLayoutRecent.setVisibility(View.VISIBLE);
                    }
                    binding.mViewSearch.mImgBtnBack.setVisibility(View.VISIBLE);
                    binding.mViewSearch.mImgSearch.setVisibility(View.GONE);
                }
            }
        });

        // The search key is consumed even when the field is empty, but a search only runs when the
        // field holds text.
        binding.mViewSearch.mEtKeyWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (binding.mViewSearch.mEtKeyWord.length() != 0)
                        submitKeyword();
                    return true;
                }
                return false;
            }
        });
        // Only afterTextChanged is used, to show the cancel button exactly when the field holds
        // text.
        binding.mViewSearch.mEtKeyWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    binding.mViewSearch.mBtnCancel.setVisibility(View.GONE);
                } else {
                    binding.mViewSearch.mBtnCancel.setVisibility(View.VISIBLE);
                }
            }
        });

        // This copy of the trend bar's layout params is reused for every margin change in
        // onPosition and resetTrendTop().
        trendTopParams = new ViewGroup.MarginLayoutParams(binding.mViewSearch.mLayoutTrendTop.getLayoutParams());
    }


    /**
     * Replaces searchWords in place with the server's list and scrolls it to the top. A null body
     * throws inside the try and leaves the list already cleared; a failed request leaves the
     * previous words showing.
     */
    private void loadSearchWords() {
        ApiClient.getInstance(context).search(ApiUrls.SEARCH(context)).enqueue(new BidCookieCallback<>(context, new ApiCallback<List<SEARCH>>() {
            @Override
            public void onResponse(Call<List<SEARCH>> call, Response<List<SEARCH>> response) {
                try {
                    List<SEARCH> words = response.body();
                    // The clear is announced before the refill, so the adapter never shows a mix
                    // of old and new words.
                    searchWords.clear();
                    favorSearchAdapter.notifyDataSetChanged();
                    for (int i = 0; i < words.size(); i++) {
                        searchWords.add(words.get(i));
                    }
                    favorSearchAdapter.notifyDataSetChanged();
                    if (mainActivity == null) {
                        mainActivity = (MainActivity) context;
                    }
                    // Loading is dismissed only when MainActivity reports that page 2 is current.
                    if (mainActivity.isNowPage(2)) {
                        mainActivity.onLoadingDimiss();
                    }
                    binding.mViewSearch.listFront01.scrollToPosition(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<SEARCH>> call, Throwable t) {

            }
        }));
    }

    /**
     * keyword must already be set. This step drops every filter, puts the gender back to the
     * stored default, switches to the result panel and clears the shop header before requesting
     * the first page. Any exception is caught and printed, so a partial failure leaves the panels
     * as far as they got.
     */
    private void startSearch() {
        try {
            searchActive = true;
            if (mainActivity != null) {
                mainActivity.onLoadingShow();
                mainActivity.showSearchTip();
            }
            startDate = endDate = cateFilter = "";
            genderSeq = AppPreferences.getCHECK_GENDER(context).equals("F") ? 100 : 200;
            lastGenderSeq = genderSeq;
            ageFilter = "";
            orderType = 0;
            filterKeyword = "";
            saleFilter = "";
            headerBinding.mLayoutFilter.setVisibility(View.GONE);
            headerBinding.mImgBlank.setVisibility(View.VISIBLE);
            binding.mViewSearch.mLayoutRecent.setVisibility(View.GONE);
            binding.mViewSearch.mImgBtnBack.setVisibility(View.VISIBLE);
            binding.mViewSearch.mImgSearch.setVisibility(View.GONE);
            binding.mLayoutResult.setVisibility(View.VISIBLE);
            binding.mLayoutSearchNo.setVisibility(View.GONE);
            // Sent through uiHandler, so the divider line is restyled on a later pass of the
            // message loop, not inside this call.
            uiHandler.sendEmptyMessage(modeHome);
            CommonUtils.hideKeyboard(context, binding.mViewSearch.mEtKeyWord);
            // loadItems compares this label with the "all" string to decide whether to fetch
            // shops, so resetting it here makes the first page include the shop list.
            binding.mViewSearch.mViewFilter.mTvCate.setText(getString(R.string.all));
            // The result grid is hidden until the first page has arrived (see appendItems(List)).
            binding.listResult.setVisibility(View.GONE);

            // The shop lists are cleared before the new request, so a slow response from an
            // earlier search is never shown alongside the new one.
            allShops.clear();
            shownShops.clear();
            shopAdapter.notifyDataSetChanged();

            // The category code is fetched alongside the product search. reloadItems() clears the list and
            // loads page 1.
            loadSearchCategories();
            reloadItems();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The result only replaces cateCode, which onFilter passes on. A failed request or an
     * unreadable body keeps the previous value, and nothing orders this call against the product
     * request.
     */
    private void loadSearchCategories() {
        ApiClient.getInstance(context).getMehtod(ApiUrls.SEARCH_SHOP_CATE(context, keyword)).enqueue(new BidCookieCallback<>(context, new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    cateCode = response.body().string();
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
     * Builds the product request from the filter fields and pageNo and hands its response to
     * appendItems. The loading indicator is shown and dismissed only for page 1, so paging shows
     * none. An exception while building the parameters is caught, and the request still goes out
     * with whatever parameters were built by then.
     */
    private void loadItems() {
        if (!TextUtils.isEmpty(keyword)) {
            // Puts the keyword back into an empty search field, with the cursor at its end, so the
            // field matches the search being paged or reloaded.
            if (TextUtils.isEmpty(binding.mViewSearch.mEtKeyWord.getText().toString().trim())) {
                binding.mViewSearch.mEtKeyWord.setText(keyword);
                binding.mViewSearch.mEtKeyWord.setSelection(keyword.length());
            }
        }

        int order = 0;
        String ageParams = "";
        String dateFront = "";
        String cateFront = "";

        try {
            if (mainActivity != null) {
                if (mainActivity.isNowPage(2)) {
                    if (pageNo == 1) {
                        mainActivity.onLoadingShow();
                    }
                }
            }
            // Example: "20,30" gives "&sacs=20&sacs=30", and parseInt turns "05" into "5". A
            // non-numeric entry throws NumberFormatException, which skips the rest of this try
            // block, so date, category and order parameters stay empty or 0.
            if (ageFilter.length() != 0) {
                String[] ageCutter = ageFilter.split(",");
                for (int i = 0; i < ageCutter.length; i++) {
                    ageParams += "&sacs=" + String.valueOf(Integer.parseInt(ageCutter[i]));
                }
            }
            // Each date is appended only when set, so a one-sided range sends just "&ssp=" or just
            // "&sep=".
            if (startDate.length() != 0) dateFront += "&ssp=" + startDate;
            if (endDate.length() != 0) dateFront += "&sep=" + endDate;

            // Shops or brands are fetched only for page 1 and only while the category label reads
            // "all"; CommonUtils.isBrand picks the brand endpoint.
            if (binding.mViewSearch.mViewFilter.mTvCate.getText().toString().equals(getString(R.string.all))) {
                if (pageNo == 1) {
                    if (CommonUtils.isBrand(context)) {
                        loadBrandList(ageParams);
                    } else {
                        loadShopList(ageParams);
                    }
                }
            }
            if (mainActivity == null) {
                mainActivity = (MainActivity) context;
            }
            if (mainActivity.isNowPage(2)) {
                CommonUtils.setAnalytics(context, TrackingConstants.SCREEN_SEARCH_RESULT, TrackingConstants.SEARCH_RESULT);
            }
            // Example: "A,B" gives "&scss3=A&scss3=B"; an empty cateFilter adds nothing.
            if (!TextUtils.isEmpty(cateFilter)) {
                String[] cateCutter = cateFilter.split(",");
                for (int i = 0; i < cateCutter.length; i++) {
                    cateFront += "&scss3=" + cateCutter[i];
                }
            }
            order = CommonUtils.getOrderValue(orderType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The response may be null, and appendItems handles that case. pageNo is read again in the
        // callback, so it must not change between the request and its response.
        ApiClient.getInstance(context).item_all(ApiUrls.SEARCH_SHOP_PROD(context, pageNo, genderSeq, keyword, order,
                ageParams, dateFront, filterKeyword, saleFilter, cateFront)).enqueue(new BidCookieCallback<>(context, new ApiCallback<List<ITEM_ALL>>() {
            @Override
            public void onResponse(Call<List<ITEM_ALL>> call, Response<List<ITEM_ALL>> response) {
                try {
                    if (mainActivity != null) {
                        if (mainActivity.isNowPage(2)) {
                            if (pageNo == 1) {
                                mainActivity.onLoadingDimiss();
                            }
                        }
                    }
                    SearchFragment.this.appendItems(response.body());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<ITEM_ALL>> call, Throwable t) {
                // On failure itemList is left unchanged, and only the page-1 loading indicator is
                // cleared.
                if (mainActivity != null) {
                    if (mainActivity.isNowPage(2)) {
                        if (pageNo == 1) {
                            try {
                                mainActivity.onLoadingDimiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }));
    }

    /**
     * Switches the screen to results and appends one page. A null page shows the no-results layout
     * with a count of 0 and returns before the grid is made visible. Only items from this page,
     * the indices from start onwards, are annotated, so earlier pages keep their flags.
     */
    private void appendItems(List<ITEM_ALL> items) {
        try {
            binding.mViewSearch.mBtnPhoto.setVisibility(View.GONE);
            binding.mViewSearch.mLayoutFront.setVisibility(View.GONE);
            binding.mLayoutSearchNo.setVisibility(View.GONE);

            binding.mViewSearch.mEtKeyWord.clearFocus();

            if (mainActivity == null) {
                mainActivity = (MainActivity) context;
            }
            if (items == null) {
                binding.mLayoutSearchNo.setVisibility(View.VISIBLE);
                binding.mViewSearch.mViewFilter.mTvCateCnt.setText("0");
                return;
            }
            int start = itemList.size();
            for (int i = 0; i < items.size(); i++) {
                itemList.add(items.get(i));
            }

            favorProdSeqs = mainActivity.getFavor(context);

            for (int i = start; i < itemList.size(); i++) {
                // The hidden mTvHide view is used as a measuring tool: each product name is set on
                // it and its line count is stored on the item.
                binding.mTvHide.setText(itemList.get(i).getProdName());
                itemList.get(i).setLineCount(binding.mTvHide.getLineCount());
                // An item counts as new when its todayDiff is below Constants.NEW_VALUE_24.
                itemList.get(i).setNew(itemList.get(i).getTodayDiff() < Constants.NEW_VALUE_24);

                // Favor flags are set only for a logged-in user, by a linear scan of the favor
                // list that stops at the first match.
                if (AppPreferences.getLOG_IN(context)) {
                    for (int n = 0; n < favorProdSeqs.size(); n++) {
                        if (itemList.get(i).getProdSeq() == favorProdSeqs.get(n)) {
                            itemList.get(i).setFavor(true);
                            break;
                        }
                    }
                }
            }

            // Only page 1 updates the count label. An empty first page shows no-results only while
            // no shops are shown, because showShops sets the same layout when its own response
            // arrives.
            if (pageNo == 1) {
                if (itemList.size() > 0) {
                    binding.mViewSearch.mViewFilter.mTvCateCnt.setText(CommonUtils.getMoney(itemList.get(0).getRowCount()));
                } else {
                    if (shownShops.size() == 0) {
                        binding.mLayoutSearchNo.setVisibility(View.VISIBLE);
                    }
                    binding.mViewSearch.mViewFilter.mTvCateCnt.setText("0");
                }
            }

            // The list stays hidden after startSearch() until the first response arrives, and only while a
            // search is active.
            if (searchActive) {
                binding.listResult.setVisibility(View.VISIBLE);
            }
            CommonUtils.pageReload(itemAdapter, pageNo, 60);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears and hides the shop header before asking for shops that match the keyword and filters;
     * the category list is turned into "&scss3=" parameters the same way as in loadItems. The
     * response goes to showShops, and a failed request leaves the header hidden.
     */
    private void loadShopList(String ageParams) {
        headerBinding.mImgMore.setBackgroundResource(R.drawable.icon_search_shop_open);
        headerBinding.mLayoutRecycler.setVisibility(View.GONE);
        allShops.clear();
        shownShops.clear();
        shopAdapter.notifyDataSetChanged();
        String scss3 = "";
        if (!TextUtils.isEmpty(cateFilter)) {
            String[] cateCutter = cateFilter.split(",");
            for (int i = 0; i < cateCutter.length; i++) {
                scss3 += "&scss3=" + cateCutter[i];
            }
        }
        ApiClient.getInstance(context).shop_list(ApiUrls.SEARCH_SHOP_LIST(context, keyword, filterKeyword, ageParams, scss3)).enqueue(new BidCookieCallback<>(context, new ApiCallback<List<SHOP_LIST>>() {
            @Override
            public void onResponse(Call<List<SHOP_LIST>> call, Response<List<SHOP_LIST>> response) {
                try {
                    SearchFragment.this.showShops(response.body());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<SHOP_LIST>> call, Throwable t) {
            }
        }));
    }

    /**
     * Same flow as loadShopList but against the brand endpoint; both feed showShops, and the
     * resulting entries are keyed by CommonUtils.getShopSeq over the shop and brand fields.
     */
    private void loadBrandList(String ageParams) {
        headerBinding.mImgMore.setBackgroundResource(R.drawable.icon_search_shop_open);
        headerBinding.mLayoutRecycler.setVisibility(View.GONE);
        allShops.clear();
        shownShops.clear();
        shopAdapter.notifyDataSetChanged();
        String scss3 = "";
        if (!TextUtils.isEmpty(cateFilter)) {
            String[] cateCutter = cateFilter.split(",");
            for (int i = 0; i < cateCutter.length; i++) {
                scss3 += "&scss3=" + cateCutter[i];
            }
        }
        ApiClient.getInstance(context).shop_list(ApiUrls.SEARCH_BRAND_LIST(context, keyword, filterKeyword, ageParams, scss3)).enqueue(new BidCookieCallback<>(context, new ApiCallback<List<SHOP_LIST>>() {
            @Override
            public void onResponse(Call<List<SHOP_LIST>> call, Response<List<SHOP_LIST>> response) {
                try {
                    SearchFragment.this.showShops(response.body());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<SHOP_LIST>> call, Throwable t) {

            }
        }));
    }

    /**
     * Fills allShops and shownShops from one response. It appends without clearing, because
     * loadShopList and loadBrandList clear both lists before the request. A null list throws
     * inside the try, leaving the header as it was.
     */
    private void showShops(List<SHOP_LIST> shops) {
        try {
            // An empty response hides the header section and returns without changing the
            // no-results layout, so appendItems decides it alone.
            if (shops.size() == 0) {
                headerBinding.mLayoutRecycler.setVisibility(View.GONE);
                return;
            } else {
                headerBinding.mLayoutRecycler.setVisibility(View.VISIBLE);
            }

            // 샵 팔로잉구별 리스트 가져오기
            followedShopSeqs = CommonUtils.getFollow(mainActivity);

            for (int s = 0; s < shops.size(); s++) {
                if (AppPreferences.getLOG_IN(context)) {
                    for (int l = 0; l < followedShopSeqs.size(); l++) {
                        // followedShopSeqs holds Integer values, and comparing one with the int
                        // shopSeq unboxes it, so the check compares values.
                        int shopSeq = CommonUtils.getShopSeq(shops.get(s).getShopSeq(), shops.get(s).getBrandSeq());
                        if (followedShopSeqs.get(l) == shopSeq) {
                            shops.get(s).setFollow(true);
                            break;
                        }
                    }
                }
                // Example: with 5 shops, indices 0 and 1 go to shownShops and all 5 go to
                // allShops, and the more button is shown because 5 > 2.
                if (s < 2) {
                    shownShops.add(shops.get(s));
                }
                allShops.add(shops.get(s));
            }
            if (allShops.size() > 2) {
                headerBinding.mLayoutRecyclerMore.setVisibility(View.VISIBLE);
            } else {
                headerBinding.mLayoutRecyclerMore.setVisibility(View.GONE);
            }
            // Any shown shop counts as a result, so the no-results layout is hidden even before
            // products arrive.
            if (shownShops.size() != 0) {
                binding.mLayoutSearchNo.setVisibility(View.GONE);
            } else {
                binding.mLayoutSearchNo.setVisibility(View.VISIBLE);
            }
            shopAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restores the front panel only in the home state, which this code marks with an INVISIBLE
     * back button.
     */
    public void initFrontYorN() {
        if (binding.mViewSearch.mImgBtnBack.getVisibility() == View.INVISIBLE) {
            binding.mViewSearch.mLayoutFront.setVisibility(View.VISIBLE);
            binding.mViewSearch.listFront01.scrollToPosition(0);
        }
    }

    /**
     * Back happens in two stages. If the recent-keyword panel is open, only that panel closes: the
     * field gets back the current keyword during a search, or is emptied otherwise. A second back
     * leaves the results, clears the products and paging, and returns to the front panel. v is
     * unused, and onCheckBackBtn passes null.
     */
    public void onSearchBack(View v) {
        // 백버튼에 대한 처리
        if (binding.mViewSearch.mLayoutRecent.getVisibility() == View.VISIBLE) {
            if (searchActive) {
                binding.mViewSearch.mEtKeyWord.setText(keyword);
            } else {
                binding.mViewSearch.mEtKeyWord.setText("");
                binding.mViewSearch.mBtnPhoto.setVisibility(View.VISIBLE);
                binding.mViewSearch.mImgSearch.setVisibility(View.VISIBLE);
                binding.mViewSearch.mImgBtnBack.setVisibility(View.INVISIBLE);
            }
            binding.mViewSearch.mEtKeyWord.clearFocus();
            binding.mViewSearch.mLayoutRecent.setVisibility(View.GONE);
            CommonUtils.hideKeyboard(context, binding.mViewSearch.mEtKeyWord);
        } else {
            if (mainActivity != null) {
                mainActivity.onShopSearchTipHide();
            }
            searchActive = false;
            binding.listResult.stopScroll();
            resetTrendTop();
            mainActivity.setTopFavorVisible(View.GONE);
            binding.mViewSearch.mBtnPhoto.setVisibility(View.VISIBLE);
            binding.mViewSearch.mImgLine.setVisibility(View.VISIBLE);
            binding.mViewSearch.mImgSearch.setVisibility(View.VISIBLE);
            binding.mViewSearch.mImgBtnBack.setVisibility(View.INVISIBLE);
            binding.mLayoutSearchNo.setVisibility(View.GONE);
            binding.mViewSearch.mLayoutRecent.setVisibility(View.GONE);
            binding.mLayoutResult.setVisibility(View.GONE);
            // 기록
            CommonUtils.setAnalytics(context, TrackingConstants.SCREEN_SEARCH, TrackingConstants.SEARCH_FORM);
            // filterKeyword is cleared, but the other filters stay until the next startSearch
            // resets them.
            filterKeyword = "";
            binding.mViewSearch.mEtKeyWord.setText("");
            binding.mViewSearch.mEtKeyWord.clearFocus();
            CommonUtils.hideKeyboard(context, binding.mViewSearch.mEtKeyWord);
            pageNo = 1;
            CommonUtils.resetRecycle(endlessListener);
            itemList.clear();
            itemAdapter.notifyDataSetChanged();
            initFrontYorN();
        }
    }

    /**
     * Stops any fling first, so no paging or scroll callbacks fire while the left filter screen
     * opens; the current category label and cateCode go with it.
     */
    @Override
    public void onFilter(View v) {
        // 좌측 필터버튼을 눌렀을 때 실행
        binding.listResult.stopScroll();
        Intent intent = new Intent(context, FItemLeft.class);
        intent.putExtra("type", Constants.FILTER_SEARCH);
        intent.putExtra("catename", binding.mViewSearch.mViewFilter.mTvCate.getText().toString());
        intent.putExtra("cate", cateCode);

        startActivity(intent);
    }

    /**
     * Sends every current right-hand filter value, so that screen opens with the active
     * selections.
     */
    @Override
    public void onFilterRight(View v) {
        // 우측 필터버튼을 눌렀을 때 실행
        binding.listResult.stopScroll();
        Intent intent = new Intent(context, FRight.class);
        intent.putExtra("type", Constants.FILTER_SEARCH_RIGHT);
        intent.putExtra("start", startDate);
        intent.putExtra("end", endDate);
        intent.putExtra("catename", binding.mViewSearch.mViewFilter.mTvCate.getText().toString());
        intent.putExtra("sale", saleFilter);
        intent.putExtra("age", ageFilter);
        intent.putExtra("order", orderType);
        intent.putExtra("search", filterKeyword);
        intent.putExtra("cate", cateFilter);
        startActivity(intent);
    }

    /**
     * Applies a gender and category from the left filter. A category other than "all" empties and
     * hides the shop header and shows the category's name, and since loadItems fetches shops only
     * under the "all" label, no shop list follows. Choosing "all" sets the label back, so page 1
     * fetches shops again.
     */
    public void onFilterLoad(ListItemData listItemData) {
        // 좌측 필터창에서 성별, 카테고리 선택했을 때
        genderSeq = listItemData.mSeq;
        // Only brings lastGenderSeq in line with the newly chosen genderSeq.
        if (lastGenderSeq != genderSeq) {
            lastGenderSeq = genderSeq;
        }

        // The category is matched against the alleng string, while the label is set from the all
        // string.
        if (!listItemData.mClass.equals(getString(R.string.alleng))) {

            allShops.clear();
            shownShops.clear();
            shopAdapter.notifyDataSetChanged();
            headerBinding.mLayoutRecycler.setVisibility(View.GONE);
            binding.mViewSearch.mViewFilter.mTvCate.setText(listItemData.mClass);
        } else {
            binding.mViewSearch.mViewFilter.mTvCate.setText(R.string.all);
        }
        reloadItems();
    }

    /**
     * Copies every right-hand filter value and reloads. The filter summary shows only when at
     * least one of age, dates, category, order or extra keyword is set; otherwise the blank spacer
     * shows.
     */
    public void onFilterLoadRight(ListItemData listItemData) {
        // 우측 필터창에서 필터를 적용했을 때
        startDate = listItemData.mStrStart;
        endDate = listItemData.mStrEnd;
        saleFilter = listItemData.mStrSale;
        ageFilter = listItemData.mStrAge;
        orderType = listItemData.mOrder;
        filterKeyword = listItemData.mStrKeyWord;
        // The trailing separator is cut off. Example: "A,B," becomes "A,B", while a one-character
        // value such as "A" is kept.
        cateFilter = listItemData.mCateName.trim();
        if (cateFilter.length() > 1) {
            cateFilter = cateFilter.substring(0, cateFilter.length() - 1);
        }
        if (TextUtils.isEmpty(ageFilter) && TextUtils.isEmpty(startDate) && TextUtils.isEmpty(endDate) && TextUtils.isEmpty(cateFilter) && orderType == 0
                && TextUtils.isEmpty(filterKeyword)) {
            headerBinding.mImgBlank.setVisibility(View.VISIBLE);
            headerBinding.mLayoutFilter.setVisibility(View.GONE);
        } else {
            headerBinding.mImgBlank.setVisibility(View.GONE);
            headerBinding.mLayoutFilter.setVisibility(View.VISIBLE);
            CommonUtils.setFilter(context, headerBinding.mTvFilter, startDate, endDate, ageFilter, orderType, cateFilter, filterKeyword);
        }
        reloadItems();
    }

    /**
     * Scrolls whichever panel is showing; for the results the trend bar is also reset, because the
     * scroll sums no longer apply once the list jumps to the top.
     */
    public void onLitScrollZero() {
        // 리스트를 최상단으로 올림
        if (binding.mLayoutResult.getVisibility() == View.VISIBLE) {
            resetTrendTop();
            binding.listResult.scrollToPosition(0);
        } else {
            binding.mViewSearch.listFront01.scrollToPosition(0);
        }
    }

    /*
     * -------------------
     *   검색어 목록 (최근 검색)
     * -------------------
     * */
    private void submitKeyword() {
        // The keyword comes from the field, trimmed, so a field of only spaces does nothing. The
        // search starts before the keyword is saved, and a keyword already stored only gets a new
        // timestamp, so it never appears twice.
        keyword = binding.mViewSearch.mEtKeyWord.getText().toString().trim();
        if (keyword == null || keyword.length() == 0) return;
        startSearch();
        if (hasRecentKeyword()) updateRecentKeyword();
        else insertRecentKeyword();
    }

    /**
     * Appends up to 15 keywords, newest first, read from column index 1 of each row. Callers clear
     * recentKeywords beforehand, since nothing is removed here. The helper is closed afterwards,
     * and the other methods open it again on demand.
     */
    private void loadRecentKeywords() {
        SQLiteDatabase db = searchDbHelper.getReadableDatabase();
        try {
            db.beginTransaction();
            // The datetime values are 14-digit yyyyMMddHHmmss strings, so ordering them as text
            // gives time order.
            String query = "select * from searchsave order by datetime desc limit 15";
            Cursor cs = db.rawQuery(query, null);
            if (cs.getCount() != 0) {
                while (cs.moveToNext()) {
                    String str = cs.getString(1);
                    recentKeywords.add(str);
                }
            }
            db.setTransactionSuccessful();
            cs.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            searchDbHelper.close();
        }
        recentAdapter.notifyDataSetChanged();
    }

    /**
     * Stores the current keyword with the current time and reloads the list, where it now appears
     * first; an SQL failure is only printed, and the list is reloaded anyway.
     */
    private void insertRecentKeyword() {
        String datetime = CommonUtils.getTime("yyyyMMddHHmmss");
        SQLiteDatabase db = searchDbHelper.getWritableDatabase();
        try {
            String query = "insert into searchsave(keyword, datetime) values(?, ?)";
            db.execSQL(query, new Object[]{keyword, datetime});
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The list is cleared before loadRecentKeywords() reloads it. Otherwise every keyword would appear twice.
        recentKeywords.clear();
        recentAdapter.notifyDataSetChanged();
        loadRecentKeywords();
    }

    /**
     * Gives the existing row a new timestamp, which moves that keyword to the top of the recent
     * list.
     */
    private void updateRecentKeyword() {
        String datetime = CommonUtils.getTime("yyyyMMddHHmmss");
        SQLiteDatabase db = searchDbHelper.getWritableDatabase();
        try {
            String query = "update searchsave set datetime=? where keyword=?;";
            db.execSQL(query, new Object[]{datetime, keyword});
        } catch (Exception e) {
            e.printStackTrace();
        }
        recentKeywords.clear();
        recentAdapter.notifyDataSetChanged();
        loadRecentKeywords();
    }

    /**
     * An exact match on the keyword column, which SQLite's default comparison treats as
     * case-sensitive; any database error makes the answer false, so the keyword is then inserted.
     */
    private boolean hasRecentKeyword() {
        boolean exists = false;
        SQLiteDatabase db = searchDbHelper.getReadableDatabase();
        try {
            db.beginTransaction();
            String query = "select * from searchsave where keyword = ?";
            Cursor cs = db.rawQuery(query, new String[]{keyword});
            if (cs.getCount() != 0) exists = true;
            db.setTransactionSuccessful();
            cs.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            searchDbHelper.close();
        }
        return exists;
    }

    /**
     * Deletes every stored keyword, empties the in-memory list, closes the recent panel and hides
     * the keyboard.
     */
    private void clearRecentKeywords() {
        SQLiteDatabase db = searchDbHelper.getWritableDatabase();
        try {
            String query = "delete from searchsave";
            db.execSQL(query);
        } catch (Exception e) {
            e.printStackTrace();
        }
        recentKeywords.clear();
        recentAdapter.notifyDataSetChanged();
        binding.mViewSearch.mLayoutRecent.setVisibility(View.GONE);
        CommonUtils.hideKeyboard(context, binding.mViewSearch.mEtKeyWord);
    }

    /**
     * Reports the form screen in the home state (back button INVISIBLE) and the result screen
     * otherwise.
     */
    public void onAnalytics() {
        if (binding.mViewSearch.mImgBtnBack.getVisibility() == View.INVISIBLE) {
            CommonUtils.setAnalytics(context, TrackingConstants.SCREEN_SEARCH, TrackingConstants.SEARCH_FORM);
        } else {
            CommonUtils.setAnalytics(context, TrackingConstants.SCREEN_SEARCH_RESULT, TrackingConstants.SEARCH_RESULT);
        }
    }

    /**
     * True exactly in the home state, the same test that onAnalytics and initFrontYorN use.
     */
    public boolean onCheckResult() {
        return binding.mViewSearch.mImgBtnBack.getVisibility() == View.INVISIBLE;
    }

    /**
     * appendItems hides the front panel, so this is true once any product response, even an empty
     * one, has been shown.
     */
    public boolean isResultShown() {
        return binding.mViewSearch.mLayoutFront.getVisibility() == View.GONE;
    }

    /**
     * With a category selected, back reruns the search for the same keyword, since startSearch
     * resets every filter; with "all" selected it leaves the results through onSearchBack.
     */
    public void onCheckBackBtn() {
        // 스탭 백버튼 콜
        if (!binding.mViewSearch.mViewFilter.mTvCate.getText().toString().equals(getString(R.string.all))) {
            startSearch();
        } else {
            onSearchBack(null);
        }
    }

    /**
     * Stops flings in both lists, so neither one keeps firing scroll callbacks.
     */
    public void onStopScroll() {
        binding.listResult.stopScroll();
        binding.mViewSearch.listFront01.stopScroll();
    }

    /**
     * Applies favor and follow changes to the shown rows. An event carrying this fragment's class
     * name came from its own toggle and holds an itemList index, converted with +1 into an adapter
     * position past the header. Events from elsewhere are matched by product or shop id instead.
     * Product rows change only in the search state; only this fragment's own add events show a
     * toast.
     */
    public void onEventFavorUI(ListItemData item) {
        if (item.mType == Constants.FAVOR_ADD) {
            if (item.mClass.equals(CommonUtils.getClassName(this))) {
                if (binding.mViewSearch.mImgBtnBack.getVisibility() != View.INVISIBLE) {
                    itemList.get(item.mPosition).setFavor(true);
                    itemAdapter.notifyItemChanged(item.mPosition + 1, 12);
                }
                CommonUtils.setToast(context, toastBinding.mImgToast, toastBinding.mTvToast, Constants.TOAST_FAOVR);
                uiHandler.sendEmptyMessage(Constants.TOAST_ANI_START);
            } else {
                if (binding.mViewSearch.mImgBtnBack.getVisibility() != View.INVISIBLE) {
                    for (int i = 0; i < itemList.size(); i++) {
                        if (itemList.get(i).getProdSeq() == item.mSeq) {
                            itemList.get(i).setFavor(true);
                            itemAdapter.notifyItemChanged(i + 1);
                            break;
                        }
                    }
                }
            }
        } else if (item.mType == Constants.FAVOR_REMOVE) {
            if (item.mClass.equals(CommonUtils.getClassName(this))) {
                if (binding.mViewSearch.mImgBtnBack.getVisibility() != View.INVISIBLE) {
                    itemList.get(item.mPosition).setFavor(false);
                    itemAdapter.notifyItemChanged(item.mPosition + 1, 13);
                }
            } else {
                if (binding.mViewSearch.mImgBtnBack.getVisibility() != View.INVISIBLE) {
                    for (int i = 0; i < itemList.size(); i++) {
                        if (itemList.get(i).getProdSeq() == item.mSeq) {
                            itemList.get(i).setFavor(false);
                            itemAdapter.notifyItemChanged(i + 1);
                            break;
                        }
                    }
                }
            }
        } else if (item.mType == Constants.FAVOR_ITEM_DEL) {
            // A bulk favor change rebuilds every flag from MainActivity's current list: all are
            // cleared first, then the matches are set again.
            favorProdSeqs = mainActivity.getFavor(context);
            for (int i = 0; i < itemList.size(); i++) {
                itemList.get(i).setFavor(false);
            }
            if (favorProdSeqs.size() != 0) {
                for (int i = 0; i < itemList.size(); i++) {
                    for (int k = 0; k < favorProdSeqs.size(); k++) {
                        if (itemList.get(i).getProdSeq() == favorProdSeqs.get(k)) {
                            itemList.get(i).setFavor(true);
                        }
                    }
                }
            }
            itemAdapter.notifyDataSetChanged();
        } else if (item.mType == Constants.FOLLOW_ADD) {
            // Follow flags are updated in both shop lists because the collapsed list holds only
            // some of the entries; only the visible rows are redrawn.
            for (int i = 0; i < shownShops.size(); i++) {
                if (CommonUtils.getShopSeq(shownShops.get(i).getShopSeq(), shownShops.get(i).getBrandSeq()) == item.mSeq) {
                    shownShops.get(i).setFollow(true);
                    shopAdapter.notifyItemChanged(i, 10);
                }
            }
            for (int i = 0; i < allShops.size(); i++) {
                if (CommonUtils.getShopSeq(allShops.get(i).getShopSeq(), allShops.get(i).getBrandSeq()) == item.mSeq) {
                    allShops.get(i).setFollow(true);
                }
            }
            if (item.mClass.equals(CommonUtils.getClassName(this))) {
                CommonUtils.setToast(context, toastBinding.mImgToast, toastBinding.mTvToast, Constants.TOAST_FOLLOW);
                uiHandler.sendEmptyMessage(Constants.TOAST_ANI_START);
            }
        } else if (item.mType == Constants.FOLLOW_REMOVE) {
            for (int i = 0; i < shownShops.size(); i++) {
                if (CommonUtils.getShopSeq(shownShops.get(i).getShopSeq(), shownShops.get(i).getBrandSeq()) == item.mSeq) {
                    shownShops.get(i).setFollow(false);
                    shopAdapter.notifyItemChanged(i, 11);
                }
            }
            for (int i = 0; i < allShops.size(); i++) {
                if (CommonUtils.getShopSeq(allShops.get(i).getShopSeq(), allShops.get(i).getBrandSeq()) == item.mSeq) {
                    allShops.get(i).setFollow(false);
                }
            }
        }
    }

    /**
     * Reloads the favor and follow lists after login and marks matching rows. Flags are only set,
     * never cleared, and only while the result panel is visible; the login toast shows in every
     * case.
     */
    public void onLoginRefresh() {
        favorProdSeqs = mainActivity.getFavor(context);
        followedShopSeqs = CommonUtils.getFollow(mainActivity);
        if (binding.mLayoutResult.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < itemList.size(); i++) {
                for (int k = 0; k < favorProdSeqs.size(); k++) {
                    if (favorProdSeqs.get(k) == itemList.get(i).getProdSeq()) {
                        itemList.get(i).setFavor(true);
                    }
                }
            }
            for (int i = 0; i < shownShops.size(); i++) {
                int shopSeq = CommonUtils.getShopSeq(shownShops.get(i).getShopSeq(), shownShops.get(i).getBrandSeq());
                for (int k = 0; k < followedShopSeqs.size(); k++) {
                    if (followedShopSeqs.get(k) == shopSeq) {
                        shownShops.get(i).setFollow(true);
                    }
                }
            }
            for (int i = 0; i < allShops.size(); i++) {
                int shopSeq = CommonUtils.getShopSeq(allShops.get(i).getShopSeq(), allShops.get(i).getBrandSeq());
                for (int k = 0; k < followedShopSeqs.size(); k++) {
                    if (followedShopSeqs.get(k) == shopSeq) {
                        allShops.get(i).setFollow(true);
                    }
                }
            }
            itemAdapter.notifyDataSetChanged();
            shopAdapter.notifyDataSetChanged();
        }
        CommonUtils.setToast(context, toastBinding.mImgToast, toastBinding.mTvToast, Constants.TOAST_LOGIN);
        uiHandler.sendEmptyMessage(Constants.TOAST_ANI_START);
    }

    /**
     * Clears every favor and follow flag, because without a login none of them apply.
     */
    public void onLogoutRefresh() {
        for (int i = 0; i < itemList.size(); i++) {
            itemList.get(i).setFavor(false);
        }
        for (int i = 0; i < shownShops.size(); i++) {
            shownShops.get(i).setFollow(false);
        }
        for (int i = 0; i < allShops.size(); i++) {
            allShops.get(i).setFollow(false);
        }

        shopAdapter.notifyDataSetChanged();
        itemAdapter.notifyDataSetChanged();
    }

    /**
     * Refreshes the suggested words and closes any open recent panel, returning the header to its
     * home look. When results are showing, the category filter is dropped, the filter summary is
     * rebuilt, the keyword is put back, and the products reload after a 100 ms delay.
     */
    public void onRefresh() {
        reloadSearchWords();

        if (binding.mViewSearch.mLayoutRecent.getVisibility() == View.VISIBLE) {
            binding.mViewSearch.mLayoutRecent.setVisibility(View.GONE);
            binding.mViewSearch.mImgSearch.setVisibility(View.VISIBLE);
            binding.mViewSearch.mImgBtnBack.setVisibility(View.INVISIBLE);
            binding.mViewSearch.mBtnPhoto.setVisibility(View.VISIBLE);
            binding.mViewSearch.mBtnCancel.setVisibility(View.GONE);
            binding.mViewSearch.mEtKeyWord.setText("");
            binding.mViewSearch.mEtKeyWord.clearFocus();
        }
        CommonUtils.hideKeyboard(context, binding.mViewSearch.mEtKeyWord);
        if (isResultShown()) {
            cateFilter = "";
            if (TextUtils.isEmpty(ageFilter) && TextUtils.isEmpty(startDate) && TextUtils.isEmpty(endDate) && TextUtils.isEmpty(cateFilter) && orderType == 0
                    && TextUtils.isEmpty(filterKeyword)) {
                headerBinding.mImgBlank.setVisibility(View.VISIBLE);
                headerBinding.mLayoutFilter.setVisibility(View.GONE);
            } else {
                headerBinding.mImgBlank.setVisibility(View.GONE);
                headerBinding.mLayoutFilter.setVisibility(View.VISIBLE);
                CommonUtils.setFilter(context, headerBinding.mTvFilter, startDate, endDate, ageFilter, orderType, cateFilter, filterKeyword);
            }
            if (mainActivity != null) {
                if (mainActivity.isNowPage(2)) {
                    mainActivity.onShopSearchTipHide();
                }
            }
            if (keyword.length() != 0) {
                binding.mViewSearch.mImgSearch.setVisibility(View.GONE);
                binding.mViewSearch.mImgBtnBack.setVisibility(View.VISIBLE);
                binding.mViewSearch.mEtKeyWord.setText(keyword);
                binding.mViewSearch.mEtKeyWord.setSelection(keyword.length());
            }
            loadSearchCategories();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    reloadItems();
                }
            }, 100);
        }
    }

    /**
     * The loading indicator is shown only while the front panel is visible and page 2 is current;
     * loadSearchWords dismisses it.
     */
    private void reloadSearchWords() {
        if (binding.mViewSearch.mLayoutFront.getVisibility() == View.VISIBLE) {
            if (mainActivity != null) {
                if (mainActivity.isNowPage(2)) {
                    try {
                        mainActivity.onLoadingShow();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        loadSearchWords();
        if (mainActivity != null) {
            if (mainActivity.isNowPage(2)) {
                CommonUtils.setAnalytics(context, TrackingConstants.SCREEN_SEARCH_RECOMMEND, "");
            }
        }
    }

    /**
     * Returns the trend bar to full view and zeroes the scroll bookkeeping that onPosition uses.
     */
    private void resetTrendTop() {
        scrollSum = lastScrollSum = trendTopOffset = 0;
        trendTopParams.setMargins(0, 0, 0, 0);
        binding.mViewSearch.mLayoutTrendTop.setLayoutParams(new LinearLayout.LayoutParams(trendTopParams));
    }

    private void reloadItems() {
        // Done first so the trend bar is fully shown when the list jumps back to its top.
        resetTrendTop();
        // The list is cleared and the paging listener reset before loadItems(). This way page 1 does not
        // land after old items, and loading more starts again from the first page.
        binding.listResult.scrollToPosition(0);
        itemList.clear();
        itemAdapter.notifyDataSetChanged();
        pageNo = 1;
        CommonUtils.resetRecycle(endlessListener);
        loadItems();
    }

    /**
     * Follows or unfollows based on the row's current flag. The list is not changed here, because
     * MainActivity's follow calls carry this class name and the position, and the resulting change
     * is applied by onEventFavorUI.
     */
    private void toggleFollow(List<SHOP_LIST> shopList, int position, boolean sendAnalytics, View view) {
        int shopSeq = CommonUtils.getShopSeq(shopList.get(position).getShopSeq(), shopList.get(position).getBrandSeq());
        String shopName = CommonUtils.getShopName(shopList.get(position).getShopName(), shopList.get(position).getBrandName());
        String shopImg = CommonUtils.getFollowImagePath(context, shopList.get(position).getMobIconPath(), shopList.get(position).getImgPath1(), shopList.get(position).getImgPath3());
        if (shopList.get(position).isFollow()) {
            mainActivity.unFollow(context, view, CommonUtils.getClassName(SearchFragment.this), shopSeq, position, CommonUtils.isBrand(context));
        } else {
            if (sendAnalytics) {
                CommonUtils.setAnalyticsEventMain(context, TrackingConstants.ACTION_FOLLOW_SEARCH);
            }
            mainActivity.onFollowHttp(context, view, CommonUtils.getClassName(SearchFragment.this), shopSeq, position, shopName, shopImg, CommonUtils.isBrand(context));
        }
    }

    /**
     * The parameter shadows the field of the same name; both callers pass the field, so position
     * is an index into itemList.
     */
    private void toggleFavor(List<ITEM_ALL> itemList, int position, boolean sendAnalytics, View view) {
        if (itemList.get(position).isFavor()) {
            mainActivity.unFavor(context, view, CommonUtils.getClassName(SearchFragment.this), itemList.get(position).getProdSeq(), position);
        } else {
            if (sendAnalytics) {
                CommonUtils.setAnalyticsEventMain(context, TrackingConstants.ACTION_FAVOR_SEARCH);
            }
            mainActivity.onFavor(context, view, CommonUtils.getClassName(SearchFragment.this), itemList.get(position).getProdSeq(), position, CommonUtils.isBrand(context));
        }
    }

    /**
     * Returns a new instance on every call.
     */
    public static SearchFragment getInstance() {
        return new SearchFragment();
    }

    /**
     * Scrolls to the top and, in the search state, leaves the results and takes the gender again
     * from preferences. The front panel and suggestion list are always shown and reloaded.
     */
    public void onRefreshGender() {
        onLitScrollZero();
        if (binding.mViewSearch.mImgBtnBack.getVisibility() != View.INVISIBLE) {
            genderSeq = AppPreferences.getCHECK_GENDER(context).equals("F") ? 100 : 200;
            lastGenderSeq = genderSeq;
            searchActive = false;
            saleFilter = "";
            binding.mLayoutResult.setVisibility(View.GONE);
            binding.mViewSearch.mLayoutRecent.setVisibility(View.GONE);
            binding.mViewSearch.mImgSearch.setVisibility(View.VISIBLE);
            binding.mViewSearch.mBtnPhoto.setVisibility(View.VISIBLE);
            binding.mViewSearch.mImgBtnBack.setVisibility(View.INVISIBLE);
            binding.mViewSearch.mBtnCancel.setVisibility(View.GONE);
            binding.mViewSearch.mEtKeyWord.setText("");
            binding.mLayoutSearchNo.setVisibility(View.GONE);
        }
        binding.mViewSearch.mLayoutFront.setVisibility(View.VISIBLE);
        binding.mViewSearch.listFront01.setVisibility(View.VISIBLE);
        reloadSearchWords();
    }

    /**
     * Below Android M the image picker opens directly; from M onwards the storage read permission
     * is requested first. Either way the picker is started from the activity, so its result
     * arrives there with PICK_FROM_GALLERY.
     */
    public void onPhoto(View v) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType(MediaStore.Images.Media.CONTENT_TYPE);
            mainActivity.startActivityForResult(intent, Constants.PICK_FROM_GALLERY);
        } else {
            // Request storage read runtime permission
            requestGalleryPermission(context, permissionListener);
        }
    }

    /**
     * Empties the field, focuses it and opens the keyboard; the recent panel opens only when there
     * are stored keywords.
     */
    public void onSearchCancel(View v) {
        mainActivity.setTopFavorVisible(View.GONE);
        binding.mViewSearch.mEtKeyWord.setText("");
        binding.mViewSearch.mEtKeyWord.requestFocus();
        if (recentKeywords.size() != 0) {
            binding.mViewSearch.mLayoutRecent.setVisibility(View.VISIBLE);
        }
        CommonUtils.showKeyboard(context, binding.mViewSearch.mEtKeyWord);
    }

    /**
     * Created at construction with the no-argument Handler constructor, so it is bound to the
     * constructing thread's looper, and every UI change it makes runs there.
     */
    UiHandler uiHandler = new UiHandler();

    /**
     * Restyles the divider line for the two mode codes, and runs the toast: START slides the toast
     * to translationY 0 and schedules END after TOAST_TIME_DELAY, and END slides it down by its
     * own height, then calls showReviewPopup.
     */
    private class UiHandler extends Handler {

        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case modeHome:
                    binding.mViewSearch.mImgLine.setAlpha(Float.valueOf("0.1"));
                    binding.mViewSearch.mImgLine.setBackgroundColor(CommonUtils.getColor(context, R.color.black));
                    break;
                case modeResult:
                    binding.mViewSearch.mImgLine.setAlpha(Float.valueOf("1"));
                    binding.mViewSearch.mImgLine.setBackgroundColor(CommonUtils.getColor(context, R.color.ccfd2d5));
                    break;
                case Constants.TOAST_ANI_START:
                    toastBinding.mLayoutToast.setVisibility(View.VISIBLE);
                    toastBinding.mLayoutToast.animate().translationY(0).setDuration(Constants.TOAST_TIME_UPDOWN).withLayer();
                    uiHandler.sendEmptyMessageDelayed(Constants.TOAST_ANI_END, Constants.TOAST_TIME_DELAY);
                    break;
                case Constants.TOAST_ANI_END:
                    toastBinding.mLayoutToast.animate().translationY(toastBinding.mLayoutToast.getHeight()).setDuration(Constants.TOAST_TIME_UPDOWN).withLayer();
                    CommonUtils.showReviewPopup(context, toastBinding.mImgToast);
                    break;
            }
        }
    }

    String query = "";

    /**
     * Opens the same image picker as the pre-M path once storage read access is granted; a denial
     * only shows a toast.
     */
    PermissionListener permissionListener = new PermissionListener() {
        @Override
        public void onPermissionGranted() {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType(MediaStore.Images.Media.CONTENT_TYPE);
            mainActivity.startActivityForResult(intent, Constants.PICK_FROM_GALLERY);
        }

        @Override
        public void onPermissionDenied(ArrayList<String> deniedPermissions) {
            Log.e("onPermissionDenied", "onPermissionDenied");
            CommonUtils.setToast(context, R.string.notcheckpermission);
        }
    };


    // 저장소 읽기 권한 요청
    private void requestGalleryPermission(Context context, PermissionListener listener) {
        new TedPermission();
        // Asks for READ_EXTERNAL_STORAGE with a rationale and a denied message; the result goes to
        // the given listener, which is permissionListener.
        TedPermission.with(context)
                .setPermissionListener(listener)
                .setRationaleMessage(R.string.permission02)
                .setDeniedMessage(R.string.notcheckpermission)
                .setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                .check();
    }

    /**
     * Puts the chosen word into the field and submits it; submitKeyword reads the keyword back
     * from the field, so the setText must come first. clickLocked blocks repeat taps for
     * CLICK_DELAY, and because itemClick shares the flag, product taps are blocked during that
     * time too.
     */
    OnItemClickListener searchWordClick = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (!clickLocked) {
                clickLocked = true;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        clickLocked = false;
                    }
                }, Constants.CLICK_DELAY);
                binding.mViewSearch.mEtKeyWord.setText(searchWords.get(position).getWord());
                binding.mViewSearch.mEtKeyWord.setSelection(searchWords.get(position).getWord().length());
                submitKeyword();
            }
        }
    };

    /**
     * Unlike the suggestion taps, recent-keyword taps have no debounce, so every tap submits.
     */
    OnItemClickListener recentKeywordClick = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            binding.mViewSearch.mEtKeyWord.setText(recentKeywords.get(position));
            binding.mViewSearch.mEtKeyWord.setSelection(recentKeywords.get(position).length());
            submitKeyword();
        }
    };

    /**
     * Opens the detail screen for the tapped row of shownShops; the shop or brand id goes in
     * through CommonUtils.setShopSeqIntent, and adStateCode is always "N".
     */
    OnItemClickListener shopClick = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            Intent intent = new Intent(context, ShopDetailActivity.class);
            intent.putExtra("kindCode", shownShops.get(position).getKindCode());
            CommonUtils.setShopSeqIntent(intent, shownShops.get(position).getShopSeq(), shownShops.get(position).getBrandSeq());
            intent.putExtra("adStateCode", "N");
            startActivity(intent);
        }

        // Only the follow button reacts among the child views, and it toggles follow without
        // sending analytics.
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            super.onItemChildClick(adapter, view, position);
            if (view.getId() == R.id.search_result_shop_list_btn_follow) {
                ImageButton button = (ImageButton) view;
                toggleFollow(shownShops, position, false, button);
            }
        }
    };

    /**
     * Opens a product only when it has a mobile image path. The link is built from the shop and
     * product ids plus a page code for the search result screen, and the clickLocked debounce
     * applies.
     */
    OnItemClickListener itemClick = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (itemList.get(position).getMobImgPath().length() != 0) {
                if (!clickLocked) {
                    clickLocked = true;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            clickLocked = false;
                        }
                    }, Constants.CLICK_DELAY);
                    String pageCode = PageCodes.getPageCodeMain(context, TrackingConstants.SEARCH_RESULT);
                    String address = ApiUrls.SHOP_LINK(itemList.get(position).getShopSeq(), itemList.get(position).getProdSeq(), pageCode);
                    int prodSeq = itemList.get(position).getProdSeq();
                    Intent intent = new Intent(context, SWVActivity.class);
                    intent.putExtra("address", ApiUrls.STA1 + address);
                    intent.putExtra("shopSeq", itemList.get(position).getShopSeq());
                    intent.putExtra("prodSeq", prodSeq);
                    CommonUtils.setIntent(context, intent, itemList.get(position).getWebImgPath(), itemList.get(position).getMobImgPath(), itemList.get(position).getImgHeight());
                    startActivity(intent);
                }
            }
        }

        // A long press on a product toggles its favor like the heart button, passing the heart
        // view found inside the row.
        @Override
        public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
            super.onItemLongClick(adapter, view, position);
            ImageButton imageButton = view.findViewById(R.id.item_recommend_img_favor);
            toggleFavor(itemList, position, false, imageButton);
        }

        // Only the heart button reacts among the child views; its position is an itemList index.
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            super.onItemChildClick(adapter, view, position);
            if (view.getId() == R.id.item_recommend_img_favor) {
                ImageButton button = (ImageButton) view;
                toggleFavor(itemList, position, false, button);
            }
        }
    };
}
