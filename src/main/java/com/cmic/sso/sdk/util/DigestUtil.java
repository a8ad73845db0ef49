package com.cmic.sso.sdk.util;

import android.text.TextUtils;

import java.security.MessageDigest;

import app.ads.util.StringDecoder2;

/**
 * Message digest helpers with upper-case hex output.
 */
public class DigestUtil {
    public static final char HEX_DIGITS[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    public static String digestString(String inputString) {
        if(TextUtils.isEmpty(inputString))
            return null;
        byte sourceStringByte[];

        try {
            sourceStringByte = inputString.getBytes(StringDecoder2.decode(""));
        } catch(Exception e) {
            return null;
        }

        return digest(sourceStringByte);
    }

    public static String toHex(byte bytes[]) {
        if(bytes == null) {
            return null;
        } else {
            int j = 0;
            char buffer[] = new char[bytes.length * 2];
            int bytesLength = bytes.length;

            for(int i = 0; i < bytesLength; i++) {
                byte oneByte = bytes[i];
                int k = oneByte >>> 4 & 0xf;
                buffer[j++] = HEX_DIGITS[k];
                k = oneByte & 0xf;
                buffer[j++] = HEX_DIGITS[k];
            }

            return new String(buffer);
        }
    }

    public static String digest(byte source[]) {
        if(source == null) {
            return null;
        }
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(StringDecoder2.decode(""));
            messageDigest.reset();
            messageDigest.update(source);
            byte digest[] = messageDigest.digest();
            return toHex(digest);
        } catch(Exception e) {
            return null;
        }
    }

}
