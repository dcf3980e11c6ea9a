/*
 * Shows a full-width dialog anchored to the bottom of the screen with two input fields, each with
 * its own action button, plus a cancel button. A tap on an action with empty text puts an error on
 * that field; otherwise the text goes to the QueryListener given through setListener, which must
 * be set before the user taps an action. The dialog stays open after a query, so closing it is
 * left to the listener or the cancel button.
 */
package com.brivinor.location.customize.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.brivinor.location.AppConfig;
import com.brivinor.location.R;

public class QueryPhoneDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private QueryListener queryListener;
    private AppCompatEditText etFriend;
    private AppCompatEditText etPhone;
    /**
     * Returns this so a caller can chain it, for example new
     * QueryPhoneDialog(context).setListener(listener).show().
     */
    public QueryPhoneDialog setListener(QueryListener addListener) {
        this.queryListener = addListener;
        return this;
    }

    public interface QueryListener {
        void onPhoneQuery(String phone);
        void onFriendQuery(String friend);
    }

    public QueryPhoneDialog(Context context) {
        super(context, R.style.BottomDialog);
        this.context = context;
        // Layout and listeners are set up in the constructor, so the views exist as soon as the
        // dialog is built.
        init();
    }

    private void init() {
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_query_friend);
        // 获得当前窗体对象
        Window window = this.getWindow();
        // lp stays null when the dialog has no window, and then the size below is left unchanged.
        WindowManager.LayoutParams lp = null;
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.BottomDialog_Animation);
            lp = window.getAttributes();
        }
        // Using the screen width in pixels makes the dialog span the full width, with its height
        // wrapping the content.
        int width = context.getResources().getDisplayMetrics().widthPixels;
        if (lp != null) {
            lp.width = width;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        etFriend = findViewById(R.id.etFriend);
        etPhone = findViewById(R.id.etPhone);
        findViewById(R.id.tvFriendQuery).setOnClickListener(this);
        findViewById(R.id.tvPhoneQuery).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);

        TextView tvFri = findViewById(R.id.tvFriendQuery);
        // The label changes with AppConfig.isToll(), but a tap calls onFriendQuery in both cases.
        if(AppConfig.isToll()){
            tvFri.setText("定位手机");
        }else {
            tvFri.setText("添加好友");
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if(viewId == R.id.tvFriendQuery){
            String frend = etFriend.getText().toString();
            // TextUtils.isEmpty only rejects null or zero-length text, so input made only of
            // spaces is passed on untrimmed.
            if(TextUtils.isEmpty(frend)){
                etFriend.setError("请输入手机号码");
            }else {
                queryListener.onFriendQuery(frend);
            }
        }else if(viewId == R.id.tvPhoneQuery){
            String phone = etPhone.getText().toString();
            if(TextUtils.isEmpty(phone)){
                etPhone.setError("请输入手机号码");
            }else {
                queryListener.onPhoneQuery(phone);
            }
        }else if(viewId == R.id.tv_cancel){
            dismiss();
        }

    }
}
