/*
 * Renders COUPON entries into coupon_list rows: a circular shop icon loaded by Glide, the shop
 * name, a discount line and a condition-plus-expiry line. The delMode flag, set through onDel,
 * decides for each row whether the delete icon or a blank spacer shows. The delete icon is
 * registered as a child click target so the host receives its taps.
 */
package com.renvario.front.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvario.front.R;
import com.renvario.front.api.ApiUrls;
import com.renvario.front.model.COUPON;
import com.renvario.front.utils.CommonUtils;
import com.renvario.front.utils.Constants;
import com.renvario.front.utils.GlideApp;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter {

    Context context;
    /**
     * Read during each bind, so a change made through onDel shows only on rows bound afterwards,
     * and the caller must trigger a rebind for it to appear.
     */
    boolean delMode;
    List<COUPON> coupons;

    @Override
    protected void convert(BaseViewHolder helper, Object object) {
        bindCoupon(helper, (COUPON)object);
    }

    public CouponAdapter(Context context, List<COUPON> couponlists){
        super(R.layout.coupon_list, couponlists);
        this.context = context;
        this.coupons = couponlists;
    }

    protected void bindCoupon(BaseViewHolder helper, COUPON coupon){
        ImageView imgProfile = helper.getView(R.id.coupon_list_img_profile);

        // With a null icon path no load starts, so a recycled row keeps the image it last showed.
        // A path not starting with "http" (a test https also passes) is treated as relative and
        // gets ApiUrls.STA1_IMG prepended.
        if(coupon.getMobIconPath() != null){
            String url = coupon.getMobIconPath();
            if(!coupon.getMobIconPath().startsWith("http")){
                url = ApiUrls.STA1_IMG+url;
            }
            GlideApp.with(context).load(url).circleCrop().into(imgProfile);
        }

        helper.setGone(R.id.coupon_list_img_del, delMode);
        helper.setGone(R.id.coupon_list_img_blank, !delMode);
        helper.setText(R.id.coupon_list_tv_name, coupon.getShopName());

        // getDcType must be non-null. A type equal to Constants.DC_TYPE puts the discount value in
        // the {PERCENT} slot of coupon11; any other type puts it in the {WON} slot of coupon12.
        if(coupon.getDcType().equals(Constants.DC_TYPE)){
            helper.setText(R.id.coupon_list_tv_count, context.getString(R.string.coupon11).replace("{PERCENT}", String.valueOf(coupon.getDcValue())));
        }else{
            helper.setText(R.id.coupon_list_tv_count, context.getString(R.string.coupon12).replace("{WON}", String.valueOf(coupon.getDcValue())));
        }

        String expiry = "";

        // A null expiry shows the coupon13 text in place of a date. Otherwise the expiry's string
        // form must parse as a long, or Long.parseLong throws NumberFormatException.
        if(coupon.getExpiryDate() == null){
            expiry = context.getString(R.string.coupon13);
        }else{
            expiry = CommonUtils.longtotime(Long.parseLong(coupon.getExpiryDate().toString()), "yy/MM/dd");
        }

        helper.setText(R.id.coupon_list_tv_des, coupon.getUseCondition()+", "+expiry+" "+context.getString(R.string.coupon14));
        helper.addOnClickListener(R.id.coupon_list_img_del);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    public void onDel(boolean isDel){
        this.delMode = isDel;
    }
    public boolean isDel(){
        return delMode;
    }


}
