package snow;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import bolts.Task;

import com.bxxjandroid.cameraaccts.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ads.lib.common.AppContextProvider;
import app.ads.util.StringKeys;
import app.cache.image.Throttle;
import app.analytics.events.AnalyticsEvents;
import app.analytics.events.ShareTargetIntents;
import app.permission.PermissionState;
import app.ui.base.BaseActivity2;
import app.ads.view.PickerConfig;
import app.camera.picker.CameraPrefs;
import app.config.loader.ConfigLoader;
import app.camera.lib.ui.settings.AppConfig;
import app.camera.ui.util.BannerLoader;
import app.camera.lib.ui.util.EventTracker;
import app.camera.ui.util.LaunchRequest;
import app.camera.ui.util.OverlayTip;
import app.config.lib.BarHideMode;
import app.bar.FragmentInsetHelper;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.sdk.device.AppFacade;
import app.broadcast.AppStorage;

public final class SplashActivity extends BaseActivity2 {

    public boolean isAdEnabled;
    public boolean navigated;
    public Handler handler;
    public ScaleAnimation pulseAnimation;
    public boolean skipExitEvent;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.am;
    }

    @Override
    public void setupStatusBar() {
        FragmentInsetHelper helper = FragmentInsetHelper.of(this);
        helper.addFlags(BarHideMode.FLAG_HIDE_BAR);
        helper.setFullscreen(true);
        helper.apply();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler(getMainLooper());
        CameraPrefs instance = CameraPrefs.instance;
        isAdEnabled= instance.isEnabled();
        if (!isAdEnabled) {
            ((CardView) findView(com.filter.camera.lite.R.id.cardView)).setVisibility(View.VISIBLE);
            findView(com.filter.camera.lite.R.id.baseView).setVisibility(View.VISIBLE);
            findView(com.filter.camera.lite.R.id.cardView1).setVisibility(View.INVISIBLE);
            RetryLottieView lottieView = (RetryLottieView) findView(com.filter.camera.lite.R.id.lottie_view);
            if (lottieView != null) {
                lottieView.setImageAssetsFolder(StringKeys.get(""));
                lottieView.setAnimation(R.raw.a1);
                lottieView.setInterruptWaitTime(1500);
                if (!lottieView.isAnimating()) {
                    lottieView.playAnimation();
                }
            }
        } else {
                ((CardView) findView(com.filter.camera.lite.R.id.cardView)).setVisibility(View.INVISIBLE);
                findView(com.filter.camera.lite.R.id.baseView).setVisibility(View.INVISIBLE);
                ImageView view = (ImageView) findView(com.filter.camera.lite.R.id.cardView1);
                if (view != null) {
                    view.setOnClickListener(v -> onRetry(this, v));
                }
            ((TextView) findView(com.filter.camera.lite.R.id.tvTry)).setText(AppFacade.getConfig(StringKeys.get(""), StringKeys.get("")));
            }
        AnalyticsEvents.trackShort(StringKeys.get(""), null, null, null, null, null, null, null, null, null, null, null, 4094, null);
        ((TextView) findView(com.filter.camera.lite.R.id.tvTry)).setOnClickListener(v -> onTryClick(this, v));
        FrameLayout layout = (CardView) findView(com.filter.camera.lite.R.id.cardView);
        if (layout != null) {
            layout.setOnClickListener(v -> onCardClick(this, v));
        }
        startPulse((TextView) findView(com.filter.camera.lite.R.id.tvTry));

        AppConfig.instance.get().load();
        AppConfig.ConfigItem item = AppConfig.instance.get().getItem();
        if (item != null) {

            CharSequence title = TextUtils.isEmpty(item.getTitle()) ? AppContextProvider.getContext().getText(R.string.s2) : item.getTitle();

            // the button label shows at most 8 characters
            if (title.length() > 8) {
                title = title.subSequence(0, 8).toString();
            }
            ((TextView) findView(com.filter.camera.lite.R.id.tvTry)).setText(title);
            ((TextView) findView(com.filter.camera.lite.R.id.tvTips)).setText(TextUtils.isEmpty(item.getTips()) ? (AppContextProvider.getContext().getText(R.string.s1)) : item.getTips());
        }
        Task.callInBackground(SplashActivity::preload);
        PermissionState.instance.setEnabled(true);
        PermissionState.instance.setState(1);
    }
    public static final Unit preload(){
        ConfigLoader.instance.get().load();
        return Unit.INSTANCE;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!skipExitEvent) {
            AnalyticsEvents.trackFull(StringKeys.get(""), null, null, null, null, null, null, null, null, null, null, null, null, StringKeys.get(""), null, null, null, 122878, null);
        }
        Handler h = handler;
        if (h == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringKeys.get(""));
            throw null;
        }
        h.removeCallbacksAndMessages(null);
        ScaleAnimation animation = pulseAnimation;
        if (animation != null) {
            animation.cancel();
        }
        pulseAnimation = null;
    }

    @Override
    public void onBackPressed() {
        AnalyticsEvents.trackFull(StringKeys.get(""), null, null, null, null, null, null, null, null, null, null, null, null, StringKeys.get(""), null, null, null, 122878, null);
        if (Throttle.isReady()) {
            playShake();
        } else {
            skipExitEvent = true;
            PermissionState.instance.setEnabled(false);
            PermissionState.instance.setState(0);
            super.onBackPressed();
        }
    }

    public final void playShake() {
            ScaleAnimation animation = pulseAnimation;
            if (animation != null) {
                animation.cancel();
            }
            Animation shake = AnimationUtils.loadAnimation(this, R.anim.cg);
            shake.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    restartPulse(SplashActivity.this, (TextView) findView(com.filter.camera.lite.R.id.tvTry));
                }
            });
            TextView view = (TextView) findView(com.filter.camera.lite.R.id.tvTry);
            if (view != null) {
                view.startAnimation(shake);
            }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isAdEnabled) {
            ShareTargetIntents.shareCarrier(StringKeys.get(""), "", "");
            Handler h = handler;
            if (h != null) {
                h.postDelayed(() -> finishAfterDelay(this), AppStorage.instance.getLong(StringKeys.get(""), 3000L));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringKeys.get(""));
                throw null;
            }
        }
    }

    public final void startPulse(View view) {
        if (view == null) return;
        ScaleAnimation scaleAnimation = pulseAnimation;
        if (scaleAnimation == null) {
            ScaleAnimation animation = new ScaleAnimation(1.0f, 0.9f, 1.0f, 0.9f, 1, 0.5f, 1, 0.5f);
            pulseAnimation = animation;
            if (animation != null) {
                animation.setDuration(600L);
            }
            ScaleAnimation animation2 = pulseAnimation;
            if (animation2 != null) {
                animation2.setRepeatMode(2);
            }
            ScaleAnimation animation3 = pulseAnimation;
            if (animation3 != null) {
                animation3.setRepeatCount(-1);
            }
        }
        view.startAnimation(pulseAnimation);
    }
    public final void goToMain() {
        if (navigated) return;

        if (CameraPrefs.instance.isEnabled()) {
            CameraPrefs.instance.clear();
        }


        navigated = true;

        AnalyticsEvents.trackFull(StringKeys.get(""),
                null, null, null, null, null, null, null, null, null, null, null, null,
                StringKeys.get(""),
                null, null, null, 122878, null);
        if (!Throttle.tryAcquire()) {
            navigated = false;
            return;
        }
        MainActivity.Launcher launcher = MainActivity.LAUNCHER;
        PickerConfig.Builder builder = new PickerConfig.Builder();
        builder.setShowCamera(true);
        builder.setShowGallery(true);
        builder.setRequest(new LaunchRequest(StringKeys.get(""), false, 2, null));
        builder.setTitle(StringKeys.get(""));
        builder.setCropMode(true);
        builder.setOverlayTip(new OverlayTip());
        builder.setAnalytics(new EventTracker());
        builder.setBannerLoader(new BannerLoader());
        builder.setColumns(4);

        launcher.launch(this, builder.build());
        finish();

    }
    public static final void finishAfterDelay(SplashActivity activity) {
        ShareTargetIntents.share(StringKeys.get(""), null, null, null, null, null, StringKeys.get(""), null);
        activity.goToMain();
    }
    public static final void onRetry(SplashActivity activity, View v) {
        ShareTargetIntents.share(StringKeys.get(""),null, null, null, null, null, StringKeys.get(""), null);
        activity.goToMain();

    }
    public static final void onTryClick(SplashActivity activity, View v) {
        ShareTargetIntents.share(StringKeys.get(""),null, null, null, null, null, StringKeys.get(""), null);
        activity.goToMain();
    }
    public static final void onCardClick(SplashActivity activity, View v) {
        ShareTargetIntents.share(StringKeys.get(""),null, null, null, null, null, StringKeys.get(""), null);
        activity.goToMain();
    }
    public static final void restartPulse(SplashActivity activity, View v) {
        activity.startPulse(v);
    }
    public View findView(int i) {
        View view = viewCache.get(i);
        if (view == null) {
            View findViewById = findViewById(i);
            View view2 = findViewById;
            if (findViewById != null) {
                viewCache.put(i, view2);
                return view2;
            }
            return null;
        }
        return view;
    }

}
