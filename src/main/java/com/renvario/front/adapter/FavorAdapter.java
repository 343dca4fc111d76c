/*
 * Renders favorited ITEM_ALL products into item_list rows with an image, badges, the name, a shop
 * or brand label and prices, and supports a delete mode. On a full bind, the delMode flag set
 * through setDel decides whether the delete check and delete icons show for favored items. For
 * quick toggling, onBindViewHolder also accepts an Integer payload that flips only those two icons
 * and skips the full bind.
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

public class FavorAdapter extends BaseQuickAdapter {

    Context context;
    boolean delMode;

    @Override
    protected void convert(BaseViewHolder helper, Object object) {
        bindItem(helper, (ITEM_ALL)object);
    }

    public FavorAdapter(Context context, List<ITEM_ALL> itemAlls){
        super(R.layout.item_list, itemAlls);
        this.context = context;
    }

    protected void bindItem(BaseViewHolder helper, ITEM_ALL itemAll){

        ImageView imgItem = helper.getView(R.id.item_recommend_img_item);
        ImageView imgError = helper.getView(R.id.item_recommend_img_error);
        // Rows are recycled, so the error image is hidden again before setMemoryImage receives
        // both views and both image paths.
        imgError.setVisibility(View.GONE);

        CommonUtils.setMemoryImage(context, imgItem, imgError, itemAll.getWebImgPath(), itemAll.getMobImgPath());

        RelativeLayout mLayoutImg = helper.getView(R.id.item_recommend_layout_img);
        ViewGroup.LayoutParams layoutImg = mLayoutImg.getLayoutParams();
        // The image block height is half the item's image height passed through
        // CommonUtils.getHeight; for example, 600 is passed as 300.
        layoutImg.height = CommonUtils.getHeight(context, itemAll.getImgHeight() / 2);

        if(itemAll.isNew()){
            helper.setGone(R.id.item_recommend_layout_noti, true);
            helper.setText(R.id.item_recommend_tv_noti, "N");
        }else{
            helper.setGone(R.id.item_recommend_layout_noti, false);
        }

        if(itemAll.isSateCode()){
            helper.setGone(R.id.item_recommend_layout_soldout, true);
            helper.setGone(R.id.item_recommend_tv_soldout, true);
        }else{
            helper.setGone(R.id.item_recommend_layout_soldout, false);
            helper.setGone(R.id.item_recommend_tv_soldout, false);
        }

        // The heart icon never shows in these rows.
        helper.setGone(R.id.item_recommend_img_favor, false);
        TextView tvProd = helper.getView(R.id.item_recommend_tv_prod);
        tvProd.setText(itemAll.getProdName());
        // Any line count other than exactly 1, including 0, allows two lines.
        if(itemAll.getLineCount() == 1){
            tvProd.setMaxLines(1);
        }else{
            tvProd.setMaxLines(2);
        }

        // The delete icons appear only when delete mode is on and the item is still favored. Every
        // other combination hides them, which also clears state left on a recycled row.
        if(delMode){
            if(itemAll.isFavor()){
                helper.setGone(R.id.item_recommend_img_delcheck, true);
                helper.setGone(R.id.item_recommend_img_del, true);
            }else{
                helper.setGone(R.id.item_recommend_img_delcheck, false);
                helper.setGone(R.id.item_recommend_img_del, false);
            }
        }else{
            helper.setGone(R.id.item_recommend_img_delcheck, false);
            helper.setGone(R.id.item_recommend_img_del, false);
        }

        // Equal prices hide the original-price block. Otherwise the rate is truncated to int and
        // placed in coupon11's {PERCENT} slot (15.7 becomes "15"), and the block is shown.
        if(itemAll.getDcPrice() == itemAll.getPrice()){
            helper.setGone(R.id.item_recommend_layout_real_price, false);
        }else{
            helper.setText(R.id.item_recommend_tv_percent, context.getString(R.string.coupon11).replace("{PERCENT}", String.valueOf((int)itemAll.getDcRate())));
            helper.setGone(R.id.item_recommend_layout_real_price, true);
        }
        helper.setText(R.id.item_recommend_tv_price, CommonUtils.getMoney(itemAll.getDcPrice()));
        helper.setText(R.id.item_recommend_tv_real_price, CommonUtils.getMoney(itemAll.getPrice()));

        // A positive brand sequence shows the brand name; zero or a negative value falls back to
        // the shop name.
        if(itemAll.getBrandSeq() > 0){
            helper.setText(R.id.item_recommend_tv_shop, CommonUtils.getShopNameSub(itemAll.getBrandName()));
        }else{
            helper.setText(R.id.item_recommend_tv_shop, CommonUtils.getShopNameSub(itemAll.getShopName()));
        }

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List payloads) {
        // An empty payload list does a full bind through the base class. Otherwise the first
        // payload must be an Integer. A value of 12 makes both delete icons visible; any other
        // value makes them invisible (they keep their space rather than going GONE). The rest of
        // the row is left as it was.
        if(payloads.size() == 0){
            super.onBindViewHolder(holder, position, payloads);
        }else{
            int type = (int)payloads.get(0);
            if(type == 12) {
                holder.setVisible(R.id.item_recommend_img_delcheck, true);
                holder.setVisible(R.id.item_recommend_img_del, true);
            }else{
                holder.setVisible(R.id.item_recommend_img_delcheck, false);
                holder.setVisible(R.id.item_recommend_img_del, false);
            }
        }
    }

    public void setDel(boolean mode){
        delMode = mode;
    }
    public boolean getDel(){
        return delMode;
    }

}
