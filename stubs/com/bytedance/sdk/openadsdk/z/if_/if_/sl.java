package com.bytedance.sdk.openadsdk.z.if_.if_;

import com.bykv.vk.openvk.api.proto.Bridge;

/** Stand-in for com.bytedance.sdk.openadsdk.z.if_.if_.sl (the CSJ ad SDK; written from its callers in this tree): a native ad held behind the SDK's bridge. */
public class sl extends BridgeNativeAd {
    public sl(Bridge bridge) {
        super(bridge);
    }
}
