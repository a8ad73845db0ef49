package app.ui.base2;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import app.binding.base.BindingActivity;

/** The VIP pages' binding activity (written from its callers, on the tree's BindingActivity): the theme is applied
 *  before the activity is created, then the page's data and views are set up on its binding. */
public abstract class BaseBindingActivity<T extends ViewBinding> extends BindingActivity<T> {

    public void applyTheme(Bundle savedInstanceState) {
    }

    public void initData(Bundle savedInstanceState) {
    }

    public abstract void initView(T binding, Bundle savedInstanceState);

    @Override
    public void beforeCreate(Bundle savedInstanceState) {
        applyTheme(savedInstanceState);
    }

    @Override
    public void onBindingCreated(T binding, Bundle savedInstanceState) {
        initData(savedInstanceState);
        initView(binding, savedInstanceState);
    }
}
