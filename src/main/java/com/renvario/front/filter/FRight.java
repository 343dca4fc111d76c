/*
 * Slide-up filter panel for a product list: it restores the current filters from the launching
 * Intent (search text, age, order, sale, price range, categories), lets the user change them, and
 * posts the result as a ListItemData event on the default EventBus. The Intent's "type" decides
 * which filter groups are shown. The "best" category name switches most controls to a dimmed,
 * non-editable state. Category chips are built only after the first layout pass, so horiCates and
 * adapter stay null until then (and on the shop path they are never built). Every exit, whether
 * apply, close or back, goes through onClose, which slides the panel down before handing the
 * activity to ActivityStack.
 */
package com.renvario.front.filter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renvario.front.BaseActivity;
import com.renvario.front.R;
import com.renvario.front.adapter.FilterShopHoriAdapter;
import com.renvario.front.binding.FilterRightBinding;
import com.renvario.front.event.ListItemData;
import com.renvario.front.libs.seekbar.OnRangeSeekbarChangeListener;
import com.renvario.front.model.SHOP_CATE;
import com.renvario.front.utils.ActivityStack;
import com.renvario.front.utils.AppPreferences;
import com.renvario.front.utils.CommonUtils;
import com.renvario.front.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FRight extends BaseActivity {

    FilterRightBinding binding;

    Context context;
    /**
     * type selects which filter groups appear; order is an index from 0 to 3 into
     * orderLayouts/orderTexts; selectedAge is the index from 0 to 3 of the age option last tapped,
     * and selectAge() reads it.
     */
    int type, order, selectedAge;
    /**
     * Filter values as strings: sale is "Y" when the sale-only filter is on; startPrice/endPrice
     * are won amounts, empty meaning no bound; ageFilter is a comma list of age indices; cate is a
     * comma list matched against category names.
     */
    String sale, startPrice, endPrice, ageFilter, cateName, search, cate;
    /**
     * allCates is the full candidate list; horiCates is the gender-filtered list bound to the
     * horizontal RecyclerView. Its position 0 is the "all" chip.
     */
    List<SHOP_CATE> horiCates, allCates;
    FilterShopHoriAdapter adapter;

    /**
     * Index 0 of the age arrays is the "all ages" option and 1–3 are specific ages. Each age
     * layout's tag holds a Boolean selection flag that onAge and onSend read back.
     */
    RelativeLayout ageLayouts[] = new RelativeLayout[4], orderLayouts[] = new RelativeLayout[4];
    TextView ageTexts[] = new TextView[4], orderTexts[] = new TextView[4];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityStack.getInstance().isRunningActivityDestroy("FRight");
        ActivityStack.getInstance().addActivity(this);

        // The binding must be set before initData, because bindViews and every restore step read
        // views from it.
        binding = DataBindingUtil.setContentView(this, R.layout.filter_right);

        context = this;

        initData();
    }

    private void bindViews() {
        ageLayouts[0] = binding.mLayoutAge01;
        ageLayouts[1] = binding.mLayoutAge02;
        ageLayouts[2] = binding.mLayoutAge03;
        ageLayouts[3] = binding.mLayoutAge04;

        ageTexts[0] = binding.mTvAge01;
        ageTexts[1] = binding.mTvAge02;
        ageTexts[2] = binding.mTvAge03;
        ageTexts[3] = binding.mTvAge04;

        orderLayouts[0] = binding.mLayoutOrder01;
        orderLayouts[1] = binding.mLayoutOrder02;
        orderLayouts[2] = binding.mLayoutOrder03;
        orderLayouts[3] = binding.mLayoutOrder04;

        orderTexts[0] = binding.mTvOrder01;
        orderTexts[1] = binding.mTvOrder02;
        orderTexts[2] = binding.mTvOrder03;
        orderTexts[3] = binding.mTvOrder04;
    }

    private void initData() {

        // Fills the four view arrays first; restoreAge and restoreOrder index into them
        // immediately afterwards.
        bindViews();

        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        order = intent.getIntExtra("order", 0);
        sale = intent.getStringExtra("sale");
        cateName = intent.getStringExtra("catename");
        startPrice = intent.getStringExtra("start");
        endPrice = intent.getStringExtra("end");
        ageFilter = intent.getStringExtra("age");
        search = intent.getStringExtra("search");
        cate = intent.getStringExtra("cate");
        // Normalised to empty so loadCates can call length() and split(",") without a null check;
        // splitting "" yields one empty token, which loadCates skips.
        if (cate == null) cate = "";

        restoreSale();
        restoreAge();
        // restoreOrder indexes orderLayouts[order] directly, so the Intent's "order" extra must be
        // between 0 and 3.
        restoreOrder();

        if (search != null) {
            binding.mEtSearch.setText(search);
            // Puts the cursor after the restored text, for example at position 5 for "shirt".
            binding.mEtSearch.setSelection(search.length());
        }

        if (type == Constants.FILTER_SHOP_RIGHT) {
            binding.mTvSearch.setText(R.string.item_filter09);
            // The shop variant keeps only search and age; no category list or seek bar is built,
            // so horiCates stays null on this path.
            hideSearchFilters();
        } else {
            if (type == Constants.FILTER_SHOPDETAIL_RIGHT || type == Constants.FILTER_MYSHOP_RIGHT || type == Constants.FILTER_FAVOR_RIGHT) {
                if (type == Constants.FILTER_FAVOR_RIGHT) {
                    String names[] = getResources().getStringArray(R.array.favor_order);
                    // Relabels the four order options from the favor_order array, which must hold
                    // at least four entries.
                    for (int i = 0; i < orderTexts.length; i++) orderTexts[i].setText(names[i]);
                }
                hideAgeFilters();
            }

            // 베스트 탭
            if (cateName.equals(getString(R.string.best))) {
                // On the best tab the seek bar is never initialised, so the price labels keep
                // their layout text.
                disableFilters();
            }
            else initSeekbar(50);

            // 카테고리 리스트 세팅
            setupCateList();
        }

        // Waits for the first layout so the cover's height is known. The listener removes itself
        // so the slide-up runs once, from its full height down to 0 over 200 ms.
        binding.mLayoutCover.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.mLayoutCover.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                ObjectAnimator anim = ObjectAnimator.ofFloat(binding.mLayoutCover, "translationY", binding.mLayoutCover.getHeight(), 0);
                anim.setDuration(200);
                anim.start();
            }
        });

        binding.mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Pressing the keyboard's search action applies the filters exactly like the
                    // apply button.
                    onSend(null);
                    return true;
                }
                return false;
            }
        });
    }

    OnItemClickListener itemClickListener = new OnItemClickListener() {

        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            toggleCate(position);
        }

        @Override
        public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
            super.onItemLongClick(adapter, view, position);

            // A long press makes the pressed chip the only selected one, bypassing the three-item
            // limit in toggleCate.
            for (int i = 0; i < horiCates.size(); i++) horiCates.get(i).setSelectBtn(false);
            horiCates.get(position).setSelectBtn(true);
            FRight.this.adapter.notifyDataSetChanged();
        }
    };

    // 카테고리 설정
    private void setupCateList() {
        // Building waits for mLayoutAge01 to be laid out because its measured width is passed to
        // the adapter; before layout that width is 0.
        binding.mLayoutAge01.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.mLayoutAge01.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                horiCates = new ArrayList();
                adapter = new FilterShopHoriAdapter(context, horiCates, binding.mLayoutAge01.getWidth());
                LinearLayoutManager horiLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                binding.mList.setLayoutManager(horiLayoutManager);
                binding.mList.setHasFixedSize(true);
                binding.mList.setAdapter(adapter);
                // Removing before adding keeps the touch listener from being registered twice on
                // the RecyclerView.
                binding.mList.removeOnItemTouchListener(itemClickListener);
                binding.mList.addOnItemTouchListener(itemClickListener);

                loadCates();
            }
        });
    }

    /**
     * Keeps the chip selection consistent: "all" at position 0 is exclusive, at most three
     * specific categories can be on, and clearing the last one falls back to "all".
     */
    private void toggleCate(int position) {
        hideKeyboard();

        // 전체 선택
        if (position == 0) {
            for (int i = 0; i < horiCates.size(); i++) horiCates.get(i).setSelectBtn(false);
            horiCates.get(position).setSelectBtn(true);
        } else {
            // 전체 선택 해제
            if (horiCates.get(0).getSelectBtn()) horiCates.get(0).setSelectBtn(false);

            if (horiCates.get(position).getSelectBtn()) {
                horiCates.get(position).setSelectBtn(false);

                int selectedItemCount = 0;
                for (int i = 0; i < horiCates.size(); i++) {
                    // Used as a flag, not a count: it becomes 1 if any chip is still on after
                    // deselecting. If none is, "all" is reselected so the list never ends up
                    // empty.
                    if (horiCates.get(i).getSelectBtn()) selectedItemCount = 1;
                }

                if (selectedItemCount == 0) horiCates.get(0).setSelectBtn(true);
            } else {
                // 최대 3개까지 선택 가능
                int selectedItemCount = 0;
                for (int i = 0; i < horiCates.size(); i++) {
                    if (horiCates.get(i).getSelectBtn()) selectedItemCount++;
                }

                // Example: with chips 2, 4 and 7 on, tapping chip 9 gives a count of 3 and is
                // ignored; with two on, chip 9 is turned on.
                if (selectedItemCount < 3) horiCates.get(position).setSelectBtn(true);
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void loadCates() {

        allCates = new ArrayList();

        boolean isSelected = false;
        // The "all" chip starts selected only when no category was passed in and the tab is not
        // best.
        if (cate.length() == 0 && !cateName.equals(getString(R.string.best))) isSelected = true;

        SHOP_CATE shopCate = new SHOP_CATE("", AppPreferences.getCHECK_GENDER(context), 0, getString(R.string.alleng), isSelected, true);
        allCates.add(shopCate);

        List<SHOP_CATE> cates;
        if (CommonUtils.isBrand(context)) cates = getSHOP_CATE(true);
        else cates = getSHOP_CATE(false);

        for (int i = 0; i < cates.size(); i++) allCates.add(cates.get(i));

        // Each token of cate is compared with a category name below; a category is pre-selected
        // when any non-empty token contains its name.
        String cateInfo[] = cate.split(",");

        int selectedPos = -1;
        int total = allCates.size();
        for (int i = 0; i < total; i++) {
            String kindCode = allCates.get(i).getKindCode();
            // Only entries whose kind code equals the stored gender preference reach the visible
            // list.
            if (kindCode.equals(AppPreferences.getCHECK_GENDER(context))) {
                String divCode = allCates.get(i).getDivCode();
                int cateSeq = allCates.get(i).getCateSeq();
                String cateName = allCates.get(i).getCateName();

                if (i == 0) {
                    // The first entry keeps the selection computed above instead of being matched
                    // against cate.
                    horiCates.add(new SHOP_CATE(divCode, kindCode, cateSeq, cateName, allCates.get(i).getSelectBtn(), true));
                } else {
                    boolean selectBtn = false;
                    for (int j = 0; j < cateInfo.length; j++) {
                        if (cateInfo[j].length() != 0) {
                            selectBtn = cateInfo[j].contains(cateName);
                            if (selectBtn) {
                                // Records the visible position of the first matching category so
                                // the list can be scrolled to it.
                                if (selectedPos == -1) selectedPos = horiCates.size();
                                break;
                            }
                        }
                    }
                    horiCates.add(new SHOP_CATE(divCode, kindCode, cateSeq, cateName, selectBtn, true));
                }
            }
        }

        // Scrolls only when the first selected chip sits beyond position 3; earlier chips are
        // taken to be on screen already.
        if (selectedPos > 3) binding.mList.scrollToPosition(selectedPos);

        adapter.notifyDataSetChanged();
    }

    // 정렬, 가격, 할인, 스타일 필터 숨김
    private void hideSearchFilters() {
        binding.mLayoutOrder.setVisibility(View.GONE);
        binding.mLayoutPrice.setVisibility(View.GONE);
        binding.mLayoutSale.setVisibility(View.GONE);
        binding.mLayoutStyle.setVisibility(View.GONE);
    }

    // 연령, 스타일 필터 숨김
    private void hideAgeFilters() {
        binding.mLayoutAge.setVisibility(View.GONE);
        binding.mLayoutStyle.setVisibility(View.GONE);
    }

    // 베스트 탭
    private void disableFilters() {
        // 베스트 탭에서 스타일 필터 비활성 표시
        binding.mLayoutStyle.setAlpha(0.3f);
        // Makes mBtnHide visible over the dimmed style section.
        binding.mBtnHide.setVisibility(View.VISIBLE);

        // 베스트 탭에서 검색 필터 설정불가
        binding.mLayoutSearch.setAlpha(0.3f);
        binding.mEtSearch.setEnabled(false);
        binding.mImgSearch.setEnabled(false);

        // 베스트 탭에서 할인상품 필터 설정불가
        binding.mLayoutSale.setAlpha(0.3f);
        binding.mLayoutSale.setEnabled(false);

        // 베스트 탭에서 가격 필터 설정불가
        binding.mLayoutPrice.setAlpha(0.3f);
        // Price, sale and search are dimmed to 0.3 alpha and disabled together, so none of them
        // can be edited on the best tab.
        binding.mSeekbar.setEnabled(false);

        // 베스트 탭에서 정렬 필터 설정불가
        binding.mLayoutOrder.setAlpha(0.3f);
        // Clears the highlight on every order option and disables each layout so none looks
        // selected.
        for (int i = 0; i < orderLayouts.length; i++) {
            orderLayouts[i].setEnabled(false);
            orderLayouts[i].setBackgroundColor(CommonUtils.getColor(context, R.color.transparent));
            orderTexts[i].setTextColor(CommonUtils.getColor(context, R.color.c808080));
        }
        orderLayouts[0].setBackgroundColor(CommonUtils.getColor(context, R.color.transparent));
        orderTexts[0].setTextColor(CommonUtils.getColor(context, R.color.c808080));
    }

    // 가격 설정
    private void initSeekbar(int maxValue) {
        int startValue = 0;
        // Integer.parseInt requires startPrice to be non-null and numeric whenever it is
        // non-empty; the same holds for endPrice below.
        if (startPrice.length() != 0) startValue = Integer.parseInt(startPrice) / 10000;

        int endValue = maxValue;
        if (endPrice.length() != 0) endValue = Integer.parseInt(endPrice) / 10000;

        binding.mSeekbar.setMinValue(0).setMaxValue(maxValue).setMinStartValue(startValue).setMaxStartValue(endValue).apply();
        binding.mSeekbar.setOnRangeSeekbarChangeListener(new OnRangeSeekbarChangeListener() {
            @Override
            public void valueChanged(Number minValue, Number selectedMax) {

                hideKeyboard();

                // Converts back to won for display, for example 3 becomes 30000 formatted with the
                // won suffix; onSend later parses these labels.
                int start = minValue.intValue() * 10000;
                binding.mTvStart.setText(CommonUtils.getMoney(start) + getString(R.string.won));

                int end = selectedMax.intValue() * 10000;
                // When the upper handle sits at the maximum, the label shows the "all" string
                // instead of an amount, and onSend reads that as no upper bound.
                if (maxValue == selectedMax.intValue()) binding.mTvEnd.setText(getString(R.string.all));
                else binding.mTvEnd.setText(CommonUtils.getMoney(end) + getString(R.string.won));
            }
        });
    }

    // 할인 상품
    public void onSale(View v) {
        // Toggles between "Y" and an empty string; a null sale is treated as off, so the first tap
        // turns it on.
        if ("Y".equals(sale)) {
            sale = "";
            binding.mImgCheck.setBackgroundResource(R.drawable.icon_sale_check_off);
        } else {
            sale = "Y";
            binding.mImgCheck.setBackgroundResource(R.drawable.icon_sale_check_on);
        }
    }

    // 할인 상품
    private void restoreSale() {
        // The layout's default icon is taken as the "off" state, so only the "on" case needs
        // restoring.
        if (sale != null && sale.equals("Y")) binding.mImgCheck.setBackgroundResource(R.drawable.icon_sale_check_on);
    }

    // 연령 필터 복구
    private void restoreAge() {
        // With no age filter, only the "all" option is marked selected; its highlight colours come
        // from the layout.
        if (TextUtils.isEmpty(ageFilter)) {
            ageLayouts[0].setTag(true);
            ageLayouts[1].setTag(false);
            ageLayouts[2].setTag(false);
            ageLayouts[3].setTag(false);
        } else {
            // 초기화
            for (int i = 0; i < ageLayouts.length; i++) {
                ageLayouts[i].setTag(false);
                ageLayouts[i].setBackgroundColor(CommonUtils.getColor(context, R.color.white));
                ageTexts[i].setTextColor(CommonUtils.getColor(context, R.color.c808080));
            }

            // 선택항목 설정
            String ageInfo[] = ageFilter.split(",");
            for (int i = 0; i < ageInfo.length; i++) {
                // Each token is used directly as an array index, so ageFilter must hold only the
                // integers 0–3, as in "1,3".
                ageLayouts[Integer.parseInt(ageInfo[i])].setTag(true);
                ageLayouts[Integer.parseInt(ageInfo[i])].setBackgroundColor(CommonUtils.getColor(context, R.color.main_color));
                ageTexts[Integer.parseInt(ageInfo[i])].setTextColor(CommonUtils.getColor(context, R.color.white));
            }
        }
    }

    // 정렬 복구
    private void restoreOrder() {
        for (int i = 0; i < orderLayouts.length; i++) {
            orderLayouts[i].setBackgroundColor(CommonUtils.getColor(context, R.color.transparent));
            orderTexts[i].setTextColor(CommonUtils.getColor(context, R.color.c808080));
        }
        // Highlights the restored order option after clearing the other three.
        orderLayouts[order].setBackgroundColor(CommonUtils.getColor(context, R.color.main_color));
        orderTexts[order].setTextColor(CommonUtils.getColor(context, R.color.white));
    }

    // 키보드 내리기
    private void hideKeyboard() {
        // Also clears focus from the search field so the cursor does not stay active after the
        // keyboard is hidden.
        CommonUtils.hideKeyboard(context, binding.mEtSearch);
        binding.mEtSearch.clearFocus();
    }

    // 연령 설정
    public void onAge(View v) {

        hideKeyboard();

        // Maps the tapped view to an age index; the view must be one of the four age layouts, or
        // the previous selectedAge is reused.
        switch (v.getId()) {
            case R.id.mLayoutAge01:
                selectedAge = 0;
                break;

            case R.id.mLayoutAge02:
                selectedAge = 1;
                break;

            case R.id.mLayoutAge03:
                selectedAge = 2;
                break;

            case R.id.mLayoutAge04:
                selectedAge = 3;
                break;
        }

        // Current selection state of the tapped option, read from its tag before any change.
        boolean isSelected = (boolean) ageLayouts[selectedAge].getTag();

        // 전체 선택 한게 아니면
        if (selectedAge != 0) {
            // Holds the flags of the two specific ages other than the tapped one. For example,
            // tapping option 2 stores options 1 and 3.
            boolean checkValues[] = new boolean[2];
            int count = 0;
            for (int i = 1; i < ageLayouts.length; i++) {
                if (i != selectedAge) {
                    checkValues[count] = (boolean) ageLayouts[i].getTag();
                    count++;
                }
            }

            // 이미 선택되어 있는 항목인지 확인
            if (isSelected) {
                // 나머지 값들 모두 체크 안되있으면 전체 선택
                if (!checkValues[0] && !checkValues[1]) {
                    // Deselecting the only remaining specific age would leave nothing selected, so
                    // the panel falls back to "all".
                    selectAllAge();
                } else {
                    // 연령 선택값 해제
                    ageLayouts[selectedAge].setTag(false);
                    ageLayouts[selectedAge].setBackgroundColor(CommonUtils.getColor(context, R.color.transparent));
                    ageTexts[selectedAge].setTextColor(CommonUtils.getColor(context, R.color.c808080));
                }
            } else {
                // 모두다 선택되어 있는지 확인
                if (checkValues[0] && checkValues[1]) {
                    // 전체 선택 설정
                    selectAllAge();
                } else {
                    // 전체항목 선택 해제
                    ageLayouts[0].setTag(false);
                    ageLayouts[0].setBackgroundColor(CommonUtils.getColor(context, R.color.transparent));
                    ageTexts[0].setTextColor(CommonUtils.getColor(context, R.color.c808080));

                    // 연령 선택
                    selectAge();
                }
            }
        } else {
            // 이미 선택되어 있는 항목인지 확인
            if (!isSelected) {
                // 초기화
                for (int i = 0; i < ageLayouts.length; i++) {
                    ageLayouts[i].setTag(false);
                    ageLayouts[i].setBackgroundColor(CommonUtils.getColor(context, R.color.transparent));
                    ageTexts[i].setTextColor(CommonUtils.getColor(context, R.color.c808080));
                }

                // 선택항목 설정
                selectAge();
            }
        }
    }

    // 전체 연령 선택 설정
    private void selectAllAge() {
        for (int i = 0; i < ageLayouts.length; i++) {
            ageLayouts[i].setTag(false);
            ageLayouts[i].setBackgroundColor(CommonUtils.getColor(context, R.color.transparent));
            ageTexts[i].setTextColor(CommonUtils.getColor(context, R.color.c808080));
        }
        ageLayouts[0].setBackgroundColor(CommonUtils.getColor(context, R.color.main_color));
        ageLayouts[0].setTag(true);
        ageTexts[0].setTextColor(CommonUtils.getColor(context, R.color.white));
    }

    // 연령 선택
    private void selectAge() {
        ageLayouts[selectedAge].setBackgroundColor(CommonUtils.getColor(context, R.color.main_color));
        ageLayouts[selectedAge].setTag(true);
        ageTexts[selectedAge].setTextColor(CommonUtils.getColor(context, R.color.white));
    }

    // 정렬 설정
    public void onOrder(View v) {
        // 베스트탭에서 정렬 설정 불가처리
        if (cateName.equals(getString(R.string.best))) return;

        hideKeyboard();

        for (int i = 0; i < orderLayouts.length; i++) {
            orderLayouts[i].setBackgroundColor(CommonUtils.getColor(context, R.color.transparent));
            orderTexts[i].setTextColor(CommonUtils.getColor(context, R.color.c808080));
        }

        // Like onAge, an unmatched view id keeps the previous order value, which is then
        // re-highlighted.
        switch (v.getId()) {
            case R.id.mLayoutOrder01:
                order = 0;
                break;

            case R.id.mLayoutOrder02:
                order = 1;
                break;

            case R.id.mLayoutOrder03:
                order = 2;
                break;

            case R.id.mLayoutOrder04:
                order = 3;
                break;
        }
        orderLayouts[order].setBackgroundColor(CommonUtils.getColor(context, R.color.main_color));
        orderTexts[order].setTextColor(CommonUtils.getColor(context, R.color.white));
    }

    // 필터 설정 완료
    public void onSend(View v) {

        // 현재 연령 필터 파싱
        ageFilter = "";
        // Starts at 1 so the "all" option adds nothing. Example: options 1 and 3 selected give
        // "1,3," and then "1,3" once the trailing comma is cut; "all" alone gives an empty string.
        for (int i = 1; i < ageLayouts.length; i++) {
            boolean isSelected = (boolean) ageLayouts[i].getTag();
            if (isSelected) ageFilter += i + ",";
        }

        if (!TextUtils.isEmpty(ageFilter)) ageFilter = ageFilter.substring(0, ageFilter.length() - 1);

        // Reverses the label formatting: removing commas and the won suffix from a label such as
        // "30,000" plus the suffix gives "30000".
        String startPrice = binding.mTvStart.getText().toString().replace(",", "").replace(getString(R.string.won), "");
        String endPrice = binding.mTvEnd.getText().toString().replace(",", "").replace(getString(R.string.won), "");

        // A zero start and the "all" end label both mean no bound, so they are sent as empty
        // strings.
        if (startPrice.equals("0")) startPrice = "";
        if (endPrice.equals(getString(R.string.all))) endPrice = "";

        String cate = "";
        String cateName = "";
        // horiCates is null when the category list was never built, as on the shop path or before
        // the first layout.
        if (horiCates != null) {
            for (int i = 0; i < horiCates.size(); i++) {
                // Position 0 is the "all" chip and adds no category. Each selected name is
                // followed by ", " in the posted string.
                if (horiCates.get(i).getSelectBtn() && i != 0) {
                    cate += horiCates.get(i).getCateSeq() + ",";
                    cateName += horiCates.get(i).getCateName() + ", ";
                }
            }
        }

        // Surrounding whitespace is trimmed, so a query of only spaces is sent as empty.
        String search = binding.mEtSearch.getText().toString().trim();

        EventBus.getDefault().post(new ListItemData(type, ageFilter, startPrice, endPrice, sale, order, search, cateName));
        // Closing runs after posting, so the event is sent even though the panel is still
        // animating out.
        onClose(null);
    }

    // 필터 초기화
    public void onInit(View v) {
        search = "";
        binding.mEtSearch.setText(search);
        resetCate();
        // Uses the same 0–50 range as initSeekbar(50), with both handles at the extremes.
        resetSeekbar();
        selectAllAge();
        resetSale();
        resetOrder();
    }

    private void resetSeekbar() {
        binding.mSeekbar.setMinValue(0).setMaxValue(50).setMinStartValue(0).setMaxStartValue(50).apply();
    }

    private void resetSale() {
        sale = "";
        binding.mImgCheck.setBackgroundResource(R.drawable.icon_sale_check_off);
    }

    private void resetOrder() {
        // order is reset to 0 even on the best tab, where the highlights are left as they are.
        order = 0;
        // 베스트탭에서 정렬 설정 불가처리
        if (cateName.equals(getString(R.string.best))) return;

        for (int i = 0; i < orderLayouts.length; i++) {
            orderLayouts[i].setBackgroundColor(CommonUtils.getColor(context, R.color.transparent));
            orderTexts[i].setTextColor(CommonUtils.getColor(context, R.color.c808080));
        }

        orderLayouts[0].setBackgroundColor(CommonUtils.getColor(context, R.color.main_color));
        orderTexts[0].setTextColor(CommonUtils.getColor(context, R.color.white));
    }

    // 카테고리 초기화
    private void resetCate() {
        // Categories are reset only for the item and search variants outside the best tab, the
        // cases where this code expects horiCates to exist.
        if ((type == Constants.FILTER_ITEM_RIGHT || type == Constants.FILTER_SEARCH_RIGHT) && !cateName.equals(getString(R.string.best))) {
            for (int i = 0; i < horiCates.size(); i++) horiCates.get(i).setSelectBtn(false);
            horiCates.get(0).setSelectBtn(true);

            binding.mList.scrollToPosition(0);

            adapter.notifyDataSetChanged();
        }
    }

    public void onClose(View v) {
        // Reverses the entry animation over 300 ms, sliding the cover down by its own height.
        ObjectAnimator anim = ObjectAnimator.ofFloat(binding.mLayoutCover, "translationY", 0, binding.mLayoutCover.getHeight());
        anim.setDuration(300);
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The activity is removed through ActivityStack only when the slide-down ends, so
                // the panel stays visible during the animation.
                ActivityStack.getInstance().deleteActivity(FRight.this);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        anim.start();
    }

    public void onBlank(View v) {
    }

    // 뒤로가기 키 처리
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back goes through the animated close; returning true stops the default back handling
        // from also running.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onClose(null);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
