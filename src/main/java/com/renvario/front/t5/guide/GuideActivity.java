/*
 * Shows a usage guide split into five tabs, each filling one RecyclerView with a list of strings.
 * onCreate binds the layout, records analytics, posts a ListItemData event, gathers the tab views
 * into parallel arrays and sets up the list. loadGuide then fetches the GUIDE object, and when it
 * arrives, selectTab(0) shows the first tab. Later taps go through onGuide, which maps the tapped
 * view to a tab index for selectTab. The fetched guide, the shared guideList and currentTab are
 * the state these methods pass between them.
 */
package com.renvario.front.t5.guide;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvario.front.BaseActivity;
import com.renvario.front.R;
import com.renvario.front.adapter.GuideAdapter;
import com.renvario.front.api.ApiCallback;
import com.renvario.front.api.ApiClient;
import com.renvario.front.api.ApiUrls;
import com.renvario.front.api.BidCookieCallback;
import com.renvario.front.binding.GuideBinding;
import com.renvario.front.model.GUIDE;
import com.renvario.front.utils.ActivityTransitions;
import com.renvario.front.utils.CommonUtils;
import com.renvario.front.utils.TrackingConstants;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GuideActivity extends BaseActivity {

    GuideBinding binding;
    Context context;

    GuideAdapter adapter;
    List<String> guideList;
    GUIDE guide;

    /**
     * Index j in each of these arrays, and in onIcons and offIcons, refers to the same tab, so all
     * five arrays must keep the same length and order.
     */
    RelativeLayout tabLayouts[];
    TextView tabTexts[];
    ImageView tabImages[];
    int onIcons[] = {
            R.drawable.icon_guide_shop_on,
            R.drawable.icon_guide_item_on,
            R.drawable.icon_guide_search_on,
            R.drawable.icon_guide_sale_on,
            R.drawable.icon_guide_mypage_on};

    int offIcons[] = {
            R.drawable.icon_guide_shop_off,
            R.drawable.icon_guide_item_off,
            R.drawable.icon_guide_search_off,
            R.drawable.icon_guide_sale_off,
            R.drawable.icon_guide_mypage_off
    };

    /**
     * -1 means no tab is shown yet, so the first selectTab(0) always passes the check in
     * selectTab.
     */
    int currentTab = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.guide_);
        ActivityTransitions.onLeftSlide(this);
        context = this;
        CommonUtils.setAnalytics(context, TrackingConstants.SCREEN_USE_GUIDE, "");
        // Posted on the default EventBus before any view setup, with the argument passed exactly
        // as given.
        EventBus.getDefault().post(new com.renvario.front.event.ListItemData(45));
        initTabs();
        initList();
    }

    private void initTabs() {
        tabLayouts = new RelativeLayout[5];
        tabLayouts[0] = binding.mLayoutTab01;
        tabLayouts[1] = binding.mLayoutTab02;
        tabLayouts[2] = binding.mLayoutTab03;
        tabLayouts[3] = binding.mLayoutTab04;
        tabLayouts[4] = binding.mLayoutTab05;

        tabTexts = new TextView[5];
        tabTexts[0] = binding.mTvTab01;
        tabTexts[1] = binding.mTvTab02;
        tabTexts[2] = binding.mTvTab03;
        tabTexts[3] = binding.mTvTab04;
        tabTexts[4] = binding.mTvTab05;

        tabImages = new ImageView[5];
        tabImages[0] = binding.mImgTab01;
        tabImages[1] = binding.mImgTab02;
        tabImages[2] = binding.mImgTab03;
        tabImages[3] = binding.mImgTab04;
        tabImages[4] = binding.mImgTab05;
    }

    private void initList() {
        guideList = new ArrayList<>();
        // The adapter wraps guideList, and selectTab clears and refills this same instance.
        adapter = new GuideAdapter(context, guideList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        binding.list.setLayoutManager(layoutManager);
        binding.list.setHasFixedSize(true);
        binding.list.setAdapter(adapter);
        loadGuide();
    }

    private void loadGuide() {
        // The guide endpoint returns a typed GUIDE object, so this callback does no manual JSON
        // parsing.
        ApiClient.getInstance(context).guide(ApiUrls.GUIDE).enqueue(new BidCookieCallback<>(context, new ApiCallback<GUIDE>() {
            @Override
            public void onResponse(Call<GUIDE> call, Response<GUIDE> response) {
                // The body may be null on an error response. selectTab then throws on the lookup,
                // and its catch shows the in-app alert.
                guide = response.body();
                selectTab(0);
            }

            // On failure, guide stays null and no tab is selected, so a later tab tap takes the
            // catch path in selectTab.
            @Override
            public void onFailure(Call<GUIDE> call, Throwable t) {

            }
        }));
    }

    private void selectTab(int i) {
        try {
            // Tapping the tab that is already selected does nothing, which avoids a reload and a
            // scroll reset.
            if (currentTab != i) {
                binding.list.scrollToPosition(0);
                // currentTab is updated before the data lookup below. If the lookup throws, it is
                // reset to -1 in the catch so this tab can be selected again.
                currentTab = i;
                // Every tab is repainted. The selected one gets its on icon, a main_color
                // background and white text; the others get their off icon, a white background and
                // c303030 text.
                for (int j = 0; j < tabImages.length; j++) {
                    if (j == i) {
                        tabImages[j].setBackgroundResource(onIcons[j]);
                        tabLayouts[j].setBackgroundColor(CommonUtils.getColor(context, R.color.main_color));
                        tabTexts[j].setTextColor(CommonUtils.getColor(context, R.color.white));
                    } else {
                        tabImages[j].setBackgroundResource(offIcons[j]);
                        tabLayouts[j].setBackgroundColor(CommonUtils.getColor(context, R.color.white));
                        tabTexts[j].setTextColor(CommonUtils.getColor(context, R.color.c303030));
                    }
                }

                List<String> list = null;
                // The list is emptied and redrawn before the lookup, so if the lookup throws, the
                // screen stays empty behind the alert.
                guideList.clear();
                adapter.notifyDataSetChanged();
                // Each index reads the matching position of getV4 through its own getter; for
                // example, index 2 reads getV4().get(2).getSearch(). A getV4 list shorter than the
                // index throws into the catch.
                if (i == 0) {
                    list = guide.getV4().get(0).getShop();
                } else if (i == 1) {
                    list = guide.getV4().get(1).getItem();
                } else if (i == 2) {
                    list = guide.getV4().get(2).getSearch();
                } else if (i == 3) {
                    list = guide.getV4().get(3).getSale();
                } else if (i == 4) {
                    list = guide.getV4().get(4).getMore();
                }

                // An index outside 0 to 4 would leave list null and throw here, but only 0 to 4
                // are passed in by the calls shown.
                for (int j = 0; j < list.size(); j++) {
                    guideList.add(list.get(j));
                }
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
            currentTab = -1;
            CommonUtils.alertDialogInApp(this);
        }
    }

    public void onGuide(View view) {
        // Any view id not matched below, including mLayoutTab01, falls to the default and selects
        // tab 0. Putting default before the cases does not change how ids are matched.
        switch (view.getId()) {
            default:
                selectTab(0);
                break;
            case R.id.mLayoutTab02:
                selectTab(1);
                break;
            case R.id.mLayoutTab03:
                selectTab(2);
                break;
            case R.id.mLayoutTab04:
                selectTab(3);
                break;
            case R.id.mLayoutTab05:
                selectTab(4);
                break;
        }
    }

    public void onBack(View view) {
        ActivityTransitions.onRightSlide(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Calls the slide transition directly rather than through onBack, and consumes the key so
        // the default back handling does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ActivityTransitions.onRightSlide(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
