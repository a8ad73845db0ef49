package app.ads.core.contract;

import app.ads.nativeview.contract.SourcePair;

/**
 * The outcome of one ad load: the loaded result, or why there is none.
 */
public interface AdLoadCallback<T> {
    void onSuccess(T result);

    void onFailure(SourcePair error);
}
