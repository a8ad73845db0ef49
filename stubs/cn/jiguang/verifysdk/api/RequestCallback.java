/* Stands in for the one-key login SDK's result callback (cn.jiguang.verifysdk.api), written from its callers. */
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {
    void onResult(int code, T content);
}
