/*
 * Shows guide images, one per URL suffix. Glide downloads each as a bitmap without disk caching,
 * and it is displayed at its natural aspect ratio. The full address is ApiUrls.STA1_IMG, then the
 * guide_imgURL string resource, then the item.
 */
package com.renvario.front.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvario.front.R;
import com.renvario.front.api.ApiUrls;
import com.renvario.front.utils.GlideApp;

import java.util.List;

public class GuideAdapter extends BaseQuickAdapter {

    Context context;

    @Override
    protected void convert(BaseViewHolder helper, Object object) {
        bindImage(helper, (String)object);
    }

    public GuideAdapter(Context context, List<String> urlLists){
        super(R.layout.guide_list, urlLists);
        this.context = context;
    }

    protected void bindImage(BaseViewHolder helper, String url){

        final ImageView image = helper.getView(R.id.guide_list_img);
        final String boundUrl = url;
        // Tagging the view with the URL it was bound to lets the async callback tell whether the
        // row was rebound to another URL before the bitmap arrived.
        image.setTag(R.id.guide_list_img, boundUrl);

        GlideApp
                .with(context)
                .asBitmap()
                .loadPath(ApiUrls.STA1_IMG+context.getString(R.string.guide_imgURL)+url)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .into(new SimpleTarget<Bitmap>(){
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // A stale result for a recycled row is dropped, so it cannot overwrite the
                        // newer image.
                        if (!boundUrl.equals(image.getTag(R.id.guide_list_img))) {
                            return;
                        }
                        // The height follows the bitmap's height-to-width ratio applied to the
                        // view's current width. For example, an 800-wide, 1200-high bitmap gives a
                        // scale of 1.5, so a 1080-pixel-wide view gets a height of 1620.
                        double scale = (double)resource.getHeight() / resource.getWidth();
                        image.setImageBitmap(resource);
                        ViewGroup.LayoutParams mlayoutParams = image.getLayoutParams();
                        mlayoutParams.height = (int)(scale * image.getWidth());
                    }
                });
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }
}
