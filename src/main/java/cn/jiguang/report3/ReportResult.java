/*
 * Immutable pair of result code and message; ReportManager treats code 0 as success.
 */
package cn.jiguang.report3;

public class ReportResult {
    public final int code;
    public final String message;

    public ReportResult(int i, String message) {
        this.code = i;
        this.message = message;
    }

    public int getCode() {
        return this.code;
    }

    public String getMessage() {
        return this.message;
    }
}
