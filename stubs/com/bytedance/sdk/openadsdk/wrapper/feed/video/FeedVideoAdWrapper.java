package com.bytedance.sdk.openadsdk.wrapper.feed.video;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.z.if_.if_.BridgeNativeAd;

/** Stand-in for com.bytedance.sdk.openadsdk.wrapper.feed.video.FeedVideoAdWrapper (the CSJ ad SDK; written from its callers in this tree): the feed ad a video event is about. */
public class FeedVideoAdWrapper extends BridgeNativeAd {
    public FeedVideoAdWrapper(Bridge bridge) {
        super(bridge);
    }
}
