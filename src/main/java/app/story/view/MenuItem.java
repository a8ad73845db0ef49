package app.story.view;

import app.ui.base.loading.LoadingHost;

public interface MenuItem extends LoadingHost {
    void showToast(String msg);
    void showError(String msg);
    void showProgress();
    void hideKeyboard();
    void dismiss();

    void setTitle(String title);

}
