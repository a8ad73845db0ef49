package com.chaos.plugin.iap.api;

import com.chaos.plugin.iap.model.IAPResult;

/**
 * A payment channel the in-app purchase plugin calls: whether it can be used, and the callback its
 * calls answer through.
 */
public interface IAPCommonApi {
    /** Told the result of a call. */
    interface IAPCallback {
        void onResult(IAPResult result);
    }

    /** Whether the channel's app is installed. */
    default boolean isInstalled() {
        return true;
    }

    /** Whether the channel supports the purchase. */
    default boolean isSupport() {
        return true;
    }
}
