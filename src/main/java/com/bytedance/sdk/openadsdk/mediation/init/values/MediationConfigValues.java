/*
 * Packs a mediation init config into a ValueSet keyed by integer codes so it can be read across
 * the bridge. Most entries are ValueGetter objects that call back into the config when they are
 * read, so a reader sees what the config returns at that moment rather than a value fixed at build
 * time. The segment entry is the exception: fromConfig converts it eagerly into a nested value
 * set.
 */
package com.bytedance.sdk.openadsdk.mediation.init.values;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.init.IMediationConfig;

import java.util.Map;

import org.json.JSONObject;

import proto.valueset.builder.internal.impl.base.ValueSetBuilder;

/**
 * Converts a mediation config into a lazily evaluated value set.
 */
public class MediationConfigValues {

    /**
     * A null config yields null rather than an empty set, so callers must handle both outcomes.
     * The builder made just above is simply dropped in that case.
     */
    public static final ValueSet fromConfig(IMediationConfig config) {
        ValueSetBuilder builder = ValueSetBuilder.create();
        if (config == null) {
            return null;
        }
        // Each getter keeps a reference to config, so the built set holds the config alive. Any
        // exception from a config method surfaces when the entry is read, not here.
        builder.putObject(264101,
                new ValueSet.ValueGetter() {
                    @Override
                    public Object get() {
                        return publisherDid();
                    }

                    public String publisherDid() {
                        return config.getPublisherDid();
                    }
                });
        builder.putObject(264102,
                new ValueSet.ValueGetter() {
                    @Override
                    public Object get() {
                        return openAdnTest();
                    }

                    public Boolean openAdnTest() {
                        return config.isOpenAdnTest();
                    }
                });
        // Unlike the other entries, this one is evaluated now. The segment info is fetched twice,
        // once for the null test and once for conversion, and null is stored in place of a nested
        // set when it is absent.
        builder.putObject(264103,
                config.getMediationConfigUserInfoForSegment() != null
                        ? SegmentValues.fromSegment(config.getMediationConfigUserInfoForSegment()) : null);
        // The getter hands back whatever map the config method returns, and this code makes no
        // copy of it.
        builder.putObject(264104, new ValueSet.ValueGetter() {
                    @Override
                    public Object get() {
                        return localExtra();
                    }

                    public Map localExtra() {
                        return config.getLocalExtra();
                    }
                });

        builder.putObject(264105, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return https();
            }

            public Boolean https() {
                return config.getHttps();
            }
        });
        builder.putObject(264106,
                new ValueSet.ValueGetter() {
                    @Override
                    public Object get() {
                        return customLocalConfig();
                    }

                    public JSONObject customLocalConfig() {
                        return config.getCustomLocalConfig();
                    }
                });
        builder.putObject(264107, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return opensdkVer();
            }

            public String opensdkVer() {
                return config.getOpensdkVer();
            }
        });
        builder.putObject(264108, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return wxInstalled();
            }

            public Boolean wxInstalled() {
                return config.isWxInstalled();
            }
        });
        builder.putObject(264109, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return supportH265();
            }

            public Boolean supportH265() {
                return config.isSupportH265();
            }
        });
        builder.putObject(264110, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return supportSplashZoomout();
            }

            public Boolean supportSplashZoomout() {
                return config.isSupportSplashZoomout();
            }
        });
        builder.putObject(264111, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return wxAppId();
            }

            public String wxAppId() {
                return config.wxAppId();
            }
        });
        return builder.build();
    }
}
