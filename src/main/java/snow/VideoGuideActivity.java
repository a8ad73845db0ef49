package snow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.os.Bundle;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import com.filter.camera.lite.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import app.bar.FragmentInsetHelper;
import app.util.core.display.DensityUtils;
import app.cache5.ProfitState;
import app.cache.presenter.ResultCallback;
import app.ui.base.BaseActivity2;
import app.core.lib.common.KeeperCrypto;
import app.core.main.tracking.ActivityTracker;
import app.analytics.events.AnalyticsEvents;
import config.flags.FeatureFlags;
import app.camera.common.feature.util.EventBusHelper;
import app.launcher.PageLauncher;
import app.ui.list2.PickerActivityConfig;
import app.permission.common.RuntimePermissionRequest;
import app.permission.common.PermissionResultListener;
import app.permission.common.PermissionCallbackDefaults;
import app.picker.lib.base.AppState;
import app.config.loader.ConfigLoader;
import app.camera.ui.util.BannerLoader;
import app.gallery.common.ui.engine.EventTracker;
import app.ads.view.PickerConfig;
import app.permission.request2.PermissionSettings;

import org.greenrobot.eventbus.Subscribe;

import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class VideoGuideActivity extends BaseActivity2
        implements EventBusHelper.Subscriber, ResultCallback
{
    public String videoPath ;
    public Map<Integer, View> viewCache;

    
    public static final Companion companion;

    static {

        KeeperCrypto.decode("");
        companion = new Companion(null);
    }
    static  final   class  CloseAction extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            invokeAction();
            return Unit.INSTANCE;
        }


        public final void invokeAction() {
            launchCameraLauncher(activity);
            PageLauncher.dismiss();
        }

        CloseAction(VideoGuideActivity activity){
            super(0);
            this.activity = activity;
        }
        final VideoGuideActivity activity;
    } 

    public static final class Companion {
        

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Uses false for z when bit 2 of the default mask is set
        public static void startWithDefaults(Companion companion, Context context, boolean z, int i, Object o) {
            companion.start(context, (i & 2) != 0 ? false : z);
        }

        public Companion() {
        }



        public final void start(Context context, boolean z) {
            Intent intent = new Intent(context, VideoGuideActivity.class);
            intent.putExtra(KeeperCrypto.decode(""), z);

            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }


    }
    public VideoGuideActivity() {
        viewCache = new LinkedHashMap<>();
        videoPath = "";

    }

    public static final void onCloseClick(VideoGuideActivity activity, View view) {
        ActivityTracker.track(activity);
        if (!PageLauncher.isShowing()) {
            PageLauncher.openPageInternal$default(activity, KeeperCrypto.decode(""), 0, null, 0.0F, null,
                    null, 124, null);
            // Opens the camera launcher once the shown page is dismissed
            PageLauncher.setPageCloseAction(new CloseAction(activity));
        }
        activity.finish();
    }

    public static final void onCameraBgClick(VideoGuideActivity activity, View view) {
        AnalyticsEvents.sendEvent(KeeperCrypto.decode(""),
                KeeperCrypto.decode(""), null, null, null, null,
                KeeperCrypto.decode(""), null, null, null, null,
                null, null, null, null, null, null, 131004, null);
        activity.requestPageAccess();
    }

    public static final void launchCameraLauncher(VideoGuideActivity activity) {
        activity.openCameraLauncher();
    }

    public static final void onAlbumClick(VideoGuideActivity activity, View view) {
        AnalyticsEvents.sendEvent(KeeperCrypto.decode(""),
                KeeperCrypto.decode(""), null, null, null, null,
                KeeperCrypto.decode(""), null, null, null, null,
                null, null, null, null, null, null, 131004, null);
        activity.requestPickerAccess();
    }

    public static final void openPageFrom(VideoGuideActivity activity, Context context) {
        activity.openPage(context);
    }

    public static final void openPickerFrom(VideoGuideActivity activity) {
        activity.openPicker();
    }

    @Override

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EventBusHelper.register(this);
        PageLauncher.registerCallback(this);
        loadVideoPath();
        initViews();
        AnalyticsEvents.sendEvent(KeeperCrypto.decode(""),
                null, null, null, null, null, null, null, null, null, null, null, 4094, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
        PageLauncher.unregisterCallback(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusHelper.Event<?> event) {

        if (event != null && event.getType() == 12 && !isDestroyed()) {
            finish();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);

    }

    @Override
    public void onPause() {
        super.onPause();
        RatioFrameLayout ratioFrameLayout = (RatioFrameLayout) findCachedView(R.id.layout_content);
        if (ratioFrameLayout != null) {
            VideoPlayerView playVideoView = ratioFrameLayout.getPlayVideoView();
            if (playVideoView != null) {
                playVideoView.pause();

            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        RatioFrameLayout ratioFrameLayout = (RatioFrameLayout) findCachedView(R.id.layout_content);
        if (ratioFrameLayout != null) {
            VideoPlayerView playVideoView = ratioFrameLayout.getPlayVideoView();
            if (playVideoView != null) {
                playVideoView.resume();

            }
        }
    }

    @Override
    public void onBackPressed() {
        // 禁用返回键
    }

    
    
    
    
    public final void openCameraLauncher() {

        if (AppState.instance.get().isVideoSupported()) {
            return;
        }else {

            Intent intent = new Intent(this, CameraLauncherActivity.class);
            startActivity(intent);

        }
    }



    public final void loadVideoPath() {

            try {
                String value = FeatureFlags.getVideoUrl();
                if (value.length() <= 0 || !isVideoKeyword(extractFileName(value))) {
                    value = KeeperCrypto.decode("")+ getApplication().getPackageName() + KeeperCrypto.decode("");

                }
                videoPath = value;
            } catch (Exception e) {
            }

    }

    @Override
    public void onResult(ProfitState interstitialAd) {
        
        openCameraLauncher();
    }

    public final void initViews() {
        
        ConfigLoader.getInstance().load();

        ((ImageView) findCachedView(R.id.video_guide_iv_close))
                .setOnClickListener(view -> VideoGuideActivity.onCloseClick(this, view));

        findCachedView(R.id.video_guide_camera_bg)
                .setOnClickListener(view -> onCameraBgClick(this, view));

        findCachedView(R.id.video_guide_album_bg)
                .setOnClickListener(view -> onAlbumClick(this, view));
        try {
            setupVideoView();
        } catch (Exception e) {
        }
    }

    public final void requestPickerAccess() {
        if (RuntimePermissionRequest.isGranted(this,
                CollectionsKt.listOf(new String[]{
                        KeeperCrypto.decode(""),
                        KeeperCrypto.decode(""),
                        KeeperCrypto.decode("")}))) {
            openPicker();
        } else {
            RuntimePermissionRequest permissionRequest = RuntimePermissionRequest.with( this);
            permissionRequest.permission(CollectionsKt.listOf(new String[]{KeeperCrypto.decode(""),
                    KeeperCrypto.decode("")}));
            permissionRequest.request(new PermissionResultListener() {
                @Override
                public void onGranted(List<String> list, boolean z) {
                    if (z) {
                        VideoGuideActivity.openPickerFrom(VideoGuideActivity.this);
                    }
                }

                @Override
                public void onDenied(List<String> list, boolean z) {
                    PermissionCallbackDefaults.onDenied(this, list, z);
                    
                    if (z) {
                        PermissionSettings.open(VideoGuideActivity.this);
                    }
                }
            });
        }
    }

    public final void requestPageAccess() {
        if (RuntimePermissionRequest.isGranted(this,
                CollectionsKt.listOf(new String[]{KeeperCrypto.decode(""),
                        KeeperCrypto.decode(""),
                        KeeperCrypto.decode("")}))) {
            openPage(this);
        } else {
            RuntimePermissionRequest permissionRequest = RuntimePermissionRequest.with(this);
            permissionRequest.permission(CollectionsKt.listOf(new String[]{KeeperCrypto.decode(""), KeeperCrypto.decode(""), KeeperCrypto.decode("")}));


            permissionRequest.request(new PermissionResultListener() {
                @Override
                public void onGranted(List<String> list, boolean z) {
                    if (z) {
                        VideoGuideActivity.openPageFrom(VideoGuideActivity.this, VideoGuideActivity.this);
                    }
                }

                @Override
                public void onDenied(List<String> list, boolean z) {
                    PermissionCallbackDefaults.onDenied(this, list, z);
                    
                    if (z) {
                        PermissionSettings.open(VideoGuideActivity.this);
                    }

                }
            });


        }
    }

    public final void openPicker() {

        MainActivity.Launcher launcher = MainActivity.launcher;
        PickerConfig.Builder builder = new PickerConfig.Builder();
        builder.setMaxCount(50000);
        builder.setListener(new PickerActivityConfig());
        builder.setShowCamera(true);
        builder.setShowVideo(true);
        builder.setShowGif(false);
        builder.setAspectRatio(false, 3, 4);
        builder.setTitle(KeeperCrypto.decode(""));
        builder.setEventTracker(new EventTracker());
        builder.setBannerLoader(new BannerLoader());
        builder.setMode(1);
        builder.setHasHint(true);
        launcher.start(this, builder.build());
    }

    @Override
    public void setupStatusBar() {
        FragmentInsetHelper statusBar = FragmentInsetHelper.of(this);
        statusBar.setLightStatusBar(false);
        statusBar.setStatusBarColor(com.bxxjandroid.cameraaccts.R.color.t5);
        statusBar.apply();

    }

    public final void openPage(Context context) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(KeeperCrypto.decode(""), true);
        bundle.putString(KeeperCrypto.decode(""),  KeeperCrypto.decode(""));
        bundle.putString(KeeperCrypto.decode(""), KeeperCrypto.decode(""));
        bundle.putBoolean(KeeperCrypto.decode(""), true);
        bundle.putBoolean(KeeperCrypto.decode(""), false);
        bundle.putBoolean(KeeperCrypto.decode(""), false);
        bundle.putBoolean(KeeperCrypto.decode(""), false);
        bundle.putInt(KeeperCrypto.decode(""), 1);
        bundle.putString(KeeperCrypto.decode(""), KeeperCrypto.decode(""));
        bundle.putString(KeeperCrypto.decode(""), KeeperCrypto.decode(""));
        bundle.putString(KeeperCrypto.decode(""), KeeperCrypto.decode(""));
        bundle.putString(KeeperCrypto.decode(""), null);
        bundle.putString(KeeperCrypto.decode(""), null);
        bundle.putString(KeeperCrypto.decode(""), KeeperCrypto.decode(""));
        bundle.putString(KeeperCrypto.decode(""), null);
        bundle.putString(KeeperCrypto.decode(""), null);
        Intent intent = new Intent(context, PageActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public final void setupVideoView() {
        RatioFrameLayout ratioFrameLayout = (RatioFrameLayout) findCachedView(R.id.layout_content);
        if (ratioFrameLayout != null) {
            ratioFrameLayout.setRatio(0F);

            VideoPlayerView playVideoView = ratioFrameLayout.getPlayVideoView();
            playVideoView.setForbidClickPlay(true);
            

            VideoPlayerView playVideoView2 = ratioFrameLayout.getPlayVideoView();
            if (playVideoView2 != null) {
                playVideoView2.setVideoPath(videoPath, 0, 0.0F);
            }

            ratioFrameLayout.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getLayoutParams().width, view.getLayoutParams().height, DensityUtils.dp2px(9));
                }
            });

            ratioFrameLayout.setClipToOutline(true);
        }

    }

    public final String extractFileName(String str) {
        int slashIndex = str.lastIndexOf('/');
        return (slashIndex == -1 || slashIndex >= str.length() - 1) ? "" : str.substring(slashIndex + 1);
    }

    // True when the lower-cased name matches one of the known video entries
    public static final boolean isVideoKeyword(String str) {
        List<String> keywords = CollectionsKt.listOf(new String[]{KeeperCrypto.decode(""), KeeperCrypto.decode(""), KeeperCrypto.decode(""),KeeperCrypto.decode(""),
                KeeperCrypto.decode(""),KeeperCrypto.decode(""),
                KeeperCrypto.decode(""),KeeperCrypto.decode("")});
        String lower = str.toLowerCase(Locale.ROOT);
        for (String keyword : keywords) {
            if (StringsKt.contains(lower, keyword, false)) {
                return true;
            }
        }
        return false;
    }

    public View findCachedView(int i) {
        Map<Integer, View> map = viewCache;
        View view = map.get(i);
        if (view == null) {
            view = findViewById(i);
            if (view != null) {
                map.put(i, view);
            }
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        return com.bxxjandroid.cameraaccts.R.layout.bc;
    }
}
