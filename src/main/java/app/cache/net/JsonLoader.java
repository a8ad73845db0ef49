package app.cache.net;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;
import app.cache.db2.ItemInfo;
import app.login.network.ApiResultParser;
import app.login.network.RequestException;

public class JsonLoader extends ApiResultParser<ItemInfo> {

    public JsonLoader(Context context) {
        super(context);
    }

    @Override

    public ItemInfo parseBody(String payload) throws RequestException {

        if (null == json) {

            return null;

        }

        try {

            String key = StringKeys.get("");

            JSONObject data = json.getJSONObject(key);

            return ItemInfo.fromJson(data);

        } catch (JSONException ignore) {

            return null;

        }

    }

}
