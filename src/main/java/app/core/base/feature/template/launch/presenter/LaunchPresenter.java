package app.core.base.feature.template.launch.presenter;

public interface LaunchPresenter {
    void onDestroy();

    void onLoad();

    void onRefresh();
}
