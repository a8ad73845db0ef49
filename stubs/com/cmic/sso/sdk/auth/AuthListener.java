/* Stands in for the China Mobile login SDK's result listener, written from its callers. */
package com.cmic.sso.sdk.auth;

import org.json.JSONObject;

public interface AuthListener {
    void onComplete(boolean success, int code, JSONObject result);
}
