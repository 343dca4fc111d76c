/*
 * Shows the user's recently viewed brands and shops in two tabs, with brands shown first. The seqs
 * come from the local "recent" table (type '3' for brands, '2' for shops, newest first) and are
 * sent to the server, and the rows it returns fill brandList and shopList. Seqs the server no
 * longer returns are deleted from the table. displayList is the adapter's backing list and always
 * holds a copy of the active tab's list, so every change must touch both it and the list for its
 * own type. EventBus events from this and other screens keep follow state, item order and counts
 * in step.
 */
package com.renvario.front.t5.recently;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renvario.front.BaseActivity;
import com.renvario.front.R;
import com.renvario.front.binding.RecentlyShopBinding;
import com.renvario.front.binding.ToastBinding;
import com.renvario.front.adapter.RecentlyShopAdapter;
import com.renvario.front.api.ApiCallback;
import com.renvario.front.api.ApiClient;
import com.renvario.front.api.ApiUrls;
import com.renvario.front.api.BidCookieCallback;
import com.renvario.front.db.RecentDbHelper;
import com.renvario.front.dialog.PopupDialog;
import com.renvario.front.event.ListItemData;
import com.renvario.front.libs.recycler.PagingScrollListener;
import com.renvario.front.model.SHOP_CLICK;
import com.renvario.front.shopdetail.ShopDetailActivity;
import com.renvario.front.utils.ActivityTransitions;
import com.renvario.front.utils.AppPreferences;
import com.renvario.front.utils.CommonUtils;
import com.renvario.front.utils.Constants;
import com.renvario.front.utils.TrackingConstants;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class ShopActivity extends BaseActivity {

    // 변수
    View toastView;
    /**
     * Query-string suffix built from the stored shop seqs, one "&shopSeqs=N" per row; rebuilt from
     * empty on each load.
     */
    String shopSeqParams = "";
    /**
     * Same as shopSeqParams but for brand seqs, e.g. seqs 7 and 4 give "&brandSeqs=7&brandSeqs=4".
     */
    String brandSeqParams = "";
    /**
     * isBrandTab is true while the brand tab (mLayoutTab01) is active; topButtonsShown stops the
     * show and hide animations of the floating buttons from replaying on every scroll step.
     */
    boolean isBrandTab, topButtonsShown;
    /**
     * Running vertical scroll offset summed from the dy values passed to onPosition, reset to 0 at
     * the top of the list.
     */
    int scrollOffset;

    // 객체
    Context context;
    /**
     * displayList holds the same item objects as brandList or shopList, so a setIsFollow on one
     * shows in the other.
     */
    List<SHOP_CLICK> displayList, shopList, brandList;
    /**
     * shopSeqs and brandSeqs start as every stored seq. Each seq the server answers for is
     * removed, so what is left is the set of seqs to delete from the table. followSeqs is reloaded
     * before each use.
     */
    List<Integer> followSeqs, shopSeqs, brandSeqs;
    RecentlyShopAdapter adapter;
    LinearLayoutManager layoutManager;
    PagingScrollListener scrollListener;
    ToastBinding toastBinding;
    RecentlyShopBinding binding;
    PopupDialog dialog;
    RecentDbHelper dbHelper;

    // 아이템 클릭리스너
    OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            // The row is read from displayList, which matches the adapter's positions for the
            // active tab.
            Intent intent = new Intent(context, ShopDetailActivity.class);
            CommonUtils.setShopSeqIntent(intent, displayList.get(position).getShopSeq(), displayList.get(position).getBrandSeq());
            // Marks this detail screen as opened from the list, alongside the shop and brand seqs
            // set just above.
            intent.putExtra("myfollow", true);
            startActivity(intent);
        }

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // Only the follow button of a row is handled here, matched by its view id.
            super.onItemChildClick(adapter, view, position);
            // 팔로우 버튼
            if (view.getId() == R.id.recently_shop_list_btn_follow) {
                ImageButton imageButton = (ImageButton) view;
                onFollowClick(position, imageButton);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setContentView so the enter transition applies to this screen.
        ActivityTransitions.onLeftSlide(this);
        // 이벤트 등록
        EventBus.getDefault().register(this);

        // 데이터 바인딩
        binding = DataBindingUtil.setContentView(this, R.layout.recently_shop);

        // 애널리틱스
        context = this;
        CommonUtils.setAnalytics(context, TrackingConstants.SCREEN_RECENTLY_SHOP, TrackingConstants.RECENTLY_SHOP);
        // Logged as a brand-tab event because the screen opens on the brand tab.
        CommonUtils.setAnalyticsEventMain(context, TrackingConstants.ACTION_RECENTLY_SHOP_BR);

        // 초기화
        initViews();
    }

    private void initViews() {
        // 토스트 뷰
        if (toastView == null) {
            // Inflated only once, with a null parent, then added to the cover layout so it floats
            // over the list. The null check keeps a second call from adding a second toast view.
            toastView = getLayoutInflater().inflate(R.layout.layout_toast, null);
            toastBinding = DataBindingUtil.bind(toastView);
            binding.mLayoutCover.addView(toastView);
        }

        // 리스트 초기화 & 할당
        dbHelper = new RecentDbHelper(context);
        topButtonsShown = false;
        // The brand tab is active first, which is why only brand results are copied into
        // displayList when they arrive.
        isBrandTab = true;
        displayList = new ArrayList<>();
        shopList = new ArrayList<>();
        brandList = new ArrayList<>();
        shopSeqs = new ArrayList<>();
        brandSeqs = new ArrayList<>();
        // The adapter keeps this list instance, so later code clears and refills it rather than
        // assigning a new list.
        adapter = new RecentlyShopAdapter(context, displayList);
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.list.setLayoutManager(layoutManager);
        binding.list.setHasFixedSize(true);

        scrollListener = new PagingScrollListener() {

            @Override
            public void onPosition(int dy) {
                // Example: if move_point were 20px and scrollOffset is 100, then dy = -30 gives
                // 70. Since 100 > 90, the buttons show. A dy of +30 gives 130 and hides them.
                int currentOffset = scrollOffset + dy;
                if (scrollOffset > currentOffset + getResources().getDimension(R.dimen.move_point) && currentOffset != 0) {
                    showTopButtons();
                } else if (scrollOffset < currentOffset - getResources().getDimension(R.dimen.move_point) && dy != 0) {
                    hideTopButtons(false);
                }

                // At the very top the buttons are forced hidden and the offset is reset, so errors
                // in the summed offset do not carry over.
                if (getScrollForRecycler() == 0) {
                    hideTopButtons(true);
                    scrollOffset = 0;
                } else {
                    scrollOffset = currentOffset;
                }
            }

            @Override
            public void onLoadMore(int currentPage) {
            }
        };
        binding.list.addOnScrollListener(scrollListener);

        // 리스트 어댑터 연결
        binding.list.setAdapter(adapter);
        // Removed first so the listener is never registered twice on the RecyclerView.
        binding.list.removeOnItemTouchListener(itemClickListener);
        binding.list.addOnItemTouchListener(itemClickListener);

        // db 데이터 로드
        loadBrandSeqs();
        // Tag false goes with the brand tab, the same value onTab sets when switching to it.
        binding.mLayoutTab01.setTag(false);
    }

    private void loadBrandSeqs() {
        brandSeqParams = "";
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Column 0 of each row is read as the seq. A read error is printed and leaves whatever
        // seqs were collected before it.
        try {
            db.beginTransaction();
            String sql = "select * from " + "recent" + " where type = '3' order by datetime desc";
            Cursor cursor = db.rawQuery(sql, null);
            if (cursor.getCount() != 0) {
                while (cursor.moveToNext()) {
                    int seq = cursor.getInt(0);
                    brandSeqParams += "&brandSeqs=" + seq;
                    brandSeqs.add(seq);
                }
            }
            db.setTransactionSuccessful();
            cursor.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // The helper is closed after every read, so later writes reopen the database through
            // getWritableDatabase.
            db.endTransaction();
            dbHelper.close();
        }
        // Chained here so the two reads run in order on the calling thread.
        loadShopSeqs();
    }

    private void loadShopSeqs() {
        shopSeqParams = "";
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        try {
            db.beginTransaction();
            String sql = "select * from " + "recent" + " where type = '2' order by datetime desc";
            Cursor cursor = db.rawQuery(sql, null);
            if (cursor.getCount() != 0) {
                while (cursor.moveToNext()) {
                    int seq = cursor.getInt(0);
                    shopSeqParams += "&shopSeqs=" + seq;
                    shopSeqs.add(seq);
                }
            }
            db.setTransactionSuccessful();
            cursor.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            db.endTransaction();
            dbHelper.close();
        }

        // With no stored brands, the empty cover with its image is shown at once, since the brand
        // tab is on screen. Shops are still requested so the shop tab has data.
        if (shopSeqs.size() != 0 || brandSeqs.size() != 0) {
            if (brandSeqs.size() == 0) {
                binding.mLayoutHide.setVisibility(View.VISIBLE);
                binding.mImgHide.setVisibility(View.VISIBLE);
            } else {
                requestBrandShops();
            }

            if (shopSeqs.size() != 0) {
                requestShops();
            }
        } else {
            binding.mLayoutHide.setVisibility(View.VISIBLE);
            binding.mImgHide.setVisibility(View.GONE);
            binding.mLayoutHide.setBackgroundColor(CommonUtils.getColor(context, R.color.cf3f7fa));
        }
    }

    // brand
    private void requestBrandShops() {
        try {
            // The loading indicator is shown only for the brand request, which is what the first
            // visible tab waits for.
            onLoadingShow();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        String url = ApiUrls.BRAND_CLICK(brandSeqParams);
        ApiClient.getInstance(context).recent_shop(url).enqueue(new BidCookieCallback<List<SHOP_CLICK>>(context, new ApiCallback<List<SHOP_CLICK>>() {
            @Override
            public void onResponse(Call<List<SHOP_CLICK>> call, Response<List<SHOP_CLICK>> response) {
                try {
                    onLoadingDimiss();
                    // A null body is passed on and ignored by showBrandResult. Errors while
                    // drawing the result are caught here so the callback does not throw.
                    showBrandResult(response.body());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<SHOP_CLICK>> call, Throwable t) {
                // On failure the lists stay empty and only the loading indicator is removed.
                onLoadingDimiss();
            }
        }));
    }

    private void showBrandResult(List<SHOP_CLICK> response) {
        if (response != null) {
            // For each returned item, its matching seq is removed from brandSeqs. After the loop,
            // brandSeqs holds only the stored seqs the server did not return. Example: stored [7,
            // 4, 9] with 7 and 9 returned leaves [4].
            for (int i = 0; i < response.size(); i++) {
                for (int j = 0; j < brandSeqs.size(); j++) {
                    if (response.get(i).getBrandSeq() == brandSeqs.get(j)) {
                        brandSeqs.remove(j);
                        break;
                    }
                }
                brandList.add(response.get(i));
            }

            followSeqs = getBFollow(context);
            for (int i = 0; i < brandList.size(); i++) {
                // Follow flags are set only while logged in; otherwise every item keeps the follow
                // value it came with.
                if (AppPreferences.getLOG_IN(context)) {
                    for (int j = 0; j < followSeqs.size(); j++) {
                        if (followSeqs.get(j) == brandList.get(i).getBrandSeq()) {
                            brandList.get(i).setIsFollow(true);
                            break;
                        }
                    }
                }
            }

            // Copied into displayList because the brand tab is active when the first result
            // arrives.
            for (int i = 0; i < brandList.size(); i++) {
                displayList.add(brandList.get(i));
            }

            binding.mTvDel.setVisibility(View.VISIBLE);
            binding.mLayoutHide.setVisibility(View.GONE);
            binding.mTvCnt01.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
            // The brand count shown is displayList's size, which equals brandList's size right
            // after the copy.
            binding.mTvCnt01.setText(String.valueOf(displayList.size()));

            // A toast view that is still invisible is moved down by its own height, so the later
            // slide to translationY 0 brings it up from below.
            if (toastBinding.mLayoutToast.getVisibility() == View.INVISIBLE) {
                toastBinding.mLayoutToast.animate()
                        .translationY(toastBinding.mLayoutToast.getHeight())
                        .setDuration(100)
                        .withLayer();
            }
            // 최근 본 개수 전달
            EventBus.getDefault().post(new ListItemData(Constants.RECENTLY_SHOP_DEL, CommonUtils.getClassName(ShopActivity.this), shopList.size() + brandList.size()));
            if (brandSeqs.size() != 0) {
                // Stored brand seqs the server no longer knows are deleted, so the next load does
                // not request them again.
                onDelBrandSeq();
            }
        }
    }

    // shop
    private void requestShops() {
        String url = ApiUrls.SHOP_CLICK(shopSeqParams);
        ApiClient.getInstance(context).recent_shop(url).enqueue(new BidCookieCallback<List<SHOP_CLICK>>(context, new ApiCallback<List<SHOP_CLICK>>() {
            @Override
            public void onResponse(Call<List<SHOP_CLICK>> call, Response<List<SHOP_CLICK>> response) {
                try {
                    // Errors here, including a null body, are caught and printed, leaving shopList
                    // as it was.
                    showShopResult(response.body());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<SHOP_CLICK>> call, Throwable t) {

            }
        }));
    }

    /**
     * Same matching as showBrandResult but on shop seqs. Shop items are not copied into
     * displayList here; that happens when the shop tab is opened.
     */
    private void showShopResult(List<SHOP_CLICK> response) {
        for (int i = 0; i < response.size(); i++) {
            for (int j = 0; j < shopSeqs.size(); j++) {
                if (response.get(i).getShopSeq() == shopSeqs.get(j)) {
                    shopSeqs.remove(j);
                    break;
                }
            }
            shopList.add(response.get(i));
        }

        followSeqs = getSFollow(context);
        for (int i = 0; i < shopList.size(); i++) {
            if (AppPreferences.getLOG_IN(context)) {
                for (int j = 0; j < followSeqs.size(); j++) {
                    if (followSeqs.get(j) == shopList.get(i).getShopSeq()) {
                        shopList.get(i).setIsFollow(true);
                        break;
                    }
                }
            }
        }

        binding.mTvCnt02.setVisibility(View.VISIBLE);
        binding.mTvCnt02.setText(String.valueOf(shopList.size()));
        // Notified in case the shop tab is already active, although displayList is only refilled
        // by refreshDisplayList.
        adapter.notifyDataSetChanged();
        // 최근 본 개수 전달
        EventBus.getDefault().post(new ListItemData(Constants.RECENTLY_SHOP_DEL, CommonUtils.getClassName(ShopActivity.this), shopList.size() + brandList.size()));
        // Leftover shop seqs are the ones the server did not return, and they are deleted from the
        // table.
        if (shopSeqs.size() != 0) {
            onDelShopSeq();
        }
    }

    // 서버 응답에 없는 매장 seq를 db에서 삭제
    public void onDelShopSeq() {
        // Deletes one row per leftover seq with type '2'. The loop stops at the first SQL error.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        try {
            for (int i = 0; i < shopSeqs.size(); i++) {
                db.execSQL("delete from " + "recent" + " where type='2' and seq =" + String.valueOf(shopSeqs.get(i)));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // 서버 응답에 없는 브랜드 seq를 db에서 삭제
    public void onDelBrandSeq() {
        // Same as onDelShopSeq but for type '3' rows.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        try {
            for (int i = 0; i < brandSeqs.size(); i++) {
                db.execSQL("delete from " + "recent" + " where type='3' and seq =" + String.valueOf(brandSeqs.get(i)));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // 최근본 매장 전체 삭제
    private void clearShopHistory() {
        // Called only from the delete dialog while the shop tab is active, so clearing displayList
        // below empties exactly the shop rows on screen.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        try {
            db.execSQL("delete from " + "recent" + " where type='2'");
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // If brands remain, the cover gets a white background with the image and the shop badge is
        // hidden. Otherwise the whole screen is empty and gets the grey background.
        if (brandList.size() != 0) {
            binding.mLayoutHide.setBackgroundColor(CommonUtils.getColor(context, R.color.white));
            binding.mImgHide.setVisibility(View.VISIBLE);
            binding.mTvCnt02.setText(CommonUtils.getMoney(0));
            binding.mLayoutNoCover.setVisibility(View.INVISIBLE);
            binding.mTvCnt02.setVisibility(View.GONE);
        } else {
            binding.mLayoutHide.setBackgroundColor(CommonUtils.getColor(context, R.color.cf3f7fa));
        }

        binding.mLayoutHide.setVisibility(View.VISIBLE);
        // 최근 본 개수 전달
        EventBus.getDefault().post(new ListItemData(Constants.RECENTLY_SHOP_DEL, CommonUtils.getClassName(ShopActivity.this), brandList.size()));

        displayList.clear();
        shopList.clear();
        adapter.notifyDataSetChanged();
    }

    // 최근본 브랜드 전체 삭제
    private void clearBrandHistory() {
        // Called only while the brand tab is active; it mirrors clearShopHistory with the two
        // types swapped.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        try {
            db.execSQL("delete from " + "recent" + " where type='3'");
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (shopList.size() != 0) {
            binding.mLayoutHide.setBackgroundColor(CommonUtils.getColor(context, R.color.white));
            binding.mImgHide.setVisibility(View.VISIBLE);
            binding.mTvCnt01.setText(CommonUtils.getMoney(0));
            binding.mLayoutNoCover.setVisibility(View.INVISIBLE);
            binding.mTvCnt01.setVisibility(View.GONE);
        } else {
            binding.mLayoutHide.setBackgroundColor(CommonUtils.getColor(context, R.color.cf3f7fa));
        }

        binding.mLayoutHide.setVisibility(View.VISIBLE);
        // 최근 본 개수 전달
        EventBus.getDefault().post(new ListItemData(Constants.RECENTLY_SHOP_DEL, CommonUtils.getClassName(ShopActivity.this), shopList.size()));

        displayList.clear();
        brandList.clear();
        adapter.notifyDataSetChanged();
    }

    // 좋아요 클릭시
    private void onFollowClick(int position, View imageButton) {
        // A followed item is unfollowed and an unfollowed one is followed. The resulting
        // FOLLOW_ADD or FOLLOW_REMOVE event is handled in onEventMainThread.
        if (displayList.get(position).isFollow()) {
            // One seq is picked from the item's shop and brand seqs, since an item has only one of
            // the two kinds.
            int seq = CommonUtils.getShopSeq(displayList.get(position).getShopSeq(), displayList.get(position).getBrandSeq());
            unFollow(context, imageButton, CommonUtils.getClassName(ShopActivity.this), seq, position, isBrandTab);
        } else {
            int seq = CommonUtils.getShopSeq(displayList.get(position).getShopSeq(), displayList.get(position).getBrandSeq());
            String name = CommonUtils.getShopName(displayList.get(position).getShopName(), displayList.get(position).getBrandName());
            String path = CommonUtils.getFollowImagePath(context, displayList.get(position).getMobIconPath(), displayList.get(position).getImgPath1(), displayList.get(position).getImgPath3(), displayList.get(position).getKindCode());
            // The class name passed here lets onEventMainThread tell a tap on this screen from a
            // change made on another screen.
            onFollowHttp(context, imageButton, CommonUtils.getClassName(ShopActivity.this), seq, position, name, path, isBrandTab);
        }
    }

    // 백
    public void onBack(View view) {
        // The back key goes through this same method, so both exits share one transition.
        ActivityTransitions.onRightSlide(this);
    }

    // 키 입력
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                onBack(null);
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // 이벤트
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ListItemData event) {
        // 찜 버튼 클릭
        if (event.mType == Constants.FOLLOW_ADD) {
            // An event whose class name differs from this class's came from another screen and has
            // no valid position here, so the item is found by seq in displayList. Index i is then
            // used on brandList or shopList, which have the same order as displayList for the
            // active tab's type.
            if (!event.mClass.equals(getClass().getSimpleName())) {
                for (int i = 0; i < displayList.size(); i++) {
                    if (CommonUtils.getShopSeq(displayList.get(i).getShopSeq(), displayList.get(i).getBrandSeq()) == event.mSeq) {
                        if (event.isBrand) {
                            brandList.get(i).setIsFollow(true);
                        } else {
                            shopList.get(i).setIsFollow(true);
                        }

                        displayList.get(i).setIsFollow(true);
                        // Payload 10 lets the adapter redraw only the follow state of that row.
                        adapter.notifyItemChanged(i, 10);
                        break;
                    }
                }
                return;
            }

            // For a tap on this screen, mPosition is the tapped row in the active tab, so the
            // active tab's list is updated at that index.
            if (isBrandTab) {
                brandList.get(event.mPosition).setIsFollow(true);
            } else {
                shopList.get(event.mPosition).setIsFollow(true);
            }

            displayList.get(event.mPosition).setIsFollow(true);
            adapter.notifyItemChanged(event.mPosition, 10);
            // The confirmation toast is shown only for follows made on this screen, and the
            // handler animates it in and out.
            CommonUtils.setToast(context, toastBinding.mImgToast, toastBinding.mTvToast, Constants.TOAST_FOLLOW);
            handler.sendEmptyMessage(Constants.TOAST_ANI_START);
        }
        // 찜 버튼 해제
        else if (event.mType == Constants.FOLLOW_REMOVE) {
            if (!event.mClass.equals(getClass().getSimpleName())) {
                for (int i = 0; i < displayList.size(); i++) {
                    if (CommonUtils.getShopSeq(displayList.get(i).getShopSeq(), displayList.get(i).getBrandSeq()) == event.mSeq) {
                        if (event.isBrand) {
                            brandList.get(i).setIsFollow(false);
                        } else {
                            shopList.get(i).setIsFollow(false);
                        }

                        displayList.get(i).setIsFollow(false);
                        // Payload 11 marks an unfollow redraw; no toast is shown for it.
                        adapter.notifyItemChanged(i, 11);
                        break;
                    }
                }
                return;
            }
            if (isBrandTab) {
                brandList.get(event.mPosition).setIsFollow(false);
            } else {
                shopList.get(event.mPosition).setIsFollow(false);
            }

            displayList.get(event.mPosition).setIsFollow(false);
            adapter.notifyItemChanged(event.mPosition, 11);
        }
        // 본 항목을 목록 맨 앞으로 이동하거나 새로 추가
        else if (event.mType == Constants.RECENTLY_SHOP) {
            // newList is used to rebuild the active tab with the viewed item first. position keeps
            // the index where the item was found.
            List<SHOP_CLICK> newList = new ArrayList<>();
            boolean isContain = false;
            int position = 0;
            // displayList mirrors the active tab only, so an item of the other tab's type is
            // looked up in that tab's own list.
            List<SHOP_CLICK> tabList = event.isBrand == isBrandTab ? displayList : event.isBrand ? brandList : shopList;
            for (int i = 0; i < tabList.size(); i++) {
                if (CommonUtils.getShopSeq(tabList.get(i).getShopSeq(), tabList.get(i).getBrandSeq()) == event.mSeq) {
                    isContain = true;
                    position = i;
                    break;
                }
            }

            if (isContain && tabList != displayList) {
                // Moves the found item to the front in place, e.g. [A, B, C] with position 2
                // becomes [C, A, B]. No adapter refresh is needed because that list is not on
                // screen.
                tabList.add(0, tabList.remove(position));
            } else if (isContain) {
                // 최근본 매장 list 맨 처음에 붙이기
                newList.add(displayList.get(position));
                for (int i = 0; i < displayList.size(); i++) {
                    if (i != position) {
                        newList.add(displayList.get(i));
                    }
                }

                // Both displayList and the type's own list are rebuilt from newList, so they keep
                // the same objects in the same order.
                displayList.clear();
                if (event.isBrand) {
                    brandList.clear();
                } else {
                    shopList.clear();
                }

                for (int i = 0; i < newList.size(); i++) {
                    displayList.add(newList.get(i));
                    if (event.isBrand) {
                        brandList.add(newList.get(i));
                    } else {
                        shopList.add(newList.get(i));
                    }
                }
                adapter.notifyDataSetChanged();

            } else {
                // An item that was not found is built from the detail info in the event. A brand
                // item is built with the brand constructor and a shop item with the shop
                // constructor.
                if (event.isBrand) {
                    String imgPath1 = event.mShopDetailInfo.getImgPath1();
                    String imgPath3 = event.mShopDetailInfo.getImgPath3();
                    String ageNames = event.mShopDetailInfo.getAgeNames();
                    String kindCode = event.mShopDetailInfo.getKindCode();
                    String brandName = event.mShopDetailInfo.getBrandName();
                    String cateNames = event.mShopDetailInfo.getCateNames();
                    SHOP_CLICK shop_click = new SHOP_CLICK(cateNames, imgPath1, imgPath3, ageNames, event.mSeq, brandName, kindCode, event.isFollow);
                    newList.add(shop_click);

                    // On the brand tab, brandList is cleared so the rebuild loop below can refill
                    // it from newList. On the shop tab the item is only put at the front of
                    // brandList.
                    if (isBrandTab) {
                        brandList.clear();
                    } else {
                        brandList.add(0, shop_click);
                    }
                    // The badge text is read back as a number and increased by one, e.g. "3"
                    // becomes "4"; it must hold plain digits for the parse to work.
                    int count = Integer.parseInt(binding.mTvCnt01.getText().toString());
                    binding.mTvCnt01.setText(String.valueOf(count + 1));
                } else {
                    String mobIconPath = event.mShopDetailInfo.getMobIconPath();
                    String ageNames = event.mShopDetailInfo.getAgeNames();
                    String couponYn = event.mShopDetailInfo.getCouponYn();
                    String kindCode = event.mShopDetailInfo.getKindCode();
                    String shopName = event.mShopDetailInfo.getShopName();
                    String cateNames = event.mShopDetailInfo.getCateNames();
                    Object dcType = event.mShopDetailInfo.getDcType();
                    int dcValue = event.mShopDetailInfo.getDcValue();
                    Object useCondition = event.mShopDetailInfo.getUseCondition();
                    SHOP_CLICK shop_click = new SHOP_CLICK(cateNames, mobIconPath, ageNames, event.mSeq, shopName, kindCode, event.isFollow, couponYn, dcType, dcValue, useCondition);
                    newList.add(shop_click);

                    // The mirror of the brand case: on the shop tab shopList is cleared for the
                    // rebuild, otherwise the item is put at the front.
                    if (!isBrandTab) {
                        shopList.clear();
                    } else {
                        shopList.add(0, shop_click);
                    }
                    int count = Integer.parseInt(binding.mTvCnt02.getText().toString());
                    binding.mTvCnt02.setText(String.valueOf(count + 1));
                }

                // An item of the other tab's type only goes to the front of that tab's list.
                if (event.isBrand != isBrandTab) {
                    return;
                }

                // newList already holds the new item, so adding the current rows after it places
                // the new item at position 0.
                for (int j = 0; j < displayList.size(); j++) {
                    newList.add(displayList.get(j));
                }

                displayList.clear();
                for (int k = 0; k < newList.size(); k++) {
                    displayList.add(newList.get(k));

                    if (event.isBrand) {
                        brandList.add(newList.get(k));
                    } else {
                        shopList.add(newList.get(k));
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }
        // 팔로우 상태 다시 반영
        else if (event.mType == Constants.LOGIN_REFRESH) {
            // After login, shop items are matched by shop seq and then brand items by brand seq.
            // Matches are only set to followed; nothing is set back to not followed.
            followSeqs = getSFollow(context);
            for (int j = 0; j < displayList.size(); j++) {
                for (int k = 0; k < followSeqs.size(); k++) {
                    if (displayList.get(j).getShopSeq() == followSeqs.get(k)) {
                        displayList.get(j).setIsFollow(true);
                        break;
                    }
                }
            }

            followSeqs = getBFollow(context);
            for (int j = 0; j < displayList.size(); j++) {
                for (int k = 0; k < followSeqs.size(); k++) {
                    if (displayList.get(j).getBrandSeq() == followSeqs.get(k)) {
                        displayList.get(j).setIsFollow(true);
                        break;
                    }
                }
            }
            adapter.notifyDataSetChanged();
            CommonUtils.setToast(context, toastBinding.mImgToast, toastBinding.mTvToast, Constants.TOAST_LOGIN);
            handler.sendEmptyMessage(Constants.TOAST_ANI_START);
        }
    }

    /**
     * 딜리트 dialog 보여주기
     **/
    public void showDialog(View v) {
        // The confirmation text depends on which tab is active, and the confirm button clears only
        // that tab's history.
        String name = isBrandTab ? getString(R.string.dialogrecentshopso) : getString(R.string.dialogrecentshopbr);
        dialog = new PopupDialog(context, name, true);
        // 취소
        dialog.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        }, getString(R.string.cancel));
        // 삭제
        dialog.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isBrandTab) {
                    clearBrandHistory();
                } else {
                    clearShopHistory();
                }
                dialog.dismiss();
            }
        }, getString(R.string.search03));
        dialog.show();
    }

    // 상단 이동 버튼
    private void showTopButtons() {
        // Runs only when the buttons are not already marked shown, and animates in only the
        // buttons that are GONE, so repeated scroll-up steps do not restart the animation.
        if (!topButtonsShown) {
            topButtonsShown = true;
            if (binding.mImgTop.getVisibility() == View.GONE)
                onTopVisibleAni(context, binding.mImgTop);
            if (binding.mImgFavor.getVisibility() == View.GONE)
                onTopVisibleAni(context, binding.mImgFavor);
        }
    }

    private void hideTopButtons(boolean force) {
        // force hides the buttons even when the flag says they are hidden, as at the list top or
        // when a toast starts.
        if (topButtonsShown || force) {
            topButtonsShown = false;
            if (binding.mImgTop.getVisibility() == View.VISIBLE)
                onTopGoneAni(context, binding.mImgTop);
            if (binding.mImgFavor.getVisibility() == View.VISIBLE)
                onTopGoneAni(context, binding.mImgFavor);
        }
    }

    public void onFavor(View v) {
        CommonUtils.onFavorReg(context);
    }

    // 위로 이동
    public void onTop(View v) {
        // The buttons are hidden directly without the flag being reset; the next scroll to the top
        // resets it.
        binding.list.scrollToPosition(0);
        binding.mImgTop.setVisibility(View.GONE);
        binding.mImgFavor.setVisibility(View.GONE);
    }

    // 탭 클릭
    public void onTab(View view) {
        if (view.getId() == R.id.mLayoutTab01) {
            // Switching to the brand tab only runs if it is not already active, so tapping the
            // active tab does nothing.
            if (!isBrandTab) {
                CommonUtils.setAnalyticsEventMain(context, TrackingConstants.ACTION_RECENTLY_SHOP_BR);
                if (brandList.size() != 0) {
                    binding.mImgHide.setVisibility(View.GONE);
                    binding.mLayoutNoCover.setVisibility(View.VISIBLE);
                    binding.mLayoutHide.setVisibility(View.GONE);
                } else {
                    binding.mImgHide.setVisibility(View.VISIBLE);
                    binding.mLayoutNoCover.setVisibility(View.INVISIBLE);
                    binding.mLayoutHide.setVisibility(View.VISIBLE);
                }
                binding.mLayoutTab01.setBackgroundColor(CommonUtils.getColor(context, R.color.white));
                binding.mLayoutTab02.setBackgroundColor(CommonUtils.getColor(context, R.color.cf3f7fa));
                binding.mTvDes01.setTextColor(CommonUtils.getColor(context, R.color.c303030));
                binding.mTvDes02.setTextColor(CommonUtils.getColor(context, R.color.c808080));
                binding.mTvCnt01.setTextColor(CommonUtils.getColor(context, R.color.c73dff2));
                binding.mTvCnt02.setTextColor(CommonUtils.getColor(context, R.color.c808080));
                binding.mLayoutTab01.setTag(false);
                binding.mImgLine01.setVisibility(View.GONE);
                binding.mImgLine02.setVisibility(View.VISIBLE);

                // Restyling happens first, then displayList is refilled with the brand rows.
                refreshDisplayList(true);
            }
        } else {
            // The shop tab branch mirrors the brand one with the colours, lines and tag swapped.
            if (isBrandTab) {
                CommonUtils.setAnalyticsEventMain(context, TrackingConstants.ACTION_RECENTLY_SHOP_SO);
                if (shopList.size() != 0) {
                    binding.mImgHide.setVisibility(View.GONE);
                    binding.mLayoutNoCover.setVisibility(View.VISIBLE);
                    binding.mLayoutHide.setVisibility(View.GONE);
                } else {
                    binding.mLayoutNoCover.setVisibility(View.INVISIBLE);
                    binding.mImgHide.setVisibility(View.VISIBLE);
                    binding.mLayoutHide.setVisibility(View.VISIBLE);
                }
                binding.mLayoutTab01.setBackgroundColor(CommonUtils.getColor(context, R.color.cf3f7fa));
                binding.mLayoutTab02.setBackgroundColor(CommonUtils.getColor(context, R.color.white));
                binding.mTvDes01.setTextColor(CommonUtils.getColor(context, R.color.c808080));
                binding.mTvDes02.setTextColor(CommonUtils.getColor(context, R.color.c303030));
                binding.mTvCnt01.setTextColor(CommonUtils.getColor(context, R.color.c808080));
                binding.mTvCnt02.setTextColor(CommonUtils.getColor(context, R.color.c73dff2));
                binding.mLayoutTab01.setTag(true);
                binding.mImgLine01.setVisibility(View.VISIBLE);
                binding.mImgLine02.setVisibility(View.GONE);

                refreshDisplayList(false);
            }
        }
    }

    // 리스트 갱신 (탭)
    private void refreshDisplayList(boolean isBrandTab) {
        // The parameter hides the field, so the field is set through this and every later test
        // reads this.isBrandTab.
        this.isBrandTab = isBrandTab;
        //스크롤을 맨 위로 올려준다
        binding.list.scrollToPosition(0);
        displayList.clear();

        if (this.isBrandTab) {
            for (int i = 0; i < brandList.size(); i++) {
                displayList.add(brandList.get(i));
            }
        } else {
            for (int i = 0; i < shopList.size(); i++) {
                displayList.add(shopList.get(i));
            }
        }
        adapter.notifyDataSetChanged();
    }

    // 스크롤 정지 및 플로팅 버튼 숨김
    @Override
    protected void onPause() {
        super.onPause();
        // Any scroll in progress is stopped, and the floating buttons are hidden with their flag
        // reset, so the screen comes back with them hidden.
        if (binding.list.getVisibility() == View.VISIBLE)
            binding.list.stopScroll();
        binding.mImgTop.setVisibility(View.GONE);
        binding.mImgFavor.setVisibility(View.GONE);
        topButtonsShown = false;
    }

    // ui handler
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // TOAST_ANI_START slides the toast up to its place and schedules TOAST_ANI_END, which
            // slides it down by its own height after TOAST_TIME_DELAY.
            switch (msg.what) {
                case Constants.TOAST_ANI_START:
                    // The floating buttons are hidden so they do not overlap the toast.
                    hideTopButtons(true);
                    toastBinding.mLayoutToast.setVisibility(View.VISIBLE);
                    toastBinding.mLayoutToast.animate()
                            .translationY(0)
                            .setDuration(Constants.TOAST_TIME_UPDOWN)
                            .withLayer();
                    handler.sendEmptyMessageDelayed(Constants.TOAST_ANI_END, Constants.TOAST_TIME_DELAY);
                    break;
                case Constants.TOAST_ANI_END:
                    toastBinding.mLayoutToast.animate()
                            .translationY(toastBinding.mLayoutToast.getHeight())
                            .setDuration(Constants.TOAST_TIME_UPDOWN)
                            .withLayer();
                    break;
            }
        }
    };

    // 빈 화면 클릭
    public void onBlank(View v) {

    }

    // 종료
    @Override
    protected void onDestroy() {
        // Matches the register in onCreate, so the finished activity no longer receives events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
