/*
 * Binds the shop ranking list: the row at adapter position 1 shows a summary cover with the shop
 * count, and every other row shows a ranked shop or brand entry. Both covers sit in one layout,
 * and each bind shows one and hides the other. Non-brand rows whose position minus one is below
 * adSize get a hot label in place of a rank number, and getAd applies the same comparison to an
 * index for callers. Glide listeners reveal an error image when a load fails, and payload notifies
 * 10 and 11 swap only the follow button.
 */
package com.renvario.front.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvario.front.R;
import com.renvario.front.api.ApiUrls;
import com.renvario.front.model.SHOP_LIST;
import com.renvario.front.utils.CommonUtils;
import com.renvario.front.utils.GlideApp;

import java.util.List;

public class ShopListAdapter extends BaseQuickAdapter<SHOP_LIST, BaseViewHolder> {
    Context context;
    /**
     * Count of leading entries shown as hot; bindShop compares it with the adapter position minus
     * one, and getAd with the given index.
     */
    int adSize;

    @Override
    protected void convert(BaseViewHolder helper, SHOP_LIST item) {
        bindShop(helper, item);
    }

    public ShopListAdapter(Context context, List<SHOP_LIST> data, int adSize) {
        super(R.layout.shop_list, data);
        this.context = context;
        this.adSize = adSize;
    }

