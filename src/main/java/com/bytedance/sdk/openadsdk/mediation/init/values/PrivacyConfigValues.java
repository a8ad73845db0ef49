/*
 * Packs a privacy config into a ValueSet of five lazily read entries. Each entry is a ValueGetter
 * that calls the matching config method only when it is read. Because every read calls the config
 * again, readers see what the config returns at that moment rather than at build time.
 */
package com.bytedance.sdk.openadsdk.mediation.init.values;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig;

import java.util.List;

import proto.valueset.builder.internal.impl.base.ValueSetBuilder;

/**
 * Converts a privacy config into a lazily evaluated value set.
 */
public class PrivacyConfigValues {

    /**
     * A null config returns null rather than an empty value set, and the builder made beforehand
     * goes unused.
     */
    public static final ValueSet fromPrivacyConfig(IMediationPrivacyConfig config) {
        ValueSetBuilder builder = ValueSetBuilder.create();
        if (config == null) {
            return null;
        }
        // The list entries are typed as raw List, so their element types are not checked here.
        builder.putObject(262114,
                new ValueSet.ValueGetter() {
                    @Override
                    public Object get() {
                        return customAppList();
                    }

                    public List customAppList() {
                        return config.getCustomAppList();
                    }
                });
        builder.putObject(262115,
                new ValueSet.ValueGetter() {
                    @Override
                    public Object get() {
                        return customDevImeis();
                    }

                    public List customDevImeis() {
                        return config.getCustomDevImeis();
                    }
                });
        // The three flag entries follow the same pattern. The config method runs inside get, so
        // any exception it throws reaches whoever reads the value, not fromPrivacyConfig.
        builder.putObject(262116,
                new ValueSet.ValueGetter() {
                    @Override
                    public Object get() {
                        return canUseOaid();
                    }

                    public Boolean canUseOaid() {
                        return config.isCanUseOaid();
                    }
                });

        builder.putObject(262117, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return limitPersonalAds();
            }

            public Boolean limitPersonalAds() {
                return config.isLimitPersonalAds();
            }
        });
        builder.putObject(262118, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return programmaticRecommend();
            }

            public Boolean programmaticRecommend() {
                return config.isProgrammaticRecommend();
            }
        });
        return builder.build();
    }
}
