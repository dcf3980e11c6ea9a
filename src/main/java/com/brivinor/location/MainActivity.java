/*
 * Hosts the main location fragment and turns friend and location-request events into dialogs.
 * initView registers for push messages and EventBus, loads the fragment and asks the view model
 * for pending friend requests; initObservers then shows the first pending request and toasts when
 * answering one fails. The EventBus handlers show dialogs for new follow requests, for answers to
 * the user's own requests, and for location asks and replies, and a logout event closes the
 * activity. The EventBus registration made in initView is undone in onDestroy.
 */
package com.brivinor.location;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brivinor.location.R;
import com.brivinor.location.bean.LogoutSuccessEvent;
import com.brivinor.location.databinding.ActivityMainBinding;
import com.brivinor.location.jpush.MyJpushManager;
import com.brivinor.location.service.LocationService;
import com.brivinor.location.ui.fragmengs.MainLocationFragment;
import com.brivinor.location.ui.viewmodel.FriendViewModel;
import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.bean.AskFriendLocationEvent;
import com.solneto.xbqcore.bean.FriendAddEvent;
import com.solneto.xbqcore.bean.FriendRequestStatusEnum;
import com.solneto.xbqcore.bean.FriendReturnEvent;
import com.solneto.xbqcore.bean.JPushBean;
import com.solneto.xbqcore.bean.ReplyAskForFriendLocationMsg;
import com.solneto.xbqcore.bean.UpdataAskFriendLocationEvent;
import com.solneto.xbqcore.net.common.dto.ReplyAskForFriendLocationDto;
import com.solneto.xbqcore.utils.ToastUtils;

