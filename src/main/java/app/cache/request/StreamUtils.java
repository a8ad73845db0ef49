package app.cache.request;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.zip.GZIPInputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

import app.AppConfig.Callback2.io.CloseUtils;
import app.ads.util.StringKeys;

public class StreamUtils {

    public static byte[] gunzip(InputStream is) {
        ByteArrayOutputStream os = null;
        GZIPInputStream buffered = null;
        try {
            buffered = new GZIPInputStream(is);
            os = new ByteArrayOutputStream(buffered.available());
            byte[] bytes = new byte[1024];

            int data;
            while ((data = buffered.read(bytes, 0, 1024)) != -1) {
                os.write(bytes, 0, data);
            }
            os.flush();
            return os.toByteArray();
        } catch (Exception e) {
            return null;
        } finally {
            CloseUtils.closeStream(buffered);
            CloseUtils.closeOutput(os);
        }
    }

    public static byte[] readBytes(InputStream is) {
        ByteArrayOutputStream outStream = null;
        try {
            outStream = new ByteArrayOutputStream(is.available());
            final byte[] buffer = new byte[8000];
            int bytesRead;
            while ((bytesRead = is.read(buffer)) > 0) {
                outStream.write(buffer, 0, bytesRead);
            }
            outStream.flush();
            return outStream.toByteArray();
        } catch (Exception e) {
            return null;
        } finally {
            CloseUtils.closeQuietly(null);
            CloseUtils.closeQuietly(null);
            CloseUtils.closeOutput(outStream);
        }
    }

    public static byte[] inflate(InputStream is) {
        InflaterInputStream decompressStream = null;
        BufferedReader in = null;
        try {
            decompressStream = new InflaterInputStream(is, new Inflater(true));
            StringBuilder sb = new StringBuilder();
            in = new BufferedReader(new InputStreamReader((decompressStream)));
            char[] buf = new char[1024];
            int n;
            while ((n = in.read(buf)) != -1) {
                sb.append(buf, 0, n);
            }
            return sb.toString().getBytes(StringKeys.decode(""));
        } catch (Exception e) {
            return null;
        } finally {
            CloseUtils.closeQuietly(null);
            CloseUtils.closeStream(decompressStream);
            CloseUtils.closeReader(in);
        }
    }

}
