package app.cache5;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.cache.presenter.ResultCallback;
import app.vip.order.config.ApiConfig;
import app.report.model.EventParams;
import app.report.model.ReportLogKt;
import app.equity.model.EquityData;
import app.cache5.core.model.EquityDetail;
import app.cache5.core.model.EquitySummary;
import app.net.http.ApiException;
import app.common.callback.EquityLogUploader;
import app.equity.handler.SessionProvider;
import app.common.util.Analytics;
import app.common.util.CalendarUtil;
import app.common.util.JsonUtils;
import app.common.util.WidgetUpdater;
import app.ads.util.StringKeys;
import bolts.Task;
import app.sdk.device.AppFacade;

import com.google.gson.reflect.TypeToken;
import com.brilaria.lazyprofit.bean.Equity;
import com.brilaria.lazyprofit.bean.EquityLogId;
import com.brilaria.lazyprofit.bean.VipGoods;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EquityManager {
    public static final String TAG = StringKeys.get("");
    
    public static final EquityManager INSTANCE = new EquityManager();
    
    public static ProfitState profitState = new ProfitState();
    
    public static final Lazy<SessionProvider> storeLazy = LazyKt.lazy(SessionProviderFactory.INSTANCE);
    
    // Main-thread handler that notifies the listeners of state changes
    public static final Handler handler = new Handler(Looper.getMainLooper(), EquityManager::handleMessage);
    
    public static final List<ResultCallback> listeners = new ArrayList<>();
    
    public static final ConcurrentHashMap<String, Object> equityCache = new ConcurrentHashMap<>();
    
    public static final List<String> equityNames = new ArrayList<>();

    // Default-argument bridge: mask bits select the defaults of logId, errorCode, errorMsg and equities
    public static void reportEvent$default(EquityManager equityManager, long start, String apiName, String logId,
            String errorCode, String errorMsg, List<Equity> equities, int i, Object obj) {
        equityManager.reportEvent(start, apiName, (i & 4) != 0 ? "" : logId,
                (i & 8) != 0 ? "" : errorCode, (i & 0x10) != 0 ? "" : errorMsg, (i & 0x20) != 0 ? null : equities);
    }

    // Observer of the state: replaces a pending notification with a new one
    public static final void onStoreChanged$lambda$0(Observable observable, Object obj) {
        ReportLogKt.debug(StringKeys.get("") + profitState.getEquityName() + StringKeys.get("") + profitState.getTimes() + "" + profitState.getEndTime(), TAG);
        handler.removeMessages(1099);
        Handler mainHandler = handler;
        mainHandler.sendMessage(mainHandler.obtainMessage(1099));
    }

    public static void dispatchUpdate$default(EquityManager equityManager, EquityData equityData, boolean z, int i, Object obj) {
        equityManager.dispatchUpdate(equityData, (i & 2) != 0 ? false : z);
    }

    public static final boolean handleMessage(Message msg) {
        if (msg.what == 1099) {
            for (ResultCallback resultCallback : listeners) {
                ReportLogKt.debug(StringKeys.get("") + profitState.toJson2(), TAG);
                resultCallback.onResult(profitState);
            }
        }
        return true;
    }

    // Runs in the background: loads the equities and pushes them into the state
    public static final Unit fetchEquities$lambda$6(EquityLogUploader params) {
        long startTime = 0L;
        try {
            // Keeps the catch of ApiException legal when it is a checked exception
            if (false) {
                throw (ApiException) null;
            }
            if (!SdkManager.holder.get().isLoggedIn()) {
                CharSequence token = SdkManager.holder.get().getToken();
                // Without login, only an empty token lets the request go on
                if (token == null || token.length() > 0) {
                    ReportLogKt.info(StringKeys.get(""), TAG);
                    dispatchUpdate$default(INSTANCE, null, false, 2, null);
                    EventParams eventParams = new EventParams();
                    eventParams.timestamp(StringKeys.get(""));
                    eventParams.screen(StringKeys.get(""));
                    eventParams.tagText(StringKeys.get(""));
                    eventParams.build().report();
                    return Unit.INSTANCE;
                }
            }
            ReportLogKt.log(StringKeys.get(""), TAG);
            startTime = System.currentTimeMillis();
            EquityLogId equityLogId = params.fetchLog();
            List<Equity> equityList;
            if (equityLogId != null) {
                equityList = equityLogId.getEquityList();
            } else {
                equityList = null;
            }
            String logId;
            if (equityLogId == null || (logId = equityLogId.getLogId()) == null) {
                logId = "";
            }
            reportEvent$default(INSTANCE, startTime, StringKeys.get(""), logId, null, null, equityList, 24, null);
            ReportLogKt.debug(StringKeys.get("") + (equityList != null ? JsonUtils.toJson(equityList, true) : null) + StringKeys.get("") + (equityList != null ? Boolean.valueOf(!equityList.isEmpty()) : null), TAG);
            EquityData equityData = new EquityData();
            if (equityList != null) {
                INSTANCE.getEquityCache().clear();
                equityData = INSTANCE.getSessionProvider().getData(equityList);
            }
            dispatchUpdate$default(INSTANCE, equityData, false, 2, null);
            return Unit.INSTANCE;
        } catch (ApiException e) {
            e.printStackTrace();
            EquityManager equityManager = INSTANCE;
            String code = String.valueOf(e.getCode());
            String detail = e.getDetail();
            reportEvent$default(equityManager, startTime, StringKeys.get(""), "", code, detail, null, 32, null);
            ReportLogKt.info(StringKeys.get("") + e.getCode() + StringKeys.get("") + e.getDetail(), TAG);
            return Unit.INSTANCE;
        } catch (Exception e) {
            e.printStackTrace();
            EquityManager equityManager = INSTANCE;
            String message = e.getMessage();
            reportEvent$default(equityManager, startTime, StringKeys.get(""), "", StringKeys.get(""), message, null, 32, null);
            ReportLogKt.info(StringKeys.get("") + e.getMessage(), TAG);
            return Unit.INSTANCE;
        }
    }

    /** Forgets the benefits: the kept equities and the state. */
    public final void clear() {
        equityCache.clear();
        profitState.setEquityData(new EquityData(), true);
    }

    // The order poll gave up before the server confirmed the goods: nothing is granted, the state is asked for again
    public final void onSyncExpired(VipGoods goods) {
        fetchEquity();
    }

    public final ProfitState getStore() {
        ReportLogKt.debug(StringKeys.get("") + profitState.toJson2(), TAG);
        return profitState;
    }

    public final void updateFromGoods(VipGoods result) {
        if (result == null) {
            ReportLogKt.info(StringKeys.get(""), TAG);
            Analytics.track$default(StringKeys.get(""), null, null, null, null, 30, null);
            return;
        }
        int i;
        Equity equity = getEquity(result.getEquityName());
        ReportLogKt.verbose$default(StringKeys.get("") + (equity != null ? JsonUtils.toJson(equity, true) : null), null, 2, null);
        long timesAmount = 0;
        switch (result.getEquityDurationType()) {
            case 1:
                long dayMillis = CalendarUtil.daysToMillis(result.getDays());
                String name = equity != null ? equity.getEquityName() : null;
                if (name == null) {
                    name = StringKeys.get("");
                }
                if (Intrinsics.areEqual(name, result.getEquityName())) {
                    timesAmount = CalendarUtil.daysToMillis(result.getDays() + CalendarUtil.millisToDays(equity != null ? equity.getEndTime() : 0L));
                } else {
                    timesAmount = dayMillis;
                }
                i = 0;
                break;
            case 2:
                timesAmount = CalendarUtil.daysToMillis(1);
                i = 0;
                break;
            case 3:
                String name2 = equity != null ? equity.getEquityName() : null;
                if (name2 == null) {
                    name2 = StringKeys.get("");
                }
                i = Intrinsics.areEqual(name2, result.getEquityName())
                        ? result.getDays() + (equity != null ? equity.getTimes() : 0)
                        : result.getDays();
                timesAmount = 0;
                break;
            case 4:
                timesAmount = CalendarUtil.daysToMillis(1);
                i = 0;
                break;
            default:
                timesAmount = 0;
                i = 0;
                break;
        }
        String token = SdkManager.holder.get().getToken();
        Equity equity2 = new Equity(SdkManager.holder.get().getUserId(), token == null ? "" : token, "", result.getEquityName(), timesAmount, result.getEquityDurationType() != 3 ? result.getEquityId() : "", i, result.getEquityDurationType() == 3 ? result.getEquityId() : "");
        ReportLogKt.debug(StringKeys.get("") + JsonUtils.toJson(equity2, true), TAG);
        addEquity(equity2);
        List<Equity> list = CollectionsKt.arrayListOf(equity2);
        Analytics.track$default(StringKeys.get(""), null, list, null, null, 26, null);
        profitState.setEquityData(getSessionProvider().getData(list), true);
    }

    // Restores the state and the equities saved in the preferences
    public final void loadFromCache() {
        String stateJson = WidgetUpdater.read(WidgetUpdater.PREFS_NAME, AppFacade.getContext(), WidgetUpdater.KEY_ACCOUNT, "");
        String equitiesJson = WidgetUpdater.read(WidgetUpdater.PREFS_NAME, AppFacade.getContext(), WidgetUpdater.KEY_EQUITY, "");
        try {
            EquityData equityData = (EquityData) JsonUtils.gsonFor(true).fromJson(stateJson, new TypeToken<EquityData>() {
            }.getType());
            ProfitState state = profitState;
            ProfitState.setEquityDataDefault(state, equityData, false, 2, null);
            ReportLogKt.debug(StringKeys.get("") + state.toJson2(), TAG);
            ReportLogKt.log(StringKeys.get("") + equitiesJson, TAG);
            if (equitiesJson != null && equitiesJson.length() != 0) {
                List<Equity> equities = JsonUtils.gsonFor(true).fromJson(equitiesJson, new TypeToken<List<? extends Equity>>() {
                }.getType());
                for (Equity equity : equities) {
                    INSTANCE.addEquity(equity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ReportLogKt.info(StringKeys.get("") + e.getMessage(), TAG);
        }
    }

    public final void addEquity(Equity equity) {
        try {
            if (!equityNames.contains(equity.getEquityName())) {
                equityNames.add(equity.getEquityName());
            }
            ReportLogKt.debugDefault(StringKeys.get("") + equity.getEquityName() + StringKeys.get("") + JsonUtils.toJson(equity, true), null, 2, null);
            equityCache.put(equity.getEquityName(), equity);
            ReportLogKt.verbose$default(StringKeys.get("") + JsonUtils.toJson(equityCache, true), null, 2, null);
        } catch (Exception e) {
            e.printStackTrace();
            ReportLogKt.error$default(StringKeys.get("") + e.getMessage(), null, 2, null);
        }
    }

    public final ConcurrentHashMap<String, Object> getEquityCache() {
        return equityCache;
    }

    public final void registerObserver() {
        profitState.addObserver(EquityManager::onStoreChanged$lambda$0);
    }

    public final Equity getEquity(String equityName) {
        try {
            ReportLogKt.verbose$default(StringKeys.get("") + JsonUtils.toJson(equityCache, true), null, 2, null);
            if (equityCache.containsKey(equityName)) {
                Object obj = equityCache.get(equityName);
                Equity equity = (Equity) obj;
                ReportLogKt.verbose$default(StringKeys.get("") + equityName + StringKeys.get("") + JsonUtils.toJson(equity, true), null, 2, null);
                Analytics.logCacheState$default(equityName, equityCache, StringKeys.get(""), null, 8, null);
                return equity;
            }
            Analytics.logCacheState$default(equityName, equityCache, StringKeys.get(""), null, 8, null);
            ReportLogKt.warn$default(StringKeys.get("") + equityName + StringKeys.get(""), null, 2, null);
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            ConcurrentHashMap<String, Object> map = equityCache;
            String key = StringKeys.get("");
            String message = e.getMessage();
            Analytics.logCacheError(equityName, map, key, message == null ? "" : message);
            ReportLogKt.error$default(StringKeys.get("") + e.getMessage(), null, 2, null);
            return null;
        }
    }

    public final void fetchEquity() {
        EquityLogUploader equityLogUploader = new EquityLogUploader(null, null, null, ApiConfig.INSTANCE.getEquityUploadUrl(), null, null, 55, null);
        Task.callInBackground(() -> fetchEquities$lambda$6(equityLogUploader));
    }

    public final List<String> getEquityNames() {
        return equityNames;
    }

    public final void addListener(ResultCallback listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public final void removeListener(ResultCallback listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    public final SessionProvider getSessionProvider() {
        return storeLazy.getValue();
    }

    public final void reportEvent(long start, String apiName, String logId, String errorCode, String errorMsg, List<Equity> equities) {
        long elapsed = System.currentTimeMillis() - start;
        Analytics.logTiming(StringKeys.get(""), elapsed, apiName, logId, errorCode, errorMsg);
        Analytics.logEquities(StringKeys.get(""), logId, equities, errorCode, errorMsg);
    }

    // Skips the update when the data matches the current state and carries no payload
    public final void dispatchUpdate(EquityData equityData, boolean z) {
        EquitySummary summary;
        if (equityData != null
                && (summary = equityData.getSummary()) != null
                && summary.getTimes() == profitState.getTimes()) {
            EquityDetail detail = equityData.getDetail();
            if (detail != null && detail.getFooter() == profitState.getEndTime() && equityData.getPayload() == null) {
                ReportLogKt.debug(StringKeys.get(""), TAG);
                return;
            }
        }
        profitState.setEquityData(equityData, z);
    }

    public final void notifyUpdate() {
        dispatchUpdate$default(this, null, false, 2, null);
    }

    public final void initialize() {
        CharSequence token = SdkManager.holder.get().getToken();
        if (SdkManager.holder.get().isLoggedIn() && token != null && token.length() > 0) {
            fetchEquity();
        } else {
            notifyUpdate();
        }
    }
}
