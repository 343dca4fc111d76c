/*
 * Renders SHOP_CATE entries as filter chips from filter_style_list, styled on or off like the
 * plain shop filter. It also sizes each chip's width from the length of its name.
 */
package com.renvario.front.adapter;

import android.content.Context;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvario.front.R;
import com.renvario.front.model.SHOP_CATE;
import com.renvario.front.utils.CommonUtils;

import java.util.List;

public class FilterShopHoriAdapter extends BaseQuickAdapter {

    Context context;
    /**
     * The width, in layout-param units as given by the caller, applied to chips whose names are
     * five characters or shorter.
     */
    int itemWidth;

    @Override
    protected void convert(BaseViewHolder helper, Object object) {
        bindShopCate(helper, (SHOP_CATE)object);
    }

    public FilterShopHoriAdapter(Context context, List<SHOP_CATE> shopCates, int itemWidth){
        super(R.layout.filter_style_list, shopCates);
        this.context = context;
        this.itemWidth = itemWidth;
    }

    protected void bindShopCate(BaseViewHolder helper, SHOP_CATE shopCate){

        RelativeLayout mRelativeImage = helper.getView(R.id.filter_shop_list_layout_cover);
        // A name longer than 5 characters (six or more) gets a fixed 93dp width through
        // getNormalDp. A null name leaves whatever width the recycled view already had.
        if(shopCate.getCateName() != null){
            if(shopCate.getCateName().length() > 5){
                mRelativeImage.getLayoutParams().width = CommonUtils.getNormalDp(context, 93f);
            }else{
                mRelativeImage.getLayoutParams().width = itemWidth;
            }
        }

        helper.setText(R.id.filter_shop_list_tv_name, shopCate.getCateName());
        if(shopCate.getSelectBtn()){
            helper.setTextColor(R.id.filter_shop_list_tv_name, CommonUtils.getColor(context, R.color.white));
            helper.setBackgroundRes(R.id.filter_shop_list_layout_cover, R.drawable.icon_filter_square_bg_on);
        }else{
            helper.setTextColor(R.id.filter_shop_list_tv_name, CommonUtils.getColor(context, R.color.c808080));
            helper.setBackgroundRes(R.id.filter_shop_list_layout_cover, R.drawable.icon_filter_square_bg_off);
        }
    }
}
