/*
 * Runs the startup gate, deciding between a first-run consent dialog and an automatic sign-in
 * attempt. On the first launch, accepting the dialog sets up the location service and the map,
 * push and analytics SDKs, then requests remote configs. On later launches, configs are requested
 * straight away. When configs arrive, the SMS-code setting is stored and cached credentials drive
 * either a silent login or a jump to the login screen. Every path that leaves this screen finishes
 * it, so it never stays in the back stack.
 */
package com.brivinor.location.ui.activitys.login;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.brivinor.location.BasicApp;
import com.brivinor.location.Constants;
import com.brivinor.location.MainActivity;
import com.brivinor.location.R;
import com.brivinor.location.databinding.ActivityLaunchBinding;
import com.brivinor.location.jpush.JpushManager;
import com.brivinor.location.service.LocationService;
import com.brivinor.location.utils.Navigations;
import com.brivinor.location.utils.SPUtils;
import com.umeng.commonsdk.UMConfigure;
import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.net.common.vo.UserPassword;
import com.solneto.xbqcore.ui.login.LoginViewModel;
import com.solneto.xbqcore.utils.CacheUtils;
import com.solneto.xbqcore.utils.PublicUtils;
import com.solneto.xbqcore.utils.ToastUtils;

import java.util.Map;

/**
 * 启动页
 */
public class LaunchActivity extends BaseActivity<ActivityLaunchBinding, LoginViewModel> {

    @Override
    protected void initView(){
        // The flag defaults to true when it was never written, so a fresh install always sees the
        // consent dialog. Only the accept button clears it.
        if ((boolean) SPUtils.getParam(Constants.SP_IS_FIRST, true)) {
            showFristEnterDialog();
        } else {
            viewModel.getConfigs();
        }
    }

