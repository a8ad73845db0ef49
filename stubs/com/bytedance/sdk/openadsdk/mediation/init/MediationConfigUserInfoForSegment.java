package com.bytedance.sdk.openadsdk.mediation.init;

import java.util.Map;

/** Stand-in for com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment (the CSJ ad SDK; written from its callers in this tree): the user segment sent with mediated requests. */
public class MediationConfigUserInfoForSegment {
    public String userId;
    public String channel;
    public String subChannel;
    public int age;
    public String gender;
    public String userValueGroup;
    public Map<String, String> customInfos;

    public String getUserId() {
        return userId;
    }

    public String getChannel() {
        return channel;
    }

    public String getSubChannel() {
        return subChannel;
    }

    public int getAge() {
        return age;
    }

    public String getGender() {
        return gender;
    }

    public String getUserValueGroup() {
        return userValueGroup;
    }

    public Map<String, String> getCustomInfos() {
        return customInfos;
    }
}
