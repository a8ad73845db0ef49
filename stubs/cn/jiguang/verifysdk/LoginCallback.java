/* Stands in for the one-key login SDK's login page as its channel families talk back to it, written from its callers. */
package cn.jiguang.verifysdk;

import cn.jiguang.verifysdk.api.RequestCallback;

public interface LoginCallback {
    /** Closes the page; the callback hears 1 once it has closed. */
    void requestToken(boolean animate, RequestCallback<String> callback);

    /** The page may take a new press of its login button. */
    void refresh();
}
