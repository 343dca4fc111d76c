/*
 * Lets the user pick a product category for a photo from a grid, then hands the choice to
 * PhotoCate02Activity. init reads the intent extras, loads the full category list and the
 * not-similar seqs, and creates the adapter over an empty visibleCates list. setupGrid then fills
 * that list with filtered copies and sizes the grid to the number of items. A tap marks one item
 * selected, passes its seq with the unchanged "cate" list and image path to the next screen, and
 * finishes this one. Leaving through back or cancel posts SIMILAR_PHOTO_HIDE_BLACK on the
 * EventBus.
 */
package com.renvario.front.similar.photo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.renvario.front.binding.PhotoCate01Binding;
import com.renvario.front.adapter.SimilarPhotoCate01Adapter;
import com.renvario.front.libs.recycler.FourColumnDecoration;
import com.renvario.front.model.PROD_CATE;
import com.renvario.front.utils.AppPreferences;
import com.renvario.front.utils.CommonUtils;
import com.renvario.front.utils.ActivityTransitions;
import com.renvario.front.utils.ActivityStack;
import com.renvario.front.event.ListItemData;
import com.renvario.front.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PhotoCate01Activity extends BaseActivity {
    PhotoCate01Binding binding;
    Context context;
    SimilarPhotoCate01Adapter adapter;
    FourColumnDecoration itemDecoration;
    GridLayoutManager layoutManager;
    /**
     * Raw list from the "cate" extra; it is never read here, only forwarded as-is to
     * PhotoCate02Activity.
     */
    ArrayList<com.renvario.front.model.SIMILAR_PHOTO_CATE> cate;
    String imgPath;

    List<PROD_CATE> prodCates;
    /**
     * Copies of prodCates entries that pass the gender and not-similar filters; the adapter shows
     * this list and the click handler indexes it by position.
     */
    List<PROD_CATE> visibleCates;
    List<Integer> notSimilarSeqs;

    /**
     * Seq from the "cateseq" extra; the visible category with the same seq starts selected. It is
     * 0 when the extra is absent.
     */
    int cateSeq = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this call comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.photo_cate01);
        context = this;

        // Stretches the window to full width and height once the content is in place.
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        init();
    }

    /**
     * Back-key exit: plays the close transition in place of the default finish, then posts the
     * same hide event that onCancel posts.
     */
    public void onClose() {
        ActivityTransitions.onCate01Finish(this);
        EventBus.getDefault().post(new ListItemData(Constants.SIMILAR_PHOTO_HIDE_BLACK));
    }

    private void init() {
        Intent intent = getIntent();
        boolean back = intent.getBooleanExtra("back", false);
        cateSeq = intent.getIntExtra("cateseq", 0);

        cate = intent.getParcelableArrayListExtra("cate");
        imgPath = intent.getStringExtra("imgPath");

        // "back" picks which opening transition plays; it is false when the extra is missing.
        if(back) {
            ActivityTransitions.onCate01Start02(this);
        }else {
            ActivityTransitions.onCate01Start(this);
        }

        // visibleCates starts empty and is filled by setupGrid, which reads both notSimilarSeqs
        // and prodCates, so those two must be loaded before setupGrid runs.
        visibleCates = new ArrayList<>();
        notSimilarSeqs = getNotSimilar();

        prodCates = getProd_Cate();
        adapter = new SimilarPhotoCate01Adapter(context, visibleCates);

        binding.mList.setHasFixedSize(true);
        binding.mList.setAdapter(adapter);

        setupGrid();

        binding.mList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // Clears every flag first so that only the tapped item is selected afterwards.
                for(int i = 0; i < visibleCates.size(); i++) {
                    visibleCates.get(i).setSelectBtn(false);
                }

                visibleCates.get(position).setSelectBtn(true);

                PhotoCate01Activity.this.adapter.notifyDataSetChanged();

                // Sends the tapped category's seq rather than its position, together with the
                // original "cate" list and image path; finish() then ends this screen once the
                // next one is started.
                Intent intent = new Intent(context, PhotoCate02Activity.class);
                intent.putExtra("cateseq", (visibleCates.get(position)).getCateSeq());
                intent.putExtra("cate", cate);
                intent.putExtra("imgPath", imgPath);
                startActivity(intent);

                finish();
            }
        });
    }

    private void setupGrid() {
        // Builds visibleCates in prodCates order. Example: gender "F", cateSeq 105, seqs {100,
        // 105, 150, 210}, notSimilarSeqs {150}: 100 is skipped by rule, 150 is excluded, 210 is
        // out of range, so only 105 is added, marked selected, giving one column.
        for(int i = 0; i < prodCates.size(); i++) {
            boolean excluded = false;
            final boolean isWoman = AppPreferences.getCHECK_GENDER(context).equals("F");

            // "F" shows categories below 200 (except 100), otherwise categories above 200
            if(isWoman) {
                if((prodCates.get(i)).getCateSeq() < 200 && (prodCates.get(i)).getCateSeq() != 100) {
                    // Linear scan of the exclusion list; any match drops the category.
                    for (int n = 0; n < notSimilarSeqs.size(); n++) {
                        if (notSimilarSeqs.get(n) == (prodCates.get(i)).getCateSeq()) {
                            excluded = true;
                            break;
                        }
                    }

                    if (!excluded) {
                        // Each kept entry is added as a new PROD_CATE with the same fields, not
                        // the original object; the last argument marks it selected when its seq
                        // equals cateSeq.
                        if ((prodCates.get(i)).getCateSeq() == cateSeq) {
                            visibleCates.add(new PROD_CATE((prodCates.get(i)).getParentCateSeq(),
                                    (prodCates.get(i)).getCateLevel(),
                                    (prodCates.get(i)).getCateSeq(),
                                    (prodCates.get(i)).getCatePath(),
                                    (prodCates.get(i)).getCateName(),
                                    true));
                        } else {
                            visibleCates.add(new PROD_CATE((prodCates.get(i)).getParentCateSeq(),
                                    (prodCates.get(i)).getCateLevel(),
                                    (prodCates.get(i)).getCateSeq(),
                                    (prodCates.get(i)).getCatePath(),
                                    (prodCates.get(i)).getCateName(),
                                    false));
                        }
                    }
                }

            }else {
                // Any gender value other than "F" takes this branch, which needs a seq strictly
                // above 200, so a category with seq exactly 200 appears in neither branch.
                if((prodCates.get(i)).getCateSeq() > 200) {
                    for (int n = 0; n < notSimilarSeqs.size(); n++) {
                        if (notSimilarSeqs.get(n) == (prodCates.get(i)).getCateSeq()) {
                            excluded = true;
                            break;
                        }
                    }

                    if (!excluded) {
                        if ((prodCates.get(i)).getCateSeq() == cateSeq) {
                            visibleCates.add(new PROD_CATE((prodCates.get(i)).getParentCateSeq(),
                                    (prodCates.get(i)).getCateLevel(),
                                    (prodCates.get(i)).getCateSeq(),
                                    (prodCates.get(i)).getCatePath(),
                                    (prodCates.get(i)).getCateName(),
                                    true));
                        }else {
                            visibleCates.add(new PROD_CATE((prodCates.get(i)).getParentCateSeq(),
                                    (prodCates.get(i)).getCateLevel(),
                                    (prodCates.get(i)).getCateSeq(),
                                    (prodCates.get(i)).getCatePath(),
                                    (prodCates.get(i)).getCateName(),
                                    false));
                        }
                    }
                }
            }
        }

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)binding.mList.getLayoutParams();

        // Column count follows the item count, capped at four, and fewer columns get wider side
        // margins: four or more items use 30.5 dp, three use 68.5 dp, two use 107 dp. With zero or
        // one item a single column is used and the layout's own margins stay.
        if(visibleCates.size() >= 4) {
            layoutParams.leftMargin = CommonUtils.getDP(context, 30.5f);
            layoutParams.rightMargin = CommonUtils.getDP(context, 30.5f);
            layoutManager = new GridLayoutManager(context, 4);
        }else if(visibleCates.size() == 3) {
            layoutParams.leftMargin = CommonUtils.getDP(context, 68.5f);
            layoutParams.rightMargin = CommonUtils.getDP(context, 68.5f);
            layoutManager = new GridLayoutManager(context, 3);
        }else if(visibleCates.size() == 2) {
            layoutParams.leftMargin = CommonUtils.getDP(context, 107f);
            layoutParams.rightMargin = CommonUtils.getDP(context, 107f);
            layoutManager = new GridLayoutManager(context, 2);
        }else {
            layoutManager = new GridLayoutManager(context, 1);
        }

        // The same FourColumnDecoration is added whatever column count was chosen above.
        itemDecoration = new FourColumnDecoration(context);
        binding.mList.setLayoutManager(layoutManager);
        binding.mList.addItemDecoration(itemDecoration);

        // Needed because the items were added after setAdapter was called in init.
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onKeyDown(int key_code, KeyEvent e){
        // Consumes the back key so that only onClose runs, not the default handling in super.
        if(key_code == KeyEvent.KEYCODE_BACK) {
            onClose();
            return true;
        }
        return super.onKeyDown(key_code, e);
    }

    /**
     * Removes this screen through ActivityStack instead of calling finish, and skips the close
     * transition that onClose plays.
     */
    public void onCancel(View v) {
        ActivityStack.getInstance().deleteActivity(this);
        EventBus.getDefault().post(new ListItemData(Constants.SIMILAR_PHOTO_HIDE_BLACK));
    }

    /**
     * Click handler with no body; taps routed to it have no effect.
     */
    public void onBlank(View v) {}
}
