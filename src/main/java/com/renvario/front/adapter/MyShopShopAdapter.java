/*
 * Binds MYSHOP_LIST entries into myshop_shop_list tiles that act as a selectable strip of shops.
 * Each tile shows a round avatar from brand or shop images, a name, a "new" badge and a selection
 * circle. The isSel flag controls the circle and the name colour, and payload updates redraw only
 * those selection visuals.
 */
package com.renvario.front.adapter;

import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvario.front.R;
import com.renvario.front.api.ApiUrls;
import com.renvario.front.model.MYSHOP_LIST;
import com.renvario.front.utils.CommonUtils;
import com.renvario.front.utils.GlideApp;

import java.util.List;

public class MyShopShopAdapter extends BaseQuickAdapter{

    Context context;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Entries must be MYSHOP_LIST, or the cast throws.
        bindShop(helper, (MYSHOP_LIST) item);
    }

    public MyShopShopAdapter(Context context, List<MYSHOP_LIST> list){
        super(R.layout.myshop_shop_list, list);
        this.context = context;
    }

    protected void bindShop(BaseViewHolder helper, final MYSHOP_LIST item) {

        final ImageView showImage = helper.getView(R.id.myshop_layout_img_shop);
        // A positive brand sequence loads the brand avatar resolved by CommonUtils.getImagePath,
        // and otherwise the shop's mobile icon. Relative paths get ApiUrls.STA1_IMG in front, and
        // a null path skips loading.
        if(item.getBrandSeq() > 0){
            String path = CommonUtils.getImagePath(context, item.getImgPath1(), item.getImgPath3());
            if( path != null){
                String imagePath;
                if(path.startsWith("http")){
                    imagePath = path;
                } else {
                    imagePath = ApiUrls.STA1_IMG + path;
                }
                GlideApp.with(context).load(imagePath).circleCrop().into(showImage);
            }

        } else {
            String path = item.getMobIconPath();
            if( path != null){
                String imagePath;
                if(path.startsWith("http")){
                    imagePath = path;
                } else {
                    imagePath = ApiUrls.STA1_IMG + path;
                }
                GlideApp.with(context).load(imagePath).circleCrop().into(showImage);
            }
        }

        String shopName = CommonUtils.getShopNameSub(item.getShopName(), item.getBrandName());
        // Below Lollipop, names are cut to their first 5 characters, so "Boutique" shows as
        // "Bouti". Newer versions show the full name.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP && shopName.length() > 5){
            shopName = shopName.substring(0, 5);
        }
        helper.setText(R.id.myshop_layout_tv_name, shopName);
        // The badge shows only when the products are newer than the last view. Equal dates hide
        // it.
        if(item.getViewDate() < item.getProdDate()){
            helper.setGone(R.id.myshop_layout_img_new, true);
        } else {
            helper.setGone(R.id.myshop_layout_img_new, false);
        }
        // This check runs after the badge step so selection wins: a selected tile always hides
        // "new" and uses the dark colour, and an unselected one gets the light colour.
        if(item.isSel()){
            helper.setGone(R.id.myshop_layout_img_circle, true);
            helper.setGone(R.id.myshop_layout_img_new, false);
            helper.setTextColor(R.id.myshop_layout_tv_name, CommonUtils.getColor(context, R.color.c303030));
        } else {
            helper.setGone(R.id.myshop_layout_img_circle, false);
            helper.setTextColor(R.id.myshop_layout_tv_name, CommonUtils.getColor(context, R.color.cb0b0b0));
        }

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List payloads) {
        // An empty payload list rebinds fully. Otherwise the first payload must be an Integer: 10
        // applies the selected look, and any other value clears the circle and lightens the name.
        if(payloads.size() == 0){
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // partial update: the payload carries the new selection state
            if(((int) payloads.get(0)) == 10) {
                holder.setGone(R.id.myshop_layout_img_circle, true);
                holder.setGone(R.id.myshop_layout_img_new, false);
                holder.setTextColor(R.id.myshop_layout_tv_name, CommonUtils.getColor(context, R.color.c303030));
            } else {
                holder.setGone(R.id.myshop_layout_img_circle, false);
                holder.setTextColor(R.id.myshop_layout_tv_name, CommonUtils.getColor(context, R.color.cb0b0b0));
            }
        }
    }


}
