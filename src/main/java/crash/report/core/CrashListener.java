package crash.report.core;

//================================================================
public interface CrashListener
{
  boolean onCrash(Thread thread, Throwable error);
  void onFinish();
}
//----------------------------------------------------------------
