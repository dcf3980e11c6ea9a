/*
 * Concrete binding for the pay layout, which has no variables or expressions. The constructor maps
 * the root and nine views with ids into a ten-slot array, hands them to ActivityPayBinding by
 * index, and marks the binding dirty; executeBindings only clears that flag.
 */
package com.solneto.xbqcore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.solneto.xbqcore.R;

public class ActivityPayBindingImpl extends ActivityPayBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each view id gets one slot; for example tv_pay is slot 9 and becomes the tvPay argument
        // below.
        sViewsWithIds.put(R.id.recyclerview, 1);
        sViewsWithIds.put(R.id.et_contact_phone, 2);
        sViewsWithIds.put(R.id.fl_alipay, 3);
        sViewsWithIds.put(R.id.iv_alipay_checkbox, 4);
        sViewsWithIds.put(R.id.vbtn_ali_pay, 5);
        sViewsWithIds.put(R.id.fl_wx_pay, 6);
        sViewsWithIds.put(R.id.iv_wx_pay_checkbox, 7);
        sViewsWithIds.put(R.id.vbtn_wx_pay, 8);
        sViewsWithIds.put(R.id.tv_pay, 9);
    }
    private final LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 slots: index 0 for the root and 1 to 9 from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from index order, for example etContactPhone is bindings[2] and
        // recyclerview is bindings[1]; each cast must match the view type behind that id, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0, (EditText) bindings[2], (FrameLayout) bindings[3],
                (FrameLayout) bindings[6], (ImageView) bindings[4], (ImageView) bindings[7],
                (RecyclerView) bindings[1], (TextView) bindings[9], (View) bindings[5],
                (View) bindings[8]);
        // The root view must be a LinearLayout for this cast to succeed.
        this.mboundView0 = (LinearLayout) bindings[0];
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
        // Returns true for every id while storing nothing, so no set call reports an unknown
        // variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so clearing the flag is all that makes hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
}
