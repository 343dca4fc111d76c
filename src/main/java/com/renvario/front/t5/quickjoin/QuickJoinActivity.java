/*
 * Runs a quick-join form that loads earlier entries from AppPreferences, lets the user edit them,
 * and saves them back on Next. Editing uses text fields, four bottom-sheet pickers and two
 * sub-screens that return a result (address search and birth date). Each stored value is keyed by
 * an entry of the quickjoin string array, and only its position in that array decides which view
 * or address property it belongs to, so getInfo, onNext and confirmExitIfChanged must use the same
 * index numbering. The pickers share one pattern: rows tagged with their index are inflated once,
 * a new PopupDialog is built on each open, a shared flag marks a click, and a dismiss listener
 * copies the pick into the form. Back, from the key or onBack, compares the form with the stored
 * values and asks before throwing edits away.
 */
package com.renvario.front.t5.quickjoin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.renvario.front.BaseActivity;
import com.renvario.front.R;
import com.renvario.front.binding.QuickjoinBinding;
import com.renvario.front.dialog.ConfirmDialog;
import com.renvario.front.libs.dialog.ContentHolder;
import com.renvario.front.libs.dialog.DialogClickListener;
import com.renvario.front.libs.dialog.DialogDismissListener;
import com.renvario.front.libs.dialog.PopupDialog;
import com.renvario.front.model.QUICK_ADDRESS;
import com.renvario.front.utils.ActivityTransitions;
import com.renvario.front.utils.AppPreferences;
import com.renvario.front.utils.CommonUtils;
import com.renvario.front.utils.Constants;
import com.renvario.front.utils.TrackingConstants;

public class QuickJoinActivity extends BaseActivity {
    QuickjoinBinding binding;
    /**
     * The activity itself, kept so inner listeners can inflate views, read resources and call the
     * CommonUtils helpers.
     */
    Context context;

    PhoneHolder phoneHolder;
    PopupDialog phoneDialog;
    View phoneView;
    /**
     * Index into phoneItems of the current pick, or -1 when there is none; restoreSelections may
     * set it from the restored label.
     */
    int phoneIndex;
    String[] phoneItems;
    /**
     * Vertical offset the phone list scrolls to on each open. It starts as a value derived from
     * the index on first inflation, and after a pick it is taken from the shared scrollY.
     */
    int phoneScrollY;

    MobileHolder mobileHolder;
    PopupDialog mobileDialog;
    View mobileView;
    /**
     * Uses the same -1 convention as the other picker indices; this picker keeps no scroll offset.
     */
    int mobileIndex = -1;
    String[] mobileItems;

    /**
     * Address parts behind the address display. getInfo creates it empty and fills it, and it is
     * replaced by the parsed result of the address screen.
     */
    QUICK_ADDRESS address;

    /**
     * Birth date parts, where 0 means not chosen. onNext skips zero parts, and onBirth resets all
     * three to 0 while the birth label still shows its placeholder.
     */
    int birthYear,birthMonth,birthDay;

    /**
     * Last offset reported by whichever picker's scroll view moved most recently. The phone,
     * region and secret pickers all write it and their dismiss listeners read it, which works
     * because only one picker is open at a time.
     */
    int scrollY;
    /**
     * selectionChanged is raised by a picker's row click and cleared by that picker's dismiss
     * listener. dialogShowing makes onKeyDown skip the exit check while a picker is open.
     */
    boolean selectionChanged,dialogShowing;
    RegionHolder regionHolder;
    View regionView;
    int regionIndex = -1;
    String[] regionItems;
    PopupDialog regionDialog;
    int regionScrollY;

    SecretHolder secretHolder;
    View secretView;
    int secretIndex = -1;
    String[] secretItems;
    PopupDialog secretDialog;
    int secretScrollY;

    ConfirmDialog confirmDialog;

