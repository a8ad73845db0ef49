/* Stands in for the China Unicom (sdk) login SDK's result callback, written from its callers. */
package com.sdk.base.api;

public interface CallBack<T> {
    void onSuccess(int code, String message, int status, T data, String seq);

    void onFailed(int code, int status, String message, String seq);
}
