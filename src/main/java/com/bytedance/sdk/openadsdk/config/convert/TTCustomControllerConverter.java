/*
 * Turns a TTCustomController's privacy flags and device-data answers into a ValueSet keyed by
 * fixed integer ids. Nearly every entry is a ValueGetter that calls the controller only when its
 * get() runs, so permission flags and identifiers are asked for at read time rather than captured
 * during convert. The location entry also runs LocationProviderConverter on each read, producing a
 * nested ValueSet. Only the mediation privacy config is converted eagerly. AdConfigConverter calls
 * this to build the custom-controller entry of its config set.
 */
package com.bytedance.sdk.openadsdk.config.convert;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.values.PrivacyConfigValues;

import sdk.proto.value.common.builder.impl.ValueSetBuilder;

public class TTCustomControllerConverter {

    public static final ValueSet convert(TTCustomController controller) {
        ValueSetBuilder builder = ValueSetBuilder.create();
        // A null controller gives null, matching the other converters; AdConfigConverter already
        // checks for null before calling.
        if (controller == null) {
            return null;
        } else {
            builder.putObject(262101, new ValueSet.ValueGetter() {
                @Override
                public Object get() {
                    return getCanUseLocation();
                }
                public Boolean getCanUseLocation() {
                    return controller.isCanUseLocation();
                }
            });
            // Location is converted on every get() call, so the nested ValueSet reflects whatever
            // getTTLocation returns at that moment; if it returns null, the getter yields null
            // because LocationProviderConverter maps null to null.
            builder.putObject(262102, new ValueSet.ValueGetter() {
                @Override
                public Object get() {
                    return getLocation();
                }
                public ValueSet getLocation() {
                    return LocationProviderConverter.convert(controller.getTTLocation());
                }
            });
            builder.putObject(262103, new ValueSet.ValueGetter() {
                @Override
                public Object get() {
                    return getAlist();
                }
                public Boolean getAlist() {
                    return controller.alist();
                }
            });
            builder.putObject(262104, new ValueSet.ValueGetter() {
                @Override
                public Object get() {
                    return isCanUsePhoneState();
                }
                public Boolean isCanUsePhoneState() {
                    return controller.isCanUsePhoneState();
                }
            });
            // Identifier strings such as this one are fetched lazily too, so each read returns
            // what the controller gives at that moment, including null.
            builder.putObject(262105, new ValueSet.ValueGetter() {
                @Override
                public Object get() {
                    return getDevImei();
                }
                public String getDevImei() {
                    return controller.getDevImei();
                }
            });
            builder.putObject(262106, new ValueSet.ValueGetter() {
                @Override
                public Object get() {
                    return isCanUseWifiState();
                }
                public Boolean isCanUseWifiState() {
                    return controller.isCanUseWifiState();
                }
            });
            builder.putObject(262107, new ValueSet.ValueGetter() {
                @Override
                public Object get() {
                    return getMacAddress();
                }
                public String getMacAddress() {
                    return controller.getMacAddress();
                }
            });
            builder.putObject(262108, new ValueSet.ValueGetter() {
                @Override
                public Object get() {
                    return isCanUseWriteExternal();
                }
                public Boolean isCanUseWriteExternal() {
                    return controller.isCanUseWriteExternal();
                }
            });
            builder.putObject(262109, new ValueSet.ValueGetter() {
                @Override
                public Object get() {
                    return getDevOaid();
                }
                public String getDevOaid() {
                    return controller.getDevOaid();
                }
            });
            builder.putObject(262110, new ValueSet.ValueGetter() {
                @Override
                public Object get() {
                    return isCanUseAndroidId();
                }
                public Boolean isCanUseAndroidId() {
                    return controller.isCanUseAndroidId();
                }
            });
            // The mediation privacy config is the only entry converted eagerly:
            // PrivacyConfigValues.fromPrivacyConfig runs once here, and null is stored when the
            // controller has none.
            builder.putObject(262113, controller.getMediationPrivacyConfig() != null ? PrivacyConfigValues.fromPrivacyConfig(controller.getMediationPrivacyConfig()) : null);
            // Entries are added out of key order (262113 before 262112 and 262111); each is still
            // stored under its own key.
            builder.putObject(262112, new ValueSet.ValueGetter() {
                @Override
                public Object get() {
                    return getAndroidId();
                }
                public String getAndroidId() {
                    return controller.getAndroidId();
                }
            });
            builder.putObject(262111, new ValueSet.ValueGetter() {
                @Override
                public Object get() {
                    return isCanUsePermissionRecordAudio();
                }
                public Boolean isCanUsePermissionRecordAudio() {
                    return controller.isCanUsePermissionRecordAudio();
                }
            });
            return builder.build();
        }
    }
}
