package app.core.common.util;

import android.content.Context;

import com.brilaria.lazyprofit.bean.EquityLogId;
import com.brilaria.lazyprofit.bean.VipGoods;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicInteger;

import app.cache5.EquityManager;
import app.cache5.ProfitState;
import app.common.callback.EquityLogUploader;
import app.common.callback.LpLog;
import app.common.util.Analytics;
import app.common.util.FlatBufferHelper;
import app.net.http.ApiException;
import app.report.model.ReportLogKt;
import app.sdk.device.AppFacade;
import app.vip.order.config.ApiConfig;
import app.equity.model.EquityData;
import app.equity.model.EquityEndTime;
import app.equity.model.EquityTimes;
import app.cache.presenter.EquityCallbackFactory;
import app.ads.util.StringKeys;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Polls the equity state on a timer until it has changed or the attempt limit is reached.
 */
public final class TimerLogBatchSyncUtils {
    public static final String TAG = StringKeys.decode("");
    public volatile Timer timer;
    public volatile boolean running;
    public AtomicInteger counter = new AtomicInteger(1);
    public EquityCallbackFactory callbackFactory = EquityManager.INSTANCE.getSessionProvider()::getData;
    // Kotlin default-argument constructor: only the API argument is passed, the rest use defaults
    public LpLog repository = new EquityLogUploader(null,
            null, null,
            ApiConfig.INSTANCE.getEquityUploadUrl(),
            null, null, 55, null);

    public static final void access$stop(TimerLogBatchSyncUtils utils) {
        utils.stop();
    }

    public static final AtomicInteger access$getCounter(TimerLogBatchSyncUtils utils) {
        return utils.counter;
    }

    public static final boolean access$syncEquity(TimerLogBatchSyncUtils utils) {
        return utils.syncEquity();
    }

    public final void log(long duration, String cmd, String result) {
        Analytics.logEvent(StringKeys.decode(""),
                duration,
                StringKeys.decode(""),
                null, cmd, result, 8, null);
        Analytics.logEquities(StringKeys.decode(""),
                null, null, cmd, result, 6, null);
    }

    public final Timer getTimer() {
        if (timer == null) {
            synchronized (this) {
                if (timer == null) {
                    String name = StringKeys.decode("")
                            + System.identityHashCode(this);
                    timer = new Timer(name);
                }
            }
        }
        Timer timer = this.timer;
        return timer;
    }

    public final void scheduleSync(VipGoods goods,
            Function1<? super Boolean, Unit> callback) {
        // attempt limit: 10 seconds at one tick per second
        long maxCount = 10000L / 1000;
        getTimer().schedule(new TimerTask() {
            @Override
            public void run() {
                BuildersKt.launch(CoroutineScopeKt.MainScope(),
                        Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        new SyncAttemptTask(TimerLogBatchSyncUtils.this, maxCount, goods, callback,
                        null));
            }
        }, 0L, 1000L);
    }

    public final boolean isRunning() {
        return running;
    }

    /**
     * Fetches the equity log and stores it when it shows a new count or a later end time.
     * Returns whether such a change was found.
     */
    public final boolean syncEquity() {
        ReportLogKt.debug(StringKeys.decode(""), TAG);
        boolean changed = false;
        running = true;
        FlatBufferHelper networkUtils = FlatBufferHelper.INSTANCE;
        Context context = AppFacade.getContext();
        if (!networkUtils.isNetworkAvailable(context)) {
            running = false;
            ReportLogKt.debug(StringKeys.decode(""), TAG);
            return false;
        }
        long start = 0L;
        try {
            if (false) {
                throw (ApiException) null;
            }
            start = System.currentTimeMillis();
            EquityLogId id = repository.fetchLog();
            List list = id != null ? id.getEquityList() : null;
            String logId;
            if (id == null || (logId = id.getLogId()) == null) {
                logId = "";
            }
            long cost = System.currentTimeMillis() - start;
            Analytics.logEvent(StringKeys.decode(""),
                    cost,
                    StringKeys.decode(""),
                    logId, null, null, 48, null);
            if (list != null && !list.isEmpty()) {
                EquityData data = callbackFactory.create(list);
                ProfitState profitState = EquityManager.INSTANCE.getStore();
                EquityTimes times = data.getTimesInfo();
                if (times != null) {
                    if (Intrinsics.areEqual(profitState.getEquityName(), times.getLabel())) {
                        if (times.getCount() >= profitState.getTimes()) {
                            running = false;
                            changed = true;
                        }
                    } else if (times.getCount() > 0) {
                        running = false;
                        changed = true;
                    }
                }
                EquityEndTime endTime = data.getEndTimeInfo();
                if (endTime != null) {
                    boolean extended = Intrinsics.areEqual(profitState.getEquityName(), endTime.getName())
                            ? endTime.getTime() >= profitState.getEndTime()
                            : endTime.getTime() > System.currentTimeMillis();
                    if (extended) {
                        running = false;
                        changed = true;
                    }
                }
                if (changed) {
                    EquityManager.INSTANCE.dispatchUpdate(data, true);
                }
            }
            Analytics.logEquities(StringKeys.decode(""),
                    logId, list, null, null, 24, null);
        } catch (ApiException error) {
            running = false;
            log(System.currentTimeMillis() - start,
                    String.valueOf(error.getCode()),
                    error.getErrorMessage());
            ReportLogKt.error(StringKeys.decode("")
                    + error.getCode()
                    + StringKeys.decode("")
                    + error.getErrorMessage(), TAG);
        } catch (Exception e) {
            e.printStackTrace();
            running = false;
            long cost = System.currentTimeMillis() - start;
            String message = e.getMessage();
            log(cost,
                    StringKeys.decode(""),
                    message);
            ReportLogKt.error(StringKeys.decode("") + e.getMessage(), TAG);
        }
        // the attempt is over, so the next tick may poll again
        running = false;
        ReportLogKt.debug(StringKeys.decode("")
                + changed, TAG);
        return changed;
    }

