/*
 * Shows the sub-categories passed in the "cate" extra as a three-column grid, lets the user mark
 * one, and on completion opens SimilarPhotoActivity with that entry's id, category codes and the
 * image path. Taps only change the selection flags and selectedIndex; nothing leaves the screen
 * until onComplete. Going back or cancelling posts SIMILAR_PHOTO_HIDE_BLACK, while a completed
 * choice posts SIMILAR_PHOTO_UPLOAD one second after the next screen starts.
 */
package com.renvario.front.similar.photo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renvario.front.BaseActivity;
import com.renvario.front.R;
import com.renvario.front.binding.PhotoCate02Binding;
import com.renvario.front.adapter.SimilarPhotoCate02Adapter;
import com.renvario.front.libs.recycler.ThreeColumnDecoration;
import com.renvario.front.model.SIMILAR_PHOTO_CATE;
import com.renvario.front.similar.SimilarPhotoActivity;
import com.renvario.front.utils.CommonUtils;
import com.renvario.front.utils.ActivityTransitions;
import com.renvario.front.utils.ActivityStack;
import com.renvario.front.event.ListItemData;
import com.renvario.front.utils.Constants;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PhotoCate02Activity extends BaseActivity {
    PhotoCate02Binding binding;
    Context context;
    List<SIMILAR_PHOTO_CATE> cates;
    SimilarPhotoCate02Adapter adapter;
    ThreeColumnDecoration itemDecoration;
    GridLayoutManager layoutManager;

    /**
     * Position of the last tapped item; it stays 0 until a tap, and onComplete reads the chosen
     * entry from it.
     */
    int selectedIndex;

    String imgPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);
        context = this;
        binding = DataBindingUtil.setContentView(this, R.layout.photo_cate02);
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        // The opening transition runs before the grid is built.
        ActivityTransitions.onCate02Start(this);
        init();
    }

    private void init() {
        Intent intent = getIntent();
        // Read as a Serializable extra; the loops below assume it is not null.
        cates = (List<SIMILAR_PHOTO_CATE>) intent.getSerializableExtra("cate");
        imgPath = intent.getStringExtra("imgPath");

        adapter = new SimilarPhotoCate02Adapter(context, cates);

        itemDecoration = new ThreeColumnDecoration(context);
        layoutManager = new GridLayoutManager(context, 3);

        binding.mList.setHasFixedSize(true);
        binding.mList.setLayoutManager(layoutManager);
        binding.mList.addItemDecoration(itemDecoration);
        binding.mList.setAdapter(adapter);

        binding.mList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, final int position) {
                selectedIndex = position;

                // Clears all flags, then sets the tapped one, so after a tap exactly one item is
                // selected.
                for(int i = 0; i < cates.size(); i++) {
                    cates.get(i).setSelect(false);
                }

                cates.get(position).setSelect(true);

                PhotoCate02Activity.this.adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Shared by the previous button and the back key: posts the hide event, then leaves with a
     * right-slide transition.
     */
    private void goBack() {
        EventBus.getDefault().post(new ListItemData(Constants.SIMILAR_PHOTO_HIDE_BLACK));
        ActivityTransitions.onRightSlide(this);
    }

    public void onComplete(View v) {
        boolean anySelected = false;

        // Stops at the first selected entry; an empty list counts as nothing selected and only
        // shows the toast.
        for(int i = 0; i < cates.size(); i++) {
            if (cates.get(i).isSelect()) {
                anySelected = true;
                break;
            }
        }

        if(!anySelected) {
            CommonUtils.setToast(context, R.string.similar_photo_19);
        }else {
            // Every value is taken from the entry at selectedIndex, the last tapped position.
            Intent intent = new Intent(context, SimilarPhotoActivity.class);
            intent.putExtra("id", cates.get(selectedIndex).getId());
            intent.putExtra("cate", cates.get(selectedIndex).getCateCode());
            intent.putExtra("subCate", cates.get(selectedIndex).getSubCateCode());
            intent.putExtra("imgPath", imgPath);
            startActivity(intent);

            // Created on the main thread during a click, so the Runnable runs there too; after
            // 1000 ms it posts the upload event and removes this screen from ActivityStack.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new ListItemData(Constants.SIMILAR_PHOTO_UPLOAD));
                    ActivityStack.getInstance().deleteActivity(PhotoCate02Activity.this);
                }
            }, 1000L);
        }
    }

    public void onPre(View v) {
        goBack();
    }

    /**
     * Unlike goBack, removes the screen through ActivityStack with no slide transition.
     */
    public void onCancel(View v) {
        ActivityStack.getInstance().deleteActivity(this);
        EventBus.getDefault().post(new ListItemData(Constants.SIMILAR_PHOTO_HIDE_BLACK));
    }

    @Override
    public boolean onKeyDown(int key_code, KeyEvent e) {
        // Consumed so the default back handling in super does not also run.
        if(key_code == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }

        return super.onKeyDown(key_code, e);
    }

    /**
     * Click handler with no body; taps routed to it do nothing.
     */
    public void onBlank(View v) {}
}
