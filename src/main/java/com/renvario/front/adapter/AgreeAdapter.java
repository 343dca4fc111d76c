/*
 * Binds agreement entries to rows of the etc_agree_list layout. For each AGREE_LIST item, the base
 * adapter calls convert, which casts the item and renders its title and body from HTML markup.
 */
package com.renvario.front.adapter;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvario.front.R;
import com.renvario.front.model.AGREE_LIST;

import java.util.List;

public class AgreeAdapter extends BaseQuickAdapter {

    Context context;

    @Override
    protected void convert(BaseViewHolder helper, Object object) {
        bindAgree(helper, (AGREE_LIST)object);
    }

    public AgreeAdapter(Context context, List<AGREE_LIST> agreelists){
        super(R.layout.etc_agree_list, agreelists);
        this.context = context;
    }

    /**
     * Both the title and the text go through Html.fromHtml, so tags in the strings show as styled
     * text instead of appearing literally.
     */
    protected void bindAgree(BaseViewHolder helper, AGREE_LIST agreeList){

        helper.setText(R.id.etc_agree_list_tv_title, Html.fromHtml(agreeList.getTitle()));
        TextView tvText = helper.getView(R.id.etc_agree_list_tv_text);
        tvText.setText(Html.fromHtml(agreeList.getText()));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }
}
