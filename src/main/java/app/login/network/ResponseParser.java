package app.login.network;

import android.content.Context;

import androidx.annotation.CallSuper;

import org.json.JSONException;
import org.json.JSONObject;

import app.account.AccountSdk;
import app.ads.util.StringKeys;
import app.request.api.ResultParser;

public class ResponseParser implements ResultParser<String> {

  public JSONObject json;
  public int code;
  public String message;
  public Context context;

  public ResponseParser(Context context){
    this.context = context.getApplicationContext();
  }

  public String getData(String body) throws RequestException {
    String data = body;
    if (json != null) {
      data = json.optString(StringKeys.get(""));
    }
    return data;
  }

  @CallSuper @Override public String parse(boolean isFromCache, String body)
      throws RequestException {

    if (body == null || body.isEmpty()) {
      throw new RequestException(-4115,
        StringKeys.get(""));
    }

    try {
      json = new JSONObject(body);
      code = json.optInt(StringKeys.get(""), -4112);
      message = json.optString(StringKeys.get(""));
      if (code == 0 || code == -4112) {
        // Request success
        return getData(body);
      } else {
        // Backend服务直接报错
        if (AccountSdk.getHelper() != null) {
          AccountSdk.getHelper().handleError(context, code, message);
        }
        throw new RequestException(code, message);
      }
    } catch (JSONException e) {
      throw new RequestException(-4115, "");
    }
  }
}
