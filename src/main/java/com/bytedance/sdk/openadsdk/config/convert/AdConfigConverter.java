/*
 * Flattens an AdConfig into a ValueSet keyed by fixed integer ids so the settings can be passed
 * across the ValueSet interface. Plain fields are copied into the builder when convert runs. The
 * custom controller and the mediation config are turned into their own nested values by their
 * converters. Plugin update config, age group and theme status are wrapped in ValueGetter objects,
 * so they are read from the config only when get() is called. A null config yields null rather
 * than an empty set.
 */
package com.bytedance.sdk.openadsdk.config.convert;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.AdConfig;
import com.bytedance.sdk.openadsdk.mediation.init.values.MediationConfigValues;

import sdk.proto.value.common.builder.impl.ValueSetBuilder;

/**
 * 配置转换器
 * <p>
 * 用于将{@link AdConfig}转换为{@link ValueSet}
 *
 * @see ValueSet
 */
public class AdConfigConverter {

    public static final ValueSet convert(AdConfig config) {
        ValueSetBuilder builder = ValueSetBuilder.create();
        // A null config returns null, so callers must handle a missing ValueSet; the builder
        // created above is simply discarded.
        if (config == null) {
            return null;
        } else {
            builder.putString(261001, config.getAppId());
            builder.putString(261002, config.getAppName());
            builder.putBoolean(261003, config.isPaid());
            builder.putString(261004, config.getKeywords());
            builder.putString(261005, config.getData());
            builder.putInt(261006, config.getTitleBarTheme());
            builder.putBoolean(261007, config.isAllowShowNotify());
            builder.putBoolean(261008, config.isDebug());
            builder.putObject(261009, config.getDirectDownloadNetworkType());
            builder.putBoolean(261010, config.isUseTextureView());
            builder.putBoolean(261011, config.isSupportMultiProcess());
            // The controller is converted eagerly into a nested ValueSet; when it is absent, null
            // is stored under the key instead of an empty set.
            builder.putObject(261012, config.getCustomController() != null ? TTCustomControllerConverter.convert(config.getCustomController()) : null);
            // Unlike the copied fields, this getter reads the plugin update setting from the
            // captured config on each get() call, so a change made to the config after convert is
            // seen by later reads.
            builder.putObject(261013, new ValueSet.ValueGetter() {
                @Override
                public Object get() {
                    return getPluginUpdateConfig();
                }
                public Integer getPluginUpdateConfig() {
                    return config.getPluginUpdateConfig();
                }
            });
            builder.putObject(261014, new ValueSet.ValueGetter() {
                @Override
                public Object get() {
                    return getAgeGroup();
                }
                public Integer getAgeGroup() {
                    return config.getAgeGroup();
                }
            });
            builder.putObject(261015, new ValueSet.ValueGetter() {
                @Override
                public Object get() {
                    return getThemeStatus();
                }
                public Integer getThemeStatus() {
                    return config.getThemeStatus();
                }
            });
            // The mediation config is converted once, here, through
            // MediationConfigValues.fromConfig; null is stored when the config has none.
            builder.putObject(261016, config.getMediationConfig() != null ? MediationConfigValues.fromConfig(config.getMediationConfig()) : null);
            builder.putBoolean(261017, config.isUseMediation());
            return builder.build();
        }
    }
}
