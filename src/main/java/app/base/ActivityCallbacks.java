package app.base;

import android.app.Activity;

import androidx.annotation.NonNull;

/** Lightweight contract for activity lifecycle callbacks. */
public interface ActivityCallbacks {
  void onActivityCreated(@NonNull Activity activity);

  void onActivityDestroyed(@NonNull Activity activity);

  void onActivityPaused(@NonNull Activity activity);

  void onActivityResumed(@NonNull Activity activity);

  void onActivityStarted(@NonNull Activity activity);

  void onActivityStopped(@NonNull Activity activity);
}
