package com.kwad.sdk.utils.codec;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.SecureRandom;

import app.ads.util.StringKeys;

public final class FileUtils {

    public static final class RandomHex {

        public static final SecureRandom RANDOM = new SecureRandom();

        public static final char[] HEX_DIGITS = new char[]{
                '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
        };
    }

    public static String randomHex() {
        byte[] bytes = new byte[16];
        RandomHex.RANDOM.nextBytes(bytes);
        char[] chars = new char[32];
        for (int i = 0; i < 16; i = i + 1) {
            byte b = bytes[i];
            int charIndex = i << 1;
            chars[charIndex] = RandomHex.HEX_DIGITS[(b >> 4) & 15];
            chars[charIndex + 1] = RandomHex.HEX_DIGITS[b & 15];
        }
        return new String(chars);
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception exception) {

            }
        }
    }


    // Searches the keys stored at the even positions of a key/value array
    public static int binarySearch(int[] pairs, int key) {
        int low = 0;
        int high = (pairs.length >> 1) - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int midKey = pairs[mid << 1];
            if (midKey < key) {
                low = mid + 1;
                continue;
            } else if (midKey <= key) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        return high;
    }

    public static int getPageSize() {
        try {
            Class<?> cls = Class.forName(StringKeys.decode(""));
            Field declaredField = cls.getDeclaredField(StringKeys.decode(""));
            declaredField.setAccessible(true);
            Method declaredMethod = cls.getDeclaredMethod(StringKeys.decode(""));
            declaredMethod.setAccessible(true);
            return ((Integer) declaredMethod.invoke(declaredField.get(null))).intValue();
        } catch (Throwable th) {
            return 4096;
        }
    }

    public static void readFully(File file, byte[] bytes, int length) throws IOException {
        RandomAccessFile randomAccessFile = new RandomAccessFile(file, StringKeys.decode(""));
        int offset = 0;
        try {
            while (offset < length) {
                int read = randomAccessFile.read(bytes, offset, length - offset);
                if (read < 0) {
                    break;
                }
                offset += read;
            }
        } finally {
            closeQuietly(randomAccessFile);
        }
    }

    public static boolean ensureFile(File file) throws IOException {
        if (file.isFile()) {
            return true;
        }
        File parentFile = file.getParentFile();
        return parentFile != null && (parentFile.isDirectory() || parentFile.mkdirs()) && file.createNewFile();
    }

    public static boolean writeAtomically(File file, byte[] bytes) {
        File tempFile;
        try {
            tempFile = new File(file.getParent(), file.getName() + StringKeys.decode(""));
            if (!ensureFile(tempFile)) {
                return false;
            }
            RandomAccessFile randomAccessFile = new RandomAccessFile(tempFile, StringKeys.decode(""));
            try {
                randomAccessFile.setLength(bytes.length);
                randomAccessFile.write(bytes);
            } finally {
                closeQuietly(randomAccessFile);
            }
            boolean exists = file.exists();
            if (!exists || file.delete()) {
                return tempFile.renameTo(file);
            }
            return false;
        } catch (Exception exception) {
            return false;
        }
    }


    public static byte[] readAllBytes(File file) throws IOException {
        if (!file.isFile()) {
            return null;
        }
        long length = file.length();
        if (length >> 32 != 0) {
            throw new IllegalArgumentException(new StringBuilder(StringKeys.decode("")).append(file.getPath()).toString());
        }
        byte[] bytes = new byte[((int) length)];
        readFully(file, bytes, bytes.length);
        return bytes;
    }

    public static void deleteQuietly(File file) {
        try {
            if (file.exists()) {
                deleteRecursively(file);
            }
        } catch (Exception exception) {

        }
    }

    public static void deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] listFiles = file.listFiles();
            if (listFiles != null) {
                for (File child : listFiles) {
                    deleteRecursively(child);
                }
            }
        }
        file.delete();
    }
}
