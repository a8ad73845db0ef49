package cn.jiguang.util3;

import android.os.Looper;

public final class ThreadUtils {
    public static boolean isMainThreadId(long j7) {
        return Looper.getMainLooper().getThread().getId() == j7;
    }

    public static boolean isMainThread(Thread thread) {
        return isMainThreadId(thread.getId());
    }
}
