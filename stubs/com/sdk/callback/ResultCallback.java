/* Stands in for a piece of the China Unicom (sdk) login SDK, written from its callers: the answer of one HTTP request. */
package com.sdk.callback;

public interface ResultCallback<T> {
    void onSuccess(int status, String body);

    void onFailure(int status, String message);
}
