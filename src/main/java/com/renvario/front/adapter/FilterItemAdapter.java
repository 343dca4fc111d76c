/*
 * Renders PROD_CATE filter categories into filter_item_list cells with an on/off style and an icon
 * found by building a drawable name at runtime. Sequences 100 and 200 are the catch-all entry,
 * labeled and iconed as "best and new" or "all" depending on bestNewMode. Other categories get a
 * gender-specific icon, using genderOverride when it is given and the gender stored in
 * AppPreferences otherwise.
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

public class FilterItemAdapter extends BaseQuickAdapter {

    Context context;
    /**
     * Set at the start of each bind to the on or off suffix and appended to every icon name built
     * in that same bind.
     */
    String iconSuffix;
    boolean bestNewMode;
    String genderOverride;

    @Override
    protected void convert(BaseViewHolder helper, Object object) {
        bindCate(helper, (PROD_CATE)object);
    }

    public FilterItemAdapter(Context context, List<PROD_CATE> prodCates, boolean bestNewMode, String gender){
        super(R.layout.filter_item_list, prodCates);
        this.context = context;
        this.bestNewMode = bestNewMode;
        this.genderOverride = gender;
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

        // The empty-category marker is hidden first because a recycled cell may still show it.
        // Only a non-catch-all category whose isNull() is true shows it again.
        helper.setGone(R.id.filter_item_list_img_null, false);

        // Stays 0 when the name is empty or no drawable matches, since getIdentifier returns 0 for
        // an unknown name.
        int id = 0;
        if(prodCate.getCateSeq() == 100 || prodCate.getCateSeq() == 200){
            if(bestNewMode){
                id = context.getResources().getIdentifier("icon_filter_bn"+iconSuffix, "drawable", context.getPackageName());
                helper.setText(R.id.filter_item_list_tv_catenm, context.getString(R.string.bestnnew));
            }else{
                id = context.getResources().getIdentifier("icon_filter_all"+iconSuffix, "drawable", context.getPackageName());
                helper.setText(R.id.filter_item_list_tv_catenm, context.getString(R.string.alleng));
            }
        }else{
            if(prodCate.getCateName() != null && prodCate.getCateName().length() != 0){
                helper.setText(R.id.filter_item_list_tv_catenm, prodCate.getCateName());

                String gender = null;
                if(genderOverride == null){
                    // For example, a stored gender of "F", sequence 110 and the current suffix
                    // build "icon_filter_f_110" followed by that suffix.
                    gender = "icon_filter_"+ AppPreferences.getCHECK_GENDER(context).toLowerCase()+"_"+Integer.toString(prodCate.getCateSeq())+ iconSuffix;
                    id = context.getResources().getIdentifier(gender, "drawable", context.getPackageName());
                }else{
                    gender = "icon_filter_"+ genderOverride.toLowerCase()+"_"+Integer.toString(prodCate.getCateSeq())+ iconSuffix;
                    id = context.getResources().getIdentifier(gender, "drawable", context.getPackageName());
                }
            }else{
                helper.setText(R.id.filter_item_list_tv_catenm, "");
            }
            if(prodCate.isNull()){
                helper.setGone(R.id.filter_item_list_img_null, true);
            }
        }
        helper.setImageResource(R.id.filter_item_list_img_icon, id);
    }
}
