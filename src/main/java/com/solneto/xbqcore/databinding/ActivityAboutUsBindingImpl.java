/*
 * Concrete binding for the about-us layout, which has no variables or expressions, so binding only
 * records that it has run. The public constructor collects the views by tag and id, passes
 * tvPrompt to the base class, and marks everything dirty; executeBindings then clears the flags.
 */
package com.solneto.xbqcore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.solneto.xbqcore.R;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // tvPrompt goes to index 1 of the bindings array; index 0 is the root.
        sViewsWithIds.put(R.id.tv_prompt, 1);
    }
    private final LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 is the array size: the root plus tvPrompt.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root after mapping; setRootTag then ties the root view to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0, the invalidate flag, is used because the layout has no variables.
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
        // Returns true for every id even though no variable is stored, so no set call reports an
        // unknown variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so clearing the flags is all that is needed to make
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
}
