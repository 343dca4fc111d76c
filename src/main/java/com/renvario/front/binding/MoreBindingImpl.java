/*
 * Wires the more_ layout to a MoreFragment. Once a fragment is set, the next binding pass attaches
 * a click listener to each of sixteen containers, and each listener passes the clicked view to one
 * handler method on the fragment. The constructor locates all 49 views in a single pass through
 * mapBindings, using sViewsWithIds for the views found by id; it hands the public views to
 * MoreBinding and keeps four more privately. Changes are recorded as bits in dirtyFlags under a
 * lock: setMore and invalidateAll set bits and request a rebind, and executeBindings takes and
 * clears those bits before applying the listeners.
 */
package com.renvario.front.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvario.front.R;
import com.renvario.front.more.MoreFragment;

/**
 * Concrete binding for one more_ view tree. It observes no fields, so only setMore and
 * invalidateAll cause a rebind.
 */
public class MoreBindingImpl extends MoreBinding  {

    /**
     * Passed to mapBindings as null, so there are no included sub-layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. Slots 17 to 48 are listed here and slots 0
     * to 16 are not. Slots 0 to 16 are exactly the views whose tags the constructor resets, and
     * slots 1 to 16 are the ones that get click listeners.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once when the class loads; after that it is only read, by mapBindings in the
        // public constructor.
        sViewsWithIds = new SparseIntArray();
        // For example, the view with id more_layout_top lands in slot 17, and the private
        // constructor passes bindings[17] on as moreLayoutTop. Changing a number here means
        // changing the matching index there.
        sViewsWithIds.put(R.id.more_layout_top, 17);
        sViewsWithIds.put(R.id.mImgLog, 18);
        sViewsWithIds.put(R.id.mTvLog, 19);
        sViewsWithIds.put(R.id.mTvNoti05, 20);
        sViewsWithIds.put(R.id.mTvNoti06, 21);
        sViewsWithIds.put(R.id.more_layout_mypage, 22);
        sViewsWithIds.put(R.id.more_layout_middle, 23);
        sViewsWithIds.put(R.id.mImgMenu01, 24);
        sViewsWithIds.put(R.id.mTvMenu01, 25);
        sViewsWithIds.put(R.id.mImgMenu02, 26);
        sViewsWithIds.put(R.id.mTvMenu02, 27);
        sViewsWithIds.put(R.id.mTvNoti01, 28);
        sViewsWithIds.put(R.id.mImgMenu03, 29);
        sViewsWithIds.put(R.id.mTvMenu03, 30);
        sViewsWithIds.put(R.id.mTvNoti02, 31);
        sViewsWithIds.put(R.id.mImgMenu04, 32);
        sViewsWithIds.put(R.id.mTvMenu04, 33);
        sViewsWithIds.put(R.id.mTvNoti03, 34);
        sViewsWithIds.put(R.id.mImgMenu05, 35);
        sViewsWithIds.put(R.id.mTvMenu05, 36);
        sViewsWithIds.put(R.id.mTvNoti04, 37);
        sViewsWithIds.put(R.id.more_img_quick, 38);
        sViewsWithIds.put(R.id.more_tv_quick, 39);
        sViewsWithIds.put(R.id.more_img_use, 40);
        sViewsWithIds.put(R.id.more_tv_use, 41);
        sViewsWithIds.put(R.id.more_img_look, 42);
        sViewsWithIds.put(R.id.more_tv_look, 43);
        sViewsWithIds.put(R.id.more_layout_bottom_etc, 44);
        sViewsWithIds.put(R.id.more_tv_company, 45);
        sViewsWithIds.put(R.id.more_tv_agree, 46);
        sViewsWithIds.put(R.id.more_tv_privacy, 47);
        sViewsWithIds.put(R.id.more_tv_ad, 48);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout companyLayout;
    /**
     * Taken from slot 14; it receives the listener that calls the fragment's onAgree.
     */
    @NonNull
    private final android.widget.RelativeLayout agreeLayout;
    /**
     * Taken from slot 15; it receives the listener that calls the fragment's onPrivate.
     */
    @NonNull
    private final android.widget.RelativeLayout privateLayout;
    /**
     * Taken from slot 16; it receives the listener that calls the fragment's onAdSta1.
     */
    @NonNull
    private final android.widget.RelativeLayout adLayout;
    // variables
    private CompanyClickListener companyListener;
    private LogClickListener logListener;
    private BannerClickListener bannerListener;
    private MyShopClickListener myShopListener;
    private CouponClickListener couponListener;
    private QuickClickListener quickListener;
    private OrderClickListener orderListener;
    private UseClickListener useListener;
    private AgreeClickListener agreeListener;
    private MyInfoClickListener myInfoListener;
    private PrivateClickListener privateListener;
    private FavorClickListener favorListener;
    private LookBookClickListener lookBookListener;
    private ItemClickListener itemListener;
    private AdClickListener adListener;
    private ShopClickListener shopListener;
    // dirty flag
    private  long dirtyFlags = -1L;
    /**
     * Fills all 49 slots (indices 0 through 48) in one walk of the view tree, then hands the array
     * to the private constructor.
     */
    public MoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must pair with the parameter at the same position in MoreBinding's
     * constructor. For example, mImgLog is bindings[18] because sViewsWithIds puts R.id.mImgLog at
     * 18.
     */
    private MoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, which matches onFieldChange having nothing to
        // observe.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[41]
            );
        // From here on, the root container and the sixteen clickable containers in slots 0 to 16
        // have their tags reset to null once they are stored; views found by id keep their tags.
        this.mLayoutCover.setTag(null);
        // The private containers are read straight from the array because MoreBinding's
        // constructor has no parameter for them.
        this.companyLayout = (android.widget.RelativeLayout) bindings[13];
        this.companyLayout.setTag(null);
        this.agreeLayout = (android.widget.RelativeLayout) bindings[14];
        this.agreeLayout.setTag(null);
        this.privateLayout = (android.widget.RelativeLayout) bindings[15];
        this.privateLayout.setTag(null);
        this.adLayout = (android.widget.RelativeLayout) bindings[16];
        this.adLayout.setTag(null);
        this.moreLayoutCoupon.setTag(null);
        this.moreLayoutFavor.setTag(null);
        this.moreLayoutKakao.setTag(null);
        this.moreLayoutLog.setTag(null);
        this.moreLayoutLook.setTag(null);
        this.moreLayoutMyinfo.setTag(null);
        this.moreLayoutMyshop.setTag(null);
        this.moreLayoutOrder.setTag(null);
        this.moreLayoutQuick.setTag(null);
        this.moreLayoutRecentItem.setTag(null);
        this.moreLayoutRecentShop.setTag(null);
        this.moreLayoutUse.setTag(null);
        // Links the root view to this binding, so a later bind or DataBindingUtil.getBinding on
        // that view finds this object instead of mapping the views again.
        setRootTag(root);
        // Schedules a first pass even if setMore is never called; with no fragment, that pass
        // clears every click listener.
        invalidateAll();
    }

    /**
     * Assigns 0x2 outright instead of OR-ing it, which drops any other pending bit;
     * executeBindings treats either bit of 0x3 the same way, so the result of the next pass does
     * not change.
     */
    @Override
    public void invalidateAll() {
        // The lock guards only dirtyFlags; moreModel itself is written outside it.
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // requestRebind only schedules the pass; the listeners change later, when executeBindings
        // runs.
        requestRebind();
    }

    /**
     * True while any dirty bit is still set, that is, between setMore or invalidateAll and the
     * next executeBindings, which zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes variable id 6, the same id that setMore announces, to setMore. Any other id is
     * ignored and reported with false, so the caller can tell the value was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // If an object of another type arrives under id 6, the cast below throws
        // ClassCastException.
        if (6 == variableId) {
            setMore((com.renvario.front.more.MoreFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMore(@Nullable MoreFragment More) {
        this.moreModel = More;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 6 changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Returns false every time: with zero local fields given to the base class, nothing is
     * observed whose change could need a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies the pending state. It reads and clears the flags, builds listeners for the current
     * fragment when either bit is set, and then assigns them to the sixteen containers.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and clear happen under the lock, so a setMore that arrives during the pass sets
        // fresh bits and gets a later pass of its own instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local so that every listener in this pass points to the same fragment,
        // even if setMore runs at the same time.
        MoreFragment moreModel = this.moreModel;
        CompanyClickListener moreCompanyAndroidViewViewOnClickListenerCompanyClick = null;
        LogClickListener moreLogAndroidViewViewOnClickListenerLogClick = null;
        BannerClickListener moreBannerAndroidViewViewOnClickListenerBannerClick = null;
        MyShopClickListener moreMyShopAndroidViewViewOnClickListenerMyShopClick = null;
        CouponClickListener moreCouponAndroidViewViewOnClickListenerCouponClick = null;
        QuickClickListener moreQuickAndroidViewViewOnClickListenerQuickClick = null;
        OrderClickListener moreOrderAndroidViewViewOnClickListenerOrderClick = null;
        UseClickListener moreUseAndroidViewViewOnClickListenerUseClick = null;
        AgreeClickListener moreAgreeAndroidViewViewOnClickListenerAgreeClick = null;
        MyInfoClickListener moreMyInfoAndroidViewViewOnClickListenerMyInfoClick = null;
        PrivateClickListener morePrivateAndroidViewViewOnClickListenerPrivateClick = null;
        FavorClickListener moreFavorAndroidViewViewOnClickListenerFavorClick = null;
        LookBookClickListener moreLookBookAndroidViewViewOnClickListenerLookBookClick = null;
        ItemClickListener moreItemAndroidViewViewOnClickListenerItemClick = null;
        AdClickListener moreAdAndroidViewViewOnClickListenerAdClick = null;
        ShopClickListener moreShopAndroidViewViewOnClickListenerShopClick = null;

        // The 0x3 mask covers both bits: a new fragment (0x1) or a full invalidation (0x2). For
        // example, after invalidateAll the flags are 0x2; 0x2 & 0x3 is nonzero, so the listeners
        // are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no fragment this block is skipped, and every listener local stays null.
            if (moreModel != null) {
                // read more::onCompany
                CompanyClickListener moreCompanyAndroidViewViewOnClickListenerCompanyClickReference = companyListener;
                if (moreCompanyAndroidViewViewOnClickListenerCompanyClickReference == null) {
                    moreCompanyAndroidViewViewOnClickListenerCompanyClickReference = new CompanyClickListener();
                    companyListener = moreCompanyAndroidViewViewOnClickListenerCompanyClickReference;
                }
                // setValue returns the listener itself here because moreModel is not null inside
                // this block.
                moreCompanyAndroidViewViewOnClickListenerCompanyClick = moreCompanyAndroidViewViewOnClickListenerCompanyClickReference.setValue(moreModel);
                // read more::onLog
                LogClickListener moreLogAndroidViewViewOnClickListenerLogClickReference = logListener;
                if (moreLogAndroidViewViewOnClickListenerLogClickReference == null) {
                    moreLogAndroidViewViewOnClickListenerLogClickReference = new LogClickListener();
                    logListener = moreLogAndroidViewViewOnClickListenerLogClickReference;
                }
                moreLogAndroidViewViewOnClickListenerLogClick = moreLogAndroidViewViewOnClickListenerLogClickReference.setValue(moreModel);
                // read more::onBanner
                BannerClickListener moreBannerAndroidViewViewOnClickListenerBannerClickReference = bannerListener;
                if (moreBannerAndroidViewViewOnClickListenerBannerClickReference == null) {
                    moreBannerAndroidViewViewOnClickListenerBannerClickReference = new BannerClickListener();
                    bannerListener = moreBannerAndroidViewViewOnClickListenerBannerClickReference;
                }
                moreBannerAndroidViewViewOnClickListenerBannerClick = moreBannerAndroidViewViewOnClickListenerBannerClickReference.setValue(moreModel);
                // read more::onMyShop
                MyShopClickListener moreMyShopAndroidViewViewOnClickListenerMyShopClickReference = myShopListener;
                if (moreMyShopAndroidViewViewOnClickListenerMyShopClickReference == null) {
                    moreMyShopAndroidViewViewOnClickListenerMyShopClickReference = new MyShopClickListener();
                    myShopListener = moreMyShopAndroidViewViewOnClickListenerMyShopClickReference;
                }
                moreMyShopAndroidViewViewOnClickListenerMyShopClick = moreMyShopAndroidViewViewOnClickListenerMyShopClickReference.setValue(moreModel);
                // read more::onCoupon
                CouponClickListener moreCouponAndroidViewViewOnClickListenerCouponClickReference = couponListener;
                if (moreCouponAndroidViewViewOnClickListenerCouponClickReference == null) {
                    moreCouponAndroidViewViewOnClickListenerCouponClickReference = new CouponClickListener();
                    couponListener = moreCouponAndroidViewViewOnClickListenerCouponClickReference;
                }
                moreCouponAndroidViewViewOnClickListenerCouponClick = moreCouponAndroidViewViewOnClickListenerCouponClickReference.setValue(moreModel);
                // read more::onQuick
                QuickClickListener moreQuickAndroidViewViewOnClickListenerQuickClickReference = quickListener;
                if (moreQuickAndroidViewViewOnClickListenerQuickClickReference == null) {
                    moreQuickAndroidViewViewOnClickListenerQuickClickReference = new QuickClickListener();
                    quickListener = moreQuickAndroidViewViewOnClickListenerQuickClickReference;
                }
                moreQuickAndroidViewViewOnClickListenerQuickClick = moreQuickAndroidViewViewOnClickListenerQuickClickReference.setValue(moreModel);
                // read more::onOrder
                OrderClickListener moreOrderAndroidViewViewOnClickListenerOrderClickReference = orderListener;
                if (moreOrderAndroidViewViewOnClickListenerOrderClickReference == null) {
                    moreOrderAndroidViewViewOnClickListenerOrderClickReference = new OrderClickListener();
                    orderListener = moreOrderAndroidViewViewOnClickListenerOrderClickReference;
                }
                moreOrderAndroidViewViewOnClickListenerOrderClick = moreOrderAndroidViewViewOnClickListenerOrderClickReference.setValue(moreModel);
                // read more::onUse
                UseClickListener moreUseAndroidViewViewOnClickListenerUseClickReference = useListener;
                if (moreUseAndroidViewViewOnClickListenerUseClickReference == null) {
                    moreUseAndroidViewViewOnClickListenerUseClickReference = new UseClickListener();
                    useListener = moreUseAndroidViewViewOnClickListenerUseClickReference;
                }
                moreUseAndroidViewViewOnClickListenerUseClick = moreUseAndroidViewViewOnClickListenerUseClickReference.setValue(moreModel);
                // read more::onAgree
                AgreeClickListener moreAgreeAndroidViewViewOnClickListenerAgreeClickReference = agreeListener;
                if (moreAgreeAndroidViewViewOnClickListenerAgreeClickReference == null) {
                    moreAgreeAndroidViewViewOnClickListenerAgreeClickReference = new AgreeClickListener();
                    agreeListener = moreAgreeAndroidViewViewOnClickListenerAgreeClickReference;
                }
                moreAgreeAndroidViewViewOnClickListenerAgreeClick = moreAgreeAndroidViewViewOnClickListenerAgreeClickReference.setValue(moreModel);
                // read more::onMyInfo
                MyInfoClickListener moreMyInfoAndroidViewViewOnClickListenerMyInfoClickReference = myInfoListener;
                if (moreMyInfoAndroidViewViewOnClickListenerMyInfoClickReference == null) {
                    moreMyInfoAndroidViewViewOnClickListenerMyInfoClickReference = new MyInfoClickListener();
                    myInfoListener = moreMyInfoAndroidViewViewOnClickListenerMyInfoClickReference;
                }
                moreMyInfoAndroidViewViewOnClickListenerMyInfoClick = moreMyInfoAndroidViewViewOnClickListenerMyInfoClickReference.setValue(moreModel);
                // read more::onPrivate
                PrivateClickListener morePrivateAndroidViewViewOnClickListenerPrivateClickReference = privateListener;
                if (morePrivateAndroidViewViewOnClickListenerPrivateClickReference == null) {
                    morePrivateAndroidViewViewOnClickListenerPrivateClickReference = new PrivateClickListener();
                    privateListener = morePrivateAndroidViewViewOnClickListenerPrivateClickReference;
                }
                morePrivateAndroidViewViewOnClickListenerPrivateClick = morePrivateAndroidViewViewOnClickListenerPrivateClickReference.setValue(moreModel);
                // read more::onFavor
                FavorClickListener moreFavorAndroidViewViewOnClickListenerFavorClickReference = favorListener;
                if (moreFavorAndroidViewViewOnClickListenerFavorClickReference == null) {
                    moreFavorAndroidViewViewOnClickListenerFavorClickReference = new FavorClickListener();
                    favorListener = moreFavorAndroidViewViewOnClickListenerFavorClickReference;
                }
                moreFavorAndroidViewViewOnClickListenerFavorClick = moreFavorAndroidViewViewOnClickListenerFavorClickReference.setValue(moreModel);
                // read more::onLookBook
                LookBookClickListener moreLookBookAndroidViewViewOnClickListenerLookBookClickReference = lookBookListener;
                if (moreLookBookAndroidViewViewOnClickListenerLookBookClickReference == null) {
                    moreLookBookAndroidViewViewOnClickListenerLookBookClickReference = new LookBookClickListener();
                    lookBookListener = moreLookBookAndroidViewViewOnClickListenerLookBookClickReference;
                }
                moreLookBookAndroidViewViewOnClickListenerLookBookClick = moreLookBookAndroidViewViewOnClickListenerLookBookClickReference.setValue(moreModel);
                // read more::onItem
                ItemClickListener moreItemAndroidViewViewOnClickListenerItemClickReference = itemListener;
                if (moreItemAndroidViewViewOnClickListenerItemClickReference == null) {
                    moreItemAndroidViewViewOnClickListenerItemClickReference = new ItemClickListener();
                    itemListener = moreItemAndroidViewViewOnClickListenerItemClickReference;
                }
                moreItemAndroidViewViewOnClickListenerItemClick = moreItemAndroidViewViewOnClickListenerItemClickReference.setValue(moreModel);
                // read more::onAdSta1
                AdClickListener moreAdAndroidViewViewOnClickListenerAdClickReference = adListener;
                if (moreAdAndroidViewViewOnClickListenerAdClickReference == null) {
                    moreAdAndroidViewViewOnClickListenerAdClickReference = new AdClickListener();
                    adListener = moreAdAndroidViewViewOnClickListenerAdClickReference;
                }
                moreAdAndroidViewViewOnClickListenerAdClick = moreAdAndroidViewViewOnClickListenerAdClickReference.setValue(moreModel);
                // read more::onShop
                ShopClickListener moreShopAndroidViewViewOnClickListenerShopClickReference = shopListener;
                if (moreShopAndroidViewViewOnClickListenerShopClickReference == null) {
                    moreShopAndroidViewViewOnClickListenerShopClickReference = new ShopClickListener();
                    shopListener = moreShopAndroidViewViewOnClickListenerShopClickReference;
                }
                moreShopAndroidViewViewOnClickListenerShopClick = moreShopAndroidViewViewOnClickListenerShopClickReference.setValue(moreModel);
            }
        }
        // Uses the same condition as above, so listeners are assigned on every pass that rebuilt
        // them. When the fragment was null, each container gets null and loses its click handler.
        if ((dirtyFlags & 0x3L) != 0) {
            this.companyLayout.setOnClickListener(moreCompanyAndroidViewViewOnClickListenerCompanyClick);
            this.agreeLayout.setOnClickListener(moreAgreeAndroidViewViewOnClickListenerAgreeClick);
            this.privateLayout.setOnClickListener(morePrivateAndroidViewViewOnClickListenerPrivateClick);
            this.adLayout.setOnClickListener(moreAdAndroidViewViewOnClickListenerAdClick);
            this.moreLayoutCoupon.setOnClickListener(moreCouponAndroidViewViewOnClickListenerCouponClick);
            this.moreLayoutFavor.setOnClickListener(moreFavorAndroidViewViewOnClickListenerFavorClick);
            // moreLayoutKakao receives the banner listener, so clicks on it reach onBanner.
            this.moreLayoutKakao.setOnClickListener(moreBannerAndroidViewViewOnClickListenerBannerClick);
            this.moreLayoutLog.setOnClickListener(moreLogAndroidViewViewOnClickListenerLogClick);
            // moreLayoutLook is wired to onLookBook.
            this.moreLayoutLook.setOnClickListener(moreLookBookAndroidViewViewOnClickListenerLookBookClick);
            this.moreLayoutMyinfo.setOnClickListener(moreMyInfoAndroidViewViewOnClickListenerMyInfoClick);
            this.moreLayoutMyshop.setOnClickListener(moreMyShopAndroidViewViewOnClickListenerMyShopClick);
            this.moreLayoutOrder.setOnClickListener(moreOrderAndroidViewViewOnClickListenerOrderClick);
            this.moreLayoutQuick.setOnClickListener(moreQuickAndroidViewViewOnClickListenerQuickClick);
            // The recent-item container calls onItem, and the recent-shop container on the next
            // line calls onShop.
            this.moreLayoutRecentItem.setOnClickListener(moreItemAndroidViewViewOnClickListenerItemClick);
            this.moreLayoutRecentShop.setOnClickListener(moreShopAndroidViewViewOnClickListenerShopClick);
            this.moreLayoutUse.setOnClickListener(moreUseAndroidViewViewOnClickListenerUseClick);
        }
    }
    // Listener Stub Implementations
    public static class CompanyClickListener implements android.view.View.OnClickListener{
        private MoreFragment value;
        public CompanyClickListener setValue(MoreFragment value) {
            this.value = value;
            // Returning null for a null fragment lets executeBindings pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is set whenever this listener is attached, because setValue and the attach
            // happen in the same pass and a null value yields no listener.
            this.value.onCompany(arg0);
        }
    }
    /**
     * Forwards clicks on moreLayoutLog to onLog; it is created once and only its fragment is
     * replaced.
     */
    public static class LogClickListener implements android.view.View.OnClickListener{
        private MoreFragment value;
        public LogClickListener setValue(MoreFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLog(arg0);
        }
    }
    /**
     * Forwards clicks on moreLayoutKakao to onBanner.
     */
    public static class BannerClickListener implements android.view.View.OnClickListener{
        private MoreFragment value;
        public BannerClickListener setValue(MoreFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBanner(arg0);
        }
    }
    /**
     * Forwards clicks on moreLayoutMyshop to onMyShop.
     */
    public static class MyShopClickListener implements android.view.View.OnClickListener{
        private MoreFragment value;
        public MyShopClickListener setValue(MoreFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMyShop(arg0);
        }
    }
    /**
     * Forwards clicks on moreLayoutCoupon to onCoupon.
     */
    public static class CouponClickListener implements android.view.View.OnClickListener{
        private MoreFragment value;
        public CouponClickListener setValue(MoreFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCoupon(arg0);
        }
    }
    /**
     * Forwards clicks on moreLayoutQuick to onQuick.
     */
    public static class QuickClickListener implements android.view.View.OnClickListener{
        private MoreFragment value;
        public QuickClickListener setValue(MoreFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onQuick(arg0);
        }
    }
    /**
     * Forwards clicks on moreLayoutOrder to onOrder.
     */
    public static class OrderClickListener implements android.view.View.OnClickListener{
        private MoreFragment value;
        public OrderClickListener setValue(MoreFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOrder(arg0);
        }
    }
    /**
     * Forwards clicks on moreLayoutUse to onUse.
     */
    public static class UseClickListener implements android.view.View.OnClickListener{
        private MoreFragment value;
        public UseClickListener setValue(MoreFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onUse(arg0);
        }
    }
    /**
     * Forwards clicks on the private agreeLayout to onAgree.
     */
    public static class AgreeClickListener implements android.view.View.OnClickListener{
        private MoreFragment value;
        public AgreeClickListener setValue(MoreFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAgree(arg0);
        }
    }
    /**
     * Forwards clicks on moreLayoutMyinfo to onMyInfo.
     */
    public static class MyInfoClickListener implements android.view.View.OnClickListener{
        private MoreFragment value;
        public MyInfoClickListener setValue(MoreFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMyInfo(arg0);
        }
    }
    /**
     * Forwards clicks on the private privateLayout to onPrivate.
     */
    public static class PrivateClickListener implements android.view.View.OnClickListener{
        private MoreFragment value;
        public PrivateClickListener setValue(MoreFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPrivate(arg0);
        }
    }
    /**
     * Forwards clicks on moreLayoutFavor to onFavor.
     */
    public static class FavorClickListener implements android.view.View.OnClickListener{
        private MoreFragment value;
        public FavorClickListener setValue(MoreFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFavor(arg0);
        }
    }
    /**
     * Forwards clicks on moreLayoutLook to onLookBook.
     */
    public static class LookBookClickListener implements android.view.View.OnClickListener{
        private MoreFragment value;
        public LookBookClickListener setValue(MoreFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLookBook(arg0);
        }
    }
    /**
     * Forwards clicks on moreLayoutRecentItem to onItem.
     */
    public static class ItemClickListener implements android.view.View.OnClickListener{
        private MoreFragment value;
        public ItemClickListener setValue(MoreFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onItem(arg0);
        }
    }
    /**
     * Forwards clicks on the private adLayout to onAdSta1.
     */
    public static class AdClickListener implements android.view.View.OnClickListener{
        private MoreFragment value;
        public AdClickListener setValue(MoreFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAdSta1(arg0);
        }
    }
    /**
     * Forwards clicks on moreLayoutRecentShop to onShop.
     */
    public static class ShopClickListener implements android.view.View.OnClickListener{
        private MoreFragment value;
        public ShopClickListener setValue(MoreFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // A click that comes after setMore(null) but before the next pass still reaches the
            // previous fragment, because value and the view's listener change together only in
            // executeBindings.
            this.value.onShop(arg0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): more
        flag 1 (0x2L): null
    flag mapping end*/
}
