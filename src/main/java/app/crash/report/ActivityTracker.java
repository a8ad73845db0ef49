package app.crash.report;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

import crash.report.core.BundleStore;
import app.ads.util.StringKeys;

//================================================================
public class ActivityTracker extends crash.report.core.CrashPlugin
  implements Application.ActivityLifecycleCallbacks
{
  public Map<String, String> activityNames =
    createCache(50);
  //--------------------------------------------------------------

  public ActivityTracker(Application application)
  {
    application.registerActivityLifecycleCallbacks(this);
  }
  //--------------------------------------------------------------

  public static <K, V> Map<K, V> createCache(final int size)
  {
    return new LinkedHashMap<K, V>(
      size * 10 / 7, 0.7f, true) {
        @Override
        public boolean removeEldestEntry(Map.Entry<K, V> entry)
        {
          return size() > size;
        }
    };
  }
  //--------------------------------------------------------------

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState)
  { }
  //--------------------------------------------------------------

  @Override
  public void onActivityDestroyed(Activity activity)
  {
    try
    {
      String token = activity.getWindow().getAttributes().token.toString();
      String name = activity.getClass().getSimpleName();
      activityNames.put(token, name);
    }
    catch (Throwable ex)
    {
      // Ignore
    }
  }
  //--------------------------------------------------------------

  @Override
  public void onActivityStarted(Activity activity)
  { }
  //--------------------------------------------------------------

  @Override
  public void onActivityResumed(Activity activity)
  { }
  //--------------------------------------------------------------

  @Override
  public void onActivityPaused(Activity activity)
  { }
  //--------------------------------------------------------------

  @Override
  public void onActivityStopped(Activity activity)
  { }
  //--------------------------------------------------------------

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState)
  { }
  //--------------------------------------------------------------

  @Override
  public void collect(BundleStore store, Thread tread, Throwable error)
  {
    if (error.getClass().getSimpleName().contains(
      StringKeys.decode("")))
    {
      String message = error.getMessage();
      int beginPos = message.indexOf(
        StringKeys.decode(""));
      beginPos += StringKeys.decode("").length();
      int endPos = message.indexOf(
        StringKeys.decode(""));

      if ((beginPos >= 0) && (endPos >= 0) && (endPos >= beginPos))
      {
        String token = message.substring(beginPos, endPos);
        String name = activityNames.get(token);
        android.util.Log.e( StringKeys.decode(""),
          StringKeys.decode("") + name);
        store.getInstance().putInfo(
          StringKeys.decode(""), name);
      }
    }
  }
  //--------------------------------------------------------------
}
//----------------------------------------------------------------
