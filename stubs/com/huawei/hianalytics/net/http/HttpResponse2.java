/* Stand-in for the HiAnalytics SDK's HTTP answer (com.huawei.hianalytics.net.http.HttpResponse2): its status. */
package com.huawei.hianalytics.net.http;

public class HttpResponse2 {
    private final int statusCode;

    public HttpResponse2(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
