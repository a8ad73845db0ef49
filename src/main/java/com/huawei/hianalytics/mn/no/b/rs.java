package com.huawei.hianalytics.mn.no.b;

import android.annotation.TargetApi;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.huawei.hms.mlkit.common.ha.a;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Locale;

import app.ads.util.strings.StringDecoder2;

public class rs {
    public static final String[] mn_3 = {StringDecoder2.decode(""), StringDecoder2.decode(""), StringDecoder2.decode(""), StringDecoder2.decode(""), StringDecoder2.decode(""), StringDecoder2.decode(""), StringDecoder2.decode(""), StringDecoder2.decode(""), StringDecoder2.decode(""), StringDecoder2.decode(""), StringDecoder2.decode(""), StringDecoder2.decode(""), StringDecoder2.decode("")};

    @TargetApi(9)
    public static String no(String url) {
        if (TextUtils.isEmpty(url)) {
            com.huawei.hianalytics.mn.no.qr.mn.no(StringDecoder2.decode(""), StringDecoder2.decode(""));
            return url;
        }
        try {
            if (URLUtil.isNetworkUrl(url) && !url.toLowerCase(Locale.US).startsWith(StringDecoder2.decode(""))) {
                return new URI(url).getHost();
            }
            com.huawei.hianalytics.mn.no.qr.mn.pq(StringDecoder2.decode(""), StringDecoder2.decode(""));
            return null;
        } catch (URISyntaxException e) {
            com.huawei.hianalytics.mn.no.qr.mn.pq(StringDecoder2.decode(""), a.a(StringDecoder2.decode("")).append(e.getMessage()).toString());
            return null;
        }
    }

    public static String mn(String host, int count) {
        if (TextUtils.isEmpty(host) || count <= 0) {
            com.huawei.hianalytics.mn.no.qr.mn.no(StringDecoder2.decode(""), StringDecoder2.decode(""));
            return host;
        }
        String[] split = host.split(StringDecoder2.decode(""));
        if (split.length < count) {
            return "";
        }
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(split[(split.length - count) + 0]);
        for (int offset = 1; offset < count; offset++) {
            stringBuffer.append(StringDecoder2.decode(""));
            stringBuffer.append(split[(split.length - count) + offset]);
        }
        return stringBuffer.toString();
    }

    // Matches the whole host first, then its last labels when the remaining prefix passes the checks.
    public static boolean mn(String url, String expected, int count) {
        String host = no(url);
        if (TextUtils.isEmpty(host) || TextUtils.isEmpty(expected)) {
            com.huawei.hianalytics.mn.no.qr.mn.pq(StringDecoder2.decode(""), StringDecoder2.decode(""));
            return false;
        }
        String lastDomainLabels = mn(host, count);
        if (TextUtils.isEmpty(lastDomainLabels)) {
            com.huawei.hianalytics.mn.no.qr.mn.pq(StringDecoder2.decode(""), StringDecoder2.decode(""));
            return false;
        }
        if (expected.equals(com.huawei.hianalytics.mn.no.mn.no.mn().mn(host))) {
            return true;
        }
        if (expected.equals(com.huawei.hianalytics.mn.no.mn.no.mn().mn(lastDomainLabels))) {
            try {
                String prefix = host.substring(0, host.length() - lastDomainLabels.length());
                if (!prefix.endsWith(StringDecoder2.decode(""))) {
                    return false;
                }
                return prefix.matches(StringDecoder2.decode(""));
            } catch (IndexOutOfBoundsException e) {
                com.huawei.hianalytics.mn.no.qr.mn.pq(StringDecoder2.decode(""), a.a(StringDecoder2.decode("")).append(e.getMessage()).toString());
                return false;
            } catch (Exception e) {
                com.huawei.hianalytics.mn.no.qr.mn.pq(StringDecoder2.decode(""), a.a(StringDecoder2.decode("")).append(e.getMessage()).toString());
            }
        }
        return false;
    }

    public static boolean mn(String url) {
        if (com.huawei.hianalytics.mn.st.mn.mn) {
            return true;
        }
        for (String candidate : mn_3) {
            if (mn(url, candidate, 2)) {
                return true;
            }
        }
        return false;
    }
}
