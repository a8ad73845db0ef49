package app.net.core.http;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.net.http.DeviceInfo;

/** 每次请求应该携带的额外参数 */
public final class EmptyJsonSupplier extends Lambda<JSONObject> implements Function0<JSONObject> {

  public static final EmptyJsonSupplier INSTANCE = new EmptyJsonSupplier();

  public EmptyJsonSupplier() {
    super(0);
  }

  @Override
  public final JSONObject invoke() {
    JSONObject extra0 = new JSONObject();
    try {
      DeviceInfo.INSTANCE.fillJson(extra0);
    } catch (JSONException e0) {
      e0.printStackTrace();
    }
    return extra0;
  }
}
