package app.bitmap.util;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;

import app.ads.util.StringKeys;

public class HashUtils {
    /*
     *二进制转十六进制
     */
    public static String toHex(byte[] bytes) {
        StringBuffer buff = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            int intV = bytes[i];
            if (intV < 0) {
                intV += 256;
            }
            if (intV < 16) {
                buff.append(StringKeys.decode("UQ=="));
            }
            buff.append(Integer.toHexString(intV));
        }
        return buff.toString();
    }

    public static String digest(byte[] code) {
        byte[] digestBytes = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(StringKeys.decode("LC4M"));
            messageDigest.update(code);
            digestBytes = messageDigest.digest();
            return toHex(digestBytes);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 计算文件内容的摘要
     *
     * @param file
     * @return 文件不存在或出错时返回null
     */
    public static String digestFile(File file) {
        if (file == null || !file.exists() || !file.isFile()) {
            return null;
        }

        byte[] digestBytes = null;
        MessageDigest messageDigest = null;
        FileInputStream in = null;
        byte buffer[] = new byte[1024];
        int len;
        try {
            messageDigest = MessageDigest.getInstance(StringKeys.decode("LC4M"));
            in = new FileInputStream(file);
            while ((len = in.read(buffer)) > 0) {
                messageDigest.update(buffer, 0, len);
            }
            in.close();
            digestBytes = messageDigest.digest();
            return toHex(digestBytes);
        } catch (Exception e) {
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {
                }
            }
        }
        return null;
    }
}
