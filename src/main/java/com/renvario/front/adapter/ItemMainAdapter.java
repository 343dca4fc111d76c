/*
 * Binds ITEM_RECOMMEND product cards into the item_list layout. A full bind casts each item in
 * convert and hands it to bindRecommend, which sets the image height, picture, shop or brand name,
 * discount label, heart, name and prices. onBindViewHolder handles partial updates by swapping
 * only the heart icon, without reloading the picture or text. The heart is registered as a child
 * click target, so the adapter's owner receives heart taps.
 */
package com.renvario.front.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvario.front.R;
import com.renvario.front.model.ITEM_RECOMMEND;
import com.renvario.front.utils.CommonUtils;

import java.util.List;

public class ItemMainAdapter extends BaseQuickAdapter{

    /**
     * Fallback container height for items whose stored image height is 0. It is assigned unchanged
     * to LayoutParams.height, which Android reads as pixels.
     */
    int defaultImgHeight = 0;
    Context context;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every list entry must be an ITEM_RECOMMEND, or this cast throws.
        bindRecommend(helper, (ITEM_RECOMMEND) item);
    }

    public ItemMainAdapter(Context context, List<ITEM_RECOMMEND> list, int dpHeightInt){
        super(R.layout.item_list, list);
        this.context = context;
        this.defaultImgHeight = dpHeightInt;
    }

    protected void bindRecommend(BaseViewHolder helper, ITEM_RECOMMEND item) {

        //height
        RelativeLayout rlImg = helper.getView(R.id.item_recommend_layout_img);
        TextView tvProd = helper.getView(R.id.item_recommend_tv_prod);
        // A stored height of 0 selects the default. Otherwise half the stored height goes through
        // CommonUtils.getHeight, using integer division, so 301 gives 150.
        if(item.getImgHeight() == 0){
            rlImg.getLayoutParams().height = defaultImgHeight;
        } else {
            rlImg.getLayoutParams().height = CommonUtils.getHeight(context, (item.getImgHeight()/2));
        }

        //img
        ImageView showImage = helper.getView(R.id.item_recommend_img_item);
        ImageView errorImage = helper.getView(R.id.item_recommend_img_error);
        errorImage.setVisibility(View.GONE);
        // Rows with a positive brand sequence show the brand name, and all others the shop name.
        helper.setText(R.id.item_recommend_tv_shop, item.getBrandSeq() > 0 ? CommonUtils.getShopNameSub(item.getBrandName()) :CommonUtils.getShopNameSub(item.getShopName()));

        //percent
        if(item.getDcPrice() == item.getPrice()){
            helper.setGone(R.id.item_recommend_layout_real_price, false);
        } else {
            String couponName = context.getString(R.string.coupon11);
            couponName = couponName.replace("{PERCENT}", String.valueOf((int) item.getDcRate()));
            helper.setText(R.id.item_recommend_tv_percent, couponName);
            helper.setGone(R.id.item_recommend_layout_real_price, true);
        }
        
        if(item.isFavor()){
            helper.setImageResource(R.id.item_recommend_img_favor, R.drawable.icon_heart_s_on);
        } else {
            helper.setImageResource(R.id.item_recommend_img_favor, R.drawable.icon_heart_s_off);
        }
        CommonUtils.setMemoryImage(context, showImage, errorImage, item.getWebImgPath(), item.getMobImgPath());
        helper.setText(R.id.item_recommend_tv_prod, item.getProdName());
        helper.setText(R.id.item_recommend_tv_real_price, CommonUtils.getMoney(item.getPrice()));
        // A line count of 1 limits the name to one line, and any other value, including 0, allows
        // two.
        if(item.getLineCount() == 1){
            tvProd.setMaxLines(1);
        } else {
            tvProd.setMaxLines(2);
        }
        helper.setText(R.id.item_recommend_tv_price, CommonUtils.getMoney(item.getDcPrice()));
        helper.addOnClickListener(R.id.item_recommend_img_favor);

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List payloads) {
        // An empty payload list runs a full bind through super, which ends in convert. Otherwise
        // only the first payload is read and it must be an Integer: 12 shows the filled heart, and
        // any other value the empty one.
        if(payloads.size() == 0){
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // partial update: the payload carries the new favorite state
            if(((int) payloads.get(0)) == 12) {
                holder.setImageResource(R.id.item_recommend_img_favor, R.drawable.icon_heart_s_on);
            } else {
                holder.setImageResource(R.id.item_recommend_img_favor, R.drawable.icon_heart_s_off);
            }
        }
    }
}
