/* Stand-in for the bundled JCore SDK's typed setting (cn.jiguang.config2.ConfigEntry), missing from the tree:
 * a stored value named by group and key with its default; the factories are the settings the callers name
 * (each one its own key, its default as the factory name says). */
package cn.jiguang.config2;

public class ConfigEntry<T> {
    public static final String LOCAL = "local";
    public static final String REMOTE = "remote";

    public final String group;
    public final String key;
    public final T defaultValue;
    public T value;

    public ConfigEntry(String group, String key, T defaultValue) {
        this.group = group;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public ConfigEntry<T> setValue(T value) {
        this.value = value;
        return this;
    }

    public ConfigEntry<T> set(T value) {
        return setValue(value);
    }

    private static <V> ConfigEntry<V> local(String key, V def) {
        return new ConfigEntry<>(LOCAL, key, def);
    }

    private static <V> ConfigEntry<V> remote(String key, V def) {
        return new ConfigEntry<>(REMOTE, key, def);
    }

    public static ConfigEntry<String> emptyStringA() { return local("emptyStringA", ""); }
    public static ConfigEntry<String> emptyStringB() { return local("emptyStringB", ""); }
    public static ConfigEntry<Boolean> falseBoolean() { return local("falseBoolean", false); }
    public static ConfigEntry<Boolean> falseFlag() { return local("falseFlag", false); }
    public static ConfigEntry<Boolean> falseFlagA() { return local("falseFlagA", false); }
    public static ConfigEntry<Boolean> falseFlagB() { return local("falseFlagB", false); }
    public static ConfigEntry<String> groupEmptyString() { return local("groupEmptyString", ""); }
    public static ConfigEntry<String> groupEmptyStringC() { return local("groupEmptyStringC", ""); }
    public static ConfigEntry<String> groupEmptyStringLocal() { return local("groupEmptyStringLocal", ""); }
    public static ConfigEntry<String> groupStringRemote() { return remote("groupStringRemote", null); }
    public static ConfigEntry<Boolean> groupTrueFlag() { return local("groupTrueFlag", true); }
    public static ConfigEntry<Long> groupZeroLong() { return local("groupZeroLong", 0L); }
    public static ConfigEntry<Long> groupZeroLongB() { return local("groupZeroLongB", 0L); }
    public static ConfigEntry<Long> minusOneLong() { return local("minusOneLong", -1L); }
    public static ConfigEntry<Long> minusOneLongA() { return local("minusOneLongA", -1L); }
    public static ConfigEntry<Long> minusOneLongB() { return local("minusOneLongB", -1L); }
    public static ConfigEntry<Boolean> remoteFalseFlag() { return remote("remoteFalseFlag", false); }
    public static ConfigEntry<Integer> remoteGroupMinusOneInt() { return remote("remoteGroupMinusOneInt", -1); }
    public static ConfigEntry<Long> remoteGroupMinusOneLong() { return remote("remoteGroupMinusOneLong", -1L); }
    public static ConfigEntry<String> remoteGroupStringA() { return remote("remoteGroupStringA", null); }
    public static ConfigEntry<String> remoteLocalStringD() { return remote("remoteLocalStringD", null); }
    public static ConfigEntry<Integer> remoteMinusOneInt() { return remote("remoteMinusOneInt", -1); }
    public static ConfigEntry<Integer> remoteMinusOneIntA() { return remote("remoteMinusOneIntA", -1); }
    public static ConfigEntry<String> remoteStringC() { return remote("remoteStringC", null); }
    public static ConfigEntry<String> remoteStringD() { return remote("remoteStringD", null); }
    public static ConfigEntry<Integer> remoteZeroInt() { return remote("remoteZeroInt", 0); }
    public static ConfigEntry<Integer> remoteZeroIntA() { return remote("remoteZeroIntA", 0); }
    public static ConfigEntry<Integer> remoteZeroIntB() { return remote("remoteZeroIntB", 0); }
    public static ConfigEntry<Long> remoteZeroLong() { return remote("remoteZeroLong", 0L); }
    public static ConfigEntry<Long> remoteZeroLongB() { return remote("remoteZeroLongB", 0L); }
    public static ConfigEntry<String> stringFromFlagRemoteLocal(boolean remote) { return new ConfigEntry<>(remote ? REMOTE : LOCAL, "stringFromFlagRemoteLocal", null); }
    public static ConfigEntry<String> stringLocal() { return local("stringLocal", null); }
    public static ConfigEntry<String> stringLocalA() { return local("stringLocalA", null); }
    public static ConfigEntry<String> stringLocalB() { return local("stringLocalB", null); }
    public static ConfigEntry<String> stringLocalC() { return local("stringLocalC", null); }
    public static ConfigEntry<String> stringLocalD() { return local("stringLocalD", null); }
    public static ConfigEntry<String> stringLocalDefault() { return local("stringLocalDefault", null); }
    public static ConfigEntry<String> stringLocalFromFlag(boolean flag) { return local("stringLocalFromFlag" + flag, null); }
    public static ConfigEntry<String> stringLocalFromFlagB(boolean flag) { return local("stringLocalFromFlagB" + flag, null); }
    public static ConfigEntry<String> stringLocalWithSuffix(String suffix) { return local("stringLocalWithSuffix" + suffix, null); }
    public static ConfigEntry<String> stringLocalWithSuffixA(String suffix) { return local("stringLocalWithSuffixA" + suffix, null); }
    public static ConfigEntry<String> stringRemoteDefault() { return remote("stringRemoteDefault", null); }
    public static ConfigEntry<String> stringRemoteLocalB() { return remote("stringRemoteLocalB", null); }
    public static ConfigEntry<String> stringRemoteLocalFromFlag(boolean flag) { return remote("stringRemoteLocalFromFlag" + flag, null); }
    public static ConfigEntry<String> stringWithSuffix(String suffix) { return local("stringWithSuffix" + suffix, null); }
    public static ConfigEntry<Boolean> trueFlagC() { return local("trueFlagC", true); }
    public static ConfigEntry<Integer> zeroIntWithKey(String key) { return local("zeroIntWithKey" + key, 0); }
    public static ConfigEntry<Long> zeroLongA() { return local("zeroLongA", 0L); }
    public static ConfigEntry<Long> zeroLongB() { return local("zeroLongB", 0L); }
    public static ConfigEntry<Long> zeroLongC() { return local("zeroLongC", 0L); }
    public static ConfigEntry<Long> zeroLongWithSuffix(String suffix) { return local("zeroLongWithSuffix" + suffix, 0L); }
    public static ConfigEntry<Long> zeroLongWithSuffixA(String suffix) { return local("zeroLongWithSuffixA" + suffix, 0L); }
}
