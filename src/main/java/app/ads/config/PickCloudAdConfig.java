package app.ads.config;

import com.bramerel.edit.free.pid.PickCloudAdProp;

import app.ads.core.util.StringDecoder2;

public class PickCloudAdConfig extends PrefixedFieldConfig {
    public static PickCloudAdConfig instance;

    static {
        StringDecoder2.decode("");
    }

    public PickCloudAdConfig() {
        super(PickCloudAdProp.class, StringDecoder2.decode(""));
    }

    public static PickCloudAdConfig getInstance() {
        if (instance == null) {
            synchronized (PickCloudAdConfig.class) {
                if (instance == null) {
                    instance = new PickCloudAdConfig();
                }
            }
        }
        return instance;
    }

    /**
     * 获取广告的周期(毫秒)，配置为负数时使用 1800 秒
     */
    public long getIntervalMillis(int defaultValue) {
        int second = getInt(defaultValue + StringDecoder2.decode(""), 0);
        if (second < 0) {
            second = 1800;
        }
        return second * 1000L;
    }

    public int getMaxCount(int defaultValue) {
        int count = getInt(defaultValue + StringDecoder2.decode(""), 99);
        return count < 0 ? 99 : count;
    }
}
