package app.cache.pages.model;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import app.ads.util.StringKeys;
import app.cache.loader.task.LoadScheduler;
import app.cache.loader.task.PageLoadTask;
import app.cache.loader.task.PrimaryTaskLoader;
import app.cache.loader.task.TaskLoader;
import app.cache.loader.task.TertiaryTaskLoader;
import app.network.monitor.NetworkReceiver;
import app.sdk.device.AppFacade;

public final class BaseFragment extends AppConfig implements NetworkReceiver.NetworkCallback, Handler.Callback {
    public Context appContext;

    public Handler workHandler;
    public EventTracker tracker;
    /** 线程 */
    public HandlerThread handlerThread;
    /** 网络监听 */
    public NetworkReceiver receiver;
    /** 生命周期 */
    public int state = -1;

    @Override
    public boolean handleMessage(Message msg) {
        // 1000 创建 tracker, 1007 释放资源, 其余消息交给任务处理
        TaskLoader task = null;
        switch (msg.what) {
            case 1000:
                Object object = msg.obj;
                task = object instanceof TaskLoader ? (TaskLoader) object : null;
                Object result = null;
                if (null != task) {
                    result = task.load(workHandler, null, state);
                }
                tracker = result instanceof EventTracker ? (EventTracker) result : null;
                break;
            case 1007:
                release();
                break;
            default:
                object = msg.obj;
                task = object instanceof TaskLoader ? (TaskLoader) object : null;
                if (null != task) {
                    EventTracker value = this.tracker;
                    task.load(workHandler, value != null ? value.getResult() : null, state);
                }
                break;
        }
        return true;
    }

    @Override
    public void attach(Context context) {
        if (null == context) {
            return;
        }
        if (appContext != null) {
            return;
        }
        appContext = context instanceof Application ? context : context.getApplicationContext();
        startThread(); // 初始化线程
        ensureReceiver(); // 启动网络监听
        if (workHandler != null) {
            Message subsequentMessage = Message.obtain();
            subsequentMessage.what = 1000;
            subsequentMessage.obj = new LoadScheduler();
            workHandler.sendMessage(subsequentMessage);
        }
    }

    @Override
    public void start() {
        if (null == appContext) {
            return;
        }
        startThread(); // 初始化线程
        ensureReceiver(); // 启动网络监听
        if (workHandler != null) {
            Message subsequentMessage = Message.obtain();
            subsequentMessage.what = 1004;
            subsequentMessage.obj = new PageLoadTask();
            workHandler.sendMessage(subsequentMessage);
        }
    }

    @Override
    public void onPageShow() {
        this.state = 1;
    }

    @Override
    public void onPageHide() {
        this.state = -1;
    }

    @Override
    public void onPageReady() {
        if (null == appContext) {
            return;
        }
        EventTracker subsequentTracker = this.tracker;
        if (subsequentTracker == null) {
            return;
        }
        if (workHandler != null) {
            Message subsequentMessage = Message.obtain();
            subsequentMessage.what = 1006;
            subsequentMessage.obj = new PrimaryTaskLoader();
            workHandler.sendMessage(subsequentMessage);
        }
    }

    @Override
    public void onPageClose() {
        state = 2;
        if (null == appContext) {
            return;
        }
        EventTracker subsequentTracker = this.tracker;
        if (subsequentTracker == null) {
            return;
        }
        if (workHandler != null) {
            Message subsequentMessage = Message.obtain();
            subsequentMessage.what = 1005;
            subsequentMessage.obj = new TertiaryTaskLoader();
            workHandler.sendMessage(subsequentMessage);
        }
    }

    public final void startThread() {
        if (handlerThread != null) {
            return;
        }
        // 初始化线程
        HandlerThread temporaryObject = new HandlerThread(StringKeys.decode(""));
        temporaryObject.start();
        workHandler = new Handler(temporaryObject.getLooper(), this);
        handlerThread = temporaryObject;
    }

    public final void ensureReceiver() {
        if (receiver != null) {
            return;
        }
        NetworkReceiver temporaryObject = new NetworkReceiver(AppFacade.getContext());
        temporaryObject.setListener(this);
        temporaryObject.start();
        this.receiver = temporaryObject;
    }

    public void release() {
        try {
            NetworkReceiver temporaryObject = receiver;
            if (temporaryObject != null) {
                temporaryObject.stop();
            }
        } catch (Exception exception) {
            // 忽略异常
        }
        this.receiver = null;
        if (workHandler != null) {
            workHandler.removeCallbacksAndMessages(null);
        }
        this.workHandler = null;

        try {
            HandlerThread temporaryObject = this.handlerThread;
            if (temporaryObject != null) {
                temporaryObject.quitSafely();
            }
        } catch (Exception exception) {
            // 忽略异常
        }
        this.handlerThread = null;
    }
}
