package com.huawei.hms.framework.network.grs.h;

import android.text.TextUtils;

import com.huawei.hms.framework.common.Logger;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.ads.util.StringKeys;

/**
 * Digest Util
 */
public class b {

    public static final String a = StringKeys.decode("");

    public static final Pattern b = Pattern.compile(StringKeys.decode(""));

    public static String a(String orignStr) {
        return a(orignStr, StringKeys.decode(""));
    }

    public static String a(String originStr, String algorithm) {
        byte[] keyBytes = null;
        try {
            keyBytes = originStr.getBytes(StringKeys.decode(""));
        } catch (UnsupportedEncodingException e) {
            Logger.w(a, StringKeys.decode(""));
            return null;
        }
        try {
            MessageDigest md = MessageDigest.getInstance(algorithm);
            byte[] digested = md.digest(keyBytes);
            return a(digested);
        } catch (NoSuchAlgorithmException e) {
            Logger.w(a, StringKeys.decode(""));
            return null;
        }
    }

    public static String a(byte[] raw) {
        StringBuilder strBuilder = new StringBuilder();
        for (int i = 0; i < raw.length; i++) {
            String appData = Integer.toHexString(raw[i] & 0xFF);
            if (appData.length() == 1) {
                strBuilder.append(StringKeys.decode(""));
            }
            strBuilder.append(appData);
        }
        return strBuilder.toString();
    }

    /**
     * Replaces every second character matching the pattern with a fixed string.
     */
    public static String b(String originStr) {
        if (TextUtils.isEmpty(originStr)) {
            return originStr;
        }
        if (originStr.length() == 1) {
            return StringKeys.decode("");
        }
        StringBuffer maskStrBuf = new StringBuffer();
        Matcher matcher;
        int count = 1;
        for (int i = 0; i < originStr.length(); i++) {
            String current = "" + originStr.charAt(i);
            matcher = b.matcher(current);
            if (matcher.matches()) {
                current = (count % 2 == 0) ? StringKeys.decode("") : current;
                count++;
            }
            maskStrBuf.append(current);
        }
        return maskStrBuf.toString();
    }
}
