/*
 * Hex, digest and pattern helpers for strings. digestChars, digestString and hashString run a
 * MessageDigest, with a decoded algorithm name, over a string and render the digest as hex. The
 * first two use Integer.toHexString; hashString goes through toHex and appendHex, which map each
 * byte to two chars of a decoded alphabet. The other helpers check whether a string is blank,
 * strip matches of a decoded regex, or test a full match against one. Failures become "", null or
 * true rather than exceptions.
 */
package cn.jiguang.device4;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app2.app.ads.util.StringDecoder2;
import cn.jiguang.log3.JLogger;

public class HashUtil {

    public static Pattern pattern = Pattern.compile(StringDecoder2.decode(""));
    public static SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder2.decode(""),
            Locale.ENGLISH);

    public static String toHex(byte[] buf) {
        if (buf == null) {
            return "";
        }
        StringBuffer result = new StringBuffer(2*buf.length);
        for (byte b:buf){
            appendHex(result,b);
        }
        return result.toString();
    }

    public static void appendHex(StringBuffer sb, byte b) {
        // The alphabet must hold at least 16 chars. Masking with 0x0f undoes sign extension: byte
        // -1 (0xFF) shifts to -1 and masks to 15, and its low nibble is also 15, so it yields two
        // index-15 chars.
        sb.append(StringDecoder2.decode("").charAt((b>>4)&0x0f)).append(StringDecoder2.decode("").charAt(b&0x0f));
    }

    /**
     * Null, empty and whitespace-only strings count as blank, with whitespace meaning what
     * String.trim removes (chars up to U+0020).
     */
    public static boolean isBlank(String str) {
        if (str == null) {
            return true;
        } else if (str.length() == 0) {
            return true;
        } else {
            return str.trim().length() == 0;
        }
    }

    public static String removeMatches(String str) {
        if (isBlank(str)) {
            return "";
        }
        // The regex is compiled on every call and every match is deleted. Blank input returns ""
        // without any matching.
        Pattern p = Pattern.compile(StringDecoder2.decode(""));
        Matcher m = p.matcher(str);
        return m.replaceAll("");
    }

    public static String digestChars(String inStr) {
        try {
            MessageDigest md5 = MessageDigest.getInstance(StringDecoder2.decode(""));
            char[] cs = inStr.toCharArray();
            int length = cs.length;
            byte[] bs = new byte[length];
            for (int i = 0; i < cs.length; i++) {
                // The cast keeps only the low 8 bits of each char, so U+0141 (321) turns into the
                // same byte as 'A' (65). A null input throws inside the try and gives "".
                bs[i] = (byte)cs[i];
            }
            byte[] md5Bytes = md5.digest(bs);
            StringBuffer hexValue = new StringBuffer();
            for (int i = 0; i < md5Bytes.length; i++) {
                int val = ((int) md5Bytes[i]) & 0xff;
                // Integer.toHexString gives a single digit for values below 16 (10 gives "a"), so
                // the decoded padding string is appended first.
                if (val < 16) {
                    hexValue.append(StringDecoder2.decode(""));
                }
                hexValue.append(Integer.toHexString(val));
            }
            return hexValue.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static String digestString(String inStr) {
        try {
            MessageDigest md = MessageDigest.getInstance(StringDecoder2.decode(""));
            // Unlike digestChars, this method encodes the string with a named charset. Any failure
            // is logged and gives "".
            byte[] digest = md.digest(inStr.getBytes(StringDecoder2.decode("")));

            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < digest.length; i++) {
                int hex = digest[i] & 0xFF;
                if (hex < 0x10) {
                    sb.append(StringDecoder2.decode(""));
                }
                sb.append(Integer.toHexString(hex));
            }
            return sb.toString();
        } catch (Throwable e) {
            JLogger.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
            return "";
        }
    }

    public static boolean matchesFormat(String s) {
        if (TextUtils.isEmpty(s)) {
            return false;
        }
        // The whole string must match, not just part of it. If the regex cannot be compiled, the
        // method returns true.
        try {
            Pattern pattern = Pattern.compile(StringDecoder2.decode(""));
            Matcher matcher = pattern.matcher(s);
            return matcher.matches();
        } catch (Throwable e) {
        }
        return true;
    }

    public static boolean matchesPattern(String s) {
        if (TextUtils.isEmpty(s)) {
            return false;
        }
        try {
            // Follows the same rules as matchesFormat with another decoded regex: empty input
            // gives false and a compile failure gives true.
            Pattern pattern = Pattern.compile(StringDecoder2.decode(""));
            Matcher matcher = pattern.matcher(s);
            return matcher.matches();
        } catch (Throwable e) {
        }
        return true;
    }

    public static byte[] toBytes(String text) {
        if (TextUtils.isEmpty(text)) {
            return new byte[0];
        }
        try {
            // If the named charset is unavailable, the error is logged and the platform default
            // charset is used instead.
            return text.getBytes(StringDecoder2.decode(""));
        } catch (Throwable e) {
            JLogger.errorLocal(StringDecoder2.decode(""),
                    StringDecoder2.decode("")
                            + e.getMessage());
        }
        return text.getBytes();
    }

    public static String hashString(String input) {
        if (input != null && !"".equals(input)) {
            try {
                MessageDigest algorithm = MessageDigest.getInstance(StringDecoder2.decode(""));
                // The string is encoded with the platform default charset. Null or empty input,
                // and an unavailable algorithm, both give null.
                algorithm.update(input.getBytes());
                return toHex(algorithm.digest());
            } catch (NoSuchAlgorithmException e) {
                return null;
            }
        } else {
            return null;
        }
    }
}
