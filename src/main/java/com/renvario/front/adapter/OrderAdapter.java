/*
 * Binds ORDER_LIST entries into order_list rows showing the shop's round icon, shop name, order
 * date and order price. The date and price are inserted into localized string templates.
 */
package com.renvario.front.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvario.front.R;
import com.renvario.front.api.ApiUrls;
import com.renvario.front.model.ORDER_LIST;
import com.renvario.front.utils.CommonUtils;
import com.renvario.front.utils.GlideApp;

import java.util.List;

public class OrderAdapter extends BaseQuickAdapter {

    Context context;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Entries must be ORDER_LIST, or the cast throws.
        bindOrder(helper, (ORDER_LIST) item);
    }

    public OrderAdapter(Context context, List<ORDER_LIST> list){
        super(R.layout.order_list, list);
        this.context = context;
    }

    protected void bindOrder(BaseViewHolder helper, final ORDER_LIST item) {

        final ImageView showImage = helper.getView(R.id.order_list_img_profile);
        // A null icon path skips loading. Paths not starting with "http" are prefixed with
        // ApiUrls.STA1_IMG.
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

        helper.setText(R.id.order_list_tv_name, item.getShopName());
        // The creation date is formatted "yy/MM/dd" and replaces {DATE} in purchase_item08. The
        // money-formatted order price replaces {PRICE} in purchase_item09.
        String strDate = CommonUtils.longtotime(item.getCreateDate(), "yy/MM/dd");
        helper.setText(R.id.order_list_tv_des01, context.getString(R.string.purchase_item08).replace("{DATE}", strDate));
        helper.setText(R.id.order_list_tv_des02, context.getString(R.string.purchase_item09).replace("{PRICE}", CommonUtils.getMoney(item.getOrderPrice())));

    }

}
