/*
 * Binds SHOP_CLICK entries into recently_shop_list rows for recently visited shops. Each row shows
 * a follow button, a round avatar, a name, age and category text and, for non-brand shops only, a
 * coupon badge. The follow button is a child click target, and payload updates swap only its icon.
 * The whole bind runs inside a catch-all, so a failing row logs a stack trace instead of crashing
 * the list.
 */
package com.renvario.front.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvario.front.R;
import com.renvario.front.api.ApiUrls;
import com.renvario.front.model.SHOP_CLICK;
import com.renvario.front.utils.CommonUtils;
import com.renvario.front.utils.GlideApp;

import java.util.List;

public class RecentlyShopAdapter extends BaseQuickAdapter {

    Context context;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindRecentShop(helper, (SHOP_CLICK) item);
    }

    public RecentlyShopAdapter(Context context, List<SHOP_CLICK> list){
        super(R.layout.recently_shop_list, list);
        this.context = context;
    }

    protected void bindRecentShop(BaseViewHolder helper, final SHOP_CLICK item) {

        // Any exception stops binding at that point and is only printed, so a row can be left
        // partly filled with views from its previous use.
        try {

            final ImageView showImage = helper.getView(R.id.recently_shop_list_img_profile);
            if(item.isFollow()){
                helper.setImageResource(R.id.recently_shop_list_btn_follow, R.drawable.icon_shop_add_on);
            } else {
                helper.setImageResource(R.id.recently_shop_list_btn_follow, R.drawable.icon_shop_add_off);
            }

            // Brand rows resolve their avatar through the four-argument CommonUtils.getImagePath,
            // which also takes the kind code, and always hide the coupon badge.
            if (item.getBrandSeq() > 0) {
                String path = CommonUtils.getImagePath(context, item.getImgPath1(), item.getImgPath3(), item.getKindCode());
                if (path != null) {
                    String imagePath;
                    if (path.startsWith("http")) {
                        imagePath = path;
                    } else {
                        imagePath = ApiUrls.STA1_IMG + path;
                    }
                    GlideApp.with(context).load(imagePath).circleCrop().into(showImage);
                }

                helper.setText(R.id.recently_shop_list_tv_name, item.getBrandName());
                helper.setGone(R.id.recently_shop_list_img_coupon, false);
            } else {
                // Shop rows use the mobile icon. Relative paths get ApiUrls.STA1_IMG in front, and
                // null skips loading.
                String path = item.getMobIconPath();
                if (path != null) {
                    String imagePath;
                    if (path.startsWith("http")) {
                        imagePath = path;
                    } else {
                        imagePath = ApiUrls.STA1_IMG + path;
                    }
                    GlideApp.with(context).load(imagePath).circleCrop().into(showImage);
                }
                // The badge needs both couponYn "Y" and a non-null discount type. Comparing from
                // the literal side keeps a null couponYn from throwing.
                if("Y".equals(item.getCouponYn()) && item.getDcType() != null){
                    helper.setGone(R.id.recently_shop_list_img_coupon, true);
                } else {
                    helper.setGone(R.id.recently_shop_list_img_coupon, false);
                }

                helper.setText(R.id.recently_shop_list_tv_name, item.getShopName());
            }
            helper.setText(R.id.recently_shop_list_tv_des, item.getAgeNames() + "," + item.getCateNames());


            helper.addOnClickListener(R.id.recently_shop_list_btn_follow);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List payloads) {
        // An empty payload list rebinds fully. Otherwise the first payload must be an Integer: 10
        // shows the followed icon, and any other value the unfollowed one.
        if(payloads.size() == 0){
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // partial update: the payload carries the new follow state
            if(((int) payloads.get(0)) == 10) {
                holder.setImageResource(R.id.recently_shop_list_btn_follow, R.drawable.icon_shop_add_on);
            } else {
                holder.setImageResource(R.id.recently_shop_list_btn_follow, R.drawable.icon_shop_add_off);
            }
        }
    }

}
