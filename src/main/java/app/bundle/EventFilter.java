package app.bundle;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import java.util.HashSet;
import java.util.Set;

import app.dispatch.Dispatcher2;

import app.config3.AppInfo;
import app.config3.EventReporter;
import app.stats2.StatsManager;

import app.ads.util.StringKeys;

public class EventFilter {
  static {
    new SparseArray<>();
  }

  public static boolean checkAppInfo(AppInfo appInfo) {
    if (isIncomplete(appInfo)) {
      return true;
    }
    String id = appInfo.getId();
    String name = appInfo.getName();
    boolean emptyId = TextUtils.isEmpty(id) || id.equalsIgnoreCase(StringKeys.decode(""));
    boolean emptyName = TextUtils.isEmpty(name) || name.equalsIgnoreCase(StringKeys.decode(""));
    if (!(emptyId || emptyName)) {
      if (id.equals(name)) {
        throw new IllegalArgumentException(StringKeys.decode(""));
      }
    }
    return false;
  }

  public static boolean isEventAllowed(int eventId) {

    int mode = StatsManager.getMode();
    if (mode == 0) {
      return true;
    }
    if (mode == 1) {
      return eventId == 67301493
          || eventId == 84040821
          || eventId == 84019829
          || eventId == 84072309
          || eventId == 67297141
          || eventId == 67301749;
    }
    return !(mode == 2);
  }

  public static String toKey(int eventId) {
    return String.valueOf(eventId);
  }

  public static boolean filter(int eventId, Bundle bundle) {
    if (!isEventAllowed(eventId)) {
      return false;
    }
    if (!Dispatcher2.check(eventId, bundle)) {
      return false;
    }
    if (eventId <= 0 || eventId % 2 == 0) {
      EventReporter.report(
          toKey(eventId), StringKeys.decode(""), StringKeys.decode(""),
          StringKeys.decode(""), StringKeys.decode(""));
      return false;
    }
    if (bundle != null) {
      Set<String> keys = new HashSet(bundle.keySet());
      if (keys.size() > 60) {
        EventReporter.report(
            toKey(eventId), StringKeys.decode(""), StringKeys.decode(""),
            StringKeys.decode(""), StringKeys.decode(""));
        return false;
      }

      boolean isSpecialEvent = isSpecialEvent(eventId);
      for (String key : keys) {
        Object value = bundle.get(key);
        if (!validateEntry(eventId, key, value, bundle, isSpecialEvent)) {
          return false;
        }
      }

      return true;
    }
    return true;
  }

  public static boolean isSpecialEvent(int eventId) {
    return eventId == 84047221;
  }

  public static boolean isIncomplete(AppInfo appInfo) {
    String id = appInfo.getId();
    String name = appInfo.getName();
    if (TextUtils.isEmpty(id)) {
      return true;
    }
    if (TextUtils.isEmpty(name)) {
      return true;
    }
    return false;
  }

  public static boolean validateEntry(
      int prefix, String key, Object value, Bundle bundle, boolean isSpecialEvent) {
    return BundleEntryWriter.applyValidatedStringValue(
        toKey(prefix), prefix, key, value, bundle, isSpecialEvent);
  }

  public static boolean filterEntry(String key, Object value, Bundle bundle, Bundle extras) {
    return BundleEntryWriter.applyEntryChecked(toKey(-1), key, value, bundle, extras);
  }
}
