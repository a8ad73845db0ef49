/* Stand-in for JCore's scheduled-message callback (cn.jiguang.bu.a), missing from the tree: what the connection
 * manager (bq/h) and its packet sender (bq/i) hand bu/b with a message; a(msg) runs when the message is due. It is
 * a task of the tree's named scheduler cache5/MessageScheduler. */
package cn.jiguang.bu;

public class a extends cn.jiguang.cache5.Task2 {
    public void a(android.os.Message p0) {
        
    }

    @Override
    public void execute(android.os.Message msg) {
        a(msg);
    }
}
