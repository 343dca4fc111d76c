/*
 * Binds ranked search words into rows showing the word, its rank, a formatted count, an optional
 * thumbnail and one movement marker. convert delegates to bindSearch, which takes the rank from
 * the row's adapter position rather than from the item.
 */
package com.renvario.front.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvario.front.R;
import com.renvario.front.api.ApiUrls;
import com.renvario.front.model.SEARCH;
import com.renvario.front.utils.CommonUtils;
import com.renvario.front.utils.GlideApp;

import java.util.List;

public class SearchFavorListAdapter extends BaseQuickAdapter<SEARCH, BaseViewHolder> {

    Context context;

    @Override
    protected void convert(BaseViewHolder helper, SEARCH item) {
        bindSearch(helper, item);
    }

    public SearchFavorListAdapter(Context context, List<SEARCH> data) {
        super(R.layout.search_front_list01, data);
        this.context = context;
    }

    protected void bindSearch(BaseViewHolder helper, SEARCH item) {
        helper.setText(R.id.mTvText, item.getWord());

        // The rank is the adapter position plus one, so the first row reads "1" and the numbering
        // follows list order.
        helper.setText(R.id.mTvRank, String.valueOf(helper.getAdapterPosition() + 1));

        helper.setText(R.id.mTvCount, CommonUtils.getMoney(item.getNCount()));

        if (item.getImgPath() != null) {
            String featuredImg = item.getImgPath();
            if (!featuredImg.startsWith("http")) {
                featuredImg = ApiUrls.STA1_IMG + featuredImg;
            }
            ImageView thumb = helper.getView(R.id.mImgThumb);
            GlideApp.with(context).load(featuredImg).into(thumb);
        }

        // All four markers are made invisible first so a recycled row never keeps a marker from
        // its previous item; exactly one is then shown.
        helper.setVisible(R.id.mImgUp, false);
        helper.setVisible(R.id.mImgDown, false);
        helper.setVisible(R.id.mImgEqual, false);
        helper.setVisible(R.id.mImgNew, false);
        // newYn "Y" shows only the new marker; otherwise a diffOrder of 0 shows equal, a positive
        // value such as 2 shows down, and a negative one shows up.
        if (item.getNewYn().equals("Y")) {
            helper.setVisible(R.id.mImgNew, true);
        } else {
            if (item.getDiffOrder() == 0) {
                helper.setVisible(R.id.mImgEqual, true);
            } else if (item.getDiffOrder() > 0) {
                helper.setVisible(R.id.mImgDown, true);
            } else {
                helper.setVisible(R.id.mImgUp, true);
            }
        }
    }

}
