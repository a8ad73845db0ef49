package app.ads.nativeview.contract;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import bolts.Task;

import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

import app.ads.nativeview.contract.pool.FilterViewHolder;
import app.cache.pool.PooledObjectFactory;
import app.ads.nativeview.contract.support.ActivityHolder;
import app.image4.AdLogSink;
import app.image4.Cancelable;
import app.ads.nativeview.contract.InitTrigger;
import app.ads.nativeview.contract.support.NetworkType;
import app.analytics.event.params.CrashReport;
import core.base.runtime.env.AppContext;
import app.util2.ThreadGuard;
import app.ads.util.StringKeys;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public abstract class EventTracker<C extends AdSlotConfig, T extends BaseFragment<?, C>>
        implements PooledObjectFactory<C, T>, FilterViewHolder<C, T>, AdSource<C, T> {
    public final AtomicBoolean fabWrapper = new AtomicBoolean(false);
    public final ReentrantLock menuClickHandler = new ReentrantLock();
    public Cancelable sheetClickHandler;
    public volatile Timer highlightView;

    public abstract String getTag();

    public abstract String getName();

    public abstract void doLoad(C logger, PresenterResultListener<T> marker);

    public abstract Cancelable createPending(Function0<Unit> onDone, Function2<? super Integer, ? super String, Unit> onError);
    public boolean isCancelled() {
        ReentrantLock lock = menuClickHandler;
        lock.lock();
        try {
            return fabWrapper.get();
        } finally {
            lock.unlock();
        }
    }
    public String describe(C logger) {
        return StringKeys.decode("")
                + logger.getPlacement()
                + StringKeys.decode("")
                + logger.getCode()
                + StringKeys.decode("")
                + logger.getSize()
                + StringKeys.decode("")
                + logger.getName()
                + "]";
    }


    public final Timer getTimer() {
        if (highlightView == null) {
            synchronized(this) {
                if (highlightView == null) {
                    this.highlightView = new Timer(StringKeys.decode("") + System.identityHashCode(this));
                }
            }
        }

        Timer timer = highlightView;
        Objects.requireNonNull(timer);
        return timer;
    }

    public final void cancelTimer() {
        synchronized(this) {
        Timer timer=this.highlightView;
        if(timer!=null) {

                timer.cancel();
              timer.purge();

        }
        highlightView=null;
        }
    }

    public final void notifyResult(C logger, AdLoadFailure config) {
        cancelTimer();


        CrashReport report = CrashReport.builder.newReport(
                String.valueOf(config.getStatus().build()),
                String.valueOf(config.getError())
        );

        bindMetadata(report, logger);
        report.setExceptionClass(logger.getName());
        report.build();
    }

    public final void logFailure(
            C logger, @Nullable String className, @Nullable Double size, boolean inline) {

        cancelTimer();


        CrashReport report = CrashReport.builder.build();

        bindMetadata(report, logger);
        report.setExceptionMessage(
                inline
                        ? StringKeys.decode("")
                        : StringKeys.decode(""));
        report.freeMemory(size);
        report.setExceptionClass(className == null ? logger.getName() : className);
        report.build();
    }
    public final void bindMetadata(CrashReport report, C logger) {
        report.setAppVersion(logger.getPlacement());
        report.setSize(logger.getSize());
        String requestId = logger.getCode();
        report.setRequestId(requestId == null ? logger.getName() : requestId);
        report.setNetwork(NetworkType.Companion.from(logger.getNetworkType()));
        report.setPlatform(InitTrigger.platform());
        report.setSdk(InitTrigger.version());
    }


    @Override
    public final void load(C logger, PresenterResultListener<T> marker) {
        if (Objects.equals(ConsentGate.getCurrent(), ConsentGate.Decision.pending)) {
            AdLogSink.log$default(AdLogSink.INSTANCE, getTag(), describe(logger) + StringKeys.decode(""), null, 4, null);
            AdLoadFailure config = new AdLoadFailure(AdUtils.START, null);
            marker.invoke(config);
            notifyResult(logger, config);
        } else {
            Long delayMs = logger.getDelay();
            if (delayMs != null && delayMs >= 0L)
                ;
            else
                delayMs = null;

            if (delayMs != null) {
                long delay = delayMs;

                AdLogSink.INSTANCE.log(getTag(), describe(logger) + StringKeys.decode("") + delay + StringKeys.decode(""));
// Cancels the pending load on the UI thread once the delay has passed.
getTimer().schedule(new TimerTask() {
    @Override
    public void run() {
        Task.call(() -> {
            AdLogSink.log$default(AdLogSink.INSTANCE, EventTracker.this.getTag(), EventTracker.this.describe(logger) + StringKeys.decode(""), null, 4, null);
            EventTracker.this.cancel();
            AdLoadFailure status = new AdLoadFailure(AdUtils.FAILURE, null);
            marker.invoke(status);
            EventTracker.this.notifyResult(logger, status);
            return Unit.INSTANCE;
        }, Task.UI_THREAD_EXECUTOR);

    }
}, delay);
            } else {

                AdLogSink.INSTANCE.log(getTag(), describe(logger) + StringKeys.decode(""));


            }
            final class Load extends Lambda implements Function0 {

                Load() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    run();
                    return Unit.INSTANCE;
                }
                public final void run() {
                    AdLogSink.INSTANCE.log(getTag(), describe(logger) + StringKeys.decode("") + getName() + StringKeys.decode("") + ThreadGuard.threadName() + "");
                    if (EventTracker.this.isCancelled()) {
                        AdLogSink.log$default(AdLogSink.INSTANCE, getTag(), describe(logger) + StringKeys.decode(""), null, 4, null);
                        return;
                    }
                    T cachedObject = get(logger);
                    if (cachedObject != null) {
                        String className = cachedObject.getTag();
                        Double freeMemory = cachedObject.getDuration();
                        AdLogSink.INSTANCE.log(getTag(), describe(logger) + StringKeys.decode("") + className + StringKeys.decode("") + freeMemory + StringKeys.decode(""));
                        logFailure(logger, className, freeMemory, true);
                        marker.onLoaded(cachedObject);
                    } else {
                        doLoad(logger, marker);
                    }
                }
            }
            final class OnError extends Lambda implements Function2 {

                OnError() {
                    super(2);
                }

                @Override
                public Object invoke(Object code, Object message) {
                    run(((Number) code).intValue(), (String) message);
                    return Unit.INSTANCE;
                }
                public final void run(int code, String message) {
                    AdLogSink.log$default(AdLogSink.INSTANCE, getTag(), describe(logger) + StringKeys.decode("") + code + StringKeys.decode("") + message + StringKeys.decode(""), null, 4, null);
                    AdLoadFailure status = new AdLoadFailure(AdUtils.FAILURE, new FlatBufferHelper(String.valueOf(code), message));
                    marker.invoke(status);
                    notifyResult(logger, status);
                }
            }
            sheetClickHandler= createPending(new Load(),new OnError());
        }
    }

    @Override
    public final boolean isPooled(Object key) {
        return FilterViewHolder.DefaultImpls.isPooled(this, key);
    }

    @Override
    public final void unload(Object key, Function0<? extends C> factory) {
        FilterViewHolder.DefaultImpls.unload(this, key, factory);
    }

    @CallSuper
    public void cancel() {
        if (isCancelled())
            return;
        ReentrantLock lock = menuClickHandler;
        lock.lock();
        try {
            fabWrapper.compareAndSet(false, true);
        } finally {
            lock.unlock();
        }
        AdLogSink.INSTANCE.log(getTag(), StringKeys.decode(""));
        cancelTimer();

        Cancelable pending = sheetClickHandler;
        if (pending != null) {
            pending.cancel();
        }

        sheetClickHandler = null;
    }
    @Override
    public final void release(Object tag, T fragment) {
        FilterViewHolder.DefaultImpls.release(this, tag, fragment);
    }

    public final Cancelable schedule(Object key, Function0<? extends C> factory, boolean force, PresenterResultListener<T> marker) {
        return FilterViewHolder.DefaultImpls.schedule(this, key, factory, force, marker);
    }

    @Override
    public final T get(C logger) {
        return PooledObjectFactory.DefaultImpls.get(this, logger);
    }
    @Override
    public final T remove(Object key) {
        return FilterViewHolder.DefaultImpls.remove(this, key);
    }

    public final void attach(C logger, T fragment) {
        PooledObjectFactory.DefaultImpls.attach(this, logger, fragment);
    }

    public static abstract class MenuItem<C extends AdSlotConfig, T extends BaseFragment<?, C>>
            extends EventTracker<C, T> {
        @Override
        public final void doLoad(C logger, PresenterResultListener<T> marker) {
            Context context = AppContext.get();

            showContext(context, logger, marker);
        }
        public abstract void showContext(Context context, C logger, PresenterResultListener<T> marker);
    }

    public static abstract class Callback2<C extends AdSlotConfig, T extends BaseFragment<?, C>>
            extends EventTracker<C, T> {
        public abstract void show(Activity activity, C logger, PresenterResultListener<T> marker);
        @Override
        public final void doLoad(C logger, PresenterResultListener<T> marker) {
            Activity activity = ActivityHolder.currentActivity.get(false);
            if (activity == null) {
                AdLogSink.log$default(
                        AdLogSink.INSTANCE,
                        this.getTag(),
                        this.describe(logger) + StringKeys.decode(""),
                        null, 4, null);
                AdLoadFailure status = new AdLoadFailure(AdUtils.ABORT, null, 2, null);
                this.notifyResult(logger, status);
                marker.invoke(status);
            } else {
                show(activity, logger, marker);
            }
        }
    }

}
