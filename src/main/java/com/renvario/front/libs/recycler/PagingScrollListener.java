/*
 * Paging trigger for a RecyclerView. On each scroll it reads counts through LayoutHelper, passes
 * dy to onPosition, adds dy to a running distance, and calls onLoadMore with the next page number
 * once few items remain below the view. The loading flag blocks repeat calls until the item count
 * grows past previousTotal, so the subclass must add items before another page is asked for.
 */
package com.renvario.front.libs.recycler;

import androidx.recyclerview.widget.RecyclerView;

public abstract class PagingScrollListener extends RecyclerView.OnScrollListener {

  LayoutHelper layoutHelper;
  int visibleItemCount, totalItemCount, firstVisibleItem, lastVisibleItem;

  /**
   * With this start value and loading set to true, the first page can only be requested after the
   * list holds more than 2 items.
   */
  private int previousTotal = 2;
  private boolean loading = true;
  private int visibleThreshold = 30;
  private int currentPage = 1;

  private int scrolledDistance = 0;

  public PagingScrollListener() {
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);

    layoutHelper = LayoutHelper.createHelper((recyclerView));
    visibleItemCount = recyclerView.getChildCount();
    totalItemCount = layoutHelper.getItemCount();
    firstVisibleItem = layoutHelper.findFirstVisibleItemPosition();
    lastVisibleItem = layoutHelper.findLastCompletelyVisibleItemPosition();

    onPosition(dy);
    scrolledDistance += dy;

    // If a page adds no items, loading stays true and onLoadMore is not called again until reset()
    // is called.
    if (loading) {
      if (totalItemCount > previousTotal) {
        loading = false;
        previousTotal = totalItemCount;
      }
    }

    // Example: total 100, visible 10, first 60, threshold 30 gives 90 <= 90, so page 2 is
    // requested.
    if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
      currentPage++;
      onLoadMore(currentPage);
      loading = true;
    }
  }

  public abstract void onLoadMore(int page);

  public abstract void onPosition(int dy);

  public int getScrollForRecycler() {
    // Uses firstVisibleItem from the last onScrolled call. Calling this getter also zeroes the
    // running distance.
    if (firstVisibleItem == 0) scrolledDistance = 0;
    return scrolledDistance;
  }

  public int getScrollLast() {
    return lastVisibleItem;
  }

  /**
   * Steps the counter back so the next trigger asks for the same page number again.
   */
  public void onMinusPage() {
    --currentPage;
  }

  /**
   * Only the page number changes here; reset() also sets previousTotal and loading.
   */
  public void onPageOne() {
    if (currentPage != 1) {
      currentPage = 1;
    }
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
