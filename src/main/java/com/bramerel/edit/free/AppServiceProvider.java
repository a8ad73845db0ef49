package com.bramerel.edit.free;

import android.app.Activity;
import android.content.Context;

import java.util.Collections;
import java.util.List;

import app.base.ServiceProvider2;
import app.cache.resolve.ManifestAttributes;
import app.sdk.device.AppFacade;
import core.sdk.common.util.web.WebConfig;

/**
 * The app's {@link ServiceProvider2} (the about page's name, version, copyright and legal pages),
 * registered by {@link CameraApp} at its start; it answers from the app's own info and web config.
 */
public final class AppServiceProvider implements ServiceProvider2 {

    /** No activity of the app asks to be attached (nothing extends EventAwareActivity). */
    @Override
    public void attach(Activity activity) {
    }

    @Override
    public String getAppName(Context context) {
        return AppFacade.getAppName();
    }

    @Override
    public String getBaseUrl(Context context) {
        return ManifestAttributes.getBaseUrl();
    }

    @Override
    public String getChannel(Context context) {
        return AppFacade.getChannelId();
    }

    @Override
    public String getDeviceId(Context context) {
        return AppFacade.getDeviceId();
    }

    @Override
    public String getToken(Context context) {
        return AppFacade.getUserToken();
    }

    @Override
    public String getUserAgent(Context context) {
        return System.getProperty("http.agent");
    }

    @Override
    public String getVersion(Context context) {
        return AppFacade.getVersionName();
    }

    @Override
    public List<String> getUrls(Context context) {
        return Collections.emptyList();
    }

    @Override
    public String getVersionName(Context context) {
        return AppFacade.getVersionName();
    }

    /** The copyright holder named in the about page's copyright line: the app. */
    @Override
    public String copyright(Context context) {
        return AppFacade.getAppName();
    }

    @Override
    public String privacyUrl(Context context) {
        return WebConfig.getPolicyUrl();
    }

    @Override
    public String userAgreementUrl(Context context) {
        return WebConfig.getAgreementUrl();
    }
}
