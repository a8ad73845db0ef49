package cn.jiguang.cf;

import cn.jiguang.control.SwitchManager;
import cn.jiguang.control.SwitchManager2;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.ads.util.StringKeys;
import cn.jiguang.log2.Logger2;

public class TaskExecutor {
    public static final HashMap<String, ExecutorService> executors = new HashMap<String, ExecutorService>();
    public static final HashMap<String, String> threadNames = new HashMap<String, String>();

    static {
        threadNames.put(StringKeys.decode(""), StringKeys.decode(""));
        threadNames.put(StringKeys.decode(""), StringKeys.decode(""));
        threadNames.put(StringKeys.decode(""), StringKeys.decode(""));
        threadNames.put(StringKeys.decode(""), StringKeys.decode(""));
        threadNames.put(StringKeys.decode(""), StringKeys.decode(""));
        threadNames.put(StringKeys.decode(""), StringKeys.decode(""));
        threadNames.put(StringKeys.decode(""), StringKeys.decode(""));
        threadNames.put(StringKeys.decode(""), StringKeys.decode(""));
        threadNames.put(StringKeys.decode(""), StringKeys.decode(""));
        threadNames.put(StringKeys.decode(""), StringKeys.decode(""));
    }

    public static void shutdown(String executorName) {
        try {
            shutdownExecutor(getExecutor(executorName));
        } catch (Throwable e) {
            Logger2.error(StringKeys.decode(""), StringKeys.decode("") + executorName + StringKeys.decode("") + e);
        }
    }

    public static void execute(String executorName, Runnable runnable) {
        execute(executorName, runnable, 0, true);
    }

    public static void execute(String executorName, Runnable runnable, int delay) {
        execute(executorName, runnable, delay, true);
    }

    public static void execute(String executorName, Runnable runnable, int delay, boolean switchEnable) {
        try {
            if (!switchEnable) {
            } else if (SwitchManager.isEnabled() || SwitchManager2.isEnabled()) {
                return;
            }
            ExecutorService executorService = getExecutor(executorName);
            if (executorService != null) {
                if (delay > 0) {
                    if (executorService instanceof ScheduledExecutorService) {
                        ScheduledExecutorService scheduledExecutorService = ((ScheduledExecutorService) executorService);
                        scheduledExecutorService.schedule(runnable, delay, TimeUnit.MILLISECONDS);
                    } else {
                        executorService.execute(runnable);
                    }
                } else {
                    executorService.execute(runnable);
                }
            }
        } catch (Throwable e) {
            Logger2.error(StringKeys.decode(""), StringKeys.decode("") + e);
        }
    }

    public static void execute(String executorName, Runnable runnable, boolean switchEnable) {
        execute(executorName, runnable, 0, switchEnable);
    }

    /**
     * 关闭执行器
     *
     * @param executorService 执行器
     */
    public static void shutdownExecutor(ExecutorService executorService) {
        if (executorService == null) {
            return;
        }
        try {
            executorService.shutdown();
            if (!executorService.awaitTermination(100, TimeUnit.MILLISECONDS)) {
                executorService.shutdownNow();
                if (!executorService.awaitTermination(100, TimeUnit.MILLISECONDS)) {
                    Logger2.info(StringKeys.decode(""), StringKeys.decode(""));
                }
            }
        } catch (InterruptedException e) {
            executorService.shutdownNow();
            Logger2.info(StringKeys.decode(""), StringKeys.decode(""));
            Thread.currentThread().interrupt();
        } catch (Throwable e) {
            Logger2.warn(StringKeys.decode(""), StringKeys.decode("") + e);
        }
    }

    public static boolean isRunning(String executorName) {
        try {
            ExecutorService executorService = getExecutor(executorName);
            if (executorService != null) {
                if (!executorService.isShutdown() && !executorService.isTerminated()) {
                    return true;
                }
            }
        } catch (Throwable e) {
            Logger2.error(StringKeys.decode(""), StringKeys.decode("") + executorName + StringKeys.decode("") + e);
        }
        return false;
    }

