package app.net.sign;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;

import app.cache.net.ResponseLoader;
import app.cache.db2.CacheRecord;
import app.login.network.RequestException;

/**
 * API 请求载入器
 */
public class ApiClient extends ResponseLoader {

    public ApiClient(Context context, int urlId) {
        super(context, urlId);
    }

    @Override
    public CacheRecord parse(boolean group, String data) throws RequestException {
        if(data == null || data.isEmpty()) {
            throw new RequestException(-4115, StringKeys.decode(""));
        }
        try {
            json = new JSONObject(data);
            errorCode = json.optInt(StringKeys.decode(""), -4112);
            errorMessage = json.optString(StringKeys.decode(""));
            switch (errorCode) {
                case 0:
                case -4112:
                    break;
                default:
                    throw new RequestException(errorCode, errorMessage);
            }
        } catch (JSONException e) {
            throw new RequestException(-4115, "");
        }
        return parseBody(data);
    }
}
