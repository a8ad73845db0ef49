package app.mediation.config;

import app.ads.util.StringKeys;
import app.sdk.device.AppFacade;

public final class AdConfigResolver {

    public static final String EMPTY = StringKeys.decode("");

    public static final PageSpec resolve(PageRequestKey tracker) {
        PageSpec resolved = tracker.getPageSpec();
        String key = tracker.getId();
        if (key.length() > 0) {
            String raw = AppFacade.getConfig(EMPTY, key, null);
            if (raw == null) {
                raw = "";
            }
            boolean z = raw.length() > 0;
            if (z) {
                PageSpec parsed = PageSpec.PARSER.parse(raw);
                if (parsed != null) {
                    resolved = parsed;
                }
            }
        }
        return resolved;
    }
}
