/*
 * Stores text in the app's private files directory under a light XOR scheme and reads it back.
 * writeString puts a marker in front of the content, XORs every char with 2000 and writes the
 * result as bytes in a decoded charset. readString reads the bytes, decodes them with the same
 * charset and passes them to decryptString, which strips the marker only when isEncrypted finds
 * it, so unmarked text comes back as it is. Failures are logged and become false or null rather
 * than exceptions.
 */
package cn.jiguang.device4;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.UnsupportedEncodingException;

import app2.app.ads.util.StringDecoder2;
import cn.jiguang.log3.JLogger;

public class FileUtil {

    /**
     * name is resolved against the app's files directory. If ctx or that directory is null, a
     * warning is logged and null is returned.
     */
    public static File getFile(Context ctx, String name) {
        if (ctx != null) {
            File dir = ctx.getFilesDir();
            if (dir != null) {
                return new File(dir, name);
            }
        }
        JLogger.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + name);
        return null;
    }

    /**
     * Parent directories are made first so that createNewFile does not fail on a missing path.
     * Errors are swallowed, so callers cannot tell from this call whether the file now exists.
     */
    public static void createFile(File file) {
        if (file != null && !file.exists()) {
            File parent = file.getParentFile();
            if (null != parent && !parent.exists()) {
                parent.mkdirs();
            }
            try {
                file.createNewFile();
            } catch (Throwable ignored) {
            }
        }
    }

    public static boolean writeString(File file, String content) {
        try {
            // A null content writes an empty file, because writeBytes turns a null array into zero
            // bytes.
            return writeBytes(file, content != null ? encryptString(content).getBytes(StringDecoder2.decode("")) : null);
        } catch (Throwable e) {
            JLogger.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + e);
        }
        return false;
    }

    public static boolean writeBytes(File file, byte[] bytes) {
        if (file == null || file.isDirectory()) {
            JLogger.warn(StringDecoder2.decode(""), StringDecoder2.decode(""));
            return false;
        }
        FileOutputStream out = null;
        try {
            if (bytes == null) {
                bytes = new byte[]{};
            }
            FileUtil.createFile(file);
            // FileOutputStream truncates the file, so it ends up holding only the new bytes. The
            // stream is closed in finally on the success path and on the failure path.
            out = new FileOutputStream(file);
            out.write(bytes);
        } catch (Throwable e) {
            JLogger.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + e + StringDecoder2.decode("") + file.getAbsolutePath());
            return false;
        } finally {
            IoUtil.closeQuietly(out);
        }
        return true;
    }

    /**
     * Returns true only for a string strictly longer than the marker whose leading chars, XORed
     * with 2000, spell that marker. Empty, shorter or unmarked text gives false.
     */
    public static boolean isEncrypted(String content) {
        try {
            if (TextUtils.isEmpty(content)) {
                return false;
            }
            char[] charArr = content.toCharArray();
            char[] endBytes = new char[StringDecoder2.decode("").length()];

            if (charArr.length <= StringDecoder2.decode("").length()) {
                return false;
            }

            // un-xor the leading characters and compare them with the marker prefix
            for (int i = 0; i < StringDecoder2.decode("").length(); i++) {
                endBytes[i] = (char) (charArr[i] ^ 2000);
            }
            return StringDecoder2.decode("").equals(new String(endBytes));
        } catch (Throwable e) {
        }
        return false;
    }

    /**
     *
     * @param content  real content for xor encrypt
     * @return content xor encrypt
     */
    public static String xorString(String content) {
        try {
            if (TextUtils.isEmpty(content)) {
                return content;
            }
            char[] temp = content.toCharArray();
            for (int i = 0; i < temp.length; i++) {
                // XOR with 2000 undoes itself: 'A' (65) becomes 1937, and 1937 ^ 2000 gives 65
                // again. The same method therefore both encrypts and decrypts.
                temp[i] = (char) (2000 ^ temp[i]);
            }
            return new String(temp);
        } catch (Throwable e) {
        }
        return content;
    }

    /**
     * 　　读取文件内容
     *
     * @param file 文件路径
     * @return 文件内容
     */
    public static byte[] readBytes(File file) {
        FileInputStream in = null;
        // A null file, a missing file or a directory gives null without logging. Read errors are
        // logged at debug level and also give null.
        if (!(file == null || !file.exists() || file.isDirectory())) {
            try {
                in = new FileInputStream(file);
                return IoUtil.readFully(in);
            } catch (Throwable e) {
                JLogger.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + e);
            } finally {
                IoUtil.closeQuietly(in);
            }
        }
        return null;
    }

    public static String readString(File file) {
        byte[] bytes = readBytes(file);
        if (bytes == null) {
            return null;
        }
        try {
            // The bytes are decoded with the charset name that writeString encodes with and then
            // decrypted. A file without the marker comes back as its raw text.
            return decryptString(new String(bytes, StringDecoder2.decode("")));
        } catch (UnsupportedEncodingException e) {
            JLogger.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + e);
        }
        return null;
    }

    /**
     * 对数据进行异或加密
     */
    public static String encryptString(String pString) {
        try {
            StringBuilder sb = new StringBuilder(pString);
            // The marker is inserted before the XOR, so after encryption the first chars are the
            // XORed marker that isEncrypted looks for.
            sb.insert(0, StringDecoder2.decode(""));
            pString = xorString(sb.toString());
        } catch (Throwable e) {
        }
        return pString;
    }

    /**
     * 异或解密数据
     */
    public static String decryptString(String enc) {
        try {
            if (TextUtils.isEmpty(enc)) {
                return enc;
            }
            if (isEncrypted(enc)) {
                // Only the chars after the marker are XORed back. Unmarked input falls through and
                // is returned unchanged.
                enc = enc.substring(StringDecoder2.decode("").length());
                return xorString(enc);
            }
        } catch (Throwable e) {
        }
        return enc;
    }

}