    public final void stop() {
        Timer timer = this.timer;
        if (timer != null) {
            ReportLogKt.info(StringKeys.decode(""),
                    TAG);
            timer.cancel();
            timer.purge();
        }
        this.timer = null;
    }

    /**
     * One timer tick: runs a sync attempt and gives up once the attempt limit is reached.
     */
    public static final class SyncAttemptTask
            extends SuspendLambda
            implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        public int label;
        public final TimerLogBatchSyncUtils this$0;
        public final long $maxCount;
        public final VipGoods $goods;
        public final Function1<Boolean, Unit> $callback;

        public SyncAttemptTask(TimerLogBatchSyncUtils outer, long maxCount, VipGoods goods,
                Function1<? super Boolean, Unit> callback,
                Continuation<? super SyncAttemptTask> completion) {
            super(2, (Continuation) completion);
            this$0 = outer;
            $maxCount = maxCount;
            $goods = goods;
            $callback = (Function1<Boolean, Unit>) callback;
        }

        @Override
        public final Continuation<Unit> create(Object value,
                Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new SyncAttemptTask(this$0,
                    $maxCount, $goods, $callback,
                    (Continuation) completion);
        }

        @Override
        public final Object invoke(CoroutineScope scope,
                Continuation<? super Unit> completion) {
            return ((SyncAttemptTask) (Object) create(scope, completion))
                    .invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            int state = label;
            if (state != 0) {
                if (state != 1) {
                    throw new IllegalStateException(StringKeys.decode(""));
                }
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            } else {
                ResultKt.throwOnFailure(result);
                ReportLogKt.info(StringKeys.decode("")
                        + TimerLogBatchSyncUtils.access$getCounter(this$0).get()
                        + StringKeys.decode(""),
                        StringKeys.decode(""));
                if (!this$0.isRunning() && TimerLogBatchSyncUtils.access$syncEquity(this$0)) {
                    ReportLogKt.debug(StringKeys.decode(""),
                            StringKeys.decode(""));
                    MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                    SyncSuccessTask block = new SyncSuccessTask($callback, this$0, null);
                    label = 1;
                    if (BuildersKt.withContext(mainDispatcher, block,
                            this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
            }
            if (TimerLogBatchSyncUtils.access$getCounter(this$0).incrementAndGet() == Math.max($maxCount, 1L)) {
                TimerLogBatchSyncUtils.access$stop(this$0);
                ReportLogKt.warn$default(StringKeys.decode("")
                        + TimerLogBatchSyncUtils.access$getCounter(this$0).get()
                        + StringKeys.decode("")
                        + $maxCount
                        + StringKeys.decode(""),
                        null, 2, null);
                EquityManager.INSTANCE.onSyncExpired($goods);
                $callback.invoke(Boxing.boxBoolean(false));
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Reports success to the callback and stops the timer.
     */
    public static final class SyncSuccessTask
            extends SuspendLambda
            implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        public int label;
        public final Function1<Boolean, Unit> $callback;
        public final TimerLogBatchSyncUtils this$0;

        public SyncSuccessTask(Function1<? super Boolean, Unit> callback,
                TimerLogBatchSyncUtils outer,
                Continuation<? super SyncSuccessTask> completion) {
            super(2, (Continuation) completion);
            $callback = (Function1<Boolean, Unit>) callback;
            this$0 = outer;
        }

        @Override
        public final Continuation<Unit> create(Object value,
                Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new SyncSuccessTask($callback,
                    this$0,
                    (Continuation) completion);
        }

        @Override
        public final Object invoke(CoroutineScope scope,
                Continuation<? super Unit> completion) {
            return ((SyncSuccessTask) (Object) create(scope, completion))
                    .invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (label != 0) {
                throw new IllegalStateException(StringKeys.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
            }
            ResultKt.throwOnFailure(result);
            $callback.invoke(Boxing.boxBoolean(true));
            TimerLogBatchSyncUtils.access$stop(this$0);
            return Unit.INSTANCE;
        }
    }
}
