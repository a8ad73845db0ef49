package com.ss.android.downloadad.api.constant;

/** Stand-in for com.ss.android.downloadad.api.constant.AdBaseConstants (written from its callers in this tree). */
public class AdBaseConstants {
    /** Marks a funnel type value. */
    public @interface FunnelType {
    }
}
