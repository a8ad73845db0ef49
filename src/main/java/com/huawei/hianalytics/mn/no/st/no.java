package com.huawei.hianalytics.mn.no.st;

import android.text.TextUtils;

import app.ads.util.StringKeys;

// 单例模式
public class no {
    public String no_2;
    public String op;

    public static no mn_3;


    public static no mn() {
        if (null == mn_3) {
            pq();
        }
        return mn_3;
    }

    private boolean mn(String key) {
        com.huawei.hianalytics.mn.no.qr.mn.no(StringKeys.decode(""),
                StringKeys.decode(""));
        String sessionKey = rs();
        String cipherText = com.huawei.hianalytics.mn.no.mn.no.mn()
                .mn(com.huawei.hianalytics.mn.no.mn.no.mn.mn).no(sessionKey, key);
        if (TextUtils.isEmpty(cipherText)) {
            com.huawei.hianalytics.mn.no.qr.mn.no(StringKeys.decode(""),
                    StringKeys.decode(""));
            return false;
        }
        com.huawei.hianalytics.mn.no.uv.mn.mn(com.huawei.hianalytics.mn.mn.no.a(),
                StringKeys.decode(""), StringKeys.decode(""), cipherText);
        long timeNow = System.currentTimeMillis();
        com.huawei.hianalytics.mn.no.uv.mn.mn(com.huawei.hianalytics.mn.mn.no.a(),
                StringKeys.decode(""), StringKeys.decode(""), timeNow);
        return true;
    }


    public static synchronized void pq() {
        if (null == mn_3) {
            mn_3 = new no();
        }
    }

    private String qr() {
        String rawKey = com.huawei.hianalytics.mn.no.uv.mn.no(com.huawei.hianalytics.mn.mn.no.a(),
                StringKeys.decode(""), StringKeys.decode(""), "");
        com.huawei.hianalytics.mn.no.mn.no factory = com.huawei.hianalytics.mn.no.mn.no.mn();
        if (TextUtils.isEmpty(rawKey)) {
            String key = factory.no(com.huawei.hianalytics.mn.no.mn.no.mn.mn);
            mn(key);
            return key;
        }
        String sessionKey = rs();
        String keyText = factory.mn(com.huawei.hianalytics.mn.no.mn.no.mn.mn)
                .mn(sessionKey, rawKey);
        if (TextUtils.isEmpty(keyText)) {
            keyText = factory.no(com.huawei.hianalytics.mn.no.mn.no.mn.mn);
            mn(keyText);
        }
        return keyText;
    }

    private String rs() {
        if (TextUtils.isEmpty(op)) {
            mn fks = new mn();
            op = fks.mn();
        }
        return op;
    }

    public void no() {
        com.huawei.hianalytics.mn.no.mn.no factory = com.huawei.hianalytics.mn.no.mn.no.mn();
        String key = factory.no(com.huawei.hianalytics.mn.no.mn.no.mn.mn);
        if (mn(key)) {
            no_2 = key;
        }
    }

    public String op() {
        if (TextUtils.isEmpty(no_2)) {
            no_2 = qr();
        }

        return no_2;
    }

}
