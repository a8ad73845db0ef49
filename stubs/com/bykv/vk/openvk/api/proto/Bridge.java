package com.bykv.vk.openvk.api.proto;

/** Stand-in for com.bykv.vk.openvk.api.proto.Bridge (the ad SDK's call bridge; written from its callers in this tree). */
public interface Bridge {
    ValueSet values();

    <T> T call(int method, ValueSet args, Class<T> type);
}