    /**
     * True when the activity was started with the webview extra. It decides whether
     * finishWithResult reports RESULT_OK, and the discard path clears it.
     */
    boolean fromWebview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.quickjoin_);
        ActivityTransitions.onLeftSlide(this);
        context=this;

        // Must be -1 before loadIntentState runs, because restoreSelections only assigns
        // phoneIndex when it finds a matching label.
        phoneIndex=-1;
        fromWebview=false;

        // Reads the launch extra, then fills the form. The picker item arrays are also loaded
        // along this path, so the picker handlers rely on it having run.
        loadIntentState();
    }

    private void loadIntentState() {
        // Defaults to false when the extra is absent.
        fromWebview=getIntent().getBooleanExtra("webview",false);
        getInfo();
    }

    /*전화번호*/
    public void onPhonTel(View v) {
        // Hides the soft keyboard through the email field's window token before the sheet opens,
        // so the keyboard does not stay over the picker.
        InputMethodManager mgr = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        mgr.hideSoftInputFromWindow(binding.mEtEmail.getWindowToken(), 0);

        // The view is inflated once and reused, so rows and the scroll listener are added only on
        // the first open. Later opens only highlight the pick and build a new dialog.
        if (phoneView == null) {
            phoneView = LayoutInflater.from(context).inflate(R.layout.quickjoin_viewholder, null);
            phoneHolder = new PhoneHolder(phoneView);
            // Copies the live scroll offset into the shared scrollY so the dismiss listener can
            // remember where the list was at the moment of the pick.
            phoneHolder.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    scrollY=phoneHolder.scrollView.getScrollY();
                }
            });

            // Each row's root, inner layout and text view are all tagged with the row index,
            // because the dialog click listener casts the clicked view's tag to int whichever of
            // them is reported.
            for (int i = 0; i < phoneItems.length; i++) {
                View rowView = LayoutInflater.from(context).inflate(R.layout.quickjoin_viewholder_layout, null);
                rowView.setTag(i);

                LinearLayout layout = rowView.findViewById(R.id.quickjoin_layout);
                layout.setTag(i);

                TextView tvSel = rowView.findViewById(R.id.quickjoin_tvsel);
                tvSel.setText(phoneItems[i]);
                tvSel.setTag(i);

                phoneHolder.layout.addView(rowView);
            }

            // Starting offset is 45dp per row index; for example, phoneIndex 3 gives 3 × 45dp,
            // which brings a restored pick near the top of the visible list.
            phoneScrollY = CommonUtils.getNormalDp(context, 45f) * phoneIndex;
        }

        showPhoneDialog();
    }

    private void showPhoneDialog() {
        // Highlighting here, and not in the dismiss listener, makes each open show the current
        // pick; the dismiss listener only clears highlights.
        if (phoneIndex != -1) {
            highlightSelected(phoneHolder.layout, phoneIndex);
        }

        // The scroll has to wait until layout, because the list has no measured height before the
        // dialog is shown.
        phoneHolder.scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing itself first makes each added listener scroll only once, even though a
                // new one is added on every open.
                phoneHolder.scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                phoneHolder.scrollView.smoothScrollTo(0, phoneScrollY);
            }
        });

        // A new dialog is built on each open, around the same reused holder and rows.
        phoneDialog = PopupDialog.newDialog(context)
                .setContentHolder(phoneHolder)
                .setOnClickListener(new DialogClickListener() {
                    @Override
                    public void onClick(PopupDialog dialog, View view) {
                        // The tag set during inflation gives the picked row index.
                        phoneIndex = (int) view.getTag();
                        // The dismiss listener looks at this flag, not the index, to decide
                        // whether to update the form, so a cancel leaves the form as it was.
                        selectionChanged = true;

                        phoneDialog.dismiss();
                    }
                })
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .setOnDismissListener(phoneDismissListener)
                .create();

        phoneDialog.show();
        // Read by onKeyDown so Back does not start the exit check while the sheet is showing.
        dialogShowing = true;
    }

    /**
     * Runs on every dismiss, whether it follows a row click or a cancel.
     */
    DialogDismissListener phoneDismissListener=new DialogDismissListener() {
        @Override
        public void onDismiss(PopupDialog dialog) {
            dialogShowing=false;

            if(selectionChanged) {
                // Keeps the offset the list had when the pick was made, so the next open scrolls
                // back to the same spot.
                phoneScrollY=scrollY;
                selectionChanged = false;

                /*뷰 초기화*/
                for (int i = 0; i < phoneItems.length; i++) {
                    // Walks the fixed row structure: child i of the container is the inflated row,
                    // its first child is the inner layout, and that layout's first child is the
                    // text view. A change to quickjoin_viewholder_layout must change these casts
                    // too.
                    LinearLayout group = (LinearLayout) phoneHolder.layout.getChildAt(i);
                    LinearLayout layout = (LinearLayout) group.getChildAt(0);
                    layout.setBackgroundColor(CommonUtils.getColor(context, R.color.white));
                    TextView tvSel = (TextView) layout.getChildAt(0);
                    setSelectedTextColor(tvSel, false);
                }

                // phoneIndex is valid here because selectionChanged is only raised after a click
                // has assigned it.
                binding.mTvPhone01.setText(phoneItems[phoneIndex]);
            }
        }
    };

    /**
     * Shared by highlightSelected, which passes true, and by the reset loops in the dismiss
     * listeners, which pass false.
     */
    private void setSelectedTextColor(TextView tvSel, boolean isSelected) {
        if (isSelected)
            tvSel.setTextColor(CommonUtils.getColor(context, R.color.white));
        else
            tvSel.setTextColor(CommonUtils.getColor(context, R.color.c303030));
    }

    /**
     * Marks one row of a picker list as chosen by giving its inner layout the
     * CommonUtils.setOrderBackground background and its text the selected color. It relies on the
     * same row structure that the reset loops walk.
     */
    private void highlightSelected(LinearLayout parentView, int index) {
        LinearLayout group = (LinearLayout) parentView.getChildAt(index);
        LinearLayout layout = (LinearLayout) group.getChildAt(0);
        CommonUtils.setOrderBackground(context, layout);

        TextView tvSel = (TextView) layout.getChildAt(0);
        setSelectedTextColor(tvSel, true);
    }


    /*주소*/
    public void onAddress(View v) {
        // Once a base address is shown, tapping the detail-address row only focuses the detail
        // field. With no address shown, the tap falls through to the address search, as the main
        // button does.
        if(v.getId()==R.id.quickjoin_layoutaddress02) {
            if (binding.mTvAddress.getText().toString().length() != 0) {
                binding.mEtAddress02.requestFocus();
                CommonUtils.showKeyboard(context, binding.mEtAddress02);
                return;
            }
        }

        Intent intent = new Intent(context, QuickJoinAddressActivity.class);
        // The result comes back in onActivityResult under the QUICK_JOIN_ADDRESS request code.
        startActivityForResult(intent, Constants.QUICK_JOIN_ADDRESS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK leave the form untouched; nothing below runs for them.
        if(resultCode!=RESULT_OK) return;

        if(requestCode==Constants.QUICK_JOIN_ADDRESS) {
            // The sub-screen returns the address as a JSON string, which is parsed into a new
            // QUICK_ADDRESS that replaces the one built by getInfo.
            address = JSON.parseObject(data.getStringExtra("address"), QUICK_ADDRESS.class);
            // Replaces the search button with the address text view, as getInfo does when a stored
            // display address exists.
            binding.mBtnAddress.setVisibility(View.GONE);
            binding.mTvAddress.setVisibility(View.VISIBLE);

            updateAddressView();
        } else if(requestCode==Constants.QUICK_JOIN_BIRTH) {
            // Missing extras default to 0, which onNext treats as not chosen.
            birthYear=data.getIntExtra("year",0);
            birthMonth=data.getIntExtra("month",0);
            birthDay=data.getIntExtra("day",0);

            // Fills the birth template's placeholders with unpadded numbers. For example, year
            // 1990, month 5 and day 7 put 1990, 5 and 7 into {YEAR}, {MONTH} and {DAY}.
            String birth=getString(R.string.birth).replace("{YEAR}",String.valueOf(birthYear))
                    .replace("{MONTH}",String.valueOf(birthMonth)).replace("{DAY}",String.valueOf(birthDay));
            binding.mTvBirth.setText(birth);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /*생년월일*/
    public void onBirth(View v) {
        Intent intent = new Intent(context, QuickJoinBirth.class);
        // While the label still shows the quickjoin15 placeholder, the picker is sent zeros
        // instead of any leftover values.
        if(binding.mTvBirth.getText().toString().equals(getString(R.string.quickjoin15))) {
            birthYear=0;
            birthMonth=0;
            birthDay=0;
        }
        intent.putExtra("year",birthYear);
        intent.putExtra("month",birthMonth);
        intent.putExtra("day",birthDay);
        // The picker's year, month and day extras are read back in onActivityResult under
        // QUICK_JOIN_BIRTH.
        startActivityForResult(intent, Constants.QUICK_JOIN_BIRTH);
    }

    /*휴대폰번호*/
    public void onMobile(View v) {
        InputMethodManager mgr = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        mgr.hideSoftInputFromWindow(binding.mEtEmail.getWindowToken(), 0);

        if (mobileView == null) {
            // Uses its own layout; MobileHolder looks up no scroll view there, so this picker has
            // no scroll listener and restores no offset.
            mobileView = LayoutInflater.from(context).inflate(R.layout.quickjoin_viewholder_mobile, null);
            mobileHolder = new MobileHolder(mobileView);

            // Rows are tagged the same way as the phone rows, because the click listener reads the
            // index from the clicked view's tag.
            for (int i = 0; i < mobileItems.length; i++) {
                View rowView = LayoutInflater.from(context).inflate(R.layout.quickjoin_viewholder_layout, null);
                rowView.setTag(i);

                LinearLayout layout = rowView.findViewById(R.id.quickjoin_layout);
                layout.setTag(i);

                TextView tvSel = rowView.findViewById(R.id.quickjoin_tvsel);
                tvSel.setText(mobileItems[i]);
                tvSel.setTag(i);

                mobileHolder.layout.addView(rowView);
            }
        }

        showMobileDialog();
    }

    private void showMobileDialog() {
        // Shows the current pick highlighted; the dismiss listener clears highlights only after a
        // new pick.
        if (mobileIndex != -1) {
            highlightSelected(mobileHolder.layout, mobileIndex);
        }

        // Built new on each open, like the phone dialog, but with no scroll after layout.
        mobileDialog = PopupDialog.newDialog(context)
                .setContentHolder(mobileHolder)
                .setOnClickListener(new DialogClickListener() {
                    @Override
                    public void onClick(PopupDialog dialog, View view) {
                        mobileIndex = (int) view.getTag();
                        selectionChanged = true;

                        mobileDialog.dismiss();
                    }
                })
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .setOnDismissListener(mobileDismissListener)
                .create();

        mobileDialog.show();
        dialogShowing = true;
    }

    /**
     * Works like the phone dismiss listener, without the scroll offset bookkeeping.
     */
    DialogDismissListener mobileDismissListener=new DialogDismissListener() {
        @Override
        public void onDismiss(PopupDialog dialog) {
            dialogShowing=false;

            if(selectionChanged) {
                selectionChanged = false;

                /*뷰 초기화*/
                for (int i = 0; i < mobileItems.length; i++) {
                    LinearLayout group = (LinearLayout) mobileHolder.layout.getChildAt(i);
                    LinearLayout layout = (LinearLayout) group.getChildAt(0);
                    layout.setBackgroundColor(CommonUtils.getColor(context, R.color.white));
                    TextView tvSel = (TextView) layout.getChildAt(0);
                    setSelectedTextColor(tvSel, false);
                }

                // mobileIndex was set by the same click that raised selectionChanged.
                binding.mTvMobile01.setText(mobileItems[mobileIndex]);
            }
        }
    };

    /*지역*/
    public void onRegion(View v) {
        // Hides the keyboard before the region sheet opens, as the other pickers do.
        InputMethodManager mgr = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        mgr.hideSoftInputFromWindow(binding.mEtEmail.getWindowToken(), 0);

        // Inflated once, with the same layout and row structure as the phone picker, and reused on
        // later opens.
        if (regionView == null) {
            regionView = LayoutInflater.from(context).inflate(R.layout.quickjoin_viewholder, null);
            regionHolder = new RegionHolder(regionView);
            // Writes into the same shared scrollY as the phone and secret pickers.
            regionHolder.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    scrollY=regionHolder.scrollView.getScrollY();
                }
            });

            // Each row is tagged with its index so the click listener can cast the tag back to the
            // picked position.
            for (int i = 0; i < regionItems.length; i++) {
                View rowView = LayoutInflater.from(context).inflate(R.layout.quickjoin_viewholder_layout, null);
                rowView.setTag(i);

                LinearLayout layout = rowView.findViewById(R.id.quickjoin_layout);
                layout.setTag(i);

                TextView tvSel = rowView.findViewById(R.id.quickjoin_tvsel);
                tvSel.setText(regionItems[i]);
                tvSel.setTag(i);

                regionHolder.layout.addView(rowView);
            }

            // Same 45dp-per-index starting offset as the phone picker; for example, regionIndex 2
            // gives 2 × 45dp.
            regionScrollY = CommonUtils.getNormalDp(context, 45f) * regionIndex;
        }

        showRegionDialog();
    }

    /**
     * Highlights the current region, then scrolls to regionScrollY once the sheet has been laid
     * out.
     */
    private void showRegionDialog() {
        if (regionIndex != -1) {
            highlightSelected(regionHolder.layout, regionIndex);
        }

        // A one-shot layout listener, needed because the scroll view has no height until the
        // dialog is shown.
        regionHolder.scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                regionHolder.scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                regionHolder.scrollView.smoothScrollTo(0, regionScrollY);
            }
        });

        // A new dialog is built around the reused region holder on each open.
        regionDialog = PopupDialog.newDialog(context)
                .setContentHolder(regionHolder)
                .setOnClickListener(new DialogClickListener() {
                    @Override
                    public void onClick(PopupDialog dialog, View view) {
                        regionIndex = (int) view.getTag();
                        selectionChanged = true;

                        regionDialog.dismiss();
                    }
                })
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .setOnDismissListener(regionDismissListener)
                .create();

        regionDialog.show();
        dialogShowing = true;
    }

    /**
     * Keeps the scroll offset, clears every highlight and shows the pick, but only when a row
     * click raised selectionChanged.
     */
    DialogDismissListener regionDismissListener=new DialogDismissListener() {
        @Override
        public void onDismiss(PopupDialog dialog) {
            dialogShowing=false;

            if(selectionChanged) {
                // The next open of the region picker scrolls back to where the list was when the
                // pick was made.
                regionScrollY=scrollY;
                selectionChanged = false;

                /*뷰 초기화*/
                for (int i = 0; i < regionItems.length; i++) {
                    LinearLayout group = (LinearLayout) regionHolder.layout.getChildAt(i);
                    LinearLayout layout = (LinearLayout) group.getChildAt(0);
                    layout.setBackgroundColor(CommonUtils.getColor(context, R.color.white));
                    TextView tvSel = (TextView) layout.getChildAt(0);
                    setSelectedTextColor(tvSel, false);
                }

                // The label set here is what restoreSelections matches on the next load and what
                // onNext stores at index 21.
                binding.mTvRegion.setText(regionItems[regionIndex]);
            }
        }
    };

    /**
     * Opens the picker for the secret field. It follows the same steps as onRegion, with its own
     * holder, items, index and scroll offset.
     */
    public void onSecret(View v) {
        InputMethodManager mgr = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        mgr.hideSoftInputFromWindow(binding.mEtEmail.getWindowToken(), 0);

        if (secretView == null) {
            secretView = LayoutInflater.from(context).inflate(R.layout.quickjoin_viewholder, null);
            secretHolder = new SecretHolder(secretView);
            secretHolder.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    scrollY=secretHolder.scrollView.getScrollY();
                }
            });

            // Each row is tagged with its index for the cast in the click listener.
            for (int i = 0; i < secretItems.length; i++) {
                View rowView = LayoutInflater.from(context).inflate(R.layout.quickjoin_viewholder_layout, null);
                rowView.setTag(i);

                LinearLayout layout = rowView.findViewById(R.id.quickjoin_layout);
                layout.setTag(i);

                TextView tvSel = rowView.findViewById(R.id.quickjoin_tvsel);
                tvSel.setText(secretItems[i]);
                tvSel.setTag(i);

                secretHolder.layout.addView(rowView);
            }

            // Starting offset is 45dp per index, derived from the index restored by
            // restoreSelections.
            secretScrollY = CommonUtils.getNormalDp(context, 45f) * secretIndex;
        }

        showSecretDialog();
    }

    /**
     * Highlights the current pick and scrolls to secretScrollY after layout, as the region picker
     * does.
     */
    private void showSecretDialog() {
        if (secretIndex != -1) {
            highlightSelected(secretHolder.layout, secretIndex);
        }

        secretHolder.scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                secretHolder.scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                secretHolder.scrollView.smoothScrollTo(0, secretScrollY);
            }
        });

        secretDialog = PopupDialog.newDialog(context)
                .setContentHolder(secretHolder)
                .setOnClickListener(new DialogClickListener() {
                    @Override
                    public void onClick(PopupDialog dialog, View view) {
                        secretIndex = (int) view.getTag();
                        selectionChanged = true;

                        secretDialog.dismiss();
                    }
                })
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .setOnDismissListener(secretDismissListener)
                .create();

        secretDialog.show();
        dialogShowing = true;
    }

    /**
     * Updates secretScrollY and the label only after a row click; a cancel only resets
     * dialogShowing.
     */
    DialogDismissListener secretDismissListener=new DialogDismissListener() {
        @Override
        public void onDismiss(PopupDialog dialog) {
            dialogShowing=false;

            if(selectionChanged) {
                secretScrollY=scrollY;
                selectionChanged = false;

                /*뷰 초기화*/
                for (int i = 0; i < secretItems.length; i++) {
                    LinearLayout group = (LinearLayout) secretHolder.layout.getChildAt(i);
                    LinearLayout layout = (LinearLayout) group.getChildAt(0);
                    layout.setBackgroundColor(CommonUtils.getColor(context, R.color.white));
                    TextView tvSel = (TextView) layout.getChildAt(0);
                    setSelectedTextColor(tvSel, false);
                }

                // This label is stored at index 22 by onNext and compared by confirmExitIfChanged.
                binding.mTvSecret.setText(secretItems[secretIndex]);
            }
        }
    };

    /**
     * Builds the display line from the zone code plus the road address when the type is "R", or
     * the jibun address otherwise.
     */
    private void updateAddressView() {
        if(address.getUserSelectedType().equals("R"))  //도로명주소
        {
            if(address.getBuildingName().length()==0)
                binding.mTvAddress.setText((address.getZonecode()+" "+address.getRoadAddress()));
            else {
                // For example, zone code 12345, road address Main St 1 and building Tower give the
                // display 12345 Main St 1 (Tower).
                String roadAddress = address.getRoadAddress() + " (" + address.getBuildingName() + ")";
                binding.mTvAddress.setText(address.getZonecode() + " " + roadAddress);
                // Writes the bracketed form back into the address so that onNext stores the road
                // address with the building name included.
                address.setRoadAddress(roadAddress);
            }
        } else
            binding.mTvAddress.setText((address.getZonecode()+" "+address.getJibunAddress()));
    }

    /**
     * Saves each form value under its key from the quickjoin array, with the array index choosing
     * the source. It then logs the screen and leaves through finishWithResult.
     */
    public void onNext(View v) {
        String[] infos=getResources().getStringArray(R.array.quickjoin);
        // This index mapping must match getInfo and confirmExitIfChanged; inserting a key into the
        // array shifts the meaning of every later index.
        for(int i=0;i<infos.length;i++) {
            if(i==0) {
                AppPreferences.setQUICK_JOIN(context,infos[i],binding.mEtID.getText().toString().trim());
            }
            else if(i==1) {
                AppPreferences.setQUICK_JOIN(context,infos[i],binding.mEtName.getText().toString().trim());
            }
            else if(i==2) {
                // Indices 2 to 6 and 24 come from the address object, not from views.
                if(address!=null)
                    AppPreferences.setQUICK_JOIN(context,infos[i],address.getZonecode());
            }
            else if(i==3) {
                if(address!=null)
                    AppPreferences.setQUICK_JOIN(context,infos[i],address.getPostcode1());
            }
            else if(i==4) {
                if(address!=null)
                    AppPreferences.setQUICK_JOIN(context,infos[i],address.getPostcode2());
            }
            else if(i==5) {
                if(address!=null) {
                    // A null building name skips this key and keeps any earlier stored value.
                    // Otherwise both branches store the road address, which updateAddressView has
                    // already extended with the building name when there is one.
                    if(address.getBuildingName()==null) continue;
                    if(address.getBuildingName().length()!=0)
                        AppPreferences.setQUICK_JOIN(context,infos[i],address.getRoadAddress());
                    else
                        AppPreferences.setQUICK_JOIN(context, infos[i], address.getRoadAddress());
                }
            }
            else if(i==6) {
                if(address!=null)
                    AppPreferences.setQUICK_JOIN(context,infos[i],address.getJibunAddress());
            }
            else if(i==7){
                // The detail address is stored even when empty, which replaces an earlier value
                // with an empty one.
                AppPreferences.setQUICK_JOIN(context,infos[i],binding.mEtAddress02.getText().toString().trim());
            }
            else if(i==8) {
                // A phone prefix still showing the quickjoin17 placeholder is not stored, so any
                // earlier stored prefix remains.
                if(!binding.mTvPhone01.getText().toString().equals(getString(R.string.quickjoin17)))
                    AppPreferences.setQUICK_JOIN(context,infos[i],binding.mTvPhone01.getText().toString());
            }
            else if(i==9) {
                AppPreferences.setQUICK_JOIN(context,infos[i],binding.mEtPhone02.getText().toString().trim());
            }
            else if(i==10) {
                AppPreferences.setQUICK_JOIN(context,infos[i],binding.mEtPhone03.getText().toString().trim());
            }
            else if(i==11) {
                if(!binding.mTvMobile01.getText().toString().equals(getString(R.string.quickjoin17)))
                    AppPreferences.setQUICK_JOIN(context,infos[i],binding.mTvMobile01.getText().toString().trim());
            }
            else if(i==12) {
                AppPreferences.setQUICK_JOIN(context,infos[i],binding.mEtMobile02.getText().toString().trim());
            }
            else if(i==13) {
                AppPreferences.setQUICK_JOIN(context,infos[i],binding.mEtMobile03.getText().toString().trim());
            }
            else if(i==14) {
                String email=binding.mEtEmail.getText().toString().trim();
                if(email.contains("@")) {
                    String[] parts=email.split("@", -1);
                    AppPreferences.setQUICK_JOIN(context,infos[i],parts[0]);
                } else
                    AppPreferences.setQUICK_JOIN(context,infos[i],binding.mEtEmail.getText().toString().trim());
            }
            else if(i==15) {
                String email=binding.mEtEmail.getText().toString().trim();
                if(email.contains("@")) {
                    String[] parts=email.split("@", -1);
                    AppPreferences.setQUICK_JOIN(context,infos[i],parts[1]);
                } else
                    AppPreferences.setQUICK_JOIN(context,infos[i],"");
            }
            else if(i==16) {
                // A zero part means no date was picked, so it is skipped and the earlier stored
                // value remains.
                if(birthYear!=0)
                    AppPreferences.setQUICK_JOIN(context,infos[i],String.valueOf(birthYear));
            }
            else if(i==17) {
                if(birthMonth!=0)
                    AppPreferences.setQUICK_JOIN(context,infos[i],String.valueOf(birthMonth));
            }
            else if(i==18) {
                // Indices 18 and 20 store the month and day again through
                // CommonUtils.changeNumber, next to the plain values at 17 and 19; getInfo reads
                // back only the plain ones.
                if(birthMonth!=0)
                    AppPreferences.setQUICK_JOIN(context,infos[i],CommonUtils.changeNumber(birthMonth));
            }
            else if(i==19) {
                if(birthDay!=0)
                    AppPreferences.setQUICK_JOIN(context,infos[i],String.valueOf(birthDay));
            }
            else if(i==20) {
                if(birthDay!=0)
                    AppPreferences.setQUICK_JOIN(context,infos[i],CommonUtils.changeNumber(birthDay));
            }
            else if(i==21) {
                // The quickjoin15 placeholder means nothing was picked, so nothing is stored.
                if(!binding.mTvRegion.getText().toString().equals(getString(R.string.quickjoin15)))
                    AppPreferences.setQUICK_JOIN(context,infos[i],binding.mTvRegion.getText().toString());
            }
            else if(i==22) {
                if(!binding.mTvSecret.getText().toString().equals(getString(R.string.quickjoin15)))
                    AppPreferences.setQUICK_JOIN(context,infos[i],binding.mTvSecret.getText().toString());
            }
            else if(i==23) {
                AppPreferences.setQUICK_JOIN(context,infos[i],binding.mEtSecret.getText().toString().trim());
            }
            else if(i==24) {
                if(address!=null)
                    AppPreferences.setQUICK_JOIN(context,infos[i],address.getUserSelectedType());
            }
            else if(i==25) {
                // Stores the display text, whose presence getInfo uses to decide whether to show
                // the address view.
                AppPreferences.setQUICK_JOIN(context,infos[i],binding.mTvAddress.getText().toString());
            }
            else if(i==26) {
                if(!binding.mTvBirth.getText().toString().equals(getString(R.string.quickjoin15)))
                    AppPreferences.setQUICK_JOIN(context,infos[i],binding.mTvBirth.getText().toString());
            }
            else if(i==27)
                AppPreferences.setQUICK_JOIN(context,infos[i],binding.mEtEmail.getText().toString().trim());
        }

        // Logged after all keys are written and before leaving.
        CommonUtils.setAnalytics(context, TrackingConstants.SCREEN_JOIN_QUICK_SHORT, "");
        finishWithResult();
    }


    /**
     * Fills the form and the address object from stored values, then works out the picker indices
     * from the restored labels.
     */
    public void getInfo() {
        // Starts from a new empty address each time, so address is not null after this method
        // runs.
        address=new QUICK_ADDRESS();

        String[] infos=getResources().getStringArray(R.array.quickjoin);
        for(int i=0;i<infos.length;i++) {
            // Empty stored values are skipped, so the layout defaults, such as the picker
            // placeholders, stay in place. Indices with no branch below (14, 15, 18, 20) are
            // written by onNext but not read back.
            if(AppPreferences.getQUICK_JOIN(context,infos[i]).length()==0) continue;

            else if(i==0) {
                binding.mEtID.setText(AppPreferences.getQUICK_JOIN(context,infos[i]));
            }
            else if(i==1) {
                binding.mEtName.setText(AppPreferences.getQUICK_JOIN(context,infos[i]));
            }
            else if(i==2) {
                address.setZonecode(AppPreferences.getQUICK_JOIN(context,infos[i]));
            }
            else if(i==3) {
                address.setPostcode1(AppPreferences.getQUICK_JOIN(context,infos[i]));
            }
            else if(i==4) {
                address.setPostcode2(AppPreferences.getQUICK_JOIN(context,infos[i]));
            }
            else if(i==5) {
                address.setRoadAddress(AppPreferences.getQUICK_JOIN(context,infos[i]));
            }
            else if(i==6) {
                address.setJibunAddress(AppPreferences.getQUICK_JOIN(context,infos[i]));
            }
            else if(i==7) {
                binding.mEtAddress02.setText(AppPreferences.getQUICK_JOIN(context,infos[i]));
            }
            else if(i==8){
                binding.mTvPhone01.setText(AppPreferences.getQUICK_JOIN(context,infos[i]));
            }
            else if(i==9) {
                binding.mEtPhone02.setText(AppPreferences.getQUICK_JOIN(context,infos[i]));
            }
            else if(i==10) {
                binding.mEtPhone03.setText(AppPreferences.getQUICK_JOIN(context,infos[i]));
            }
            else if(i==11) {
                binding.mTvMobile01.setText(AppPreferences.getQUICK_JOIN(context,infos[i]));
            }
            else if(i==12) {
                binding.mEtMobile02.setText(AppPreferences.getQUICK_JOIN(context,infos[i]));
            }
            else if(i==13) {
                binding.mEtMobile03.setText(AppPreferences.getQUICK_JOIN(context,infos[i]));
            }
            else if(i==16) {
                // onNext stores these as decimal strings; Integer.parseInt throws
                // NumberFormatException on anything else.
                birthYear=Integer.parseInt(AppPreferences.getQUICK_JOIN(context,infos[i]));
            }
            else if(i==17) {
                birthMonth=Integer.parseInt(AppPreferences.getQUICK_JOIN(context,infos[i]));
            }
            else if(i==19) {
                birthDay=Integer.parseInt(AppPreferences.getQUICK_JOIN(context,infos[i]));
            }
            else if(i==21) {
                binding.mTvRegion.setText(AppPreferences.getQUICK_JOIN(context,infos[i]));
            }
            else if(i==22) {
                binding.mTvSecret.setText(AppPreferences.getQUICK_JOIN(context,infos[i]));
            }
            else if(i==23) {
                binding.mEtSecret.setText(AppPreferences.getQUICK_JOIN(context,infos[i]));
            }
            else if(i==24) {
                address.setUserSelectedType(AppPreferences.getQUICK_JOIN(context,infos[i]));
            }
            else if(i==25) {
                if(AppPreferences.getQUICK_JOIN(context,infos[i]).length()!=0) {
                    // A stored display address hides the search button and shows the text view, as
                    // a new address result does.
                    binding.mBtnAddress.setVisibility(View.GONE);
                    binding.mTvAddress.setVisibility(View.VISIBLE);
                    binding.mTvAddress.setText(AppPreferences.getQUICK_JOIN(context, infos[i]));
                }
            }
            else if(i==26) {
                if(AppPreferences.getQUICK_JOIN(context,infos[i]).length()!=0)
                    binding.mTvBirth.setText(AppPreferences.getQUICK_JOIN(context,infos[i]));
            }
            else if(i==27) {
                binding.mEtEmail.setText(AppPreferences.getQUICK_JOIN(context,infos[i]));
            }
        }

        // Must run after the labels are restored, because it matches those labels against the item
        // arrays. It also loads the arrays that the picker handlers inflate rows from.
        restoreSelections();
    }

    /**
     * Decides whether to ask before leaving by comparing the form with stored values. The loop
     * stops at the first difference found.
     */
    private void confirmExitIfChanged() {
        boolean hasChanged=false;

        String[] infos=getResources().getStringArray(R.array.quickjoin);
        for(int i=0;i<infos.length;i++) {
            // Only some indices are compared: the address parts, the email halves, the birth
            // display and the changeNumber values are not, and the address is judged by its
            // display text at index 25.
            if (i == 0) {
                if(!AppPreferences.getQUICK_JOIN(context,infos[i]).equals(binding.mEtID.getText().toString().trim())) {
                    hasChanged=true;
                    break;
                }
            }
            else if(i==1) {
                if(!AppPreferences.getQUICK_JOIN(context,infos[i]).equals(binding.mEtName.getText().toString().trim())) {
                    hasChanged=true;
                    break;
                }
            }
            else if(i==7) {
                if(!AppPreferences.getQUICK_JOIN(context,infos[i]).equals(binding.mEtAddress02.getText().toString().trim())) {
                    hasChanged=true;
                    break;
                }
            }
            else if(i==8){
                // A picker still on its placeholder counts as unchanged, even when a stored value
                // exists.
                if(!binding.mTvPhone01.getText().toString().equals(getString(R.string.quickjoin17))) {
                    if(!AppPreferences.getQUICK_JOIN(context,infos[i]).equals(binding.mTvPhone01.getText().toString().trim())) {
                        hasChanged=true;
                        break;
                    }
                }
            }
            else if(i==9) {
                if(!AppPreferences.getQUICK_JOIN(context,infos[i]).equals(binding.mEtPhone02.getText().toString().trim())) {
                    hasChanged=true;
                    break;
                }
            }
            else if(i==10) {
                if(!AppPreferences.getQUICK_JOIN(context,infos[i]).equals(binding.mEtPhone03.getText().toString().trim())) {
                    hasChanged=true;
                    break;
                }
            }
            else if(i==11) {
                if(!binding.mTvMobile01.getText().toString().equals(getString(R.string.quickjoin17))) {
                    if(!AppPreferences.getQUICK_JOIN(context,infos[i]).equals(binding.mTvMobile01.getText().toString().trim())) {
                        hasChanged=true;
                        break;
                    }
                }
            }
            else if(i==12) {
                if(!AppPreferences.getQUICK_JOIN(context,infos[i]).equals(binding.mEtMobile02.getText().toString().trim())) {
                    hasChanged=true;
                    break;
                }
            }
            else if(i==13) {
                if(!AppPreferences.getQUICK_JOIN(context,infos[i]).equals(binding.mEtMobile03.getText().toString().trim())) {
                    hasChanged=true;
                    break;
                }
            }
            else if(i==16) {
                // Birth parts are compared only when a stored value exists, so a date picked with
                // nothing stored does not count as a change.
                if(AppPreferences.getQUICK_JOIN(context,infos[i]).length()!=0
                    && Integer.parseInt(AppPreferences.getQUICK_JOIN(context,infos[i]))!=birthYear) {
                    hasChanged=true;
                    break;
                }
            }
            else if(i==17) {
                if(AppPreferences.getQUICK_JOIN(context,infos[i]).length()!=0
                    && Integer.parseInt(AppPreferences.getQUICK_JOIN(context,infos[i]))!=birthMonth) {
                    hasChanged=true;
                    break;
                }
            }
            else if(i==19) {
                if(AppPreferences.getQUICK_JOIN(context,infos[i]).length()!=0
                    && Integer.parseInt(AppPreferences.getQUICK_JOIN(context,infos[i]))!=birthDay) {
                    hasChanged=true;
                    break;
                }
            }
            else if(i==21) {
                if(!binding.mTvRegion.getText().toString().equals(getString(R.string.quickjoin15))) {
                    if(!AppPreferences.getQUICK_JOIN(context,infos[i]).equals(binding.mTvRegion.getText().toString().trim())) {
                        hasChanged=true;
                        break;
                    }
                }
            }
            else if(i==22) {
                if(!binding.mTvSecret.getText().toString().equals(getString(R.string.quickjoin15))) {
                    if(!AppPreferences.getQUICK_JOIN(context,infos[i]).equals(binding.mTvSecret.getText().toString().trim())) {
                        hasChanged=true;
                        break;
                    }
                }
            }
            else if(i==23) {
                if(!AppPreferences.getQUICK_JOIN(context,infos[i]).equals(binding.mEtSecret.getText().toString().trim())) {
                    hasChanged=true;
                    break;
                }
            }
            else if(i==25) {
                // An empty address display is not compared.
                if(binding.mTvAddress.getText().toString().length()!=0) {
                    if (!AppPreferences.getQUICK_JOIN(context, infos[i]).equals(binding.mTvAddress.getText().toString())) {
                        hasChanged = true;
                        break;
                    }
                }
            }
            else if(i==27) {
                // Only a non-blank email is compared, and the stored value is checked against the
                // field text as it stands, untrimmed.
                if(binding.mEtEmail.getText().toString().trim().length()!=0) {
                    if (!AppPreferences.getQUICK_JOIN(context, infos[i]).equals(binding.mEtEmail.getText().toString())) {
                        hasChanged = true;
                        break;
                    }
                }
            }
        }

        // An unchanged form leaves at once; a changed one asks first.
        if(hasChanged) {
            showDiscardDialog();
        } else {
            finishWithResult();
        }
    }

    /**
     * Asks whether to leave the form without saving the edits.
     */
    private void showDiscardDialog() {
        String message=getString(R.string.dialogquickjoin);

        confirmDialog = new ConfirmDialog(context, message, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the flag means a confirmed discard never sets RESULT_OK, even when the
                // activity was launched with the webview extra.
                fromWebview=false;
                finishWithResult();
                confirmDialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only closes the dialog and keeps the user on the form.
                confirmDialog.dismiss();
            }
        }, getString(R.string.ok), getString(R.string.cancel), true);

        confirmDialog.show();
    }

    public void onBack(View v) {
        confirmExitIfChanged();
    }

    /**
     * RESULT_OK is set only when the activity was launched with the webview extra and was not left
     * through the discard dialog; otherwise the result stays RESULT_CANCELED. Leaving then goes
     * through ActivityTransitions.onRightSlide.
     */
    private void finishWithResult() {
        if(fromWebview)
            setResult(RESULT_OK);

        ActivityTransitions.onRightSlide(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here, and the exit check runs only when no picker is showing.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            if(!dialogShowing) {
                confirmExitIfChanged();
            }

            return true;
        }
        return super.onKeyDown(keyCode,event);
    }

    /**
     * Loads the four picker item arrays and sets each index to the position whose text equals the
     * restored label. For example, if mTvRegion shows the third region entry, regionIndex becomes
     * 2.
     */
    private void restoreSelections() {
        phoneItems=getResources().getStringArray(R.array.telnumber);
        for(int i=0;i<phoneItems.length;i++) {
            // A label still on the quickjoin17 placeholder stops the search at once and leaves
            // phoneIndex at -1.
            if(binding.mTvPhone01.getText().toString().equals(getString(R.string.quickjoin17)))
                break;

            // A label that matches no item also leaves the index at -1, so the picker opens with
            // nothing highlighted.
            if(binding.mTvPhone01.getText().toString().equals(phoneItems[i])) {
                phoneIndex=i;
                break;
            }
        }

        mobileItems=getResources().getStringArray(R.array.mobilenumber);
        for(int i=0;i<mobileItems.length;i++) {
            if(binding.mTvMobile01.getText().toString().equals(getString(R.string.quickjoin17)))
                break;

            if(binding.mTvMobile01.getText().toString().equals(mobileItems[i])) {
                mobileIndex=i;
                break;
            }
        }

        regionItems=getResources().getStringArray(R.array.region);
        for(int i=0;i<regionItems.length;i++) {
            // Region and secret use the quickjoin15 placeholder, while phone and mobile use
            // quickjoin17.
            if(binding.mTvRegion.getText().toString().equals(getString(R.string.quickjoin15)))
                break;

            if(binding.mTvRegion.getText().toString().equals(regionItems[i])) {
                regionIndex=i;
                break;
            }
        }

        secretItems=getResources().getStringArray(R.array.secret);
        for(int i=0;i<secretItems.length;i++) {
            if(binding.mTvSecret.getText().toString().equals(getString(R.string.quickjoin15)))
                break;

            if(binding.mTvSecret.getText().toString().equals(secretItems[i])) {
                secretIndex=i;
                break;
            }
        }
    }

    /**
     * Lets a tap on a field's surrounding row focus that field and open the keyboard; other view
     * ids do nothing.
     */
    public void onFocus(View v) {
        switch(v.getId()) {
            case R.id.quickjoin_layout01: {
                binding.mEtID.requestFocus();
                CommonUtils.showKeyboard(context, binding.mEtID);
            } break;
            case R.id.quickjoin_layout02: {
                binding.mEtName.requestFocus();
                CommonUtils.showKeyboard(context, binding.mEtName);
            } break;
            case R.id.quickjoin_layout03: {
                binding.mEtEmail.requestFocus();
                CommonUtils.showKeyboard(context, binding.mEtEmail);
            } break;
            case R.id.quickjoin_layout04: {
                binding.mEtSecret.requestFocus();
                CommonUtils.showKeyboard(context, binding.mEtSecret);
            } break;
        }
    }

    /**
     * Wraps the inflated picker view for PopupDialog and exposes its scroll view and the container
     * that the rows are added to.
     */
    public class PhoneHolder extends ContentHolder {
        ScrollView scrollView;
        LinearLayout layout;

        public PhoneHolder(View v) {
            super(v);
            scrollView = v.findViewById(R.id.quickjoin_scroll);
            layout = v.findViewById(R.id.quickjoin_layoutsel);
        }
    }

    /**
     * Looks up only the row container, because the mobile picker uses no scroll view.
     */
    public class MobileHolder extends ContentHolder {
        LinearLayout layout;

        public MobileHolder(View v) {
            super(v);
            layout = v.findViewById(R.id.quickjoin_layoutsel);
        }
    }

    /**
     * Makes the same lookups as PhoneHolder, on the same quickjoin_viewholder layout.
     */
    public class RegionHolder extends ContentHolder {
        ScrollView scrollView;
        LinearLayout layout;

        public RegionHolder(View v) {
            super(v);
            scrollView = v.findViewById(R.id.quickjoin_scroll);
            layout = v.findViewById(R.id.quickjoin_layoutsel);
        }
    }

    /**
     * Makes the same lookups as PhoneHolder, on the same layout; the secret picker's scroll
     * listener and offset rely on scrollView being found.
     */
    public class SecretHolder extends ContentHolder {
        ScrollView scrollView;
        LinearLayout layout;

        public SecretHolder(View v) {
            super(v);
            scrollView = v.findViewById(R.id.quickjoin_scroll);
            layout = v.findViewById(R.id.quickjoin_layoutsel);
        }
    }
}
