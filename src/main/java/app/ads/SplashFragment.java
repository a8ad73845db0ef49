package app.ads;

import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bxxjandroid.cameraaccts.R;
import com.filter.camera.lite.MainService;
import com.gyf.immersionbar.NotchUtils;
import com.bramerel.edit.free.widget.ZzHorizontalProgressBar;

import java.io.File;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import app.mediation.config.SplashLoadInfo;
import experiment.flags.core.view.FlagView;
import app.report.identity.IdentityUtil;
import app.sdk.device.AppFacade;
import base.report.event.logger.EventLogger;

import core.camera.ui.splash.vm.SplashViewModel;
import core.launch.ui.splash.model.LaunchSync;
import app.launch.ui.core.model.LaunchType;
import app.home.banner.holder.BannerCache;
import app.ads.flow.FlowAdLoader;
import app.ads.util.SdkConfig;
import app.ads.util.StringKeys;
import core.sdk.common.util.analytics.EventTracker;
import core.sdk.common.util.display.BitmapSink;
import app.ui.dialog.ShowPolicy;
import config.flags.FeatureFlags;
import core.sdk.common.util.web.WebConfig;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import ui.dialog.PrivacyDialog;

/**
 * 启动页：展示动画、进度、同意弹窗，并负责广告流程调度。
 */
public final class SplashFragment extends Fragment {

    /**
     * 广告阶段的 UI 状态。
     */
    public interface UiState {

    }

    /**
     * 广告加载流程已结束（无参回调）。
     */
    public static final class Accepted implements UiState {
        public static final Accepted INSTANCE = new Accepted();
    }


    /**
     * 广告开始加载，尚未返回结果。
     */
    public static final class Rejected implements UiState {
        public static final Rejected INSTANCE = new Rejected();
    }

    /**
     * 持有广告加载结果，进度结束后用于展示广告。
     */
    public static final class ErrorState implements UiState {
        public final FlagView<SplashLoadInfo> state;

        public ErrorState(FlagView<SplashLoadInfo> state) {
            this.state = state;
        }

