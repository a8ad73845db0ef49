package app.compress;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

import app.storage.AppConfig;

public class GzipCompressor implements AppConfig.Compressor {

    @Override
    public byte[] process(byte[] data) {
        if (data.length == 0) {
            return data;
        }
        ByteArrayOutputStream obj = new ByteArrayOutputStream();
        try {
            GZIPOutputStream gzipOut = new GZIPOutputStream(obj);
            gzipOut.write(data);
            gzipOut.finish();
            gzipOut.close();
        } catch (IOException e) {
        }

        byte[] compressed = obj.toByteArray();
        return compressed;
    }
}
