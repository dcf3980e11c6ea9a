/*
 * Concrete feedback binding with no variables: the root LinearLayout goes to the superclass as
 * background alongside the two edit texts. Construction leaves one dirty bit, which
 * executeBindings clears.
 */
package com.brivinor.location.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.brivinor.location.R;

public class ActivityFeedBackBindingImpl extends ActivityFeedBackBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.et_feedback, 1);
        // Slot 0 is the root, so the two ids take slots 1 and 2, and mapBindings gets a size of 3.
        sViewsWithIds.put(R.id.et_phone, 2);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFeedBackBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityFeedBackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (EditText) bindings[1],
                (EditText) bindings[2]);
        // background is slot 0, the root; its plain tag is cleared, and setRootTag then attaches
        // this binding to the root.
        this.background.setTag(null);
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist here, so changes never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
