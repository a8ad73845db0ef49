package app.mediation.config;

/**
 * Written from its callers.
 */
public class SizedSplashRequest {
}
