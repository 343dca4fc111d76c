/*
 * Shows a sliding panel of category tiles in a four-column grid, lets the user pick one, and posts
 * the pick on the EventBus with the FILTER_FAVOR code. onCreate calls setupList, which reads the
 * intent extras and calls filterCateList to build cateList from getProd_Cate(), linking each shown
 * category to same-named ones in other seq ranges; only after that is the adapter built over the
 * list. The fields cateSeq, cateSeqMan, cateSeqAll and cateName hold the current pick.
 * filterCateList, the item click listener and onInit write them, and onSend reads them. onClose
 * and the back key slide the panel down before removing the activity from ActivityStack.
 */
package com.renvario.front.filter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renvario.front.BaseActivity;
import com.renvario.front.R;
import com.renvario.front.binding.FilterItemBinding;
import com.renvario.front.adapter.FilterMyShopAdapter;
import com.renvario.front.event.ListItemData;
import com.renvario.front.libs.recycler.ItemSpacingDecoration;
import com.renvario.front.model.PROD_CATE;
import com.renvario.front.utils.ActivityStack;
import com.renvario.front.utils.CommonUtils;
import com.renvario.front.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FFavorLeft extends BaseActivity {
  FilterItemBinding binding;
  View headerView;
  Context context;
  /**
   * prodCates is the full list from getProd_Cate(); cateList holds new PROD_CATE objects built
   * from it, so the selection and enable flags set on cateList do not touch prodCates.
   */
  List<PROD_CATE> prodCates;
  List<PROD_CATE> cateList;
  FilterMyShopAdapter adapter;
  GridLayoutManager layoutManager;
  ItemSpacingDecoration itemDecoration;
  String cateIds, cateName = "";

  /**
   * cateSeq is the picked tile's own seq; cateSeqMan and cateSeqAll are the seqs of same-named
   * categories in other ranges that filterCateList linked to it, and all three go out in onSend.
   */
  int cateSeq, cateSeqMan, genderType, cateSeqAll;
  boolean favor;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // A window feature has to be requested before any content is set, which setContentView below
    // does; requesting it afterwards throws.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    ActivityStack.getInstance().isRunningActivityDestroy("FFavorLeft");
    super.onCreate(savedInstanceState);

    binding = DataBindingUtil.setContentView(this, R.layout.filter_item);
    context = this;
    ActivityStack.getInstance().addActivity(this);

    // setupList configures binding.list, so it has to run after binding is assigned.
    setupList();
  }

  private void setupList() {
    try {
      Intent intent = getIntent();
      favor = intent.getBooleanExtra("favor", false);
      cateName = intent.getStringExtra("cateName");
      cateIds = intent.getStringExtra("cate");
      genderType = intent.getIntExtra("gendertype", 0);
      prodCates = getProd_Cate();
      cateList = new ArrayList<>();

      // cateList must be filled before the adapter is made from it, so the first bind already
      // shows the enabled and selected states.
      filterCateList();

      adapter = new FilterMyShopAdapter(context, cateList);
      layoutManager = new GridLayoutManager(context, 4);
      itemDecoration = new ItemSpacingDecoration(context);
      binding.list.setLayoutManager(layoutManager);
      binding.list.setHasFixedSize(true);
      binding.list.setAdapter(adapter);
      binding.list.addItemDecoration(itemDecoration);

      addHeaderFooter();
      binding.mLayoutCover.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
          // Global layout fires on every later layout pass too; removing the listener on its first
          // call makes the slide-up run only once.
          binding.mLayoutCover.getViewTreeObserver().removeOnGlobalLayoutListener(this);
          // The container's height is only known after layout. The cover starts shifted down by
          // that height and moves to 0 over 200 ms, so the panel slides up into view.
          ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.mLayoutCover, "translationY", binding.mLayoutContainer.getHeight(), 0);
          objectAnimator.setDuration(200);
          objectAnimator.start();
        }
      });

      binding.list.addOnItemTouchListener(new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
          // filterCateList flags some tiles as null, which disables them; tapping one keeps the
          // current pick.
          if (cateList.get(position).isNull()) return;
          // Single choice: every flag is cleared before the tapped tile is set.
          for (int i = 0; i < cateList.size(); i++) {
            cateList.get(i).setSelectBtn(false);
          }
          cateList.get(position).setSelectBtn(true);

          cateSeq = cateList.get(position).getCateSeq();
          cateSeqMan = cateList.get(position).getCateSeqMan();
          cateSeqAll = cateList.get(position).getCateSeqAll();

          FFavorLeft.this.adapter.notifyDataSetChanged();
          // Seq 100 and 200 get the alleng string as their name instead of the tile's own name.
          // filterCateList checks for that same text when it selects item 0.
          if (cateList.get(position).getCateSeq() == 100 || cateList.get(position).getCateSeq() == 200) {
            cateName = getString(R.string.alleng);
          } else {
            cateName = cateList.get(position).getCateName();
          }
        }
      });
    }catch(Exception e){
      e.printStackTrace();
      CommonUtils.alertDialogInApp(this);
    }
  }

  public void onSend(View view) {
    // If the initial pick came from the alleng branch of filterCateList and nothing was tapped,
    // only cateSeq was set, so cateSeqMan and cateSeqAll go out as 0.
    EventBus.getDefault().post(new ListItemData(Constants.FILTER_FAVOR, cateName, cateSeq, cateSeqMan, cateSeqAll));
    onClose(null);
  }

  private void addHeaderFooter() {
    // The null check on headerView keeps the header and footer from being added twice.
    if (headerView == null) {
      headerView = getLayoutInflater().inflate(R.layout.filter_item_header, null);
      View footerView = getLayoutInflater().inflate(R.layout.filter_item_footer, null);
      adapter.addHeaderView(headerView);
      adapter.addFooterView(footerView);
    }
  }

  /**
   * Seqs fall into three ranges: below 200, 200–299 and 300–399. genderType chooses which range
   * supplies the shown tiles and which ranges are matched to them by exact name. Any exception,
   * such as a null cateIds or a token that is not an integer, is caught and printed, and the later
   * steps are left undone.
   */
  private void filterCateList() {
    try {
      if (genderType == 0) {
        for (int i = 0; i < prodCates.size(); i++) {
          if (prodCates.get(i).getCateSeq() < 200) {
            cateList.add(new PROD_CATE(prodCates.get(i).getParentCateSeq(),
                prodCates.get(i).getCateLevel(),
                prodCates.get(i).getCateSeq(),
                prodCates.get(i).getCatePath(),
                prodCates.get(i).getCateName(),
                false));
          }
        }

        // This loop has no break, so when several 200–299 entries share a name, the last one in
        // prodCates sets cateSeqMan.
        for (int i = 0; i < cateList.size(); i++) {
          for (int j = 0; j < prodCates.size(); j++) {
            if (prodCates.get(j).getCateSeq() > 199 && prodCates.get(j).getCateSeq() < 300) {
              if (cateList.get(i).getCateName().equals(prodCates.get(j).getCateName())) {
                cateList.get(i).setCateSeqMan(prodCates.get(j).getCateSeq());
              }
            }
          }
        }

        for (int i = 0; i < cateList.size(); i++) {
          for (int j = 0; j < prodCates.size(); j++) {
            // Here the first 300–399 entry with a matching name wins.
            if (prodCates.get(j).getCateSeq() > 299 && prodCates.get(j).getCateSeq() < 400) {
              if (cateList.get(i).getCateName().equals(prodCates.get(j).getCateName())) {
                cateList.get(i).setCateSeqAll(prodCates.get(j).getCateSeq());
                break;
              }
            }
          }
        }
      } else if (genderType == 1) {
        for (int i = 0; i < prodCates.size(); i++) {
          if (prodCates.get(i).getCateSeq() > 199 && prodCates.get(i).getCateSeq() < 300) {
            cateList.add(new PROD_CATE(prodCates.get(i).getParentCateSeq(),
                prodCates.get(i).getCateLevel(),
                prodCates.get(i).getCateSeq(),
                prodCates.get(i).getCatePath(),
                prodCates.get(i).getCateName(),
                false));
          }
        }

        for (int i = 0; i < cateList.size(); i++) {
          for (int j = 0; j < prodCates.size(); j++) {
            if (prodCates.get(j).getCateSeq() < 200) {
              if (cateList.get(i).getCateName().equals(prodCates.get(j).getCateName())) {
                cateList.get(i).setCateSeqMan(prodCates.get(j).getCateSeq());
              }
            }
          }
        }
      } else if (genderType == 2) {
        for (int i = 0; i < prodCates.size(); i++) {
          if (prodCates.get(i).getCateSeq() < 200) {
            cateList.add(new PROD_CATE(prodCates.get(i).getParentCateSeq(),
                prodCates.get(i).getCateLevel(),
                prodCates.get(i).getCateSeq(),
                prodCates.get(i).getCatePath(),
                prodCates.get(i).getCateName(),
                false));
          }
        }
        // pos records where seq 210 sits in prodCates, and stays -1 if there is none.
        int pos = -1;
        for (int j = 0; j < prodCates.size(); j++) {
          if (prodCates.get(j).getCateSeq() == 210) {
            pos = j;
            break;
          }
        }
        for (int i = 0; i < cateList.size(); i++) {
          for (int j = 0; j < prodCates.size(); j++) {
            if (prodCates.get(j).getCateSeq() > 199 && prodCates.get(j).getCateSeq() < 300) {
              if (prodCates.get(j).getCateSeq() == 210) {
                pos = j;
              }
              if (cateList.get(i).getCateName().equals(prodCates.get(j).getCateName())) {
                cateList.get(i).setCateSeqMan(prodCates.get(j).getCateSeq());
                // Unlike genderType 0, the first 200–299 entry with a matching name sets
                // cateSeqMan.
                break;
              }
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

        // 210 카테고리를 104 다음 위치에 추가
        int empty = 0;
        // If seq 104 is absent, empty stays 0 and the 210 tile is inserted at index 1. The
        // inserted copy gets no cateSeqMan or cateSeqAll, and nothing is added when pos is -1.
        for (int i = 0; i < cateList.size(); i++) {
          if (cateList.get(i).getCateSeq() == 104) {
            empty = i;
            break;
          }
        }
        if (pos != -1)
          cateList.add(empty + 1, new PROD_CATE(prodCates.get(pos).getParentCateSeq(), prodCates.get(pos).getCateLevel(), prodCates.get(pos).getCateSeq(), prodCates.get(pos).getCatePath(), prodCates.get(pos).getCateName(), false));
      }
      //해당 카테고리만 파싱
      String tempCateIDs = cateIds.replace("[", "").replace("]", "");
      // Example: "[101,205,310]" becomes "101,205,310", then the tokens 101, 205 and 310; each
      // token must parse as an integer.
      String[] cateTokens = tempCateIDs.split(",");

      // Every tile starts disabled. A token enables a tile when it equals the tile's seq, its
      // cateSeqMan or its cateSeqAll, so a token of 205 alone also enables the tile below 200
      // linked to 205.
      for (int i = 0; i < cateList.size(); i++) {
        cateList.get(i).setNull(true);
      }
      for (int i = 0; i < cateTokens.length; i++) {
        for (int j = 0; j < cateList.size(); j++) {
          if (Integer.parseInt(cateTokens[i]) == cateList.get(j).getCateSeq()
              || Integer.parseInt(cateTokens[i]) == cateList.get(j).getCateSeqMan()
              || Integer.parseInt(cateTokens[i]) == cateList.get(j).getCateSeqAll())
            cateList.get(j).setNull(false);
        }
      }

      // Any other name selects the first tile with that name and copies its three seqs. If no tile
      // matches, nothing is selected and the seq fields stay 0.
      if (!cateName.equals(getString(R.string.alleng))) {
        for (int i = 0; i < cateList.size(); i++) {
          if (cateList.get(i).getCateName().equals(cateName)) {
            cateSeq = cateList.get(i).getCateSeq();
            cateSeqMan = cateList.get(i).getCateSeqMan();
            cateSeqAll = cateList.get(i).getCateSeqAll();
            cateList.get(i).setSelectBtn(true);
            break;
          }
        }
      } else {
        try {
          // Only cateSeq is taken from item 0 here. An empty cateList throws, and the activity
          // finishes.
          cateSeq = cateList.get(0).getCateSeq();
          cateList.get(0).setSelectBtn(true);
        }catch(Exception e){
          e.printStackTrace();
          finish();
        }
      }
      // Item 0 stays enabled whatever the tokens say; on an empty list this throws and the outer
      // catch handles it.
      cateList.get(0).setNull(false);
    } catch(Exception e){
      e.printStackTrace();
    }
  }

  /**
   * Resets the pick to item 0, copying its three seqs, and sets the name to the all string.
   */
  public void onInit(View v) {
    for (int i = 0; i < cateList.size(); i++) {
      cateList.get(i).setSelectBtn(false);
    }
    cateList.get(0).setSelectBtn(true);
    cateSeq = cateList.get(0).getCateSeq();
    cateSeqMan = cateList.get(0).getCateSeqMan();
    cateSeqAll = cateList.get(0).getCateSeqAll();
    adapter.notifyDataSetChanged();
    cateName = getString(R.string.all);
  }

  public void onClose(View v) {
    // The cover slides down by its own height over 300 ms. Removal from ActivityStack waits for
    // onAnimationEnd, so the slide finishes first.
    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.mLayoutCover, "translationY", 0, binding.mLayoutCover.getHeight());
    objectAnimator.setDuration(300);
    objectAnimator.addListener(new Animator.AnimatorListener() {
      @Override
      public void onAnimationStart(Animator animation) {
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        ActivityStack.getInstance().deleteActivity(FFavorLeft.this);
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
