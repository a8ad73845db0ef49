package crash.report.core;

import android.app.Application;
import android.os.Build;

import app.cache8.CrashHandler;
import app.crash.CrashHandlersKt;
import org.hera.crash.ndk.ANRCapture;

//================================================================
public final class CrashInitializer
{
  ////////////////////////////////////////////////////////////////
  //
  // Delegating API
  //
  ////////////////////////////////////////////////////////////////

  /** Logs uncaught exceptions before the handler in place gets them; asks for ANR capture. */
  public static void init()
  {
    Thread.setDefaultUncaughtExceptionHandler(
        CrashHandlersKt.wrapWithLogging(Thread.getDefaultUncaughtExceptionHandler()));
    if (Build.VERSION.SDK_INT <= 23) {
      ANRCapture.nativeInit();
    }
  }

  //--------------------------------------------------------------
  public static void init(Application application, CrashAppInfo tracker)
  {
    CrashHandler.init(tracker);

    if (Build.VERSION.SDK_INT <= 23) {
      ANRCapture.nativeInit();
    }
  }
  //--------------------------------------------------------------

  public static boolean shouldIgnore(String name)
  {
    return CrashHandler.shouldIgnore(name);
  }
  //--------------------------------------------------------------

  public static void reset()
  {
    CrashHandler.reset();
  }
  //--------------------------------------------------------------

  public static void report(Throwable e)
  {
    CrashHandler.report(e);
  }
  //--------------------------------------------------------------
}
//----------------------------------------------------------------
