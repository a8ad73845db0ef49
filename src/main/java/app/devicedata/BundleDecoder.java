package app.devicedata;

import android.content.Context;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.HashMap;

import app.net.response.AbstractResponseHandler;
import app.store.KeyValue;
import app.store.ResultTable;
import okio.BufferedSource;

/** Reads the tag server's answer (a result table: name, error code, key/value items, version) into a bundle. */
public class BundleDecoder extends AbstractResponseHandler {

    public BundleDecoder(Context context) {
        super(context);
    }

    @Override
    public void readHeader(BufferedSource source) throws IOException {
        source.readShort();
    }

    /** The answer's bundle, or null when the server answered an error. */
    @Override
    public Object parse(ByteBuffer buffer) {
        ResultTable table = ResultTable.getRootAs(buffer);
        if (table.getErrorCode() != 0) {
            return null;
        }
        KeyValueBundle bundle = new KeyValueBundle();
        bundle.name = table.getName();
        bundle.type = table.getFlags();
        bundle.values = new HashMap<>();
        int count = table.getCount();
        for (int i = 0; i < count; i++) {
            KeyValue item = table.getItem(i);
            bundle.values.put(item.getKey(), item.getValue());
        }
        return bundle;
    }
}
