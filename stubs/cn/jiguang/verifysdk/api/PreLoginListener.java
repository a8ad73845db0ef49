/* Stands in for the one-key login SDK's pre-login listener, written from its callers. */
package cn.jiguang.verifysdk.api;

public interface PreLoginListener {
    void onResult(int code, String content);
}
