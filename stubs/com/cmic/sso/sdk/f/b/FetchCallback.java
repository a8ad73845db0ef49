/* Stands in for a piece of the China Mobile login SDK (com.cmic.sso.sdk), written from its callers: the answer of a config or report request. Its callers name the method in two ways (onResult or onComplete);
   each implements one, the other hands over to it. */
package com.cmic.sso.sdk.f.b;

import org.json.JSONObject;

public interface FetchCallback {
    default void onResult(String code, String message, JSONObject json) {
        onComplete(code, message, json);
    }

    default void onComplete(String code, String message, JSONObject json) {
        onResult(code, message, json);
    }
}
