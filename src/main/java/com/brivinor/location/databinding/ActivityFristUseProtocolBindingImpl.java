/*
 * Concrete first-use protocol binding with no variables: the root RelativeLayout goes to the
 * superclass as background together with five id-tagged views, including a WebView.
 * executeBindings only resets the dirty bit set at construction.
 */
package com.brivinor.location.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.brivinor.location.R;

public class ActivityFristUseProtocolBindingImpl extends ActivityFristUseProtocolBinding {
    /**
     * Slots 1 to 5 are for the ids; slot 0 is the root RelativeLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.tv_title_right, 3);
        sViewsWithIds.put(R.id.tv_agree, 4);
        sViewsWithIds.put(R.id.webview, 5);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFristUseProtocolBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityFristUseProtocolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order takes slots 0, 2, 1, 4, 3, 5. title, tv_agree and tv_title_right are
        // all TextViews, so a wrong index would still cast and bind the wrong view.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (TextView) bindings[2],
                (Toolbar) bindings[1], (TextView) bindings[4], (TextView) bindings[3],
                (WebView) bindings[5]);
        // The root's plain tag is cleared before setRootTag records this binding on it.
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
        // With a local field count of 0, nothing is observed and this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
