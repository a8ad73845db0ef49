package com.huawei.hianalytics.mn.pq;

import android.util.Pair;

import app.ads.util.StringKeys;

import com.huawei.hianalytics.mn.mn.op;
import com.huawei.hianalytics.mn.no.op.no.qr;
import com.huawei.hianalytics.mn.no.pq.pq;
import com.huawei.hianalytics.mn.no.pq.st;
import com.huawei.hianalytics.mn.qr.no;

import java.util.List;
import java.util.Map;

public class mn extends pq {
    public static qr mn(List<com.huawei.hianalytics.mn.no.op.no.pq> events, String token, String appId,
                        String referPage, String eventId) {
        com.huawei.hianalytics.mn.no.qr.mn.no(StringKeys.decode(""),
                StringKeys.decode(""));
        //构建请求
        qr batchRequest = pq.mn();
        if (batchRequest == null) {
            return null;
        }
        String area = st.mn().pq();
        no header = no(area, token, appId, referPage);
        batchRequest.mn(header);

        com.huawei.hianalytics.mn.qr.mn event = op(token, appId);
        batchRequest.mn(event);

        com.huawei.hianalytics.mn.qr.op hardwareInfo = no(appId, token, eventId);
        batchRequest.mn(hardwareInfo);
        batchRequest.mn(op.rs(token, appId));

        batchRequest.mn(events);

        return batchRequest;
    }

    public static no no(String area, String token, String appId,
                        String referPage) {
        no contextInfo = pq.mn(area, token, appId, referPage);
        String appType = com.huawei.hianalytics.mn.op.no.mn.mn().mn(op.b(token, appId));
        long currtentTimeStamp = System.currentTimeMillis();

        // 拼接时间戳后转换，时间戳和转换结果一起写入
        String raw = com.huawei.hianalytics.mn.mn.no.qr() + appType + currtentTimeStamp;
        String encryRaw = com.huawei.hianalytics.mn.no.mn.no.mn().mn(raw);
        contextInfo.no(String.valueOf(currtentTimeStamp));
        contextInfo.st(encryRaw);
        return contextInfo;
    }


    public static com.huawei.hianalytics.mn.qr.op no(String token, String appId,
                                                     String eventId) {
        com.huawei.hianalytics.mn.qr.op hardwareInfo = pq.mn(token, appId, eventId);
        Pair<String, String> phoneInfo = com.huawei.hianalytics.mn.op.no.mn.mn()
                .no(appId, token);
        hardwareInfo.rs(phoneInfo.first);
        hardwareInfo.st(phoneInfo.second);
        hardwareInfo.tu(com.huawei.hianalytics.mn.no.no.mn.no());
        hardwareInfo.qr(com.huawei.hianalytics.mn.op.no.mn.mn().rs(appId, token));
        return hardwareInfo;
    }

    public static com.huawei.hianalytics.mn.qr.mn op(String token, String appId) {
        com.huawei.hianalytics.mn.qr.mn eventInfo = pq.mn(token, appId);
        com.huawei.hianalytics.mn.op.mn.mn uniqueIdResult = com.huawei.hianalytics.mn.op.no.mn.mn()
                .mn(token, appId);
        eventInfo
                .rs(com.huawei.hianalytics.mn.op.no.mn.mn().mn(op.b(token, appId)));
        eventInfo.pq(op.mn(token, appId));
        eventInfo.st(com.huawei.hianalytics.mn.op.no.mn.mn().op(token, appId));
        // 按标识的类型写入对应字段
        com.huawei.hianalytics.mn.op.mn.no sourceType = uniqueIdResult.mn();
        switch (sourceType) {
        case mn:
            eventInfo.no(uniqueIdResult.no());
            break;
        case no:
            eventInfo.qr(uniqueIdResult.no());
            break;
        case op:
            eventInfo.op(uniqueIdResult.no());
            break;
        default:
            break;
        }
        return eventInfo;
    }

    public static Map<String, String> op(String appId, String token, String eventId) {
        Map<String, String> headRes = pq.no(appId, eventId);
        Map<String, String> extra = op.c(appId, token);
        if (extra == null) {
            return headRes;
        }

        headRes.putAll(extra);
        return headRes;
    }
}