import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<ActivityMainBinding, FriendViewModel> {
    private LocationService locationService;
    private boolean isFristLocation;
    private double longitude;
    private double latitude;
    private String address;
    /**
     * Accepts exactly eleven digits whose first two are 13 to 19; for example "15000000000"
     * matches, while "12000000000" or a ten-digit string does not.
     */
    private final Pattern phone_pattern = Pattern.compile("^(13|14|15|16|17|18|19)\\d{9}$");
    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        MyJpushManager.registerJpushManager(this);
        hiddenBack();
        // Registering here, before any request is made, lets events posted from now on reach this
        // activity; onDestroy unregisters it, and EventBus throws if the same subscriber registers
        // twice.
        EventBus.getDefault().register(this);
        // commitAllowingStateLoss does not throw if the activity state was already saved, at the
        // cost that this transaction may be lost when that state is restored.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, MainLocationFragment.newInstance("", ""))
                .commitAllowingStateLoss();
        // 查询待处理的好友申请
        viewModel.requestFriendList(0);
    }

    @Override
    protected void initObservers() {
        // Answers sent through processRequestTwoWay arrive here; only a failure is shown to the
        // user.
        viewModel.processRequestLiveData.observe(this, (response) -> {
            if(!response.success()){
                ToastUtils.showToast("操作失败");
            }
        });

        // Only the first pending request becomes a dialog; any others in the list get no dialog
        // from this response.
        viewModel.requestListLiveData.observe(this, (response) -> {
            if(response.success()){
                List<JPushBean> jPushBeans = response.getData().getContent();
                if(jPushBeans.size()>0){
                    showAddFriendTipDialog(jPushBeans.get(0));
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {

        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutSuccessEvent(LogoutSuccessEvent event){
        if(event!=null){
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFriendAddEvent(FriendAddEvent event){
        if(event!=null){
            showAddFriendTipDialog(event.getjPushBean());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFriendReturnEvent(FriendReturnEvent event){
        if(event!=null){
            showAddFriendNotice(event.getjPushBean());
        }
    }

    /**
     * Posts the wrapped event again from the main thread, so a POSTING-mode subscriber to it, such
     * as onAskFriendEvent for an AskFriendLocationEvent, runs on the main thread where dialogs can
     * be built.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdataThreadAskFriendEvent(UpdataAskFriendLocationEvent event){
        if(event!=null){
            EventBus.getDefault().post(event.getEvent());
        }
    }
    /**
     * Priority 1 puts this ahead of default-priority subscribers in the same thread mode; POSTING
     * runs it on whatever thread posted the event. isReply chooses between showing the friend's
     * answer and asking the user to answer.
     */
    @Subscribe(priority = 1,threadMode = ThreadMode.POSTING)
    public void onAskFriendEvent(AskFriendLocationEvent event){
        if(event!=null){
            ReplyAskForFriendLocationMsg msg = event.getLocationMsg();
            if(event.isReply()){
                showFriendReplyMeDialog(msg);

            }else {
                showFriendAskMeLocationDailog(msg);
            }

        }
    }
    private void showFriendReplyMeDialog(ReplyAskForFriendLocationMsg msg){
        // The agreement flag picks the sentence: true tells the user the friend agreed and the
        // location can now be viewed, false that the request was refused.
        String content = "您的好友"+msg.getFriendUserName()+(msg.getAgreement()?"同意了您的查看位置申请，快去查看吧。":"拒绝了您的查看位置申请。");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("温馨提示");
        builder.setMessage(content);
        builder.setPositiveButton("知道了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.create().show();
    }
    /**
     * Each button sends a reply carrying the friend's name, the request code from the message and
     * the user's choice, then closes the dialog.
     */
    private void showFriendAskMeLocationDailog(ReplyAskForFriendLocationMsg msg){
        String content = "您的好友"+msg.getFriendUserName()+"请求查看您的位置信息，若选择同意您的好友可以查看您的一次位置信息";
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("温馨提示");
        builder.setMessage(content);
        builder.setPositiveButton("同意查看", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ReplyAskForFriendLocationDto dto = new ReplyAskForFriendLocationDto(msg.getFriendUserName(),msg.getRequestCode(),true);
                viewModel.replyAskForFriendLocation(dto);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("不同意", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ReplyAskForFriendLocationDto dto = new ReplyAskForFriendLocationDto(msg.getFriendUserName(),msg.getRequestCode(),false);
                viewModel.replyAskForFriendLocation(dto);
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        // Touching outside does not close the dialog, so a tap outside cannot skip the answer.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
    /**
     * An ACCEPT status also reloads the friend list so the new friend appears; any other status
     * shows the refusal text.
     */
    private void showAddFriendNotice(JPushBean jPushBean){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        View layout = LayoutInflater.from(this).inflate(R.layout.dialog_add_friend_other_result, null);
        Dialog dialog = alertDialog.create();
        TextView tv_promt = layout.findViewById(R.id.tv_add_prompt);
        String content ;
        if(jPushBean.getRequestStatus()== FriendRequestStatusEnum.ACCEPT){
            viewModel.getFriendList(0);
            content ="你的请求已经被（"+jPushBean.getOtherUserName()+"）同意！";
        }else {
            content ="你的请求已经被（"+jPushBean.getOtherUserName()+"）拒绝！";
        }
        tv_promt.setText(content);
        layout.findViewById(R.id.iv_close).setOnClickListener((v)->{
            dialog.dismiss();
        });
        layout.findViewById(R.id.tv_comfirm).setOnClickListener((v)->{
            dialog.dismiss();
        });
        // show() comes before setContentView because the AlertDialog lays out its own content when
        // first shown, which would replace a view set earlier.
        dialog.show();
        dialog.getWindow().setContentView(layout);
        dialog.setCanceledOnTouchOutside(false);
    }
    /**
     * Confirm and cancel pass the request id with true or false to processRequestTwoWay, whose
     * result is watched in initObservers; the close icon only dismisses and sends no answer.
     */
    private void showAddFriendTipDialog(JPushBean jPushBean){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        View layout = LayoutInflater.from(this).inflate(R.layout.dialog_friend_add_noice, null);
        Dialog dialog = alertDialog.create();
        TextView tv_promt = layout.findViewById(R.id.tv_prompt);
        tv_promt.setText(jPushBean.getUserName()+"正在请求关注你！");
        layout.findViewById(R.id.iv_close).setOnClickListener((v)->{
            dialog.dismiss();
        });
        layout.findViewById(R.id.tv_cancel).setOnClickListener((v)->{
            viewModel.processRequestTwoWay(jPushBean.getId(),false);
            dialog.dismiss();
        });
        layout.findViewById(R.id.tv_comfirm).setOnClickListener((v)->{
            viewModel.processRequestTwoWay(jPushBean.getId(),true);
            dialog.dismiss();
        });
        dialog.show();
        dialog.getWindow().setContentView(layout);
        dialog.setCanceledOnTouchOutside(false);
    }
    /**
     * type is used as an index into the add_friend_result string array, so it must lie within that
     * array's bounds.
     */
    private void showAddFriendResult(int type){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        View layout = LayoutInflater.from(this).inflate(R.layout.dialog_add_friend_result, null);
        Dialog dialog = alertDialog.create();
        TextView tv_promt = layout.findViewById(R.id.tv_add_prompt);
        String[] array = getResources().getStringArray(R.array.add_friend_result);
        tv_promt.setText(array[type]);
        layout.findViewById(R.id.iv_close).setOnClickListener((v)->{
            dialog.dismiss();
        });
        layout.findViewById(R.id.tv_comfirm).setOnClickListener((v)->{
            dialog.dismiss();
        });
        dialog.show();
        dialog.getWindow().setContentView(layout);
        dialog.setCanceledOnTouchOutside(false);
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering ends event delivery to this activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The whole string must match phone_pattern; passing null makes the matcher throw.
     */
    public boolean isPhone(String phone) {
        return phone_pattern.matcher(phone).matches();
    }

}
