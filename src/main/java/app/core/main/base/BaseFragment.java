package app.core.main.base;

import android.os.Bundle;

import app.ui.base.loading.LoadingHost;
import app.ui.lifecycle.coroutine.ScopedTask;

/**
 * The base of the home's feed pages: the page names its layout in onInitView (setContentView), shows its load
 * states (onLoading, onContent, onNoNetwork, onLoadFailed) and is the loading host of the presenter it attaches
 * with initConfig; the presenter is released with the page.
 */
public class BaseFragment extends app.camera.core.base.BaseFragment implements LoadingHost {
    public ScopedTask presenter;

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        onInitView(savedInstanceState);
    }

    public void onInitView(Bundle savedInstanceState) {
    }

    public void onLoading() {
    }

    public void onContent() {
    }

    public void onNoNetwork() {
    }

    public final void initConfig(ScopedTask task) {
        this.presenter = task;
        task.attach(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.release();
            presenter = null;
        }
    }

    @Override
    public void init() {
    }

    @Override
    public void show() {
        onLoading();
    }

    @Override
    public void hide() {
        onContent();
    }

    @Override
    public void dismiss() {
        onContent();
    }

    @Override
    public void setMessage(String message) {
        onLoadFailed(message);
    }
}
