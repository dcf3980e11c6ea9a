/*
 * A screen that only supplies its layout and a fixed title; it registers no observers and adds
 * nothing to creation beyond the base class.
 */
package com.brivinor.location.ui.activitys.friend;

import android.os.Bundle;

import com.brivinor.location.R;
import com.brivinor.location.databinding.ActivitySosBinding;
import com.brivinor.location.ui.viewmodel.HomeViewModel;
import com.solneto.xbqcore.base.BaseActivity;

public class SafesActivity extends BaseActivity<ActivitySosBinding, HomeViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_safes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // The title is set from a literal, not from a string resource.
        setTitle("安全助手");

    }



    @Override
    protected void initObservers() {

    }


}
