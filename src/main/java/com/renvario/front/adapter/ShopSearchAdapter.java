/*
 * Binds shop search results into rows of the shop_list layout, one SHOP_LIST per row. The library
 * calls convert for a full bind, which hands the row to bindShopItem; partial updates arrive
 * through the payload-aware onBindViewHolder, which only swaps the follow icon. Rows with a
 * nonzero brand sequence show the brand name and a path from CommonUtils.getImagePath. Other rows
 * show the shop name and mobile icon path. Both load a circle-cropped image with Glide. Clicks on
 * the follow button and content area, and long clicks on the image, are registered for the
 * listeners set on the adapter.
 */
package com.renvario.front.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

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

public class ShopSearchAdapter extends BaseQuickAdapter {

    /**
     * Used for Glide requests and the image-path lookup during binds; set once in the constructor.
     */
    Context context;

    public ShopSearchAdapter(Context context, List<SHOP_LIST> data) {
        super(R.layout.shop_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object object) {
        // Items are stored untyped, so each element must be a SHOP_LIST or this cast throws before
        // the try in bindShopItem is reached.
        SHOP_LIST shopList = (SHOP_LIST) object;
        bindShopItem(baseViewHolder, shopList);
    }

    /**
     * Forwards the RecyclerView entry point to the BaseViewHolder overload below, so payload
     * updates reach the follow-icon handling instead of a full rebind.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        onBindViewHolder((BaseViewHolder) holder, position, payloads);
    }

    protected void bindShopItem(BaseViewHolder baseViewHolder, SHOP_LIST shop) {
        try {
            // setGone(id, false) hides a view as GONE and true shows it. Here the hot and rank
            // labels and the plain follow button stay hidden, and only the search follow button is
            // shown, with its icon picked from isFollow.
            baseViewHolder.setGone(R.id.shop_list_tv_hot, false);
            baseViewHolder.setGone(R.id.shop_list_tv_rank, false);

            baseViewHolder.setGone(R.id.shop_list_btn_follow, false);
            baseViewHolder.setGone(R.id.shop_list_btn_serach_follow, true);
            if (shop.isFollow()) {
                baseViewHolder.setImageResource(R.id.shop_list_btn_serach_follow, R.drawable.btn_shop_add_on);
            } else {
                baseViewHolder.setImageResource(R.id.shop_list_btn_serach_follow, R.drawable.btn_shop_add_off);
            }

            final ImageView img_shop = baseViewHolder.getView(R.id.shop_list_img_shop);

            // Category text is cut to its first 12 characters, so a 15-character string keeps
            // characters 0 to 11; a null value throws here and the catch ends the bind.
            String cateNames = shop.getCateNames();
            if (cateNames.length() > 12) {
                cateNames = cateNames.substring(0, 12);
            }

            // The error overlay is reset on every bind because a recycled row may still show it
            // from an earlier failed load.
            final ImageView img_error = baseViewHolder.getView(R.id.shop_list_img_error);
            img_error.setVisibility(View.GONE);

            // Age names and the trimmed categories share one text view on two lines.
            baseViewHolder.setText(R.id.shop_list_tv_des, shop.getAgeNames() + "\n" + cateNames);

            if (shop.getBrandSeq() != 0) {
                baseViewHolder.setText(R.id.shop_list_tv_name, shop.getBrandName());

                String imgUrl = CommonUtils.getImagePath(context, shop.getImgPath1(), shop.getImgPath3());
                // A null path starts no image load and clears the recycled image.
                if (imgUrl != null) {
                    // Relative paths get the image host prefix; anything starting with "http",
                    // https included, is used as is.
                    if (!imgUrl.startsWith("http")) {
                        imgUrl = ApiUrls.STA1_IMG + imgUrl;
                    }
                    GlideApp.with(context)
                            .load(imgUrl)
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    img_error.setVisibility(View.VISIBLE);
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    return false;
                                }
                            })
                            .circleCrop()
                            .into(img_shop);
                } else {
                    GlideApp.with(context).clear(img_shop);
                }

                // Brand rows never show the coupon badge.
                baseViewHolder.setGone(R.id.shop_list_img_coupon, false);
            } else {
                baseViewHolder.setText(R.id.shop_list_tv_name, shop.getShopName());

                String imgUrl = shop.getMobIconPath();
                // Unlike the brand branch, a null icon path still goes to Glide as the load model.
                if (imgUrl != null && !imgUrl.startsWith("http")) {
                    imgUrl = ApiUrls.STA1_IMG + imgUrl;
                }

                GlideApp.with(context)
                        .load(imgUrl)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                img_error.setVisibility(View.VISIBLE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .circleCrop()
                        .into(img_shop);


                // The coupon badge needs both couponYn equal to "Y" and a non-null discount type;
                // calling equals on the literal keeps a null flag from throwing.
                if ("Y".equals(shop.getCouponYn()) && shop.getDcType() != null) {
                    baseViewHolder.setGone(R.id.shop_list_img_coupon, true);
                } else {
                    baseViewHolder.setGone(R.id.shop_list_img_coupon, false);
                }

            }

            // Registered on every bind so the adapter's child click and long-click listeners
            // receive these views for this position.
            baseViewHolder.addOnClickListener(R.id.shop_list_btn_serach_follow);
            baseViewHolder.addOnClickListener(R.id.shop_list_layout_content);
            baseViewHolder.addOnLongClickListener(R.id.shop_list_img_shop);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * An empty payload list means a full rebind through the library, which ends in convert.
     * Otherwise only the first payload is read, and it must be an Integer: 10 sets the follow icon
     * on, 11 sets it off, and any other code leaves the row unchanged.
     */
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List payloads) {
        if (payloads.size() == 0) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            int change_mode = (Integer) payloads.get(0);
            if (change_mode == 10) {
                holder.setImageResource(R.id.shop_list_btn_serach_follow, R.drawable.btn_shop_add_on);
            } else if (change_mode == 11) {
                holder.setImageResource(R.id.shop_list_btn_serach_follow, R.drawable.btn_shop_add_off);
            }
        }
    }
}
