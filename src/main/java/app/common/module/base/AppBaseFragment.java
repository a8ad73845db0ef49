package app.common.module.base;

import android.os.Bundle;

import app.common.template.ui.BaseFragment;

/** A base fragment whose subclasses name their layout in onInit or initLayout. */
public class AppBaseFragment extends BaseFragment {

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        onInit(savedInstanceState);
        initLayout(savedInstanceState);
    }

    public void onInit(Bundle savedInstanceState) {
    }

    public void initLayout(Bundle savedInstanceState) {
    }

    public final void setLayoutRes(int layoutId) {
        setContentLayout(layoutId);
    }
}
