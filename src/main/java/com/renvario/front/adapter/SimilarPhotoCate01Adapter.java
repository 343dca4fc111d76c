/*
 * Binds PROD_CATE entries into photo_cate01_list cells whose background, text color and icon
 * follow the category's selected flag. The icon is looked up at bind time by a drawable name built
 * from the stored gender, the category sequence and an on or off suffix.
 */
package com.renvario.front.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvario.front.R;
import com.renvario.front.model.PROD_CATE;
import com.renvario.front.utils.AppPreferences;
import com.renvario.front.utils.CommonUtils;
import com.renvario.front.utils.Constants;

import java.util.List;

public class SimilarPhotoCate01Adapter extends BaseQuickAdapter {

    /**
     * Holds the on or off suffix chosen at the start of each bind, which is read later in the same
     * bind to build the icon name.
     */
    String filterSuffix;
    Context context;

    public SimilarPhotoCate01Adapter(Context context, List<PROD_CATE> data) {
        super(R.layout.photo_cate01_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object object) {
        PROD_CATE mCate = (PROD_CATE) object;
        bindCate(baseViewHolder, mCate);
    }

    protected void bindCate(BaseViewHolder baseViewHolder, PROD_CATE cate) {

        if (cate.getSelectBtn() == true) {
            filterSuffix = Constants.FILTER_ON;
            baseViewHolder.setBackgroundRes(R.id.filter_item_list_layout_sel, R.drawable.icon_filter_square_bg_on);
            baseViewHolder.setTextColor(R.id.filter_item_list_tv_catenm, CommonUtils.getColor(context, R.color.main_color));
        } else {
            filterSuffix = Constants.FILTER_OFF;
            baseViewHolder.setBackgroundRes(R.id.filter_item_list_layout_sel, R.drawable.icon_filter_square_bg_off);
            baseViewHolder.setTextColor(R.id.filter_item_list_tv_catenm, CommonUtils.getColor(context, R.color.c808080));
        }

        baseViewHolder.setText(R.id.filter_item_list_tv_catenm, cate.getCateName());

        // The icon view is made visible on every bind; an empty category name then clears its
        // image instead of hiding it.
        baseViewHolder.setVisible(R.id.filter_item_list_img_icon, true);

        if (cate.getCateName().length() != 0) {
            // A stored gender of "M" and sequence 3 produce "icon_filter_m_3" plus the suffix.
            // getIdentifier returns 0 when no such drawable exists, which leaves the icon empty.
            String name = "icon_filter_" + AppPreferences.getCHECK_GENDER(context).toLowerCase() + "_" + Integer.toString(cate.getCateSeq()) + filterSuffix;
            int identifier = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
            baseViewHolder.setImageResource(R.id.filter_item_list_img_icon, identifier);
        } else {
            baseViewHolder.setImageResource(R.id.filter_item_list_img_icon, 0);
        }
    }
}
