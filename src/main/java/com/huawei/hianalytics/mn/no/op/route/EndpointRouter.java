package com.huawei.hianalytics.mn.no.op.route;

import app.ads.util.StringKeys;
import com.huawei.hianalytics.core.engine.log.Logger;

public class EndpointRouter {
    public String key;
    public RequestPart upload;
    public RequestPart report;
    public RequestPart config;
    public RequestPart cache;

    public EndpointRouter(String key) {
        this.key = key;
    }

    public RequestPart getUpload() {
        return upload;
    }

    public RequestPart resolve(String key) {
        RequestPart part;

        if (key.equals(StringKeys.decode(""))) {
            part = getReport();
        } else if (key.equals(StringKeys.decode(""))) {
            part = getUpload();
        } else if (key.equals(StringKeys.decode(""))) {
            part = getConfig();
        } else if (key.equals(StringKeys.decode(""))) {
            part = getCache();
        } else {
			Logger.warn(StringKeys.decode(""), StringKeys.decode("") + key);
            return null;
        }
        return part;
    }

    public void setUpload(RequestPart upload) {
        this.upload = upload;
    }

    public RequestPart getReport() {
        return report;
    }

    public void setReport(RequestPart report) {
        this.report = report;
    }

    public RequestPart getCache() {
        return config;
    }

    public void setCache(RequestPart cache) {
        this.config = cache;
    }

    public RequestPart getConfig() {
        return cache;
    }

    public void setConfig(RequestPart config) {
        this.cache = config;
    }
}
