package com.huawei.hianalytics.crypto;

import android.text.TextUtils;

import java.security.SecureRandom;
import java.util.Locale;

import app.ads.util.StringKeys;
import com.huawei.hianalytics.core.common.log.Logger2;

public abstract class HexUtils {
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static byte hexCharToByte(char aChar) {
        return (byte) StringKeys.decode("").indexOf(aChar);
    }

    public static String randomHex(int i) {
        SecureRandom secureRandom = new SecureRandom();
        byte[] bytes = new byte[i];
        secureRandom.nextBytes(bytes);
        return bytesToHex(bytes);
    }

    public static String bytesToHex(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            Logger2.w(StringKeys.decode(""), StringKeys.decode(""));
            return "";
        }
        StringBuilder stringBuffer = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            stringBuffer.append(HEX_DIGITS[(b & 240) >> 4]);
            stringBuffer.append(HEX_DIGITS[b & 15]);
        }
        return stringBuffer.toString();
    }

    public static byte[] randomIv() {
        SecureRandom secureRandom = new SecureRandom();
        byte[] bArr = new byte[16];
        secureRandom.nextBytes(bArr);
        return bArr;
    }

    public static byte[] hexToBytes(String str) {
        if (TextUtils.isEmpty(str)) {
            return new byte[0];
        }
        String upperCase = str.toUpperCase(Locale.ENGLISH);
        int i = 0;
        int length = upperCase.length() / 2;
        char[] charArray = upperCase.toCharArray();
        byte[] bArr = new byte[length];
        while (i < length) {
            int byteAt = i * 2;
            bArr[i] = (byte) (hexCharToByte(charArray[byteAt + 1]) | (hexCharToByte(charArray[byteAt]) << 4));
            i++;
        }
        return bArr;
    }
}
