package app.model4;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.launcher.PageLauncher;
import snow.CameraLauncherActivity;

public final class LifecycleObserver2 implements Application.ActivityLifecycleCallbacks
{
  public final Overlay overlay;


  public LifecycleObserver2(Overlay overlay)
  {
    this.overlay = overlay;
  }


  @Override
  public void onActivityResumed(Activity activity)
  {
    if ( activity instanceof CameraLauncherActivity && !PageLauncher.checkAndSetReady() )
    { this.overlay.show(activity); }
  }


  @Override
  public void onActivityPaused(Activity activity)
  {
    if ( !(activity instanceof CameraLauncherActivity) && PageLauncher.checkAndSetReady() )
    { this.overlay.hide(); }
  }


  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState)
  {
  }


  @Override
  public void onActivityStarted(Activity activity)
  {
  }


  @Override
  public void onActivityStopped(Activity activity)
  {
  }


  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState)
  {
  }


  @Override
  public void onActivityDestroyed(Activity activity)
  {
  }
}
