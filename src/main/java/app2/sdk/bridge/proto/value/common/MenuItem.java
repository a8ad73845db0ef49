package app2.sdk.bridge.proto.value.common;

import com.bykv.vk.openvk.api.proto.ValueSet;

import proto.valueset.builder.internal.impl.base.ValueSetBuilder;

/** The ad bridge's empty values under this name: see {@link ValueSetBuilder}. */
public class MenuItem {
    public static final ValueSet DEFAULT_VALUES = ValueSetBuilder.DEFAULT_VALUES;
}
