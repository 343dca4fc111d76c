/*
 * Binds ITEM_ALL entries into item_list tiles for a similar-photo screen, where an entry with an
 * empty mobile image path becomes a placeholder tile. Product entries are bound like the
 * SimilarAdapter rows. The placeholder tile shows a bitmap decoded from a Base64 string kept in
 * AppPreferences, sized to the tile width computed in the constructor. convert feeds bindItem for
 * full binds, and the payload-aware onBindViewHolder only updates the favorite heart.
 */
package com.renvario.front.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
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
import com.renvario.front.utils.AppPreferences;
import com.renvario.front.utils.CommonUtils;

import java.util.List;

public class SimilarPhotoAdapter extends BaseQuickAdapter {

    /**
     * Width of one tile in pixels, assuming three columns separated by four spacing gaps; only the
     * placeholder tile uses it for sizing.
     */
    int itemWidth;
    /**
     * Decoded on first need and then shared by every placeholder tile for the adapter's lifetime.
     */
    Bitmap placeholderBitmap;

    Context context;
    /**
     * Overwritten by each product bind, so these reflect only the last bound product.
     */
    boolean samePrice;
    boolean multiLine;

    public SimilarPhotoAdapter(Context context, List<ITEM_ALL> data) {
        super(R.layout.item_list, data);
        this.context = context;
        samePrice = false;
        multiLine = false;

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();  //디바이스의 디스플레이 메트릭스 객체를 얻어옵니다
        int dimen = context.getResources().getDimensionPixelSize(R.dimen.spacingHeight);

        // Screen width minus four gaps, split three ways. For example, 1080 px with 24 px spacing
        // gives (1080 − 96) / 3 = 328.
        int width = metrics.widthPixels - dimen * 4;
        itemWidth = width / 3;

        placeholderBitmap = null;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object object) {
        ITEM_ALL item = (ITEM_ALL) object;
        bindItem(baseViewHolder, item);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        onBindViewHolder((BaseViewHolder) holder, position, payloads);
    }

    protected void bindItem(BaseViewHolder baseViewHolder, ITEM_ALL item) {
        try {
            RelativeLayout layout_img = baseViewHolder.getView(R.id.item_recommend_layout_img);
            ImageView img_item = baseViewHolder.getView(R.id.item_recommend_img_item);
            final ImageView img_error = baseViewHolder.getView(R.id.item_recommend_img_error);
            img_error.setVisibility(View.GONE);

            // Shop, line and favorite views are shown again on every bind, because the placeholder
            // branch hides them and a recycled holder would otherwise keep them hidden.
            baseViewHolder.setGone(R.id.item_recommend_layout_shop, true);
            baseViewHolder.setGone(R.id.item_recommend_img_line, true);
            baseViewHolder.setGone(R.id.item_recommend_layout_favor, true);

            baseViewHolder.setText(R.id.item_recommend_tv_select, R.string.similar_photo_15);

            // A non-empty mobile image path marks a product and an empty one selects the
            // placeholder branch. A null path throws, and the catch ends the bind.
            if (item.getMobImgPath().length() != 0) {
                // Product tiles hide the similar layout, which only the placeholder tile shows.
                baseViewHolder.setGone(R.id.item_recommend_layout_similar, false);

                CommonUtils.setMemoryImage(context, img_item, img_error, item.getWebImgPath(), item.getMobImgPath());
                // As in SimilarAdapter, the image box height is CommonUtils.getHeight of half the
                // item's image height.
                layout_img.getLayoutParams().height = CommonUtils.getHeight(context, item.getImgHeight() / 2);

                if (item.isNew()) {
                    baseViewHolder.setGone(R.id.item_recommend_layout_noti, true);
                    baseViewHolder.setText(R.id.item_recommend_tv_noti, "N");
                } else {
                    baseViewHolder.setGone(R.id.item_recommend_layout_noti, false);
                }

                baseViewHolder.setText(R.id.item_recommend_tv_shop, CommonUtils.getShopNameSub(CommonUtils.getShopName(item.getShopName(), item.getBrandName())));

                // Equal prices hide the original-price block; otherwise coupon11 gets {PERCENT}
                // replaced by the discount rate cast to int.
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

                // One line only for a line count of exactly 1, and two lines for anything else.
                if (item.getLineCount() == 1) {
                    tv_prod.setMaxLines(1);
                    multiLine = false;
                } else {
                    multiLine = true;
                    tv_prod.setMaxLines(2);
                }

                baseViewHolder.setText(R.id.item_recommend_tv_price, CommonUtils.getMoney(item.getDcPrice()));
                baseViewHolder.setText(R.id.item_recommend_tv_real_price, CommonUtils.getMoney(item.getPrice()));
                baseViewHolder.addOnClickListener(R.id.item_recommend_img_favor);

            } else {
                // no product image: show the stored bitmap, scaled to the item width
                if (placeholderBitmap == null) {
                    // AppPreferences holds the image as Base64 text. A null decode result leaves
                    // the cache empty, so after the catch ends this bind, the next placeholder
                    // bind decodes again.
                    String imgBase64 = AppPreferences.getBITMAP_BASE64(context);
                    placeholderBitmap = CommonUtils.decodeBase64(imgBase64);
                }

                // Height keeps the bitmap's aspect ratio at itemWidth, so a 600 by 800 bitmap
                // gives 800 / 600 × 328 ≈ 437 px. Doubles keep the ratio from truncating to a
                // whole number.
                double iHeight = placeholderBitmap.getHeight();
                double iWidth = placeholderBitmap.getWidth();
                double s = iHeight / iWidth;
                int height = (int) (s * itemWidth);

                layout_img.getLayoutParams().height = height;
                img_item.setImageBitmap(placeholderBitmap);

                // The placeholder tile shows the similar layout and hides the shop, line and
                // favorite views that product tiles use.
                baseViewHolder.setGone(R.id.item_recommend_layout_similar, true);
                baseViewHolder.setGone(R.id.item_recommend_layout_shop, false);
                baseViewHolder.setGone(R.id.item_recommend_img_line, false);
                baseViewHolder.setGone(R.id.item_recommend_layout_favor, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With no payloads the library rebinds fully through convert. Otherwise the first payload must
     * be an Integer: 12 turns the heart on and any other value turns it off.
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
