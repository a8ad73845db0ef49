package com.huawei.hianalytics.mn.rs;

import android.content.Context;

import app.ads.util.StringKeys;

public final class mn {
    public static final String[] mn_3 = {
            StringKeys.decode(""),
            StringKeys.decode(""),
            StringKeys.decode(""),
            StringKeys.decode("")
    };

    public static final Object op_2 = new Object();

    public static mn no;

    public Context pq;

    /**
     * 获取单例，未创建时先创建
     *
     * @return 单例
     */
    public static mn mn() {
        if (no == null) {
            op();
        }
        return no;
    }

    public static synchronized void op() {
        if (no == null) {
            no = new mn();
        }
    }

    /**
     * 初始化Context信息，只生效一次
     *
     * @param context Context信息
     */
    public void mn(Context context) {
        synchronized (op_2) {
            if (pq == null) {
                pq = context;
            } else {
                com.huawei.hianalytics.mn.no.qr.mn.op(StringKeys.decode(""),
                        StringKeys.decode(""));
                return;
            }
        }

        com.huawei.hianalytics.mn.no.op.mn.mn.mn().op().mn(pq);
        com.huawei.hianalytics.mn.no.op.mn.mn.mn().op().st(context.getPackageName());

        com.huawei.hianalytics.mn.op.no.mn.mn().mn(context);

    }

    /**
     * 未初始化Context时只记录日志
     *
     * @param appKey appkey
     */
    public void mn(String appKey) {
        if (pq == null) {
            com.huawei.hianalytics.mn.no.qr.mn.op(StringKeys.decode(""),
                    StringKeys.decode(""));
            return;
        }

        com.huawei.hianalytics.mn.no.qr.mn.no(StringKeys.decode(""),
                StringKeys.decode(""));
        com.huawei.hianalytics.mn.no.uv.mn.op(pq, appKey);
    }

    /**
     * 未初始化Context时只记录日志
     */
    public void no() {
        com.huawei.hianalytics.mn.no.qr.mn.no(StringKeys.decode(""),
                StringKeys.decode(""));
        String tag = StringKeys.decode("");
        if (pq == null) {
            com.huawei.hianalytics.mn.no.qr.mn.op(tag,
                    StringKeys.decode(""));
            return;
        }

        com.huawei.hianalytics.mn.no.qr.mn.no(tag,
                StringKeys.decode(""));
        com.huawei.hianalytics.mn.no.uv.mn.mn(pq, StringKeys.decode(""),
                new String[0]);

        com.huawei.hianalytics.mn.no.uv.mn.mn(pq, StringKeys.decode(""),
                new String[0]);
    }

    /**
     * 结合包名处理token后写入
     *
     * @param token Token
     */
    public void no(String token) {
        com.huawei.hianalytics.mn.no.qr.mn.no(StringKeys.decode(""),
                StringKeys.decode(""));
        if (pq == null) {
            com.huawei.hianalytics.mn.no.qr.mn.op(StringKeys.decode(""),
                    StringKeys.decode(""));
            return;
        }

        String packageName = pq.getPackageName();
        String tokenRes = com.huawei.hianalytics.mn.no.b.op.mn(StringKeys.decode(""), token,
                StringKeys.decode(""), packageName);
        com.huawei.hianalytics.mn.no.op.mn.mn.mn().op().tu(tokenRes);
    }

}
