/*
 * Binds SIMILAR_PHOTO_CATE entries into photo_cate02_list chips that show the category name,
 * styled by the select flag.
 */
package com.renvario.front.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvario.front.R;
import com.renvario.front.model.SIMILAR_PHOTO_CATE;
import com.renvario.front.utils.CommonUtils;

import java.util.List;

public class SimilarPhotoCate02Adapter extends BaseQuickAdapter {

    /**
     * Used only to resolve colors during binds.
     */
    Context context;

    public SimilarPhotoCate02Adapter(Context context, List<SIMILAR_PHOTO_CATE> data) {
        super(R.layout.photo_cate02_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object object) {
        SIMILAR_PHOTO_CATE mCate = (SIMILAR_PHOTO_CATE) object;
        bindCate(baseViewHolder, mCate);
    }

    protected void bindCate(BaseViewHolder baseViewHolder, SIMILAR_PHOTO_CATE cate) {
        baseViewHolder.setText(R.id.similar_photo_cate02_tv, cate.getCateName());

        // Selected chips get white text on the on background, and others get gray text on the off
        // background. Each bind sets both, so recycled chips take the new state.
        if (cate.isSelect()) {
            baseViewHolder.setTextColor(R.id.similar_photo_cate02_tv, CommonUtils.getColor(context, R.color.white));
            baseViewHolder.setBackgroundRes(R.id.filter_cate_layout, R.drawable.icon_filter_square_bg_on);
        } else {
            baseViewHolder.setBackgroundRes(R.id.filter_cate_layout, R.drawable.icon_filter_square_bg_off);
            baseViewHolder.setTextColor(R.id.similar_photo_cate02_tv, CommonUtils.getColor(context, R.color.c808080));
        }
    }
}
