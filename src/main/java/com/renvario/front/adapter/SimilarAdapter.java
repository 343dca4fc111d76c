/*
 * Binds ITEM_ALL products into item_list rows showing image, shop name, discount, favorite heart
 * and product name. convert passes each item to bindItem for a full bind, while the payload-aware
 * onBindViewHolder only updates the heart icon. Images and their error overlay are handled by
 * CommonUtils.setMemoryImage, and prices are formatted with CommonUtils.getMoney.
 */
package com.renvario.front.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvario.front.R;
import com.renvario.front.model.ITEM_ALL;
import com.renvario.front.utils.CommonUtils;

import java.util.List;

public class SimilarAdapter extends BaseQuickAdapter {

    Context context;
    /**
     * samePrice and multiLine are overwritten on each bind, so they describe only the most
     * recently bound item.
     */
    boolean samePrice;
    boolean multiLine;

    public SimilarAdapter(Context context, List<ITEM_ALL> data) {
        super(R.layout.item_list, data);
        this.context = context;
        samePrice = false;
        multiLine = false;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object object) {
        ITEM_ALL item = (ITEM_ALL) object;
        bindItem(baseViewHolder, item);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        // Sends payload-carrying binds to the BaseViewHolder overload below, which handles the
        // heart-only update.
        onBindViewHolder((BaseViewHolder) holder, position, payloads);
    }

    protected void bindItem(BaseViewHolder baseViewHolder, ITEM_ALL item) {
        try {
            ImageView img_item = baseViewHolder.getView(R.id.item_recommend_img_item);
            final ImageView img_error = baseViewHolder.getView(R.id.item_recommend_img_error);
            // The error overlay is hidden before the image call so a recycled row does not keep it
            // from an earlier item.
            img_error.setVisibility(View.GONE);
            CommonUtils.setMemoryImage(context, img_item, img_error, item.getWebImgPath(), item.getMobImgPath());

            RelativeLayout layout_img = baseViewHolder.getView(R.id.item_recommend_layout_img);
            // The image box height comes from CommonUtils.getHeight applied to half of the item's
            // image height.
            layout_img.getLayoutParams().height = CommonUtils.getHeight(context, item.getImgHeight() / 2);

            // Only the row at adapter position 1 shows the similar layout; every other row hides
            // it.
            if (baseViewHolder.getAdapterPosition() == 1) {
                baseViewHolder.setGone(R.id.item_recommend_layout_similar, true);
            } else {
                baseViewHolder.setGone(R.id.item_recommend_layout_similar, false);
            }

            // New items show the notice layout with the letter N; others hide it.
            if (item.isNew()) {
                baseViewHolder.setGone(R.id.item_recommend_layout_noti, true);
                baseViewHolder.setText(R.id.item_recommend_tv_noti, "N");
            } else {
                baseViewHolder.setGone(R.id.item_recommend_layout_noti, false);
            }

            baseViewHolder.setText(R.id.item_recommend_tv_shop, CommonUtils.getShopNameSub(CommonUtils.getShopName(item.getShopName(), item.getBrandName())));

            // Equal discount and list prices hide the original-price block. Otherwise the coupon11
            // text gets {PERCENT} replaced by the discount rate cast to int, so a rate of 23.7
            // shows as 23.
            if (item.getDcPrice() == item.getPrice()) {
                baseViewHolder.setGone(R.id.item_recommend_layout_real_price, false);
                samePrice = true;
            } else {
                samePrice = false;

                String coupon11 = context.getString(R.string.coupon11);
                baseViewHolder.setText(R.id.item_recommend_tv_percent, coupon11.replace("{PERCENT}", String.valueOf((int) item.getDcRate())));
                baseViewHolder.setGone(R.id.item_recommend_layout_real_price, true);
            }

            if (item.isFavor()) {
                baseViewHolder.setImageResource(R.id.item_recommend_img_favor, R.drawable.icon_heart_s_on);
            } else {
                baseViewHolder.setImageResource(R.id.item_recommend_img_favor, R.drawable.icon_heart_s_off);
            }

            TextView tv_prod = baseViewHolder.getView(R.id.item_recommend_tv_prod);
            tv_prod.setText(item.getProdName());

            // A line count of exactly 1 limits the product name to one line; any other count,
            // including 0, allows two.
            if (item.getLineCount() == 1) {
                tv_prod.setMaxLines(1);
                multiLine = false;
            } else {
                multiLine = true;
                tv_prod.setMaxLines(2);
            }

            baseViewHolder.setText(R.id.item_recommend_tv_price, CommonUtils.getMoney(item.getDcPrice()));
            baseViewHolder.setText(R.id.item_recommend_tv_real_price, CommonUtils.getMoney(item.getPrice()));
            // The heart view is registered for the adapter's child click listener on every bind.
            baseViewHolder.addOnClickListener(R.id.item_recommend_img_favor);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * With no payloads the library rebinds fully through convert. Otherwise the first payload,
     * which must be an Integer, sets the heart on for 12 and off for any other value.
     */
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List payloads) {
        if (payloads.size() == 0) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            int change_mode = (Integer) payloads.get(0);
            if (change_mode == 12) {
                holder.setImageResource(R.id.item_recommend_img_favor, R.drawable.icon_heart_s_on);
            } else {
                holder.setImageResource(R.id.item_recommend_img_favor, R.drawable.icon_heart_s_off);
            }
        }
    }
}
