package com.kwad.sdk.collector.request;

import com.kwad.sdk.UrlConfig;
import com.kwad.sdk.core.network.NetworkRequest;
import com.kwad.sdk.utils.JsonUtils;

import java.util.List;

import org.json.JSONObject;

import app.ads.util.text.StringDecoder2;

public final class ReportIdsRequest extends NetworkRequest {
    public RequestData requestData;

    public ReportIdsRequest(List<String> list) {
        this.requestData = new RequestData(list);
        JSONObject json = this.requestData.toJson();
        putBody(StringDecoder2.decode(""), json);
        putBody(StringDecoder2.decode(""), StringDecoder2.decode(""));
        putBody(StringDecoder2.decode(""), 3035101);
    }

    @Override
    public final String getUrl() {
        return UrlConfig.getReportIdsUrl();
    }

    public static final class RequestData {
        public List<String> ids;

        public RequestData(List<String> list) {
            this.ids = list;
        }

        public final JSONObject toJson() {
            JSONObject json = new JSONObject();
            JsonUtils.putValue(json, StringDecoder2.decode(""), this.ids);
            return json;
        }
    }
}
