/* Stand-in for the HiAnalytics SDK's report request headers (com.huawei.hianalytics.mn.report.ReportBuilder):
 * the headers an event upload carries, naming the app, its channel and the cache the events came from. */
package com.huawei.hianalytics.mn.report;

import java.util.HashMap;
import java.util.Map;

public class ReportBuilder {
    public static Map<String, String> buildHeaders(String appId, String channel, String cacheKey) {
        Map<String, String> headers = new HashMap<>();
        headers.put("App-Id", appId == null ? "" : appId);
        headers.put("Channel", channel == null ? "" : channel);
        headers.put("Cache-Key", cacheKey == null ? "" : cacheKey);
        headers.put("Content-Type", "application/json");
        return headers;
    }
}
