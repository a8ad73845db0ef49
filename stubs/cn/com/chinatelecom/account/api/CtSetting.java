/* Stands in for the China Telecom login SDK's timeouts (connect, read, total; ms), written from its callers:
   a null setting or a non-positive value takes the default. */
package cn.com.chinatelecom.account.api;

public class CtSetting {
    public static final int DEFAULT_CONN = 3000;
    public static final int DEFAULT_READ = 3000;
    public static final int DEFAULT_TOTAL = 4000;
    public final int connTimeout;
    public final int readTimeout;
    public final int totalTimeout;

    public CtSetting(int connTimeout, int readTimeout, int totalTimeout) {
        this.connTimeout = connTimeout;
        this.readTimeout = readTimeout;
        this.totalTimeout = totalTimeout;
    }

    public static int getConnTimeout(CtSetting s) {
        return s == null || s.connTimeout <= 0 ? DEFAULT_CONN : s.connTimeout;
    }

    public static int getReadTimeout(CtSetting s) {
        return s == null || s.readTimeout <= 0 ? DEFAULT_READ : s.readTimeout;
    }

    public static int getTotalTimeout(CtSetting s) {
        return s == null || s.totalTimeout <= 0 ? DEFAULT_TOTAL : s.totalTimeout;
    }
}
