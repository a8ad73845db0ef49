package com.huawei.hms.framework.network.grs.query.report;

import com.huawei.hms.framework.common.hianalytics.HianalyticsBaseData;

import app.ads.util.StringKeys;

public class ReportData extends HianalyticsBaseData {
    public ReportData() {
        put(StringKeys.decode(""), StringKeys.decode(""));
    }
}
