package app.pagecache;

import android.os.Looper;

public class ThreadUtils {

  /** 当前是否在主线程 */
  public static boolean isMainThread() {
    return Looper.getMainLooper() == Looper.myLooper();
  }

}
