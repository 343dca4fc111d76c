/*
 * Binds followed-shop entries from MYSHOP_LIST into draggable myshoplist_list rows that switch
 * between a normal mode and a delete mode. Each row shows a round avatar and name, taken from the
 * brand when the brand sequence is positive and from the shop otherwise, plus age and category
 * text and a "new" badge. The adapter-wide deleteMode flag, set through setDel, decides whether
 * the bell or the drag and delete controls appear. Payload updates only swap the bell icon.
 */
package com.renvario.front.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvario.front.R;
import com.renvario.front.api.ApiUrls;
import com.renvario.front.model.MYSHOP_LIST;
import com.renvario.front.utils.CommonUtils;
import com.renvario.front.utils.GlideApp;

import java.util.List;

public class MyShopListAdapter extends BaseItemDraggableAdapter{

    Context context;
    /**
     * Shared by all rows. Rows pick up a change only when they are bound again.
     */
    boolean deleteMode = false;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Entries must be MYSHOP_LIST, or the cast throws.
        bindShopList(helper, (MYSHOP_LIST) item);
    }

    public MyShopListAdapter(Context context, List<MYSHOP_LIST> list){
        super(R.layout.myshoplist_list, list);
        this.context = context;
    }

    protected void bindShopList(BaseViewHolder helper, final MYSHOP_LIST item) {

        final ImageView showImage = helper.getView(R.id.myshop_shoplist_list_img_profile);
        // Age and category names are joined with a comma, e.g. "20s,Dress".
        helper.setText(R.id.myshop_shoplist_list_tv_des, item.getAgeNames() + "," + item.getCateNames());
        // The "new" badge shows unless the view date is later than the product date, so equal
        // dates still show it.
        if(item.getViewDate() > item.getProdDate()){
            helper.setGone(R.id.myshop_shoplist_img_new, false);
        } else {
            helper.setGone(R.id.myshop_shoplist_img_new, true);
        }
        // Brand rows get their avatar path from CommonUtils.getImagePath over two brand image
        // paths. Shop rows use the mobile icon path. Relative paths are prefixed with
        // ApiUrls.STA1_IMG, and a null path skips loading.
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

            helper.setText(R.id.myshop_shoplist_list_tv_name, item.getBrandName());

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

            helper.setText(R.id.myshop_shoplist_list_tv_name, item.getShopName());
        }


        // Normal mode shows the bell and a blank spacer and hides the drag and delete icons.
        // pushYn must be non-null, and only "Y" lights the bell.
        if(!deleteMode) {
            helper.setGone(R.id.myshop_shoplist_list_img_drag, false);
            helper.setGone(R.id.myshop_shoplist_list_img_del, false);
            helper.setGone(R.id.myshop_shoplist_list_img_blank, true);
            helper.setGone(R.id.myshop_shoplist_list_img_bell, true);
            if (item.getPushYn().equals("Y")) {
                helper.setImageResource(R.id.myshop_shoplist_list_img_bell, R.drawable.icon_myshop_bell_on);
            } else {
                helper.setImageResource(R.id.myshop_shoplist_list_img_bell, R.drawable.icon_myshop_bell_off);
            }
        } else {
            // Delete mode hides the bell, the date and the spacer and shows the drag handle and
            // delete icon.
            helper.setGone(R.id.myshop_shoplist_list_img_bell, false);
            helper.setGone(R.id.myshop_shoplist_list_tv_date, false);
            helper.setGone(R.id.myshop_shoplist_list_img_drag, true);
            helper.setGone(R.id.myshop_shoplist_list_img_del, true);
            helper.setGone(R.id.myshop_shoplist_list_img_blank, false);
        }

        // Both child views are registered in every mode, so clicks reach the adapter's child-click
        // listener whenever the view is visible.
        helper.addOnClickListener(R.id.myshop_shoplist_list_img_del);
        helper.addOnClickListener(R.id.myshop_shoplist_list_img_bell);
    }

    /**
     * Switches all rows between normal and delete mode on their next bind.
     */
    public void setDel(boolean mode){
        deleteMode = mode;
    }

    public boolean isDel(){
        return deleteMode;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List payloads) {
        // No payload means a full rebind. Otherwise the first payload must be an Integer: 50
        // lights the bell, and any other value dims it.
        if(payloads.size() == 0){
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // partial update: the payload carries the new push state
            if(((int) payloads.get(0)) == 50) {
                holder.setImageResource(R.id.myshop_shoplist_list_img_bell, R.drawable.icon_myshop_bell_on);
            } else {
                holder.setImageResource(R.id.myshop_shoplist_list_img_bell, R.drawable.icon_myshop_bell_off);
            }
        }
    }


}
