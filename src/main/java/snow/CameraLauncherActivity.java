package snow;

import android.app.ActivityOptions;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.filter.camera.lite.MainService;
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback;

import java.util.Collection;

import app.bar.FragmentInsetHelper;
import app.face.model.RefreshReceiver;
import app.net.http.model.ProtocolType;
import app.ui.dialog.ImageCarouselDialog;
import app.ui.dialog.AdLoadingDialog;
import app.ads.util.StringKeys;
import ads.cache.shared.core.image.PhotoCarouselConfig;
import ads.cache.shared.core.image.GraffitiEditFragment;
import app.cache.image.Throttle;
import app.analytics.events.AnalyticsEvents;
import app.launcher.PageLauncher;
import app.ui.base.BaseActivity2;
import app.toast.ToastHelper;
import app.model4.OverlayParams;
import app.floating.overlay.core.model.OverlayProvider;
import app.model.drag.DragTouchListener;
import app.widget.core.ui.picker.PickerFilter;
import app.widget.core.ui.picker.PickerFrameListener;
import app.widget.core.ui.picker.PickerItemListener;
import app.widget.core.ui.picker.PickerResultListener;
import app.widget.core.gallery.options.PickerOptions;
import app.util.core.display.DensityUtils;
import app.util.core.display.ScreenUtils;
import app.service.core.common.internal.startup.ActivityRegistry;

import guide.ui.PermissionPage;

import events.bus.core.Subscribe;
import events.bus.core.EventBus;

