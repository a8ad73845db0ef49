package app.network.http.core;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.zip.GZIPInputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

import app.ads.core.util.StringDecoder2;

import sdk.io.core.util.IoUtils2;

public class StreamUtils {

    public static byte[] inflate(InputStream input) {
        InflaterInputStream iStream = null;
        BufferedReader reader = null;
        try {
            iStream = new InflaterInputStream(input, new Inflater(true));
            reader = new BufferedReader(new InputStreamReader(iStream));
            StringBuilder out = new StringBuilder();
            char[] buf = new char[1024];
            int n;
            while ((n = reader.read(buf)) != -1) {
                out.append(buf, 0, n);
            }
            return out.toString().getBytes(StringDecoder2.decode(""));
        } catch(Exception e) {
            return null;
        } finally {
            IoUtils2.close(null);
            IoUtils2.closeInput(iStream);
            IoUtils2.closeReader(reader);
        }
    }

    public static byte[] readAll(InputStream input) {
        ByteArrayOutputStream output = null;
        try {
            output = new ByteArrayOutputStream(input.available());
            byte[] buffer = new byte[8000];
            int size;
            while ((size = input.read(buffer)) > 0) {
                output.write(buffer, 0, size);
            }
            output.flush();
            return output.toByteArray();
        } catch (Exception e) {
            return null;
        } finally {
            IoUtils2.close(null);
            IoUtils2.close(null);
            IoUtils2.closeOutput(output);
        }
    }

    public static byte[] gunzip(InputStream input) {
        GZIPInputStream zipInput = null;
        ByteArrayOutputStream output = null;
        try {
            zipInput = new GZIPInputStream(input);
            output = new ByteArrayOutputStream(zipInput.available());
            byte[] buffer = new byte[1024];
            int offset;
            while ((offset = zipInput.read(buffer, 0, buffer.length)) != -1) {
                output.write(buffer, 0, offset);
            }
            output.flush();
            return output.toByteArray();
        } catch (Exception e) {
            return null;
        } finally {
            IoUtils2.closeInput(zipInput);
            IoUtils2.closeOutput(output);
        }
    }
}
