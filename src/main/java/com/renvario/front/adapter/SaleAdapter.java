/*
 * Binds sale entries into one row layout that holds two covers, and the linear flag picks which
 * cover each bind shows. A full bind goes from convert to bindSale, which fills the chosen cover's
 * image, title, period or expiry text and heart icon, and registers the heart for child-click
 * callbacks. A bind that carries a payload only swaps the heart icon of the current cover.
 * setLinear affects later binds only, so rows must be bound again for a switch to show.
 */
package com.renvario.front.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvario.front.R;
import com.renvario.front.api.ApiUrls;
import com.renvario.front.model.SALES_LIST;
import com.renvario.front.utils.AppPreferences;
import com.renvario.front.utils.CommonUtils;
import com.renvario.front.utils.GlideApp;

import java.util.List;

public class SaleAdapter extends BaseQuickAdapter<SALES_LIST, BaseViewHolder> {
    /**
     * Pixel height set on the grid cover's image container on every grid bind; the linear cover
     * ignores it.
     */
    int imageHeight;

    Context context;

    /**
     * True binds the linear cover with a circular thumbnail; false binds the grid cover with a
     * full image and a discount badge.
     */
    boolean linear;

    @Override
    protected void convert(BaseViewHolder helper, SALES_LIST item) {
        bindSale(helper, item);
    }

    public SaleAdapter(Context context, List<SALES_LIST> data, int height, boolean linear) {
        super(R.layout.sale_list, data);
        this.context = context;
        this.imageHeight = height;
        this.linear = linear;
    }

    protected void bindSale(BaseViewHolder helper, SALES_LIST item) {
        // Both covers are hidden first and the chosen one is then shown (setGone with true means
        // visible), since a recycled row may still show the other cover.
        helper.setGone(R.id.mLayoutCover1, false);


        helper.setGone(R.id.mLayoutCover2, false);


        if (linear) {
            helper.setGone(R.id.mLayoutCover2, true);
            ImageView thumb = helper.getView(R.id.mImgProfile);
            // The icon or brand image is tried first; only when that pick is null does the row
            // fall back to the general sale image paths.
            String imgPath = pickImagePath(context, item.getMobIconPath(), item.getBrandImgPath1(), item.getBrandImgPath3());
            if (imgPath == null) {
                String feedPathItem = CommonUtils.getImagePath(context, item.getImgPath1(), item.getImgPath2());
                if (feedPathItem != null) {
                    // A path without an http prefix is treated as relative and gets
                    // ApiUrls.STA1_IMG put in front of it.
                    if (!feedPathItem.startsWith("http")) {
                        feedPathItem = ApiUrls.STA1_IMG + feedPathItem;
                    }
                    GlideApp.with(context).load(feedPathItem).circleCrop().into(thumb);
                }
            } else {
                if (!imgPath.startsWith("http")) {
                    imgPath = ApiUrls.STA1_IMG + imgPath;
                }
                GlideApp.with(context).load(imgPath).circleCrop().into(thumb);
            }

            helper.setText(R.id.mTvTitle, "[" + item.getReprName() + "]" + item.getTitle());
            // The end date is compared with the clock in epoch milliseconds; a past end date shows
            // the sales04 text in place of the event term.
            if (item.getEndDate() < System.currentTimeMillis()) {
                helper.setText(R.id.mTvDes, R.string.sales04);
            } else {
                helper.setText(R.id.mTvDes, item.getEventTerm());
            }

            if (item.isFavor()) {
                helper.setImageResource(R.id.mImgFavor, R.drawable.icon_heart_m_on);
            } else {
                helper.setImageResource(R.id.mImgFavor, R.drawable.icon_heart_m_off);
            }

            // Registers the heart as a child view, so its taps reach the adapter's item-child
            // click listener rather than the row click.
            helper.addOnClickListener(R.id.mImgFavor);
        } else {
            helper.setGone(R.id.mLayoutCover1, true);
            ImageView thumb = helper.getView(R.id.sale_img_profile);
            String feedPathItem = CommonUtils.getImagePath(context, item.getImgPath1(), item.getImgPath2());
            if (feedPathItem != null) {
                if (!feedPathItem.startsWith("http")) {
                    feedPathItem = ApiUrls.STA1_IMG + feedPathItem;
                }
                GlideApp.with(context).load(feedPathItem).into(thumb);
            }

            // The height is written on each bind, so every grid cell gets the same image height
            // whatever its previous item was.
            helper.getView(R.id.sale_layout_profile).getLayoutParams().height = imageHeight;

            // Text containing "%" shows the badge with the sign stripped, e.g. "30%" becomes "30";
            // any other text hides the badge.
            if (!item.getDcText().contains("%")) {
                helper.setGone(R.id.sale_layout_discount, false);
            } else {
                helper.setGone(R.id.sale_layout_discount, true);
                helper.setText(R.id.sale_tv_dcvalue, item.getDcText().replace("%", ""));
            }

            helper.setText(R.id.sale_tv_title, item.getTitle());

            helper.setText(R.id.sale_tv_shop, item.getReprName());

            if (item.getEndDate() < System.currentTimeMillis()) {
                helper.setText(R.id.sale_tv_date, R.string.sales04);
                // The badge background follows the same expiry test as the date text, with one
                // color for ended sales and another for running ones.
                helper.setBackgroundColor(R.id.sale_layout_discount, CommonUtils.getColor(context, R.color.cd0d0d0));
            } else {
                helper.setText(R.id.sale_tv_date, item.getEventTerm());
                helper.setBackgroundColor(R.id.sale_layout_discount, CommonUtils.getColor(context, R.color.cf63160));
            }

            if (item.isFavor()) {
                helper.setImageResource(R.id.sale_img_favor, R.drawable.icon_heart_s_on);
            } else {
                helper.setImageResource(R.id.sale_img_favor, R.drawable.icon_heart_s_off);
            }
            helper.addOnClickListener(R.id.sale_img_favor);
        }
    }

    public void setLinear(boolean linear) {
        this.linear = linear;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int positions, @NonNull List<Object> payloads) {
        // With no payload the row is fully bound through convert; with payloads only the heart
        // icon of the current cover changes.
        if (payloads.size() == 0) {
            super.onBindViewHolder(holder, positions, payloads);
        } else {
            // 부분 업데이트
            if ((Integer) payloads.get(0) == 12) {
                // The first payload is cast to Integer, so partial notifies must pass one; 12 sets
                // the heart on and any other value sets it off.
                if (linear)
                    holder.setImageResource(R.id.mImgFavor, R.drawable.icon_heart_m_on);
                else
                    holder.setImageResource(R.id.sale_img_favor, R.drawable.icon_heart_s_on);
            } else {
                if (linear)
                    holder.setImageResource(R.id.mImgFavor, R.drawable.icon_heart_m_off);
                else
                    holder.setImageResource(R.id.sale_img_favor, R.drawable.icon_heart_s_off);
            }

        }
    }

    /**
     * Returns img01 when it is non-null; otherwise img30 when the stored gender preference is not
     * "F" and img30 is non-empty; otherwise img03, which may itself be null. Any exception keeps
     * the value chosen so far and is only printed.
     */
    private String pickImagePath(Context context, String img01, String img03, String img30) {
        String imgPath = img03;
        try {
            if (img01 != null) {
                imgPath = img01;
            } else {
                if(!AppPreferences.getCHECK_GENDER(context).equals("F")){
                    if (img30 != null && img30.length() != 0) {
                        imgPath = img30;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imgPath;
    }
}
