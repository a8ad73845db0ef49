package app.ads.core.sdk.pages.data.json;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;
import app.cache.pages.ClientManager;

public final class BaseFragment {
    public static final BaseFragment INSTANCE = new BaseFragment();

    public final String buildTimed(Integer num, Integer num2, Integer num3) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        if (num != null) {
            jSONObject.put(StringKeys.decrypt(""), num.intValue());
        }
        if (num2 != null) {
            jSONObject.put(StringKeys.decrypt(""), num2.intValue());
        }
        if (num3 != null) {
            jSONObject.put(StringKeys.decrypt(""), num3.intValue());
        }
        jSONObject.put(StringKeys.decrypt(""), System.currentTimeMillis());
        JSONObject jSONObject2 = new JSONObject();
        ClientManager.getInstance().fill(jSONObject2);
        jSONObject.put(StringKeys.decrypt(""), jSONObject2);
        jSONObject.put(StringKeys.decrypt(""), 3);
        return jSONObject.toString();
    }

    public final String buildFull(Integer num, Integer num2, Integer num3, Integer num4, Integer num5) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put(StringKeys.decrypt(""), num);
        jSONObject.put(StringKeys.decrypt(""), num2);
        jSONObject.put(StringKeys.decrypt(""), num3);
        jSONObject.put(StringKeys.decrypt(""), num4);
        jSONObject.put(StringKeys.decrypt(""), num5);
        if (num != null) {
            putCodeDefaults(num.intValue(), jSONObject);
        }
        JSONObject jSONObject2 = new JSONObject();
        ClientManager.getInstance().fill(jSONObject2);
        jSONObject.put(StringKeys.decrypt(""), jSONObject2);
        return jSONObject.toString();
    }

    public final String buildExtended(Integer num, Integer num2, Integer num3, Integer num4, Integer num5) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put(StringKeys.decrypt(""), num != null ? num.intValue() : -1);
        jSONObject.put(StringKeys.decrypt(""), num2 != null ? num2.intValue() : -1);
        jSONObject.put(StringKeys.decrypt(""), num3);
        jSONObject.put(StringKeys.decrypt(""), num4);
        jSONObject.put(StringKeys.decrypt(""), num5);
        if (num != null) {
            putCodeDefaults(num.intValue(), jSONObject);
        }
        JSONObject jSONObject2 = new JSONObject();
        ClientManager.getInstance().fill(jSONObject2);
        jSONObject.put(StringKeys.decrypt(""), jSONObject2);
        return jSONObject.toString();
    }

    public final void putCodeDefaults(int i, JSONObject jSONObject) {
        try {
            switch (i) {
                case 800000:
                    jSONObject.put(StringKeys.decrypt(""), 0);
                    jSONObject.put(StringKeys.decrypt(""), 1);
                    return;
                case 900000:
                    jSONObject.put(StringKeys.decrypt(""), 0);
                    jSONObject.put(StringKeys.decrypt(""), 1);
                    return;
                case 1000000:
                    jSONObject.put(StringKeys.decrypt(""), 0);
                    jSONObject.put(StringKeys.decrypt(""), 1);
                    return;
                case 1100000:
                    jSONObject.put(StringKeys.decrypt(""), 0);
                    jSONObject.put(StringKeys.decrypt(""), 1);
                    return;
                case 1200000:
                    jSONObject.put(StringKeys.decrypt(""), 0);
                    jSONObject.put(StringKeys.decrypt(""), 1);
                    return;
                default:
                    return;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
