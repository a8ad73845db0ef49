package com.huawei.hianalytics.mn.no.no;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hianalytics.mn.no.op.mn.pq;

import app.ads.util.StringKeys;

public abstract class no {
    public static String mn(Context context, String packageName, String key) {
        String value;
        if(!TextUtils.isEmpty(com.huawei.hianalytics.mn.mn.mn.op(packageName,key))){
            value = com.huawei.hianalytics.mn.mn.mn.op(packageName, key);
        }else{
            com.huawei.hianalytics.mn.no.qr.mn.no(StringKeys.decode(""), StringKeys.decode(""));
            value = op(context, packageName, key);
        }
        return value;
    }

    public static String no(Context context, String packageName, String key) {
        if (key.equals(StringKeys.decode(""))) {
            return pq(context, packageName, key);
        }
        if (key.equals(StringKeys.decode(""))) {
            return pq(context, packageName, key);
        }
        if (key.equals(StringKeys.decode(""))) {
            return pq(context, packageName, key);
        }
        if (key.equals(StringKeys.decode(""))) {
            return pq(context, packageName, key);
        }
        com.huawei.hianalytics.mn.no.qr.mn.op(StringKeys.decode(""), new StringBuilder(StringKeys.decode("")).append(key).toString());
        return "";
    }

    public static String op(Context context, String packageName, String key) {
        if (com.huawei.hianalytics.mn.mn.mn.uv(packageName, key)) {
            if (TextUtils.isEmpty(com.huawei.hianalytics.mn.mn.no.op())) {
                String androidId = mn.op(context);
                com.huawei.hianalytics.mn.no.op.mn.mn.mn().op().rs(androidId);
                return com.huawei.hianalytics.mn.mn.no.op();
            }
            return com.huawei.hianalytics.mn.mn.no.op();
        }
        return "";
    }

    public static String pq(Context context, String packageName, String key) {
        String verResult;
        if (!TextUtils.isEmpty(com.huawei.hianalytics.mn.mn.op.no(packageName, key))) {
            verResult = com.huawei.hianalytics.mn.mn.op.no(packageName, key);
        }else{
            pq idCache = com.huawei.hianalytics.mn.no.op.mn.mn.mn().op();
            if(TextUtils.isEmpty(idCache.qr())){
                String meteDta=mn.pq(context);
                String finalMate=meteDta;
                if (!com.huawei.hianalytics.mn.no.b.op.mn(StringKeys.decode(""), finalMate, 256)) {
                    finalMate = "";
                }
                idCache.no(finalMate);
            }
            verResult = idCache.qr();
        }
        return verResult;
    }
}
