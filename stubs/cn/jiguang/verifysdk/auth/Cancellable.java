/* Stands in for the one-key login SDK's interface of a channel family as the login page drives it
   (cn.jiguang.verifysdk.auth.Cancellable), written from its implementers (auth2.LoginManager names each method). */
package cn.jiguang.verifysdk.auth;

import cn.jiguang.verifysdk.LoginCallback;
import cn.jiguang.verifysdk.api.RequestCallback;

public interface Cancellable {
    /** The login page has gone. */
    void onDestroy();

    /** The login page ended with an error code. */
    void onError(int code);

    /** The login page is up. */
    void onInit();

    /** The login page to talk back to. */
    void setCallback(LoginCallback callback);

    /** Closes the login page; the callback hears when it is closed. */
    void requestToken(boolean animate, RequestCallback<String> callback);

    void clearCallback();

    /** The user left the login page (back). */
    void notifyState();

    /** Drops what the family holds (cached tokens). */
    void release();
}
