package com.bytedance.sdk.openadsdk.z.if_.if_;

import com.bykv.vk.openvk.api.proto.Bridge;

/** Stand-in for com.bytedance.sdk.openadsdk.z.if_.if_.un (the CSJ ad SDK; written from its callers in this tree): a native ad held behind the SDK's bridge. */
public class un extends BridgeNativeAd {
    public un(Bridge bridge) {
        super(bridge);
    }
}
