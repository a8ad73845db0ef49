package cn.jpush.android.p;

import android.content.Context;
import android.content.SharedPreferences;

import app.ads.util.StringKeys;

public class a {
  public static SharedPreferences a;

  public static String b(Context context) {
    return c(context)
        .getString(StringKeys.decode(""), "");
  }

  public static long a(Context context) {
    return c(context)
        .getLong(StringKeys.decode(""), -1L);
  }

  public static void a(Context context, String value) {
    c(context).edit()
        .putString(StringKeys.decode(""), value).apply();
  }

  public static void a(Context context, long value) {
    c(context).edit()
        .putLong(StringKeys.decode(""), value).apply();
  }

  public static SharedPreferences c(Context context) {
    if (a == null)
      a = context.getApplicationContext()
          .getSharedPreferences(StringKeys.decode(""), 0);
    return a;
  }
}
