/*
 * Base for data-bound fragments, doing in each onCreateView what BaseActivity does in onCreate: it
 * inflates the layout without attaching it, creates the ViewModel of the second type argument
 * scoped to this fragment, then calls initView and initObservers before returning the root.
 */
package com.solneto.xbqcore.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;

public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected V viewBinding;
    protected VM viewModel;
    protected FragmentActivity activity;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initObservers();

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host activity is only cached here, so the field is null until the view has been
        // created.
        activity = getActivity();
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        viewBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // As in BaseActivity, the direct superclass must carry concrete type arguments for this
        // cast to work.
        Class<VM> vmClass = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
        // Scoped to the fragment rather than its activity, so sibling fragments do not share it.
        viewModel = new ViewModelProvider(this).get(vmClass);
        initView();
        initObservers();
        return viewBinding.getRoot();
    }
}
