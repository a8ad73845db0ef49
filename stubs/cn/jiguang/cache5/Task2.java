/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.cache5;

public class Task2 {
    public java.lang.Object delay;
    public int type;
    public void execute(android.os.Message p0) {
        
    }
    public void handleMessage(android.os.Message p0) {
        
    }
}
