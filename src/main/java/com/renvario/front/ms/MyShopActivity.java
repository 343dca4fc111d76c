/*
 * Shows the shops and brands the user follows in a horizontal strip and the products of the
 * selected ones in a three-column staggered grid, with a filter bar and a two-page guide pager
 * above. The selection is held as shopQuery and brandQuery strings of "&ssqs=" and "&sbqs="
 * parameters and mirrored per gender in AppPreferences as comma-separated seq lists. Every change
 * of selection or filter goes through reloadItems, which resets paging, requests the category list
 * and loads page 1, and appendItems decorates each returned page. Filter screens and favor or
 * follow actions report back as ListItemData events to onEventMainThread, and a Handler drives the
 * long-press tip and toast animations.
 */
package com.renvario.front.ms;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.orhanobut.logger.Logger;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renvario.front.BaseActivity;
import com.renvario.front.R;
import com.renvario.front.SWVActivity;
import com.renvario.front.api.ApiCallback;
import com.renvario.front.api.ApiClient;
import com.renvario.front.api.ApiUrls;
import com.renvario.front.api.BidCookieCallback;
import com.renvario.front.binding.MyshopBinding;
import com.renvario.front.binding.MyshopShopHeaderBinding;
import com.renvario.front.binding.ToastBinding;
import com.renvario.front.adapter.ItemAllAdapter;
import com.renvario.front.adapter.MyShopShopAdapter;
import com.renvario.front.event.ListItemData;
import com.renvario.front.filter.FItemLeft;
import com.renvario.front.filter.FRight;
import com.renvario.front.libs.FilterListener;
import com.renvario.front.libs.recycler.CachedStaggeredDecoration;
import com.renvario.front.libs.recycler.PagingScrollListener;
import com.renvario.front.model.ITEM_ALL;
import com.renvario.front.model.MYSHOP_LIST;
import com.renvario.front.model.PROD_CATE;
import com.renvario.front.model.SHOP_DETAIL_INFO;
import com.renvario.front.t5.favor.FavorActivity;
import com.renvario.front.utils.ActivityTransitions;
import com.renvario.front.utils.AppPreferences;
import com.renvario.front.utils.CommonUtils;
import com.renvario.front.utils.Constants;
import com.renvario.front.utils.PageCodes;
import com.renvario.front.utils.TrackingConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements FilterListener so the filter bar calls onFilter and onFilterRight. It is registered
 * on EventBus from onCreate until onDestroy.
 */
public class MyShopActivity extends BaseActivity implements FilterListener {

	// handler messages for the long-press tip: 5 fades it out, 6 fades it in
	private final int longTipCloseMsg = 5;
	private final int longTipShowMsg = 6;
	MyshopBinding binding;
	Context context;

	/**
	 * Header of the product grid holding the blank image and the active-filter summary. It is
	 * created once, and the null check in initViews keeps repeated calls from adding it again.
	 */
	View itemHeaderView;
	/**
	 * Header of the shop strip with the "all" toggle. The tag on mImgAll holds a Boolean for
	 * whether all shops are in effect, and several methods cast it with (boolean), so it has to be
	 * set before any click or event reads it.
	 */
	View headerView;
	MyshopShopHeaderBinding headerBinding;
	View toastView;
	ToastBinding toastBinding;
	/**
	 * Followed shops and brands in strip order. An entry with brandSeq > 0 is treated as a brand,
	 * otherwise as a shop, and isSel marks it as part of the current query.
	 */
	List<MYSHOP_LIST> shopList;
	MyShopShopAdapter shopAdapter;
	/**
	 * Products loaded so far across pages. appendItems appends each page, and reloadItems and
	 * restoreFilters(false) clear it.
	 */
	List<ITEM_ALL> itemList;
	ItemAllAdapter itemAdapter;
	LinearLayout filterLayout;
	ImageView blankImage;
	TextView filterText;
	/**
	 * Reset together with every clear of itemList, in reloadItems and restoreFilters(false).
	 */
	CachedStaggeredDecoration decoration;
	PagingScrollListener loadMoreListener;

	/**
	 * Values from the right-hand filter screen. Together with the category label and scs they are
	 * saved as one comma-joined string in onEventMainThread and read back by restoreState.
	 */
	String sale;
	int order;
	/**
	 * One "&sbqs=<seq>" per selected brand, empty when none. shopQuery holds the same with
	 * "&ssqs=" for shops, and both empty means all followed entries.
	 */
	String brandQuery;
	String shopQuery;
	/**
	 * Raw body of the category-list response, passed unchanged to FItemLeft as the "cate" extra.
	 */
	String cateQuery;
	/**
	 * Sent as the scs parameter of the item request. It starts at 100 or 200 depending on
	 * CommonUtils.isWoman and is replaced by the left filter's mSeq.
	 */
	int scs;
	int prevScs;
	String keyword;
	String startDate;
	String endDate;
	/**
	 * Product seqs from getFavor, used to mark items as favored.
	 */
	List<Integer> favorSeqs;
	List<PROD_CATE> cateList;
	/**
	 * Page number of the next item request. Page 1 shows and dismisses the loading overlay and
	 * updates the count label or the no-result views.
	 */
	int page = 1;
	/**
	 * Makes onShopClicked and onShopLongClicked return at once while it is true. Both set it
	 * before they reload.
	 */
	boolean busy;
	/**
	 * Whether the top and favor buttons are currently shown. It keeps showTopButtons from running
	 * the show animation again.
	 */
	boolean topShown;
	/**
	 * True when the "PUSH" extra is set. In that case addShops skips the saved selection, and a
	 * push may preselect the one shop or brand named by pushType and itemSeq.
	 */
	boolean fromPush;
	String pushType;
	String itemSeq;
	/**
	 * Count from the "shopcount" extra. At 0, initViews shows the no-result layout and starts no
	 * loading.
	 */
	int shopCount = 0;
	/**
	 * Set while an item tap is being handled and cleared after Constants.CLICK_DELAY, so a quick
	 * second tap cannot start a second screen.
	 */
	boolean clickLocked;
	/**
	 * Running sum of the scroll deltas, which onPosition uses to tell the scroll direction. It
	 * goes back to 0 whenever the grid reports it is at the top.
	 */
	int scrollY;

	/**
	 * initFilterState has to run before initViews, because the requests started from initViews
	 * read the query and filter fields it sets. The EventBus registration made here is removed in
	 * onDestroy.
	 */
	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EventBus.getDefault().register(this);
		ActivityTransitions.onLeftSlide(this);
		binding = DataBindingUtil.setContentView(this, R.layout.myshop_);
		binding.mViewFilter.setFilter(this);

		context = this;

