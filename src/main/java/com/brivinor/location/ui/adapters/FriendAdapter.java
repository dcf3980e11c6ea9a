/*
 * Binds each UserVO in the list to an item_friend row, showing the user name and the friend
 * remark.
 */
package com.brivinor.location.ui.adapters;

import android.content.Context;
import android.text.TextUtils;

import com.brivinor.location.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solneto.xbqcore.net.common.vo.UserVO;

import java.util.List;

public class FriendAdapter extends BaseQuickAdapter<UserVO, BaseViewHolder> {

    private Context context;

    public FriendAdapter(List<UserVO> list, Context context) {
        super(R.layout.item_friend, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, UserVO contact) {
        // A null or empty remark falls back to the "未备注" label; otherwise the stored remark is
        // shown as is.
        String remark="未备注";
        if(!TextUtils.isEmpty(contact.getFriendRemark())){
            remark=contact.getFriendRemark();
        }
        baseViewHolder.setText(R.id.tv_friend_phone, contact.getUserName())
                .setText(R.id.tv_friend_remark,remark);
    }
}
