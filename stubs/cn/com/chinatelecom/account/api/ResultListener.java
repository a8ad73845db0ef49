/* Stands in for the China Telecom login SDK's result listener (JSON text), written from its callers. */
package cn.com.chinatelecom.account.api;

public interface ResultListener {
    void onResult(String result);
}
