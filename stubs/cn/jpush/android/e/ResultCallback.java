/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jpush.android.e;

public class ResultCallback {
    public void onResult(cn.jpush.android.e.Record p0) {
        
    }
}
