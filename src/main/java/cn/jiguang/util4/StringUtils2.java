package cn.jiguang.util4;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.regex.Pattern;

import app.ads.util.StringDecoder2;

public class StringUtils2 {

    public static Pattern validPattern = Pattern.compile(StringDecoder2.decode(""));
    public static SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder2.decode(""), Locale.ENGLISH);

    public static String toHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuffer ret = new StringBuffer(2 * bytes.length);
        for (int i = 0; i < bytes.length; i++) {
            appendHexByte(ret, bytes[i]);
        }
        return ret.toString();
    }

    public static void appendHexByte(StringBuffer r, byte b) {
        r.append(StringDecoder2.decode("").charAt(0xf & (b >> 4))).append(StringDecoder2.decode("").charAt(0xf & b));
    }

    public static boolean isBlank(String string) {
        if (string == null) {
            return true;
        }
        if (string.length() == 0) {
            return true;
        }
        return (string.trim().length() == 0);
    }

    public static String stripBlank(String string) {
        if (isBlank(string)) {
            return "";
        }

        Pattern r = Pattern.compile(StringDecoder2.decode(""));
        java.util.regex.Matcher m = r.matcher(string);
        return m.replaceAll("");
    }

    public static String digestHex(byte[] originBytes) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(StringDecoder2.decode(""));
            byte[] resultBytes = messageDigest.digest(originBytes);

            StringBuffer buf = new StringBuffer();
            for (int offset = 0; offset < resultBytes.length; offset++) {
                int i = resultBytes[offset];
                if (i < 0) {
                    i += 256;
                }
                if (i < 16) {
                    buf.append(StringDecoder2.decode(""));
                }
                buf.append(Integer.toHexString(i));
            }
            return buf.toString();
        } catch (Throwable e) {
        }
        cn.jiguang.bj.d.c(StringDecoder2.decode(""), StringDecoder2.decode(""));
        return "";
    }

    public static byte[] digestBytes(String originData) {
        try {
            char[] origData = originData.toCharArray();
            byte[] originBytes = new byte[origData.length];
            for (int i = 0; i < origData.length; i++) {
                originBytes[i] = (byte) origData[i];
            }

            MessageDigest messageDigest =
                    MessageDigest.getInstance(StringDecoder2.decode(""));
            byte[] resultBytes = messageDigest.digest(originBytes);
            return resultBytes;
        } catch (Exception e) {
        }
        return null;
    }

    public static String digestHexOfChars(String originData) {
        try {
            MessageDigest messageDigest =
                    MessageDigest.getInstance(StringDecoder2.decode(""));
            char[] origData = originData.toCharArray();
            byte[] originBytes = new byte[origData.length];
            for (int i = 0; i < origData.length; i++) {
                originBytes[i] = (byte) origData[i];
            }
            byte[] resultBytes = messageDigest.digest(originBytes);

            StringBuffer buf = new StringBuffer();

            for (int offset = 0; offset < resultBytes.length; offset++) {
                int i = resultBytes[offset];
                if (i < 0) {
                    i += 256;
                }
                if (i < 16) {
                    buf.append(StringDecoder2.decode(""));
                }
                buf.append(Integer.toHexString(i));
            }
            return buf.toString();
        } catch (Exception e) {
        }
        return "";
    }

    public static String digestHexOfUtf8(String originData) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(StringDecoder2.decode(""));
            byte[] resultBytes = messageDigest.digest(originData.getBytes(StringDecoder2.decode("")));

            StringBuffer buf = new StringBuffer();
            for (int offset = 0; offset < resultBytes.length; offset++) {
                int i = resultBytes[offset];
                if (i < 0) {
                    i += 256;
                }
                if (i < 16) {
                    buf.append(StringDecoder2.decode(""));
                }
                buf.append(Integer.toHexString(i));
            }
            return buf.toString();
        } catch (Throwable e) {
        }
        cn.jiguang.bj.d.c(StringDecoder2.decode(""), StringDecoder2.decode(""));
        return "";
    }

    public static boolean isValidName(String name) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        String separator = StringDecoder2.decode("");
        int index = name.indexOf(separator);
        if (index >= 0) {
            int lastIndex = name.lastIndexOf(separator);
            if (index != lastIndex) {
                return false;
            }
            name = name.substring(0, index);
        }
        return validPattern.matcher(name).matches();
    }

    public static boolean hasDuplicateSeparator(String name) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        String separator = StringDecoder2.decode("");
        int index = name.indexOf(separator);
        if (index == -1) {
            return false;
        }
        int lastIndex = name.lastIndexOf(separator);
        if (lastIndex != index) {
            return true;
        }
        return false;
    }

    public static boolean isMatchingFormat(String input) {
        if (TextUtils.isEmpty(input)) {
            return false;
        }
        try {
                Pattern r = Pattern.compile(StringDecoder2.decode(""));
                java.util.regex.Matcher m = r.matcher(input);
                if (m.matches()) {
                    return true;
                }
        } catch (Throwable e) {
                return true;
        }

        return false;
    }

    public static byte[] toBytes(String stringDeCode) {
        if (TextUtils.isEmpty(stringDeCode)) {
            return new byte[]{};
        }
        try {
            return stringDeCode.getBytes(StringDecoder2.decode(""));
        } catch (Throwable e) {
            cn.jiguang.bj.d.m(StringDecoder2.decode(""),
                    StringDecoder2.decode("") + e.getMessage());
        }
        return stringDeCode.getBytes();
    }

    public static String md5Hex(String string) {
        if (string == null || "".equals(string)) {
            return null;
        } else {
            try {
                MessageDigest md5 = MessageDigest.getInstance(StringDecoder2.decode(""));
                md5.update(string.getBytes());
                byte[] bytes = md5.digest();
                return toHex(bytes);
            } catch (NoSuchAlgorithmException e) {
                return null;
            }
        }
    }

    public static String hashString(String input) {
        if (TextUtils.isEmpty(input)) {
            return input;
        }
        String hashedInput = input;
        try {
            hashedInput = digestHex(input.getBytes(StringDecoder2.decode("")));
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return hashedInput;
    }

    public static String normalize(String path) {
        if (path == null) {
            return null;
        } else {
            String normalized = path.replace(StringDecoder2.decode(""),
                    StringDecoder2.decode(""));
            normalized = normalized.replace(StringDecoder2.decode(""),
                    StringDecoder2.decode(""));
            return normalized;
        }
    }

    public static String stripControlChars(String data) {
        StringBuilder b = new StringBuilder();
        int len = data.length();
        for (int i = 0; i < len; i++) {
            char c = data.charAt(i);
            if (c > 0x1F && c < 0x7F) {
                b.append(c);
            }
        }
        return b.toString();
    }
}
