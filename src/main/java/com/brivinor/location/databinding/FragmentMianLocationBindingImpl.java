/*
 * Concrete binding for fragment_mian_location. It locates the FrameLayout root and nine child
 * views by id: a Baidu MapView, four RelativeLayouts, a LinearLayout and three TextViews. The
 * children go to the base class. Nothing is bound beyond view lookup, so invalidateAll,
 * hasPendingBindings and executeBindings only manage the dirty flag.
 */
package com.brivinor.location.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.baidu.mapapi.map.MapView;
import com.brivinor.location.R;

public class FragmentMianLocationBindingImpl extends FragmentMianLocationBinding {
    /**
     * Slots 1 to 9 follow the ids in the order they are added. Slot 0 holds the root, so
     * mapBindings is asked for ten slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bmapView, 1);
        sViewsWithIds.put(R.id.tv_location, 2);
        sViewsWithIds.put(R.id.rl_mine, 3);
        sViewsWithIds.put(R.id.rl_safe, 4);
        sViewsWithIds.put(R.id.rl_sos, 5);
        sViewsWithIds.put(R.id.rl_kefu, 6);
        sViewsWithIds.put(R.id.ll_map_no_container, 7);
        sViewsWithIds.put(R.id.tv_map_no, 8);
        sViewsWithIds.put(R.id.tv_cooperation_company, 9);
    }
    private final FrameLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMianLocationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentMianLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order rather than slot order. For
        // example, slot 7, ll_map_no_container, goes second, and slot 2, tv_location, goes eighth.
        super(bindingComponent, root, 0, (MapView) bindings[1], (LinearLayout) bindings[7],
                (RelativeLayout) bindings[6], (RelativeLayout) bindings[3],
                (RelativeLayout) bindings[4], (RelativeLayout) bindings[5], (TextView) bindings[9],
                (TextView) bindings[2], (TextView) bindings[8]);
        this.mboundView0 = (FrameLayout) bindings[0];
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

    /**
     * Reports any variable id as handled and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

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
