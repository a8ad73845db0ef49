package com.bykv.vk.openvk.api.proto;

/**
 * Stand-in for com.bykv.vk.openvk.api.proto.ValueSet (the ad SDK's keyed values; written from its callers
 * in this tree). A value put as a {@link ValueGetter} is read through the getter on every read.
 */
public interface ValueSet {
    int intValue(int key);

    long longValue(int key);

    float floatValue(int key);

    boolean booleanValue(int key);

    <T> T objectValue(int key, Class<T> type);

    /** A value computed when it is read. */
    interface ValueGetter {
        Object get();
    }
}
