package app.login.network;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;
import app.account.AccountSdk;
import app.request.api.ResultParser;

/**
 * 解析请求返回的结果
 * <p>
 * 若结果中的错误码既不是0也不是-4112，则通知AccountSdk.getHelper()并抛出RequestException
 */
public abstract class ApiResultParser<T> implements ResultParser<T> {
    public JSONObject json;
    public Context context;
    public int errorCode;
    public String errorMessage;

    public ApiResultParser(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public T parse(boolean fromCache, String json) throws RequestException {
        if (json == null || json.isEmpty()) {
            throw new RequestException(-4115, StringKeys.decode(""));
        }
        try {
            this.json = new JSONObject(json);
            // 缺少错误码字段时为-4112
            errorCode = this.json.optInt(StringKeys.decode(""), -4112);
            errorMessage = this.json.optString(StringKeys.decode(""));
            if (errorCode != 0 && errorCode != -4112) {
                if (AccountSdk.getHelper() != null) {
                    AccountSdk.getHelper().onError(context, errorCode, errorMessage);
                }
                throw new RequestException(errorCode, errorMessage);
            }
        } catch (JSONException e) {
            throw new RequestException(-4115, "");
        }
        return parseBody(json);
    }

    public abstract T parseBody(String json) throws RequestException;

}
