package app.ads.nativeview.contract;

public interface Callback2<T extends BasePresenter<?, ?>> {

    void onView(T contract);
    void onConfig(AppConfig config);

}
