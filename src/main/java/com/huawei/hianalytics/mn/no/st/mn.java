package com.huawei.hianalytics.mn.no.st;

import com.huawei.hianalytics.util.pq;

import java.io.File;
import java.io.IOException;

import app.ads.util.StringKeys;

public class mn {
    public String mn_3 = com.huawei.hianalytics.mn.mn.no.a().getFilesDir().getPath();

    private boolean mn(File file) {
        if (file.exists()) {
            return true;
        }
        try {
            return file.createNewFile();
        } catch (IOException e) {
            com.huawei.hianalytics.mn.no.qr.mn.op(StringKeys.decode(""),
                    StringKeys.decode(""));
            return false;
        }
    }

    // 异或函数
    private char[] mn(String str1, String str2, String str3, String str4) {
        byte[] buffer1 = com.huawei.hianalytics.mn.no.mn.no.mn().no(str1);
        byte[] buffer2 = com.huawei.hianalytics.mn.no.mn.no.mn().no(str2);
        byte[] buffer3 = com.huawei.hianalytics.mn.no.mn.no.mn().no(str3);
        byte[] buffer4 = com.huawei.hianalytics.mn.no.mn.no.mn().no(str4);
        int k = buffer1.length;
        if (k > buffer2.length) {
            k = buffer2.length;
        }
        if (k > buffer3.length) {
            k = buffer3.length;
        }
        if (k > buffer4.length) {
            k = buffer4.length;
        }
        char[] result = new char[k];
        for (int i = 0; i < k; i++) {
            result[i] = (char) ((buffer1[i]) ^ (buffer2[i]) ^ (buffer3[i]) ^ (buffer4[i]));
        }
        return result;
    }

    private String op() {
        return StringKeys.decode("");
    }

    public String mn() {
        String value1;
        String value2;
        String value3;
        String value4;
        String value0 = op();
        if (no()) {
            com.huawei.hianalytics.mn.no.qr.mn.no(StringKeys.decode(""),
                    StringKeys.decode(""));
            value1 = com.huawei.hianalytics.mn.no.mn.no.mn().no(com.huawei.hianalytics.mn.no.mn.no.mn.no);
            mn(StringKeys.decode(""), value1);
            value2 = com.huawei.hianalytics.mn.no.mn.no.mn().no(com.huawei.hianalytics.mn.no.mn.no.mn.no);
            mn(StringKeys.decode(""), value2);
            value3 = com.huawei.hianalytics.mn.no.mn.no.mn().no(com.huawei.hianalytics.mn.no.mn.no.mn.no);
            mn(StringKeys.decode(""), value3);
            value4 = com.huawei.hianalytics.mn.no.mn.no.mn().no(com.huawei.hianalytics.mn.no.mn.no.mn.no);
            mn(StringKeys.decode(""), value4);

            // 更新时间
            long timeNow = System.currentTimeMillis();
            com.huawei.hianalytics.mn.no.uv.mn.mn(com.huawei.hianalytics.mn.mn.no.a(),
                    StringKeys.decode(""), StringKeys.decode(""), timeNow);
        } else {
            value1 = mn(StringKeys.decode(""));
            value2 = mn(StringKeys.decode(""));
            value3 = mn(StringKeys.decode(""));
            value4 = mn(StringKeys.decode(""));
        }

        char[] value = mn(value1, value2, value3, value0);
        byte[] valueHead = com.huawei.hianalytics.mn.no.mn.no.mn().no(value4);
        return com.huawei.hianalytics.mn.no.mn.no.mn().mn(value, valueHead);
    }


    private String mn(String dirKey) {
        File f = new File(no(dirKey), StringKeys.decode("") + dirKey);
        String value;
        if (f.exists()) {
            value = pq.mn(f);
        } else {
            value = com.huawei.hianalytics.mn.no.mn.no.mn().no(com.huawei.hianalytics.mn.no.mn.no.mn.no);
            mn(dirKey, value);
        }
        return value;
    }

    private void mn(String subDir, String sValue) {
        File destDir = new File(no(subDir));
        File f = new File(no(subDir), StringKeys.decode("") + subDir);
        if (!destDir.exists()) {
            if (destDir.mkdirs()) {
                com.huawei.hianalytics.mn.no.qr.mn.no(StringKeys.decode(""),
                        StringKeys.decode(""));
            }
        }
        if (mn(f)) {
            pq.mn(f, sValue);
        } else {
            com.huawei.hianalytics.mn.no.qr.mn.op(StringKeys.decode(""),
                    StringKeys.decode(""));
        }
    }

    private String no(String subDir) {
        return mn_3 + StringKeys.decode("").replace(StringKeys.decode(""), subDir);
    }

    private boolean no() {
        long timeBefore = com.huawei.hianalytics.mn.no.uv.mn.no(com.huawei.hianalytics.mn.mn.no.a(),
                StringKeys.decode(""), StringKeys.decode(""), -1L);
        if (-1L == timeBefore) {
            com.huawei.hianalytics.mn.no.qr.mn.no(StringKeys.decode(""),
                    StringKeys.decode(""));
            return true;
        }
        long timeNow = System.currentTimeMillis();
        if (timeNow - timeBefore > 31536000000L) {
            return true;
        }
        return false;
    }
}
