/*
 * Binds shop and brand search results into rows with a circular profile image, a name, a
 * description and a follow button. A full bind runs convert then bindShop, where brand rows and
 * shop rows differ in image source, name field and coupon marker. Follow button taps go to the
 * child-click callback and profile long presses to the child long-click callback. Payload notifies
 * 10 and 11 swap only the follow icon.
 */
package com.renvario.front.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvario.front.R;
import com.renvario.front.api.ApiUrls;
import com.renvario.front.model.SHOP_LIST;
import com.renvario.front.utils.CommonUtils;
import com.renvario.front.utils.GlideApp;

import java.util.List;

public class SearchShopListAdapter extends BaseQuickAdapter<SHOP_LIST, BaseViewHolder> {
    Context context;

    @Override
    protected void convert(BaseViewHolder helper, SHOP_LIST item) {
        bindShop(helper, item);
    }

    public SearchShopListAdapter(Context context, List<SHOP_LIST> data) {
        super(R.layout.search_result_shoplist, data);
        this.context = context;
    }

    protected void bindShop(BaseViewHolder helper, SHOP_LIST item) {
        try {
            ImageView profileThumb = helper.getView(R.id.search_result_shop_list_img_profile);

            // The follow icon is set on every bind, so a recycled row never keeps the icon of its
            // previous item.
            if (item.isFollow()) {
                helper.setImageResource(R.id.search_result_shop_list_btn_follow, R.drawable.icon_shop_fav_on_m);
            } else {
                helper.setImageResource(R.id.search_result_shop_list_btn_follow, R.drawable.icon_shop_fav_off_m);
            }


            // A positive brand sequence marks a brand row, which gets no coupon marker, the brand
            // image pair and the brand name; any other value is a shop row.
            if(item.getBrandSeq()>0){
                helper.setGone(R.id.search_result_shop_list_img_coupon, false);
                String feedPathItem = CommonUtils.getImagePath(context, item.getImgPath1(), item .getImgPath3());
                if (feedPathItem != null) {
                    if (!feedPathItem.startsWith("http")) {
                        feedPathItem = ApiUrls.STA1_IMG + feedPathItem;
                    }
                    GlideApp.with(context).load(feedPathItem).circleCrop().into(profileThumb);
                } else {
                    // Clearing the view when no path is found keeps a recycled row from showing
                    // the previous item's picture.
                    GlideApp.with(context).clear(profileThumb);
                }
                helper.setText(R.id.search_result_shop_list_tv_name, item.getBrandName());
            }else{

                String mobichPath = item.getMobIconPath();
                if (mobichPath != null) {
                    if (!mobichPath.startsWith("http")) {
                        mobichPath = ApiUrls.STA1_IMG + mobichPath;
                    }

                    GlideApp.with(context).load(mobichPath).circleCrop().into(profileThumb);
                }

                // couponYn is read before the dcType check and may be null. The
                // coupon shows only for "Y" with a non-null dcType.
                if ("Y".equals(item.getCouponYn()) && item.getDcType() != null) {
                    helper.setGone(R.id.search_result_shop_list_img_coupon, true);
                } else {
                    helper.setGone(R.id.search_result_shop_list_img_coupon, false);

                }
                helper.setText(R.id.search_result_shop_list_tv_name, item.getShopName());
            }
            // The description joins age names and category names with a comma, e.g. "20s" and
            // "Casual" give "20s,Casual".
            helper.setText(R.id.search_result_shop_list_tv_des, item.getAgeNames()+","+ item.getCateNames());

            helper.addOnClickListener(R.id.search_result_shop_list_btn_follow);
            helper.addOnLongClickListener(R.id.search_result_shop_list_img_profile);


        } catch (Exception e) {
            // Any exception during binding is printed, and the fields set before it stay on the
            // row.
            e.printStackTrace();
        }

    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int positions, @NonNull List<Object> payloads) {
        if (payloads.size() == 0) {
            super.onBindViewHolder(holder, positions, payloads);
        } else {
            // 부분 업데이트
            if ((Integer) payloads.get(0) == 10) {

                holder.setImageResource(R.id.search_result_shop_list_btn_follow, R.drawable.icon_shop_fav_on_m);
            } else if ((Integer) payloads.get(0) == 11) {

                holder.setImageResource(R.id.search_result_shop_list_btn_follow, R.drawable.icon_shop_fav_off_m);
            }

        }
    }
}
