/*
 * Shows a sliding category grid for the item, search, shop-detail and my-shop filters, and posts
 * the picked category with the caller's type code on the EventBus. onCreate sizes the window and
 * calls setupList, which reads the extras and calls filterCateList before building the adapter and
 * wiring the slide-up animation and tap handling. filterCateList chooses the shown range from the
 * stored gender. It then enables tiles from cateIds, which is read in a format that depends on
 * type, and selects the first pick. cateSeq and cateName hold the pick for onSend; onClose and the
 * back key slide the panel away before removing the activity from ActivityStack.
 */
package com.renvario.front.filter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renvario.front.BaseActivity;
import com.renvario.front.R;
import com.renvario.front.binding.FilterItemBinding;
import com.renvario.front.adapter.FilterItemAdapter;
import com.renvario.front.event.ListItemData;
import com.renvario.front.libs.recycler.ItemSpacingDecoration;
import com.renvario.front.model.PROD_CATE;
import com.renvario.front.model.SEARCH_CATE;
import com.renvario.front.utils.ActivityStack;
import com.renvario.front.utils.ActivityTransitions;
import com.renvario.front.utils.AppPreferences;
import com.renvario.front.utils.CommonUtils;
import com.renvario.front.utils.Constants;
import com.renvario.front.utils.TrackingConstants;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FItemLeft extends BaseActivity {
  FilterItemBinding binding;
  Context context;
  View headerView;
  /**
   * For FILTER_SEARCH, cateIds holds a JSON array of objects; for shop detail and my shop, it
   * holds a comma-separated list of seqs. It is never null after setupList.
   */
  String cateIds;
  String cateName = "";
  String kindCode;
  int cateSeq;
  /**
   * type is the filter code from the intent. It decides how cateIds is read and which default name
   * the first tile gets, and onSend sends it back unchanged.
   */
  int type;
  List<PROD_CATE> prodCates;
  List<PROD_CATE> cateList;

  FilterItemAdapter adapter;
  GridLayoutManager layoutManager;
  ItemSpacingDecoration itemDecoration;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.filter_item);
    // -1 is MATCH_PARENT for both width and height, so the window fills the screen.
    getWindow().setLayout(-1, -1);
    context = this;
    ActivityStack.getInstance().isRunningActivityDestroy("FItemLeft");
    ActivityStack.getInstance().addActivity(this);
    setupList();
  }

  private void setupList() {
    Intent intent = getIntent();
    type = intent.getIntExtra("type", 0);
    cateName = intent.getStringExtra("catename");
    kindCode = intent.getStringExtra("kindCode");
    cateIds = intent.getStringExtra("cate");
    // A missing extra becomes "", so the later string calls on cateIds do not hit null.
    if (cateIds == null) cateIds = "";
    prodCates = getProd_Cate();
    cateList = new ArrayList<>();

    filterCateList();

    // The adapter is told whether this is the item filter, and it also receives kindCode.
    adapter = new FilterItemAdapter(context, cateList, type == Constants.FILTER_ITEM ? true : false, kindCode);
    layoutManager = new GridLayoutManager(context, 4);
    itemDecoration = new ItemSpacingDecoration(context);
    binding.list.setLayoutManager(layoutManager);
    binding.list.setHasFixedSize(true);
    binding.list.setAdapter(adapter);
    binding.list.addItemDecoration(itemDecoration);

    if (headerView == null) {
      headerView = getLayoutInflater().inflate(R.layout.filter_item_header, null);
      View footerView = getLayoutInflater().inflate(R.layout.filter_item_footer, null);
      adapter.addHeaderView(headerView);
      adapter.addFooterView(footerView);
    }

    binding.mLayoutCover.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        // Removing the listener on its first call makes the slide-up from the container's height
        // to 0 run only once.
        binding.mLayoutCover.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.mLayoutCover, "translationY", binding.mLayoutContainer.getHeight(), 0);
        objectAnimator.setDuration(200);
        objectAnimator.start();
      }
    });

    binding.list.addOnItemTouchListener(new OnItemClickListener() {
      @Override
      public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Tiles flagged null by filterCateList are disabled; tapping one changes nothing.
        if (cateList.get(position).isNull()) return;
        for (int i = 0; i < cateList.size(); i++) {
          cateList.get(i).setSelectBtn(false);
        }
        cateList.get(position).setSelectBtn(true);
        cateSeq = cateList.get(position).getCateSeq();
        FItemLeft.this.adapter.notifyDataSetChanged();

        // Seq 100 and 200 get a fixed name: bestnnew for the item filter and all otherwise.
        // filterCateList tests for these same strings when it selects item 0.
        if (cateList.get(position).getCateSeq() == 100 || cateList.get(position).getCateSeq() == 200) {
          if (type == Constants.FILTER_ITEM) {
            cateName = getString(R.string.bestnnew);
          } else {
            cateName = getString(R.string.all);
          }
        } else {
          cateName = cateList.get(position).getCateName();
        }
      }
    });
  }

  /**
   * With the stored gender "F", the shown tiles are seqs below 200; any other value gives 200–299.
   * Same-named 300–399 entries become cateSeqAll, and the first match wins. cateSeqMan is not set
   * here, yet the shop branch still compares tokens with it.
   */
  private void filterCateList() {
    for (int i = 0; i < prodCates.size(); i++) {
      if (AppPreferences.getCHECK_GENDER(context).equals("F")) {
        if (prodCates.get(i).getCateSeq() < 200) {
          cateList.add(new PROD_CATE(prodCates.get(i).getParentCateSeq(), prodCates.get(i).getCateLevel(), prodCates.get(i).getCateSeq(), prodCates.get(i).getCatePath(), prodCates.get(i).getCateName(), false));
        }
      } else {
        if (prodCates.get(i).getCateSeq() >= 200 && prodCates.get(i).getCateSeq() < 300) {
          cateList.add(new PROD_CATE(prodCates.get(i).getParentCateSeq(), prodCates.get(i).getCateLevel(), prodCates.get(i).getCateSeq(), prodCates.get(i).getCatePath(), prodCates.get(i).getCateName(), false));
        }
      }
    }

    for (int i = 0; i < cateList.size(); i++) {
      for (int j = 0; j < prodCates.size(); j++) {
        if (prodCates.get(j).getCateSeq() > 299 && prodCates.get(j).getCateSeq() < 400) {
          if (cateList.get(i).getCateName().equals(prodCates.get(j).getCateName())) {
            cateList.get(i).setCateSeqAll(prodCates.get(j).getCateSeq());
            break;
          }
        }
      }
    }

    //해당 카테고리만 파싱
    if (type == Constants.FILTER_SEARCH) {
      List<SEARCH_CATE> search_cates = JSON.parseArray(cateIds, SEARCH_CATE.class);
      if (search_cates == null) {
        CommonUtils.alertDialogInApp(this);
        return;
      }

      for (int i = 0; i < cateList.size(); i++) {
        cateList.get(i).setNull(true);
      }
      for (int i = 0; i < search_cates.size(); i++) {
        // The labeled break leaves only the inner loop, so each search entry enables at most one
        // tile.
        cateSearchLoop:
        for (int j = 0; j < cateList.size(); j++) {
          if (cateList.get(j).getCateSeq() == search_cates.get(i).getCateSeq()) {
            cateList.get(j).setNull(false);
            break cateSearchLoop;
          }
        }
      }

    } else if (Constants.FILTER_SHOPDETAIL == type || Constants.FILTER_MYSHOP == type) {
      // For the shop filters, the root seq is put first so its tile gets enabled. kindCode "F"
      // with cateIds "103,105" gives "100,103,105"; any other kindCode gives "200,103,105".
      // Nothing is added when kindCode is null, and any other type skips enabling altogether.
      if (cateIds != null && kindCode != null) {
        if (kindCode.equalsIgnoreCase("F")) {
          if (!cateIds.startsWith("100")) {
            cateIds = "100," + cateIds;
          }
        } else {
          if (!cateIds.startsWith("200")) {
            cateIds = "200," + cateIds;
          }
        }
      }

      String tempCateIDs = cateIds;
      String[] cateTokens = tempCateIDs.split(",");
      if (tempCateIDs == null || cateTokens == null) {
        CommonUtils.alertDialogInApp(this);
        return;
      }

      // Brackets are stripped after the prefix is added, so "[103]" with kindCode "F" ends up as
      // "100,103".
      tempCateIDs = cateIds.replace("[", "").replace("]", "");
      cateTokens = tempCateIDs.split(",");

      for (int i = 0; i < cateList.size(); i++) {
        cateList.get(i).setNull(true);
      }
      for (int i = 0; i < cateTokens.length; i++) {
        for (int j = 0; j < cateList.size(); j++) {
          // Empty tokens, such as the one from cateIds "", are skipped before parseInt; a
          // non-numeric token throws out of filterCateList.
          if (!TextUtils.isEmpty(cateTokens[i]) && (Integer.parseInt(cateTokens[i]) == cateList.get(j).getCateSeq()
              || Integer.parseInt(cateTokens[i]) == cateList.get(j).getCateSeqMan()
              || Integer.parseInt(cateTokens[i]) == cateList.get(j).getCateSeqAll()))
            cateList.get(j).setNull(false);
        }
      }
    }

    // The two default names select item 0, and an empty list there leads to finish(). Any other
    // name selects the first tile with that name; if no tile matches, none is selected.
    if (cateName.equals(getString(R.string.bestnnew)) || cateName.equals(getString(R.string.all))) {
      try {
        cateSeq = cateList.get(0).getCateSeq();
        cateList.get(0).setSelectBtn(true);
      }catch(Exception e){
        e.printStackTrace();
        finish();
      }
    } else {
      for (int i = 0; i < cateList.size(); i++) {
        if (cateList.get(i).getCateName().equals(cateName)) {
          cateSeq = cateList.get(i).getCateSeq();
          cateList.get(i).setSelectBtn(true);
          break;
        }
      }
    }

    // An empty list shows an error toast, reports it through setFcmError with the
    // FILTER_LEFT_ERROR code and leaves with a right-slide transition, returning before item 0 is
    // touched.
    if(cateList.size() == 0){
      CommonUtils.setToast(context, R.string.error);
      CommonUtils.setFcmError(context, TrackingConstants.FILTER_LEFT_ERROR, "Size = 0");
      ActivityTransitions.onRightSlide(this);
      return;
    }
    // Item 0 stays enabled whatever cateIds held.
    cateList.get(0).setNull(false);
  }

  public void onClose(View v) {
    // The cover slides down by its own height over 300 ms, and removal from ActivityStack waits
    // until the animation ends.
    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.mLayoutCover, "translationY", 0, binding.mLayoutCover.getHeight());
    objectAnimator.setDuration(300);
    objectAnimator.addListener(new Animator.AnimatorListener() {
      @Override
      public void onAnimationStart(Animator animation) {
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        ActivityStack.getInstance().deleteActivity(FItemLeft.this);
      }

      @Override
      public void onAnimationCancel(Animator animation) {
      }

      @Override
      public void onAnimationRepeat(Animator animation) {
      }
    });
    objectAnimator.start();
  }

  public void onBlank(View v) {
  }

  public void onSend(View view) {
    // Only type, name and cateSeq go out; this filter sends no linked seqs.
    EventBus.getDefault().post(new ListItemData(type, cateName, cateSeq));
    onClose(null);
  }

  /**
   * Resets the pick to item 0, with the same default name rule as a tap on seq 100 or 200.
   */
  public void onInit(View v) {
    for (int i = 0; i < cateList.size(); i++) {
      cateList.get(i).setSelectBtn(false);
    }
    cateList.get(0).setSelectBtn(true);
    cateSeq = cateList.get(0).getCateSeq();
    adapter.notifyDataSetChanged();
    if (type == Constants.FILTER_ITEM) {
      cateName = getString(R.string.bestnnew);
    } else {
      cateName = getString(R.string.all);
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back runs the close animation and consumes the key, so the default back handling does not
    // also run.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      onClose(null);
      return true;
    } else {
      return super.onKeyDown(keyCode, event);
    }
  }
}
