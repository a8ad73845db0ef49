/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.cache;

public class ReportTaskBase {
    public boolean checkEnabled(android.content.Context p0, java.lang.String p1) {
        return false;
    }
    public void collect(android.content.Context p0, java.lang.String p1) {
        
    }
    public java.lang.String getName(android.content.Context p0) {
        return null;
    }
    public java.lang.String getReportName(android.content.Context p0) {
        return null;
    }
    public java.lang.String getTag(android.content.Context p0) {
        return null;
    }
    public boolean isReady(android.content.Context p0, java.lang.String p1) {
        return false;
    }
    public boolean isRunnable(android.content.Context p0, java.lang.String p1) {
        return false;
    }
    public void onPause(android.content.Context p0, java.lang.String p1) {
        
    }
    public void onPrepare(android.content.Context p0, java.lang.String p1) {
        
    }
    public void onReport(android.content.Context p0, java.lang.String p1) {
        
    }
    public boolean process() {
        return false;
    }
    public void report(android.content.Context p0, java.lang.String p1) {
        
    }
    public void setData(java.lang.String p0, android.os.Bundle p1) {
        
    }
    public void uploadCache(android.content.Context p0, java.lang.String p1) {
        
    }
}
