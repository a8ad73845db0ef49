package com.huawei.hianalytics.util;

import com.huawei.hianalytics.core.common.log.Logger2;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.zip.Deflater;

import app.ads.util.StringKeys;

public final class IoUtils2 {

    public static String readFileToString(File file) {
        FileInputStream inputStream = null;
        byte[] array = null;
        String fileString = "";
        try {
            inputStream = new FileInputStream(file);
            ByteArrayBuffer byteArrayBuffer = new ByteArrayBuffer(1024);
            array = new byte[1024];
            while (true) {
                int readLength = inputStream.read(array);
                if (readLength == -1) {
                    break;
                }
                byteArrayBuffer.append(array, readLength);
            }
            if (byteArrayBuffer.size() != 0) {
                fileString = new String(byteArrayBuffer.toByteArray(), StringKeys.decode(""));
            }
        } catch (FileNotFoundException e) {
            Logger2.warn(StringKeys.decode(""), StringKeys.decode(""));
        } catch (IOException e) {
            Logger2.warn(StringKeys.decode(""),
                    StringKeys.decode(""));
        } finally {
            closeQuietly(inputStream);
        }
        return fileString;
    }


    public static String readStream(InputStream in)
            throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            byte[] buffer = new byte[1024];
            int count;

            while ((count = in.read(buffer)) != -1) {
                bos.write(buffer, 0, count);
            }

            return bos.toString(StringKeys.decode(""));
        } finally {
            closeQuietly((Closeable) bos);
        }
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                Logger2.warn(StringKeys.decode(""),
                        StringKeys.decode(""));
            }
        }
    }

    public static void writeStringToFile(File file, String content) {
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(content.getBytes(StringKeys.decode("")));
            fileOutputStream.flush();
        } catch (FileNotFoundException e) {
            Logger2.warn(StringKeys.decode(""), StringKeys.decode(""));
        } catch (IOException e) {
            Logger2.warn(StringKeys.decode(""),
                    StringKeys.decode(""));
        } finally {
            closeQuietly((Closeable) fileOutputStream);
        }
    }

    public static void closeQuietly(OutputStream outputStream) {
        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (IOException iOException) {
                Logger2.warn(StringKeys.decode(""),
                        StringKeys.decode(""));
            }
        }
    }

    public static void closeConnection(HttpURLConnection connection) {
        try {
            connection.getInputStream().close();
        } catch (Exception e) {
            Logger2.warn(StringKeys.decode(""), StringKeys.decode(""));
        }
        connection.disconnect();
        Logger2.debug(StringKeys.decode(""),
                StringKeys.decode(""));
    }

    public static byte[] compress(byte[] data) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        Deflater deflater = new Deflater();
        deflater.setInput(data);
        deflater.finish();
        byte[] buffer = new byte[1024];
        while (!deflater.finished()) {
            int byteCount = deflater.deflate(buffer);
            byteArrayOutputStream.write(buffer, 0, byteCount);
        }
        byte[] output = byteArrayOutputStream.toByteArray();
        deflater.end();
        closeQuietly(byteArrayOutputStream);
        return output;
    }
}
