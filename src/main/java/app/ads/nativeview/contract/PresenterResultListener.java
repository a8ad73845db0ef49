package app.ads.nativeview.contract;

/**
 * The answer to a presenter load as the presenter cache (contract.cache.EventTracker) names it: the loaded
 * presenter or why none came. It is the loaders' PresenterLoadCallback under other names, so a load hands its answer here.
 */
public interface PresenterResultListener<T extends BasePresenter<?, ?>> extends PresenterLoadCallback<T> {
    void onLoaded(T presenter);

    void onFailed(SourcePair error);

    @Override
    default void onView(T presenter) {
        onLoaded(presenter);
    }

    @Override
    default void onConfig(AdLoadFailure config) {
        onFailed(config);
    }
}
