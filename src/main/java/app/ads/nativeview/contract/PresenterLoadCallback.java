package app.ads.nativeview.contract;

public interface PresenterLoadCallback<T extends BasePresenter<?, ?>> {

    void onView(T contract);
    void onConfig(AdLoadFailure config);

}