		initFilterState();
		initViews();

	}

	/**
	 * Sets every filter and query field to its default. cateList comes from getProd_Cate, and
	 * appendItems uses it to fill in category names.
	 */
	private void initFilterState() {
		binding.mViewFilter.mImgLine.setVisibility(View.VISIBLE);

		keyword = "";
		cateQuery = "";
		order = 0;

		shopCount = 0;
		shopQuery = "";
		brandQuery = "";
		startDate = "";
		endDate = "";
		cateList = getProd_Cate();
		sale ="";

		if(CommonUtils.isWoman(context)) {
			scs = 100;
			prevScs = 100;
		} else {
			scs = 200;
			prevScs = 200;
		}
	}



	/**
	 * The back key is consumed here. An active category filter is cleared first, and the screen
	 * closes only when the category label already reads "all".
	 */
	@Override public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK){
			resetFilterOrBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Builds the toast, the pager, the shop strip and the item grid, each behind a null check,
	 * then chooses between the empty state and loading. It reads the launch intent on every run.
	 */
	private void initViews(){

		if(toastView == null) {
			toastView = getLayoutInflater().inflate(R.layout.layout_toast, null);
			toastBinding = DataBindingUtil.bind(toastView);
			binding.mLayoutCover.addView(toastView);
		}

		clickLocked = false;

		Intent intent = getIntent();
		shopCount = intent.getIntExtra("shopcount", 0);
		fromPush = intent.getBooleanExtra("PUSH", false);

		// With "record" set, a push launch starts with empty queries. Without it, the push extras
		// choose the single shop or brand to show.
		boolean restore = intent.getBooleanExtra("record", false);


		if(fromPush) {
			if(restore) {
				brandQuery = "";
				shopQuery = "";
			} else {
				pushType = intent.getStringExtra("pushType");
				itemSeq = intent.getStringExtra("itemSeq");

				if(pushType != null) {
					if (pushType.equals("B")) {
						// Example: pushType "B" with itemSeq "42" gives brandQuery "&sbqs=42", and
						// the category request gets "sbqs=42" once substring(1) drops the leading
						// &. Any other non-null type treats itemSeq as a shop seq. A non-numeric
						// itemSeq makes parseInt throw.
						brandQuery = "&sbqs=" + itemSeq;
						sendBrandViewDate(Integer.parseInt(itemSeq));
						loadCateList(shopQuery, brandQuery.substring(1, brandQuery.length()));
					} else {
						shopQuery = "&ssqs=" + itemSeq;
						sendShopViewDate(Integer.parseInt(itemSeq));
						loadCateList(shopQuery.substring(1, shopQuery.length()), brandQuery);
					}
				}else {
					loadCateList(shopQuery,brandQuery);
				}



			}
		}

		// Two guide pages. onPageSelected gives the selected page's indicator circle
		// main_new_circle and the other one myshop_guide_circle.
		MyShopPagerAdapter myShopPagerAdapter = new MyShopPagerAdapter(this);
		binding.mPager.setAdapter(myShopPagerAdapter);
		binding.mPager.setOffscreenPageLimit(2);
		binding.mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener(){

			@Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override public void onPageSelected(int position) {
				if(position == 0) {
					binding.mImgCircle01.setBackgroundResource(R.drawable.main_new_circle);
					binding.mImgCircle02.setBackgroundResource(R.drawable.myshop_guide_circle);
				} else {
					binding.mImgCircle01.setBackgroundResource(R.drawable.myshop_guide_circle);
					binding.mImgCircle02.setBackgroundResource(R.drawable.main_new_circle);
				}
			}

			@Override public void onPageScrollStateChanged(int state) {
			}

		});


		if (headerView == null) {
			shopList = new ArrayList<>();
			headerView = getLayoutInflater().inflate(R.layout.myshop_shop_header, null);
			View footerView = getLayoutInflater().inflate(R.layout.myshop_shop_footer, null);
			headerBinding = DataBindingUtil.bind(headerView);
			shopAdapter = new MyShopShopAdapter(context, shopList);
			LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
			binding.listShop.setLayoutManager(linearLayoutManager);
			binding.listShop.setHasFixedSize(true);
			// The all-toggle header sits at adapter position 0, so shopList index i is adapter
			// position i + 1. This is why the scroll and notify calls on the strip add 1.
			shopAdapter.addHeaderView(headerView, 0, LinearLayout.HORIZONTAL);
			shopAdapter.addFooterView(footerView, 0, LinearLayout.HORIZONTAL);
			binding.listShop.setAdapter(shopAdapter);
			// Removing the listener before adding it keeps exactly one registration.
			binding.listShop.removeOnItemTouchListener(shopClickListener);
			binding.listShop.addOnItemTouchListener(shopClickListener);

			// A push that names a shop or brand starts with the all toggle off, because addShops
			// will then select just that entry.
			if(fromPush) {
				if(!restore) {
					if(pushType != null) {
						headerBinding.mImgAll.setTag(false);
						headerBinding.mImgAll.setBackgroundResource(R.drawable.icon_shop_all_off);
						headerBinding.mTvAll.setTextColor(CommonUtils.getColor(context, R.color.cb0b0b0));
					}
				}
			}
		}




		if(itemHeaderView == null) {
			itemHeaderView = getLayoutInflater().inflate(R.layout.myshop_item_header, null);
			blankImage = itemHeaderView.findViewById(R.id.mImgBlank);
			filterText = itemHeaderView.findViewById(R.id.mTvFilter);
			filterLayout = itemHeaderView.findViewById(R.id.mLayoutFilter);

			View footerView = getLayoutInflater().inflate(R.layout.footer_, null);

			itemList = new ArrayList<>();
			itemAdapter = new ItemAllAdapter(this, itemList, false);
			itemAdapter.addHeaderView(itemHeaderView);
			itemAdapter.addFooterView(footerView);

			// Three vertical columns. The decoration and the item header are added before the
			// adapter is attached.
			StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
			decoration = new CachedStaggeredDecoration(this);
			binding.listItem.setLayoutManager(staggeredGridLayoutManager);
			binding.listItem.setHasFixedSize(true);
			binding.listItem.addItemDecoration(decoration);
			binding.listItem.setAdapter(itemAdapter);
			binding.listItem.removeOnItemTouchListener(itemClickListener);
			binding.listItem.addOnItemTouchListener(itemClickListener);
			loadMoreListener = new PagingScrollListener() {

				// Requests the next page only while the first item's rowCount is at least the
				// number of items already loaded. For example, rowCount 150 with 150 loaded still
				// requests, while rowCount 150 with 160 loaded does not.
				@Override public void onLoadMore(int page) {
					Logger.e(String.valueOf(page));

						// An empty list has no rowCount to read, so nothing more is requested.
						if(itemList.size() != 0) {

							if (itemList.get(0).getRowCount() >= itemList.size()) {
								MyShopActivity.this.page = page;
								loadItems();
							}
						}

				}




				// dy is the scroll delta. Scrolling up by more than move_point shows the top
				// and favor buttons, and scrolling down by more than move_point hides them.
				@Override public void onPosition(int dy) {
					int scroll = MyShopActivity.this.scrollY + dy;

					// If move_point were 30px, then scrollY 500 with dy -40 gives scroll 460, and
					// 500 > 490 shows the buttons. dy +40 gives 540, and 500 < 510 hides them. A
					// move within move_point changes neither, and a scroll of 0 blocks the show
					// branch.
					if(MyShopActivity.this.scrollY > scroll + getResources().getDimension(R.dimen.move_point) && scroll != 0) {
						showTopButtons();
					}
					else if(MyShopActivity.this.scrollY < scroll - getResources().getDimension(R.dimen.move_point) && dy != 0) {
						hideTopButtons(false);
					}

					// At the top, hideTopButtons(true) hides the buttons even when topShown is
					// already false, and the running offset restarts from 0.
					if(getScrollForRecycler() == 0) {
						hideTopButtons(true);
						MyShopActivity.this.scrollY = 0;
					} else {
						MyShopActivity.this.scrollY = scroll;
					}
				}

			};
			binding.listItem.addOnScrollListener(loadMoreListener);

		}





		// With no followed shops nothing is requested. A logged-out user sees the login image and
		// text instead of the default empty message.
		if(shopCount == 0) {
			if(!AppPreferences.getLOG_IN(context)) {
				CommonUtils.setAnalytics(context, TrackingConstants.MYSHOP_NO_LOGIN, "");
				binding.mImgShop.setBackgroundResource(R.drawable.icon_myshop_login);
				binding.mTvShop.setText(R.string.myshop10);
			} else {
				CommonUtils.setAnalytics(context, TrackingConstants.MYSHOP_NO_RESULT, "");
			}

			binding.mTvList.setVisibility(View.GONE);
			binding.mLayoutShop.setVisibility(View.GONE);
			binding.listItem.setVisibility(View.GONE);
			binding.mLayoutNoResult.setVisibility(View.VISIBLE);

		} else {
			binding.mTvList.setVisibility(View.VISIBLE);
			binding.mLayoutShop.setVisibility(View.VISIBLE);
			binding.listItem.setVisibility(View.VISIBLE);
			binding.mLayoutNoResult.setVisibility(View.GONE);

			// Outside a push launch, the saved selection is first turned into queries with
			// queriesOnly true, so nothing loads there. restoreState then applies the saved filter
			// and loads the shops and page 1.
			if(!fromPush) {
				restoreFilters(true);
			}

			restoreState();
		}

	}





	/**
	 * Hands the fetched list to addShops. A failed request leaves the strip unchanged.
	 */
	private void loadShops() {
		ApiClient.getInstance(context).myshop_shop(ApiUrls.MYSHOP_LIST(context)).enqueue(
				new BidCookieCallback<>(context, new ApiCallback<List<MYSHOP_LIST>>() {

					@Override public void onResponse(Call<List<MYSHOP_LIST>> call, Response<List<MYSHOP_LIST>> response) {
						addShops(response.body());
					}


					@Override public void onFailure(Call<List<MYSHOP_LIST>> call, Throwable t) {

					}


				}));
	}



	/**
	 * Merges the response into shopList, marks selections, positions the strip and switches
	 * between the empty and list layouts. Any exception, such as a null body or a non-numeric
	 * saved seq, is caught and shows the in-app alert.
	 */
	private void addShops(List<MYSHOP_LIST> result) {
		try {

			// Copies only the entries past the current size. After shopList has been cleared the
			// whole response is added, a response of the same length adds nothing, and existing
			// entries are not refreshed.
			for(int i = shopList.size();i < result.size();i ++) {
				shopList.add(result.get(i));
			}

			if(shopList.size() == 0) {
				binding.mTvList.setVisibility(View.GONE);
				binding.mLayoutShop.setVisibility(View.GONE);
				binding.listItem.setVisibility(View.GONE);
				binding.mLayoutNoResult.setVisibility(View.VISIBLE);
				CommonUtils.setAnalytics(context, TrackingConstants.MYSHOP_NO_RESULT, "");

			} else {
				// With at least two shops and LONG_TIP still false, the tip fades in after 3 s and
				// out at 13 s. Both handler cases set LONG_TIP, so it is shown once.
				if(shopList.size() >= 2 && AppPreferences.getLONG_TIP(context) == false) {
					handler.sendEmptyMessageDelayed(longTipShowMsg, 3000);
					handler.sendEmptyMessageDelayed(longTipCloseMsg, 13000);
				}

				binding.mTvList.setVisibility(View.VISIBLE);

				if(!fromPush) {
					// Saved seqs are comma-separated per gender; for example, "12,7" selects the
					// shops with seq 12 and 7 and stamps their view date. A saved seq that matches
					// no entry is skipped.
					String savedShopSeqs = AppPreferences.getMYSHOP(context, AppPreferences.getCHECK_GENDER(context));
					if(savedShopSeqs.length() != 0) {
						String[] shops = savedShopSeqs.split(",");
						for(int i = 0; i < shops.length; i ++) {
							for(int j = 0; j < shopList.size(); j ++) {
								if(shopList.get(j).getShopSeq() == Integer.parseInt(shops[i])) {
									shopList.get(j).setSel(true);
									shopList.get(j).setViewDate(System.currentTimeMillis());
									break;
								}

							}
						}
					}

					String savedBrandSeqs = AppPreferences.getMYSHOP_BRAND(context, AppPreferences.getCHECK_GENDER(context));
					if(savedBrandSeqs.length() != 0) {
						String[] brands = savedBrandSeqs.split(",");
						for(int i = 0; i < brands.length; i ++) {
							for(int j = 0; j < shopList.size(); j ++) {
								if(shopList.get(j).getBrandSeq() == Integer.parseInt(brands[i])) {
									shopList.get(j).setSel(true);
									shopList.get(j).setViewDate(System.currentTimeMillis());
									break;
								}
							}
						}
					}

					// Scrolls to the first selected entry, with i + 1 skipping the header.
					for(int i = 0; i < shopList.size(); i ++) {
						if(shopList.get(i).isSel()) {
							binding.listShop.scrollToPosition(i + 1);
							break;
						}
					}
				} else {
					// Only the entry matching itemSeq is selected. If none matches, position stays
					// 0 and the strip shows its first entry.
					if(pushType != null) {
						int position = 0;
						for (int i = 0; i < shopList.size(); i++) {
							if (pushType.equals("B")) {
								if (shopList.get(i).getBrandSeq() == Integer.parseInt(itemSeq)) {
									position = i;
									shopList.get(i).setSel(true);
									break;
								}
							} else {
								if (shopList.get(i).getShopSeq() == Integer.parseInt(itemSeq)) {
									position = i;
									shopList.get(i).setSel(true);
									break;
								}
							}

						}

						binding.listShop.scrollToPosition(position + 1);
					}
					else {
						// A push without a pushType shows all entries, so the toggle is marked on.
						headerBinding.mImgAll.setTag(true);
					}
				}

				binding.mLayoutShop.setVisibility(View.VISIBLE);
				binding.listItem.setVisibility(View.VISIBLE);
				binding.mLayoutNoResult.setVisibility(View.GONE);
				shopAdapter.notifyDataSetChanged();
			}
		} catch(Exception e) {
			e.printStackTrace();
			CommonUtils.alertDialogInApp(this);
		}
	}



	/**
	 * Requests one page for the current filter and selection and passes the result to appendItems.
	 * An exception while building the request is printed and nothing is sent.
	 */
	private void loadItems() {
		try {


			// The overlay is shown for page 1 only, and both callbacks dismiss it only when page
			// is still 1.
			if(page == 1) {
				onLoadingShow();
			}


			CommonUtils.setAnalytics(context, TrackingConstants.SCREEN_MYSHOP, TrackingConstants.MYSHOP);
			String filterScs = "&" + "scs=" + String.valueOf(scs);
			String sbqs = "";
			String ssqs = "";
			// When only one kind is selected, the other parameter is sent as seq 0, and with
			// neither selected both stay empty. For example, shopQuery "&ssqs=3" and no brands
			// give ssqs "&ssqs=3" and sbqs "&sbqs=0".
			if(shopQuery.length() != 0 && brandQuery.length() == 0) {
				ssqs = shopQuery;
				sbqs = "&sbqs=0";
			} else if(shopQuery.length() == 0 && brandQuery.length() != 0) {
				sbqs = brandQuery;
				ssqs = "&ssqs=0";
			} else if(shopQuery.length() != 0 && brandQuery.length() != 0) {
				sbqs = brandQuery;
				ssqs = shopQuery;
			}

			// A view date, the current time in milliseconds, is sent only for push launches;
			// otherwise the parameter is empty.
			String viewDate = "";
			if(fromPush) {
				viewDate = String.valueOf(System.currentTimeMillis());
			}

			// order is the filter screen's index, and CommonUtils.getOrderValue turns it into the
			// value the request carries.
			int realOrder = CommonUtils.getOrderValue(order);

			ApiClient.getInstance(context).item_all(ApiUrls.MYSHOP_LIST_PROD(page, realOrder, ssqs, filterScs, startDate, endDate, keyword, sbqs, sale, viewDate)).enqueue(
					new BidCookieCallback<>(context, new ApiCallback<List<ITEM_ALL>>() {
						@Override public void onResponse(Call<List<ITEM_ALL>> call, Response<List<ITEM_ALL>> response) {

							try {
								if(page == 1) {
									onLoadingDimiss();
								}
								appendItems(response.body());
							} catch (Exception e) {e.printStackTrace();}
							// Cleared even when appendItems threw, so shop clicks are not blocked
							// for good.
							busy = false;
						}

						@Override public void onFailure(Call<List<ITEM_ALL>> call, Throwable t) {
							busy = false;
							if(page == 1) {
								onLoadingDimiss();
							}
						}
					}));
		} catch(Exception e) {e.printStackTrace();}
	}


	/**
	 * Sends every shop seq in one request. A success result posts MYSHOP_VIEWDATES and a failure
	 * posts NETWORK_ERROR, and an empty array sends nothing.
	 */
	private void sendShopViewDates(String[] list) {

		if(list.length != 0) {
			List<String> shops = new ArrayList<>();
			for(int i = 0; i < list.length; i ++) {
				shops.add(String.valueOf(list[i]));
			}
			ApiClient.getInstance(context).myshop_sohoviewdates(ApiUrls.MYSHOP_SOHO_VIEWDATES, shops).enqueue(
					new BidCookieCallback<>(context, new ApiCallback<ResponseBody>() {

						@Override public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
							try {
								if(CommonUtils.onCouponResult(response.body().string())) {
									EventBus.getDefault().post(new ListItemData(Constants.MYSHOP_VIEWDATES));
								}
							} catch (Exception e) {e.printStackTrace();}
						}

						@Override public void onFailure(Call<ResponseBody> call, Throwable t) {
							EventBus.getDefault().post(new ListItemData(Constants.NETWORK_ERROR));
						}
					}));
		}

	}

	/**
	 * Reports one shop as viewed. On a success result it posts MYSHOP_VIEWDATE with this class's
	 * name and isBrand false, which onEventMainThread matches by shopSeq against event.mCount to
	 * stamp the date and refresh the cell.
	 */
	private void sendShopViewDate(int shopSeq) {
		HashMap<String, Object> params = new HashMap<>();
		params.put("shopSeq", shopSeq);
		ApiClient.getInstance(context).postMethod(ApiUrls.MYSHOP_SOHO_VIEWDATE, params).enqueue(
				new BidCookieCallback<>(context, new ApiCallback<ResponseBody>() {

					@Override public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
						try {
							if(CommonUtils.onCouponResult(response.body().string())) {
								EventBus.getDefault().post(new ListItemData(Constants.MYSHOP_VIEWDATE, CommonUtils.getClassName(MyShopActivity.this), shopSeq, false));
							}
						} catch (Exception e) {e.printStackTrace();}
					}

					@Override public void onFailure(Call<ResponseBody> call, Throwable t) {
					}
				}));
	}

	/**
	 * Brand counterpart of sendShopViewDates, with the same events on success and failure.
	 */
	private void sendBrandViewDates(String[] list) {
		if(list.length != 0) {
			List<String> shops = new ArrayList<>();
			for(int i = 0; i < list.length; i ++) {
				shops.add(String.valueOf(list[i]));
			}
			ApiClient.getInstance(context).myshop_brandviewdates(ApiUrls.MYSHOP_BRAND_VIEWDATES, shops).enqueue(
					new BidCookieCallback<>(context, new ApiCallback<ResponseBody>() {

						@Override public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
							try {
								if(CommonUtils.onCouponResult(response.body().string())) {
									EventBus.getDefault().post(new ListItemData(Constants.MYSHOP_VIEWDATES));
								}
							} catch (Exception e) {e.printStackTrace();}
						}

						@Override public void onFailure(Call<ResponseBody> call, Throwable t) {
							EventBus.getDefault().post(new ListItemData(Constants.NETWORK_ERROR));
						}
					}));
		}

	}

	/**
	 * Brand counterpart of sendShopViewDate. The event carries isBrand true, so the handler
	 * matches it against brandSeq.
	 */
	private void sendBrandViewDate(int brandSeq) {
		HashMap<String, Object> params = new HashMap<>();
		params.put("brandSeq", brandSeq);
		ApiClient.getInstance(context).postMethod(ApiUrls.MYSHOP_BRAND_VIEWDATE, params).enqueue(
				new BidCookieCallback<>(context, new ApiCallback<ResponseBody>() {

					@Override public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
						try {
							if(CommonUtils.onCouponResult(response.body().string())) {
								EventBus.getDefault().post(new ListItemData(Constants.MYSHOP_VIEWDATE, CommonUtils.getClassName(MyShopActivity.this), brandSeq, true));
							}
						} catch (Exception e) {e.printStackTrace();}
					}

					@Override public void onFailure(Call<ResponseBody> call, Throwable t) {
					}
				}));
	}





	/**
	 * Appends one page, then decorates only the new entries with a line count, favor flag,
	 * category name and new flag. It then updates the count label or the empty views and asks
	 * CommonUtils.pageReload to refresh the adapter.
	 */
	private void appendItems(List<ITEM_ALL> result) {

		try {

			// Index of the first new entry, so earlier pages are not decorated again.
			int position = itemList.size();


			for(int i = 0;i < result.size();i ++) {
				itemList.add(result.get(i));
			}

			favorSeqs = getFavor(context);
			for(int i =position;i < itemList.size();i ++) {
				// The name's line count is measured by setting it on the hidden mTvHide view and
				// reading getLineCount, and the result is stored on the item.
				binding.mTvHide.setText(itemList.get(i).getProdName());
				itemList.get(i).setLineCount(binding.mTvHide.getLineCount());
				// Favor marks are applied only when logged in. Each item is matched against the
				// seqs from getFavor.
				if(AppPreferences.getLOG_IN(context)) {
					for (int j = 0; j < favorSeqs.size(); j++) {
						if (itemList.get(i).getProdSeq() == favorSeqs.get(j)) {
							itemList.get(i).setFavor(true);
							break;
						}
					}
				}

				for (int j = 0; j < cateList.size(); j++) {
					if (itemList.get(i).getCateSeq() == cateList.get(j).getCateSeq()) {
						itemList.get(i).setCateName(cateList.get(j).getCateName());
						break;
					}
				}

				// An item counts as new when getTodayDiff is below Constants.NEW_VALUE_24.
				itemList.get(i).setNew(itemList.get(i).getTodayDiff() < Constants.NEW_VALUE_24);
			}

			// On page 1 the count label shows the first item's rowCount formatted by
			// CommonUtils.getMoney. Later pages leave it as it is.
			if(itemList.size() != 0) {
				if(page == 1) {
					binding.mLayoutItemNoResult.setVisibility(View.GONE);
					binding.mViewFilter.mTvCateCnt.setText(CommonUtils.getMoney(itemList.get(0).getRowCount()));
				}

			} else {
				// With no shops and no active filter (dates, order and keyword empty and the
				// category reading "all"), the full-screen no-result layout is shown. Any other
				// empty result shows the smaller item no-result layout.
				if(shopList.size() == 0) {
					if(TextUtils.isEmpty(startDate) && TextUtils.isEmpty(endDate) && order == 0 && TextUtils.isEmpty(keyword) &&
							binding.mViewFilter.mTvCate.getText().equals(MyShopActivity.this.getString(R.string.all))) {
						binding.mLayoutNoResult.setVisibility(View.VISIBLE);
					}
					else {
						binding.mLayoutItemNoResult.setVisibility(View.VISIBLE);
					}
				}
				else {
					binding.mLayoutItemNoResult.setVisibility(View.VISIBLE);
				}

				binding.mViewFilter.mTvCateCnt.setText("0");
			}
			// busy is cleared here and when the page request ends, so shop clicks stay ignored
			// until a page response has arrived.
			busy = false;
			CommonUtils.pageReload(itemAdapter, page, 60);


		} catch (Exception e) {e.printStackTrace();}


	}

	/**
	 * Toggles one entry, reports a newly selected entry as viewed, rebuilds both queries from
	 * every selected entry, saves them and reloads. Clearing the last selection turns the all
	 * toggle back on.
	 */
	private void onShopClicked(int position) {
		if(busy)
			return;

		busy = true;

		// Any single selection ends the all mode, so the toggle is switched off first.
		if((boolean) headerBinding.mImgAll.getTag()) {
			headerBinding.mImgAll.setTag(false);
			headerBinding.mImgAll.setBackgroundResource(R.drawable.icon_shop_all_off);
			headerBinding.mTvAll.setTextColor(CommonUtils.getColor(context, R.color.cb0b0b0));
		}

		boolean sel = shopList.get(position).isSel();
		shopList.get(position).setSel(!sel);


		// sel is the state before the toggle, so this branch runs for a newly selected entry,
		// reported by brand or shop seq.
		if(!sel) {

			if(shopList.get(position).getBrandSeq() > 0) {
				sendBrandViewDate(shopList.get(position).getBrandSeq());
			} else {
				sendShopViewDate(shopList.get(position).getShopSeq());
			}

			// Select and deselect pass different payloads, 10 and 11, to the strip adapter, with
			// position + 1 skipping the header.
			shopAdapter.notifyItemChanged(position + 1, 10);
		} else {
			shopAdapter.notifyItemChanged(position + 1, 11);
		}




		shopQuery = "";
		brandQuery = "";
		String tempShop = "";
		String tempBrand = "";
		// The lists are rebuilt in strip order. For example, a selected shop 3 and brand 8 give
		// shopQuery "&ssqs=3", brandQuery "&sbqs=8" and saved strings "3" and "8" once the
		// trailing comma is cut.
		for(int i = 0; i < shopList.size(); i ++) {
			if(shopList.get(i).isSel()) {
				if(shopList.get(i).getBrandSeq() > 0) {
					brandQuery = brandQuery + "&sbqs=" + shopList.get(i).getBrandSeq();
					tempBrand = tempBrand + shopList.get(i).getBrandSeq() + ",";
				} else {
					shopQuery = shopQuery + "&ssqs=" + shopList.get(i).getShopSeq();
					tempShop = tempShop + shopList.get(i).getShopSeq() + ",";
				}
			}
		}

		// Nothing selected is saved as two empty strings, which restoreFilters reads back as the
		// all mode.
		if(shopQuery.length() == 0 && brandQuery.length() == 0) {
			AppPreferences.setMYSHOP(context, AppPreferences.getCHECK_GENDER(context), shopQuery);
			AppPreferences.setMYSHOP_BRAND(context, AppPreferences.getCHECK_GENDER(context), brandQuery);
			headerBinding.mImgAll.setTag(true);
			headerBinding.mImgAll.setBackgroundResource(R.drawable.icon_shop_all_on);
			headerBinding.mTvAll.setTextColor(CommonUtils.getColor(context, R.color.c303030));
		} else {
			if(tempShop.length() != 0) {
				AppPreferences.setMYSHOP(context, AppPreferences.getCHECK_GENDER(context), tempShop.substring(0, tempShop.length() - 1));
			} else {
				AppPreferences.setMYSHOP(context, AppPreferences.getCHECK_GENDER(context), "");
			}
			if(tempBrand.length() != 0) {
				AppPreferences.setMYSHOP_BRAND(context, AppPreferences.getCHECK_GENDER(context), tempBrand.substring(0, tempBrand.length() - 1));
			} else {
				AppPreferences.setMYSHOP_BRAND(context, AppPreferences.getCHECK_GENDER(context), "");
			}
		}

		reloadItems();
	}




	/**
	 * Makes the pressed entry the only selection, reports it as viewed, saves it and reloads.
	 * Unlike a plain click it does not toggle.
	 */
	private void onShopLongClicked(int position) {
		if(busy)
			return;


		boolean unableDelete = false;
		String tempBrand = "";
		String tempShop = "";
		// When the pressed entry is selected and the saved lists hold exactly one seq in total,
		// the selection would not change, so the method returns before setting busy.
		if(shopList.get(position).isSel()) {

			String savedShopSeqs = AppPreferences.getMYSHOP(context, AppPreferences.getCHECK_GENDER(context));
			String savedBrandSeqs = AppPreferences.getMYSHOP_BRAND(context, AppPreferences.getCHECK_GENDER(context));

			if(savedShopSeqs.length() == 0) {
				if(savedBrandSeqs.length() != 0) {
					String[] brands = savedBrandSeqs.split(",");
					if (brands.length == 1) {
						unableDelete = true;
					}
				}
			} else {
				if(savedBrandSeqs.length() == 0) {
					String[] shops = savedShopSeqs.split(",");
					if (shops.length == 1) {
						unableDelete = true;
					}
				}
			}
		}


		if(unableDelete) {
			return;
		}


		// Set only once a reload will follow, so an ignored long press does not block later
		// clicks.
		busy = true;
		shopQuery = "";
		brandQuery = "";
		tempShop = "";
		tempBrand = "";
		headerBinding.mImgAll.setTag(false);
		headerBinding.mImgAll.setBackgroundResource(R.drawable.icon_shop_all_off);
		headerBinding.mTvAll.setTextColor(CommonUtils.getColor(context, R.color.cb0b0b0));
		for(int i = 0; i < shopList.size(); i ++) {
			shopList.get(i).setSel(false);

		}
		shopList.get(position).setSel(true);
		shopAdapter.notifyDataSetChanged();


		// The query holds the single entry, and the saved string has no trailing comma, as
		// restoreFilters expects.
		if(shopList.get(position).getBrandSeq() > 0) {
			brandQuery = "&sbqs=" + shopList.get(position).getBrandSeq();
			tempBrand = tempBrand + shopList.get(position).getBrandSeq();
			sendBrandViewDate(shopList.get(position).getBrandSeq());
		} else {
			shopQuery = "&ssqs=" + shopList.get(position).getShopSeq();
			tempShop = tempShop + shopList.get(position).getShopSeq();
			sendShopViewDate(shopList.get(position).getShopSeq());
		}

		AppPreferences.setMYSHOP(context, AppPreferences.getCHECK_GENDER(context), tempShop);
		AppPreferences.setMYSHOP_BRAND(context, AppPreferences.getCHECK_GENDER(context), tempBrand);

		reloadItems();
	}










	/**
	 * Clears the grid and paging, asks for the category list for the current selection, then loads
	 * page 1. Both requests are enqueued one after another, so cateQuery may be updated after the
	 * items arrive.
	 */
	private void reloadItems() {
		binding.listItem.scrollToPosition(0);
		binding.listItem.stopScroll();

		page = 1;
		// page goes back to 1, and the scroll listener is reset through CommonUtils.resetRecycle
		// along with the cleared list and decoration.
		CommonUtils.resetRecycle(loadMoreListener);
		itemList.clear();
		itemAdapter.notifyDataSetChanged();
		decoration.onReset();

		// The category request gets the queries without their leading &, so "&ssqs=3&ssqs=5"
		// becomes "ssqs=3&ssqs=5". When both kinds are set, only the shop query is trimmed and the
		// brand query is passed as it is.
		if(shopQuery.length() == 0 && brandQuery.length() == 0) {
			loadCateList(shopQuery, brandQuery);
		} else if(shopQuery.length() != 0 && brandQuery.length() == 0) {
			loadCateList(shopQuery.substring(1, shopQuery.length()), brandQuery);
		} else if(shopQuery.length() == 0 && brandQuery.length() != 0) {
			loadCateList(shopQuery, brandQuery.substring(1, brandQuery.length()));
		} else if(shopQuery.length() != 0 && brandQuery.length() != 0) {
			loadCateList(shopQuery.substring(1, shopQuery.length()), brandQuery);
		}


		loadItems();
	}

	/**
	 * Stores the raw response body in cateQuery for the left filter screen. A failure keeps the
	 * previous value.
	 */
	private void loadCateList(String shopQuery, String brandQuery) {
		ApiClient.getInstance(context).getMehtod(ApiUrls.MYSHOP_CATE_LIST(shopQuery, brandQuery)).enqueue(
				new BidCookieCallback<>(context, new ApiCallback<ResponseBody>() {

					@Override public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
						try {
							cateQuery = response.body().string();
						} catch (Exception e) {e.printStackTrace();}

					}

					@Override public void onFailure(Call<ResponseBody> call, Throwable t) {

					}
				}));
	}

	/**
	 * Acts only on the change from hidden to shown, animating each button that is GONE.
	 */
	private void showTopButtons() {
		if(topShown == false) {
			topShown = true;
			if(binding.mImgTop.getVisibility() == View.GONE) {
				onTopVisibleAni(context, binding.mImgTop);
			}
			if(binding.mImgFavor.getVisibility() == View.GONE) {
				onTopVisibleAni(context, binding.mImgFavor);
			}
		}
	}

	/**
	 * isTop forces the hide even when topShown is already false, as onPosition needs at the top of
	 * the grid.
	 */
	private void hideTopButtons(boolean isTop) {
		if(topShown || isTop) {
			topShown = false;
			if(binding.mImgTop.getVisibility() == View.VISIBLE) {
				onTopGoneAni(context, binding.mImgTop);
			}
			if(binding.mImgFavor.getVisibility() == View.VISIBLE) {
				onTopGoneAni(context, binding.mImgFavor);
			}
		}
	}


	/**
	 * Jumps to the top and hides both buttons at once, without the animation.
	 */
	public void onTop(View v) {
		binding.listItem.scrollToPosition(0);
		binding.mImgTop.setVisibility(View.GONE);
		binding.mImgFavor.setVisibility(View.GONE);
	}

	public void onFavor(View v) {
		startActivity(new Intent(context, FavorActivity.class));

	}




	/**
	 * Stops any fling and hides the buttons. Clearing topShown lets them animate in again on the
	 * next upward scroll.
	 */
	@Override protected void onPause() {
		super.onPause();

		if(binding.listItem.getVisibility() == View.VISIBLE) {
			binding.listItem.stopScroll();
		}

		binding.mImgTop.setVisibility(View.GONE);
		binding.mImgFavor.setVisibility(View.GONE);
		topShown = false;
	}

	/**
	 * Only the category label decides whether a filter is active. If it is not "all", every filter
	 * field, the saved filter string and the summary header are reset and page 1 reloads;
	 * otherwise the screen closes. The shop selection is left unchanged.
	 */
	private void resetFilterOrBack() {

		if (!binding.mViewFilter.mTvCate.getText().toString().equals(MyShopActivity.this.getString(R.string.all))) {

			keyword = "";
			startDate = "";
			endDate = "";
			order = 0;

			if(CommonUtils.isWoman(context)) {
				scs = 100;
				prevScs = 100;
			} else {
				scs = 200;
				prevScs = 200;
			}

			binding.mViewFilter.mTvCate.setText(R.string.all);
			sale = "";
			filterLayout.setVisibility(View.GONE);
			blankImage.setVisibility(View.VISIBLE);
			AppPreferences.setMYSHOP_FILTER(context, "");

			reloadItems();
		} else {
			onBack(null);
		}


	}

	public void onMyShopList(View v) {
		startActivity(new Intent(context, MyShopListActivity.class));

	}

	/**
	 * When all is off, turning it on clears every selection, stamps every entry as viewed now,
	 * reports all brand and shop seqs, clears the saved selection and reloads. When all is already
	 * on, it does nothing.
	 */
	public void onAllShop(View v) {
		if((boolean) headerBinding.mImgAll.getTag() == false) {

			String tempBrand = "";
			String tempShop = "";

			for (int i = 0; i < shopList.size(); i++) {
				if(shopList.get(i).getBrandSeq() != 0) {
					tempBrand = tempBrand + shopList.get(i).getBrandSeq() + ",";
				} else {
					tempShop = tempShop + shopList.get(i).getShopSeq() + ",";
				}

				if(shopList.get(i).isSel()) {
					shopList.get(i).setSel(false);
				}

				shopList.get(i).setViewDate(System.currentTimeMillis());
			}

			// The empty check matters because "".split(",") returns one empty element, which would
			// send a request for an empty seq. Empty arrays make both senders skip their request.
			String[] brands = tempBrand.length() == 0 ? new String[0] : tempBrand.split(",");
			String[] shops = tempShop.length() == 0 ? new String[0] : tempShop.split(",");
			sendBrandViewDates(brands);
			sendShopViewDates(shops);
			shopAdapter.notifyDataSetChanged();

			shopQuery = "";
			brandQuery = "";

			AppPreferences.setMYSHOP(context, AppPreferences.getCHECK_GENDER(context), shopQuery);
			AppPreferences.setMYSHOP_BRAND(context, AppPreferences.getCHECK_GENDER(context), brandQuery);
			headerBinding.mImgAll.setTag(true);
			headerBinding.mImgAll.setBackgroundResource(R.drawable.icon_shop_all_on);
			headerBinding.mTvAll.setTextColor(CommonUtils.getColor(context, R.color.c303030));

			reloadItems();
		}

	}



	/**
	 * Opens the left filter with the current label and the raw category list from cateQuery. The
	 * choice comes back as a FILTER_MYSHOP event.
	 */
	@Override public void onFilter(View v) {
		binding.listItem.stopScroll();
		Intent intent = new Intent(context, FItemLeft.class);
		intent.putExtra("type", Constants.FILTER_MYSHOP);
		intent.putExtra("catename", binding.mViewFilter.mTvCate.getText().toString());
		intent.putExtra("cate", cateQuery);
		startActivity(intent);
	}




	/**
	 * Opens the right filter with the current order, sale, dates, label and keyword. The choice
	 * comes back as a FILTER_MYSHOP_RIGHT event.
	 */
	@Override public void onFilterRight(View v) {
		binding.listItem.stopScroll();
		Intent intent = new Intent(context, FRight.class);
		intent.putExtra("type", Constants.FILTER_MYSHOP_RIGHT);
		intent.putExtra("order", order);
		intent.putExtra("sale", sale);
		intent.putExtra("end", endDate);
		intent.putExtra("start", startDate);
		intent.putExtra("catename", binding.mViewFilter.mTvCate.getText().toString());
		intent.putExtra("search", keyword);
		startActivity(intent);
	}

	/**
	 * Receives every ListItemData posted on the bus on the main thread and branches on mType.
	 * Events from other screens and from this screen's own requests both arrive here.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(ListItemData event) {

		if(event.mType == Constants.FILTER_MYSHOP || event.mType == Constants.FILTER_MYSHOP_RIGHT) {

			CommonUtils.setAnalyticsEventMain(context, TrackingConstants.FILTER_MYSHOP);
			// The left filter sends the category seq in mSeq and its label in mClass. The other
			// filter fields stay as they are.
			if(event.mType == Constants.FILTER_MYSHOP) {
				scs = event.mSeq;
				if(prevScs != scs)
					prevScs = scs;
				binding.mViewFilter.mTvCate.setText(event.mClass);
			} else {
				// The right filter sends all its fields. The summary header is shown unless dates,
				// order and keyword are all empty.
				keyword = event.mStrKeyWord;
				order = event.mOrder;
				endDate = event.mStrEnd;
				startDate = event.mStrStart;
				sale = event.mStrSale;

				if(TextUtils.isEmpty(startDate) && TextUtils.isEmpty(endDate) && order == 0 && TextUtils.isEmpty(keyword)) {
					filterLayout.setVisibility(View.GONE);
					blankImage.setVisibility(View.VISIBLE);
				} else {
					filterLayout.setVisibility(View.VISIBLE);
					blankImage.setVisibility(View.GONE);
					CommonUtils.setFilter(context, filterText, startDate, endDate, "",order, "", keyword);
				}


			}

			// Saved as label, scs, start, end, sale, order and keyword, for example
			// "Tops,110,,,,2,coat". restoreState splits into at most 7 parts, so only the keyword
			// may contain commas.
			String filter = binding.mViewFilter.mTvCate.getText().toString() + "," +
					scs + "," +
					startDate + "," +
					endDate + "," +
					sale + "," +
					order + "," +
					keyword;
			AppPreferences.setMYSHOP_FILTER(context, filter);

			reloadItems();
		} else if(event.mType == Constants.FAVOR_ADD) {
			// When this screen made the change, mPosition indexes itemList directly and the
			// adapter position is mPosition + 1. Otherwise every item with the matching prodSeq is
			// updated.
			if(event.mClass.equals(CommonUtils.getClassName(this))) {
				itemList.get(event.mPosition).setFavor(true);
				itemAdapter.notifyItemChanged(event.mPosition + 1, 12);
				CommonUtils.setToast(context, toastBinding.mImgToast, toastBinding.mTvToast, Constants.TOAST_FAOVR);
				handler.sendEmptyMessage(Constants.TOAST_ANI_START);
			} else {
				for(int i = 0; i < itemList.size(); i ++) {
					if(itemList.get(i).getProdSeq() == event.mSeq) {
						itemList.get(i).setFavor(true);
						itemAdapter.notifyItemChanged(i + 1);
					}
				}
			}
		} else if(event.mType == Constants.FAVOR_REMOVE) {
			if(event.mClass.equals(CommonUtils.getClassName(this))) {
				itemList.get(event.mPosition).setFavor(false);
				itemAdapter.notifyItemChanged(event.mPosition + 1, 13);
			} else {
				for(int i = 0; i < itemList.size(); i ++) {
					if(itemList.get(i).getProdSeq() == event.mSeq) {
						itemList.get(i).setFavor(false);
						itemAdapter.notifyItemChanged(i + 1);
					}
				}
			}
		} else if(event.mType == Constants.LOGIN_REFRESH) {
			// After login, the logged-out image and text are swapped back, a toast is shown, and
			// the shops and the saved selection are loaded again.
			binding.mImgShop.setBackgroundResource(R.drawable.gnb_shop_off);
			binding.mTvShop.setText(R.string.myshop07);
			CommonUtils.setToast(context, toastBinding.mImgToast, toastBinding.mTvToast, Constants.TOAST_LOGIN);
			handler.sendEmptyMessage(Constants.TOAST_ANI_START);
			reloadShops();
		} else if(event.mType == Constants.MYSHOP_LIST) {
			// Runs only while the list layout is shown and isFollow is set. shopList is cleared
			// first so that addShops copies the whole fetched list.
			if(binding.mLayoutNoResult.getVisibility() == View.GONE) {
				if(event.isFollow == true) {
					shopList.clear();
					shopAdapter.notifyDataSetChanged();
					reloadShops();
				}
			}

		} else if(event.mType == Constants.MYSHOP_DISORDER) {
			// moves the shop with the given seq to position mCount
			List<MYSHOP_LIST> newList = new ArrayList<>();
			int pos = 0;
			for(int i = 0; i < shopList.size(); i ++) {
				int seq = CommonUtils.getShopSeq(shopList.get(i).getShopSeq(), shopList.get(i).getBrandSeq());
				if(seq == event.mSeq && (shopList.get(i).getBrandSeq() > 0) == event.isBrand) {
					newList.add(shopList.get(i));
					pos = i;
					break;
				}
			}

			// The move is an insert followed by a remove. Moving pos 4 to mCount 1 inserts at 1,
			// which shifts the original to 5, and removes 5. Moving pos 1 to mCount 4 inserts at
			// 5, and removing index 1 then leaves it at 4. Equal positions change nothing.
			if(pos > event.mCount) {
				shopList.add(event.mCount, newList.get(0));
				shopList.remove(pos + 1);
				shopAdapter.notifyDataSetChanged();
			} else if(pos < event.mCount) {
				shopList.add(event.mCount + 1, newList.get(0));
				shopList.remove(pos);
				shopAdapter.notifyDataSetChanged();
			}

		} else if(event.mType == Constants.FAVOR_ITEM_DEL) {
			// Favor flags are recomputed from getFavor for every loaded item, then the grid
			// redraws.
			favorSeqs = getFavor(context);
			for(int i = 0; i < itemList.size(); i ++) {
				itemList.get(i).setFavor(false);
			}
			if(favorSeqs.size() != 0) {
				for(int i = 0; i < itemList.size(); i ++) {
					for(int j = 0; j < favorSeqs.size(); j ++) {
						if(itemList.get(i).getProdSeq() == favorSeqs.get(j)) {
							itemList.get(i).setFavor(true);
						}
					}
				}
			}

			itemAdapter.notifyDataSetChanged();

		} else if(event.mType == Constants.FOLLOW_ADD) {
			// With detail info, the entry is appended directly, using the banner constructor for
			// brands. From SWVActivity without info, the detail is fetched first and addShopDetail
			// appends it. The grid reloads only while all is on, because a new unselected entry
			// does not change a narrowed query.
			if(event.mShopDetailInfo != null) {
				String shopName = CommonUtils.getShopName(event.mShopDetailInfo.getShopName(), event.mShopDetailInfo.getBrandName());
				int seq = CommonUtils.getShopSeq(event.mShopDetailInfo.getShopSeq(), event.mShopDetailInfo.getBrandSeq());
				String shopCode = event.mShopDetailInfo.getKindCode();
				String cate = event.mShopDetailInfo.getCateNames();
				String age = event.mShopDetailInfo.getAgeNames();
				String icon = CommonUtils.getShopName(event.mShopDetailInfo.getMobIconPath(), event.mShopDetailInfo.getImgPath1());
				long viewDate = System.currentTimeMillis();
				if(event.isBrand == true) {
					String banner = event.mShopDetailInfo.getImgPath3();
					shopList.add(new MYSHOP_LIST(shopName, seq, cate, age, icon, banner, viewDate, shopCode, 0));
				}
				else {
					shopList.add(new MYSHOP_LIST(shopName, seq, cate,age, icon, viewDate, shopCode, 0.0));
				}

				shopAdapter.notifyDataSetChanged();

				if((boolean)headerBinding.mImgAll.getTag() == true) {
					reloadItems();
				}
			} else {
				if(event.mClass.equals("SWVActivity")) {
					if (event.isBrand == true) {
						loadBrandInfo(event.mSeq);
					} else {
						loadShopInfo(event.mSeq);
					}
				}
			}

		}else if(event.mType == Constants.FOLLOW_REMOVE) {
			// Only removals reported from SWVActivity are handled. Both the combined seq and the
			// brand flag must match, and the first match is removed.
			if(event.mClass.equals("SWVActivity")) {
				boolean all = (boolean) headerBinding.mImgAll.getTag();
				boolean del = false;
				for(int i = 0; i < shopList.size(); i ++) {
					int seq = CommonUtils.getShopSeq(shopList.get(i).getShopSeq(), shopList.get(i).getBrandSeq());
					if(seq == event.mSeq && (shopList.get(i).getBrandSeq() > 0) == event.isBrand) {
						del = shopList.get(i).isSel();
						shopList.remove(i);
						shopAdapter.notifyItemRemoved(i + 1);
						break;
					}
				}

				if(shopList.size() == 0) {
					binding.mLayoutShop.setVisibility(View.GONE);
					binding.listItem.setVisibility(View.GONE);
					binding.mLayoutNoResult.setVisibility(View.VISIBLE);
					CommonUtils.setAnalytics(context, TrackingConstants.MYSHOP_NO_RESULT, "");
					binding.mTvList.setVisibility(View.GONE);
				} else {
					// Removing an unselected entry while all is off leaves the query unchanged, so
					// nothing reloads. Otherwise the queries are rebuilt from the remaining
					// selection.
					if(!del && !all) {
						return;
					}

					shopQuery = "";
					brandQuery = "";
					for(int i = 0; i < shopList.size(); i ++) {
						if(shopList.get(i).isSel()) {
							if(shopList.get(i).getBrandSeq() > 0) {
								brandQuery = brandQuery + "&sbqs=" + shopList.get(i).getBrandSeq();
							} else {
								shopQuery = shopQuery + "&ssqs=" + shopList.get(i).getShopSeq();
							}
						}
					}

					if(shopQuery.length() == 0 && brandQuery.length() == 0) {
						headerBinding.mImgAll.setTag(true);
						headerBinding.mImgAll.setBackgroundResource(R.drawable.icon_shop_all_on);
						headerBinding.mTvAll.setTextColor(CommonUtils.getColor(context, R.color.c303030));
					}

					reloadItems();
				}
			}

		} else if(event.mType == Constants.MYSHOP_VIEWDATE) {
			// mCount carries the seq and isBrand chooses the brand or shop match. A null mClass
			// redraws the cell fully, this class's name redraws it with payload 10, and any other
			// name only stores the date.
			String date = String.valueOf(System.currentTimeMillis());

			if(event.isBrand == true) {
				for (int i = 0; i < shopList.size(); i++) {
					if(shopList.get(i).getBrandSeq() == event.mCount) {
						shopList.get(i).setViewDate(Long.valueOf(date));
						if(event.mClass == null) {
							shopAdapter.notifyItemChanged(i + 1);
						} else {
							if (event.mClass.equals(CommonUtils.getClassName(this))) {
								shopAdapter.notifyItemChanged(i + 1, 10);
							}
						}
						break;
					}
				}
			} else {
				for (int i = 0; i < shopList.size(); i++) {
					if(shopList.get(i).getShopSeq() == event.mCount) {
						shopList.get(i).setViewDate(Long.valueOf(date));
						if(event.mClass == null) {
							shopAdapter.notifyItemChanged(i + 1);
						} else {
							if (event.mClass.equals(CommonUtils.getClassName(this))) {
								shopAdapter.notifyItemChanged(i + 1, 10);
							}
						}
						break;
					}
				}
			}
		}

	}


	/**
	 * addShops adds only the entries past the current size, so callers clear shopList first when
	 * they want a full refresh. restoreFilters(false) then reloads page 1 from the saved
	 * selection.
	 */
	private void reloadShops() {
		loadShops();
		restoreFilters(false);
	}

	/**
	 * Rebuilds the queries from the saved selection and sends view dates for it. queriesOnly true only
	 * prepares the queries, and the caller loads the data. false also clears the grid and reloads
	 * page 1.
	 */
	private void restoreFilters(boolean queriesOnly) {

		String tempShop = AppPreferences.getMYSHOP(context, AppPreferences.getCHECK_GENDER(context));
		String tempBrand = AppPreferences.getMYSHOP_BRAND(context, AppPreferences.getCHECK_GENDER(context));

		// Empty saved strings mean the all mode: the queries stay empty and the toggle shows on.
		if(tempShop.length() == 0 && tempBrand.length() == 0) {
			shopQuery = tempShop;
			brandQuery = tempBrand;
			headerBinding.mImgAll.setTag(true);
			headerBinding.mImgAll.setBackgroundResource(R.drawable.icon_shop_all_on);
			headerBinding.mTvAll.setTextColor(CommonUtils.getColor(context, R.color.c303030));
		} else {
			headerBinding.mImgAll.setTag(false);
			headerBinding.mImgAll.setBackgroundResource(R.drawable.icon_shop_all_off);
			headerBinding.mTvAll.setTextColor(CommonUtils.getColor(context, R.color.cb0b0b0));
			shopQuery = "";
			brandQuery = "";
			// A saved "3,5" gives shopQuery "&ssqs=3&ssqs=5" and reports shops 3 and 5 as viewed.
			// Brands build brandQuery the same way.
			if(tempShop.length() != 0) {
				String[] shops = tempShop.split(",");
				for(int i = 0; i < shops.length; i ++) {
					shopQuery = shopQuery + "&ssqs=" + shops[i];
				}
				sendShopViewDates(shops);
			}
			if(tempBrand.length() != 0) {
				String[] brands = tempBrand.split(",");
				for(int i = 0; i < brands.length; i ++) {
					brandQuery = brandQuery + "&sbqs=" + brands[i];
				}
				sendBrandViewDates(brands);
			}
		}

		if(shopQuery.length() == 0 && brandQuery.length() == 0) {
			loadCateList(shopQuery, brandQuery);
		} else if(shopQuery.length() != 0 && brandQuery.length() == 0) {
			loadCateList(shopQuery.substring(1, shopQuery.length()), brandQuery);
		} else if(shopQuery.length() == 0 && brandQuery.length() != 0) {
			loadCateList(shopQuery, brandQuery.substring(1, brandQuery.length()));
		} else if(shopQuery.length() != 0 && brandQuery.length() != 0) {
			loadCateList(shopQuery.substring(1, shopQuery.length()), brandQuery);
		}

		// These steps match the reset in reloadItems, without a second category request.
		if(queriesOnly == false) {
			binding.listItem.scrollToPosition(0);
			binding.listItem.stopScroll();

			page = 1;
			CommonUtils.resetRecycle(loadMoreListener);
			itemList.clear();
			itemAdapter.notifyDataSetChanged();
			decoration.onReset();

			loadItems();
		}
	}

	/**
	 * When logged in, it posts SHOP_LIST and closes this screen; otherwise it shows the login
	 * popup.
	 */
	public void onShopList(View view) {
			if (AppPreferences.getLOG_IN(context)) {
				EventBus.getDefault().post(new ListItemData(Constants.SHOP_LIST));
				onBack(null);
			} else {
				CommonUtils.loginPopup(this);
			}
	}

	/**
	 * Closes the screen through the right-slide transition.
	 */
	public void onBack(View v) {
		ActivityTransitions.onRightSlide(this);
	}




	public void onBlank(View v) {}



	/**
	 * Two static guide pages inflated on demand. isViewFromObject compares identity because
	 * instantiateItem returns the view itself.
	 */
	private class MyShopPagerAdapter extends PagerAdapter {


		private LayoutInflater inflater;
		public MyShopPagerAdapter(Context context) {

			inflater = LayoutInflater.from(context);
		}

		@Override public Object instantiateItem(ViewGroup container, int position) {
			View view = null;
			// getCount is 2, so only positions 0 and 1 reach here.
			if(position == 0) {
				view = inflater.inflate(R.layout.myshop_guide01, null);
			} else if(position == 1) {
				view = inflater.inflate(R.layout.myshop_guide02, null);
			}

			container.addView(view);

			return view;
		}

		@Override public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override public int getCount() {
			return 2;
		}

		@Override public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}
	}





	/**
	 * Calls unFavor or onFavor depending on the current flag. It passes this class's name and the
	 * position, which the FAVOR_ADD and FAVOR_REMOVE branches compare to index itemList directly.
	 * The last argument says whether the item belongs to a brand.
	 */
	private void toggleFavor(int position, View target) {
		if(itemList.get(position).isFavor()) {
			unFavor(context, target, CommonUtils.getClassName(this), itemList.get(position).getProdSeq(), position);
		} else {
			if(itemList.get(position).getBrandSeq() > 0) {
				onFavor(context, target, CommonUtils.getClassName(this), itemList.get(position).getProdSeq(), position, true);
			} else {
				onFavor(context, target, CommonUtils.getClassName(this), itemList.get(position).getProdSeq(), position, false);
			}
		}
	}

	/**
	 * Fades to alpha 0 over 500 ms, then sets the layout to GONE so it stops taking space and
	 * touches.
	 */
	private void fadeOut(final RelativeLayout layout) {
		layout.animate().alpha(0f).setDuration(500).setListener(new Animator.AnimatorListener() {
			@Override public void onAnimationStart(Animator animator) {}
			@Override public void onAnimationEnd(Animator animator) {
				layout.getId();
				layout.setVisibility(View.GONE);
			}

			@Override public void onAnimationCancel(Animator animator) {

			}

			@Override public void onAnimationRepeat(Animator animator) {

			}
		});
	}







	/**
	 * Removes any pending show or close message, so the tip does not return after a tap, and fades
	 * it out.
	 */
	public void onLongTip(View v) {
		handler.removeMessages(longTipCloseMsg);
		handler.removeMessages(longTipShowMsg);

		fadeOut(binding.mLayoutLongTip);
	}


	/**
	 * Removing all handler messages stops the delayed tip and toast steps from running on a
	 * destroyed screen.
	 */
	@Override protected void onDestroy() {
		EventBus.getDefault().unregister(this);
		handler.removeCallbacksAndMessages(null);

		try {
			onLoadingDimiss();
		} catch (Exception e) {e.printStackTrace();}


		super.onDestroy();
	}




	/**
	 * Stores the response in shopDetail and lets addShopDetail append it. A failure adds nothing.
	 */
	private void loadShopInfo(int shopSeq) {
		ApiClient.getInstance(context).shop_info(ApiUrls.SHOP(shopSeq)).enqueue(
				new BidCookieCallback<>(context, new ApiCallback<SHOP_DETAIL_INFO>() {

					@Override public void onResponse(Call<SHOP_DETAIL_INFO> call, Response<SHOP_DETAIL_INFO> response) {
						shopDetail = response.body();
						addShopDetail();
					}

					@Override public void onFailure(Call<SHOP_DETAIL_INFO> call, Throwable t) {

					}
				}));
	}

	/**
	 * Same as loadShopInfo but fetches the brand URL.
	 */
	private void loadBrandInfo(int brandSeq) {
		ApiClient.getInstance(context).shop_info(ApiUrls.BRAND(brandSeq)).enqueue(
				new BidCookieCallback<>(context, new ApiCallback<SHOP_DETAIL_INFO>() {

					@Override public void onResponse(Call<SHOP_DETAIL_INFO> call, Response<SHOP_DETAIL_INFO> response) {
						shopDetail = response.body();
						addShopDetail();
					}

					@Override public void onFailure(Call<SHOP_DETAIL_INFO> call, Throwable t) {
					}
				}));
	}

	/**
	 * Last fetched detail, shared by loadShopInfo and loadBrandInfo and read by addShopDetail
	 * right after it is assigned.
	 */
	SHOP_DETAIL_INFO shopDetail;
	/**
	 * Builds the same entry as the FOLLOW_ADD branch. A brand is recognised here by getBrandSeq >
	 * 0 instead of by an event flag.
	 */
	private void addShopDetail() {
		String shopName = CommonUtils.getShopName(shopDetail.getShopName(), shopDetail.getBrandName());
		int seq = CommonUtils.getShopSeq(shopDetail.getShopSeq(), shopDetail.getBrandSeq());
		String shopCode = shopDetail.getKindCode();
		String cate = shopDetail.getCateNames();
		String age = shopDetail.getAgeNames();
		String icon = CommonUtils.getShopName(shopDetail.getMobIconPath(), shopDetail.getImgPath1());
		long viewDate = System.currentTimeMillis();
		if(shopDetail.getBrandSeq() > 0) {
			String banner = shopDetail.getImgPath3();
			shopList.add(new MYSHOP_LIST(shopName, seq, cate,age, icon, banner, viewDate, shopCode, 0));
		}
		else {
			shopList.add(new MYSHOP_LIST(shopName, seq, cate,age, icon, viewDate, shopCode, 0.0));
		}

		shopAdapter.notifyDataSetChanged();

		if((boolean)headerBinding.mImgAll.getTag() == true) {
			reloadItems();
		}
	}




	/**
	 * Applies the saved filter string and then loads the shops and page 1. The split is limited to
	 * 7 fields, so a keyword containing commas is kept whole. A non-numeric scs or
	 * order field makes parseInt throw.
	 */
	private void restoreState() {

		String state = AppPreferences.getMYSHOP_FILTER(context);
		if(!TextUtils.isEmpty(state)) {
			String[] saveState = state.split(",", 7);
			for(int i = 0;i < saveState.length;i ++) {
				if(i == 0) {
					if(!TextUtils.isEmpty(saveState[i])) {
						binding.mViewFilter.mTvCate.setText(saveState[i]);
					}
				} else if(i == 1) {
					scs = Integer.parseInt(saveState[i]);
				} else if(i == 2) {
					startDate = saveState[i];
				} else if(i == 3) {
					endDate = saveState[i];
				} else if(i == 4) {
					sale = saveState[i];
				} else if(i == 5) {
					order = Integer.parseInt(saveState[i]);
				} else if(i == 6) {
					keyword = saveState[i];
				}
			}

			// sale is not part of this check, so a filter that sets only sale keeps the blank
			// image.
			if(TextUtils.isEmpty(startDate) && TextUtils.isEmpty(endDate) && order == 0 && TextUtils.isEmpty(keyword)) {
				filterLayout.setVisibility(View.GONE);
				blankImage.setVisibility(View.VISIBLE);
			} else {
				filterLayout.setVisibility(View.VISIBLE);
				blankImage.setVisibility(View.GONE);
				CommonUtils.setFilter(context, filterText, startDate, endDate, "",order, "", keyword);
			}
		}

		// Both requests are enqueued together, so items may arrive before the shop strip is
		// filled.
		loadShops();
		loadItems();
	}

	/**
	 * Short and long presses on the shop strip go to onShopClicked and onShopLongClicked, which
	 * check busy themselves.
	 */
	OnItemClickListener shopClickListener = new OnItemClickListener() {
		@Override public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

					onShopClicked(position);

		}


		@Override public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
			super.onItemLongClick(adapter, view, position);


					onShopLongClicked(position);
		}
	};


	/**
	 * Handles taps, long presses and favor-button taps on the product grid.
	 */
	OnItemClickListener itemClickListener = new OnItemClickListener() {

		@Override public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
			// The lock is released after Constants.CLICK_DELAY by a Runnable posted on a new
			// Handler.
			if(!clickLocked) {
				clickLocked = true;
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						clickLocked = false;
					}
				}, Constants.CLICK_DELAY);


				String pageCode = PageCodes.getPageCodeMain(context, TrackingConstants.MYSHOP);
				// The product link is built from the shop seq, product seq and this screen's page
				// code, then prefixed with ApiUrls.STA1 for the web view.
				String link = ApiUrls.SHOP_LINK(itemList.get(position).getShopSeq(), itemList.get(position).getProdSeq(), pageCode);

				int shopSeq = itemList.get(position).getShopSeq();
				int prodSeq = itemList.get(position).getProdSeq();
				Intent intent = new Intent(context, SWVActivity.class);
				intent.putExtra("address", ApiUrls.STA1 + link);
				intent.putExtra("shopSeq", shopSeq);
				intent.putExtra("prodSeq", prodSeq);

				CommonUtils.setIntent(context, intent, itemList.get(position).getWebImgPath(),
						itemList.get(position).getMobImgPath(), itemList.get(position).getImgHeight());

				startActivity(intent);
			}
		}


		// A long press toggles favor the same way as the item's favor button.
		@Override public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
			super.onItemLongClick(adapter, view, position);
			ImageButton imgFavor = view.findViewById(R.id.item_recommend_img_favor);
			toggleFavor(position, imgFavor);
		}

		@Override public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
			super.onItemChildClick(adapter, view, position);
			if(view.getId() == R.id.item_recommend_img_favor) {
				toggleFavor(position, (ImageButton)view);
			}
		}
	};





	/**
	 * Created during construction on the main thread, so its messages run there. It serves the
	 * long-press tip and the toast animation.
	 */
	Handler handler = new Handler() {

		@Override public void handleMessage(Message msg) {
			super.handleMessage(msg);

			switch(msg.what) {
			// These case labels compile only because both tip fields are final and initialised
			// with constants.
			case longTipCloseMsg:
				AppPreferences.setLONG_TIP(context, true);
				fadeOut(binding.mLayoutLongTip);
				break;
			case longTipShowMsg:
				AppPreferences.setLONG_TIP(context, true);
				onFadeIn(binding.mLayoutLongTip);
				break;

			// Slides the toast into place and schedules TOAST_ANI_END after
			// Constants.TOAST_TIME_DELAY.
			case Constants.TOAST_ANI_START:
				toastBinding.mLayoutToast.setVisibility(View.VISIBLE);
				toastBinding.mLayoutToast.animate().translationY(0).setDuration(Constants.TOAST_TIME_UPDOWN).withLayer();
				handler.sendEmptyMessageDelayed(Constants.TOAST_ANI_END, Constants.TOAST_TIME_DELAY);
				break;

			// Slides the toast down by its own height, then lets CommonUtils.showReviewPopup
			// decide whether to show the review popup.
			case Constants.TOAST_ANI_END:
				toastBinding.mLayoutToast.animate().translationY(toastBinding.mLayoutToast.getHeight()).setDuration(Constants.TOAST_TIME_UPDOWN).withLayer();
				CommonUtils.showReviewPopup(context, toastBinding.mImgToast);
				break;
			default:
				break;
			}
		}

	};

}
