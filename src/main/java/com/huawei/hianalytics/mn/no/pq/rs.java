package com.huawei.hianalytics.mn.no.pq;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.core.util.text.StringDecoder2;

public class rs {

    public String mn_3;

    public String no_2;

    public String op;

    public long qr;

    public String pq;

    public rs(String appId, String eventId, String reportType, String sessionId,
            long timestamp) {
        this.mn_3 = appId;
        this.no_2 = eventId;
        this.op = reportType;
        this.pq = sessionId;
        this.qr = timestamp;
    }

    public void mn() {
        com.huawei.hianalytics.mn.no.qr.mn.no(StringDecoder2.decode(""), StringDecoder2.decode(""));
        com.huawei.hianalytics.mn.no.op.no.pq eventRecord = new com.huawei.hianalytics.mn.no.op.no.pq();
        eventRecord.no(op);
        eventRecord.mn(no_2);
        eventRecord.op(pq);
        eventRecord.pq(String.valueOf(qr));
        if (StringDecoder2.decode("").equals(no_2)
            && com.huawei.hianalytics.mn.mn.mn.qr(mn_3, StringDecoder2.decode(""))) {
            com.huawei.hianalytics.mn.no.tu.no sessionManager = com.huawei.hianalytics.mn.no.tu.mn.mn().mn(mn_3, qr);

            String sessionId = sessionManager.mn();
            Boolean sessionIsValid = sessionManager.no();
            eventRecord.qr(sessionId);
            eventRecord.rs(String.valueOf(sessionIsValid));
        }
        String requestId = UUID.randomUUID().toString().replace(StringDecoder2.decode(""), "");
        List<com.huawei.hianalytics.mn.no.op.no.pq> eventRecordLists = new ArrayList<>();
        eventRecordLists.add(eventRecord);
        op reportTask = new op(mn_3, no_2, com.huawei.hianalytics.mn.mn.no.rs(), eventRecordLists, requestId);
        reportTask.mn();
    }
}
