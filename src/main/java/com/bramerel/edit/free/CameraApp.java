package com.bramerel.edit.free;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import ad.fullscreen.loader.AdSdkInitializer;
import app.ads.AlbumPortraitFragment;
import app.base.ServiceProvider2;
import app.core.base.sdk.launcher.SdkInitializer;
import app.core.startup.main.AppInitializer;
import app.init.WxMiniProgramShare;
import app.media.bitmap.saver.Callback2;
import app.push.PushManager;
import app.sdk.device.AppFacade;
import app.ui.dialog.ShowPolicy;
import app.download.NotificationConfig;
import app.update.ui.AppUpdater;
import bolts.Task;
import patchupdate.PatchChecker;
import snow.LaunchActivity;
import startup.init.AppInitTask;

/**
 * The application's logic (Tinker's ApplicationLike, created by {@link CameraApplication}): holds the
 * application for the code that reaches it statically, and runs the start-up work once the privacy
 * agreement is accepted (at start, or later from the splash's consent).
 */
public class CameraApp extends TinkerBaseApplication {

    public static final Companion Companion = new Companion();

    /** When the app was last woken (debug builds). */
    public static long registerWakeTime;

    private static Application application;

    public final AppInitializer initializer = new AppInitializer();

    public CameraApp(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag,
                     long applicationStartElapsedTime, long applicationStartMillisTime,
                     Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime,
                applicationStartMillisTime, tinkerResultIntent);
        CameraApp.application = application;
    }

    public static Context getGlobalContext() {
        return application;
    }

    /** Asked for by a debug event; no keep-alive service ships with the app, so there is nothing to start. */
    public static void initKeepAlive() {
    }

    public static final class Companion {
        public Application getInstance() {
            return application;
        }

        public Context getAppContext() {
            return application;
        }

        public Context getContext() {
            return application;
        }

        public Application get() {
            return application;
        }

        public Application of() {
            return application;
        }

        public Context getGlobalContext() {
            return application;
        }

        /** Makes sure the application is there before configuration is read. */
        public Application init() {
            if (application == null) {
                throw new IllegalStateException("CameraApp is not created yet");
            }
            return application;
        }

        public Application prepare() {
            return init();
        }
    }

    @Override
    public void onCreate(Application app, boolean shouldShowSplashPage, boolean isPrivacyAgreementAgreed) {
        super.onCreate(app, shouldShowSplashPage, isPrivacyAgreementAgreed);
        ServiceProvider2.Companion.instance.register(new AppServiceProvider());
        if (isPrivacyAgreementAgreed) {
            startUp(app);
        }
    }

    @Override
    public void onPrivacyAgreementAgreed(Application app, boolean shouldShowSplashPage) {
        super.onPrivacyAgreementAgreed(app, shouldShowSplashPage);
        startUp(app);
    }

    /**
     * The start-up work that waits for the privacy agreement. (ShortcutHelper's dynamic shortcuts are
     * not pushed: their ids are hidden strings, which Android refuses as empty ids.)
     */
    public void startUp(Application app) {
        AppFacade.init(app);
        PatchChecker.SingletonHolder.INSTANCE.application = this; // the patch checker (an EventTracker<ApplicationLike>)
        PatchChecker.SingletonHolder.INSTANCE.handler.sendEmptyMessage(1); // message 1: its start
        initializer.recordWakeTime(app);
        initializer.initSdks(app);
        initializer.initAds(app);
        initializer.registerReceivers(app);
        initializer.initFilters(app);
        WxMiniProgramShare.init(app);
        Callback2.getInstance(app); // the image saver's context (PermissionActivity2, ImageLoader's saves)
        SdkInitializer.INSTANCE.init();
        AdSdkInitializer.INSTANCE.initialize(app);
        PushManager.init();
        AppUpdater.init(app, new NotificationConfig());
        Task.callInBackground(() -> {
            new AppInitTask().run();
            return null;
        });
    }

    @Override
    public Class<? extends Activity>[] activitiesAllowedStartBeforePrivacyAgreementAgreed() {
        return new Class[]{LaunchActivity.class};
    }

    @Override
    public void startSplashActivity() {
        getApplication().startActivity(new Intent(getApplication(), LaunchActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public boolean isPrivacyAgreementAgreed() {
        return ShowPolicy.isEnabled(getApplication());
    }

    @Override
    public AlbumPortraitFragment.Companion getAttribution(Context context) {
        return AlbumPortraitFragment.INSTANCE.resolve(context);
    }
}
