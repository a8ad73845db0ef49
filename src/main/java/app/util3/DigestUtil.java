package app.util3;

import java.io.File;

import app.ads.util.StringKeys;

/**
 * 签名与校验工具
 */
public class DigestUtil {

    public static String getKey() {
        byte[] bytes = new byte[]{'K', 'E', 'Y', '_', 'H', 'E', 'R', 'E'};
        return new String(bytes);
    }

    /**
     * 文件签名
     */
    public static String digestFile(File file) {
        byte[] digest = MessageDigests.digestFile(StringKeys.decode("LC4M"), file);
        if (digest == null)
            return null;

        return HexUtil.encode(digest);
    }

    /**
     * 对字符串签名
     */
    public static String hashString(String value) {
        if (value == null)
            return null;

        byte[] digest = MessageDigests.digest(StringKeys.decode("LC4M"), value.getBytes());
        return HexUtil.encode(digest);
    }

    /**
     * 对字节数组签名
     */
    public static String hashBytes(byte[] bytes) {
        if (bytes == null || bytes.length == 0)
            return null;

        byte[] digest = MessageDigests.digest(StringKeys.decode("LC4M"), bytes);
        return HexUtil.encode(digest);
    }

    /** The name a downloaded file is kept under: the MD5 of its url. */
    public static String toFileName(String url) {
        return HexUtil.toHexString(MessageDigests.digest("MD5", url.getBytes()));
    }

    /** The MD5 of a file, as the patch configuration gives it (null when it can't be read). */
    public static String md5(File file) {
        byte[] digest = MessageDigests.digestFile("MD5", file);
        return digest == null ? null : HexUtil.toHexString(digest);
    }

    /** A short id made from the value (its hash). */
    public static String shorten(String value) {
        return hashString(value);
    }
}
