package com.renvario.front.libs.recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Recyclerview scrolling listener that asks for the next page as the list nears its end
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

  /**
   * Recomputed on every onScrolled call from the current layout manager state.
   */
  LayoutHelper layoutHelper;
  int visibleItemCount, totalItemCount, firstVisibleItem, lastVisibleItem;

  private int previousTotal = 2; // The total number of items in the dataset after the last load
  /**
   * Starts true, so no page is requested until more than previousTotal items exist.
   */
  private boolean loading = true; // True if we are still waiting for the last set of data to load.
  private int visibleThreshold =
      30; // The minimum amount of items to have below your current scroll position before loading more.
  private int currentPage = 1;
  private int scrolledDistance = 0;

  public EndlessScrollListener() {
  }

  @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);

    layoutHelper = LayoutHelper.createHelper((recyclerView));
    visibleItemCount = recyclerView.getChildCount();
    totalItemCount = layoutHelper.getItemCount();
    firstVisibleItem = layoutHelper.findFirstVisibleItemPosition();
    lastVisibleItem =
        layoutHelper.findLastCompletelyVisibleItemPosition();

    // Called with dy on every scroll, before the paging check.
    onPosition(dy);
    // Summed dy in pixels. It only returns to 0 in getScrollForRecycler.
    scrolledDistance += dy;

    if (loading) {
      // Growth of the item count is taken as the end of the previous load.
      if (totalItemCount > previousTotal) {
        loading = false;
        previousTotal = totalItemCount;
      }
    }

    // Example: 50 items, 12 attached, first visible 8, threshold 30. Then 38 <= 38, so the next
    // page is requested.
    if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
      // we have reached the end of the existing items, so ask for the next page
      currentPage++;
      onLoadMore(currentPage);
      // Blocks further requests until the item count exceeds previousTotal.
      loading = true;
    }
  }

  public abstract void onLoadMore(int page);

  public abstract void onPosition(int dy);

  public int getScrollForRecycler() {
    // Resets the summed distance whenever the first item is visible.
    if (firstVisibleItem == 0) scrolledDistance = 0;
    return scrolledDistance;
  }
  public int getScrollLast(){
    return  lastVisibleItem;
  }

  public void onMinusPage() {
    // Only the counter changes. The loading flag and previousTotal stay as they are.
    --currentPage;
  }

  public void reset(int currentPage, int previousTotal, boolean loading) {
    this.currentPage = currentPage;
    this.previousTotal = previousTotal;
    this.loading = loading;
  }

  public void setVisibleThreshold(int visibleThreshold) {
    this.visibleThreshold = visibleThreshold;
  }
}