    protected void bindShop(BaseViewHolder helper, SHOP_LIST item) {

        final RelativeLayout layout01 = (RelativeLayout) helper.getView(R.id.shop_list_layout_cover01);
        final LinearLayout layout02 = (LinearLayout) helper.getView(R.id.shop_list_layout_cover02);

        // Position 1 is the summary row whatever its item holds; it shows the shop count and
        // registers its content button and bottom area for child clicks.
        if(helper.getAdapterPosition()==1){
            layout01.setVisibility(View.GONE);
            layout02.setVisibility(View.VISIBLE);

            helper.setText(R.id.shoplist_tv_shop, item.getShopCount());

            helper.addOnClickListener(R.id.shop_list_btn_content);
            helper.addOnClickListener(R.id.shop_list_layout2_bottom);
        }else {
            try {
                layout01.setVisibility(View.VISIBLE);
                layout02.setVisibility(View.GONE);

                final ImageView profileThumb = helper.getView(R.id.shop_list_img_shop);
                final ImageView errorImage = helper.getView(R.id.shop_list_img_error);
                // Per-row state is reset first (error image hidden, hot label hidden, rank shown,
                // coupon hidden), because a recycled row may carry these from a previous item or a
                // failed load.
                errorImage.setVisibility(View.GONE);
                helper.setGone(R.id.shop_list_tv_hot, false);
                helper.setGone(R.id.shop_list_tv_rank, true);
                helper.setGone(R.id.shop_list_img_coupon, false);

                String shopName = CommonUtils.getShopName(item.getShopName(), item.getBrandName());

                // Names longer than ten characters keep only their first ten; a null name is
                // passed on unchanged.
                if (shopName!=null && shopName.length() > 10) {
                    shopName = shopName.substring(0, 10);
                }

                if (item.getBrandSeq() != 0) {

                    String imgPath = CommonUtils.getImagePath(context, item.getImgPath1(), item.getImgPath3());
                    if (imgPath != null) {
                        if (!imgPath.startsWith("http")) {
                            imgPath = ApiUrls.STA1_IMG + imgPath;
                        }

                        GlideApp.with(context).load(imgPath)
                                .listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        // A failed load shows the error image; returning false
                                        // lets Glide continue with its own failure handling.
                                        errorImage.setVisibility(View.VISIBLE);
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        // Returning false lets Glide put the loaded drawable into
                                        // the view as usual.
                                        return false;
                                    }
                                }).circleCrop()
                                .into(profileThumb);
                    } else {
                        GlideApp.with(context).clear(profileThumb);
                    }

                    // Brand rows number from position minus one, so the row at position 2 reads
                    // rank 1; the number replaces the {NUMBER} token in the shop_rank string.
                    helper.setText(R.id.shop_list_tv_rank, context.getString(R.string.shop_rank).replace("{NUMBER}", String.valueOf(helper.getAdapterPosition() - 1)));
                } else {
                    // With adSize 3, positions 2 and 3 give 1 and 2, both below 3, so they show
                    // the hot label; position 4 gives 3, which is not below, and reads rank 4 - 3
                    // = 1.
                    if (adSize > (helper.getAdapterPosition() - 1)) {
                        helper.setGone(R.id.shop_list_tv_hot, true);
                        helper.setGone(R.id.shop_list_tv_rank, false);
                    } else {
                        helper.setText(R.id.shop_list_tv_rank, context.getString(R.string.shop_rank).replace("{NUMBER}", String.valueOf(helper.getAdapterPosition() - adSize)));
                    }
                    // The coupon marker shows only when dcType is non-null and couponYn equals
                    // "Y"; every other combination keeps it hidden.
                    if (item.getDcType() == null) {
                        helper.setGone(R.id.shop_list_img_coupon, false);
                    } else {
                        helper.setGone(R.id.shop_list_img_coupon, false);
                        if (item.getCouponYn() != null) {
                            if (item.getCouponYn().equals("Y")) {
                                helper.setGone(R.id.shop_list_img_coupon, true);
                            }
                        }
                    }
                    String imgPath = item.getMobIconPath();
                    if (imgPath != null) {
                        if (!imgPath.startsWith("http")) {
                            imgPath = ApiUrls.STA1_IMG + imgPath;
                        }
                        GlideApp.with(context).load(imgPath)
                                .listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        errorImage.setVisibility(View.VISIBLE);
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        return false;
                                    }
                                })
                                .circleCrop()
                                .into(profileThumb);
                    }
                }
                helper.setText(R.id.shop_list_tv_name, shopName);
                String catenames = item.getCateNames();

                // Category names longer than twelve characters keep only their first twelve and go
                // on a second line under the age names.
                if (catenames.length() > 12) {
                    catenames = catenames.substring(0, 12);
                }

                helper.setText(R.id.shop_list_tv_des, item.getAgeNames() + "\n" + catenames);

                // The follow button and content area go to the child-click callback, and the shop
                // image goes to the child long-click callback.
                helper.addOnClickListener(R.id.shop_list_btn_follow);
                helper.addOnLongClickListener(R.id.shop_list_img_shop);
                helper.addOnClickListener(R.id.shop_list_layout_content);

                if (item.isFollow()) {
                    helper.setImageResource(R.id.shop_list_btn_follow, R.drawable.btn_shop_add_on);
                } else {
                    helper.setImageResource(R.id.shop_list_btn_follow, R.drawable.btn_shop_add_off);
                }
            } catch (Exception e) {
                // On any exception, CommonUtils.setAnalyticsEventError is called with this class's
                // simple name before the trace is printed; fields set before the failure stay on
                // the row.
                CommonUtils.setAnalyticsEventError(context, getClass().getSimpleName());
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int positions, @NonNull List<Object> payloads) {
        if (payloads.size() == 0) {
            super.onBindViewHolder(holder, positions, payloads);
        } else {
            // 부분 업데이트
            if ((Integer) payloads.get(0) == 10) {
                holder.setImageResource(R.id.shop_list_btn_follow, R.drawable.btn_shop_add_on);
            } else if ((Integer) payloads.get(0) == 11) {
                holder.setImageResource(R.id.shop_list_btn_follow, R.drawable.btn_shop_add_off);
            }
        }
    }

    /**
     * Only stores the count; rows already bound keep their hot labels and ranks until they are
     * bound again.
     */
    public void setAdSize(int adSize) {
        this.adSize = adSize;
    }

    /**
     * True when index is below adSize, e.g. with adSize 3 the indices 0 to 2 return true, and so
     * does any negative index.
     */
    public boolean getAd(int index) {
        return adSize > index;
    }
}