import ads.ui.display.AnalyticsEvents2;
import app.ads.HomeFragment;
import ads.ui.AlbumMediaFragment;
import ads.ui.TouchInterceptingFragment;
import app.ads.AlbumPortraitFragment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CameraLauncherActivity extends BaseActivity2 {

    /**
     * 正在显示
     */
    public static boolean visible;

    //是否是第一次启动该页面
    public static boolean firstLaunch;

    public long lastBackPressTime;
    public HomeFragment mainFragment;
    public final int backPressIntervalMs = 2000;
    public Handler handler = new Handler(Looper.getMainLooper());

    public boolean finishOnRestart;
    public boolean eventHandled;

    public static final Companion Companion = new Companion();

    public static final class Companion {

        public Companion() {
        }

        /**
         * 是否显示中
         */
        public final boolean isVisible() {
            return visible;
        }

        public final void setVisible(boolean visible) {
            CameraLauncherActivity.visible = visible;
        }

        /** Opens the home screen; with clearTop, the screens above it are closed. */
        public final void launch(android.content.Context context, boolean clearTop) {
            Intent intent = new Intent(context, CameraLauncherActivity.class);
            if (clearTop) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            }
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    private void registerReceiver(BroadcastReceiver _receiver, String _action) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(_action);
        registerReceiver(_receiver,filter);
    }

    @Override
    public int getLayoutId() {
        return com.bxxjandroid.cameraaccts.R.layout.az;
    }

    @Override
    public void setupStatusBar() {
        FragmentInsetHelper statusBar = FragmentInsetHelper.of(this);
        statusBar.setLightStatusBar(false);
        statusBar.setStatusBarColor(com.bxxjandroid.cameraaccts.R.color.t5);
        statusBar.setNavigationBarColor(com.bxxjandroid.cameraaccts.R.color.tg);
        statusBar.apply();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Handle first launch
        if (firstLaunch) {
            firstLaunch = false;
            
            String manufacturer = Build.MANUFACTURER;
            String brand = Build.BRAND;
            AnalyticsEvents.sendDeviceEvent(
                StringKeys.get(""),
                brand,
                manufacturer,
                null,
                null,
                null,
                StringKeys.get(""),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                65464,
                null
            );
        }

        getWindow().requestFeature(13);
        setExitSharedElementCallback(new MaterialContainerTransformSharedElementCallback());

        getWindow().setSharedElementsUseOverlay(false);

        getWindow().setSharedElementExitTransition(null); // 隐藏退出的共享元素
        getWindow().setSharedElementEnterTransition(null); // 隐藏进入的共享元素
        getWindow().setSharedElementReturnTransition(null); // 隐藏关闭的共享元素
        super.onCreate(savedInstanceState);

        EventBus.getInstance().register(this);
        
        // 注册广播接收器
        registerReceiver(new RefreshReceiver(), StringKeys.get(""));

        setupFragment();


        RefreshReceiver.shared.register(this);

        final OverlayParams imageDecoder = OverlayProvider.INSTANCE.getOverlayParams();
        View view = LayoutInflater.from(this).inflate(com.bxxjandroid.cameraaccts.R.layout.tq, null);
        imageDecoder.setView(view);
        imageDecoder.setOnClick(new Function1<View, Unit>() {
            @Override
            public Unit invoke(View v) {
                onViewClick(v);
                return Unit.INSTANCE;
            }

            public void onViewClick(View v) {
                AnalyticsEvents.sendEvent(
                        StringKeys.get(""),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        131070,
                        null
                );
                String transitionName = StringKeys.get("");
                Bundle bundle = ActivityOptions
                        .makeSceneTransitionAnimation(CameraLauncherActivity.this, v, transitionName)
                        .toBundle();
                PageLauncher.openPageInternal$default(
                        CameraLauncherActivity.this,
                        StringKeys.get(""),
                        0,
                        null,
                        0.0f,
                        transitionName,
                        bundle,
                        28,
                        null
                );
            }
        });
        imageDecoder.setDragListener(new DragTouchListener());
        imageDecoder.setPosition(
                ScreenUtils.getScreenWidth() - DensityUtils.dp2px(80f),
                ScreenUtils.getScreenHeight() - DensityUtils.dp2px(200f));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getInstance().unregister(this);
        handler.removeCallbacksAndMessages(null);
    }

    @Subscribe
    public final void onEvent(ProtocolType event) {
        if (event.getType() == 0) {
            if (eventHandled) {
                return;
            }
            eventHandled = true;
            AdLoadingDialog.adShower.setShowing(true);
            final class ResumeTask extends SuspendLambda
                    implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
                public int label;

                ResumeTask(Continuation<? super ResumeTask> completion) {
                    super(2, (Continuation) completion);
                }

                @Override
                public final Object invokeSuspend(Object $result) {
                    IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    if (label != 0) {
                        throw new IllegalStateException(StringKeys.get(""));
                    }
                    ResultKt.throwOnFailure($result);
                    AnalyticsEvents2.shared.register(CameraLauncherActivity.this);
                    return Unit.INSTANCE;
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                    return (Continuation<Unit>) (Continuation) new ResumeTask((Continuation) completion);
                }

                @Override
                public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                    return ((ResumeTask) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
                }
            }
            LifecycleOwnerKt.getLifecycleScope(this).launchWhenResumed(new ResumeTask(null));
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (firstLaunch) {
            firstLaunch = false;
        }
        String id = intent != null ? intent.getStringExtra(StringKeys.get("")) : null;
        String key = intent != null ? intent.getStringExtra(StringKeys.get("")) : null;
        String method = intent != null ? intent.getStringExtra(StringKeys.get("")) : null;
        HomeFragment fragment = this.mainFragment;
        if (fragment != null) {
            if (id != null) {
                fragment.handleId(this, id);
            }
            if (key != null) {
                fragment.handleKey(this, key);
            }

            if (method != null) {
                fragment.handleMethod(this, method);
            }
        }
    }

    public final void setupFragment() {
        if (!AlbumPortraitFragment.Companion.check(this)) {
            PermissionPage.showPermissionDialog(PermissionPage.INSTANCE, this, null, 2, null);
            finish();
            return;
        }
        if (this.mainFragment == null) {
            HomeFragment created = MainService.Companion_2.getOrThrow().createMainFragment(null);
            this.mainFragment = created == null ? new AlbumMediaFragment() : created;
        }
        if (this.mainFragment != null) {
            this.mainFragment.setIdExtra(getIntent() != null ? getIntent().getStringExtra(StringKeys.get("")) : null);
            this.mainFragment.setKeyExtra(getIntent() != null ? getIntent().getStringExtra(StringKeys.get("")) : null);
            this.mainFragment.setMethodExtra(getIntent() != null ? getIntent().getStringExtra(StringKeys.get("")) : null);
            this.mainFragment.setSourceExtra(getIntent() != null ? getIntent().getStringExtra(StringKeys.get("")) : null);
            getSupportFragmentManager().beginTransaction()
                    .replace(com.bxxjandroid.cameraaccts.R.id.rh, mainFragment, StringKeys.get(""))
                    .commitAllowingStateLoss();
        }
        ActivityRegistry.register(ActivityRegistry.INSTANCE, this, null, 2, null);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (finishOnRestart) {
            finish();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        if (PageLauncher.checkAndSetReady()) {
            OverlayProvider.INSTANCE.getOverlay().hide();
        } else {
            OverlayProvider.INSTANCE.getOverlay().show(this);
        }
    }

    @Override
    public void onBackPressed() {
        if (PhotoCarouselConfig.INSTANCE.isTypeEnabled(GraffitiEditFragment.BACK_PRESS)) {
            if (!Throttle.isReady()) {
                return;
            }
            Collection collection = PhotoCarouselConfig.INSTANCE.getPendingItems(this);
            if (collection != null && !collection.isEmpty()) {
                ImageCarouselDialog dialog = ImageCarouselDialog.instance.create();
                dialog.setClickListener(CameraLauncherActivity::onDialogButtonClick);
                dialog.show(getSupportFragmentManager(), StringKeys.get(""));
                return;
            }
        }
        long currentTime = System.currentTimeMillis();

        if (currentTime - lastBackPressTime > backPressIntervalMs) {
            ToastHelper.showSafely(this, com.bxxjandroid.cameraaccts.R.string.cs);
            lastBackPressTime = currentTime;
        } else {
            AnalyticsEvents.sendEvent(
                    StringKeys.get(""),
                    StringKeys.get(""),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    131068,
                    null
            );
            finish();
        }
    }

    // Dialog clicks need no handling here.
    public static final void onDialogButtonClick(View view) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        HomeFragment frag = this.mainFragment;
        TouchInterceptingFragment handler = frag instanceof TouchInterceptingFragment ? (TouchInterceptingFragment) frag : null;
        if (handler == null) {
            return super.dispatchTouchEvent(event);
        }
        TouchInterceptingFragment.TouchResult status = handler.dispatchTouchEvent(event);
        switch (status) {
            case CONSUMED:
                return true;
            case IGNORED:
                return false;
            case PASS_THROUGH:
                return super.dispatchTouchEvent(event);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /** Closes the camera flow. */
    public final void closeAll() {
        finish();
    }

    public final void showPicker() {
        PickerActivity.Companion companion = PickerActivity.Companion;
        PickerOptions.Builder builder = new PickerOptions.Builder();
        builder.setMultiSelect(true);
        builder.setShowCamera(true);
        builder.setPickerConfig(new PickerFilter(StringKeys.get(""), false, 2, null));
        builder.setTitle(StringKeys.get(""));
        builder.setHasHint(true);
        builder.setListener(new PickerResultListener());
        builder.setItemListener(new PickerItemListener());
        builder.setFrameListener(new PickerFrameListener());
        builder.setColumns(4);
        companion.start(this, builder.build());
    }

}
