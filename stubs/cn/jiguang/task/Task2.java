/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.task;

public class Task2 {
    public Task2() {
    }
    public Task2(java.lang.String p0) {
    }
    public void runTask() {
        
    }
}
