/*
 * Concrete binding for main_. A static table gives each of 49 view IDs a slot, mapBindings walks
 * the inflated tree once to fill a 50-slot array, and the private constructor casts the slots and
 * passes them to the superclass in its parameter order, keeping slot 0 (the root RelativeLayout)
 * for itself. With no variables or observed fields, its remaining state is one dirty-flag word:
 * invalidateAll sets it and requests a rebind, executeBindings clears it under the instance lock,
 * and hasPendingBindings reports whether it is set.
 */
package com.renvario.front.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.renvario.front.R;

public class MainBindingImpl extends MainBinding {

    /**
     * Null because the layout has no include tags to bind separately.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is kept for the root, so these numbers start at 1. They do not follow the constructor
     * order, so the constructor looks each view up by number. For example, R.id.mBtnClose is put
     * in slot 41, read as bindings[41], cast to ImageButton and passed first, landing in the
     * mBtnClose field.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mImgHide, 1);
        sViewsWithIds.put(R.id.mLayoutNavi, 2);
        sViewsWithIds.put(R.id.mTvTitle, 3);
        sViewsWithIds.put(R.id.mImgVerti, 4);
        sViewsWithIds.put(R.id.mLayoutBrandStats, 5);
        sViewsWithIds.put(R.id.mLayoutBrand, 6);
        sViewsWithIds.put(R.id.mLayoutBrandWhite, 7);
        sViewsWithIds.put(R.id.main_img_brand_blank01, 8);
        sViewsWithIds.put(R.id.mImgBlank02, 9);
        sViewsWithIds.put(R.id.main_img_brand_blank03, 10);
        sViewsWithIds.put(R.id.mImgBrand, 11);
        sViewsWithIds.put(R.id.mLayoutGender, 12);
        sViewsWithIds.put(R.id.main_layout_gender, 13);
        sViewsWithIds.put(R.id.mLayoutWhite, 14);
        sViewsWithIds.put(R.id.main_img_gender_blank01, 15);
        sViewsWithIds.put(R.id.mImgBlank, 16);
        sViewsWithIds.put(R.id.main_img_gender_blank03, 17);
        sViewsWithIds.put(R.id.mImgGender, 18);
        sViewsWithIds.put(R.id.mLayoutSale, 19);
        sViewsWithIds.put(R.id.mLayoutKind, 20);
        sViewsWithIds.put(R.id.mTvOrder, 21);
        sViewsWithIds.put(R.id.mBtnDebug, 22);
        sViewsWithIds.put(R.id.mLayoutBottom, 23);
        sViewsWithIds.put(R.id.mImgBottom, 24);
        sViewsWithIds.put(R.id.mLayoutTab1, 25);
        sViewsWithIds.put(R.id.mImgTab1, 26);
        sViewsWithIds.put(R.id.mLayoutTab2, 27);
        sViewsWithIds.put(R.id.mImgTab2, 28);
        sViewsWithIds.put(R.id.mImgNew01, 29);
        sViewsWithIds.put(R.id.mLayoutTab3, 30);
        sViewsWithIds.put(R.id.mImgTab3, 31);
        sViewsWithIds.put(R.id.mLayoutTab4, 32);
        sViewsWithIds.put(R.id.mImgTab4, 33);
        sViewsWithIds.put(R.id.mImgNew02, 34);
        sViewsWithIds.put(R.id.mLayoutTab5, 35);
        sViewsWithIds.put(R.id.mImgTab5, 36);
        sViewsWithIds.put(R.id.mPager, 37);
        sViewsWithIds.put(R.id.mImgTop, 38);
        sViewsWithIds.put(R.id.mImgFavor, 39);
        sViewsWithIds.put(R.id.mLayoutBanner, 40);
        sViewsWithIds.put(R.id.mBtnClose, 41);
        sViewsWithIds.put(R.id.mLayoutBrandTip, 42);
        sViewsWithIds.put(R.id.mTvBrandTip, 43);
        sViewsWithIds.put(R.id.mLayoutSohotip, 44);
        sViewsWithIds.put(R.id.mTvSohoTip, 45);
        sViewsWithIds.put(R.id.mLayoutBrandSearch, 46);
        sViewsWithIds.put(R.id.mLayoutSohoSearch, 47);
        sViewsWithIds.put(R.id.mLayoutSaleTip, 48);
        sViewsWithIds.put(R.id.mLayoutItemTip, 49);
    }
    /**
     * Starts as all ones so the binding reports pending work even before invalidateAll runs in the
     * constructor.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.RelativeLayout rootLayout;

    /**
     * 50 is the array length: the root in slot 0 plus the 49 slots in the table. A slot whose ID
     * is not found in the tree stays null and is passed on as null.
     */
    public MainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view's class in the layout, or construction throws
     * ClassCastException. A mistyped slot index would instead hand a view to the wrong field.
     */
    private MainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[41]
            , (android.widget.Button) bindings[22]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[14]
            , (com.renvario.front.libs.viewpager.ViewPagerCustomDuration) bindings[37]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[13]
            );
        // The root is kept here rather than in the superclass. Its layout-file tag is cleared, and
        // setRootTag then records this binding on root so it can be found from the view.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets one pending bit and schedules a rebind, so executeBindings will run once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads under the same lock that invalidateAll and executeBindings use, so it sees their
     * latest write to the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and keeps nothing, so setting a variable has no effect on the views.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returns false because no observable fields are registered, so no field change ever causes a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
