/*
 * Binds LOOK_DETAIL_LIST.ProdListBean products into the same item_list card layout used for
 * recommended items, adding a sold-out overlay. convert casts each entry and passes it to
 * bindProduct, which sets the image height, picture, sold-out state, heart, discount label,
 * one-line name, shop name and prices. onBindViewHolder turns payload updates into a heart-icon
 * swap only, leaving the rest of the card untouched.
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
import com.renvario.front.model.LOOK_DETAIL_LIST;
import com.renvario.front.utils.CommonUtils;

import java.util.List;

public class LookDetailAdapter extends BaseQuickAdapter{

    /**
     * Fallback height applied to LayoutParams.height, in pixels, when a product's image height is
     * 0.
     */
    int defaultImgHeight = 0;
    Context context;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Entries must be ProdListBean instances, or the cast throws.
        bindProduct(helper, (LOOK_DETAIL_LIST.ProdListBean) item);
    }

    public LookDetailAdapter(Context context, List<LOOK_DETAIL_LIST.ProdListBean> list, int dpHeightInt){
        super(R.layout.item_list, list);
        this.context = context;
        this.defaultImgHeight = dpHeightInt;
    }

    protected void bindProduct(BaseViewHolder helper, LOOK_DETAIL_LIST.ProdListBean item) {

        //height
        RelativeLayout rlImg = helper.getView(R.id.item_recommend_layout_img);
        // A height of 0 falls back to the default. Otherwise half the stored height, with integer
        // division (e.g. 500 gives 250), is passed to CommonUtils.getHeight.
        if(item.getImgHeight() == 0){
            rlImg.getLayoutParams().height = defaultImgHeight;
        } else {
            rlImg.getLayoutParams().height = CommonUtils.getHeight(context, (item.getImgHeight()/2));
        }

        //img
        ImageView showImage = helper.getView(R.id.item_recommend_img_item);
        ImageView errorImage = helper.getView(R.id.item_recommend_img_error);
        // The error image starts hidden on every bind, so a recycled card does not keep a previous
        // row's error state before setMemoryImage runs.
        errorImage.setVisibility(View.GONE);
        CommonUtils.setMemoryImage(context, showImage, errorImage, item.getWebImgPath(), item.getMobImgPath());

        //soldout
        if(item.getStateCode().equals("S")){
            helper.setGone(R.id.item_recommend_layout_soldout, true);
            helper.setGone(R.id.item_recommend_tv_soldout, true);
        } else {
            helper.setGone(R.id.item_recommend_layout_soldout, false);
            helper.setGone(R.id.item_recommend_tv_soldout, false);
        }
        if(item.isFavor()){
            helper.setImageResource(R.id.item_recommend_img_favor, R.drawable.icon_heart_s_on);
        } else {
            helper.setImageResource(R.id.item_recommend_img_favor, R.drawable.icon_heart_s_off);
        }
        //percent
        if(item.getDcPrice() == item.getPrice()){
            helper.setGone(R.id.item_recommend_layout_real_price, false);
        } else {
            String couponName = context.getString(R.string.coupon11);
            couponName = couponName.replace("{PERCENT}", String.valueOf((int) item.getDcRate()));
            helper.setText(R.id.item_recommend_tv_percent, couponName);
            helper.setGone(R.id.item_recommend_layout_real_price, true);
        }

        TextView tvProd = helper.getView(R.id.item_recommend_tv_prod);
        tvProd.setText(item.getProdName());
        // Unlike recommended items, detail products always show the name on a single line.
        tvProd.setMaxLines(1);

        helper.setText(R.id.item_recommend_tv_shop, item.getShopName());
        helper.setText(R.id.item_recommend_tv_price, CommonUtils.getMoney(item.getDcPrice()));
        helper.setText(R.id.item_recommend_tv_real_price, CommonUtils.getMoney(item.getPrice()));
        helper.addOnClickListener(R.id.item_recommend_img_favor);

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List payloads) {
        // With no payload the whole card rebinds through super. Otherwise the first payload, which
        // must be an Integer, picks the filled heart for 12 and the empty heart for any other
        // value.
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
