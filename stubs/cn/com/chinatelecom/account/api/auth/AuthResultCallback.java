/* Stands in for a piece of the China Telecom login SDK (cn.com.chinatelecom.account.api), written from its callers: the answers of the pre-code request. */
package cn.com.chinatelecom.account.api.auth;

public interface AuthResultCallback {
    void callbackPreCode(String result);

    void callbackPreCodeParams(String params);
}
