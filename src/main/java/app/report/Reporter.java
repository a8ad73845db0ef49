package app.report;

import android.content.Context;
import android.text.TextUtils;

import java.util.Random;

import app.config3.AppInfo;
import app.device2.DeviceIdSdk;
import app.device2.ListenerBase;

import app.ads.util.StringKeys;

public class Reporter {
  public static int sampleRate;
  public static Random RANDOM = new Random(System.currentTimeMillis());

  public static void report(final Context context, final AppInfo appInfo, final String type) {
    if (appInfo == null) {
      return;
    }
    final String key = appInfo.getId();
    if (TextUtils.isEmpty(key)) {
      return;
    }
    final int r = RANDOM.nextInt(100);
    if (r > sampleRate) {
      return;
    }

    DeviceIdSdk.setData(StringKeys.decode("CA4="), key);
    DeviceIdSdk.reportEvent(
        context,
        type,
        String.valueOf(appInfo.getVersionCode()),
        key,
        new ListenerBase() {
          @Override
          public void handler(String value) {}
        });
  }
}
