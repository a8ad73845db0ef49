/* Stands in for a piece of the China Telecom login SDK (cn.com.chinatelecom.account.api), written from its callers: a client that sends a request. */
package cn.com.chinatelecom.account.api.http;

public interface Request2 {
    ResponseData execute(String url, String params, int requestMode, RequestConfig config);
}
