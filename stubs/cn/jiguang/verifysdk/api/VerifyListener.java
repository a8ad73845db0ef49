/* Stands in for the one-key login SDK's login/verify listener, written from its callers. */
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
