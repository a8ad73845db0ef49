/* Stands in for the China Telecom login SDK's logger hook, written from its callers. */
package cn.com.chinatelecom.account.api;

public interface TraceLogger {
    void debug(String tag, String message);

    void info(String tag, String message);

    void warn(String tag, String message, Throwable t);
}
