package app.main.core.common.config;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

import app.sdk.device.AppFacade;

/**
 * Remote switches of the home screen: a switch is on when its config value is "1" or "true"; the
 * items of a switch are the JSON array stored under its name + "_items".
 */
public final class ListUtils {

    public static final ListUtils shared = new ListUtils();

    private String lastKey = GraffitiEditFragment.BACK_PRESS;

    private ListUtils() {
    }

    public boolean isEnabled(String key) {
        lastKey = key;
        String value = AppFacade.getConfig(key, "0");
        return "1".equals(value) || "true".equalsIgnoreCase(value);
    }

    /** The items of the switch last asked about. */
    public List<String> getItems(Context context) {
        List<String> items = new ArrayList<>();
        String json = AppFacade.getConfig(lastKey + "_items", "");
        if (TextUtils.isEmpty(json)) return items;
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                items.add(array.optString(i));
            }
        } catch (JSONException ignored) {
        }
        return items;
    }
}
