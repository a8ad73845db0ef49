/*
 * Holds two string-to-integer tables (primary and secondary), three built-in default strings and a
 * set of test overrides, and decides which value each getter returns. Each getter first uses the
 * matching test field or map when JCoreManager reports a test environment and that override is
 * non-empty. Otherwise the primary and secondary string getters fall back to entries stored
 * through SharedPrefs, and then to the built-in default. parseAndStore writes two fields of a JSON
 * string into those same stored entries, so later getter calls return the values it saved. All
 * state is static, so every caller in the process shares it.
 */
package cn.jiguang.address;

import android.content.Context;
import android.text.TextUtils;

import cn.jiguang.api.JCoreManager;
import cn.jiguang.config2.ConfigEntry;
import cn.jiguang.config2.SharedPrefs;
import cn.jiguang.control2.ByteStringDecoder;
import cn.jiguang.log2.Logger2;

import java.util.LinkedHashMap;

import org.json.JSONObject;

import app.ads.util.StringDecoder2;

/**
 * 主备映射、默认值及测试环境下的覆盖值
 */
public class ActionDispatcher {

    //主映射
    public static final String primaryKeyA = ByteStringDecoder.decode(new byte[]{});
    public static final String primaryKeyB = ByteStringDecoder.decode(new byte[]{});
    public static final String primaryKeyC = ByteStringDecoder.decode(new byte[]{});
    public static final String primaryKeyD = ByteStringDecoder.decode(new byte[]{});
    /**
     * LinkedHashMap keeps insertion order, so iteration follows the order of the puts below; each
     * entry maps to 19000.
     */
    public static final LinkedHashMap<String, Integer> primaryKeys = new LinkedHashMap<>();

    static {
        primaryKeys.put(primaryKeyA, 19000);
        primaryKeys.put(primaryKeyB, 19000);
        primaryKeys.put(primaryKeyC, 19000);
        primaryKeys.put(primaryKeyD, 19000);
    }

    //备映射
    public static final String secondaryKeyA = ByteStringDecoder.decode(new byte[]{});
    public static final String secondaryKeyB = ByteStringDecoder.decode(new byte[]{});
    public static final String secondaryKeyC = ByteStringDecoder.decode(new byte[]{});
    public static final String secondaryKeyD = ByteStringDecoder.decode(new byte[]{});
    /**
     * Filled in a catch-all block, so a failure during the puts leaves the map partly filled
     * instead of failing class initialization.
     */
    public static final LinkedHashMap<String, Integer> secondaryKeys = new LinkedHashMap<>();

    static {
        try {
            secondaryKeys.put(secondaryKeyA, 19000);
            secondaryKeys.put(secondaryKeyB, 19000);
            secondaryKeys.put(secondaryKeyC, 19000);
            secondaryKeys.put(secondaryKeyD, 19000);
        } catch (Throwable e) {
        }
    }

    //主映射默认值
    public static final String defaultValueA = ByteStringDecoder.decode(new byte[]{});
    //备映射默认值
    public static final String defaultValueB = ByteStringDecoder.decode(new byte[]{});
    //第三类默认值
    public static final String defaultValueC = ByteStringDecoder.decode(new byte[]{});
    //主映射测试值
    public static String testValueA = "";
    //备映射测试值
    public static String testValueB = "";
    //第三类测试值
    public static String testValueC = "";
    //第四类测试值
    public static String testValueD = "";
    //测试主映射
    public static final LinkedHashMap<String, Integer> testPrimaryKeys = new LinkedHashMap<>();
    //测试备份映射
    public static final LinkedHashMap<String, Integer> testSecondaryKeys = new LinkedHashMap<>();
    public static String cachedStringA;
    public static int cachedIntA;
    /**
     * When non-empty, ConnectTask.connect replaces the selected host with this value and resolves
     * the address again.
     */
    public static String cachedStringB;
    /**
     * ConnectTask.connect uses any value above zero as the port; zero or a negative value leaves
     * the selected port unchanged.
     */
    public static int cachedIntB;


    /**
     * 获取主映射值
     *
     * @param context 上下文对象
     * @return 主映射值
     */
    public static String getPrimaryValue(Context context) {
        // 如果测试环境下并且主映射的测试值不为空，返回测试值
        if (JCoreManager.isTestEnv() && !TextUtils.isEmpty(testValueA)) {
            // An empty testValueA does not count as an override, so even in a test environment the
            // lookup falls through to storage.
            return testValueA;
        } else {
            // 从配置模块中获取主映射值
            String c = SharedPrefs.read(context, ConfigEntry.stringLocalC());
            // 如果主映射值不为空，返回主映射值
            if (!TextUtils.isEmpty(c)) {
                return c;
            }
        }
        // Reached when there is no usable test override and the stored entry is empty, for example
        // before parseAndStore has saved field B.
        return defaultValueA;
    }

