/*
 * Binds LOOK_LIST entries into look_list rows, each showing a cover image at a fixed height, a
 * shortened title, hashtag text and a month/day date. The month label comes from the string array
 * R.array.date, loaded once in the constructor and indexed by month number. Images are loaded as
 * ARGB_8888 bitmaps through GlideApp. Payload updates get no special handling, so every bind is a
 * full one.
 */
package com.renvario.front.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.DecodeFormat;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvario.front.R;
import com.renvario.front.api.ApiUrls;
import com.renvario.front.model.LOOK_LIST;
import com.renvario.front.utils.CommonUtils;
import com.renvario.front.utils.GlideApp;

import java.util.List;

public class LookListAdapter extends BaseQuickAdapter {

    /**
     * Height applied unchanged to every cover image's LayoutParams, in pixels.
     */
    int imageHeight = 0;
    Context context;

    /**
     * Month labels indexed from 0, so the array needs at least 12 entries for months 1 to 12.
     */
    String[] monthNames;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindLook(helper, (LOOK_LIST) item);
    }

    public LookListAdapter(Context context, List<LOOK_LIST> list, int dpHeightInt){
        super(R.layout.look_list, list);
        this.context = context;
        this.imageHeight = dpHeightInt;
        monthNames = this.context.getResources().getStringArray(R.array.date);
    }

    protected void bindLook(BaseViewHolder helper, LOOK_LIST item) {
        //img
        ImageView showImage = helper.getView(R.id.look_list_img);
        String path = item.getMobImgPath();
        if(  path!= null){
            String imagePath;
            // Paths starting with "http" are used as is, and all others are prefixed with
            // ApiUrls.STA1_IMG.
            if(path.startsWith("http")){
                imagePath = path;
            } else {
                imagePath = ApiUrls.STA1_IMG + path;
            }

            GlideApp.with(context)
                    .asBitmap()
                    .load(imagePath)
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .into(showImage);
        } else {
            // With no path, the pending Glide request is cleared and the drawable removed, so a
            // recycled row does not show the previous look's cover.
            GlideApp.with(context).clear(showImage);
            showImage.setImageDrawable(null);
        }
        showImage.getLayoutParams().height = imageHeight;
        String title = item.getTitle();
        // Titles longer than 30 characters keep their first 30 plus "...", so a 35-character title
        // shows as 33 characters.
        if(title.length() > 30){
            title = title.substring(0, 30) + "...";
            helper.setText(R.id.look_list_tv_title, title);
        } else {
            helper.setText(R.id.look_list_tv_title, title);
        }
        if(item.getTags() != null) {
            String tag = item.getTags();

            // Quotes are dropped and '|' becomes ',', so for example "a|b,c|d" splits into a, b,
            // c, d. The odd entries then become "#b    #d" after trim.
            tag = tag.replace("\"", "").replace("|", ",");
            String[] arrTag = tag.split(",");
            String tagText = "";
            // tags come as key/value pairs; only the odd entries are shown
            for (int i = 0; i < arrTag.length; i++) {
                if (i % 2 == 1) {
                    tagText += "#" + arrTag[i] + "    ";
                }
            }
            tagText = tagText.trim();
            helper.setText(R.id.look_list_tv_tag, tagText);
        } else {
            helper.setText(R.id.look_list_tv_tag, "");
        }
        
        // The date is formatted as "MMdd", e.g. "0305", so the first two characters are the month
        // and the last two the day.
        String strDate = CommonUtils.longtotime(item.getRegDate(), "MMdd");

        String realMonth = strDate.substring(0, 2);
        String realDay = strDate.substring(2, 4);

        int intMonth = Integer.parseInt(realMonth);
        // Month 3 reads monthNames[2], because months count from 1 and the array from 0.
        helper.setText(R.id.look_list_tv_month, monthNames[intMonth-1]+".");
        helper.setText(R.id.look_list_tv_day, realDay);
        
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

}
