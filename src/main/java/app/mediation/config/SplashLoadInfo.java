package app.mediation.config;

import experiment.flags.core.view.DefaultFlagView;

/**
 * What a splash ad was loaded for: the ad's id, name, description, content and its time window.
 */
public class SplashLoadInfo extends DefaultFlagView {
    public SplashLoadInfo(String flagId, String name, String description, String content, long startAt, Long limitAt) {
        super(flagId, name, description, content, startAt, limitAt);
    }
}
