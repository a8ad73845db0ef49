/* Stands in for the one-key login SDK's callback of the telecom token request, written from its callers. */
package cn.jiguang.verifysdk.e.a.a.crypto;

public interface AuthCallback {
    void onSuccess(int code, String token, String message, String payload);

    void onFailure(int code, String message);
}
