/* Stands in for the one-key login SDK's login-page event listener, written from its callers. */
package cn.jiguang.verifysdk.api;

public abstract class AuthPageEventListener {
    public abstract void onEvent(int cmd, String msg);
}
