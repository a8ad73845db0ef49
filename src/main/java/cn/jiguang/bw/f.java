package cn.jiguang.bw;

import android.os.Handler;
import android.os.Looper;

public final class f implements e {
    public final Handler a;

    @Override
    public void a(Runnable runnable) {
        this.a.post(runnable);
    }

    public f() {
        this(Looper.getMainLooper());
    }

    public f(Looper looper) {
        this.a = new Handler(looper);
    }

    @Override
    public Thread a() {
        return this.a.getLooper().getThread();
    }
}
