/*
 * Base fragment pairing a data-binding layout with a presenter. onCreateView inflates the layout
 * named by onSetLayoutId without attaching it to container. It then runs initView and bindEvent,
 * so both hooks can use binding, and returns the root for the fragment manager to attach. mContext
 * is set in onAttach, so it is ready before onCreateView, and the lazily built loading dialog is
 * dismissed when the view is destroyed.
 */
package com.viterbi.common.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.viterbi.common.widget.dialog.LoadingDialog;

public abstract class BaseFragment<B extends ViewDataBinding, P extends BasePresenter> extends Fragment {
    protected B binding;
    protected P presenter;
    public Activity mContext;
    private LoadingDialog loadingDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = getActivity();
    }

    /** Inflates onSetLayoutId() through data binding, then runs initView and bindEvent. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, onSetLayoutId(), container, false);
        initView();
        bindEvent();
        return binding.getRoot();
    }

    /**
     * Returns the same value as getActivity, which is null before onAttach and after onDetach.
     */
    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            // mContext, the host activity, gives the dialog its window; it is null until onAttach.
            loadingDialog = new LoadingDialog(mContext);
        }
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void skipAct(Class<?> clz) {
        startActivity(new Intent(mContext, clz));
    }

    public void skipAct(Class<?> clz, Bundle bundle) {
        startActivity(new Intent(mContext, clz).putExtras(bundle));
    }

    @Override
    public void onDestroyView() {
        hideLoadingDialog();
        super.onDestroyView();
    }

    public abstract int onSetLayoutId();

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View view);
}
