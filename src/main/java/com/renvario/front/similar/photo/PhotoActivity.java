/*
 * Shows the picture whose path the intent carries. On the next button it uploads that picture with
 * the stored gender choice and opens PhotoCate01Activity with the categories that come back. The
 * dark layer goes up before the upload, and an empty or failed reply or a hide event takes it
 * down. EventBus registration in onCreate pairs with unregistering in onDestroy. ActivityStack
 * gets the activity on create, and gets it back on back, on the upload event and on destroy.
 */
package com.renvario.front.similar.photo;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.renvario.front.BaseActivity;
import com.renvario.front.R;
import com.renvario.front.api.ApiCallback;
import com.renvario.front.api.ApiClient;
import com.renvario.front.api.ApiUrls;
import com.renvario.front.api.BidCookieCallback;
import com.renvario.front.binding.PhotoBinding;
import com.renvario.front.event.ListItemData;
import com.renvario.front.model.SIMILAR_PHOTO_CATE;
import com.renvario.front.utils.ActivityStack;
import com.renvario.front.utils.AppPreferences;
import com.renvario.front.utils.CommonUtils;
import com.renvario.front.utils.Constants;
import com.renvario.front.utils.GlideApp;
import com.renvario.front.utils.TrackingConstants;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 사진 검색 시작: the chosen photo ("imgPath") is shown, sent to the server, and the detected
 * categories go on to PhotoCate01Activity. The dark layer stays while the category screens are
 * open; they post 34 when they close without a search and 35 once the results are shown.
 */
public class PhotoActivity extends BaseActivity {

    PhotoBinding binding;
    Context context;
    /**
     * Set once in onCreate and read again by onNext, which uploads that file and hands the same
     * path to the next screen.
     */
    String imgPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventBus.getDefault().register(this);
        ActivityStack.getInstance().addActivity(this);

        binding = DataBindingUtil.setContentView(this, R.layout.photo_);
        context = this;

        CommonUtils.setAnalytics(context, TrackingConstants.SCREEN_SIMILAR_PHOTO_INIT);

        // The extra is required: with no "imgPath" the File constructor gets null and throws
        // NullPointerException.
        imgPath = getIntent().getStringExtra("imgPath");
        GlideApp.with(this).load(new File(imgPath)).into(binding.mImgPhoto);

        binding.mBtnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNext();
            }
        });
    }

    private void onNext() {
        binding.mImgBlack.setVisibility(View.VISIBLE);
        GlideApp.with(this).load(new File(imgPath)).into(binding.mImgTest);

        File file = new File(imgPath);
        // The chosen picture is the first tile of the results (SimilarPhotoAdapter).
        AppPreferences.setBITMAP_BASE64(context, CommonUtils.encodeToBase64_TRANS(BitmapFactory.decodeFile(imgPath)));
        // The part is named "file" and keeps the picture's own file name; OkHttp reads the file
        // from disk when the request is written.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
        Map<String, RequestBody> params = new HashMap<>();
        params.put("kc", RequestBody.create(MediaType.parse("text/plain"), AppPreferences.getCHECK_GENDER(context)));

        // The call runs asynchronously and Retrofit hands the reply back on the main thread, so
        // the callbacks can touch views; onNext returns as soon as the call is queued.
        ApiClient.getInstance(context).multipart_cate(ApiUrls.PHOTO_CATE, params, part).enqueue(new BidCookieCallback<>(context, new ApiCallback<ArrayList<SIMILAR_PHOTO_CATE>>() {
            @Override
            public void onResponse(Call<ArrayList<SIMILAR_PHOTO_CATE>> call, Response<ArrayList<SIMILAR_PHOTO_CATE>> response) {
                ArrayList<SIMILAR_PHOTO_CATE> cates = response.body();
                // Retrofit gives a null body for a non-success HTTP status, so an error status and
                // an empty list both end here: the layer is hidden, a toast is shown and no screen
                // is opened.
                if (cates == null || cates.size() == 0) {
                    binding.mImgBlack.setVisibility(View.GONE);
                    CommonUtils.setToast(context, R.string.error);
                    return;
                }
                // The first detection preselects its main category.
                Intent intent = new Intent(context, PhotoCate01Activity.class);
                // Safe because the empty case returned above; with three detections, the first
                // one's category code is preselected and all three travel under "cate".
                intent.putExtra("cateseq", cates.get(0).getCateCode());
                intent.putParcelableArrayListExtra("cate", cates);
                intent.putExtra("imgPath", imgPath);
                startActivity(intent);
            }

            @Override
            public void onFailure(Call<ArrayList<SIMILAR_PHOTO_CATE>> call, Throwable t) {
                // Network errors and replies that cannot be converted come here; as with an empty
                // reply, the user stays on this screen.
                binding.mImgBlack.setVisibility(View.GONE);
                CommonUtils.setToast(context, R.string.error);
            }
        }));
    }

    public void onBack(View view) {
        ActivityStack.getInstance().deleteActivity(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ListItemData event) {
        if (event.mType == Constants.SIMILAR_PHOTO_HIDE_BLACK) {
            binding.mImgBlack.setVisibility(View.GONE);
        } else if (event.mType == Constants.SIMILAR_PHOTO_UPLOAD) {
            // 결과 화면이 열렸으므로 닫는다.
            ActivityStack.getInstance().deleteActivity(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ActivityStack.getInstance().deleteActivity(this);
    }
}
