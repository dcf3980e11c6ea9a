/*
 * Concrete friend-location binding with no variables: it finds the root FrameLayout and nine
 * id-tagged views, including the map view, in ten slots and forwards the nine to the superclass.
 * Construction marks one dirty bit, and executeBindings only clears it, so binding changes no
 * view.
 */
package com.brivinor.location.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.baidu.mapapi.map.MapView;
import com.brivinor.location.R;

public class ActivityFriendLocationBindingImpl extends ActivityFriendLocationBinding {
    /**
     * Each id gets a fixed slot from 1 to 9; slot 0 is reserved for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bmapView, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.card_view, 3);
        sViewsWithIds.put(R.id.iv_mine_avatar, 4);
        sViewsWithIds.put(R.id.tv_friend_phone, 5);
        sViewsWithIds.put(R.id.tv_last_location, 6);
        sViewsWithIds.put(R.id.ll_map_no_container, 7);
        sViewsWithIds.put(R.id.tv_map_no, 8);
        sViewsWithIds.put(R.id.tv_cooperation_company, 9);
    }
    private final FrameLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFriendLocationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root and the nine ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityFriendLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in superclass order, not slot order: slots 1, 3, 2, 4, 7, 9, 5, 6, 8.
        // iv_back at 2 and iv_mine_avatar at 4 share a type, so swapping them would bind the wrong
        // view without a cast error.
        super(bindingComponent, root, 0, (MapView) bindings[1], (CardView) bindings[3],
                (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[4],
                (LinearLayout) bindings[7], (TextView) bindings[9], (TextView) bindings[5],
                (TextView) bindings[6], (TextView) bindings[8]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's plain tag; setRootTag next stores this binding on the root.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
