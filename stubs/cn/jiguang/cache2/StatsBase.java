/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.cache2;

public class StatsBase {
    public void setDelay(int p0) {
        
    }
    public void setEnabled(boolean p0) {
        
    }
    public void setEndHour(int p0) {
        
    }
    public void setFlags(int p0) {
        
    }
    public void setInterval(int p0) {
        
    }
    public void setLimit(int p0) {
        
    }
    public void setPriority(int p0) {
        
    }
    public void setStartHour(int p0) {
        
    }
    public void setType(int p0) {
        
    }
}
