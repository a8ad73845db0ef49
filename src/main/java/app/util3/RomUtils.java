package app.util3;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import app.ads.util.StringKeys;
import app.bitmap.util.RomChecker;
import app.cache.BitmapLoader;
import app.channel.migration.CacheManager;
import app.channel.migration.ChannelReader;
import app.debug.DebugGate;
import app.sdk.device.AppFacade;

public class RomUtils {

  public static boolean isTargetDevice() {
    return StringKeys.get("").equalsIgnoreCase(Build.BRAND)
           || StringKeys.get("").equalsIgnoreCase(Build.BRAND)
           || ChannelReader.getChannel(AppFacade.getContext())
                  .endsWith(StringKeys.get("")) ? true : false;
  }

  public static void putCachedValue(final String value) {
    final String encodedValue = BitmapLoader.xorString(value, 200);

    final SharedPreferences.Editor editor =
        AppFacade.getContext()
            .getSharedPreferences(PackageKeys.getKey(AppFacade.getContext()), Context.MODE_PRIVATE)
            .edit();
    editor.putString(StringKeys.get(""), encodedValue);
    editor.apply();
  }

  @Deprecated
  public static String getCachedValue() {
    return AppFacade.getContext()
        .getSharedPreferences(PackageKeys.getKey(AppFacade.getContext()), Context.MODE_PRIVATE)
        .getString(StringKeys.get(""), "");
  }

  public static String getCachedValueDecoded() {
    final String encodedValue =
        AppFacade.getContext()
            .getSharedPreferences(PackageKeys.getKey(AppFacade.getContext()), Context.MODE_PRIVATE)
            .getString(StringKeys.get(""), "");

    return BitmapLoader.xorString(encodedValue, 200);
  }

  public static boolean isSpecialRom() {
    if (!AppFacade.isEnabled()) {
      return false;
    }

    if (!RomChecker.isSupported()) {
      return false;
    }

    if (DebugGate.isDebug()) {
      return true;
    }

    final long value = CacheManager.getLong(StringKeys.get(""), 0L);
    if (value > 0) {
      return false;
    }
    return StringKeys.get("").equalsIgnoreCase(Build.BRAND)
           || StringKeys.get("").equalsIgnoreCase(Build.BRAND)
           || ChannelReader.getChannel(AppFacade.getContext())
                  .endsWith(StringKeys.get(""))
           || StringKeys.get("").equalsIgnoreCase(Build.BRAND)
           || StringKeys.get("").equalsIgnoreCase(Build.BRAND)
           || ChannelReader.getChannel(AppFacade.getContext())
                  .endsWith(StringKeys.get("")) ? true : false;
  }

  public static boolean isBrandSupported() {
    return StringKeys.get("").equalsIgnoreCase(Build.BRAND)
           || StringKeys.get("").equalsIgnoreCase(Build.BRAND)
           ? true : false;
  }
}
