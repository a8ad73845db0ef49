package app.analytics.event.params;

import java.util.HashMap;
import java.util.Map;

/** Where each code was first created (code -> message), shared by all entries. */
public final class CodeRegistry {
    private static final Map<Integer, String> MESSAGES = new HashMap<>();

    public static Map<Integer, String> messages() {
        return MESSAGES;
    }
}
