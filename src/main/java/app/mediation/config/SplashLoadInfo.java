package app.mediation.config;

import experiment.flags.core.view.DefaultFlagView;

/**
 * What a splash ad was loaded for: the ad's id, name, description, content and its time window.
 */
public class SplashLoadInfo extends DefaultFlagView {
    /** The fallback network's request (none when unset). */
    public BaseSplashRequest requestInfo;

    /** A splash ad asked for now: the ad unit (its code id), its tag, the start's key, the fallback request. */
    public SplashLoadInfo(String codeId, String tag, String key, BaseSplashRequest requestInfo) {
        this(codeId, tag, key, "", System.currentTimeMillis(), null);
        this.requestInfo = requestInfo;
    }

    public final String getCodeId() {
        return getId();
    }

    public final BaseSplashRequest getRequestInfo() {
        return requestInfo;
    }

    public SplashLoadInfo(String flagId, String name, String description, String content, long startAt, Long limitAt) {
        super(flagId, name, description, content, startAt, limitAt);
    }
}
