package com.kwai.adclient.kscommerciallogger;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwai.adclient.kscommerciallogger.model.LogEvent;

import org.json.JSONObject;

public final class CommercialLogger {

    public boolean isDebug;

    public boolean reportEnabled;

    public com.kwai.adclient.kscommerciallogger.delegate.PushCore eventLogger;

    public JSONObject extras;

    public com.kwai.adclient.kscommerciallogger.delegate.HitReporter reporter;

    public static final class InstanceHolder {

        public static CommercialLogger instance;

        public static CommercialLogger getInstance() {
            if (instance == null) {
                instance = new CommercialLogger((byte) 0);
            }
            return instance;
        }
    }

    public CommercialLogger(byte unused) {
        this();
    }

    public CommercialLogger() {
        isDebug = false;
        reportEnabled = false;
    }

    public static CommercialLogger getInstance() {
        return InstanceHolder.getInstance();
    }

    private void logEvent(@NonNull LogEvent event) {
        String str;
        if (eventLogger == null) {
            return;
        }
        String tag = event.getTag();
        if (event.getLevel() == null) {
            str = "";
        } else {
            str = event.getLevel().value;
        }
        if (event.getSubType() != null) {
            String subType = event.getSubType().value;
        }
        if (event.getBizType() != null) {
            event.getBizType().getValue();
        }
        event.isRealtime();
        LogUtils.stringify(event.getMessage());
        LogUtils.stringify(event.getExtras());

        eventLogger.log(tag, str);
    }

    public JSONObject getExtras() {
        return extras;
    }

    public boolean isDebug() {
        return isDebug;
    }

    public boolean isReportEnabled() {
        return reportEnabled;
    }

    public void init(@NonNull com.kwai.adclient.kscommerciallogger.delegate.PushCore eventLogger,
                     @NonNull com.kwai.adclient.kscommerciallogger.delegate.HitReporter hitReporter,
                     @Nullable JSONObject jsonObject,
                     boolean debug,
                     boolean reportEnabled) {
        this.eventLogger = eventLogger;
        reporter = hitReporter;
        extras = jsonObject;
        isDebug = debug;
        this.reportEnabled = reportEnabled;
    }

    public void log(LogEvent event) {
        if (event == null) {
            eventLogger.logError("KSCommercialLogger", "rl rtLog is null please check it");
        } else {
            logEvent(event);
            if (reporter != null) {
                reporter.report(event.getCategory(), event.toString());
            }
        }
    }
}
