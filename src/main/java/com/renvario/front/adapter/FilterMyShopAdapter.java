/*
 * Renders PROD_CATE categories into the same filter_item_list cell as the general filter, but
 * picks icons by sequence range instead of by a stored gender. Sequences 100 and 200 are the "all"
 * entry and use the shared all icon. Other categories get an icon only when their category path is
 * non-empty, plus a null marker whose style follows the selection.
 */
package com.renvario.front.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvario.front.R;
import com.renvario.front.model.PROD_CATE;
import com.renvario.front.utils.CommonUtils;
import com.renvario.front.utils.Constants;

import java.util.List;

public class FilterMyShopAdapter extends BaseQuickAdapter {

    Context context;
    /**
     * Set at the start of every bind and read only within that same bind.
     */
    String iconSuffix;

    @Override
    protected void convert(BaseViewHolder helper, Object object) {
        bindCate(helper, (PROD_CATE)object);
    }

    public FilterMyShopAdapter(Context context, List<PROD_CATE> prodCates){
        super(R.layout.filter_item_list, prodCates);
        this.context = context;
    }

    protected void bindCate(BaseViewHolder helper, PROD_CATE prodCate){

        if(prodCate.getSelectBtn()){
            iconSuffix = Constants.FILTER_ON;
            helper.setBackgroundRes(R.id.filter_item_list_layout_sel, R.drawable.icon_filter_square_bg_on);
            helper.setTextColor(R.id.filter_item_list_tv_catenm, CommonUtils.getColor(context, R.color.main_color));
        }else{
            iconSuffix = Constants.FILTER_OFF;
            helper.setBackgroundRes(R.id.filter_item_list_layout_sel, R.drawable.icon_filter_square_bg_off);
            helper.setTextColor(R.id.filter_item_list_tv_catenm, CommonUtils.getColor(context, R.color.c808080));
        }

        int id = 0;
        if(!(prodCate.getCateSeq() == 100) && !(prodCate.getCateSeq() == 200) ){

            // getCatePath must be non-null here, and an empty path leaves id at 0. Below 200 uses
            // the f_ prefix and 200 or above the m_ prefix; for example, 150 builds
            // "icon_filter_f_150" plus the suffix.
            if(prodCate.getCatePath().length() != 0){
                if(prodCate.getCateSeq() < 200){
                    id = context.getResources().getIdentifier("icon_filter_f_"+Integer.toString(prodCate.getCateSeq())+ iconSuffix, "drawable", context.getPackageName());
                }else if(prodCate.getCateSeq() > 199){
                    id = context.getResources().getIdentifier("icon_filter_m_"+Integer.toString(prodCate.getCateSeq())+ iconSuffix, "drawable", context.getPackageName());
                }
            }

            if(prodCate.getCateName() != null && prodCate.getCateName().length() != 0){
                helper.setText(R.id.filter_item_list_tv_catenm, prodCate.getCateName());
            }else{
                helper.setText(R.id.filter_item_list_tv_catenm, "");
            }

            // The null marker uses the white variant on a selected cell and the plain one
            // otherwise. It is hidden in every other case so a recycled cell does not keep it.
            if(prodCate.isNull()){
                if(prodCate.getSelectBtn()){
                    helper.setBackgroundRes(R.id.filter_item_list_img_null, R.drawable.icon_cate_null_w);
                }else{
                    helper.setBackgroundRes(R.id.filter_item_list_img_null, R.drawable.icon_cate_null);
                }
                helper.setGone(R.id.filter_item_list_img_null, true);
            }else{
                helper.setGone(R.id.filter_item_list_img_null, false);
            }
        }else{
            id = context.getResources().getIdentifier("icon_filter_all"+iconSuffix, "drawable", context.getPackageName());
            helper.setText(R.id.filter_item_list_tv_catenm, context.getString(R.string.alleng));
            helper.setGone(R.id.filter_item_list_img_null, false);
        }
        helper.setImageResource(R.id.filter_item_list_img_icon, id);
    }
}