    public static ExecutorService getExecutor(String name) {
        if (threadNames.get(name) == null) {
            name = StringKeys.decode("");
        }
        String tag = threadNames.get(name);
        ExecutorService executorService = executors.get(name);
        if (executorService == null || executorService.isShutdown()) {
            synchronized (TaskExecutor.class) {
                executorService = executors.get(name);
                if (executorService == null || executorService.isShutdown()) {
                    int poolSize = 3;
                    // map the executor name to the kind of pool it uses
                    int kind = -1;
                    switch (name.hashCode()) {
                        case -1642909390:
                            if (name.equals(StringKeys.decode(""))) {
                                kind = 4;
                            }
                            break;
                        case -1155811197:
                            if (name.equals(StringKeys.decode(""))) {
                                kind = 6;
                            }
                            break;
                        case -1132229919:
                            if (name.equals(StringKeys.decode(""))) {
                                kind = 8;
                            }
                            break;
                        case -96658502:
                            if (name.equals(StringKeys.decode(""))) {
                                kind = 2;
                            }
                            break;
                        case 183091307:
                            if (name.equals(StringKeys.decode(""))) {
                                kind = 3;
                            }
                            break;
                        case 528640557:
                            if (name.equals(StringKeys.decode(""))) {
                                kind = 5;
                            }
                            break;
                        case 1082250773:
                            if (name.equals(StringKeys.decode(""))) {
                                kind = 0;
                            }
                            break;
                        case 1350548607:
                            if (name.equals(StringKeys.decode(""))) {
                                kind = 1;
                            }
                            break;
                        case 1677919873:
                            if (name.equals(StringKeys.decode(""))) {
                                kind = 7;
                            }
                            break;
                        case 1921363421:
                            if (name.equals(StringKeys.decode(""))) {
                                kind = 9;
                            }
                            break;
                        default:
                            break;
                    }
                    ThreadPoolExecutor threadPoolExecutor;
                    switch (kind) {
                        case 0:
                        case 1:
                        case 2:
                        case 3: {
                            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                            LinkedBlockingDeque<Runnable> deque = new LinkedBlockingDeque<Runnable>();
                            ThreadFactory threadFactory = new PushController(tag);
                            executorService = new ThreadPoolExecutor(1, 1, 0, timeUnit, deque, threadFactory);
                            poolSize = 1;
                        }
                        break;
                        case 4:
                        case 5: {
                            TimeUnit timeUnit = TimeUnit.SECONDS;
                            LinkedBlockingDeque<Runnable> deque = new LinkedBlockingDeque<Runnable>();
                            ThreadFactory threadFactory = new PushController(tag);
                            threadPoolExecutor = new ThreadPoolExecutor(1, 1, 10, timeUnit, deque, threadFactory);
                            executorService = threadPoolExecutor;
                            threadPoolExecutor.allowCoreThreadTimeOut(true);
                            poolSize = 1;
                        }
                        break;
                        case 6: {
                            TimeUnit timeUnit = TimeUnit.SECONDS;
                            LinkedBlockingDeque<Runnable> deque = new LinkedBlockingDeque<Runnable>();
                            ThreadFactory threadFactory = new PushController(tag);
                            threadPoolExecutor = new ThreadPoolExecutor(1, 1, 3, timeUnit, deque, threadFactory);
                            executorService = threadPoolExecutor;
                            threadPoolExecutor.allowCoreThreadTimeOut(true);
                            poolSize = 1;
                        }
                        break;
                        case 7: {
                            TimeUnit timeUnit = TimeUnit.SECONDS;
                            LinkedBlockingDeque<Runnable> deque = new LinkedBlockingDeque<Runnable>(5);
                            ThreadFactory threadFactory = new PushController(tag);
                            threadPoolExecutor = new ThreadPoolExecutor(3, 3, 15, timeUnit, deque, threadFactory);
                            executorService = threadPoolExecutor;
                            threadPoolExecutor.allowCoreThreadTimeOut(true);
                        }
                        break;
                        case 8: {
                            executorService = Executors.newScheduledThreadPool(1, new PushController(tag));
                            poolSize = 1;
                        }
                        break;
                        default: {
                            TimeUnit timeUnit = TimeUnit.SECONDS;
                            LinkedBlockingDeque<Runnable> deque = new LinkedBlockingDeque<Runnable>(2);
                            ThreadFactory threadFactory = new PushController(tag);
                            executorService = new ThreadPoolExecutor(1, 5, 1, timeUnit, deque, threadFactory);
                            poolSize = 1;
                        }
                        break;
                    }
                    ((ThreadPoolExecutor) executorService).setRejectedExecutionHandler(new PushCore(tag, poolSize));
                    executors.put(name, executorService);
                }
            }
        }
        return executorService;
    }
}
