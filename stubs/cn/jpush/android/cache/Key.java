/* Stand-in for the JPush SDK's typed setting (cn.jpush.android.cache.Key), missing from the tree: a stored value
 * named by its key with a default; the factories are the settings the callers name. */
package cn.jpush.android.cache;

public class Key<T> {
    public final String name;
    public final T defaultValue;
    public T value;

    public Key(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Key<T> set(T value) {
        this.value = value;
        return this;
    }

    public static Key<Integer> BadgeCurNum() { return new Key<>("BadgeCurNum", 0); }
    public static Key<Long> LastReportApiStatisticTime() { return new Key<>("LastReportApiStatisticTime", 0L); }
    public static Key<String> NotiCancel() { return new Key<>("NotiCancel", ""); }
    public static Key<String> NotiSchedule() { return new Key<>("NotiSchedule", ""); }
    public static Key<String> NotiShow() { return new Key<>("NotiShow", ""); }
    public static Key<Long> PushStatusSyncTime() { return new Key<>("PushStatusSyncTime", 0L); }
    public static Key<Integer> PushVerCode() { return new Key<>("PushVerCode", 0); }
    public static Key<String> ThirdPush_RegID(byte romType) { return new Key<>("ThirdPush_RegID" + romType, null); }
    public static Key<Boolean> ThirdPush_RegUpload(byte romType) { return new Key<>("ThirdPush_RegUpload" + romType, false); }
    public static Key<Boolean> UPSRegister() { return new Key<>("UPSRegister", false); }
}
