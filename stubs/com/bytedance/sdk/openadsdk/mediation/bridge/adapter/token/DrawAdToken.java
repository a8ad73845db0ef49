package com.bytedance.sdk.openadsdk.mediation.bridge.adapter.token;

import com.bykv.vk.openvk.api.proto.Bridge;

/** Stand-in for com.bytedance.sdk.openadsdk.mediation.bridge.adapter.token.DrawAdToken (the CSJ ad SDK; written from its callers in this tree): an ad token held behind the SDK's bridge. */
public class DrawAdToken {
    public final Bridge bridge;

    public DrawAdToken(Bridge bridge) {
        this.bridge = bridge;
    }
}
