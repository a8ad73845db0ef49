/* Stands in for the one-key login SDK's internal result callback, written from its callers. */
package cn.jiguang.verifysdk.callback;

public interface VerifyCallback {
    void onResult(int code, String content, String operator);

    void onError(int code, String content);
}
