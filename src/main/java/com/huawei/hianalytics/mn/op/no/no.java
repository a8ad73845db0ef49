package com.huawei.hianalytics.mn.op.no;

import android.content.Context;
import android.text.TextUtils;

/**
 * 设备信息获取
 *
 */

public abstract class no {

    public abstract String mn();

    public abstract String mn(String cachedValue);

    public abstract String no();

    public abstract String op();

    public abstract int pq();

    private com.huawei.hianalytics.mn.op.mn.mn no(int mask, Context context) {
        String serialNumber;
        serialNumber = "";
        if (mask != 0) {
            serialNumber = rs();
            if (!TextUtils.isEmpty(serialNumber)) {
                return new com.huawei.hianalytics.mn.op.mn.mn(com.huawei.hianalytics.mn.op.mn.no.no, serialNumber);
            }
        }

        if ((mask & 0x2) != 0) {
            serialNumber = op(context);
            if (!TextUtils.isEmpty(serialNumber)) {
                return new com.huawei.hianalytics.mn.op.mn.mn(com.huawei.hianalytics.mn.op.mn.no.mn, serialNumber);
            }
        }

        if ((mask & 0x1) != 0) {
            return new com.huawei.hianalytics.mn.op.mn.mn(com.huawei.hianalytics.mn.op.mn.no.op, no(context));
        }
        return new com.huawei.hianalytics.mn.op.mn.mn(com.huawei.hianalytics.mn.op.mn.no.pq, serialNumber);
    }

    private com.huawei.hianalytics.mn.op.mn.mn mn(int mask, Context context) {
        String serialNumber;
        serialNumber = "";
        if ((mask & 4) != 0 && (mask & 1) != 0) {
            return new com.huawei.hianalytics.mn.op.mn.mn(com.huawei.hianalytics.mn.op.mn.no.no, mn(no(context)));
        }

        if ((mask & 1) != 0) {
            serialNumber = no(context);
            if (!TextUtils.isEmpty(serialNumber)) {
                return new com.huawei.hianalytics.mn.op.mn.mn(com.huawei.hianalytics.mn.op.mn.no.op, serialNumber);
            }
        }

        if ((mask & 2) != 0) {
            serialNumber = op(context);
            return new com.huawei.hianalytics.mn.op.mn.mn(com.huawei.hianalytics.mn.op.mn.no.mn, serialNumber);
        }
        return new com.huawei.hianalytics.mn.op.mn.mn(com.huawei.hianalytics.mn.op.mn.no.pq, serialNumber);
    }

    private String no(Context context) {
        com.huawei.hianalytics.mn.no.op.mn.pq idCache = com.huawei.hianalytics.mn.no.op.mn.mn.mn().op();
        if (TextUtils.isEmpty(idCache.pq())) {
            idCache.mn(op.rs(context));
        }
        return idCache.pq();
    }

    private String op(Context context) {
        com.huawei.hianalytics.mn.no.op.mn.pq idCache = com.huawei.hianalytics.mn.no.op.mn.mn.mn().op();
        if (TextUtils.isEmpty(idCache.st())) {
            idCache.pq(op.qr(context));
        }
        return idCache.st();
    }

    private String rs() {
        com.huawei.hianalytics.mn.no.op.mn.pq idCache = com.huawei.hianalytics.mn.no.op.mn.mn.mn().op();
        if (TextUtils.isEmpty(idCache.tu())) {
            idCache.qr(op.op());
        }
        return idCache.tu();
    }

    private boolean qr() {
        com.huawei.hianalytics.mn.no.op.mn.pq idCache = com.huawei.hianalytics.mn.no.op.mn.mn.mn().op();
        if (TextUtils.isEmpty(idCache.rs())) {
            idCache.op(com.huawei.hianalytics.mn.no.no.mn.mn());
        }
        return !TextUtils.isEmpty(idCache.rs());
    }

    public com.huawei.hianalytics.mn.op.mn.mn mn(Context context) {
        String cachedValue = mn();
        if (!TextUtils.isEmpty(cachedValue)) {
            return new com.huawei.hianalytics.mn.op.mn.mn(com.huawei.hianalytics.mn.op.mn.no.no, cachedValue);
        }

        String storedValue = no();
        if (!TextUtils.isEmpty(storedValue)) {
            return new com.huawei.hianalytics.mn.op.mn.mn(com.huawei.hianalytics.mn.op.mn.no.mn, storedValue);
        }
        boolean canGenerateId = qr();
        String systemValue = op();
        if (TextUtils.isEmpty(systemValue)) {
            if (canGenerateId) {
                return no(pq(), context);
            }
            return mn(pq(), context);
        }
        if (canGenerateId) {
            return new com.huawei.hianalytics.mn.op.mn.mn(com.huawei.hianalytics.mn.op.mn.no.op, systemValue);
        }
        return new com.huawei.hianalytics.mn.op.mn.mn(com.huawei.hianalytics.mn.op.mn.no.no, mn(systemValue));
    }
}
