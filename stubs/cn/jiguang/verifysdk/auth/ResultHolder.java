/* Stands in for the one-key login SDK's per-device cache of channel results (cn.jiguang.verifysdk.auth), written
   from its callers: get/put/clear, and whether a cached result may still be used. */
package cn.jiguang.verifysdk.auth;

public abstract class ResultHolder<T> {
    public abstract T get(String key);

    public abstract void put(String key, T value);

    public abstract void clear();

    /** The cached result may stand in for a new request. */
    public abstract boolean isValid(T value);

    public boolean isReady(T value) {
        return isValid(value);
    }
}
