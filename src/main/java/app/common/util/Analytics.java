package app.common.util;

import com.brilaria.lazyprofit.bean.Equity;

import app.ads.util.StringKeys;
import app.cache5.SdkManager;
import app.vip.order.config.NetworkInfo2;
import app.report.model.AnalyticsParams;
import app.report.model.DetailParams;
import app.report.model.EventParams;
import app.report.model.ItemParams;
import app.report.model.ReportLogKt;
import app.report.model.ReportParams;
import app.common.util.ui.CurrentPage;
import runtime.internal.checks.Preconditions;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Analytics {
    public static final String SCREEN_WITHOUT_MESSAGE = StringKeys.decode("");
    public static final String EQUITY_SCREEN_ACTIVE;
    public static final String EQUITY_SCREEN_INACTIVE;
    public static final String EQUITY_PAGE;

    static {
        // Some of the decoded values are not kept
        StringKeys.decode("");
        EQUITY_SCREEN_ACTIVE = StringKeys.decode("");
        EQUITY_SCREEN_INACTIVE = StringKeys.decode("");
        EQUITY_PAGE = StringKeys.decode("");
        StringKeys.decode("");
        StringKeys.decode("");
        StringKeys.decode("");
        StringKeys.decode("");
        StringKeys.decode("");
        StringKeys.decode("");
    }

    public static void logMap(String str, ConcurrentHashMap map, String str2, String str3, int i, Object obj) {
        if ((i & 8) != 0) {
            str3 = "";
        }
        logMap(str, map, str2, str3);
    }

    public static void logEvent(String str, long j, String str2, String str3, String str4, String str5, int i, Object obj) {
        logEvent(str, j, str2, (i & 8) != 0 ? "" : str3, (i & 16) != 0 ? "" : str4, (i & 32) != 0 ? "" : str5);
    }

    public static void logMessage(String str, long j, String str2, String str3, String str4, String str5, int i, Object obj) {
        logMessage(str, j, str2, (i & 8) != 0 ? "" : str3, (i & 16) != 0 ? "" : str4, (i & 32) != 0 ? "" : str5);
    }

    public static void logEquities(String str, String str2, List list, String str3, String str4, int i, Object obj) {
        logEquities(str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? null : list, (i & 8) != 0 ? "" : str3, (i & 16) != 0 ? "" : str4);
    }

    public static void logTracking(String str, String str2, String str3, int i, Object obj) {
        if ((i & 2) != 0) {
            str2 = "";
        }
        if ((i & 4) != 0) {
            str3 = "";
        }
        logTracking(str, str2, str3);
    }

    public static final void logMap(String str, ConcurrentHashMap<String, Object> concurrentHashMap, String str2, String str3) {
        Preconditions.checkNotNull(str, StringKeys.decode(""));
        Preconditions.checkNotNull(concurrentHashMap, StringKeys.decode(""));
        Preconditions.checkNotNull(str2, StringKeys.decode(""));
        Preconditions.checkNotNull(str3, StringKeys.decode(""));
        if (!NetworkInfo2.instance.isConnected()) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        StringBuilder builder2 = new StringBuilder();
        for (Map.Entry<String, Object> entry : concurrentHashMap.entrySet()) {
            builder.append(entry.getKey());
            builder.append(StringKeys.decode(""));
            builder2.append(entry.getValue());
            builder2.append(StringKeys.decode(""));
        }
        EventParams eventParams = new EventParams();
        eventParams.setEventName(StringKeys.decode(""));
        eventParams.setContent(str);
        eventParams.setMessage(builder.toString());
        eventParams.setTag(builder2.toString());
        eventParams.setScreen(str2);
        eventParams.setSessionId(String.valueOf(SdkManager.Companion.getConfig().getSessionId()));
        eventParams.setStatus(str3);
        eventParams.getReporter().report();
    }

    public static final void logEquities(String str, String str2, List<Equity> list, String str3, String str4) {
        Preconditions.checkNotNull(str, StringKeys.decode(""));
        Preconditions.checkNotNull(str2, StringKeys.decode(""));
        Preconditions.checkNotNull(str3, StringKeys.decode(""));
        boolean z2 = !(list == null || list.isEmpty());
        ReportLogKt.log(StringKeys.decode("") + z2, null, 2, null);
        StringBuilder builder = new StringBuilder();
        StringBuilder builder2 = new StringBuilder();
        if (list != null) {
            for (Equity equity : list) {
                builder.append(equity.getEquityName() + StringKeys.decode(""));
                builder2.append(equity.toString() + StringKeys.decode(""));
            }
        }
        // Without equities, only the equity page still counts as active
        String str5 = (!z2 && !Preconditions.matches(str, EQUITY_PAGE)) ? EQUITY_SCREEN_INACTIVE : EQUITY_SCREEN_ACTIVE;
        String str6 = "";
        String decode = z2 ? builder2.toString() : Preconditions.matches(str, EQUITY_PAGE) ? StringKeys.decode("") : str6;
        Preconditions.checkState(decode, StringKeys.decode(""));
        String str7 = (str3.length() > 0 ? 1 : 0) != 0 || (str4 != null && str4.length() > 0)
                ? StringKeys.decode("") + str3 + StringKeys.decode("") + str4 : str6;
        EventParams eventParams = new EventParams();
        eventParams.setEventName(StringKeys.decode(""));
        eventParams.setContent(str);
        eventParams.setTimestamp(System.currentTimeMillis());
        eventParams.setMessage(z2 ? builder.toString() : str6);
        eventParams.setTag(decode);
        eventParams.setSessionId(String.valueOf(SdkManager.Companion.getConfig().getSessionId()));
        eventParams.setScreen(str5);
        eventParams.setStatus(str7);
        eventParams.setUserId(str2);
        eventParams.getReporter().report();
    }

    public static final void logDetail(long j, String str, String str2, boolean z, String str3) {
        Preconditions.checkNotNull(str, StringKeys.decode(""));
        Preconditions.checkNotNull(str2, StringKeys.decode(""));
        Preconditions.checkNotNull(str3, StringKeys.decode(""));
        DetailParams detailParams = new DetailParams();
        detailParams.setType(StringKeys.decode(""));
        detailParams.setTimestamp(j);
        detailParams.setTitle(str);
        detailParams.setName(str2);
        detailParams.setDescription(String.valueOf(z));
        detailParams.setValue2(str3);
        detailParams.setSessionId(String.valueOf(SdkManager.Companion.getConfig().getSessionId()));
        detailParams.getReporter().report();
    }

    public static final void logAction(long j, String str, String str2, String str3, String str4) {
        Preconditions.checkNotNull(str, StringKeys.decode(""));
        Preconditions.checkNotNull(str3, StringKeys.decode(""));
        Preconditions.checkNotNull(str4, StringKeys.decode(""));
        DetailParams detailParams = new DetailParams();
        detailParams.setType(StringKeys.decode(""));
        detailParams.setTimestamp(j);
        detailParams.setGroup(str);
        detailParams.setName(str3);
        detailParams.setTitle(str2);
        detailParams.setValue2(str4);
        detailParams.setSessionId(String.valueOf(SdkManager.Companion.getConfig().getSessionId()));
        detailParams.getReporter().report();
    }

    public static final void logMessage(String str, long j, String str2, String str3, String str4, String str5) {
        Preconditions.checkNotNull(str, StringKeys.decode(""));
        Preconditions.checkNotNull(str2, StringKeys.decode(""));
        Preconditions.checkNotNull(str3, StringKeys.decode(""));
        String str6 = StringKeys.decode("") + str3 + StringKeys.decode("") + str4;
        EventParams eventParams = new EventParams();
        eventParams.setEventName(StringKeys.decode(""));
        eventParams.setContent(str);
        eventParams.setTimestamp(j);
        eventParams.setMessage(Preconditions.matches(str2, SCREEN_WITHOUT_MESSAGE) ? "" : str6);
        eventParams.setScreen(str2);
        eventParams.setSessionId(String.valueOf(SdkManager.Companion.getConfig().getSessionId()));
        eventParams.setStatus(str5);
        eventParams.getReporter().report();
    }

    public static final void logEvent(String str, long j, String str2, String str3, String str4, String str5) {
        Preconditions.checkNotNull(str, StringKeys.decode(""));
        Preconditions.checkNotNull(str2, StringKeys.decode(""));
        Preconditions.checkNotNull(str3, StringKeys.decode(""));
        Preconditions.checkNotNull(str4, StringKeys.decode(""));
        String str6 = StringKeys.decode("") + str4 + StringKeys.decode("") + str5;
        EventParams eventParams = new EventParams();
        eventParams.setEventName(StringKeys.decode(""));
        eventParams.setContent(str);
        eventParams.setTimestamp(j);
        eventParams.setMessage(Preconditions.matches(str2, SCREEN_WITHOUT_MESSAGE) ? "" : str6);
        eventParams.setScreen(str2);
        eventParams.setSessionId(String.valueOf(SdkManager.Companion.getConfig().getSessionId()));
        eventParams.setUserId(str3);
        eventParams.getReporter().report();
    }

    public static final void logSimple(String str, String str2) {
        Preconditions.checkNotNull(str, StringKeys.decode(""));
        Preconditions.checkNotNull(str2, StringKeys.decode(""));
        String url = NetworkInfo2.instance.getBaseUrl();
        String str3 = (url.length() == 0 ? 1 : 0) != 0 ? StringKeys.decode("") : url;
        EventParams eventParams = new EventParams();
        eventParams.setEventName(StringKeys.decode(""));
        eventParams.setStatus(str3);
        eventParams.setUserId(str);
        eventParams.setMessage(str2);
        eventParams.getReporter().report();
    }

    public static final void logDetailWithFlag(String str, String str2, boolean z, String str3, String str4) {
        Preconditions.checkNotNull(str, StringKeys.decode(""));
        Preconditions.checkNotNull(str2, StringKeys.decode(""));
        Preconditions.checkNotNull(str3, StringKeys.decode(""));
        Preconditions.checkNotNull(str4, StringKeys.decode(""));
        DetailParams detailParams = new DetailParams();
        detailParams.setType(StringKeys.decode(""));
        detailParams.setCategory(str);
        detailParams.setTitle(str2);
        detailParams.setName(str3);
        detailParams.setValue2(str4);
        detailParams.setDescription(String.valueOf(z));
        detailParams.setSessionId(String.valueOf(SdkManager.Companion.getConfig().getSessionId()));
        detailParams.getReporter().report();
    }

    public static final void logTracking(String str, String str2, String str3) {
        Preconditions.checkNotNull(str, StringKeys.decode(""));
        Preconditions.checkNotNull(str2, StringKeys.decode(""));
        Preconditions.checkNotNull(str3, StringKeys.decode(""));
        AnalyticsParams analyticsParams = new AnalyticsParams();
        analyticsParams.setAppId(StringKeys.decode(""));
        analyticsParams.setTrackingId(str);
        analyticsParams.setPlatform(str2);
        analyticsParams.setVersion(str3);
        analyticsParams.getReporter().report();
    }

    public static final void logReportDetail(String str, long j, String str2, String str3, String str4, String str5, String str6) {
        Preconditions.checkNotNull(str, StringKeys.decode(""));
        Preconditions.checkNotNull(str2, StringKeys.decode(""));
        Preconditions.checkNotNull(str3, StringKeys.decode(""));
        Preconditions.checkNotNull(str5, StringKeys.decode(""));
        Preconditions.checkNotNull(str6, StringKeys.decode(""));
        ReportParams reportParams = new ReportParams();
        reportParams.setType(StringKeys.decode(""));
        reportParams.setEvent(str);
        reportParams.setTimestamp(j);
        reportParams.setName(str2);
        reportParams.setExtra(str3);
        reportParams.setLabel(str4);
        reportParams.setSource(str5);
        reportParams.setRegion(str6);
        reportParams.setSessionId(String.valueOf(SdkManager.Companion.getConfig().getSessionId()));
        reportParams.getReporter().report();
    }

    public static final void logPrice(String str, String str2, String str3, double d, String str4, String str5) {
        Preconditions.checkNotNull(str, StringKeys.decode(""));
        Preconditions.checkNotNull(str2, StringKeys.decode(""));
        Preconditions.checkNotNull(str3, StringKeys.decode(""));
        Preconditions.checkNotNull(str4, StringKeys.decode(""));
        Preconditions.checkNotNull(str5, StringKeys.decode(""));
        ReportParams reportParams = new ReportParams();
        reportParams.setType(StringKeys.decode(""));
        reportParams.setEvent(str);
        reportParams.setName(str2);
        reportParams.setExtra(str3);
        reportParams.setValue(d);
        reportParams.setSource(String.valueOf(d));
        reportParams.setRegion(str4);
        reportParams.setSessionId(String.valueOf(SdkManager.Companion.getConfig().getSessionId()));
        reportParams.setUserAgent(str5);
        reportParams.getReporter().report();
    }

    public static final void logPriceWithLabel(String str, String str2, String str3, double d, String str4) {
        Preconditions.checkNotNull(str, StringKeys.decode(""));
        Preconditions.checkNotNull(str2, StringKeys.decode(""));
        Preconditions.checkNotNull(str4, StringKeys.decode(""));
        // Key of the label, chosen by the event
        int hashCode = str.hashCode();
        String str5;
        switch (hashCode) {
            case -120687914:
                if (str.equals(StringKeys.decode(""))) {
                    str5 = "";
                } else {
                    str5 = "";
                }
                break;
            case 581357365:
                if (str.equals(StringKeys.decode(""))) {
                    str5 = "";
                } else {
                    str5 = "";
                }
                break;
            case 1359502299:
                if (str.equals(StringKeys.decode(""))) {
                    str5 = "";
                } else {
                    str5 = "";
                }
                break;
            default:
                str5 = "";
                break;
        }
        String label = StringKeys.decode(str5);
        ReportParams reportParams = new ReportParams();
        reportParams.setType(StringKeys.decode(""));
        reportParams.setEvent(str);
        reportParams.setName(str2);
        reportParams.setExtra(str3);
        reportParams.setValue(d);
        reportParams.setSource(String.valueOf(d));
        reportParams.setRegion(str4);
        reportParams.setLabel(label + StringKeys.decode("") + CurrentPage.INSTANCE.getName());
        reportParams.setSessionId(String.valueOf(SdkManager.Companion.getConfig().getSessionId()));
        reportParams.getReporter().report();
    }

    public static final void logTitle(String str, String str2) {
        Preconditions.checkNotNull(str, StringKeys.decode(""));
        Preconditions.checkNotNull(str2, StringKeys.decode(""));
        // Key of the title, chosen by the event
        int hashCode = str.hashCode();
        String str3;
        switch (hashCode) {
            case -120687914:
                if (str.equals(StringKeys.decode(""))) {
                    str3 = "";
                } else {
                    str3 = "";
                }
                break;
            case 581357365:
                if (str.equals(StringKeys.decode(""))) {
                    str3 = "";
                } else {
                    str3 = "";
                }
                break;
            case 1359502299:
                if (str.equals(StringKeys.decode(""))) {
                    str3 = "";
                } else {
                    str3 = "";
                }
                break;
            default:
                str3 = "";
                break;
        }
        String decode = StringKeys.decode(str3);
        DetailParams detailParams = new DetailParams();
        detailParams.setType(StringKeys.decode(""));
        detailParams.setTitle(decode);
        detailParams.setDescription(str2);
        detailParams.getReporter().report();
    }

    public static final void logItem(String str, String str2) {
        Preconditions.checkNotNull(str, StringKeys.decode(""));
        Preconditions.checkNotNull(str2, StringKeys.decode(""));
        ItemParams itemParams = new ItemParams();
        itemParams.setId(StringKeys.decode(""));
        itemParams.setContent(str);
        itemParams.setName(str2);
        itemParams.getReporter().report();
    }

    public static Object track$default(String str, Object str2, Object list, Object str3, Object str4, int i, Object obj) {
        logEquities(str, (String) str2, (List) list, (String) str3, (String) str4, i, obj);
        return null;
    }

    public static Object logCacheState$default(String str, java.util.concurrent.ConcurrentHashMap<String,Object> map, String str2, Object str3, int i, Object obj) {
        logMap(str, map, str2, (String) str3, i, obj);
        return null;
    }

    public static void logCacheError(String str, java.util.concurrent.ConcurrentHashMap<String,Object> map, String str2, Object str3) {
        logMap(str, map, str2, (String) str3);
    }

    public static void logTiming(String str, long j, String str2, String str3, String str4, String str5) {
        logEvent(str, j, str2, str3, str4, str5);
    }

    public static Object track$default(String str, long j, String str2, Object str3, Object str4, Object str5, int i, Object obj) {
        logEvent(str, j, str2, (String) str3, (String) str4, (String) str5, i, obj);
        return null;
    }
}
