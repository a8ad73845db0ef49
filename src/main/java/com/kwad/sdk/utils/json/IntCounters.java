package com.kwad.sdk.utils.json;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.commercial.stat.CommercialInfo;

import app.ads.util.StringKeys;

@KsJson
public class IntCounters extends CommercialInfo {

    public int failureCount;

    public int retryCount;

    public int successCount;

    public IntCounters() {
        successCount = -1;
        failureCount = -1;
        retryCount = -1;
    }

    @Override
    public String toString() {
        return new StringBuilder(StringKeys.decode("")).append(successCount).append(StringKeys.decode("")).append(failureCount).append(StringKeys.decode("")).append(retryCount).append('}').toString();
    }

}
