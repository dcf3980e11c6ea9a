/*
 * Concrete login binding with no variables or expressions: construction maps the root LinearLayout
 * and seven id-tagged views into eight slots and passes the seven up in superclass order. It sets
 * one dirty bit, which executeBindings clears.
 */
package com.brivinor.location.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.brivinor.location.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {
    /**
     * The ids take slots 1 to 7 in table order; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.et_phone, 1);
        sViewsWithIds.put(R.id.et_password, 2);
        sViewsWithIds.put(R.id.cb_protocol, 3);
        sViewsWithIds.put(R.id.tv_protocol, 4);
        sViewsWithIds.put(R.id.tv_login_prompt, 5);
        sViewsWithIds.put(R.id.tv_login, 6);
        sViewsWithIds.put(R.id.tv_go_register, 7);
    }
    private final LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus the seven table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order takes slots 3, 2, 1, 7, 6, 5, 4. et_password at 2 and et_phone at 1 are
        // both EditTexts, so swapping those indexes would bind each field to the other view with
        // no cast error.
        super(bindingComponent, root, 0, (CheckBox) bindings[3], (EditText) bindings[2],
                (EditText) bindings[1], (TextView) bindings[7], (TextView) bindings[6],
                (TextView) bindings[5], (TextView) bindings[4]);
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here can schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
