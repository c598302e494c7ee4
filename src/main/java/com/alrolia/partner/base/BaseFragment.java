/*
 * Base for fragments: onCreateView inflates the subclass's layout without attaching it to the
 * container, and initView gets that view and returns the root to use. Errors show as toasts
 * through BaseActivity.showError.
 */
package com.alrolia.partner.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseFragment extends Fragment implements MvpView {

    public abstract int getLayoutId();

    public abstract View initView(View view);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return initView(inflater.inflate(getLayoutId(), container, false));
    }

    public FragmentActivity activity() {
        return getActivity();
    }

    @Override
    public void onError(Throwable e) {
        BaseActivity.showError(getContext(), e);
    }
}
