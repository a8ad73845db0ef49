package app.ads.nativeview.contract;

/**
 * The answer to a presenter load as the presenter cache (contract.cache.EventTracker) names it: the loaded
 * presenter or why none came. It is the loaders' Callback2 under other names, so a load hands its answer here.
 */
public interface DefaultMarker<T extends BasePresenter<?, ?>> extends Callback2<T> {
    void onLoaded(T presenter);

    void onFailed(SourcePair error);

    @Override
    default void onView(T presenter) {
        onLoaded(presenter);
    }

    @Override
    default void onConfig(AppConfig config) {
        onFailed(config);
    }
}
