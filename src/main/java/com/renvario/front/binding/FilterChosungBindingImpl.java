/*
 * Builds the concrete binding for layout_filter_chosung. A static table gives each of the 84 view
 * ids a slot from 1 to 84, mapBindings collects the inflated tree into an 85-slot array, and the
 * private constructor casts those slots into the parent's view fields, keeping slot 0 as a
 * LinearLayout of its own. A single long of dirty flags, read and written only while synchronized
 * on the instance, records whether a rebind is pending. invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports it. No variables or observed
 * fields are declared, and a rebind sets no view properties.
 */
package com.renvario.front.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvario.front.R;

public class FilterChosungBindingImpl extends FilterChosungBinding  {

    /**
     * Set to null, so mapBindings is given no included-layout table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its index in the bindings array that mapBindings fills. It is
     * shared by every instance and filled once when the class loads.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots alternate layout then text view: mLayoutN gets 2N-1 and mTvN gets 2N. For example,
        // mLayout21 maps to 41 and mTv21 to 42. Adding a view means a new entry here, a larger
        // slot count passed to mapBindings, and a matching cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mLayout01, 1);
        sViewsWithIds.put(R.id.mTv01, 2);
        sViewsWithIds.put(R.id.mLayout02, 3);
        sViewsWithIds.put(R.id.mTv02, 4);
        sViewsWithIds.put(R.id.mLayout03, 5);
        sViewsWithIds.put(R.id.mTv03, 6);
        sViewsWithIds.put(R.id.mLayout04, 7);
        sViewsWithIds.put(R.id.mTv04, 8);
        sViewsWithIds.put(R.id.mLayout05, 9);
        sViewsWithIds.put(R.id.mTv05, 10);
        sViewsWithIds.put(R.id.mLayout06, 11);
        sViewsWithIds.put(R.id.mTv06, 12);
        sViewsWithIds.put(R.id.mLayout07, 13);
        sViewsWithIds.put(R.id.mTv07, 14);
        sViewsWithIds.put(R.id.mLayout08, 15);
        sViewsWithIds.put(R.id.mTv08, 16);
        sViewsWithIds.put(R.id.mLayout09, 17);
        sViewsWithIds.put(R.id.mTv09, 18);
        sViewsWithIds.put(R.id.mLayout10, 19);
        sViewsWithIds.put(R.id.mTv10, 20);
        sViewsWithIds.put(R.id.mLayout11, 21);
        sViewsWithIds.put(R.id.mTv11, 22);
        sViewsWithIds.put(R.id.mLayout12, 23);
        sViewsWithIds.put(R.id.mTv12, 24);
        sViewsWithIds.put(R.id.mLayout13, 25);
        sViewsWithIds.put(R.id.mTv13, 26);
        sViewsWithIds.put(R.id.mLayout14, 27);
        sViewsWithIds.put(R.id.mTv14, 28);
        sViewsWithIds.put(R.id.mLayout15, 29);
        sViewsWithIds.put(R.id.mTv15, 30);
        sViewsWithIds.put(R.id.mLayout16, 31);
        sViewsWithIds.put(R.id.mTv16, 32);
        sViewsWithIds.put(R.id.mLayout17, 33);
        sViewsWithIds.put(R.id.mTv17, 34);
        sViewsWithIds.put(R.id.mLayout18, 35);
        sViewsWithIds.put(R.id.mTv18, 36);
        sViewsWithIds.put(R.id.mLayout19, 37);
        sViewsWithIds.put(R.id.mTv19, 38);
        sViewsWithIds.put(R.id.mLayout20, 39);
        sViewsWithIds.put(R.id.mTv20, 40);
        sViewsWithIds.put(R.id.mLayout21, 41);
        sViewsWithIds.put(R.id.mTv21, 42);
        sViewsWithIds.put(R.id.mLayout22, 43);
        sViewsWithIds.put(R.id.mTv22, 44);
        sViewsWithIds.put(R.id.mLayout23, 45);
        sViewsWithIds.put(R.id.mTv23, 46);
        sViewsWithIds.put(R.id.mLayout24, 47);
        sViewsWithIds.put(R.id.mTv24, 48);
        sViewsWithIds.put(R.id.mLayout25, 49);
        sViewsWithIds.put(R.id.mTv25, 50);
        sViewsWithIds.put(R.id.mLayout26, 51);
        sViewsWithIds.put(R.id.mTv26, 52);
        sViewsWithIds.put(R.id.mLayout27, 53);
        sViewsWithIds.put(R.id.mTv27, 54);
        sViewsWithIds.put(R.id.mLayout28, 55);
        sViewsWithIds.put(R.id.mTv28, 56);
        sViewsWithIds.put(R.id.mLayout29, 57);
        sViewsWithIds.put(R.id.mTv29, 58);
        sViewsWithIds.put(R.id.mLayout30, 59);
        sViewsWithIds.put(R.id.mTv30, 60);
        sViewsWithIds.put(R.id.mLayout31, 61);
        sViewsWithIds.put(R.id.mTv31, 62);
        sViewsWithIds.put(R.id.mLayout32, 63);
        sViewsWithIds.put(R.id.mTv32, 64);
        sViewsWithIds.put(R.id.mLayout33, 65);
        sViewsWithIds.put(R.id.mTv33, 66);
        sViewsWithIds.put(R.id.mLayout34, 67);
        sViewsWithIds.put(R.id.mTv34, 68);
        sViewsWithIds.put(R.id.mLayout35, 69);
        sViewsWithIds.put(R.id.mTv35, 70);
        sViewsWithIds.put(R.id.mLayout36, 71);
        sViewsWithIds.put(R.id.mTv36, 72);
        sViewsWithIds.put(R.id.mLayout37, 73);
        sViewsWithIds.put(R.id.mTv37, 74);
        sViewsWithIds.put(R.id.mLayout38, 75);
        sViewsWithIds.put(R.id.mTv38, 76);
        sViewsWithIds.put(R.id.mLayout39, 77);
        sViewsWithIds.put(R.id.mTv39, 78);
        sViewsWithIds.put(R.id.mLayout40, 79);
        sViewsWithIds.put(R.id.mTv40, 80);
        sViewsWithIds.put(R.id.mLayout41, 81);
        sViewsWithIds.put(R.id.mTv41, 82);
        sViewsWithIds.put(R.id.mLayout42, 83);
        sViewsWithIds.put(R.id.mTv42, 84);
    }
    // views
    private final LinearLayout mboundView0;

    /**
     * 85 slots cover indices 0 to 84: the 84 table entries plus slot 0, which is absent from the
     * table. The count must stay above the highest slot used.
     */
    public FilterChosungBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 85, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the mapped views to the parent in its parameter order, all layouts before all text
     * views, which is why the slot indices step by two. A null slot passes through the cast as
     * null. A view of another type in a slot makes the cast throw ClassCastException.
     */
    private FilterChosungBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, matching onFieldChange, which handles no change notices.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[19]
            , (RelativeLayout) bindings[21]
            , (RelativeLayout) bindings[23]
            , (RelativeLayout) bindings[25]
            , (RelativeLayout) bindings[27]
            , (RelativeLayout) bindings[29]
            , (RelativeLayout) bindings[31]
            , (RelativeLayout) bindings[33]
            , (RelativeLayout) bindings[35]
            , (RelativeLayout) bindings[37]
            , (RelativeLayout) bindings[39]
            , (RelativeLayout) bindings[41]
            , (RelativeLayout) bindings[43]
            , (RelativeLayout) bindings[45]
            , (RelativeLayout) bindings[47]
            , (RelativeLayout) bindings[49]
            , (RelativeLayout) bindings[51]
            , (RelativeLayout) bindings[53]
            , (RelativeLayout) bindings[55]
            , (RelativeLayout) bindings[57]
            , (RelativeLayout) bindings[59]
            , (RelativeLayout) bindings[61]
            , (RelativeLayout) bindings[63]
            , (RelativeLayout) bindings[65]
            , (RelativeLayout) bindings[67]
            , (RelativeLayout) bindings[69]
            , (RelativeLayout) bindings[71]
            , (RelativeLayout) bindings[73]
            , (RelativeLayout) bindings[75]
            , (RelativeLayout) bindings[77]
            , (RelativeLayout) bindings[79]
            , (RelativeLayout) bindings[81]
            , (RelativeLayout) bindings[83]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            , (TextView) bindings[20]
            , (TextView) bindings[22]
            , (TextView) bindings[24]
            , (TextView) bindings[26]
            , (TextView) bindings[28]
            , (TextView) bindings[30]
            , (TextView) bindings[32]
            , (TextView) bindings[34]
            , (TextView) bindings[36]
            , (TextView) bindings[38]
            , (TextView) bindings[40]
            , (TextView) bindings[42]
            , (TextView) bindings[44]
            , (TextView) bindings[46]
            , (TextView) bindings[48]
            , (TextView) bindings[50]
            , (TextView) bindings[52]
            , (TextView) bindings[54]
            , (TextView) bindings[56]
            , (TextView) bindings[58]
            , (TextView) bindings[60]
            , (TextView) bindings[62]
            , (TextView) bindings[64]
            , (TextView) bindings[66]
            , (TextView) bindings[68]
            , (TextView) bindings[70]
            , (TextView) bindings[72]
            , (TextView) bindings[74]
            , (TextView) bindings[76]
            , (TextView) bindings[78]
            , (TextView) bindings[80]
            , (TextView) bindings[82]
            , (TextView) bindings[84]
            );
        // Slot 0, cast to LinearLayout, is held only in this subclass because the parent declares
        // no field for it.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag on the slot 0 view once mapping has read the tree.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so later DataBindingUtil lookups on that view
        // return this instance instead of mapping again.
        setRootTag(root);
        // Runs after every field is assigned. The field initializer has just set the flags to all
        // ones, and this call replaces that value with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Marks the binding dirty with bit 0 under the instance lock. That write cannot interleave
     * with executeBindings reading and clearing the flags on another thread.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the base class schedules the rebind without this
        // object's monitor held.
        requestRebind();
    }

    /**
     * Returns true while any flag bit is set: from construction until the first executeBindings,
     * and again after each invalidateAll. It reads under the same lock as the writers, so it sees
     * their latest value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so every change notice is reported as not handled by
     * returning false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes the pending flags and resets them to 0 in one synchronized step. An invalidateAll on
     * another thread lands either before the reset, and is consumed here, or after it, and stays
     * pending. No view property is set here.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
