package cn.jpush.android.cache4;

import android.content.Context;
import android.os.Bundle;

import cn.jpush.android.data.JPushLocalNotification;
import cn.jpush.android.helper.JCoreHelper;

import app.ads.util.StringDecoder2;

public class CacheServiceActions {
  public static void sendAction(Context context) {
    Bundle bundle = new Bundle();
    JCoreHelper.runActionWithService(context,
      StringDecoder2.decode(""),
      StringDecoder2.decode(""), bundle);
  }

  public static void sendActionWithId(Context context, long id) {
    Bundle bundle = new Bundle();
    bundle.putSerializable(StringDecoder2.decode(""), id);
    JCoreHelper.runActionWithService(context,
      StringDecoder2.decode(""),
      StringDecoder2.decode(""), bundle);
  }

  public static void sendActionWithNotification(Context context,
      JPushLocalNotification notification) {
    Bundle bundle = new Bundle();
    bundle.putSerializable(StringDecoder2.decode(""), notification);
    JCoreHelper.runActionWithService(context,
      StringDecoder2.decode(""),
      StringDecoder2.decode(""), bundle);
  }
}
