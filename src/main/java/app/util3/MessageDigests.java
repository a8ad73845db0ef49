package app.util3;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

import app.ads.util.StringKeys;

/**
 * 文件、字节数组及输入流的摘要生成
 */
public class MessageDigests {

    static {
        StringKeys.decode("");
        StringKeys.decode("");
    }

    public static byte[] digestFile(String algorithm, File file) {
        byte[] digest = null;

        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            digest = digest(algorithm, fis);
        } catch (Exception ex) {
            digest = null;
        } finally {
            if (fis != null)
                try {
                    fis.close();
                } catch (Exception ignored) {
                }
        }

        return digest;
    }

    public static byte[] digest(String algorithm, byte[] value) {
        byte[] result;

        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            digest.update(value);
            result = digest.digest();
        } catch (Exception ex) {
            result = null;
        }

        return result;
    }

    public static byte[] digest(String algorithm, InputStream in) {
        byte[] bytes = new byte[1024];
        byte[] result;

        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            int ret;
            do {
                ret = in.read(bytes);
                if (ret > 0) {
                    digest.update(bytes, 0, ret);
                }
            } while (ret != -1);
            result = digest.digest();
        } catch (Exception ex) {
            result = null;
        }

        return result;
    }
}
