/*
 * Hosts MineFragment in the fragment container as the whole content of this screen, with no view
 * model state of its own.
 */
package com.brivinor.location.ui.activitys.setting;

import com.brivinor.location.R;
import com.brivinor.location.databinding.ActivityMineBinding;
import com.brivinor.location.ui.fragmengs.MineFragment;
import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.base.EmptyViewModel;

public class MineActivity extends BaseActivity<ActivityMineBinding, EmptyViewModel> {
    @Override
    protected void initView() {

        // Both arguments are empty strings; commitAllowingStateLoss lets the replace go through
        // even after state has been saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, MineFragment.newInstance("",""))
                .commitAllowingStateLoss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine;
    }

    @Override
    protected void initObservers() {

    }
}
