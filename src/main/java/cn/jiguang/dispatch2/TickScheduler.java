package cn.jiguang.dispatch2;

import android.content.Context;
import android.os.Message;
import android.os.SystemClock;

import app.ads.util.text.StringDecoder2;

import cn.jiguang.broadcast.ActionSender;
import cn.jiguang.cache5.MessageScheduler;
import cn.jiguang.cache5.Task2;
import cn.jiguang.config2.ConfigEntry;
import cn.jiguang.config2.SharedPrefs;
import cn.jiguang.log2.Logger2;
import cn.jiguang.startup.ServiceBootstrap;

public class TickScheduler {

    public long lastTickTime;
    public Context context;

    public static volatile TickScheduler instance;
    public static final Object lock = new Object();

    public Task2 tickHandler = new Task2() {

        @Override
        public void handleMessage(Message msg) {
            Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + ConnectionManager.getInstance().getNextInterval() * 1000);
            TickScheduler.runTickSync(TickScheduler.this, TickScheduler.getContext(TickScheduler.this));
        }
    };

    public static Context getContext(TickScheduler instance) {
        return instance.context;
    }

    public static TickScheduler getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new TickScheduler();
                }
            }
        }

        return instance;
    }

    public static void runTickSync(TickScheduler instance, Context context) {
        instance.doFullSync(context);
    }

    private void runTickAction(Context context) {
        this.lastTickTime = SystemClock.elapsedRealtime();
        if (SharedPrefs.get(context, ConfigEntry.falseFlag()).booleanValue()) {
            PushCore.onTickEnabled(context);
        } else {
            PushCore.onTickDisabled(context);
        }

    }

    private void doFullSync(Context context) {
        Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
        this.runTickAction(context);
        ServiceBootstrap.sendStateBundle(context, false, 0L);
        ActionDispatcher.getInstance().sendAction(context, 19, 0, StringDecoder2.decode(""));
        ReflectionHelper.invokeSafely(context, StringDecoder2.decode(""), (Object)null);
        ActionSender.sendRefresh(context);
    }

    public void startTick(Context context) {
        this.context = context;
        MessageScheduler.getInstance().schedule(8000, ConnectionManager.getInstance().getRetryInterval() * 1000, this.tickHandler);
    }

    public void onTick(Context context, boolean needReset) {
        Logger2.info(StringDecoder2.decode(""), StringDecoder2.decode(""));
        // A tick overdue by more than the retry interval plus 5 seconds triggers a full sync
        if (this.lastTickTime > 0L && SystemClock.elapsedRealtime() > this.lastTickTime + (ConnectionManager.getInstance().getRetryInterval() + 5) * 1000) {
            Logger2.info(StringDecoder2.decode(""), StringDecoder2.decode(""));
            this.startTick(context);
            this.doFullSync(context);
        } else if (needReset) {
            this.startTick(context);
            this.runTickAction(context);
        }
        else {
            Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode(""));
        }
    }

    public void resetTick() {
        this.lastTickTime = SystemClock.elapsedRealtime();
        PushCore.onTickEnabled(this.context);
        MessageScheduler.getInstance().schedule(8000, ConnectionManager.getInstance().getRetryInterval() * 1000, this.tickHandler);
    }
}
