package app.ads.nativeview.contract;

public interface PresenterLoader<C extends AdSlotConfig, T extends BasePresenter<?, C>> {
    void load(C c, PresenterLoadCallback<T> callback2);
}
