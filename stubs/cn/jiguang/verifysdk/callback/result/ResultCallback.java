/* Stands in for the one-key login SDK's internal result callback with extras, written from its callers. */
package cn.jiguang.verifysdk.callback.result;

public interface ResultCallback {
    void onResult(int code, String content, Object... extras);
}
