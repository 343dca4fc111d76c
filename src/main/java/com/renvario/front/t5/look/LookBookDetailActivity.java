/*
 * Shows one look-book entry: it fetches the look's details for the sequence number in the
 * launching intent, then fills a three-column staggered product grid whose header shows the look
 * image, tags, date, title and text. The response callback in requestDetail stores the result in
 * lookDetail and calls bindList. bindList retries empty responses, marks favourite products,
 * builds the adapter and then calls bindHeader. Tapping an item opens a product page in
 * SWVActivity, while the favour button or a long press toggles the favourite state. EventBus
 * events keep the rows in step and trigger the slide-up toast run by toastHandler, and onKakao
 * shares the look through the Kakao link SDK.
 */
package com.renvario.front.t5.look;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.orhanobut.logger.Logger;
import com.bumptech.glide.load.DecodeFormat;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.kakao.kakaolink.v2.KakaoLinkResponse;
import com.kakao.kakaolink.v2.KakaoLinkService;
import com.kakao.network.ErrorResult;
import com.kakao.network.callback.ResponseCallback;
import com.renvario.front.BaseActivity;
import com.renvario.front.R;
import com.renvario.front.SWVActivity;
import com.renvario.front.binding.LookDetailBinding;
import com.renvario.front.binding.LookDetailHeaderBinding;
import com.renvario.front.binding.ToastBinding;
import com.renvario.front.adapter.LookDetailAdapter;
import com.renvario.front.api.ApiClient;
import com.renvario.front.api.ApiUrls;
import com.renvario.front.api.ApiCallback;
import com.renvario.front.api.BidCookieCallback;
import com.renvario.front.event.ListItemData;
import com.renvario.front.libs.recycler.StaggeredEdgeDecoration;
import com.renvario.front.model.LOOK_DETAIL_LIST;
import com.renvario.front.utils.ActivityTransitions;
import com.renvario.front.utils.AppPreferences;
import com.renvario.front.utils.CommonUtils;
import com.renvario.front.utils.Constants;
import com.renvario.front.utils.GlideApp;
import com.renvario.front.utils.PageCodes;
import com.renvario.front.utils.TrackingConstants;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class LookBookDetailActivity extends BaseActivity {

    /**
     * Counts responses that came back without a body or product list. Each of the first two
     * triggers another request.
     */
    int retryCount = 0;

    LookDetailBinding binding;
    LookDetailHeaderBinding headerBinding;
    ToastBinding toastBinding;

    /**
     * Month labels from resources, read by bindHeader at index month - 1, so the array needs at
     * least twelve entries.
     */
    String[] dates;

    /**
     * Stays null until bindHeader first runs; once set, later bindHeader calls skip rebuilding the
     * header.
     */
    View headerView;
    View toastView;

    /**
     * Taken from the "seq" extra, 0 when absent; it builds the detail URL, the shop link and both
     * share payloads.
     */
    int lookSeq;

    StaggeredGridLayoutManager layoutManager;
    LookDetailAdapter adapter;

    boolean isLoaded;

    Context context;

    LOOK_DETAIL_LIST lookDetail;
    /**
     * Product sequence numbers from getFavor; refreshed in bindList and again on a login refresh
     * event.
     */
    List<Integer> favorSeqs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityTransitions.onLeftSlide(this);
        // Registration has to happen before init, because init may itself post a ListItemData
        // event; onDestroy undoes it.
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.setContentView(this, R.layout.look_detail);

        context = this;

        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void init() {
        // The toast overlay is inflated and added to the cover layout once, and its binding is
        // reused by every later toast.
        if (toastView == null) {
            toastView = getLayoutInflater().inflate(R.layout.layout_toast, null);
            toastBinding = DataBindingUtil.bind(toastView);
            binding.mLayoutCover.addView(toastView);
        }

        isLoaded = false;

        Intent i = getIntent();

        // A launch flagged with the "kakao" extra announces itself with a LOOK_DETAIL event before
        // loading starts.
        if (i.getBooleanExtra("kakao", false)) {
            EventBus.getDefault().post(new ListItemData(Constants.LOOK_DETAIL));
        }

        lookSeq = i.getIntExtra("seq", 0);

        Resources res = context.getResources();
        dates = res.getStringArray(R.array.date);

        requestDetail();
    }

    private void requestDetail() {
        CommonUtils.setAnalytics(context, TrackingConstants.SCREEN_LOOKDETAIL, TrackingConstants.LOOK_DETAIL_PAGE);

        ApiClient.getInstance(context).look_detail(ApiUrls.getLook_Detail(lookSeq)).enqueue(new BidCookieCallback<LOOK_DETAIL_LIST>(context, new ApiCallback<LOOK_DETAIL_LIST>() {
            @Override
            public void onResponse(Call<LOOK_DETAIL_LIST> call, Response<LOOK_DETAIL_LIST> response) {
                // The body may be null; bindList treats that as an empty response and may retry.
                lookDetail = response.body();

                bindList();

                // While the toast is still invisible it is pushed down by its own height, so the
                // first TOAST_ANI_START slides it up into place.
                if (toastBinding.mLayoutToast.getVisibility() == View.INVISIBLE)
                    toastBinding.mLayoutToast.animate().translationY(toastBinding.mLayoutToast.getHeight()).setDuration(100).withLayer();
            }

            // A transport failure is ignored here: no retry, and bindList is not called.
            @Override
            public void onFailure(Call<LOOK_DETAIL_LIST> call, Throwable t) {

            }
        }));
    }

    private void bindList() {
        // The dialog appears on the third response only, after two retries, and no further
        // request follows.
        if (retryCount == 2)
            CommonUtils.alertDialogInApp(this);

        // The check above runs before the empty-data checks, so the dialog shows on the third
        // response even when that response has data.
        favorSeqs = getFavor(context);

        if(lookDetail == null) {
            retryCount++;
            // Example: empty, empty, empty gives retryCount 1, 2, 3; the first two send a new
            // request, and the third only shows the dialog and returns.
            if (retryCount <= 2)
                requestDetail();
            return;
        }

        if(lookDetail.getProdList() == null) {
            retryCount++;
            if (retryCount <= 2)
                requestDetail();
            return;
        }

        // Favourite flags are set only when logged in. A product is marked once its prodSeq
        // matches any entry, and flags are only ever set to true here, never cleared.
        for (int i = 0 ; i < lookDetail.getProdList().size() ; i++) {
            if(AppPreferences.getLOG_IN(context)) {
                int prodSeq = lookDetail.getProdList().get(i).getProdSeq();

                for (int j = 0 ; j < favorSeqs.size() ; j++) {
                    if (prodSeq == favorSeqs.get(j)) {
                        lookDetail.getProdList().get(i).setFavor(true);
                        break;
                    }
                }
            }
        }

        adapter = new LookDetailAdapter(context, lookDetail.getProdList(), CommonUtils.getImgHeight(context));

        // Three vertical columns. The adapter is also given the image height from CommonUtils.
        layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);

        binding.list.setLayoutManager(layoutManager);
        binding.list.setHasFixedSize(true);
        binding.list.addItemDecoration(new StaggeredEdgeDecoration(context));

        binding.list.setAdapter(adapter);

        // Removing first keeps a single listener registered if bindList reaches this point more
        // than once.
        binding.list.removeOnItemTouchListener(itemClickListener);
        binding.list.addOnItemTouchListener(itemClickListener);

        bindHeader();
    }

    private void bindHeader() {
        if (headerView == null) {
            headerView = getLayoutInflater().inflate(R.layout.look_detail_header, null);
            adapter.addHeaderView(headerView);

            View footerView = getLayoutInflater().inflate(R.layout.footer_, null);
            adapter.addFooterView(footerView);

            headerBinding = DataBindingUtil.bind(headerView);

            final int width = getResources().getDisplayMetrics().widthPixels;
            // The header image is made square, with its height equal to the screen width in
            // pixels.
            headerBinding.mImgProfile.getLayoutParams().height = width;

            // Skipped while the activity is finishing, so no image load starts for a closing
            // screen.
            if (!isFinishing()) {
                String url = lookDetail.getMobImgPath();
                // Relative paths get the static image host prefix; URLs already starting with
                // "http" are used as they are.
                if(!url.startsWith("http")) {
                    url = ApiUrls.STA1_IMG + url;
                }
                GlideApp.with(context).asBitmap().load(url).format(DecodeFormat.PREFER_ARGB_8888).into(headerBinding.mImgProfile);
            }

            String tag = "";
            if(lookDetail.getTags() != null) {
                // Example: tags "a"|"casual","b"|"summer" become a,casual,b,summer after stripping
                // quotes and replacing pipes, which yields "#casual    #summer" after trim.
                String[] tagList = lookDetail.getTags().replace("\"", "").replace("|", ",").split(",");

                // tags come as key/value pairs; only the values are shown
                for (int i = 0 ; i < tagList.length ; i++) {
                    if(i % 2 == 1)
                        tag += "#" + tagList[i] + "    ";
                }
            }

            headerBinding.mTvTag.setText(tag.trim());
            String sDate = CommonUtils.longtotime(lookDetail.getRegDate(), "MMdd");

            // The date is formatted as four digits MMdd. For "0307", month 3 selects dates[2] with
            // a trailing dot, and the day stays "07" with its leading zero.
            String[] monthDay = {sDate.substring(0,2), sDate.substring(2,4)};
            headerBinding.mTvMonth.setText(dates[Integer.parseInt(monthDay[0]) -1] + ".");
            headerBinding.mTvDay.setText(monthDay[1]);

            headerBinding.mTvTitle.setText(lookDetail.getTitle());
            headerBinding.mTvDes.setText(lookDetail.getContents());
        }
    }

    OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter , View view , int position) {
            String pageCode = PageCodes.getPageCodeMain(context, TrackingConstants.LOOK_DETAIL_PAGE);
            // The position indexes prodList directly. The shop link joins the product's shop and
            // product sequences, the page code and the look sequence, and is prefixed with the
            // STA1 host.
            String url = ApiUrls.SHOP_LINK3(lookDetail.getProdList().get(position).getShopSeq(), lookDetail.getProdList().get(position).getProdSeq(), pageCode, lookSeq);

            int shopSeq = lookDetail.getProdList().get(position).getShopSeq();
            int prodSeq = lookDetail.getProdList().get(position).getProdSeq();

            Intent i = new Intent(context, SWVActivity.class);
            i.putExtra("address", ApiUrls.STA1 + url);
            i.putExtra("shopSeq", shopSeq);
            i.putExtra("prodSeq", prodSeq);

            // The product's web and mobile image paths and image height are added to the intent by
            // CommonUtils.setIntent.
            CommonUtils.setIntent(context,i, lookDetail.getProdList().get(position).getWebImgPath(),
                    lookDetail.getProdList().get(position).getMobImgPath(),
                    lookDetail.getProdList().get(position).getImgHeight());

            startActivity(i);
        }

        @Override
        public void onItemLongClick(BaseQuickAdapter adapter , View view , int position) {
            super.onItemLongClick(adapter , view , position);
            // A long press anywhere on the item finds that item's favour button and toggles it,
            // just like tapping the button.
            ImageButton btn = view.findViewById(R.id.item_recommend_img_favor);
            toggleFavor(position , btn);
        }

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter , View view , int position) {
            super.onItemChildClick(adapter , view , position);

            // Only the favour button among the child views reacts; other child clicks only reach
            // the superclass.
            if(view.getId() == R.id.item_recommend_img_favor) {
                ImageButton btn = (ImageButton) view;
                toggleFavor(position , btn);
            }
        }
    };

    /**
     * The action follows the current flag: favourites are removed and others are added. The class
     * name goes with the call so the resulting event can be matched in onEventMainThread.
     */
    private void toggleFavor(int position , View view) {
        if (lookDetail.getProdList().get(position).isFavor()) {
            unFavor(context, view, CommonUtils.getClassName(this), lookDetail.getProdList().get(position).getProdSeq(), position);
        } else {
            onFavor(context, view, CommonUtils.getClassName(this), lookDetail.getProdList().get(position).getProdSeq(), position , false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ListItemData data) {
        if (data.mType == Constants.FAVOR_ADD) {
            // An event from this screen carries the row position and updates that row directly.
            // Events from other screens are matched by product sequence, and every row with that
            // sequence is updated.
            if (data.mClass.equals(CommonUtils.getClassName(this))) {
                lookDetail.getProdList().get(data.mPosition).setFavor(true);

                // +1 skips the header view
                adapter.notifyItemChanged(data.mPosition + 1, 12);
                // Only additions made from this screen show a toast; removals update the row
                // silently.
                CommonUtils.setToast(context, toastBinding.mImgToast, toastBinding.mTvToast, Constants.TOAST_FAOVR);
                toastHandler.sendEmptyMessage(Constants.TOAST_ANI_START);
            } else {
                for (int i = 0 ; i < lookDetail.getProdList().size() ; i++) {
                    if (lookDetail.getProdList().get(i).getProdSeq() == data.mSeq) {
                        lookDetail.getProdList().get(i).setFavor(true);

                        adapter.notifyItemChanged(i + 1, 12);
                    }
                }
            }
        } else if (data.mType == Constants.FAVOR_REMOVE) {
            if (data.mClass.equals(CommonUtils.getClassName(this))) {
                lookDetail.getProdList().get(data.mPosition).setFavor(false);

                adapter.notifyItemChanged(data.mPosition + 1 , 13);
            } else {
                for (int i = 0 ; i < lookDetail.getProdList().size() ; i++) {
                    if (lookDetail.getProdList().get(i).getProdSeq() == data.mSeq) {
                        lookDetail.getProdList().get(i).setFavor(false);

                        adapter.notifyItemChanged(i + 1, 13);
                    }
                }
            }
        } else if (data.mType == Constants.LOGIN_REFRESH) {
            // Favourites are reloaded and matching rows are set to true, with no rows cleared. A
            // full refresh follows, then the login toast.
            favorSeqs = getFavor(context);

            for (int i = 0; i < lookDetail.getProdList().size(); i++) {
                for (int j = 0; j < favorSeqs.size(); j++) {
                    if (lookDetail.getProdList().get(i).getProdSeq() == favorSeqs.get(j)) {
                        lookDetail.getProdList().get(i).setFavor(true);
                        break;
                    }
                }
            }

            adapter.notifyDataSetChanged();

            CommonUtils.setToast(context, toastBinding.mImgToast, toastBinding.mTvToast, Constants.TOAST_LOGIN);
            toastHandler.sendEmptyMessage(Constants.TOAST_ANI_START);
        }
    }

    public void onKakao(View v) {
        CommonUtils.setAnalyticsEventMain(context, TrackingConstants.KAKAO_LOOK);

        // The share is reported to the server before checking whether KakaoTalk is installed, so
        // it is recorded even when the toast below is shown instead.
        postKakaoShare();

        if (getPackageManager().getLaunchIntentForPackage("com.kakao.talk") == null) {
            CommonUtils.setToast(context, R.string.nokakao);
        } else {
            try {
                String title = "";
                String url = "";

                // Without loaded details the share goes out with an empty title and image URL.
                if (lookDetail != null) {
                    title = lookDetail.getTitle();
                    url = lookDetail.getMobImgPath();
                    if(!url.startsWith("http")) {
                        url = ApiUrls.STA1_IMG + url;
                    }
                }

                // Template arguments: the look image with a fixed 500 by 500 size, the title, and
                // the look sequence as the launch parameter for each platform.
                Map<String, String> templateParams = new HashMap<String, String>();

                templateParams.put("imageUrl", url);
                templateParams.put("imageWidth", String.valueOf(500));
                templateParams.put("imageHeight", String.valueOf(500));

                templateParams.put("title", title);
                templateParams.put("ios", "lookseq=" + lookSeq);
                templateParams.put("android", "lookseq=" + lookSeq);

                KakaoLinkService.getInstance().sendCustom(this, "8984", templateParams,
                        new ResponseCallback<KakaoLinkResponse>() {
                            @Override
                            public void onFailure(ErrorResult errorResult) {
                                // Both outcomes are only logged, at error level; the user gets no
                                // feedback from either.
                                Logger.e(errorResult.toString());
                            }

                            @Override
                            public void onSuccess(KakaoLinkResponse result) {
                                Logger.e(result.toString());
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void postKakaoShare() {
        // Report body: device "A", channel "KT" and the look sequence.
        HashMap<String, Object> params = new HashMap<>();
        params.put("device", "A");
        params.put("sns", "KT");
        params.put("lookSeq", lookSeq);

        ApiClient.getInstance(context).postMethod(ApiUrls.KakaoShared, params).enqueue(new BidCookieCallback<ResponseBody>
                (context,new ApiCallback<ResponseBody>() {
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // A failed report is broadcast as a NETWORK_ERROR event; a successful
                        // response is ignored.
                        EventBus.getDefault().post(new ListItemData(Constants.NETWORK_ERROR));
                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call,
                                           Response<ResponseBody> response) {

                    }
                }));
    }

    /**
     * Created with the no-argument constructor while the activity is built, so messages run on
     * that thread's looper, the main thread.
     */
    Handler toastHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                // Makes the toast visible, slides it to its resting place, and then queues the
                // slide-out after TOAST_TIME_DELAY.
                case Constants.TOAST_ANI_START:
                    toastBinding.mLayoutToast.setVisibility(View.VISIBLE);
                    toastBinding.mLayoutToast.animate().translationY(0).setDuration(Constants.TOAST_TIME_UPDOWN).withLayer();
                    toastHandler.sendEmptyMessageDelayed(Constants.TOAST_ANI_END, Constants.TOAST_TIME_DELAY);
                    break;

                case Constants.TOAST_ANI_END:
                    // Slides the toast back down by its own height; its visibility stays VISIBLE,
                    // so the check in requestDetail no longer applies.
                    toastBinding.mLayoutToast.animate().translationY(toastBinding.mLayoutToast.getHeight()).setDuration(Constants.TOAST_TIME_UPDOWN).withLayer();
                    break;
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and sent to onBack, so the default back handling in
        // super.onKeyDown never runs for it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBack(null);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Shared by the back key, where v is null, and by any view that calls it; it only runs the
     * right-slide transition.
     */
    public void onBack(View v) {
        ActivityTransitions.onRightSlide(this);
    }
}