        public final FlagView<SplashLoadInfo> getState() {
            return state;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ErrorState)) {
                return false;
            }
            ErrorState error = (ErrorState) other;
            return Intrinsics.areEqual(state, error.state);
        }

        @Override
        public int hashCode() {
            return state.hashCode();
        }

        @Override
        public String toString() {
            return StringKeys.decode("") + state + ")";
        }
    }

    static {
        StringKeys.decode("");
        StringKeys.decode("");
        StringKeys.decode("");
    }

    public ValueAnimator progressAnimator;
    public FrameLayout splashLayout;
    public ViewGroup contentGroup;
    public TextView titleText;
    public TextView footerText;
    public LottieAnimationView lottieView;
    public ZzHorizontalProgressBar progressBar;
    public TextView progressText;
    public WebView webView;

    public final AtomicBoolean progressDone = new AtomicBoolean(false);
    public final AtomicReference<AlbumPortraitFragment.Companion> consentState = new AtomicReference<>();
    public SplashViewModel splashViewModel;
    public LaunchType launchType;
    public final Function1<AlbumPortraitFragment.Companion, Unit> consentHandler = new ConsentResultHandler();
    public final Lazy consentDialog = LazyKt.lazy(new ConsentDialogInitializer());
    public final Lazy adSwitch = LazyKt.lazy(ViewModelInitializer.INSTANCE);
    public final AtomicReference<UiState> uiState = new AtomicReference<>();
    public Map<Integer, View> viewCache = new LinkedHashMap<>();


    public static final void postStatus(SplashFragment fragment, String msg) {
        fragment.setStatus(msg);
    }

    public static final AtomicReference accessUiState(SplashFragment fragment) {
        return fragment.uiState;
    }

    public static final ValueAnimator accessProgressAnimator(SplashFragment fragment) {
        return fragment.progressAnimator;
    }

    public static final AtomicReference accessConsentState(SplashFragment fragment) {
        return fragment.consentState;
    }

    public static final void proceedAfterConsent(SplashFragment fragment) {
        fragment.proceed();
    }


    public static final void onPolicyDismiss(DialogInterface dialog) {
        EventLogger.dismiss();
        EventTracker.sendEventWithDefaults$default(StringKeys.decode(""), null, StringKeys.decode(""), null, null, StringKeys.decode(""), null, null, null, null, null, null, 4032, null);
    }


    public static final void onProgressTick(SplashFragment fragment, ValueAnimator animator) {
        ZzHorizontalProgressBar progressBar = fragment.progressBar;
        if (progressBar != null) {
            progressBar.setProgress((Integer) animator.getAnimatedValue());
        }
        TextView textView = fragment.progressText;
        if (textView != null) {
            textView.setText(animator.getAnimatedValue() + "%");
        }

        int value2 = ((Integer) animator.getAnimatedValue()).intValue();
        if (value2 >= 100) {
            fragment.progressDone.compareAndSet(false, true);
            AlbumPortraitFragment.Companion state = fragment.consentState.get();
            if (state == null) {
                fragment.setStatus(StringKeys.decode(""));
                return;
            }
            switch (state) {
                case AGREED: {
                    UiState it = fragment.uiState.get();
                    if (Intrinsics.areEqual(it, Rejected.INSTANCE)) {
                        fragment.getAdSwitch().prepare(fragment.requireLaunchType());
                        fragment.setStatus(StringKeys.decode(""));
                    } else if (Intrinsics.areEqual(it, Accepted.INSTANCE)) {
                        fragment.setStatus(StringKeys.decode(""));
                    } else if (it instanceof ErrorState) {
                        ViewGroup viewGroup = fragment.contentGroup;
                        if (viewGroup != null) {
                            viewGroup.setVisibility(View.GONE);
                        }
                        FrameLayout frameLayout = fragment.splashLayout;
                        if (frameLayout != null) {
                            frameLayout.setVisibility(View.VISIBLE);
                        }
                        SplashAdSource it2 = fragment.getAdSwitch();
                        LaunchType launchType = fragment.requireLaunchType();
                        FrameLayout frameLayout2 = fragment.splashLayout;
                        if (frameLayout2 == null) {
                            throw new IllegalArgumentException(StringKeys.decode("").toString());
                        }
                        final class AgreedAdCallback extends Lambda implements Function0 {
                            AgreedAdCallback() {
                                super(0);
                            }

                            @Override
                            public Object invoke() {
                                invoke2();
                                return Unit.INSTANCE;
                            }

                            public final void invoke2() {
                                SplashFragment.postStatus(fragment, StringKeys.decode(""));
                            }
                        }
                        it2.show(launchType, frameLayout2, ((ErrorState) it).getState(), new AgreedAdCallback());
                    } else if (it == null) {
                        fragment.setStatus(StringKeys.decode(""));
                    }
                    break;
                }
                case DECLINED: {
                    UiState it3 = fragment.uiState.get();
                    if (Intrinsics.areEqual(it3, Rejected.INSTANCE)) {
                        fragment.getAdSwitch().prepare(fragment.requireLaunchType());
                        fragment.setStatus(StringKeys.decode(""));
                    } else if (Intrinsics.areEqual(it3, Accepted.INSTANCE)) {
                        fragment.setStatus(StringKeys.decode(""));
                    } else if (it3 instanceof ErrorState) {
                        ViewGroup viewGroup2 = fragment.contentGroup;
                        if (viewGroup2 != null) {
                            viewGroup2.setVisibility(View.GONE);
                        }
                        FrameLayout frameLayout3 = fragment.splashLayout;
                        if (frameLayout3 != null) {
                            frameLayout3.setVisibility(View.VISIBLE);
                        }
                        SplashAdSource it4 = fragment.getAdSwitch();
                        LaunchType launchType2 = fragment.requireLaunchType();
                        FrameLayout frameLayout4 = fragment.splashLayout;
                        if (frameLayout4 == null) {
                            throw new IllegalArgumentException(StringKeys.decode("").toString());
                        }
                        final class DeclinedAdCallback extends Lambda implements Function0 {
                            DeclinedAdCallback() {
                                super(0);
                            }

                            @Override
                            public Object invoke() {
                                invoke2();
                                return Unit.INSTANCE;
                            }

                            public final void invoke2() {
                                SplashFragment.postStatus(fragment, StringKeys.decode(""));
                            }
                        }
                        it4.show(launchType2, frameLayout4, ((ErrorState) it3).getState(), new DeclinedAdCallback());
                    } else if (it3 == null) {
                        fragment.setStatus(StringKeys.decode(""));
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }
    
    public final void setStatus(String msg) {
        if (progressDone.get()) {
            AlbumPortraitFragment.Companion state = consentState.get();
            if (state == null) {
                AlbumPortraitFragment.INSTANCE.unregister(consentHandler);
                AlbumPortraitFragment.INSTANCE.track(AppFacade.getContext(), AlbumPortraitFragment.Companion.DECLINED);
                notifyReady();
                return;
            }
            switch (state) {
                case AGREED:
                    AlbumPortraitFragment.INSTANCE.track(AppFacade.getContext(), AlbumPortraitFragment.Companion.AGREED);
                    notifyReady();
                    break;
                case DECLINED:
                    AlbumPortraitFragment.INSTANCE.track(AppFacade.getContext(), AlbumPortraitFragment.Companion.DECLINED);
                    notifyReady();
                    break;
                default:
                    break;
            }
        } else {
            AlbumPortraitFragment.Companion state = consentState.get();
            if (state == null) return;
            switch (state) {
                case AGREED:
                    AlbumPortraitFragment.INSTANCE.track(AppFacade.getContext(), AlbumPortraitFragment.Companion.AGREED);
                    loadFlowAds();
                    break;
                case DECLINED:
                    AlbumPortraitFragment.INSTANCE.track(AppFacade.getContext(), AlbumPortraitFragment.Companion.DECLINED);
                    ValueAnimator valueAnimator = progressAnimator;
                    if (valueAnimator == null) {
                        throw new IllegalArgumentException(StringKeys.decode(""));
                    }
                    valueAnimator.end();
                    break;
                default:
                    break;
            }
        }
    }

    
    public final void startIntroAnimations() {
        startProgressAnimation();
        fadeIn(titleText, (float) 0.0d, (float) 1.0d, 1500);
        fadeIn(footerText, (float) 0.0d, (float) 1.0d, 1500);
    }

    
    public final void observeViewModel(View view) {
        SplashViewModel splashViewModel = this.splashViewModel;
        if (splashViewModel != null) {
            LiveData<Integer> statusLiveData = splashViewModel.getStatusLiveData();
            if (statusLiveData != null) {
                statusLiveData.observe(getViewLifecycleOwner(), (Observer<Integer>) value -> onLaunchTypeChanged(this, value));
            }
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            SplashViewModel splashViewModel2 = this.splashViewModel;
            if (splashViewModel2 != null) {
                splashViewModel2.init(activity);
            }
        }
    }


    public static final void onLaunchTypeChanged(SplashFragment fragment, int launchType) {
        if (launchType != 1) {
            if (launchType == 2) {
                fragment.showConsentDialog();
            }
        } else {
            IdentityUtil.refresh();
            fragment.proceed();
        }
    }

    public final void notifyReady() {
        SplashViewModel splashViewModel = this.splashViewModel;
        if (splashViewModel == null) {
            return;
        }
        MutableLiveData<Boolean> consentLiveData = splashViewModel.getConsentLiveData();
        if (consentLiveData != null) {
            consentLiveData.postValue(Boolean.TRUE);
        }
    }

    public final void proceed() {
        MainService orThrow = MainService.Companion_2.getOrThrow();
        LottieAnimationView lottie = lottieView;
        if (lottie == null) {
            throw new IllegalArgumentException(StringKeys.decode("").toString());
        }
        TextView text = progressText;
        if (text == null) {
            throw new IllegalArgumentException(StringKeys.decode("").toString());
        }
        ZzHorizontalProgressBar bar = progressBar;
        if (bar == null) {
            throw new IllegalArgumentException(StringKeys.decode("").toString());
        }
        orThrow.onPrivacyAgreementAgreed(this, lottie, text, bar);
        
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ViewGroup viewGroup = contentGroup;
            if (viewGroup != null) {
                viewGroup.post(() -> { updateNotchState(activity); });
            }
            
            if (ShowPolicy.INSTANCE.shouldShow(activity) && FeatureFlags.isSplashAdEnabled()) {
                String adUrl = FeatureFlags.getAdUrl();
                if (adUrl.length() > 0) {
                    Glide.with(activity.getApplication()).load(adUrl).diskCacheStrategy(DiskCacheStrategy.RESOURCE).preload();
                }
            }
        }

        try {
            String downloadUrl = FeatureFlags.getDownloadUrl();
            if (downloadUrl.length() > 0) {
                String fileName = extractFileName(downloadUrl);
                if (fileName.length() > 0 && matchesAnyKeyword(fileName)) {
                    File downloadFile = getDownloadFile(fileName);
                    if (!downloadFile.exists() && Intrinsics.areEqual((Object) SdkConfig.INSTANCE.isDelegateReady(), (Object) false)) {
                        BuildersKt.launch(CoroutineScopeKt.MainScope(), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DownloadCoroutine(downloadUrl, downloadFile, null));
                    }
                }
            }
        } catch (Exception e) {
            // 忽略预下载过程中的异常
        }

        startIntroAnimations();
        AlbumPortraitFragment.INSTANCE.query(AppFacade.getContext(), consentHandler);
        showBannerAds();
        String policyUrl = WebConfig.getPolicyUrl();
        WebView it3 = webView;
        if (it3 != null) {
            it3.loadUrl(policyUrl);
        }
    }

    public final LaunchType requireLaunchType() {
        LaunchType launchType = this.launchType;
        if (launchType == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringKeys.decode(""));
            throw null;
        }
        return launchType;
    }

    public final void setLaunchType(LaunchType launchType) {
        this.launchType = launchType;
    }

    public final void startLoadingAds() {
        FlowAdLoader loader = FlowAdLoader.INSTANCE;
        FlowAdLoader.loadAdsWithDefaults(loader, loader.getAdKeys(), 0.0F, 0.0F, null, null, null, null, false, null, null, 126, null);
    }

    public final PrivacyDialog getConsentDialog() {
        return (PrivacyDialog) consentDialog.getValue();
    }

    public final SplashAdSource getAdSwitch() {
        return (SplashAdSource) adSwitch.getValue();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.au, container, false);
    }

    @Override
    public void onDestroyView() {
        AlbumPortraitFragment.INSTANCE.unregister(consentHandler);
        getAdSwitch().prepare(requireLaunchType());

        ValueAnimator valueAnimator = progressAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        this.progressAnimator = null;
        
        LottieAnimationView lottieAnimationView = this.lottieView;
        if (lottieAnimationView != null) {
            if (lottieAnimationView.isAnimating()) {
                lottieAnimationView.pauseAnimation();
            }

            lottieAnimationView.cancelAnimation();
            lottieAnimationView.removeAllAnimatorListeners();
            lottieAnimationView.removeAllUpdateListeners();
            lottieAnimationView.removeAllLottieOnCompositionLoadedListener();
            this.lottieView = null;
        }
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        LaunchSync.sync();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LaunchType launchType;
        if (SyncGuard.INSTANCE.isEnabled()) {
            SyncGuard.INSTANCE.clear();
            SyncGuard.INSTANCE.getState().compareAndSet(false, true);
            launchType = LaunchType.FIRST;
        } else if (!SyncGuard.INSTANCE.getState().get()) {
            SyncGuard.INSTANCE.getState().compareAndSet(false, true);
            launchType = LaunchType.COLD;
        } else {
            launchType = LaunchType.HOT;
        }
        setLaunchType(launchType);
        splashViewModel = new ViewModelProvider(this).get(SplashViewModel.class);
        splashLayout = view.findViewById(R.id.ap4);
        contentGroup = view.findViewById(R.id.ajx);
        progressBar = view.findViewById(R.id.acu);
        progressText = view.findViewById(R.id.af1);
        observeViewModel(view);
        EventTracker.sendEventWithDefaults$default(StringKeys.decode(""), null, null, null, null, null, null, null, null, null, null, null, 4094, null);
        webView = view.findViewById(R.id.tf);
        lottieView = view.findViewById(R.id.ap3);
        MainService orThrow = MainService.Companion_2.getOrThrow();
        LottieAnimationView lottie = lottieView;
        if (lottie == null) {
            throw new IllegalArgumentException(StringKeys.decode("").toString());
        }
        TextView text = progressText;
        if (text == null) {
            throw new IllegalArgumentException(StringKeys.decode("").toString());
        }
        ZzHorizontalProgressBar bar = progressBar;
        if (bar == null) {
            throw new IllegalArgumentException(StringKeys.decode("").toString());
        }
        orThrow.onSplashViewCreated(this, lottie, text, bar);
    }


    public static final void updateNotchState(FragmentActivity activity) {
        BitmapSink.INSTANCE.set(NotchUtils.hasNotchScreen(activity));
    }


    public final void showBannerAds() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        BannerCache.prepare$default(BannerCache.INSTANCE, activity, null, 2, null);
    }


    public final void showConsentDialog() {
        if (getConsentDialog().isShowing()) {
            return;
        }

        getConsentDialog().setOnDismiss(SplashFragment::onPolicyDismiss);
        getConsentDialog().show();
    }


    public final void loadFlowAds() {
        uiState.set(Rejected.INSTANCE);
        getAdSwitch().load(requireLaunchType(), new OnAdError(), new OnAdSkipped());
        startLoadingAds();
    }

    /**
     * 判断文件名（转小写后）是否命中任一关键字。
     */
    public static final boolean matchesAnyKeyword(String apiKey) {
        List<String> keywords = CollectionsKt.listOf(StringKeys.decode(""), StringKeys.decode(""), StringKeys.decode(""), StringKeys.decode(""), StringKeys.decode(""), StringKeys.decode(""), StringKeys.decode(""), StringKeys.decode(""));
        String lowerCase = apiKey.toLowerCase(Locale.ROOT);
        if (keywords instanceof Collection && keywords.isEmpty()) {
            return false;
        }
        for (String keyword : keywords) {
            if (lowerCase.contains(keyword)) {
                return true;
            }
        }
        return false;
    }


    public final File getDownloadFile(String fileName) {
        File dir = new File(AppFacade.getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), StringKeys.decode(""));
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir.getAbsolutePath() + File.separator + fileName);
    }

    public final void startProgressAnimation() {
        long duration = getAdSwitch().getDuration(requireLaunchType());
        ZzHorizontalProgressBar progressBar = this.progressBar;
        if (progressBar != null) {
            progressBar.setMax(100);
        }
        ZzHorizontalProgressBar progressBar2 = this.progressBar;
        if (progressBar2 != null) {
            progressBar2.setProgress(0);
        }
        ZzHorizontalProgressBar progressBar3 = this.progressBar;
        if (progressBar3 != null) {
            progressBar3.setVisibility(View.VISIBLE);
        }
        ValueAnimator ofInt = ValueAnimator.ofInt(0, 100);
        progressAnimator = ofInt;
        ofInt.setDuration(duration);
        ofInt.addUpdateListener(listener -> onProgressTick(SplashFragment.this, (ValueAnimator) listener));
        ofInt.start();
    }


    /**
     * @param targetView 动画对象
     * @param fallbackTexts 起始透明度
     * @param effectRateSeconds 结束透明度
     * @param deltaXMeters 动画时长（毫秒）
     */
    public final void fadeIn(View targetView, float fallbackTexts, float effectRateSeconds, long deltaXMeters) {
        boolean flag = targetView != null && targetView.getVisibility() == 0;
        if (flag) {
            return;
        }

        if (targetView != null) {
            targetView.setVisibility(View.VISIBLE);
        }

        Animation alpAnim = new AlphaAnimation(fallbackTexts, effectRateSeconds);
        alpAnim.setDuration(deltaXMeters);
        if (targetView != null) {
            targetView.startAnimation(alpAnim);
        }
    }

    
    public final String extractFileName(String url) {
        int it = url.lastIndexOf('/');
        return (it == -1 || it >= url.length() - 1) ? "" : url.substring(it + 1);
    }

    public void clearViewCache() {
        viewCache.clear();
    }


    private final class ConsentResultHandler extends Lambda<Unit> implements Function1<AlbumPortraitFragment.Companion, Unit> {
        ConsentResultHandler() {
            super(1);
        }

        @Override
        public Unit invoke(AlbumPortraitFragment.Companion result) {
            handle(result);
            return Unit.INSTANCE;
        }

        public final void handle(AlbumPortraitFragment.Companion result) {
            consentState.set(result);
            EventSubject.INSTANCE.notifyEvent(result);
            SplashFragment.postStatus(SplashFragment.this, StringKeys.decode(""));
        }
    }


    private final class ConsentDialogInitializer extends Lambda<PrivacyDialog> implements Function0<PrivacyDialog> {
        ConsentDialogInitializer() {
            super(0);
        }

        @Override
        public final PrivacyDialog invoke() {
            return PrivacyDialog.Factory.INSTANCE.get().create(SplashFragment.this.requireActivity(), new ConsentAcceptAction(SplashFragment.this), new ConsentDeclineAction(SplashFragment.this));
        }
    }


    private final class OnAdError extends Lambda<Unit> implements Function1<FlagView<SplashLoadInfo>, Unit> {
        OnAdError() {
            super(1);
        }

        @Override
        public Unit invoke(FlagView<SplashLoadInfo> result) {
            handle(result);
            return Unit.INSTANCE;
        }

        public final void handle(FlagView<SplashLoadInfo> idx) {
            uiState.set(new ErrorState(idx));
            ValueAnimator valueAnimator = SplashFragment.this.progressAnimator;
            if (valueAnimator == null) {
                throw new IllegalArgumentException(StringKeys.decode(""));
            }
            valueAnimator.end();
        }
    }


    
    private final class OnAdSkipped extends Lambda implements Function0 {
        OnAdSkipped() {
            super(0);
        }

        @Override
        public Object invoke() {
            handle();
            return Unit.INSTANCE;
        }

        public final void handle() {
            uiState.set(Accepted.INSTANCE);
            ValueAnimator getProgressAnimator2 = SplashFragment.this.progressAnimator;
            if (getProgressAnimator2 == null) {
                throw new IllegalArgumentException(StringKeys.decode(""));
            }
            getProgressAnimator2.end();
        }
    }


}
