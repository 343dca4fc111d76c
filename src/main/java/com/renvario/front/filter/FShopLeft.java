/*
 * Shows a three-column grid of shop categories that slides up over the screen, lets the user pick
 * either an "all" entry or up to three categories, and reports the choice through EventBus.
 * setupViews builds the grid and adapter, then loadCategories fills mArrayShopCate and preselects
 * entries from the comma-separated "cateseq" intent extra. Taps go to toggleCategory, which edits
 * the selectBtn flags in place and refreshes the adapter, and onInit resets them. onSend turns the
 * selection back into the same comma-separated form, posts it and calls onClose. The slide-down
 * animation in onClose removes the activity from ActivityStack when it ends. Index 0 of
 * mArrayShopCate is treated as the "all" entry throughout.
 */
package com.renvario.front.filter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renvario.front.BaseActivity;
import com.renvario.front.R;
import com.renvario.front.adapter.FilterShopAdapter;
import com.renvario.front.binding.FilterItemBinding;
import com.renvario.front.event.ListItemData;
import com.renvario.front.libs.recycler.UniformSpacingDecoration;
import com.renvario.front.model.SHOP_CATE;
import com.renvario.front.utils.ActivityStack;
import com.renvario.front.utils.AppPreferences;
import com.renvario.front.utils.CommonUtils;
import com.renvario.front.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FShopLeft extends BaseActivity {

    FilterItemBinding binding;
    Context context;
    UniformSpacingDecoration itemDecoration;
    GridLayoutManager gridLayoutManager;

    FilterShopAdapter adapter;
    View headerView;

    List<SHOP_CATE> cateList;
    /**
     * Backing list of the adapter, which is built around it, so the list is always edited in place
     * and followed by notifyDataSetChanged rather than replaced.
     */
    public List<SHOP_CATE> mArrayShopCate;

    /**
     * Comma-separated category numbers, such as "12,15,". An empty string means nothing specific
     * is chosen, so "all" starts selected.
     */
    String cateSeq = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.filter_item);

        ActivityStack.getInstance().isRunningActivityDestroy("FShopLeft");
        ActivityStack.getInstance().addActivity(this);
        context = this;

        setupViews();
    }

    private void setupViews() {
        try {
            cateSeq = getIntent().getStringExtra("cateseq");

            mArrayShopCate = new ArrayList<>();
            adapter = new FilterShopAdapter(context, mArrayShopCate);

            // 그리드 레이아웃 매니저 설정 (3열)
            gridLayoutManager = new GridLayoutManager(context, 3);

            itemDecoration = new UniformSpacingDecoration(context);

            binding.list.setLayoutManager(gridLayoutManager);
            binding.list.addItemDecoration(itemDecoration);

            // Header and footer are added only once, while headerView is still unset.
            if (null == headerView) {
                headerView = getLayoutInflater().inflate(R.layout.filter_shop_header, null);
                View footerView = getLayoutInflater().inflate(R.layout.filter_shop_footer, null);
                adapter.addHeaderView(headerView);
                adapter.addFooterView(footerView);
            }

            binding.list.setAdapter(adapter);
            // The click position is used directly by toggleCategory as an index into
            // mArrayShopCate.
            binding.list.addOnItemTouchListener(new OnItemClickListener() {
                @Override
                public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int pos) {
                    toggleCategory(pos);
                }
            });

            // Runs after layout, when the container's height is known. The listener removes itself
            // so the slide-in, from the container's height up to 0 over 200 ms, plays once.
            binding.mLayoutCover.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            binding.mLayoutCover.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            ObjectAnimator translationYDown = ObjectAnimator.ofFloat(binding.mLayoutCover, "translationY", binding.mLayoutContainer.getHeight(), 0);
                            translationYDown.setDuration(200);
                            translationYDown.start();
                        }
                    });

            cateList = new ArrayList<>();
            loadCategories();
        } catch (Exception e) {
            // Any exception during setup ends here with an in-app alert, including a
            // NumberFormatException from a non-numeric code in cateseq that is thrown while
            // loadCategories parses it.
            e.printStackTrace();
            CommonUtils.alertDialogInApp(this);
        }
    }

    /**
     * Builds cateList as the "all" entry followed by the brand or non-brand list from
     * getSHOP_CATE. It then copies into mArrayShopCate only the entries whose getKindCode equals
     * the saved gender value, rebuilding each one with its selection taken from cateSeq.
     */
    private void loadCategories() {
        boolean isAll = cateSeq.length() == 0;
        cateList.add(new SHOP_CATE("", AppPreferences.getCHECK_GENDER(context), 0, getString(R.string.alleng), isAll, true));
        List<SHOP_CATE> categories = new ArrayList<>();

        if (CommonUtils.isBrand(context)) {
            categories = getSHOP_CATE(true);
        } else {
            categories = getSHOP_CATE(false);
        }

        for (int i = 0; i < categories.size(); i++) {
            cateList.add(categories.get(i));
        }

        // String.split drops trailing empty strings, so "12,15," yields ["12","15"]. Any empty
        // piece that remains, such as one from a leading comma, is skipped below.
        String[] cateCodes = cateSeq.split(",");
        for (int i = 0; i < cateList.size(); i++) {
            String div = cateList.get(i).getKindCode();
            if (div.equals(AppPreferences.getCHECK_GENDER(context))) {
                String kindCode = cateList.get(i).getDivCode();
                int cateNum = cateList.get(i).getCateSeq();
                String cateName = cateList.get(i).getCateName();

                // Position 0 is the "all" entry, which keeps the selection it was created with
                // instead of being matched against the codes.
                if (i != 0) {
                    boolean sel = false;
                    for (int j = 0; j < cateCodes.length; j++) {
                        if (cateCodes[j].length() == 0) {

                        } else {
                            // Stops at the first matching code. With "12,15,", an entry numbered
                            // 15 fails on 12, matches on 15 and ends selected, while an entry
                            // numbered 20 ends unselected.
                            if (Integer.parseInt(cateCodes[j]) == cateNum) {
                                sel = true;
                            } else {
                                sel = false;
                            }

                            if (sel) {
                                break;
                            }
                        }
                    }
                    mArrayShopCate.add(new SHOP_CATE(kindCode, div, cateNum, cateName, sel, true));
                } else {
                    mArrayShopCate.add(new SHOP_CATE(kindCode, div, cateNum, cateName, cateList.get(i).getSelectBtn(), true));
                }
            }

        }
        adapter.notifyDataSetChanged();

    }

    /**
     * Keeps "all" and specific categories mutually exclusive. Choosing index 0 clears everything
     * else, choosing any other entry clears "all", and removing the last specific category selects
     * "all" again.
     */
    private void toggleCategory(int pos) {
        // 첫 항목(전체) 선택 시 나머지 선택 해제
        if (pos == 0) {
            for (int i = 0; i < mArrayShopCate.size(); i++) {
                mArrayShopCate.get(i).setSelectBtn(false);
            }
            mArrayShopCate.get(pos).setSelectBtn(true);
        } else {
            if (mArrayShopCate.get(0).getSelectBtn()) {
                mArrayShopCate.get(0).setSelectBtn(false);
            }
            if (mArrayShopCate.get(pos).getSelectBtn()) {
                mArrayShopCate.get(pos).setSelectBtn(false);
                boolean isSelectItem = false;
                for (int i = 0; i < mArrayShopCate.size(); i++) {
                    if (mArrayShopCate.get(i).getSelectBtn()) {
                        isSelectItem = true;
                    }
                }
                if (!isSelectItem) {
                    mArrayShopCate.get(0).setSelectBtn(true);
                }
            } else {
                // 최대 3개까지만 선택 가능
                int sel = 0;
                for (int i = 0; i < mArrayShopCate.size(); i++) {
                    if (mArrayShopCate.get(i).getSelectBtn()) {
                        sel++;
                    }
                }
                // The count runs after "all" was cleared, so only specific categories count. With
                // two chosen, a third tap selects (2 < 3), while a fourth tap leaves the list
                // unchanged.
                if (sel < 3) {
                    mArrayShopCate.get(pos).setSelectBtn(true);
                }
            }
        }

        adapter.notifyDataSetChanged();
    }

    public void onBlank(View v) {
    }

    /**
     * Joins the selected entries in list order, each followed by its separator. Numbers 12 and 15
     * named "Tops" and "Shoes" give "12,15," and "Tops, Shoes, ", the same number form that
     * loadCategories parses when the filter opens again.
     */
    public void onSend(View v) {

        String _cateSeq="";
        String _cateName="";

        for (int i = 0; i < mArrayShopCate.size(); i++) {
            if (mArrayShopCate.get(i).getSelectBtn()) {
                _cateSeq += mArrayShopCate.get(i).getCateSeq() + ",";
                _cateName += mArrayShopCate.get(i).getCateName()+ ", ";
            }
        }

        EventBus.getDefault().post(new ListItemData(Constants.FILTER_SHOP, _cateSeq, _cateName));
        onClose(null);
    }

    /**
     * Resets the selection to the "all" entry alone. It expects mArrayShopCate to be non-empty,
     * since index 0 is set unconditionally.
     */
    public void onInit(View v) {
        for (int i = 0; i < mArrayShopCate.size(); i++) {
            mArrayShopCate.get(i).setSelectBtn(false);
        }
        mArrayShopCate.get(0).setSelectBtn(true);

        adapter.notifyDataSetChanged();
    }

    /**
     * Slides the cover down by its own height over 300 ms and removes this activity from
     * ActivityStack only in onAnimationEnd, so the screen leaves after the animation rather than
     * at once.
     */
    public void onClose(View v) {
        ObjectAnimator translationYUp = ObjectAnimator.ofFloat(binding.mLayoutCover, "translationY", 0, binding.mLayoutCover.getHeight());
        translationYUp.setDuration(300);
        translationYUp.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                ActivityStack.getInstance().deleteActivity(FShopLeft.this);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        translationYUp.start();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and routed through onClose so the slide-out plays instead of the
        // default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onClose(null);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
