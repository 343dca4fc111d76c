/*
 * Renders ITEM_ALL products into item_list rows with an image, a new badge, the name, a shop or
 * brand label, prices and a favorite heart. The heart is registered as a child click target. A
 * later favorite change can be pushed as an Integer payload that swaps only the heart icon without
 * a full rebind. useShopNameOnly, fixed at construction, forces the shop name in place of the
 * brand name.
 */
package com.renvario.front.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvario.front.R;
import com.renvario.front.model.ITEM_ALL;
import com.renvario.front.utils.CommonUtils;

import java.util.List;

public class ItemAllAdapter extends BaseQuickAdapter{

    Context context;
    boolean useShopNameOnly;

    @Override
    protected void convert(BaseViewHolder helper, Object object) {
        bindItem(helper, (ITEM_ALL)object);
    }

    public ItemAllAdapter(Context context, List<ITEM_ALL> dataLists, boolean useShopNameOnly){
        super(R.layout.item_list, dataLists);
        this.context = context;
        this.useShopNameOnly = useShopNameOnly;
    }

    protected void bindItem(BaseViewHolder helper, ITEM_ALL itemAll){

        int position = helper.getAdapterPosition();

        // A holder without an adapter position (-1, RecyclerView.NO_POSITION) is left untouched
        // and keeps whatever it showed before.
        if(position != -1){
            ImageView imgItem = helper.getView(R.id.item_recommend_img_item);
            ImageView imgError = helper.getView(R.id.item_recommend_img_error);
            // Rows are recycled, so the error image is hidden again before setMemoryImage receives
            // both views and both image paths.
            imgError.setVisibility(View.GONE);

            CommonUtils.setMemoryImage(context, imgItem, imgError, itemAll.getWebImgPath(), itemAll.getMobImgPath());

            RelativeLayout mLayoutImg = helper.getView(R.id.item_recommend_layout_img);
            ViewGroup.LayoutParams layoutImg = mLayoutImg.getLayoutParams();
            // The image block height is half the item's image height passed through getHeight; for
            // example, 800 is passed as 400.
            layoutImg.height = CommonUtils.getHeight(context, itemAll.getImgHeight() / 2);

            if(itemAll.isFavor()){
                helper.setImageResource(R.id.item_recommend_img_favor, R.drawable.icon_heart_s_on);
            }else{
                helper.setImageResource(R.id.item_recommend_img_favor, R.drawable.icon_heart_s_off);
            }

            if(itemAll.isNew()){
                helper.setGone(R.id.item_recommend_layout_noti, true);
                helper.setText(R.id.item_recommend_tv_noti, "N");
            }else{
                helper.setGone(R.id.item_recommend_layout_noti, false);
            }

            TextView tvProd = helper.getView(R.id.item_recommend_tv_prod);
            tvProd.setText(itemAll.getProdName());
            // A line count of exactly 1 caps the name at one line; any other value allows two.
            if(itemAll.getLineCount() == 1){
                tvProd.setMaxLines(1);
            }else{
                tvProd.setMaxLines(2);
            }

            // When the flag is off, a positive brand sequence shows the brand name and anything
            // else shows the shop name.
            if(useShopNameOnly){
                helper.setText(R.id.item_recommend_tv_shop, CommonUtils.getShopNameSub(itemAll.getShopName()));
            }else{
                if(itemAll.getBrandSeq() > 0){
                    helper.setText(R.id.item_recommend_tv_shop, CommonUtils.getShopNameSub(itemAll.getBrandName()));
                }else{
                    helper.setText(R.id.item_recommend_tv_shop, CommonUtils.getShopNameSub(itemAll.getShopName()));
                }
            }

            // Equal prices hide the original-price block. Otherwise the rate is truncated to int,
            // so 30.9 shows as 30 in coupon11's {PERCENT} slot.
            if(itemAll.getDcPrice() == itemAll.getPrice()){
                helper.setGone(R.id.item_recommend_layout_real_price, false);
            }else{
                helper.setText(R.id.item_recommend_tv_percent, context.getString(R.string.coupon11).replace("{PERCENT}", String.valueOf((int)itemAll.getDcRate())));
                helper.setGone(R.id.item_recommend_layout_real_price, true);
            }
            helper.setText(R.id.item_recommend_tv_price, CommonUtils.getMoney(itemAll.getDcPrice()));
            helper.setText(R.id.item_recommend_tv_real_price, CommonUtils.getMoney(itemAll.getPrice()));

            helper.addOnClickListener(R.id.item_recommend_img_favor);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List payloads) {
        // Null or empty payloads mean a full bind. Otherwise the first payload must be an Integer:
        // 12 turns the heart on, any other value turns it off, and nothing else in the row
        // changes.
        if(payloads == null || payloads.isEmpty()){
            super.onBindViewHolder(holder, position, payloads);
        }else{
            int type = (int)payloads.get(0);
            if(type == 12){
                holder.setImageResource(R.id.item_recommend_img_favor, R.drawable.icon_heart_s_on);
            }else{
                holder.setImageResource(R.id.item_recommend_img_favor, R.drawable.icon_heart_s_off);
            }
        }
    }
}
