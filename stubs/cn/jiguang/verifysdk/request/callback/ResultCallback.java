/* Stands in for the one-key login SDK's SMS-code request callback, written from its callers. */
package cn.jiguang.verifysdk.request.callback;

public interface ResultCallback {
    void onSuccess(String content);

    void onFailure(int code, String content);
}
