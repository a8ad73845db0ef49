package cn.jiguang.cf;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.ads.util.StringKeys;
import cn.jiguang.log2.Logger2;

public class PushCore implements RejectedExecutionHandler {

    public ThreadPoolExecutor executor;
    public LinkedBlockingQueue<Runnable> queue;
    public int poolSize;
    public String prefix;

    public PushCore(String prefix, int poolSize) {
        this.prefix = prefix;
        this.poolSize = poolSize <= 0 ? 3 : poolSize;
    }

    @Override
    public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
        Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + prefix + StringKeys.decode(""));
        if (this.executor == null) {
            synchronized (this) {
                if (this.executor == null) {
                    queue = new LinkedBlockingQueue<Runnable>();
                    this.executor = new ThreadPoolExecutor(poolSize, poolSize, 3, TimeUnit.SECONDS, queue, new PushController(prefix + StringKeys.decode("")));
                    this.executor.allowCoreThreadTimeOut(true);
                }
            }
        }
        this.executor.execute(r);
    }
}
