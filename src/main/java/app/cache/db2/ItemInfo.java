package app.cache.db2;

import org.json.JSONObject;

/** The account server's answer data, as sent. */
public class ItemInfo {
    public JSONObject data;

    public static ItemInfo fromJson(JSONObject data) {
        ItemInfo info = new ItemInfo();
        info.data = data;
        return info;
    }
}
