/*
 * Lists policy entries fetched from the AGREEMENT2 endpoint, reusing the etc_agree layout and
 * AgreeAdapter from the agreement screen. onCreate binds the layout, records analytics and calls
 * initView. initView retitles the header, wires the RecyclerView to an empty list and starts
 * loadPrivacy. The callback appends the parsed entries to that same list and notifies the adapter.
 * Back goes through onBack.
 */
package com.renvario.front.t5.etc;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.renvario.front.BaseActivity;
import com.renvario.front.R;
import com.renvario.front.adapter.AgreeAdapter;
import com.renvario.front.api.ApiCallback;
import com.renvario.front.api.ApiClient;
import com.renvario.front.api.ApiUrls;
import com.renvario.front.api.BidCookieCallback;
import com.renvario.front.binding.EtcAgreeBinding;
import com.renvario.front.model.AGREE_LIST;
import com.renvario.front.utils.ActivityTransitions;
import com.renvario.front.utils.CommonUtils;
import com.renvario.front.utils.TrackingConstants;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class PrivateActivity extends BaseActivity {

    EtcAgreeBinding binding;
    Context context;

    AgreeAdapter adapter;
    LinearLayoutManager layoutManager;
    /**
     * Shared with the adapter. The callback appends into this list rather than replacing it, so
     * notifyDataSetChanged is enough to show the new data.
     */
    List<AGREE_LIST> privacyList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.etc_agree);
        ActivityTransitions.onLeftSlide(this);
        context = this;
        CommonUtils.setAnalytics(context, TrackingConstants.SCREEN_POLICY_PRIVACY, TrackingConstants.POLICY_PRIVACY);
        initView();
    }

    private void initView() {
        // The shared layout has its own title, which is replaced here with the more13 string
        // resource.
        binding.mTvTitle.setText(getString(R.string.more13));

        // recyclerView
        privacyList = new ArrayList<>();
        adapter = new AgreeAdapter(context, privacyList);
        layoutManager = new LinearLayoutManager(PrivateActivity.this, RecyclerView.VERTICAL, false);
        binding.list.setLayoutManager(layoutManager);
        binding.list.setHasFixedSize(true);
        // Header and footer are inflated with no parent and handed to the adapter before it is
        // attached.
        View headerView = getLayoutInflater().inflate(R.layout.etc_header, null);
        View footerView = getLayoutInflater().inflate(R.layout.footer_big_white, null);
        adapter.addHeaderView(headerView);
        adapter.addFooterView(footerView);
        binding.list.setAdapter(adapter);
        loadPrivacy();
    }

    private void loadPrivacy() {
        // Same request flow as the agreement list, but against AGREEMENT2. The response arrives
        // later, so the list stays empty until then.
        ApiClient.getInstance(context).getMehtod(ApiUrls.AGREEMENT2).enqueue(new BidCookieCallback<>(context, new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // A null body, or JSON that is not an array of AGREE_LIST, throws here; the
                    // catch prints the error and the list stays as it was.
                    List<AGREE_LIST> list = JSON.parseArray(response.body().string(), AGREE_LIST.class);
                    for (int i = 0; i < list.size(); i++) {
                        privacyList.add(list.get(i));
                    }
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Failures are silent, and the screen keeps showing the empty list.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        }));
    }

    public void onBack(View view) {
        ActivityTransitions.onRightSlide(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true stops the default back handling, so only onBack's slide transition runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBack(null);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
