/*
 * Concrete binding for fragment_mine. mapBindings fills an eleven-slot array with the LinearLayout
 * root and the ten child views registered by id, and the constructor hands the children to the
 * base class. No variables or observable fields are bound, so rebinding only clears the dirty
 * flag.
 */
package com.brivinor.location.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.brivinor.location.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {
    /**
     * Slot numbers follow the ids in the order they are added, from iv_close at 1 to tv_logout at
     * 10.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_version, 3);
        sViewsWithIds.put(R.id.cb_check, 4);
        sViewsWithIds.put(R.id.xieyi, 5);
        sViewsWithIds.put(R.id.yinsi, 6);
        sViewsWithIds.put(R.id.feedback, 7);
        sViewsWithIds.put(R.id.about, 8);
        sViewsWithIds.put(R.id.zhuxiao, 9);
        sViewsWithIds.put(R.id.tv_logout, 10);
    }
    private final LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order. about at slot 8 goes first,
        // cb_check at slot 4 goes second, and tv_logout at slot 10 goes fifth.
        super(bindingComponent, root, 0, (TextView) bindings[8], (CheckBox) bindings[4],
                (TextView) bindings[7], (ImageView) bindings[1], (TextView) bindings[10],
                (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[5],
                (TextView) bindings[6], (TextView) bindings[9]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returns false for every field, since the local field count is zero, so a field change never
     * triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
