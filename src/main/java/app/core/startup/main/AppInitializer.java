package app.core.startup.main;

import android.app.Application;
import android.os.Bundle;

import com.bramerel.edit.free.CameraApp;

import org.corelab.fornax.Fornax;
import org.hera.crash.ndk.ANRCapture;

import app.common.base.util.StringDecoder;
import lang.AdPlatform;
import app.download.DownloadInitializer;
import app.common.base.util.config.core.AppConfigHelper;
import app.cache.image.ActivityTracker;
import app.common.base.util.feature.FeatureConfig;
import app.common.base.util.feature.FeatureSetup;
import app.common.base.util.feature.FeatureToggle;
import app.face.model.FilterViewModel;
import app.launch.ui.core.model.LaunchFlags;
import app.common.base.util.receiver.ContextRegistry;
import app.common.base.util.sync.SyncManager;
import app.extras.api.ExtrasInitializer;
import app.platform.api.PlatformRegistry;
import app.system.events.ReceiverRegistrar;
import app.service.api.ServiceLocator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import sdk.ads.core.init.AdUtils;
import crash.report.core.CrashInitializer;
import app.sdk.device.AppFacade;
import app.stats.NetworkStateMonitor;
import app.util3.DeviceHelper;
import sdk.device.api.util.ProcessHelper;
import app.ui.init.EmptyInit;
import app.broadcast.AppStorage;
import app.report.cache.EventTracker;
import app.report.cache.TagHandlerStub;

public final class AppInitializer {

    public final ActivityTrackerFlag activityTracker = new ActivityTrackerFlag();

    public final void initAds(Application application) {
        AdUtils.INSTANCE.init(application);
    }

    public final void initSdks(Application application) {
        AppStorage.INSTANCE.setTimeout(10_000L);
        DownloadInitializer.init(application);
        PlatformRegistry.init(application);
        ANRCapture.nativeInit();
        CrashInitializer.init();
        EmptyInit.init();

        String aliveEvent = StringDecoder.decode("");
        Bundle extras = new Bundle();
        extras.putString(StringDecoder.decode(""), StringDecoder.decode(""));
        try {
            extras.putString(StringDecoder.decode(""), Fornax.INSTANCE.d() + "," + Fornax.INSTANCE.v());
        } catch (Throwable ignored) {
        }
        Unit unit = Unit.INSTANCE;
        NetworkStateMonitor.getInstance().started(AppFacade.getAppId()); // the stats code, before the start's event
        AppFacade.dispatchResult(aliveEvent, 67244405, extras);
        DeviceHelper.setChannel(StringDecoder.decode(""));
        EventTracker.register(new TagHandlerStub());

        boolean trackerEnabled = activityTracker.isEnabled();
        if (trackerEnabled) {
            ActivityTracker.register(application);
            ContextRegistry.attach(application.getApplicationContext());
            AppConfigHelper.init();
            AdPlatform.INSTANCE.start(LaunchFlags.INSTANCE.create());
        }

        // Stop here when the current process name equals the package-derived name.
        if (Intrinsics.areEqual(ProcessHelper.currentProcessName(),
                application.getPackageName() + StringDecoder.decode(""))) {
            return;
        }

        if (trackerEnabled) {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitTask(application, null));
        }
    }

    public final void registerReceivers(Application application) {
        ReceiverRegistrar.init(application);
        ReceiverRegistrar.register(AppInitializer::onResult);
    }

    public final void initFilters(Application application) {
        FilterViewModel.Companion.getInstance().clear();
        FilterViewModel.Companion.getInstance().refresh();
    }

    public final void recordWakeTime(Application application) {
        if (!AppFacade.isDebuggable()) {
            return;
        }
        try {
            CameraApp.registerWakeTime = System.currentTimeMillis();
        } catch (Exception ignored) {
        }
    }

    public static final void onResult(boolean inForeground) {
    }

    /** Background setup started on a coroutine from {@link #initSdks}. */
    public static final class InitTask extends SuspendLambda
            implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        public int label;
        public final Application application;

        public InitTask(Application application, Continuation<? super InitTask> continuation) {
            super(2, (Continuation) continuation);
            this.application = application;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (label != 0) {
                throw new IllegalStateException(StringDecoder.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
            }
            ResultKt.throwOnFailure(result);
            ServiceLocator.of(application).setUp(application);
            FeatureSetup.init(application);
            SyncManager.Companion.getInstance().start(application);
            if (FeatureConfig.get().isEnabled()) {
                FeatureToggle.enable();
            } else {
                FeatureToggle.disable();
            }
            ExtrasInitializer.init(application);
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new InitTask(application, (Continuation) continuation);
        }

        @Override
        public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
            return ((InitTask) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }
}
