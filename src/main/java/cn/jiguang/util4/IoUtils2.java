package cn.jiguang.util4;

import android.os.SystemClock;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.security.SecureRandom;
import java.util.Collection;
import java.util.LinkedList;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import app.ads.util.StringDecoder2;

public class IoUtils2 {

    public static <T> LinkedList<T> shuffled(Collection<T> coll) {
        LinkedList<T> shuffled = new LinkedList<T>();
        int size = (coll != null ? coll.size() : 0);
        if (size == 0) {
            return shuffled;
        }
        if (size == 1) {
            shuffled.addAll(coll);
            return shuffled;
        }

        SecureRandom rnd = new SecureRandom();
        int i = 0;
        for (T t : coll) {
            shuffled.add(rnd.nextInt(++i), t);
        }
        return shuffled;
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable ignore) {};
    }

    public static boolean isWithinWindow(long lastTime, long windowMs) {
        if (windowMs <= 0) {
            throw new AssertionError();
        }
        boolean withinWindow = false;
        long now = SystemClock.elapsedRealtime();
        if (lastTime <= 0 || now <= lastTime || now > lastTime + windowMs) {
            return true;
        }
        return withinWindow;
    }

    public static byte[] readAvailable(InputStream inStream) throws IOException {
        if (inStream == null) {
            throw new IOException(StringDecoder2.decode(""));
        }
        byte[] buf = new byte[inStream.available()];
        inStream.read(buf);
        return buf;
    }

    public static byte[] gzip(byte[] input) throws IOException {
        if (input == null || input.length == 0) {
            return input;
        }
        GZIPOutputStream zipStream = null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            zipStream = new GZIPOutputStream(baos);
            zipStream.write(input);
            zipStream.close();
            return baos.toByteArray();
        } finally {
            IoUtils2.closeQuietly(baos);
            IoUtils2.closeQuietly(zipStream);
        }
    }

    public static byte[] readFully(InputStream inStream) throws IOException {
        if (inStream == null) {
            throw new IOException(StringDecoder2.decode(""));
        }
        ByteArrayOutputStream out = null;
        try {
            out = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int len = 0;
            while ((len = inStream.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            return out.toByteArray();
        } finally {
            IoUtils2.closeQuietly(out);
        }
    }

    public static byte[] gunzip(byte[] input) throws IOException {
        if (input == null || input.length == 0) {
            return input;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteArrayInputStream bin = new ByteArrayInputStream(input);
        GZIPInputStream gunzip = null;
        try {
            gunzip = new GZIPInputStream(bin);
            byte[] buf = new byte[256];
            int len;
            while ((len = gunzip.read(buf)) >= 0) {
                out.write(buf, 0, len);
            }
            return out.toByteArray();
        } finally {
            IoUtils2.closeQuietly(out);
            IoUtils2.closeQuietly(bin);
            IoUtils2.closeQuietly(gunzip);
        }
    }

    public static short bytesToShort(byte[] bytes)throws Exception {
        if (bytes == null || bytes.length == 0) {
            throw new Exception(StringDecoder2.decode(""));
        } else if(bytes.length == 1) {
            return (short) bytes[0];
        }else {
            return (short) ((bytes[0] & 0xff) << 8  | bytes[1] & 0xff);
        }
    }
}
