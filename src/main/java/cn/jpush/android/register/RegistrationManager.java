package cn.jpush.android.register;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.e.Record;
import cn.jpush.android.e.ResultCallback;
import cn.jpush.android.f.ErrorCodes;
import cn.jpush.android.core.PushCore;
import cn.jpush.android.f.RequestParams;
import cn.jpush.android.f.RequestSender;
import cn.jpush.android.logger.LogShortcuts;
import cn.jpush.android.prefs.FlagStore;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class RegistrationManager {

  public static void register(Context context, String appKey, ResultCallback callback) {
    if (TextUtils.isEmpty(appKey)) {
      LogShortcuts.errorSecondary(StringKeys.decode(""), StringKeys.decode(""));
      if (callback != null) {
        callback.onResult(new Record(ErrorCodes.INVALID_PARAMS, "", StringKeys.decode("")));
      }
      return;
    }

    if (appKey.length() != 24) {
      LogShortcuts.errorSecondary(StringKeys.decode(""), new StringBuilder(StringKeys.decode("")).append(appKey).append(StringKeys.decode("")).toString());
      if (callback != null) {
        callback.onResult(new Record(ErrorCodes.INVALID_PARAMS, "", StringKeys.decode("")));
      }
      return;
    }

    try {
      String appFlag = FlagStore.getValue(context);
      if (!TextUtils.isEmpty(appFlag)) {
        LogShortcuts.warn(StringKeys.decode(""), new StringBuilder(StringKeys.decode("")).append(appFlag).toString());
        if (callback != null) {
          callback.onResult(new Record(0, appFlag, StringKeys.decode("")));
        }
        return;
      }

      PushCore.token = appKey;
      LogShortcuts.debugSecondary(StringKeys.decode(""), new StringBuilder(StringKeys.decode("")).append(appKey).toString());
      JSONObject payloadJSON = new JSONObject();
      payloadJSON.put(StringKeys.decode(""), appKey);
      boolean push = FlagStore.getFlag(context);
      payloadJSON.put(StringKeys.decode(""), push);
      FlagStore.clearFlag(context);
      long sequence = PushCore.nextSequence();
      RequestParams requestParams = new RequestParams(StringKeys.decode(""), sequence);
      RequestSender.send(requestParams, callback);
      PushCore.sendReport(context, StringKeys.decode(""), sequence, payloadJSON);
    } catch (Throwable e) {
      e.printStackTrace();
    }
  }
}
