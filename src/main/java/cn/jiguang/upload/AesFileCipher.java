/*
 * Encrypts or decrypts a whole file in memory with a javax.crypto Cipher. The key bytes come from
 * the secret string, the IV from its first 16 characters, and the result is written to outputFile.
 * encryptFile fixes the mode, while processFile accepts any Cipher mode constant. Errors are
 * logged and swallowed, so callers get no failure signal, and outputFile may not exist afterwards.
 */
package cn.jiguang.upload;

import cn.jiguang.log2.Logger2;
import cn.jiguang.util4.IoUtils2;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.ads.util.StringKeys;

public class AesFileCipher {

    public static void processFile(int mode, String secret, File inputFile, File outputFile) {
        FileInputStream input = null;
        FileOutputStream output = null;
        try {
            // the IV is the first 16 characters of the key
            String iv = secret.substring(0, 16);
            // secret must have at least 16 characters, or substring throws and the catch logs it;
            // the key and IV appear only as *** in this log line.
            Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + mode + StringKeys.decode("") + "***" + StringKeys.decode("") + "***" + StringKeys.decode("") + inputFile.getAbsolutePath() + StringKeys.decode("") + outputFile.getAbsolutePath());
            // The key length equals secret's length in bytes under the platform default charset.
            SecretKeySpec keySpec = new SecretKeySpec(secret.getBytes(), StringKeys.decode(""));
            IvParameterSpec ivSpec = new IvParameterSpec(iv.getBytes());
            Cipher cipher = Cipher.getInstance(StringKeys.decode(""));
            cipher.init(mode, keySpec, ivSpec);
            input = new FileInputStream(inputFile);

            // The whole file is read into one array sized by its length, so the file must fit in
            // an int and in memory.
            byte[] data = new byte[(int) inputFile.length()];
            input.read(data);
            // doFinal over the whole buffer produces the complete output in one step.
            byte[] result = cipher.doFinal(data);
            output = new FileOutputStream(outputFile);
            output.write(result);
            output.flush();
        } catch (Exception e) {
            Logger2.warn(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
        } finally {
            IoUtils2.closeQuietly((Closeable) input);
            IoUtils2.closeQuietly(output);
        }
    }

    public static void encryptFile(String secret, File inputFile, File outputFile) {
        // 1 is the value of Cipher.ENCRYPT_MODE.
        processFile(1, secret, inputFile, outputFile);

    }
}
