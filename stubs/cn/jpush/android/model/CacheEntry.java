/* Stand-in for JPush's cached message entry (cn.jpush.android.model.CacheEntry), missing from the tree: written
 * from its one caller, geocache/EntryCache, which makes one from a message, keys it by id, keeps it until its
 * expiry (seconds), stores the entries as JSON (toJson/fromStoredJson), replaces them from a JSON list (fromJson),
 * applies an update and merges a newer entry with the one it replaces. The JSON names are this stand-in's own. */
package cn.jpush.android.model;

import android.content.Context;

import org.json.JSONObject;

public class CacheEntry {
    public String adSlot;
    public int cacheType;
    public long deliverTime;
    public long expireTime;
    public String id;
    public boolean isSilent;
    public int latitude;
    public int longitude;
    public String traceId;

    /** Takes the values the update names. */
    public void applyUpdate(JSONObject diff) {
        if (diff == null) {
            return;
        }
        adSlot = diff.optString("adSlot", adSlot);
        cacheType = diff.optInt("cacheType", cacheType);
        deliverTime = diff.optLong("deliverTime", deliverTime);
        expireTime = diff.optLong("expireTime", expireTime);
        isSilent = diff.optBoolean("isSilent", isSilent);
        latitude = diff.optInt("latitude", latitude);
        longitude = diff.optInt("longitude", longitude);
        traceId = diff.optString("traceId", traceId);
    }

    public static CacheEntry fromJson(JSONObject json) {
        if (json == null || json.optString("id", "").isEmpty()) {
            return null;
        }
        CacheEntry entry = new CacheEntry();
        entry.id = json.optString("id");
        entry.deliverTime = -1;
        entry.applyUpdate(json);
        return entry;
    }

    public static CacheEntry fromStoredJson(Context context, JSONObject json) {
        return fromJson(json);
    }

    /** A newer entry for the same id keeps what it lacks from the one it replaces. */
    public CacheEntry mergeFrom(CacheEntry old) {
        if (old != null) {
            if (adSlot == null) {
                adSlot = old.adSlot;
            }
            if (traceId == null) {
                traceId = old.traceId;
            }
            if (deliverTime == -1) {
                deliverTime = old.deliverTime;
            }
        }
        return this;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
            json.put("adSlot", adSlot);
            json.put("cacheType", cacheType);
            json.put("deliverTime", deliverTime);
            json.put("expireTime", expireTime);
            json.put("isSilent", isSilent);
            json.put("latitude", latitude);
            json.put("longitude", longitude);
            json.put("traceId", traceId);
        } catch (Exception ignored) {
        }
        return json;
    }
}
