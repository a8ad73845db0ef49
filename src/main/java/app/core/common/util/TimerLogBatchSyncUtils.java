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
import app.core.common.UserCenter;
import app.core.common.callback.ProfitError;
import app.core.common.factory.DefaultEquityCallbackFactory;
import app.core.common.log.LogUtil;
import app.equity.model.EquityData;
import app.equity.model.EquityEndTime;
import app.equity.model.EquityTimes;
import app.core.common.network.ApiProvider;
import app.cache.presenter.EquityCallbackFactory;
import app.core.common.repository.EquityRepository;
import app.core.common.repository.EquityRepositoryImpl;
import app.protect.common.strings.StringDecoder;

import base.context.common.ContextProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Polls the equity state on a timer until it has changed or the attempt limit is reached.
 */
public final class TimerLogBatchSyncUtils {
    public static final String TAG = StringDecoder.decode("");
    public volatile Timer timer;
    public volatile boolean running;
    public AtomicInteger counter = new AtomicInteger(1);
    public EquityCallbackFactory callbackFactory = new DefaultEquityCallbackFactory();
    // Kotlin default-argument constructor: only the API argument is passed, the rest use defaults
    public EquityRepository repository = new EquityRepositoryImpl(null,
            null, null,
            ApiProvider.INSTANCE.getApi(),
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
        EventReporter.reportCost$default(StringDecoder.decode(""),
                duration,
                StringDecoder.decode(""),
                null, cmd, result, 8, null);
        EventReporter.reportResult$default(StringDecoder.decode(""),
                null, null, cmd, result, 6, null);
    }

    public final Timer getTimer() {
        if (timer == null) {
            synchronized (this) {
                if (timer == null) {
                    String name = StringDecoder.decode("")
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
                BuildersKt.launch$default(CoroutineScopeKt.MainScope(),
                        Dispatchers.getIO(), null,
                        new TimerLogBatchSyncUtils$2(TimerLogBatchSyncUtils.this, maxCount, goods, callback,
                        null), 2, null);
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
        LogUtil.d(StringDecoder.decode(""), TAG);
        boolean changed = false;
        running = true;
        NetworkUtils networkUtils = NetworkUtils.INSTANCE;
        Context context = ContextProvider.getContext();
        if (!networkUtils.isConnected(context)) {
            running = false;
            LogUtil.d(StringDecoder.decode(""), TAG);
            return false;
        }
        long start = 0L;
        try {
            start = System.currentTimeMillis();
            EquityLogId id = repository.fetchEquityLogId();
            List list = id != null ? id.getEquityList() : null;
            String logId;
            if (id == null || (logId = id.getLogId()) == null) {
                logId = "";
            }
            long cost = System.currentTimeMillis() - start;
            EventReporter.reportCost$default(StringDecoder.decode(""),
                    cost,
                    StringDecoder.decode(""),
                    logId, null, null, 48, null);
            if (list != null && !list.isEmpty()) {
                EquityData data = callbackFactory.create(list);
                ProfitState profitState = UserCenter.Companion.getInstance()
                        .getUserInfo().getProfitState();
                EquityTimes times = data.getTimes();
                if (times != null) {
                    if (Intrinsics.areEqual(profitState.getType(), times.getType())) {
                        if (times.getCount() >= profitState.getCount()) {
                            running = false;
                            changed = true;
                        }
                    } else if (times.getCount() > 0) {
                        running = false;
                        changed = true;
                    }
                }
                EquityEndTime endTime = data.getEndTime();
                if (endTime != null) {
                    boolean extended = Intrinsics.areEqual(profitState.getType(), endTime.getType())
                            ? endTime.getEndTime() >= profitState.getEndTime()
                            : endTime.getEndTime() > System.currentTimeMillis();
                    if (extended) {
                        running = false;
                        changed = true;
                    }
                }
                if (changed) {
                    EquityManager.INSTANCE.saveEquity(data, true);
                }
            }
            EventReporter.reportResult$default(StringDecoder.decode(""),
                    logId, list, null, null, 24, null);
        } catch (ProfitError error) {
            running = false;
            log(System.currentTimeMillis() - start,
                    String.valueOf(error.getCode()),
                    error.getMsg());
            LogUtil.e(StringDecoder.decode("")
                    + error.getCode()
                    + StringDecoder.decode("")
                    + error.getMsg(), TAG);
        } catch (Exception e) {
            e.printStackTrace();
            running = false;
            long cost = System.currentTimeMillis() - start;
            String message = e.getMessage();
            log(cost,
                    StringDecoder.decode(""),
                    message);
            LogUtil.e(StringDecoder.decode("") + e.getMessage(), TAG);
        }
        // the attempt is over, so the next tick may poll again
        running = false;
        LogUtil.d(StringDecoder.decode("")
                + changed, TAG);
        return changed;
    }

    public final void stop() {
        Timer timer = this.timer;
        if (timer != null) {
            LogUtil.i(StringDecoder.decode(""),
                    TAG);
            timer.cancel();
            timer.purge();
        }
        this.timer = null;
    }
}
