package com.renvario.front.t5.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.orhanobut.logger.Logger;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renvario.front.BaseActivity;
import com.renvario.front.R;
import com.renvario.front.SWVActivity;
import com.renvario.front.adapter.OrderAdapter;
import com.renvario.front.api.ApiCallback;
import com.renvario.front.api.ApiClient;
import com.renvario.front.api.ApiUrls;
import com.renvario.front.api.BidCookieCallback;
import com.renvario.front.binding.OrderBinding;
import com.renvario.front.libs.recycler.PagingScrollListener;
import com.renvario.front.model.ORDER_LIST;
import com.renvario.front.utils.ActivityTransitions;
import com.renvario.front.utils.CommonUtils;
import com.renvario.front.utils.TrackingConstants;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity used to show the order list.
 */
public class OrderActivity extends BaseActivity {

	Context context;

	OrderBinding binding;

	List<ORDER_LIST> orderList; // Array List of orders
	OrderAdapter adapter; // Adapter for order list view
	PagingScrollListener scrollListener; // Paging & Scroll listener for the recycler view
	View headerView; // Header view for the Recycler view

	int page = 1; // Current page count in the pagination
	boolean loading = false; // Trigger for the pagination loading process.

	boolean topVisible; // Whether "Go to top" button is visible on screen or not
	int scrollOffset; // Recycler's scroll position
	
	/**
	 * Set up an item click listener for the item click selection in the order list recyclerview
	 */
	OnItemClickListener itemClickListener = new OnItemClickListener() {

		@Override
		public void onSimpleItemClick(BaseQuickAdapter adapter, final View view, int position) {
			// Items without a mobile order URL ignore taps.
			if (orderList.get(position).getMobOrderListUrl() != null) {
				Intent intent;
				intent = new Intent(context, SWVActivity.class);
				intent.putExtra("address", orderList.get(position).getMobOrderListUrl());
				intent.putExtra("shopSeq", orderList.get(position).getShopSeq());
				intent.putExtra("purchase", true);
				startActivity(intent);
			}

		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.order_);
		ActivityTransitions.onLeftSlide(OrderActivity.this);

		context = OrderActivity.this;

		CommonUtils.setAnalytics(context, TrackingConstants.SCREEN_ORDER, "");

		setupViews();
	}

	/**
	 * Set up views
	 */
	private void setupViews() {

		loading = false;

		orderList = new ArrayList<ORDER_LIST>();

		adapter = new OrderAdapter(context, orderList);
		binding.list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		binding.list.setHasFixedSize(true);

		// The header is inflated and attached only on the first call.
		if (headerView == null) {
			headerView = getLayoutInflater().inflate(R.layout.order_header, null);
			adapter.addHeaderView(headerView);
		}

		binding.list.setAdapter(adapter);

		/**
		 * Setup the pagination listener
		 * @onLoadMore - load the orders at the page number
		 * @onPosition - handle the button of the goToTop button appearance and disappearance
		 */
		scrollListener = new PagingScrollListener() {

			@Override
			public void onLoadMore(int page) {
				Logger.e(String.valueOf(page));

				// Nothing is loaded yet, so there is no first item to read the total from; paging
				// waits for the first response.
				if (orderList.size() == 0) return;

				// The first item's row count is taken as the server's total. More pages load only
				// while fewer items are held, e.g. total 45 with 20 loaded fetches the next page.
				if (orderList.size() < orderList.get(0).getRowCount()) {
					// loadOrders builds its URL from this field, so the page number must be stored
					// before the call.
					OrderActivity.this.page = page;
					loadOrders();
				}
			}

			@Override
			public void onPosition(int dy) {
				// Algebraically this holds when dy < -move_point, e.g. with
				// move_point 20 a value of -30 shows the button. The second branch mirrors it for
				// values above move_point.
				if (OrderActivity.this.scrollOffset > OrderActivity.this.scrollOffset + dy + (getResources().getDimension(R.dimen.move_point))
						&& OrderActivity.this.scrollOffset + dy != 0) {
					//위로
					onTopVisible();
				} else if (OrderActivity.this.scrollOffset < OrderActivity.this.scrollOffset + dy
						- (getResources().getDimension(R.dimen.move_point)) && dy != 0) {
					//아래로
					onTopGone(false);
				}
				// At the very top the button is forced hidden and the running offset is reset, so
				// drift from earlier deltas does not carry over.
				if (getScrollForRecycler() == 0) {
					onTopGone(true);
					OrderActivity.this.scrollOffset = 0;
				} else {
					OrderActivity.this.scrollOffset = OrderActivity.this.scrollOffset + dy;
				}
			}
		};
		binding.list.addOnScrollListener(scrollListener);
		// Removing first keeps the click listener from being registered twice if setupViews runs
		// again.
		binding.list.removeOnItemTouchListener(itemClickListener);
		binding.list.addOnItemTouchListener(itemClickListener);

		/**
		 * After the setup, load orders.
		 */
		loadOrders();

	}

	/**
	 * Get Orders
	 */
	private void loadOrders() {
		Call<List<ORDER_LIST>> call = ApiClient.getInstance(context).order_list(ApiUrls.PURCHASE_ITEM(page));
		call.enqueue(new BidCookieCallback<List<ORDER_LIST>>(context, new ApiCallback<List<ORDER_LIST>>() {
			@Override
			public void onResponse(Call<List<ORDER_LIST>> call, Response<List<ORDER_LIST>> response) {
				try {
					showOrders(response.body());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Call<List<ORDER_LIST>> call, Throwable t) {
			}
		}));
	}

	/**
	 * Display orders on the UI
	 * @param list - List of orders to display
	 */
	private void showOrders(List<ORDER_LIST> list) {
		try {

			// Pages are appended to the same list the adapter holds, so the adapter must be
			// notified afterwards. A null body throws here and is caught, leaving the screen
			// unchanged.
			for (int i = 0; i < list.size(); i++) orderList.add(list.get(i));

			if (orderList.size() == 0) {
				binding.mTvCount.setVisibility(View.GONE);
				binding.mLayoutNoResult.setVisibility(View.VISIBLE);
				binding.list.setVisibility(View.GONE);
			} else {
				binding.mTvCount.setVisibility(View.VISIBLE);
				// This shows the server total from the first item, not the number of items loaded
				// so far.
				binding.mTvCount.setText(String.valueOf(orderList.get(0).getRowCount()));
				binding.mLayoutNoResult.setVisibility(View.GONE);
				binding.list.setVisibility(View.VISIBLE);
			}
			adapter.notifyDataSetChanged();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void onBack(View v) {
		ActivityTransitions.onRightSlide(OrderActivity.this);
	}
	
	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		// The back key is consumed so only onBack's slide transition runs, not the default
		// handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			onBack(null);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * When scroll press, show mImgTop
	 */
	public void onTopVisible() {

		if(!topVisible) {
			topVisible = true;
			onTopVisibleAni(context, binding.mImgTop);
		}
	}

	/**
	 * When scroll press, hide mImgTop
	 */
	public void onTopGone(boolean force) {
		if(topVisible || force) {
			topVisible = false;
			onTopGoneAni(context, binding.mImgTop);
		}
	}

	/**
	 * Scroll to the top
	 */
	public void onTop(View v) {
		binding.list.scrollToPosition(0);
		binding.mImgTop.setVisibility(View.GONE);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// stopScroll is only needed while the list is shown; the empty state hides it.
		if(binding.list.getVisibility() == View.VISIBLE) binding.list.stopScroll();
		binding.mImgTop.setVisibility(View.GONE);
		topVisible = false;
	}

}
