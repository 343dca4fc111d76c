/*
 * Renders SHOP_CATE entries as text-only filter chips in filter_shop_list rows. A selected chip
 * gets white text on the "on" background; an unselected chip gets grey text on the "off"
 * background.
 */
package com.renvario.front.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvario.front.R;
import com.renvario.front.model.SHOP_CATE;
import com.renvario.front.utils.CommonUtils;

import java.util.List;

public class FilterShopAdapter extends BaseQuickAdapter {

    Context context;

    @Override
    protected void convert(BaseViewHolder helper, Object object) {
        bindShopCate(helper, (SHOP_CATE)object);
    }

    public FilterShopAdapter(Context context, List<SHOP_CATE> shopCates){
        super(R.layout.filter_shop_list, shopCates);
        this.context = context;
    }

    protected void bindShopCate(BaseViewHolder helper, SHOP_CATE shopCate){

        helper.setText(R.id.filter_shop_list_tv_name, shopCate.getCateName());
        // Each branch sets both the text color and the background, so a recycled row never keeps
        // any part of the other state.
        if(shopCate.getSelectBtn()){
            helper.setTextColor(R.id.filter_shop_list_tv_name, CommonUtils.getColor(context, R.color.white));
            helper.setBackgroundRes(R.id.filter_shop_list_layout_cover, R.drawable.icon_filter_square_bg_on);
        }else{
            helper.setTextColor(R.id.filter_shop_list_tv_name, CommonUtils.getColor(context, R.color.c808080));
            helper.setBackgroundRes(R.id.filter_shop_list_layout_cover, R.drawable.icon_filter_square_bg_off);
        }
    }
}
