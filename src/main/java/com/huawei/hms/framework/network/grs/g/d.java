package com.huawei.hms.framework.network.grs.g;

import android.text.TextUtils;

import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.common.StringUtils;

import java.net.HttpURLConnection;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;

/**
 * GRS response data
 */
public class d {
    public static final String o = StringKeys.decode("");
    public int c = 0; // Http response code
    /**
     * result code set while parsing the body, 2 means failed
     */
    public int h = 2; // failed
    public int i = 9001;
    public Map<String, List<String>> a;
    public byte[] b;
    public String j = ""; // The number of milliseconds calculated by adding the current system time
    public long k = 0; // the max-age value returned by the server
    public long d;
    public String l = ""; // The location of the server returned to the service request
    public String g;
    public Exception m;
    public long f;
    public long e;
    public String n;

    /**
     * Constructor body
     *
     * @param statusCode http result code
     * @param headers    http result headers
     * @param body       http result body
     * @param timestamp  the time response return
     */
    public d(final int statusCode, final Map<String, List<String>> headers, final byte[] body,
             final long timestamp) {
        this.c = statusCode;
        this.a = headers;
        this.b = ByteBuffer.wrap(body).array();
        this.d = timestamp;
        s();
    }

    /**
     * Constructor body
     *
     * @param exception http response exception
     * @param timestamp the time response return
     */
    public d(final Exception exception, final long timestamp) {
        this.m = exception;
        this.d = timestamp;
    }

    /**
     * Server address
     *
     * @return server address
     */
    public String e() {
        return l;
    }

    /**
     * Result code
     *
     * @return result code
     */
    public int f() {
        return h;
    }

    /**
     * Request time
     *
     * @return request time
     */
    public long g() {
        return f;
    }

    /**
     * Get cache expire time.
     *
     * @return cache expire time
     */
    public long h() {
        return e;
    }

    /**
     * Request time.
     *
     * @return timestamp
     */
    public long i() {
        return d;
    }

    /**
     * Json content
     *
     * @return json content
     */
    public String j() {
        return g;
    }

    /**
     * Get maxAge
     *
     * @return maxAge
     */
    public long k() {
        return k;
    }

    /**
     * Get url
     *
     * @return url
     */
    public String l() {
        return n;
    }

    /**
     * 304
     *
     * @return result
     */
    public boolean m() {
        return c == HttpURLConnection.HTTP_NOT_MODIFIED;
    }

    /**
     * 503
     *
     * @return result
     */
    public boolean n() {
        return c == HttpURLConnection.HTTP_UNAVAILABLE;
    }

    /**
     * 200
     *
     * @return result
     */
    public boolean o() {
        return c == HttpURLConnection.HTTP_OK;
    }

    /**
     * Get error code.
     *
     * @return error code
     */
    public int c() {
        return i;
    }

    /**
     * Get Status code.
     *
     * @return status code
     */
    public int b() {
        return c;
    }

    /**
     * Get Exception.
     *
     * @return Exception
     */
    public Exception d() {
        return m;
    }

    private void b(final int code) {
        this.i = code;
    }

    private void d(final String errorDetail) {
    }

    private void e(final String bodyDetail) {
    }

    private void c(final int resultCode) {
        this.h = resultCode;
    }

    private void s() {
        q();
        p();
    }

    private void q() {
        if (!o() && !n() && !m()) {
            return;
        }

        Map<String, String> headMap = r();
        if (headMap.size() <= 0) {
            Logger.w(o, StringKeys.decode(""));
            return;
        }

        try {
            // keeps the JSONException handler below valid for the compiler
            if (false) {
                throw (JSONException) null;
            }
            if (o() || m()) {
                b(headMap);
                a(headMap);
            }
            if (n()) {
                c(headMap);
            }
        } catch (JSONException e) {
            Logger.w(o, StringKeys.decode(""),
                    StringUtils.anonymizeMessage(e.getMessage()));
        }
    }

    private Map<String, String> r() {
        Map<String, String> headMap = new HashMap<String, String>(16); // 16: map设置初始大小
        if (a == null || a.size() <= 0) {
            Logger.v(o, StringKeys.decode(""));
            return headMap;
        }
        for (Map.Entry<String, List<String>> entry : a.entrySet()) {
            String key = entry.getKey();
            List<String> list = entry.getValue();
            for (String str : list) {
                headMap.put(key, str);
            }
        }
        return headMap;
    }

