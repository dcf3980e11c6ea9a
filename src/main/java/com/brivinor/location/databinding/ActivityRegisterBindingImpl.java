/*
 * Builds the binding for the register layout by finding its root LinearLayout and ten views with
 * ids, then passing them to ActivityRegisterBinding. The layout declares no variables and no
 * observed fields, so the change-tracking methods only move a single dirty flag between set and
 * cleared. The constructor sets the flag through invalidateAll, and executeBindings clears it.
 */
package com.brivinor.location.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivinor.location.R;

/**
 * Concrete binding; its public constructor is the one the data binding library calls for this
 * layout.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array, so that mapBindings places the view
     * with that id at that index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Indexes 1 to 10 are used and index 0 is left for the root, which is why mapBindings is
        // asked for 11 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_phone, 1);
        sViewsWithIds.put(R.id.rl_verification, 2);
        sViewsWithIds.put(R.id.et_verification, 3);
        sViewsWithIds.put(R.id.tv_verification, 4);
        sViewsWithIds.put(R.id.et_password, 5);
        sViewsWithIds.put(R.id.cb_protocol, 6);
        sViewsWithIds.put(R.id.tv_protocol, 7);
        sViewsWithIds.put(R.id.tv_login_prompt, 8);
        sViewsWithIds.put(R.id.tv_register, 9);
        sViewsWithIds.put(R.id.tv_go_login, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The array from mapBindings holds the root at index 0 and each mapped view at its index, for
     * example the view with id et_phone at index 1.
     */
    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes are passed in the superclass parameter order, not in index order. For
        // example, bindings[6] is the CheckBox and comes first, and bindings[1], the et_phone
        // EditText, is the third argument. A local field count of 0 means nothing observable is
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used while finding views.
        this.mboundView0.setTag(null);
        // Marks the root view with this binding so that later bind calls can find it.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only dirty bit; this replaces the initial value that has every bit set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any dirty bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change is ever handled.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in the layout depends on data, so the only work is to reset the dirty flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
