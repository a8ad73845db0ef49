/*
 * Extends TagSource with app identity, version and user key, on/off and readiness flags, and hooks
 * to track, report with a log type, and flush string maps.
 */
package app.report.identity;

import app.report.cache.TagSource;

import java.util.Map;

public interface UserTagConfig extends TagSource {
    String getAppId();

    String getVersion();

    String getUserKey();

    boolean isReportEnabled();

    boolean isCacheEnabled();

    boolean isOnline();

    String getSessionId();

    boolean isInitialized();

    void track(Map<String, String> data);

    boolean isReady();

    void report(Map<String, String> data, String logType);

    boolean isSilent();

    void flush();

    String getSource();
}
