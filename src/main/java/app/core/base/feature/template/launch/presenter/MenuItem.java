package app.core.base.feature.template.launch.presenter;

public interface MenuItem {
    void onDestroy();

    void onLoad();

    void onRefresh();
}
