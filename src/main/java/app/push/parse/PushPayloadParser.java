package app.push.parse;

import android.text.TextUtils;

import org.json.JSONObject;

import app.cache4.CacheParams;

/** Reads a push message's display settings (CacheParams) from its JSON payload; null when unreadable. */
public final class PushPayloadParser {

    private PushPayloadParser() {
    }

    public static CacheParams parse(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JSONObject o = new JSONObject(json);
            CacheParams p = new CacheParams();
            p.id = o.optString("id", null);
            p.code = o.optInt("code");
            p.link = o.optString("link", null);
            p.title = o.optString("title", null);
            p.text = o.optString("text", null);
            p.fallbackText = o.optString("fallbackText", null);
            p.imageUrl = o.optString("imageUrl", null);
            p.fallbackUrl = o.optString("fallbackUrl", null);
            p.source = o.optString("source", null);
            p.mode = o.optInt("mode");
            p.maxSize = o.optInt("maxSize");
            p.maxEntries = o.optInt("maxEntries");
            return p;
        } catch (Exception e) {
            return null;
        }
    }
}
