package cn.jiguang.verifysdk.net;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.ads.util.StringKeys;

/**
 * Hash工具类
 */

public class HashUtils {

    /**
     * 将字节数组转换成为16进制字符串
     */
    public static String toHexString(byte[] b) {

        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < b.length; ++i) {

            String l = Integer.toHexString(b[i] & 0xFF);

            if (l.length() == 1) {
                buffer.append(StringKeys.decode(""));
            }
            buffer.append(l);
        }
        return buffer.toString();
    }

    /**
     * 判断字符串是否为空
     */
    public static boolean isBlank(String s) {
        if (s == null) {
            return true;
        }
        return s.trim().length() == 0;
    }

    /**
     * 按字符计算摘要并转为16进制字符串
     */
    public static String hashCharsHex(String src) {
        try {
            MessageDigest md = null;
            md = MessageDigest.getInstance(StringKeys.decode(""));
            char[] charArray = src.toCharArray();
            byte[] byteArray = new byte[charArray.length];

            for (int i = 0; i < charArray.length; i++) {
                byteArray[i] = (byte) charArray[i];
            }
            // 计算后获得摘要字节数组
            byte[] md5Bytes = md.digest(byteArray);

            // 把数组每一字节换成16进制连成字符串
            StringBuffer hexValue = new StringBuffer();
            for (int i = 0; i < md5Bytes.length; i++) {
                int val = ((int) md5Bytes[i]) & 0xff;
                if (val < 16)
                    hexValue.append(StringKeys.decode(""));
                hexValue.append(Integer.toHexString(val));
            }

            return hexValue.toString();

        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 计算字符串摘要并转为16进制字符串
     */
    public static String hashStringHex(String src) {
        try {
            MessageDigest md = null;
            md = MessageDigest.getInstance(StringKeys.decode(""));
            md.update(src.getBytes(StringKeys.decode("")));
            byte[] digest = md.digest();
            return toHexString(digest);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (Throwable e){

        }
        return "";
    }

    /**
     * 判断字符串是否匹配规则
     */
    public static boolean matchesPattern(String src) {
        Pattern pattern = Pattern.compile(StringKeys.decode(""));
        Matcher matcher = pattern.matcher(src);
        return matcher.matches();
    }

}
