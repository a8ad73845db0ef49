/* Stand-in for the bundled JCore SDK's result callback (cn.jiguang.connect.PushCore), missing from the tree:
 * ResultHolder hands it the outcome of its tasks. */
package cn.jiguang.connect;

public interface PushCore<T> {
    void onResult(T result);
}
