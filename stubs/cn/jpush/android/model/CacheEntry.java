/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.model;

public class CacheEntry {
    public java.lang.Object adSlot;
    public int cacheType;
    public java.lang.CharSequence deliverTime;
    public long expireTime;
    public boolean id;
    public java.lang.Object isSilent;
    public int latitude;
    public int longitude;
    public java.lang.Object traceId;
    public void applyUpdate(org.json.JSONObject p0) {
        
    }
    public static java.lang.Object fromJson(org.json.JSONObject p0) {
        return null;
    }
    public static java.lang.Object fromStoredJson(android.content.Context p0, org.json.JSONObject p1) {
        return null;
    }
    public java.lang.Object mergeFrom(cn.jpush.android.model.CacheEntry p0) {
        return null;
    }
    public java.lang.Object toJson() {
        return null;
    }
}
