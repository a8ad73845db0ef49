package cn.jiguang.aa;

import app.ads.util.StringKeys;

public abstract class e implements Runnable {
	
	public String b_3;
	
	// Reports and logs exceptions that escape a() on the running thread.
	public Thread.UncaughtExceptionHandler a_10 = new Thread.UncaughtExceptionHandler() {
		@Override
		public void uncaughtException(Thread thread, Throwable throwable) {
			cn.jiguang.o.b.a(thread, throwable);
			cn.jiguang.s.a.h(StringKeys.get(""), StringKeys.get("") + b_3 + StringKeys.get("") + (thread != null ? thread.getName() : "") + StringKeys.get("") + (thread != null ? thread.getId() : "") + StringKeys.get("") + throwable);
		}
	};
	
	public abstract void a();
	
	@Override
	public void run() {
		Thread.currentThread().setUncaughtExceptionHandler(a_10);
		a();
		Thread.currentThread().setUncaughtExceptionHandler(null);
	}
}
