package com.huawei.hianalytics.mn.op.no;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import java.util.UUID;

import app.ads.util.StringKeys;

/**
 * 设备信息获取
 *
 */
public class mn {

    public static mn no_2;

    public Context mn_3;

    public static mn mn() {
        synchronized (mn.class) {
            if (no_2 == null) {
                no_2 = new mn();
            }
            return no_2;
        }
    }

    public com.huawei.hianalytics.mn.op.mn.mn mn(String idType, String actionName) {
        return new mn_2(idType, actionName).mn(mn_3);
    }

    public static class mn_2 extends no {
        public String mn_3;
        public String no_2;

        public mn_2(String key, String subKey) {
            this.mn_3 = key;
            this.no_2 = subKey;
        }

        @Override
        public String mn() {
            return com.huawei.hianalytics.mn.mn.mn.no(mn_3, no_2);
        }

        @Override
        public String mn(String cachedValue) {
            return com.huawei.hianalytics.mn.no.mn.no.mn().mn(cachedValue);
        }

        @Override
        public String no() {
            return com.huawei.hianalytics.mn.mn.mn.mn(mn_3, no_2);
        }

        @Override
        public String op() {
            return com.huawei.hianalytics.mn.mn.mn.pq(mn_3, no_2);
        }

        @Override
        public int pq() {
            int mask = 0;
            mask |= com.huawei.hianalytics.mn.mn.mn.tu(mn_3, no_2) ? 0x4 : 0;
            mask |= com.huawei.hianalytics.mn.mn.mn.st(mn_3, no_2) ? 0x2 : 0;
            mask |= com.huawei.hianalytics.mn.mn.mn.a(mn_3, no_2) ? 0x1 : 0;
            return mask;
        }

    }

    public String mn(boolean isEnabled) {
        String hAUUID;
        if (!isEnabled) {
            return "";
        }
        hAUUID = com.huawei.hianalytics.mn.mn.no.st();
        if (TextUtils.isEmpty(hAUUID)) {
            hAUUID = com.huawei.hianalytics.mn.no.uv.mn.no(mn_3, StringKeys.decode(""), StringKeys.decode(""),
                    "");
            if (TextUtils.isEmpty(hAUUID)) {
                hAUUID = UUID.randomUUID().toString().replace(StringKeys.decode(""), "");
                com.huawei.hianalytics.mn.no.uv.mn.mn(mn_3, StringKeys.decode(""),
                        StringKeys.decode(""), hAUUID);
            }
            com.huawei.hianalytics.mn.mn.no.mn(hAUUID);
        }
        return hAUUID;
    }

    public void mn(Context context) {
        if (this.mn_3 == null) {
            this.mn_3 = context;
        }

    }

    public Pair<String, String> no(String key, String subKey) {
        if (com.huawei.hianalytics.mn.mn.mn.rs(key, subKey)) {
            String mc = com.huawei.hianalytics.mn.no.op.mn.mn.mn().op().e();
            String mnc = com.huawei.hianalytics.mn.no.op.mn.mn.mn().op().f();
            if (!TextUtils.isEmpty(mc) && !TextUtils.isEmpty(mnc)) {
                return new Pair<>(mc, mnc);
            }
            Pair<String, String> pair = op.st(mn_3);
            com.huawei.hianalytics.mn.no.op.mn.mn.mn().op().c(pair.first);
            com.huawei.hianalytics.mn.no.op.mn.mn.mn().op().d(pair.second);
            return pair;
        }
        return new Pair("", "");
    }

    public String op(String key, String subKey) {
        return pq.no(key, subKey);
    }

    public String pq(String key, String subKey) {
        String hAUUID = com.huawei.hianalytics.mn.no.no.no.mn(mn_3, key, subKey);
        return hAUUID;
    }

    public String qr(String key, String subKey) {
        String hAUUID = com.huawei.hianalytics.mn.no.no.no.no(mn_3, key, subKey);
        return hAUUID;
    }

    public String rs(String key, String subKey) {
        return pq.mn(key, subKey);
    }


}
