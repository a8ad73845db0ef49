package com.huawei.hianalytics.task;

import com.huawei.hms.mlkit.common.ha.a;

import com.huawei.hianalytics.core.data.log.Logger2;
import com.huawei.hianalytics.core.engine.data.event.EventRecord;
import com.huawei.hianalytics.net.http.HttpResponse2;
import com.huawei.hianalytics.net.http.HttpUtil;
import com.huawei.hianalytics.thread.TaskExecutor;
import com.huawei.hianalytics.thread.Uploader;
import com.huawei.hianalytics.mn.report.ReportBuilder;

import java.util.List;
import java.util.Map;

import app.ads.util.StringKeys;

public class HttpReportTask implements Uploader {

    public List<EventRecord> events;

    public String channel;

    public String appId;

    public byte[] body;

    public String url;

    public String cacheKey;

    public HttpReportTask(byte[] body, String url, String appId, String channel, String cacheKey,
                          List<EventRecord> events) {
        this.body = (byte[]) body.clone();
        this.url = url;
        this.appId = appId;
        this.channel = channel;
        this.cacheKey = cacheKey;
        this.events = events;
    }

    private HttpResponse2 sendRequest(Map<String, String> map) {
        return HttpUtil.post(this.url, this.body, map);
    }

    private Map<String, String> buildHeaders() {
        return ReportBuilder.buildHeaders(this.appId, this.channel, this.cacheKey);
    }

    // Hands the events back to the pending store when the upload did not succeed
    private void saveToCache() {
        TaskExecutor.getMainExecutor()
                .execute(new PendingReportTask(this.events, this.appId, this.cacheKey, this.channel));
    }

    @Override
    public void run() {
        Logger2.info(StringKeys.get(""), StringKeys.get(""));
        int statusCode = sendRequest(buildHeaders()).getStatusCode();
        if (statusCode != 200) {
            saveToCache();
        } else {
            Logger2.debug(StringKeys.get(""), a.a(StringKeys.get("")).append(this.cacheKey).toString(),
                    new Object[]{this.channel, this.appId, statusCode});
        }
    }
}
