/*
 * Screen where the user types a phone number to add as a friend or, in toll mode, as a followed
 * person. The add button runs addFriend, which checks payment and the input and then calls
 * HomeViewModel.addFriend. The observer in initObservers turns the result code into a result
 * dialog or a toast. AppConfig.isToll() decides both the title wording and whether the payment
 * check applies.
 */
package com.brivinor.location.ui.activitys.friend;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brivinor.location.AppConfig;
import com.brivinor.location.R;
import com.brivinor.location.databinding.ActivityAddFriendBinding;
import com.brivinor.location.ui.viewmodel.HomeViewModel;
import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.constants.FeatureEnum;
import com.solneto.xbqcore.utils.CacheUtils;
import com.solneto.xbqcore.utils.NavigationUtils;
import com.solneto.xbqcore.utils.ToastUtils;

public class AddFriendActivity extends BaseActivity<ActivityAddFriendBinding, HomeViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_friend;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // In toll mode the relation is worded as following someone rather than friendship.
        if (AppConfig.isToll()) {
            setTitle("添加关注的人");
        } else {
            setTitle("添加好友");
        }
        viewBinding.tvAddFriend.setOnClickListener(view -> addFriend());
    }

    private void addFriend() {
        // The payment check applies only in toll mode, and only when the LOCATION feature can't be
        // used. In that case the user is sent to the pay screen and no request is made.
        if (!CacheUtils.canUse(FeatureEnum.LOCATION) && AppConfig.isToll()) {
            NavigationUtils.goActPay(this);
            return;
        }
        String phone = viewBinding.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast("请输入关注手机号码");
            return;
        }
        // The entry is compared with the logged-in user's name, which this check treats as the
        // user's own number. It is an exact string match on the trimmed input.
        if (phone.equals(CacheUtils.getLoginData().getUserName())) {
            ToastUtils.showToast("请勿添加本机号码");
            return;
        }
        viewModel.addFriend(phone, "");
    }

    @Override
    protected void initObservers() {
        viewModel.addFriendLiveData.observe(this, r -> {
            // Success shows entry 0 of the result array, code 101 shows entry 1 and code 102 shows
            // entry 2. Any other failure shows the server message as a toast instead of a dialog.
            if (r.success()) {
                showAddFriendResult(0);
            } else if (r.getCode() == 101) {
                showAddFriendResult(1);
            } else if (r.getCode() == 102) {
                showAddFriendResult(2);
            } else {
                ToastUtils.showToast(r.getMessage());
            }
        });
    }

    /**
     * @param prompt index into R.array.add_friend_result
     */
    private void showAddFriendResult(int prompt) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_add_friend_result, null);
        // The dialog is built with no content, and the inflated layout is put on its window only
        // after show(). The close icon and the confirm button both just dismiss it.
        final Dialog dialog = builder.create();
        TextView tv_add_prompt = view.findViewById(R.id.tv_add_prompt);
        tv_add_prompt.setText(getResources().getStringArray(R.array.add_friend_result)[prompt]);
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.tv_comfirm).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        dialog.getWindow().setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
    }
}
