package app.net.http;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.zip.GZIPInputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

import app.ads.util.StringKeys;
import sdk.io.core.util.IoUtils2;

public class StreamUtils {

    public static byte[] gunzip(InputStream in) {
        ByteArrayOutputStream baos = null;
        GZIPInputStream inputStream = null;
        try {
            inputStream = new GZIPInputStream(in);
            baos = new ByteArrayOutputStream(inputStream.available());
            int count;
            byte[] bytes = new byte[1024];
            while ((count = inputStream.read(bytes, 0, bytes.length)) != -1) {
                baos.write(bytes, 0, count);
            }
            baos.flush();
            return baos.toByteArray();
        } catch (Exception e) {
        } finally {
            IoUtils2.closeInput(inputStream);
            IoUtils2.closeQuietly(baos);
        }
        return null;
    }

    public static byte[] readAll(InputStream in) {
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream(in.available());
            byte[] buffer = new byte[8000];
            int len;
            while ((len = in.read(buffer)) > 0) {
                byteArrayOutputStream.write(buffer, 0, len);
            }
            byteArrayOutputStream.flush();
            return byteArrayOutputStream.toByteArray();

        } catch (Exception e) {
        } finally {
            IoUtils2.closeResource(null);
            IoUtils2.closeResource(null);
            IoUtils2.closeQuietly(byteArrayOutputStream);
        }
        return null;
    }

    // Inflates raw (headerless) deflate data.
    public static byte[] inflate(InputStream in) {
        InflaterInputStream inflaterInputStream = null;
        BufferedReader bufferedReader = null;
        try {
            inflaterInputStream = new InflaterInputStream(in, new Inflater(true));
            bufferedReader = new BufferedReader(new InputStreamReader(inflaterInputStream));
            StringBuilder stringBuilder = new StringBuilder();
            char[] buf = new char[1024];
            int n;
            while ((n = bufferedReader.read(buf)) != -1) {
                stringBuilder.append(buf, 0, n);
            }
            return stringBuilder.toString().getBytes(StringKeys.decode(""));
        } catch (Exception e) {
        } finally {
            IoUtils2.closeResource(null);
            IoUtils2.closeInput(inflaterInputStream);
            IoUtils2.closeReader(bufferedReader);
        }
        return null;
    }
}