    private void p() {
        if (m()) {
            Logger.i(o, StringKeys.decode(""));
            c(1);
            return;
        }
        if (!o()) {
            Logger.i(o, StringKeys.decode(""));
            c(2);
            return;
        }
        try {
            String bodyString = StringUtils.byte2Str(b);
            JSONObject bodyJsonObject = new JSONObject(bodyString);
            int resultCodeInner = -1;
            if (bodyJsonObject.has(StringKeys.decode(""))) {
                int resultCode = bodyJsonObject.getInt(StringKeys.decode(""));
                resultCodeInner = (resultCode != 1) ? 2 : 1;
            } else if (!bodyJsonObject.has(StringKeys.decode(""))) {
                Logger.e(o, StringKeys.decode(""));
            } else {
                int resultCode = bodyJsonObject.getInt(StringKeys.decode(""));
                resultCodeInner = (resultCode == 0) ? 1 : 2;
            }

            if (resultCodeInner != 1
                    && bodyJsonObject.has(StringKeys.decode(""))) {
                resultCodeInner = 0;
            }
            c(resultCodeInner);
            if (resultCodeInner == 1
                    || resultCodeInner == 0) {
                String contentValue = bodyJsonObject.has(StringKeys.decode(""))
                        ? bodyJsonObject.getJSONObject(StringKeys.decode(""))
                        .toString() : "";
                f(contentValue);

                String detailValue = bodyJsonObject.has(StringKeys.decode(""))
                        ? bodyJsonObject.getJSONObject(StringKeys.decode(""))
                        .toString() : "";
                e(detailValue);
            } else {
                int code = bodyJsonObject.has(StringKeys.decode(""))
                        ? bodyJsonObject.getInt(StringKeys.decode("")) : 9001;
                b(code);

                String errorDetail = bodyJsonObject.has(StringKeys.decode(""))
                        ? bodyJsonObject.getString(StringKeys.decode("")) : "";
                d(errorDetail);
            }
        } catch (JSONException e) {
            Logger.w(
                    o, StringKeys.decode(""),
                    StringUtils.anonymizeMessage(e.getMessage()));
            c(2);
        }
    }

    private void f(final String jsonContent) {
        this.g = jsonContent;
    }

    private void c(final Map<String, String> headMap) {
        long maxAge = 0L;
        if (headMap.containsKey(StringKeys.decode(""))) {
            String tmp = headMap.get(StringKeys.decode(""));
            if (!TextUtils.isEmpty(tmp)) {
                try {
                    maxAge = Long.parseLong(tmp);
                } catch (NumberFormatException e) {
                    Logger.w(o, StringKeys.decode(""), e);
                }
            } else {
                maxAge = 0L;
            }
        }
        // second chang to millisecond
        maxAge *= 1000;
        Logger.v(o, StringKeys.decode(""), maxAge);
        c(maxAge);
    }

    private void c(final long maxAge) {
        this.k = maxAge;
    }

    private void b(Map<String, String> headMap) {
        long expireAge = 0L; // second
        if (headMap.containsKey(StringKeys.decode(""))) {
            String cacheControl = headMap.get(StringKeys.decode(""));
            if (!TextUtils.isEmpty(cacheControl) && cacheControl.contains(StringKeys.decode(""))) {
                try {
                    expireAge = Long.parseLong(cacheControl
                            .substring(cacheControl.indexOf(StringKeys.decode("")) + 8));
                    Logger.v(o, StringKeys.decode(""), expireAge);
                } catch (NumberFormatException e) {
                    Logger.w(o, StringKeys.decode(""), e);
                }
            }
        } else if (headMap.containsKey(StringKeys.decode(""))) {
            String expires = headMap.get(StringKeys.decode(""));
            Logger.v(o, StringKeys.decode(""), expires);
            DateFormat format = new SimpleDateFormat(StringKeys.decode(""), Locale.ROOT);
            String date = null;
            if (headMap.containsKey(StringKeys.decode(""))) {
                date = headMap.get(StringKeys.decode(""));
            }
            try {
                Date expireDay = format.parse(expires);
                Date today = null;
                if (TextUtils.isEmpty(date)) {
                    today = new Date();
                } else {
                    today = format.parse(date);
                }
                expireAge = (expireDay.getTime() - today.getTime()) / 1000L; // 相差时间间隔  second
            } catch (ParseException e) {
                Logger.w(o, StringKeys.decode(""), e);
            }
        } else {
            Logger.i(o, StringKeys.decode(""));
        }
        final long defaultAge = 24 * 3600; // 24h
        final long maxDays = defaultAge * 30; // 30d
        expireAge = expireAge <= 0 || expireAge > maxDays ? defaultAge : expireAge; // get expire default is 24h.
        expireAge *= 1000; // chang to millisecond
        Logger.i(o, StringKeys.decode(""), expireAge);
        c(String.valueOf(expireAge + System.currentTimeMillis())); // chang to millisecond
    }

    private void c(final String expiration) {
        this.j = expiration;
    }

    private void a(Map<String, String> headMap) {
        if (headMap.containsKey(StringKeys.decode(""))) {
            String serverAddrTmp = headMap.get(StringKeys.decode(""));
            if (!TextUtils.isEmpty(serverAddrTmp)) {
                Logger.i(o, StringKeys.decode(""));
                a(serverAddrTmp);
                return;
            }
        }
        Logger.i(o, StringKeys.decode(""));
    }

    public void a(final String serverAddress) {
        this.l = serverAddress;
    }

    /**
     * Expiration
     *
     * @return expiration
     */
    public String a() {
        return j;
    }

    /**
     * Retry Interval
     *
     * @param retryInterval retryInterval
     */
    public void a(final int retryInterval) {
        // Nothing
    }

    /**
     * Request time
     *
     * @param requestTimeInner requestTimeInner
     */
    public void a(final long requestTimeInner) {
        this.f = requestTimeInner;
    }

    /**
     * Cache expire time
     *
     * @param cacheExpireTime cacheExpireTime
     */
    public void b(final long cacheExpireTime) {
        this.e = cacheExpireTime;
    }

    /**
     * Url
     *
     * @param url url
     */
    public void b(final String url) {
        this.n = url;
    }
}
