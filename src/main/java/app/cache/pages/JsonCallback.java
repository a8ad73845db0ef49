package app.cache.pages;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonCallback {
    void onResult(JSONObject item) throws JSONException;
}
