package app.mediation.ecpm;

/**
 * Written from its callers: the ad formats that MediationInfoHelper tells apart (the tree names
 * SPLASH, REWARD and FEED; its order is not in the tree).
 */
public enum AdFormat {
    SPLASH,
    REWARD,
    FEED
}