    private void initMap(){
        // Whichever context initialises the SDK, the coordinate type below is set on both paths.
        try {
            // 在使用SDK各组间之前初始化context信息，传入ApplicationContext
            SDKInitializer.initialize(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
            // 失败时改用Activity的context初始化
            SDKInitializer.initialize(this);
        }
        //设置使用国测局坐标(GCJ02)
        SDKInitializer.setCoordType(CoordType.GCJ02);
    }

    /**
     * 显示首次进入app对话框
     */
    private void showFristEnterDialog() {
        // Inflating with a null parent is acceptable here because the view becomes the dialog's
        // content.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_frist_enter, null);
        String content = getResources().getString(R.string.dialog_frist_enter);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);

        AlertDialog dialog = builder.create();
        // Both settings together make the dialog dismissable only through its two buttons, so the
        // user must accept or quit.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        TextView tvContent = view.findViewById(R.id.dialog_content);
        view.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            SPUtils.setParam(Constants.SAVE_FRIST_READ_XIEYI, true);
            dialog.dismiss();

            // Each SDK is set up only after consent. On later launches this block is skipped, so
            // any setup they need must happen elsewhere.
            BasicApp.getIntance().locationService = new LocationService(BasicApp.getContext());

            initMap();

            //极光推送初始化
            JpushManager.getInstance().init(this, MainActivity.class);
            JpushManager.getInstance().setDebugMode(true);

            //友盟初始化
            UMConfigure.init(this, PublicUtils.metadata("UMENG_KEY"), PublicUtils.metadata("APP_MARKET"), UMConfigure.DEVICE_TYPE_PHONE, "");

            //获取配置项
            viewModel.getConfigs();
            // The flag is cleared only on accept, so tapping cancel leaves it true and the dialog
            // appears again on the next launch.
            SPUtils.setParam(Constants.SP_IS_FIRST, false);
        });

        view.findViewById(R.id.tv_cancle).setOnClickListener(v -> {
            dialog.dismiss();
            // Declining closes the startup screen without requesting configs, so no navigation
            // happens.
            finish();
        });

        SpannableString spannable = new SpannableString(content);

        //找到需要设置颜色和点击事件的文字所在的索引
        int length = content.length();
        // Both link ranges are counted back from the end of the string resource, so the wording's
        // tail must keep these exact positions. With a 100-character text, this span covers
        // indices 86 to 91 and the next one covers 93 to 98. Editing the string's ending without
        // moving these offsets would shift the links onto the wrong characters.
        spannable.setSpan( new ClickableSpan() {
                               @Override
                               public void onClick(View view) {
                                   // 调用WebView展示网页(服务协议)
                                   Navigations.goActProtocol("用户协议", "file:///android_asset/agreement.html");
                               }

                               @Override
                               public void updateDrawState(TextPaint ds) {
                                   // Overriding the draw state makes the link text indigo and
                                   // underlined instead of the default link colour.
                                   ds.setColor(ContextCompat.getColor(LaunchActivity.this, R.color.color_indigo_900));
                                   ds.setUnderlineText(true);
                               }
                           }
                , length - 14, length - 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // 调用WebView展示网页(隐私政策)
                Navigations.goActProtocol("隐私政策", "http://privacy.example/phonelocation.html?n=" + PublicUtils.getAppName() + "&gs=" + PublicUtils.metadata("COMPANY_NAME") + "&qq=" + (TextUtils.isEmpty(PublicUtils.metadata("KEFU_QQ")) ? "123456789" : PublicUtils.metadata("KEFU_QQ")));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(LaunchActivity.this, R.color.color_indigo_900));
                ds.setUnderlineText(true);
            }
        }, length - 7, length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvContent.setText(spannable);
        // Without LinkMovementMethod, the ClickableSpans would render but never receive taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        dialog.show();
    }

    @Override
    protected int getLayoutId() {
        // requestWindowFeature throws if called after the content view is added, so this relies on
        // getLayoutId being consulted before the layout is set. The fullscreen flag hides the
        // status bar for the splash.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_launch;
    }

    @Override
    protected void initObservers() {
        viewModel.configsLiveData.observe(this, response -> {
            if (response.success()) {
                Map<String, String> configs = response.getData();
                // A missing key stores false. Boolean.valueOf yields true only for "true" in any
                // letter case, so any other value also stores false.
                SPUtils.setParam(Constants.SAVE_NEED_SMS_CODE, configs.containsKey("need_sms_verification_code") ? Boolean.valueOf(configs.get("need_sms_verification_code")) : false);

                // Credentials are used only when both name and password are non-empty. Otherwise,
                // whether the record is absent or incomplete, the user goes to the manual login
                // screen.
                UserPassword userPassword = CacheUtils.getUserPassword();
                if (userPassword != null) {
                    String userName = userPassword.getUserName();
                    String password = userPassword.getPassword();
                    if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(password)) {
                        viewModel.login(userName, password);
                    } else {
                        Navigations.goActLogin();

                        finish();
                    }
                } else {
                    Navigations.goActLogin();

                    finish();
                }
            } else {
                // On a failed config request, only a toast is shown and the activity stays open
                // with no navigation.
                ToastUtils.showToast(response.getMessage());
            }
        });
        // Both outcomes finish this activity. A failed silent login falls back to the login screen.
        viewModel.loginLiveData.observe(this, dataResponse -> {
            if (dataResponse.success()) {
                Navigations.goActMain();

                finish();
            } else {
                ToastUtils.showToast("登录失败，请重新登录");
                Navigations.goActLogin();

                finish();
            }
        });
    }

    /**
     * 跳转到权限设置界面
     */
    public static Intent getAppDetailSettingIntent(Context context) {
        // FLAG_ACTIVITY_NEW_TASK lets the intent be started from a non-activity context.
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // API 9 and above open the system app-details page for this package. Levels 8 and below
        // fall back to the legacy settings component, which takes the package name as an extra.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            localIntent.setAction(Intent.ACTION_VIEW);
            localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            localIntent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
        }
        return localIntent;
    }
}
