package app.compress;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.Deflater;

import app.storage.AppConfig;

public class DeflateCompressor implements AppConfig.Compressor {

    @Override
    public byte[] process(byte[] data) {
        Deflater compressor = new Deflater();
        compressor.setLevel(Deflater.BEST_COMPRESSION);

        compressor.setInput(data);
        compressor.finish();
        ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length);

        byte[] buf = new byte[1024];
        while (!compressor.finished()) {
            int count = compressor.deflate(buf);
            bos.write(buf, 0, count);
        }
        compressor.end();

        try {
            bos.close();
        } catch (IOException e) {
        }
        return bos.toByteArray();
    }
}
