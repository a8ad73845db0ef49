/*
 * Routes the host application's lifecycle callbacks into overridable hook methods and holds back
 * startup work until the privacy agreement is accepted. onBaseContextAttached(Context) registers a
 * privacy callback with StartupController and then calls the three-argument hook. onCreate() calls
 * its hook, runs early init, and runs late init only if agreement is already given. With
 * agreement, attribution from getAttribution is dispatched at once through OnceDispatcher; without
 * agreement or attribution, an EventSubject observer waits for it. Both paths end in
 * onAttributionComplete, and the splash-shown flag is read from StartupInfo at each call rather
 * than cached.
 */
package com.bramerel.edit.free;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import com.tencent.tinker.entry.ApplicationLike;

import app.ads.util.StringKeys;
import app.common.base.util.StartupInfo;

import app.ads.EventSubject;
import app.ads.OnceDispatcher;
import app.ads.AlbumPortraitFragment;

import app2.launch.startup.core.StartupController;

import lang.CallbackResult;
import runtime.platform.functions.Callback2;
import runtime.platform.internal.Preconditions;

public abstract class TinkerBaseApplication extends ApplicationLike {

    public static final String TAG = StringKeys.decode("NQNXPggTKFgmCCAaSTkEAgtNPAIP");

    public TinkerBaseApplication(
            Application application,
            int tinkerFlags,
            boolean tinkerLoadVerifyFlag,
            long applicationStartElapsedTime,
            long applicationStartMillisTime,
            Intent tinkerResultIntent) {
        super(
                application,
                tinkerFlags,
                tinkerLoadVerifyFlag,
                applicationStartElapsedTime,
                applicationStartMillisTime,
                tinkerResultIntent);
    }

    @CallSuper
    public void onBaseContextAttached(Application app, boolean isMainProcess, boolean isPrivacyAgreementAgreed){
    }

    @CallSuper
    public void onCreate(Application app, boolean shouldShowSplashPage, boolean isPrivacyAgreementAgreed){
    }

    @CallSuper
    public void onPrivacyAgreementAgreed(Application app, boolean shouldShowSplashPage){
    }

    @CallSuper
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application app, boolean shouldShowSplashPage){
    }

    @CallSuper
    public void onAttributionComplete(Application app, AlbumPortraitFragment.Companion attribution, boolean shouldShowSplashPage){
    }

    /**
     * Default empty array: the registered privacy callback reports no activity as allowed before
     * agreement unless a subclass overrides this.
     */
    public Class<? extends Activity>[] activitiesAllowedStartBeforePrivacyAgreementAgreed(){
        return new Class[0];
    }

    /**
     * 返回启动页，例如：
     * <pre> startActivity(new Intent(getApplication(), ATaskActivity.class)); </pre>
     */
    public abstract void startSplashActivity();

    public abstract  boolean isPrivacyAgreementAgreed();

    public abstract AlbumPortraitFragment.Companion getAttribution(Context context);

    /**
     * The observer removes itself in its first update, so only one attribution event is handled;
     * that event's handler goes through OnceDispatcher, whose callback reports the attribution
     * with the splash flag as read at dispatch time.
     */
    private void observeUserAttribution(){
        EventSubject.INSTANCE.addObserver(new EventSubject.EventObserver() {
            @Override
            public void update( EventSubject subject,  final AlbumPortraitFragment.Companion handler) {
                subject.deleteObserver(this);
                OnceDispatcher.INSTANCE.dispatch(
                        handler,
                        new Callback2<AlbumPortraitFragment.Companion, CallbackResult>() {
                            @Override
                            public CallbackResult invoke(AlbumPortraitFragment.Companion attribution) {
                                onAttributionComplete(
                                        getApplication(),
                                        attribution,
                                        StartupInfo.isSplashShown()
                                );
                                return CallbackResult.INSTANCE;
                            }
                        });
            }
        });
    }

    /**
     * 注册隐私协议回调，再通知子类 base context 已关联。
     */
    @CallSuper
    @Override
    public void onBaseContextAttached(Context context) {
        // Each callback method delegates to this class's overridable methods, so the controller
        // always sees the subclass's current answers; onDisagreed ignores its context and just
        // restarts the splash page.
        StartupController.Companion.register(new StartupController.Companion.PrivacyCallback() {
            @Override
            public boolean isAgreed() {
                return isPrivacyAgreementAgreed();
            }

            @Override
            public Class<? extends Activity>[] allowedActivities() {
                return activitiesAllowedStartBeforePrivacyAgreementAgreed();
            }

            @Override
            public void onAgreed() {
                onPrivacyAgreementAgreed(
                        getApplication(),
                        StartupInfo.isSplashShown()
                );
            }

            @Override
            public void onDisagreed(Context context) {
                startSplashActivity();
            }
        });
        // The process flag comes from Preconditions.checkMainProcess on the package name and
        // StartupInfo's flag, and agreement is re-read here rather than taken from the callback.
        onBaseContextAttached(
                getApplication(), Preconditions.checkMainProcess(context.getPackageName(), StartupInfo.isMainProcess()), isPrivacyAgreementAgreed()
        );
    }

    /**
     * {@link TinkerBaseApplication#onCreate()}被执行时，隐私协议可能未同意。
     */
    @CallSuper
    @Override
    public void onCreate() {
        // The subclass hook runs before initEarly, so it sees startup state before any controller
        // initialisation.
        onCreate(
                getApplication(), StartupInfo.isSplashShown(), isPrivacyAgreementAgreed()
        );

        // Early init runs whatever the agreement state; initLate below runs only when agreement is
        // already given at create time.
        StartupController.Companion.initEarly(getApplication());

        if (isPrivacyAgreementAgreed()) {
            StartupController.Companion.initLate(getApplication());
            // A null result means attribution is not ready yet, and the else branch waits for it
            // via the observer instead.
            AlbumPortraitFragment.Companion attribution = getAttribution(
                    getApplication()
            );
            if (attribution != null) {
                OnceDispatcher.INSTANCE.dispatch(
                        attribution,
                        new Callback2<AlbumPortraitFragment.Companion, CallbackResult>() {
                            @Override
                            public CallbackResult invoke(AlbumPortraitFragment.Companion attribution) {
                                onAttributionComplete(
                                        getApplication(),
                                        attribution,
                                        StartupInfo.isSplashShown()
                                );
                                return CallbackResult.INSTANCE;
                            }
                        });
            } else {
                // 如果此时没有用户的归因数据，就等待其被设置进来，再进行后续操作。
                observeUserAttribution();
            }
        } else {
            // 如果此时用户没有同意隐私协议，就等待其同意后，再进行后续操作。

            observeUserAttribution();
            // The observer is registered before this hook is called, so it is already in place
            // when the subclass reacts to the missing agreement.
            onPrivacyAgreementDisagreedWhenApplicationOnCreate(
                    getApplication(),
                    StartupInfo.isSplashShown()
            );
        }
    }
}
