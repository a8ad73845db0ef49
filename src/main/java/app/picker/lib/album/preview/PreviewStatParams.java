package app.picker.lib.album.preview;

import java.util.HashMap;
import java.util.Map;

/** The preview's statistics parameters, kept by key while the preview is open. */
public final class PreviewStatParams {
    public static final PreviewStatParams instance = new PreviewStatParams();

    public final Map<String, Object> values = new HashMap<>();

    public final void put(String key, Object value) {
        values.put(key, value);
    }

    public final Object get(String key) {
        return values.get(key);
    }
}
