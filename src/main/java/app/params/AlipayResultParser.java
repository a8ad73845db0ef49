package app.params;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.ads.util.StringKeys;

public class AlipayResultParser {

    /** Splits the body into key/value pairs, skipping entries that do not have exactly two parts. */
    public static Map<String, String> parse(String body) {
        if (TextUtils.isEmpty(body)) {
            return null;
        }
        Map<String, String> map = new HashMap<String, String>(0);
        String[] entryStrArray = body.split(StringKeys.decode("Rw=="));
        for (int i = 0; i < entryStrArray.length; i++) {
            String[] entryArray = entryStrArray[i].split(StringKeys.decode("XA=="));
            if (entryArray.length == 2) {
                map.put(entryArray[0], entryArray[1]);
            }
        }
        return map;
    }
}