    /**
     * 获取主映射字典
     *
     * @return 主映射字典
     */
    public static LinkedHashMap<String, Integer> getPrimaryMap() {
        // 如果测试环境下并且测试主映射字典不为空，返回测试主映射字典
        if (JCoreManager.isTestEnv() && !testPrimaryKeys.isEmpty()) {
            // An empty test map counts as unset; the static map itself is returned, so a caller
            // that edits it changes what every later caller sees.
            return testPrimaryKeys;
        } else {
            // 否则返回主映射字典
            return primaryKeys;
        }
    }

    /**
     * 解析JSON字符串并保存数据
     *
     * @param context 上下文对象，用于存储配置
     * @param json    需要解析的JSON字符串
     */
    public static void parseAndStore(Context context, String json) {
        // 检查JSON字符串是否为空
        if (TextUtils.isEmpty(json)) {
            // Null and empty input both stop here and leave the stored entries unchanged.
            Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode(""));
            return;
        }

        Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + json);

        // Malformed JSON and failures while saving are swallowed; if saving field A succeeds and a
        // later step fails, A stays saved.
        try {
            // 创建JSONObject对象，解析JSON字符串
            JSONObject jsonObject = new JSONObject(json);

            // 提取并处理A字段
            String A = jsonObject.optString(StringDecoder2.decode(""));
            Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + A);

            // optString gives an empty string for an absent field, so a missing field keeps the
            // previously stored value instead of clearing it.
            if (!TextUtils.isEmpty(A)) {
                // Field A goes into the entry that getSecondaryValue reads.
                SharedPrefs.save(context, ConfigEntry.stringLocalD().setValue(A));
            }

            // 提取并处理B字段
            String B = jsonObject.optString(StringDecoder2.decode(""));
            Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + B);

            if (!TextUtils.isEmpty(B)) {
                // Field B goes into the entry that getPrimaryValue reads, so the field letters and
                // the getter names cross over.
                SharedPrefs.save(context, ConfigEntry.stringLocalC().setValue(B));
            }


        } catch (Throwable e) {
        }
    }

    /**
     * 获取二级值
     *
     * @param context 传入一个上下文对象，用于获取配置信息
     * @return 返回二级值，如果测试环境并且存在测试值B，优先返回测试值B，否则返回配置信息中的二级值，如果配置信息为空则返回默认值B
     */
    public static String getSecondaryValue(Context context) {
        if (JCoreManager.isTestEnv() && !TextUtils.isEmpty(testValueB)) {
            return testValueB;
        } else {
            String d = SharedPrefs.read(context, ConfigEntry.stringLocalD());
            if (!TextUtils.isEmpty(d)) {
                return d;
            }
        }
        // Same fallback chain as getPrimaryValue, but it reads the entry that parseAndStore fills
        // from field A.
        return defaultValueB;
    }

    /**
     * 获取二级映射表
     *
     * @return 返回二级映射表，如果处于测试环境且存在测试数据，则返回测试数据，否则返回原始数据
     */
    public static LinkedHashMap<String, Integer> getSecondaryMap() {
        // Same rule as getPrimaryMap: a non-empty test map replaces secondaryKeys only in a test
        // environment.
        if (JCoreManager.isTestEnv() && !testSecondaryKeys.isEmpty()) {
            return testSecondaryKeys;
        } else {
            return secondaryKeys;
        }
    }

    /**
     * 获取第三类信息
     *
     * @return 如果当前环境为测试环境且存在测试值，则返回测试值；否则返回默认值
     */
    public static String getThirdValue() {
        // Unlike the first two values, this one has no stored layer; the result is either the test
        // override or the built-in default.
        if (JCoreManager.isTestEnv() && !TextUtils.isEmpty(testValueC)) {
            return testValueC;
        }
        return defaultValueC;
    }

    /**
     * 获取第四类值
     *
     * @return 如果当前环境为测试环境且测试值D不为空，则返回测试值D；否则返回空字符串
     */
    public static String getFallbackValue() {
        if (JCoreManager.isTestEnv() && !TextUtils.isEmpty(testValueD)) {
            return testValueD;
        }
        // With no override the result is an empty string, never null.
        return "";
    }

}
