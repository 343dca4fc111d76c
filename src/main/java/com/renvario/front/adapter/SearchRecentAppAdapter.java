/*
 * Shows each recent search keyword as plain text in one row; convert passes the string straight to
 * bindKeyword.
 */
package com.renvario.front.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvario.front.R;

import java.util.List;

public class SearchRecentAppAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    Context context;

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindKeyword(helper, item);
    }

    public SearchRecentAppAdapter(Context context, List<String> data) {
        super(R.layout.search_recent_list, data);
        this.context = context;
    }

    /**
     * Sets the text only; no click listeners are registered for these rows.
     */
    protected void bindKeyword(BaseViewHolder helper, String item) {
        helper.setText(R.id.listsearch_tv01, item);
    }

}
