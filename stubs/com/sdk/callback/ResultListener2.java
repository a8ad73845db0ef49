/* Stands in for a piece of the China Unicom (sdk) login SDK, written from its callers: a client's result listener (onFailed; callers also name it onError). */
package com.sdk.callback;

public interface ResultListener2<T> {
    void onFailed(int clientCode, int serverCode, String message);

    void onSuccess(int clientCode, String message, int serverCode, T data, String sign);

    default void onError(int clientCode, int serverCode, String message) {
        onFailed(clientCode, serverCode, message);
    }
}
