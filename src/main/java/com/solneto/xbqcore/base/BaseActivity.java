/*
 * Base for screens bound through data binding. onCreate injects ARouter extras, inflates the
 * layout, creates the ViewModel of the second type argument, wires an optional toolbar, then calls
 * initView and then initObservers. Subclasses supply the layout and these two hooks, and can use
 * the toolbar setters and a single ProgressDialog shared by showLoading and hideLoading.
 */
package com.solneto.xbqcore.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solneto.xbqcore.R;
import com.solneto.xbqcore.utils.ToastUtils;

import java.lang.reflect.ParameterizedType;

/**
 * 界面基类：绑定布局，创建第二个类型参数的ViewModel，布局里有标题栏时接管它
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V viewBinding;
    protected VM viewModel;
    protected Toolbar toolbar;
    protected TextView toolbarTitle;
    protected TextView toolbarTitleRight;
    private ProgressDialog progressDialog;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initObservers();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before getLayoutId and the init hooks, so routed extras are already in
        // the fields they read.
        ARouter.getInstance().inject(this);
        // getLayoutId在setContentView之前调用，子类可在其中设置窗口属性
        viewBinding = DataBindingUtil.setContentView(this, getLayoutId());
        // Reads the second type argument of the direct superclass, so each concrete screen must
        // extend BaseActivity with concrete types itself; a generic layer in between makes this
        // cast throw.
        Class<VM> vmClass = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
        // The provider scopes the ViewModel to this activity, so the same instance survives
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(vmClass);
        // Each toolbar view is optional: a layout without these ids leaves the fields null, and
        // the setters below then do nothing.
        toolbar = findViewById(R.id.toolbar);
        toolbarTitle = findViewById(R.id.title);
        toolbarTitleRight = findViewById(R.id.tv_title_right);
        if (toolbar != null) {
            // Every screen with a toolbar gets a back arrow that finishes it; hiddenBack removes
            // the icon afterwards.
            toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
            toolbar.setNavigationOnClickListener(v -> finish());
        }
        // initView runs before initObservers, so views are set up before the first observed value
        // arrives.
        initView();
        initObservers();
    }

    protected void hiddenBack() {
        if (toolbar != null) {
            toolbar.setNavigationIcon(null);
        }
    }

    public void setTitle(String title) {
        if (toolbarTitle != null) {
            toolbarTitle.setText(title);
        }
    }

    public void setToolbarTitleRight(String text) {
        if (toolbarTitleRight != null) {
            toolbarTitleRight.setText(text);
        }
    }

    protected void updataToolbarBac() {
        if (toolbar != null) {
            toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorTheme));
        }
    }

    public void showProgressDialog() {
        showLoading(null, "加载中...");
    }

    public void hideProgressDialog() {
        hideLoading();
    }

    public void showLoading(String title, String message) {
        // Dismisses any earlier dialog first, so at most one is shown before the field is
        // overwritten.
        hideLoading();
        progressDialog = ProgressDialog.show(this, title, message);
    }

    public void hideLoading() {
        // The isShowing check skips a dialog already dismissed; the reference is kept after
        // dismissal.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showToast(String message) {
        ToastUtils.showToast(message);
    }
}
