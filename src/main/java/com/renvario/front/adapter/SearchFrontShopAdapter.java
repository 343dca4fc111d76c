/*
 * Binds shop entries into tiles with a circular image, a shortened name and a follow state, and
 * lets payload notifies switch that state without a full rebind. A full bind runs convert then
 * bindShop, which picks the brand image or the shop icon, styles the tile by the follow flag, and
 * registers the tile, image and name for child clicks. onBindViewHolder handles payloads 10 and 11
 * by restyling only the follow parts.
 */
package com.renvario.front.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvario.front.R;
import com.renvario.front.api.ApiUrls;
import com.renvario.front.model.SHOP_LIST;
import com.renvario.front.utils.CommonUtils;
import com.renvario.front.utils.GlideApp;

import java.util.List;

public class SearchFrontShopAdapter extends BaseQuickAdapter<SHOP_LIST, BaseViewHolder> {

    Context context;
    /**
     * Tile width in pixels, computed once in the constructor from the screen width.
     */
    int itemWidth = 0 ;

    @Override
    protected void convert(BaseViewHolder helper, SHOP_LIST item) {
        bindShop(helper, item);
    }
    public SearchFrontShopAdapter(Context context, List<SHOP_LIST> data) {
        super(R.layout.search_front_list02, data);
        this.context = context;
        // 화면 가로 픽셀
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        // Padding is four times the search_shop dimension, and the rest is split into two columns:
        // a 1080 px screen with a 12 px dimension gives (1080 - 48) / 2 = 516.
        int padding = context.getResources().getDimensionPixelSize(R.dimen.search_shop)*4;
        itemWidth = (metrics.widthPixels-padding)/2;

    }
    protected void bindShop(BaseViewHolder helper, SHOP_LIST item) {
        try {
            ImageView image = (ImageView) helper.getView(R.id.front_imgprofile);
            String shopName = CommonUtils.getShopName(item.getShopName(), item.getBrandName());

            // Names longer than six characters keep only their first six, e.g. "ABCDEFGH" becomes
            // "ABCDEF".
            if(shopName.length( ) > 6){
                shopName = shopName.substring( 0 , 6) ;
            }

            // A positive brand sequence marks a brand and uses its image pair; otherwise the
            // shop's icon path is loaded, passed to Glide as it is when null.
            if (item.getBrandSeq() > 0) {

                String imgPath = CommonUtils.getImagePath(context, item.getImgPath1(), item.getImgPath3());
                if (!imgPath.startsWith("http")) {
                    imgPath = ApiUrls.STA1_IMG + imgPath;
                }
                GlideApp.with(context).load(imgPath).circleCrop().into(image);

            } else {
                String mobPath = item.getMobIconPath();
                if (mobPath != null && !mobPath.startsWith("http")) {
                    mobPath = ApiUrls.STA1_IMG + mobPath;
                }
                GlideApp.with(context).load(mobPath).circleCrop().into(image);
            }

            helper.setText(R.id.front_tvshop, shopName);


            // The follow flag sets the tile background, label color and icon together; the payload
            // branch repeats the same three settings.
            if (item.isFollow()) {
                helper.setBackgroundRes(R.id.front_layout, R.drawable.search_front_shop_on);

                helper.setTextColor(R.id.front_tv, CommonUtils.getColor(context,R.color.white));
                helper.setBackgroundRes(R.id.front_img, R.drawable.icon_myshop_on);
            } else {
                helper.setBackgroundRes(R.id.front_layout, R.drawable.search_front_shop_off);
                helper.setTextColor(R.id.front_tv, CommonUtils.getColor(context,R.color.c808080));
                helper.setBackgroundRes(R.id.front_img, R.drawable.icon_myshop_off);
            }
            helper.addOnClickListener(R.id.front_layout);
            helper.addOnClickListener(R.id.front_imgprofile);
            helper.addOnClickListener(R.id.front_tvshop);

        } catch (Exception e) {
            // Any exception during binding is printed, and the fields set before it stay on the
            // row.
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int positions, @NonNull List<Object> payloads) {
        if (payloads.size() == 0) {
            super.onBindViewHolder(holder, positions, payloads);
        } else {
            // 부분 업데이트
            if ((Integer) payloads.get(0) == 10) {
                holder.setBackgroundRes(R.id.front_layout, R.drawable.search_front_shop_on);
                holder.setTextColor(R.id.front_tv, CommonUtils.getColor(context,R.color.white));
                holder.setBackgroundRes(R.id.front_img, R.drawable.icon_myshop_on);
            } else if ((Integer) payloads.get(0) == 11) {
                holder.setBackgroundRes(R.id.front_layout, R.drawable.search_front_shop_off);
                holder.setTextColor(R.id.front_tv, CommonUtils.getColor(context,R.color.c808080));
                holder.setBackgroundRes(R.id.front_img, R.drawable.icon_myshop_off);
            }
        }
    }
}
