/*
 * Friend list screen that also handles location-request events while it is registered with
 * EventBus. initView registers, sets up the adapter over the list field and loads page 0. Tapping
 * a row stores currentPosition and asks the view model whether that user shares location. The
 * isUserLocationShared observer then opens the friend's location from a cached agreement or offers
 * to send a request. EventBus events either reload the list or show reply and ask dialogs whose
 * buttons call the view model. The registration in initView is undone in onDestroy.
 */
package com.brivinor.location.ui.activitys.friend;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivinor.location.AppConfig;
import com.brivinor.location.Constants;
import com.brivinor.location.R;
import com.brivinor.location.databinding.ActivityFriendBinding;
import com.brivinor.location.ui.adapters.FriendAdapter;
import com.brivinor.location.ui.viewmodel.FriendViewModel;
import com.brivinor.location.utils.AppValidationMgr;
import com.brivinor.location.utils.Navigations;
import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.bean.AskFriendLocationEvent;
import com.solneto.xbqcore.bean.ProcessRequestFriendEvent;
import com.solneto.xbqcore.bean.ReplyAskForFriendLocationMsg;
import com.solneto.xbqcore.constants.FeatureEnum;
import com.solneto.xbqcore.net.PagedList;
import com.solneto.xbqcore.net.common.dto.AskForFriendLocationDto;
import com.solneto.xbqcore.net.common.dto.ReplyAskForFriendLocationDto;
import com.solneto.xbqcore.net.common.vo.UserVO;
import com.solneto.xbqcore.utils.CacheUtils;
import com.solneto.xbqcore.utils.NavigationUtils;
import com.solneto.xbqcore.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FriendActivity extends BaseActivity<ActivityFriendBinding, FriendViewModel> {

    /**
     * Rows for the adapter; each friend-list response is appended to it, and refresh() swaps in a
     * new instance.
     */
    private List<UserVO> list;
    private FriendAdapter adapter;
    /**
     * Index of the last tapped row, read later by the isUserLocationShared observer to pick the
     * user. It has to still point into list when that response arrives.
     */
    private int currentPosition;
    /**
     * Keeps the install tip to at most one showing per activity instance.
     */
    private boolean isShowFreeDialog = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_friend;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // Without this registration the @Subscribe methods below receive nothing.
        EventBus.getDefault().register(this);
        if (AppConfig.isToll()) {
            setTitle("定位关注的人");
        } else {
            setTitle("我的好友");
        }
        viewBinding.icAdd.setOnClickListener(view -> goAddFriend());

        list = new ArrayList<>();
        adapter = new FriendAdapter(list, this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        viewBinding.recyclerview.setAdapter(adapter);
        viewBinding.recyclerview.setLayoutManager(manager);
        viewBinding.recyclerview.setVisibility(View.VISIBLE);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            // This is the same toll-mode payment check as in goAddFriend.
            if (!CacheUtils.canUse(FeatureEnum.LOCATION) && AppConfig.isToll()) {
                NavigationUtils.goActPay(this);
                return;
            }
            currentPosition = position;
            // The sharing check is keyed on the tapped friend's user name.
            String phone = list.get(position).getUserName();
            viewModel.isUserLocationShared(phone);
        });

        // The empty view is inflated against the RecyclerView's parent so its layout params
        // resolve, but it is not attached there. Its button leads to the same add-friend path.
        View inflate = getLayoutInflater().inflate(R.layout.empty_friend, (ViewGroup) viewBinding.recyclerview.getParent(), false);
        inflate.findViewById(R.id.tv_add_friend).setOnClickListener(v -> goAddFriend());
        adapter.setEmptyView(inflate);

        // The argument 0 asks for the first page; the friend-list observer appends its content.
        viewModel.getFriendList(0);
        showAddFriendTip();
    }

    // 处理好友申请通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void processRequestFriendEvent(ProcessRequestFriendEvent event) {
        // Any friend-request event reloads the list from page 0.
        refresh();
    }

    /**
     * Clears the old list, so the adapter shows no rows, and then allocates a new one. The adapter
     * still holds the old instance until setNewData in the friend-list observer passes it the new one.
     */
    private void refresh() {
        list.clear();
        adapter.notifyDataSetChanged();
        list = new ArrayList<>();
        viewModel.getFriendList(0);
    }

    private void showAddFriendTip() {
        if (!isShowFreeDialog) {
            return;
        }
        isShowFreeDialog = false;
        // The tip is shown only outside toll mode, but the flag is cleared in both modes.
        if (!AppConfig.isToll()) {
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setTitle("温馨提示")
                    .setMessage("需要双方均安装该APP才可提供定位服务")
                    .setPositiveButton("知道了", null)
                    .create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    private void addFriendDialogTipListener(DialogConfirmListener dialogConfirmListener) {
        // onConfirm runs at once, with no dialog, when the config flag is false and the user is
        // not a VIP. A missing flag counts as false. Otherwise only the dialog's positive button
        // calls onConfirm, and "暂时不" does nothing.
        if (!CacheUtils.getLoginData().getConfigBoolean("dw_show_addfriend_tip", false) && !AppValidationMgr.isVIP()) {
            dialogConfirmListener.onConfirm();
        } else {
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setTitle("温馨提示")
                    .setMessage("获取好友位置需要获取对方同意")
                    .setPositiveButton("请求位置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialogConfirmListener.onConfirm();
                        }
                    })
                    .setNegativeButton("暂时不", null)
                    .create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    private void goAddFriend() {
        if (!CacheUtils.canUse(FeatureEnum.LOCATION) && AppConfig.isToll()) {
            NavigationUtils.goActPay(this);
            return;
        }
        Navigations.goActAddFriend();
    }


    @Override
    protected void initObservers() {
        // On a true result, Constants.agreeMsgList is searched for a cached agreement from this
        // friend. A match is removed and opens the location screen at once, so each cached
        // agreement gives one view. With no match the user is offered a new request. A false
        // result means the friend has turned sharing off.
        viewModel.isUserLocationSharedLiveData.observe(this, r -> {
            if (r.success()) {
                if (r.getData()) {
                    UserVO userVO = list.get(currentPosition);
                    if (Constants.agreeMsgList.size() != 0) {
                        for (int i = 0; i < Constants.agreeMsgList.size(); i++) {
                            ReplyAskForFriendLocationMsg replyAskForFriendLocationMsg = Constants.agreeMsgList.get(i);
                            if (replyAskForFriendLocationMsg.getFriendUserName().equals(userVO.getUserName())) {
                                // The method returns right after the removal, so the loop never
                                // goes on over the shifted list.
                                Constants.agreeMsgList.remove(replyAskForFriendLocationMsg);
                                // 表示有缓存数据，跳转到好友位置界面
                                Navigations.goActFriendLocation(userVO);
                                return;
                            }
                        }
                    }
                    showAskFriendLocationDailog(userVO);
                } else {
                    ToastUtils.showToast("用户已经关闭共享位置");
                }
            } else {
                ToastUtils.showToast(r.getMessage());
            }
        });

        viewModel.friendListLiveData.observe(this, r -> {
            if (r.success()) {
                PagedList<UserVO> data = r.getData();
                // New rows are appended, not replaced, which is why refresh() clears before
                // reloading. setNewData then gives the adapter the current list instance.
                list.addAll(data.getContent());
                adapter.setNewData(list);
            } else {
                ToastUtils.showToast(r.getMessage());
            }
        });

        viewModel.askFriendLocationLiveData.observe(this, r -> {
            if (r.success()) {
                // Only the send result is shown here; the friend's answer arrives later as an
                // AskFriendLocationEvent.
                ToastUtils.showToast("已发送请求");
            } else {
                ToastUtils.showToast(r.getMessage());
            }
        });

        viewModel.replyFriendLocationLiveData.observe(this, r -> {
            // A successful reply is silent; only failures are shown.
            if (!r.success()) {
                ToastUtils.showToast(r.getMessage());
            }
        });
    }

    // 处理好友通知
    @Subscribe(threadMode = ThreadMode.POSTING, priority = 100)
    public void onAskFriendEvent(AskFriendLocationEvent event) {
        // This subscriber runs on the posting thread with priority 100, and EventBus allows
        // cancelEventDelivery only in POSTING mode. Cancelling first means lower-priority
        // subscribers never get the event while this activity is registered.
        EventBus.getDefault().cancelEventDelivery(event);
        if (event != null) {
            ReplyAskForFriendLocationMsg locationMsg = event.getLocationMsg();
            // isReply true means the friend answered this user's request; false means the friend
            // is asking for this user's location.
            if (event.isReply()) {
                showFriendReplyMeDialog(locationMsg);
            } else {
                showFriendAskMeLocationDailog(locationMsg);
            }
        }
    }

    // 好友回复通知弹窗
    private void showFriendReplyMeDialog(ReplyAskForFriendLocationMsg locationMsg) {
        String reply = "";
        // getAgreement picks the agreed or refused wording. The dialog only informs, and its
        // button does nothing extra.
        if (locationMsg.getAgreement()) {
            reply = "您的好友" + locationMsg.getFriendUserName() + "同意了您的查看位置申请，快去查看吧。";
        } else {
            reply = "您的好友" + locationMsg.getFriendUserName() + "拒绝了您的查看位置申请。";
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("温馨提示");
        builder.setMessage(reply);
        builder.setPositiveButton("知道了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.create().show();
    }

    // 好友请求我位置弹窗
    private void showFriendAskMeLocationDailog(ReplyAskForFriendLocationMsg locationMsg) {
        String reply = "您的好友" + locationMsg.getFriendUserName() + "请求查看您的位置信息，若选择同意您的好友可以查看您的一次位置信息";
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("温馨提示");
        builder.setMessage(reply);
        builder.setPositiveButton("同意查看", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 同意查看
                ReplyAskForFriendLocationDto dto = new ReplyAskForFriendLocationDto(locationMsg.getFriendUserName(),
                        locationMsg.getRequestCode(), true);
                viewModel.replyAskForFriendLocation(dto);
            }
        });
        builder.setNegativeButton("不同意", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 拒绝查看
                ReplyAskForFriendLocationDto dto = new ReplyAskForFriendLocationDto(locationMsg.getFriendUserName(),
                        locationMsg.getRequestCode(), false);
                viewModel.replyAskForFriendLocation(dto);
            }
        });
        builder.create().show();
    }

    // 请求好友位置弹窗
    private void showAskFriendLocationDailog(UserVO userVO) {
        String reply = "获取好友位置需要获取对方同意，是否立刻发送查看位置请求";
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("温馨提示");
        builder.setMessage(reply);
        builder.setPositiveButton("发送请求", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 发送查看位置请求
                Random random = new Random();
                // nextInt(n) returns 0 to n-1, so with n = Integer.MAX_VALUE - 1 the code ranges
                // from 0 to Integer.MAX_VALUE - 2. It is sent together with the friend's user
                // name.
                int requestCode = random.nextInt(Integer.MAX_VALUE - 1);
                AskForFriendLocationDto dto = new AskForFriendLocationDto(userVO.getUserName(), requestCode);
                viewModel.askForFriendLocation(dto);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.create().show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This undoes the registration made in initView, so the event handlers stop once the
        // activity is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Callback that addFriendDialogTipListener runs once the user confirms, or at once when no
     * confirmation is needed.
     */
    interface DialogConfirmListener {
        void onConfirm();
    }
}
