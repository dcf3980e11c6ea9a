/*
 * Concrete friend-list binding with no variables: it maps the root and six id-tagged views into
 * seven slots and passes the six to the superclass in that class's parameter order. It sets one
 * dirty bit, which executeBindings resets.
 */
package com.brivinor.location.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.brivinor.location.R;

public class ActivityFriendBindingImpl extends ActivityFriendBinding {
    /**
     * The ids take slots 1 to 6 in the order listed; slot 0 is the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.ic_add, 3);
        sViewsWithIds.put(R.id.tv_friend_phone, 4);
        sViewsWithIds.put(R.id.tv_friend_remark, 5);
        sViewsWithIds.put(R.id.recyclerview, 6);
    }
    private final LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFriendBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order: ic_add is slot 3, recyclerview 6, title 2,
        // toolbar 1, tv_friend_phone 4 and tv_friend_remark 5. title, tv_friend_phone and
        // tv_friend_remark are all TextViews, so swapping two of their indexes would still cast
        // and bind the wrong view.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[3],
                (RecyclerView) bindings[6], (TextView) bindings[2], (Toolbar) bindings[1],
                (TextView) bindings[4], (TextView) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0, so hasPendingBindings reports true until the scheduled
            // executeBindings runs.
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
