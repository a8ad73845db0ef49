package app.border.core.select;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bolts.Task;

import com.abc.camera.view.ExtConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bxxjandroid.cameraaccts.R;
import com.filter.camera.common.pref.CommonSharedPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

import snow.GiftResultActivity;
import snow.PageActivity;
import snow.PlayerView;
import snow.RetryLottieView;
import snow.ToggleOwner;

import app.feature.core.platform.app.FragmentActivityUtils;
import app.core.startup.main.model.ItemDetails;
import app.border.select.BitmapMasker;
import app.border.select.BorderAdapter;
import app.border.select.Span;
import app.border.select.PhotoShareHelper;

import app.bitmap.util.ViewFader;
import app.toast.ToastHelper;
import app.core.common.config.AdSwitch;
import app.ads.callbacks.ImageHelper;
import app.ads.util.StringKeys;

import app.cache.request.StreamException;
import app.shared.core.module.config.FeatureFlags;
import app.shared.core.module.data.PortraitScores;
import app.shared.core.module.data.PortraitResult;
import app.shared.core.module.data.BorderApi;
import app.border.select.CacheKey;
import app.shared.core.module.data.RemoteConfig;
import app.shared.core.module.data.TipManager;
import app.ui.dialog.RootAlertDialogFragment;
import app.shared.core.module.image.core.ImageCheck;

import app.launcher.PageLauncher;
import app.alarm.store.ErrorNotice;
import app.shared.core.module.shared.NativeAdSlot;
import app.cache.bitmap.ImageSaver;
import app.shared.core.module.shared.text.AppTextHelper;
import app.analytics.events.AnalyticsEvents;
import app.analytics.events.ShareIntents;
import app.shared.core.module.ui.bus.base.HostedPage;
import app.shared.core.module.util.ListUtils;
import app.sdk.common.ModeChecks;
import app.cache.image.Throttle;
import app.camera.common.feature.util.EventBusHelper;

import org.greenrobot.eventbus.Subscribe;

public class BorderSelectFragment extends BlurBackgroundFragment
        implements RootAlertDialogFragment.ResultListener2, HostedPage, View.OnClickListener,
        EventBusHelper.Subscriber {
    public static final String TAG = StringKeys.decode("");
    public static final String KEY_GUIDE_SHOWN = StringKeys.decode("");
    public static final String PREFS_NAME = StringKeys.decode("");
    public TextView statValue2Text;
    public ImageView star3;
    public ImageView closeButton;
    public LottieAnimationView playAnim;
    public TextView hintText;
    public ImageView star5;
    public View previewContainer;
    public TextView statValue3Text;
    public ProgressBar statBar2;
    public View detailPanel;
    public TextView guideText;
    public Bitmap croppedBitmap;
    public TextView label2Text;
    public List<PortraitResult> pageItems;
    public ImageView star2;
    public TextView statValue4Text;
    public RetryLottieView loadingAnim;
    public PlayerView playerView;
    public TextView statValue6Text;
    public boolean exitPromptNeeded;
    public ProgressBar statBar1;
    public TextView tipText;
    public TextView statValue5Text;
    public View errorView;
    public TextView statValue1Text;
    public RecyclerView filterList;
    public ProgressBar statBar3;
    public View guideSkip;
    public ImageView captureFlash;
    public List<CacheKey> items;
    public TextView statValue7Text;
    public RetryLottieView shutterAnim;
    public View guideOverlay;
    public ImageView mainImage;
    public ImageView thumbImage;
    public TextView countText;
    public View borderPanel;
    public ImageView star1;
    public View guideDismiss;
    public TextView descText;
    public TextView nameText;
    public TextView sizeText;
    public FrameLayout previewFrame;
    public BorderAdapter borderAdapter;
    public View guideConfirm;
    public View progressPanel;
    public ImageView star4;
    public View loadingOverlay;
    public View rootView;
    public View thumbContainer;
    public ProgressBar statBar4;
    public ExtConstraintLayout captureLayout;
    public ImageView sparkImage;
    public final Map<Integer, Boolean> visitedPages = new HashMap<>();
    public boolean adFree = AdSwitch.isVip();
    public final boolean isDisabledMode = FeatureFlags.isDisabledByDefault();
    public boolean isDefaultMode;
    public boolean adRequired = (isDefaultMode = ListUtils.INSTANCE.isDefault()) && isDisabledMode;
    public int currentIndex = -1;
    public Handler uiHandler = new Handler(Looper.getMainLooper());
    public String taskId = "";
    public String selectedUrl = null;
    public boolean imageLoadedOk = false;
    public final View.OnClickListener retryListener = v -> loadImageUrl(selectedUrl);
    public boolean loadingStarted = false;
    public long captureTime = 0L;
    public String selectedToken = null;
    public boolean shareStarted = false;
    public int stateCode = 0;
    public int pendingStep = 0;
    public boolean resultReady = true;

    static {
        StringKeys.decode("");
    }

    public boolean onBackPressed() {
        if (!this.isViewAlive()) {
            return false;
        } else if (this.guideOverlay != null && this.guideOverlay.getVisibility() == 0) {
            return false;
        } else if (this.loadingOverlay != null && this.loadingOverlay.getVisibility() == 0) {
            return true;
        } else if (this.previewContainer != null && this.previewContainer.getVisibility() == 0) {
            return true;
        } else {
            int code = this.status;
            if (code != 0) {
                if (code > 1 && !TextUtils.isEmpty(this.errorMessage)) {
                    ToastHelper.show(this.getContext(), this.errorMessage);
                } else if (this.status <= -1) {
                    ToastHelper.show(this.getContext(), getString(R.string.a0x));
                }

                return false;
            } else if (this.closeButton == null || this.closeButton.getVisibility() == 0) {
                if (this.playerView != null && this.playerView.isLoading()) {
                    this.playerView.stopLoading();
                    ImageSaver saver = this.imageSaver;
                    if (saver != null) {
                        saver.cancel(this.saveKey);
                    }

                    return true;
                } else {
                    int position = 0;
                    if (this.borderAdapter != null) {
                        position = this.borderAdapter.getSelectedPosition();
                    } else if (!StringKeys.decode("").equals(this.sourceUrl)) {
                        position = 1;
                    }

                    ShareIntents.logDetailedWithExtra(StringKeys.decode(""), this.pageTag, StringKeys.decode(""), null, null, GiftResultActivity.Companion.buildPageId(this.getCurrentMode()), RemoteConfig.statusOf(this.getCurrentMode(), position));
                    return this.showPermissionPrompt();
                }
            } else {
                return true;
            }
        }
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        if (!Throttle.canClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.xg:
                if (this.pageActivity != null) {
                    this.pageActivity.onBackPressed();
                }

                ShareIntents.logDetailedWithExtra(StringKeys.decode(""), this.pageTag, StringKeys.decode(""), null, null, GiftResultActivity.Companion.buildPageId(this.getCurrentMode()), RemoteConfig.statusOf(this.getCurrentMode(), this.borderAdapter.getSelectedPosition()));
                break;
            case R.id.a7p:
                ShareIntents.logCompactPair(StringKeys.decode(""), StringKeys.decode(""), GiftResultActivity.Companion.buildPageId(this.getCurrentMode()));
                this.showDefaultState();
                ShareIntents.logDetailedWithExtra(StringKeys.decode(""), this.pageTag, StringKeys.decode(""), null, null, GiftResultActivity.Companion.buildPageId(this.getCurrentMode()), RemoteConfig.statusOf(this.getCurrentMode(), this.borderAdapter.getSelectedPosition()));
                break;
            case R.id.a8g:
                this.playAnim.cancelAnimation();
                this.playAnim.setVisibility(View.GONE);
                break;
            case R.id.am1:
            case R.id.ay5:
            case R.id.b17:
                this.openShare();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.uiHandler != null) {
            this.uiHandler.removeCallbacksAndMessages((Object) null);
            this.uiHandler = null;
        }

        if (this.sparkImage != null) {
            this.sparkImage.setAnimation(null);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusHelper.Event<?> event) {
        if (event.getType() == 6) {
            this.adFree = AdSwitch.isVip();
            this.onSelectionChanged();
        }

    }

    // Chooses what to show once the upload and the fetch have settled.
    public final void updateState() {
        this.resultReady = true;
        switch (this.stateCode) {
            case 1:
                this.requestBack();
                break;
            case 2:
                if (!this.isDefaultMode && !this.adFree && !this.isLoading) {
                    if (this.pendingStep == 1) {
                        return;
                    }

                    if (this.pendingStep == 2) {
                        if (this.sourceUrl.equals(StringKeys.decode(""))) {
                            this.showDefaultBorder();
                        } else {
                            this.showPreviewState();
                        }
                    } else {
                        this.showFallback();
                    }
                } else if (this.getCurrentMode().equals(StringKeys.decode(""))) {
                    this.showDefaultBorder();
                }

                return;
            case 3:
                if (!this.isDefaultMode && !this.adFree && !this.isLoading) {
                    if (this.pendingStep == 1) {
                        return;
                    }

                    if (this.pendingStep == 2) {
                        this.requestBack();
                    } else {
                        this.showFallback();
                    }
                } else {
                    this.requestBack();
                }

                return;
            case 4:
                if (!this.isDefaultMode && !this.adFree && !this.isLoading) {
                    if (this.pendingStep == 1) {
                        return;
                    }

                    if (this.pendingStep == 2) {
                        this.showPreviewState();
                        this.fetchData();
                    } else {
                        this.showFallback();
                    }
                } else {
                    this.requestBack();
                }

                return;
            case 5:
                if (!this.isDefaultMode && !this.adFree && !this.isLoading) {
                    if (this.pendingStep == 1) {
                        return;
                    }

                    if (this.pendingStep == 2) {
                        this.showDefaultBorder();
                    } else {
                        this.showFallback();
                    }
                } else {
                    this.showDefaultBorder();
                }

                return;
            case 6:
                this.requestBack();
                break;
            case 7:
                this.showDefaultBorder();
                break;
            default:
                this.showFallback();
        }

    }

    public final void showPreviewState() {
        this.hideSpinner();
        this.mainImage.setImageBitmap(this.blankBitmap);
        this.setBorderPanelVisible(false);
        this.setLoadingPanel(false);
        this.setCloseVisible(false);
        this.hideHint(true);
        this.setListVisible(false);
    }

    public final void setRetryState(boolean errorOccurred) {
        if (this.stateCode == 0) {
            this.stateCode = errorOccurred ? 1 : 2;
        } else {
            switch (this.stateCode) {
                case 2:
                    if (errorOccurred && this.status == 411) {
                        this.stateCode = 4;
                    } else {
                        this.stateCode = errorOccurred ? 3 : 5;
                    }
                    break;
                case 4:
                    this.stateCode = errorOccurred ? 6 : 7;
            }
        }

        this.updateState();
    }

    @Override
    public void onSelectionChanged() {
        if (!this.isViewAlive()) {
            return;
        }
        this.resultReady = true;
        this.playerView.stopLoading();
        String mode = this.getCurrentMode();
        int modeIndex = -1;
        switch (mode.hashCode()) {
            case -2087169054:
                if (mode.equals(StringKeys.decode(""))) {
                    modeIndex = 2;
                }
                break;
            case -1184737744:
                if (mode.equals(StringKeys.decode(""))) {
                    modeIndex = 3;
                }
                break;
            case -991937339:
                if (mode.equals(StringKeys.decode(""))) {
                    modeIndex = 4;
                }
                break;
            case -847676046:
                if (mode.equals(StringKeys.decode(""))) {
                    modeIndex = 5;
                }
                break;
            case 396829838:
                if (mode.equals(StringKeys.decode(""))) {
                    modeIndex = 1;
                }
                break;
            case 507717627:
                if (mode.equals(StringKeys.decode(""))) {
                    modeIndex = 0;
                }
                break;
            default:
                break;
        }

        switch (modeIndex) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                ListUtils.INSTANCE.setDefault(true);
                this.setStep(2);
                return;
            case 5:
                this.setStep(2);
                return;
            default:
                if (this.isDisabledMode) {
                    this.adRequired = true;
                    this.borderAdapter.clearSelection();
                } else {
                    this.borderAdapter.selectAll();
                }

                this.setLoadingVisible(true);
                if (this.borderAdapter.getSelectedItem() != null) {
                    this.applyResultCode(this.borderAdapter.getSelectedItem());
                }
        }
    }

    public final void loadImageUrl(String imageUrl) {
        if (this.isViewAlive() && imageUrl != null) {
            this.selectedUrl = imageUrl;
            this.label2Text.setVisibility(View.VISIBLE);
            this.errorView.setVisibility(View.GONE);
            this.progressPanel.setVisibility(View.GONE);
            this.imageLoadedOk = false;
            Glide.with(this).load(imageUrl).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    BorderSelectFragment.this.imageLoadedOk = false;
                    if (!BorderSelectFragment.this.isViewAlive()) {
                        return false;
                    } else {
                        BorderSelectFragment.this.label2Text.setVisibility(View.GONE);
                        BorderSelectFragment.this.errorView.setVisibility(View.VISIBLE);
                        BorderSelectFragment.this.progressPanel.setVisibility(View.GONE);
                        return false;
                    }
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    if (!BorderSelectFragment.this.isViewAlive()) {
                        return true;
                    } else {
                        BorderAdapter adapter = BorderSelectFragment.this.borderAdapter;
                        if (adapter != null && adapter.getSelectedItem() != null && BorderSelectFragment.this.visitedPages.containsKey(adapter.getSelectedPosition())) {
                            BorderSelectFragment.this.visitedPages.remove(Integer.valueOf(adapter.getSelectedPosition()));
                            ListUtils.INSTANCE.setDefault(false);
                        }

                        BorderSelectFragment.this.label2Text.setVisibility(View.GONE);
                        BorderSelectFragment.this.mainImage.setImageDrawable(resource);
                        BorderSelectFragment.this.progressPanel.setVisibility(View.VISIBLE);
                        BorderSelectFragment.this.imageLoadedOk = true;
                        return true;
                    }
                }
            }).into(this.mainImage);
        }

    }

    @Override
    public void onCreateContent(@Nullable Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        this.setContentView(R.layout.hw);
        this.onPrepare();
        if (this.isLoading) {
            this.adFree = true;
        }

        this.bindViews();
        this.setupSelection();
        this.attachAdContainer(this.previewFrame);
        if (this.sourceUrl == null || this.sourceUrl.isEmpty()) {
            this.closePage();
        }

        this.onViewsBound();
        ShareIntents.logCounted(StringKeys.decode(""), this.pageTag, null, null, 0, GiftResultActivity.Companion.buildPageId(this.sourceUrl));
    }

    @Override
    public void onPageVisible() {
        super.onPageVisible();
        if (this.isLoading) {
            this.adFree = true;
        } else if ((this.adFree = AdSwitch.isVip()) && !TextUtils.isEmpty(this.taskId)) {
            this.onSelectionChanged();
        }

    }

    public final void startFlow() {
        this.startCaptureFlow();
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        this.timeoutMs = TimeUnit.SECONDS.toMillis(RemoteConfig.getTimeoutSeconds());
        this.setupRecycler();
    }

    public final void captureImage(boolean blurred) {
        try {
            this.captureTime = System.currentTimeMillis();
            this.scheduleAfter(86);
            if (this.loadingStarted) {
                this.showLoadingSpinner();
            } else {
                this.loadingStarted = true;
                this.showLoading();
            }

            final Bitmap originalBitmap = this.captureLayout.getBitmap();
            if (originalBitmap == null) {
                this.hideLoadingOverlay();
                return;
            }

            if (blurred) {
                this.captureFlash.setVisibility(View.VISIBLE);
            }

            this.captureFlash.post(() -> {
                Bitmap capturedBitmap = BorderSelectFragment.this.captureLayout.getBitmap();
                BorderSelectFragment.this.captureFlash.setVisibility(View.INVISIBLE);
                if (capturedBitmap == null) {
                    BorderSelectFragment.this.hideLoadingOverlay();
                    return;
                }

                Task.callInBackground(() -> {
                    return BorderSelectFragment.this.processBitmaps(originalBitmap, capturedBitmap);
                }).continueWith((task) -> {
                    List<String> results = (List) task.getResult();
                    if (this.pageActivity != null && !this.pageActivity.isDestroyed() && !this.pageActivity.isFinishing() && this.isAdded()) {
                        this.onImagesReady(blurred, results);
                        return null;
                    } else {
                        return null;
                    }
                }, Task.UI_THREAD_EXECUTOR);
            });
        } catch (Exception ignored) {
        }

    }

    public final String getCurrentMode() {
        return this.getModeKey(StringKeys.decode(""));
    }

    @Override
    public void onActivityResultAction(int dbAction) {
        switch (dbAction) {
            case -1:
                this.closePage();
                break;
            case 3:
                this.startActivity(new Intent(this.pageActivity, ToggleOwner.class));
                break;
            default:
                break;
        }

    }

    public final void startCaptureFlow() {
        if (StringKeys.decode("").equals(this.getCurrentMode())) {
            this.captureImage(true);
        } else {
            this.loadAndProcess(true);
        }

    }

    // Keeps the preview visible for at least timeoutMs before running the action.
    public final void postDelayedAction(Runnable afterAction) {
        long elapsed = SystemClock.elapsedRealtime();
        long delay = this.timeoutMs + this.previewStartTime - elapsed;
        this.mainHandler.removeCallbacksAndMessages((Object) null);
        this.mainHandler.postDelayed(() -> {
            if (!this.isViewAlive()) {
                Log.d(TAG, StringKeys.decode(""));
            } else {
                this.previewContainer.setVisibility(View.GONE);
                this.shutterAnim.cancelAnimation();
                this.pendingRefresh = true;
                this.previewFrame.removeAllViews();
                this.previewFrame.setVisibility(View.INVISIBLE);
                this.closeButton.setVisibility(View.VISIBLE);
                if (afterAction != null) {
                    afterAction.run();
                }

                if (this.backRequested.getAndSet(false)) {
                    this.closePage();
                }

            }
        }, delay);
    }

    public final boolean maybeShowGuide() {
        if (!FeatureFlags.isGuideEnabled()) {
            return true;
        } else if (CommonSharedPrefs.getBoolean(KEY_GUIDE_SHOWN, this.getContext(), PREFS_NAME, false)) {
            this.guideOverlay.setVisibility(View.GONE);
            return true;
        } else {
            FragmentActivityUtils.setVisibility(getContext(), this.guideText);
            this.guideOverlay.setVisibility(View.VISIBLE);
            this.guideConfirm.setOnClickListener((v) -> {
                this.guideOverlay.setVisibility(View.GONE);
                this.triggerSelection();
                CommonSharedPrefs.saveBoolean(KEY_GUIDE_SHOWN, this.getContext(), PREFS_NAME, true);
            });
            this.guideSkip.setOnClickListener((v) -> {
                this.closePage();
            });
            this.guideDismiss.setOnClickListener((v) -> {
                this.closePage();
            });
            return false;
        }
    }

    @Override
    public void onShown() {
        if (this.maybeShowGuide()) {
            this.triggerSelection();
        }

    }

    public final void applyResultCode(Span option) {
        this.errorView.setVisibility(View.GONE);
        switch (option.getStart()) {
            case 0:
                this.showBitmap(this.placeholderBitmap);
                break;
            case 101:
            case 201:
            case 301:
            case 111:
                if (this.items != null && this.items.size() > 0) {
                    if (option.isSelected()) {
                        if (this.items != null && this.items.size() > 0) {
                            this.loadImageUrl(this.items.get(0).path);
                        } else {
                            this.loadImageUrl("");
                        }
                    } else {
                        this.showBitmap(this.blankBitmap);
                    }
                } else {
                    this.showBitmap(this.blankBitmap);
                }
                break;
            case 102:
            case 112:
            case 302:
                if (this.items != null && this.items.size() > 0) {
                    if (option.isSelected()) {
                        if (this.items != null && this.items.size() > 1) {
                            this.loadImageUrl(this.items.get(1).path);
                        } else {
                            this.loadImageUrl("");
                        }
                    } else {
                        this.showBitmap(this.blankBitmap);
                    }
                } else {
                    this.showBitmap(this.blankBitmap);
                }
                break;
            case 103:
            case 113:
                if (this.items != null && this.items.size() > 0) {
                    if (option.isSelected()) {
                        if (this.items != null && this.items.size() > 2) {
                            this.loadImageUrl(this.items.get(2).path);
                        } else {
                            this.loadImageUrl("");
                        }
                    } else {
                        this.showBitmap(this.blankBitmap);
                    }
                } else {
                    this.showBitmap(this.blankBitmap);
                }
                break;
            default:
                break;
        }

    }

    public final void onImagesReady(boolean wasCaptured, List<String> outputPaths) {
        this.loadingOverlay.postDelayed(() -> {
            this.hideLoadingOverlay();
            if (outputPaths != null && outputPaths.size() == 2 && this.pageActivity != null) {
                ShareIntents.logCountedWithSource(StringKeys.decode(""), StringKeys.decode(""), StringKeys.decode(""), null, 0, GiftResultActivity.Companion.buildPageId(this.sourceUrl), "");
                ItemDetails extra = new ItemDetails();
                extra.modifiedAt = GiftResultActivity.Companion.buildPageId(this.getCurrentMode());
                extra.createdAt = StringKeys.decode("");
                extra.lastModified = this.sourceUrl;
                extra.footerText = this.selectedToken;
                extra.isHidden = wasCaptured;
                extra.image = 1;
                app.ads.base.util.config.AdSwitch.launch(this.pageActivity, outputPaths.get(1), outputPaths.get(0), extra, null, 1, 1, StringKeys.decode("").equals(this.sourceUrl) ? 1 : 0);
            } else {
                boolean hasSecond = outputPaths != null && outputPaths.size() > 1;
                String marker = StringKeys.decode(hasSecond ? "" : "");
                ShareIntents.logCountedWithSource(StringKeys.decode(""), StringKeys.decode(""), StringKeys.decode(""), null, 0, GiftResultActivity.Companion.buildPageId(this.sourceUrl), marker);
            }

            this.cancelScheduled(86);
        }, RemoteConfig.getMinLoadingSeconds() * 1000 - System.currentTimeMillis() + this.captureTime);
    }

    public final void requestBack() {
        if (this.status == 0) {
            this.status = -1;
        }

        this.backRequested.set(true);
        this.postDelayedAction((Runnable) null);
    }

    public final void hideLoadingOverlay() {
        this.loadingOverlay.setVisibility(View.GONE);
        this.loadingAnim.cancelAnimation();
    }

    public final void hideHint(boolean animate) {
        if (this.hintText != null) {
            this.hintText.setVisibility(View.GONE);
        }
    }

    public final void onSelectionResolved() {
        int selection;
        if (this.getCurrentMode().equals(StringKeys.decode(""))) {
            selection = 401;
            if (this.pageItems != null && this.pageItems.size() > 0) {
                this.selectedToken = this.pageItems.get(0).getToken();
            }
        } else {
            selection = this.borderAdapter.getSelectedItem().getStart();
        }

        switch (selection) {
            case 101:
            case 201:
            case 301:
            case 111:
                try {
                    this.selectedToken = this.items.get(0).getTag();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 102:
            case 112:
            case 302:
                try {
                    this.selectedToken = this.items.get(1).getTag();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 103:
            case 113:
                try {
                    this.selectedToken = this.items.get(2).getTag();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
        }

    }

    public final void setupSelection() {
        this.initOptionList();
    }

    public final int parseIntSafe(String text) {
        int value = 0;
        try {
            value = Integer.parseInt(text != null ? text.split(StringKeys.decode(""))[0] : StringKeys.decode(""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public final void showLoadingSpinner() {
        this.loadingOverlay.setVisibility(View.VISIBLE);
        this.loadingAnim.resumeAnimation();
    }

    public final void openShare() {
        this.exitPromptNeeded = true;
        if (!this.shareStarted) {
            try {
                if (!ModeChecks.isNetworkAvailable(ModeChecks.getContext())) {
                    this.startCaptureFlow();
                    return;
                }
            } catch (Exception e) {
                this.startCaptureFlow();
                return;
            }

            this.shareStarted = true;
            this.startFlow();
        } else {
            this.startCaptureFlow();
        }

        this.onSelectionResolved();
        AnalyticsEvents.sendDetailEvent$default(StringKeys.decode(""), this.pageTag, StringKeys.decode(""), null, null, null, null, null, RemoteConfig.statusOf(this.getCurrentMode(), this.borderAdapter.getSelectedPosition()), this.selectedToken, GiftResultActivity.Companion.buildPageId(this.sourceUrl), null, null, null, null, null, null, 129274, null);
    }

    public final void showDiscoverPanel() {
        if (this.flatBufferHelper != null) {
            this.flatBufferHelper.show();
        }

        this.previewFrame.setVisibility(View.VISIBLE);
        this.previewContainer.setVisibility(View.VISIBLE);
        this.shutterAnim.setImageAssetsFolder(StringKeys.decode(""));
        this.shutterAnim.setAnimation(R.raw.f);
        this.previewStartTime = SystemClock.elapsedRealtime();
    }

    public final void fetchData() {
        Task.callInBackground(() -> {
            try {
                ImageHelper.Result<CacheKey> data = BorderApi.INSTANCE.fetchItems(this.taskId, GiftResultActivity.Companion.create(this.sourceUrl));
                if (data.getItems().size() > 0) {
                    this.mergeItems(data.getItems());
                }

                ShareIntents.logCompactPair(StringKeys.decode(""), StringKeys.decode(""), StringKeys.decode(""));
            } catch (StreamException e) {
                ErrorNotice.Companion.showApiError(e, ErrorNotice.Companion.getScope());
                this.status = e.getCode();
                this.errorMessage = e.getDetail();
                if (this.status == 0) {
                    this.status = -1;
                }

                ShareIntents.logCompactPair(StringKeys.decode(""), StringKeys.decode(""), "" + this.status);
            }

            return null;
        }).continueWith((task) -> {
            if (this.getActivity() != null && !this.getActivity().isDestroyed() && !this.getActivity().isFinishing() && this.isAdded()) {
                this.setRetryState(this.items == null || this.items.size() <= 0);
                return null;
            } else {
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }

    public final void bindViews() {
        this.guideOverlay = this.findView(R.id.aem);
        this.guideConfirm = this.findView(R.id.awq);
        this.guideDismiss = this.findView(R.id.q0);
        this.guideSkip = this.findView(R.id.aw6);
        this.guideText = (TextView) this.findView(R.id.ax2);
        this.closeButton = (ImageView) this.findView(R.id.xg);
        this.mainImage = (ImageView) this.findView(R.id.a0g);
        this.label2Text = (TextView) this.findView(R.id.az1);
        this.filterList = (RecyclerView) this.findView(R.id.ahq);
        this.errorView = this.findView(R.id.a5v);
        TextView errorRetry = (TextView) this.findView(R.id.b38);
        if (errorRetry != null) {
            errorRetry.setOnClickListener(this.retryListener);
        }

        this.borderPanel = this.findView(R.id.i4);
        View shareButton = this.findView(R.id.a7p);
        this.playAnim = (LottieAnimationView) this.findView(R.id.a8g);
        this.progressPanel = this.findView(R.id.ek);
        TextView albumButton = (TextView) this.findView(R.id.am1);
        this.hintText = (TextView) this.findView(R.id.b1b);
        this.playerView = (PlayerView) this.findView(R.id.hp);
        this.shutterAnim = (RetryLottieView) this.findView(R.id.a8h);
        this.previewFrame = (FrameLayout) this.findView(R.id.pq);
        this.previewContainer = this.findView(R.id.hy);
        if (shareButton != null) {
            shareButton.setOnClickListener(this);
        }

        if (albumButton != null) {
            albumButton.setOnClickListener(this);
        }

        this.playAnim.setImageAssetsFolder(StringKeys.decode(""));
        this.playAnim.setAnimation(R.raw.n);
        this.playAnim.setOnClickListener(this);
        this.closeButton.setOnClickListener(this);
        this.closeButton.setVisibility(View.INVISIBLE);
        this.filterList.setVisibility(View.INVISIBLE);
        this.hintText.setVisibility(View.GONE);
        this.thumbContainer = this.findView(R.id.oj);
        this.captureLayout = (ExtConstraintLayout) this.findView(R.id.i_);
        this.thumbImage = (ImageView) this.findView(R.id.yg);
        this.countText = (TextView) this.findView(R.id.axk);
        this.nameText = (TextView) this.findView(R.id.axl);
        this.sizeText = (TextView) this.findView(R.id.axo);
        this.descText = (TextView) this.findView(R.id.axn);
        this.captureFlash = (ImageView) this.findView(R.id.a2x);
        this.star1 = (ImageView) this.findView(R.id.xs);
        this.star2 = (ImageView) this.findView(R.id.xt);
        this.star3 = (ImageView) this.findView(R.id.xu);
        this.star4 = (ImageView) this.findView(R.id.xv);
        this.star5 = (ImageView) this.findView(R.id.xw);
        this.statValue1Text = (TextView) this.findView(R.id.az7);
        this.statBar1 = (ProgressBar) this.findView(R.id.acv);
        this.statValue2Text = (TextView) this.findView(R.id.ayr);
        this.statBar2 = (ProgressBar) this.findView(R.id.act);
        this.statValue3Text = (TextView) this.findView(R.id.b3r);
        this.statBar3 = (ProgressBar) this.findView(R.id.acw);
        this.statValue4Text = (TextView) this.findView(R.id.ayk);
        this.statBar4 = (ProgressBar) this.findView(R.id.acs);
        this.statValue5Text = (TextView) this.findView(R.id.aza);
        this.statValue6Text = (TextView) this.findView(R.id.az9);
        this.statValue7Text = (TextView) this.findView(R.id.ay4);
        TextView sendButton = (TextView) this.findView(R.id.ay5);
        if (sendButton != null) {
            sendButton.setOnClickListener(this);
        }

        this.detailPanel = this.findView(R.id.hv);
        this.loadingOverlay = this.findView(R.id.qr);
        this.loadingAnim = (RetryLottieView) this.findView(R.id.am6);
        this.loadingOverlay.setOnClickListener(this);
        this.previewContainer.post(() -> {
            int targetHeight = PhotoShareHelper.INSTANCE.calculateHeight(this.previewContainer.getContext(), this.adFree || this.flatBufferHelper == null || !this.flatBufferHelper.isReady());
            if (this.previewContainer != null && this.previewContainer.getContext() != null) {
                this.previewContainer.getLayoutParams().height = targetHeight;
            }

        });
        this.rootView = this.findView(R.id.a7l);
        if (this.rootView != null) {
            this.rootView.setOnClickListener((v) -> {
                if (this.pageActivity != null) {
                    PageLauncher.showInterstitialPlaceholder(this.pageActivity, GiftResultActivity.Companion.buildPageId(this.getCurrentMode()));
                }

                this.onSelectionResolved();
                AnalyticsEvents.sendDetailEvent$default(StringKeys.decode(""), this.pageTag, StringKeys.decode(""), null, null, null, null, null, RemoteConfig.statusOf(this.getCurrentMode(), this.borderAdapter.getSelectedPosition()), this.selectedToken, GiftResultActivity.Companion.buildPageId(this.sourceUrl), null, null, null, null, null, null, 129274, null);
            });
        }

        this.sparkImage = (ImageView) this.findView(R.id.a2s);
        this.tipText = (TextView) this.findView(R.id.b2m);
    }

    public final boolean isStateSelected(int checkState) {
        return this.getCurrentMode().equals(StringKeys.decode("")) ? checkState == 1 : checkState == 0;
    }

    @Override
    public void onDenied() {
        if (this.isViewAlive()) {
            this.playerView.stopLoading();
            ToastHelper.show(this.requireContext(), R.string.a4p);
            this.setStep(3);
        }
    }

    // Orders the fetched items by the expected types and fills missing types with placeholders.
    public final void mergeItems(List<CacheKey> incoming) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }

        this.items.clear();
        List<Integer> expectedTypes = null;
        String mode = this.getCurrentMode();
        int modeIndex = -1;
        int hashCode = mode.hashCode();
        if (hashCode != -1184737744) {
            if (hashCode != -991937339) {
                if (hashCode == 507717627 && mode.equals(StringKeys.decode(""))) {
                    modeIndex = 0;
                }
            } else if (mode.equals(StringKeys.decode(""))) {
                modeIndex = 1;
            }
        } else if (mode.equals(StringKeys.decode(""))) {
            modeIndex = 2;
        }

        switch (modeIndex) {
            case 0:
                expectedTypes = RemoteConfig.getPrimaryTypes();
                break;
            case 1:
                expectedTypes = RemoteConfig.getSecondaryTypes();
                break;
            case 2:
                expectedTypes = RemoteConfig.getTertiaryTypes();
                break;
            default:
                break;
        }

        if (expectedTypes == null) {
            this.items.addAll(incoming);
            return;
        }

        for (Integer type : expectedTypes) {
            int expected = type;
            boolean present = false;
            for (CacheKey item : incoming) {
                if (expected == item.getType()) {
                    this.items.add(item);
                    present = true;
                }
            }

            if (!present) {
                this.items.add(new CacheKey("", expected, incoming.get(0).getTag()));
            }
        }
    }

    public final void showDefaultState() {
        this.playerView.startLoading();
        this.startPreviewAnim();
    }

    public final void setCloseVisible(boolean visible) {
        if (this.closeButton != null) {
            this.closeButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public final void loadAndProcess(boolean blurred) {
        this.captureTime = System.currentTimeMillis();
        this.scheduleAfter(86);
        if (this.loadingStarted) {
            this.showLoadingSpinner();
        } else {
            this.loadingStarted = true;
            this.showLoading();
        }

        Task.callInBackground(() -> {
            List<String> results = new ArrayList<>();
            Bitmap source = this.placeholderBitmap;
            int selection;
            if (this.getCurrentMode().equals(StringKeys.decode(""))) {
                source = this.croppedBitmap;
                selection = 401;
            } else {
                selection = this.borderAdapter.getSelectedItem().getStart();
            }

            try {
                switch (selection) {
                    case 0:
                        source = this.placeholderBitmap;
                        break;
                    case 101:
                    case 201:
                    case 301:
                    case 111:
                        source = Glide.with(this).asBitmap().load(this.items.get(0).path).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                        break;
                    case 102:
                    case 112:
                    case 302:
                        source = Glide.with(this).asBitmap().load(this.items.get(1).path).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                        break;
                    case 103:
                    case 113:
                        source = Glide.with(this).asBitmap().load(this.items.get(2).path).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (source == null) {
                return results;
            } else {
                Bitmap working = source.copy(Bitmap.Config.ARGB_8888, true);
                if (working == null) {
                    return results;
                } else {
                    if (blurred) {
                        BitmapMasker.applyMask(working, working.getWidth(), working.getHeight(), 0, ImageHelper.getMask());
                    }

                    return this.processBitmaps(source, working);
                }
            }
        }).continueWith((task) -> {
            List<String> results = (List) task.getResult();
            if (!this.isViewAlive()) {
                ShareIntents.logCountedWithSource(StringKeys.decode(""), StringKeys.decode(""), StringKeys.decode(""), null, 0, GiftResultActivity.Companion.buildPageId(this.sourceUrl), StringKeys.decode(""));
                this.closePage();
                return null;
            } else {
                this.onImagesReady(blurred, results);
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }

    public final void setStep(int step) {
        this.pendingStep = step;
        this.updateState();
    }

    public final void closePage() {
        if (this.pageActivity != null) {
            this.pageActivity.onBackPressed();
        }

    }

    public final void showLoading() {
        this.loadingOverlay.setVisibility(View.VISIBLE);
        this.loadingAnim.setImageAssetsFolder(StringKeys.decode(""));
        this.loadingAnim.setAnimation(R.raw.p);
    }

    public final void showDefaultBorder() {
        if (this.uiHandler != null) {
            this.uiHandler.removeCallbacksAndMessages((Object) null);
        }

        this.status = 0;
        this.postDelayedAction(() -> {
            if (this.getCurrentMode().equals(StringKeys.decode(""))) {
                ListUtils.INSTANCE.setDefault(false);
                this.mainImage.setImageBitmap(this.placeholderBitmap);
                this.setListVisible(false);
                this.setLoadingPanel(false);
                this.setBorderPanelVisible(false);
                this.hideHint(false);
                this.setCloseVisible(true);
                if (this.pageItems != null && this.pageItems.size() > 0) {
                    PortraitResult model = this.pageItems.get(0);
                    this.croppedBitmap = PortraitBitmaps.blend(this.placeholderBitmap, model);
                    this.mainImage.setVisibility(View.GONE);
                    this.thumbContainer.setVisibility(View.VISIBLE);
                    this.thumbImage.setImageBitmap(this.croppedBitmap);
                    this.countText.setText(String.valueOf(model.getCount()));
                    String nameValue;
                    if (model.isSelected()) {
                        List<String> names = PortraitNamePools.INSTANCE.getPool().getItems();
                        nameValue = names.get((int) (Math.random() * names.size()));
                    } else {
                        List<String> names = PortraitNamePools.INSTANCE.getPool().getNames();
                        nameValue = names.get((int) (Math.random() * names.size()));
                    }

                    this.nameText.setText(nameValue);
                    String sizeValue = model.getCount() + this.getString(R.string.a4t);
                    this.sizeText.setText(sizeValue);
                    this.descText.setText(model.getDescription());
                    PortraitScores action = model.getAction();
                    if (action != null && !action.isBlank() && RemoteConfig.isDetailEnabled()) {
                        this.detailPanel.setVisibility(View.VISIBLE);
                        this.setRating(this.parseIntSafe(action.getRating()));
                        this.statValue1Text.setText(action.getValue());
                        this.statBar1.setProgress(this.parseIntSafe(action.getValue()));
                        this.statValue2Text.setText(action.getLabel());
                        this.statBar2.setProgress(this.parseIntSafe(action.getLabel()));
                        this.statValue3Text.setText(action.getTitle());
                        this.statBar3.setProgress(this.parseIntSafe(action.getTitle()));
                        this.statValue4Text.setText(action.getName());
                        this.statBar4.setProgress(this.parseIntSafe(action.getName()));
                        this.statValue5Text.setText(action.getStatus());
                        this.statValue6Text.setText(action.getMessage());
                        this.statValue7Text.setText(action.getDescription());
                    } else {
                        this.detailPanel.setVisibility(View.GONE);
                    }
                }
            } else {
                int position = this.currentIndex < 0 ? 1 : this.currentIndex;
                if (!this.getCurrentMode().equals(StringKeys.decode("")) && !this.getCurrentMode().equals(StringKeys.decode(""))) {
                    if (this.getCurrentMode().equals(StringKeys.decode(""))) {
                        if (this.borderAdapter.getSelectedItem() != null && position != 1) {
                            Log.e(TAG, StringKeys.decode("") + position);
                            this.visitedPages.put(position, true);
                        }

                        this.isDefaultMode = position == 1;
                    } else if (position > 0) {
                        if (this.borderAdapter.getSelectedItem() != null) {
                            Log.e(TAG, StringKeys.decode("") + position);
                            this.visitedPages.put(position, true);
                        }

                        if (this.items != null && this.items.size() > position - 1) {
                            this.loadImageUrl(this.items.get(position - 1).path);
                        } else {
                            this.loadImageUrl("");
                        }

                        this.isDefaultMode = false;
                    } else {
                        this.mainImage.setImageBitmap(this.placeholderBitmap);
                    }
                } else if (position > 0) {
                    if (this.borderAdapter.getSelectedItem() != null) {
                        Log.e(TAG, StringKeys.decode("") + position);
                        this.visitedPages.put(position, true);
                    }

                    if (this.items != null && this.items.size() > 0) {
                        this.loadImageUrl(this.items.get(0).path);
                    } else {
                        this.loadImageUrl("");
                    }

                    this.isDefaultMode = false;
                } else {
                    this.mainImage.setImageBitmap(this.placeholderBitmap);
                }

                this.setBorderPanelVisible(false);
                this.setLoadingPanel(true);
                this.setCloseVisible(true);
                this.hideHint(false);
                this.setListVisible(true);
                this.borderAdapter.setSelectedPosition(position);
                if (this.isDisabledMode) {
                    this.adRequired = true;
                    this.borderAdapter.clearSelection();
                } else {
                    this.borderAdapter.selectAll();
                }

                if (this.borderAdapter.getSelectedItem() != null) {
                    this.applyResultCode(this.borderAdapter.getSelectedItem());
                }

            }
        });
    }

    public final void setBorderPanelVisible(boolean visible) {
        if (this.borderPanel != null) {
            this.borderPanel.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public final void showSchedule() {
        String mode = this.getCurrentMode();
        int modeIndex = -1;
        switch (mode.hashCode()) {
            case -2087169054:
                if (mode.equals(StringKeys.decode(""))) {
                    modeIndex = 3;
                }
                break;
            case -1184737744:
                if (mode.equals(StringKeys.decode(""))) {
                    modeIndex = 4;
                }
                break;
            case -991937339:
                if (mode.equals(StringKeys.decode(""))) {
                    modeIndex = 1;
                }
                break;
            case 396829838:
                if (mode.equals(StringKeys.decode(""))) {
                    modeIndex = 2;
                }
                break;
            case 507717627:
                if (mode.equals(StringKeys.decode(""))) {
                    modeIndex = 0;
                }
                break;
            default:
                break;
        }

        int delay;
        switch (modeIndex) {
            case 0:
                delay = RemoteConfig.getPrimaryPollDelay();
                break;
            case 1:
                delay = RemoteConfig.getSecondaryPollDelay();
                break;
            case 2:
                delay = RemoteConfig.getFourthPollDelay();
                break;
            case 3:
                delay = RemoteConfig.getFifthPollDelay();
                break;
            case 4:
                delay = RemoteConfig.getTertiaryPollDelay();
                break;
            default:
                delay = 0;
        }

        this.uiHandler.postDelayed(this::fetchData, delay * 1000L);
    }

    public final void hideSpinner() {
        if (this.pendingRefresh && this.flatBufferHelper != null) {
            this.flatBufferHelper.show();
        }

        this.pendingRefresh = false;
        this.previewFrame.setVisibility(View.VISIBLE);
        this.previewContainer.setVisibility(View.VISIBLE);
        this.shutterAnim.resumeAnimation();
        this.previewStartTime = SystemClock.elapsedRealtime();
    }

    public final void triggerSelection() {
        this.showDiscoverPanel();
        String mode = this.getCurrentMode();
        int modeIndex = -1;
        switch (mode.hashCode()) {
            case -2087169054:
                if (mode.equals(StringKeys.decode(""))) {
                    modeIndex = 3;
                }
                break;
            case -1184737744:
                if (mode.equals(StringKeys.decode(""))) {
                    modeIndex = 4;
                }
                break;
            case -991937339:
                if (mode.equals(StringKeys.decode(""))) {
                    modeIndex = 1;
                }
                break;
            case -847676046:
                if (mode.equals(StringKeys.decode(""))) {
                    modeIndex = 5;
                }
                break;
            case 396829838:
                if (mode.equals(StringKeys.decode(""))) {
                    modeIndex = 2;
                }
                break;
            case 507717627:
                if (mode.equals(StringKeys.decode(""))) {
                    modeIndex = 0;
                }
                break;
            default:
                break;
        }

        switch (modeIndex) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                Task.callInBackground(() -> {
                    if (!ImageCheck.isValid(this.placeholderBitmap)) {
                        this.status = -10000;
                        this.errorMessage = this.getString(R.string.a0x);
                        ShareIntents.logCompactPair(StringKeys.decode(""), StringKeys.decode(""), StringKeys.decode(""));
                        return Boolean.FALSE;
                    }
                    ShareIntents.logCompactPair(StringKeys.decode(""), StringKeys.decode(""), StringKeys.decode(""));
                    String path = ImageSaver.saveToPath(this.pageActivity, this.placeholderBitmap, false);

                    try {
                        String uploadMode = this.getCurrentMode();
                        int uploadIndex = -1;
                        switch (uploadMode.hashCode()) {
                            case -2087169054:
                                if (uploadMode.equals(StringKeys.decode(""))) {
                                    uploadIndex = 3;
                                }
                                break;
                            case -1184737744:
                                if (uploadMode.equals(StringKeys.decode(""))) {
                                    uploadIndex = 4;
                                }
                                break;
                            case -991937339:
                                if (uploadMode.equals(StringKeys.decode(""))) {
                                    uploadIndex = 1;
                                }
                                break;
                            case -847676046:
                                if (uploadMode.equals(StringKeys.decode(""))) {
                                    uploadIndex = 5;
                                }
                                break;
                            case 396829838:
                                if (uploadMode.equals(StringKeys.decode(""))) {
                                    uploadIndex = 2;
                                }
                                break;
                            case 507717627:
                                if (uploadMode.equals(StringKeys.decode(""))) {
                                    uploadIndex = 0;
                                }
                                break;
                            default:
                                break;
                        }

                        switch (uploadIndex) {
                            case 0:
                                this.taskId = BorderApi.INSTANCE.loadMedia(RemoteConfig.getPrimaryTypes(), path, null, GiftResultActivity.Companion.create(this.sourceUrl), true);
                                break;
                            case 1:
                                this.taskId = BorderApi.INSTANCE.loadMedia(RemoteConfig.getSecondaryTypes(), path, null, GiftResultActivity.Companion.create(this.sourceUrl), true);
                                break;
                            case 2:
                                this.taskId = BorderApi.INSTANCE.loadAlbum(path, null, GiftResultActivity.Companion.create(this.sourceUrl), false, true);
                                break;
                            case 3:
                                this.taskId = BorderApi.INSTANCE.loadAlbum(path, null, GiftResultActivity.Companion.create(this.sourceUrl), true, true);
                                break;
                            case 4:
                                this.taskId = BorderApi.INSTANCE.loadStyled(RemoteConfig.getTertiaryTypes(), path, null, GiftResultActivity.Companion.create(this.sourceUrl), true);
                                break;
                            case 5:
                                this.pageItems = BorderApi.INSTANCE.resolve(path, null, false, GiftResultActivity.Companion.create(this.sourceUrl)).getItems();
                                break;
                            default:
                                break;
                        }

                        ShareIntents.logCompactPair(StringKeys.decode(""), StringKeys.decode(""), StringKeys.decode(""));
                        return Boolean.TRUE;
                    } catch (StreamException e) {
                        ErrorNotice.Companion.showNotice(e, ErrorNotice.Companion.getScope());
                        this.status = e.getCode();
                        this.errorMessage = e.getDetail();
                        if (this.status == 0) {
                            this.status = -1;
                        }

                        ShareIntents.logCompactPair(StringKeys.decode(""), StringKeys.decode(""), "" + this.status);
                        return Boolean.FALSE;
                    }
                }).continueWith((task) -> {
                    if (!this.isViewAlive()) {
                        return null;
                    }
                    boolean success = (Boolean) task.getResult();
                    boolean returnToClose = true;
                    if (!success && this.status != 407 && this.status != 409 && this.status != 412 && this.status != 413 && this.status != 414 && this.status != 0) {
                        if (this.status == -10000) {
                            this.postDelayedAction((Runnable) null);
                        }

                        if (this.pageActivity != null) {
                            this.pageActivity.setPendingReload(true);
                        }
                    }

                    String resultMode = this.getCurrentMode();
                    int resultIndex = -1;
                    switch (resultMode.hashCode()) {
                        case -2087169054:
                            if (resultMode.equals(StringKeys.decode(""))) {
                                resultIndex = 3;
                            }
                            break;
                        case -1184737744:
                            if (resultMode.equals(StringKeys.decode(""))) {
                                resultIndex = 4;
                            }
                            break;
                        case -991937339:
                            if (resultMode.equals(StringKeys.decode(""))) {
                                resultIndex = 1;
                            }
                            break;
                        case -847676046:
                            if (resultMode.equals(StringKeys.decode(""))) {
                                resultIndex = 5;
                            }
                            break;
                        case 396829838:
                            if (resultMode.equals(StringKeys.decode(""))) {
                                resultIndex = 2;
                            }
                            break;
                        case 507717627:
                            if (resultMode.equals(StringKeys.decode(""))) {
                                resultIndex = 0;
                            }
                            break;
                        default:
                            break;
                    }

                    switch (resultIndex) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            if ((Boolean) task.getResult()) {
                                this.showSchedule();
                            }

                            this.setRetryState(!(Boolean) task.getResult());
                            break;
                        case 5:
                            if (this.pageItems != null && this.pageItems.size() != 0 && (Boolean) task.getResult()) {
                                returnToClose = false;
                            }

                            if ((Boolean) task.getResult() && returnToClose) {
                                this.status = -2;
                            }

                            this.setRetryState(returnToClose);
                            break;
                        default:
                            break;
                    }

                    return null;
                }, Task.UI_THREAD_EXECUTOR);
                break;
            default:
                break;
        }
    }

    public final void initOptionList() {
        (this.borderAdapter = new BorderAdapter()).setSelectListener((option, fromUser, position) -> {
            this.pendingRefresh = this.currentIndex != position;
            this.currentIndex = position;
            if (ListUtils.INSTANCE.isDefault() && StringKeys.decode("").equals(this.sourceUrl) && !this.borderAdapter.getSelectedItem().isSelected()) {
                this.isDefaultMode = false;
                ListUtils.INSTANCE.setDefault(false);
                this.borderAdapter.selectAll();
                this.setLoadingVisible(option.isSelected());
                this.applyResultCode(option);
            } else if (fromUser && !option.isSelected()) {
                this.showDefaultState();
            } else {
                this.setLoadingVisible(option.isSelected());
                this.applyResultCode(option);
            }

            ShareIntents.logDetailedWithExtra(StringKeys.decode(""), this.pageTag, StringKeys.decode(""), null, null, GiftResultActivity.Companion.buildPageId(this.getCurrentMode()), RemoteConfig.statusOf(this.getCurrentMode(), this.borderAdapter.getSelectedPosition()));
        });
        List<Span> options = new ArrayList<>();
        String mode = this.getCurrentMode();
        int modeIndex = -1;
        switch (mode.hashCode()) {
            case -2087169054:
                if (mode.equals(StringKeys.decode(""))) {
                    modeIndex = 2;
                }
                break;
            case -1184737744:
                if (mode.equals(StringKeys.decode(""))) {
                    modeIndex = 3;
                }
                break;
            case -991937339:
                if (mode.equals(StringKeys.decode(""))) {
                    modeIndex = 0;
                }
                break;
            case 396829838:
                if (mode.equals(StringKeys.decode(""))) {
                    modeIndex = 1;
                }
                break;
            case 507717627:
                if (mode.equals(StringKeys.decode(""))) {
                    modeIndex = 4;
                }
                break;
            default:
                break;
        }

        switch (modeIndex) {
            case 0:
                options.add(new Span(0, R.drawable.ah8, this.filterList.getContext().getString(R.string.a29), true));
                options.add(new Span(111, R.drawable.agm, this.filterList.getContext().getString(R.string.afv), this.adFree || this.isDefaultMode || this.isLoading));
                options.add(new Span(112, R.drawable.agn, this.filterList.getContext().getString(R.string.ahe), this.adFree || this.adRequired || this.isLoading));
                options.add(new Span(113, R.drawable.ago, this.filterList.getContext().getString(R.string.agg), this.adFree || this.adRequired || this.isLoading));
                break;
            case 1:
                options.add(new Span(0, R.drawable.a9z, this.filterList.getContext().getString(R.string.a29), true));
                options.add(new Span(201, R.drawable.a9u, this.filterList.getContext().getString(R.string.eb), this.adFree || this.isDefaultMode || this.isLoading));
                break;
            case 2:
                options.add(new Span(0, R.drawable.a9z, this.filterList.getContext().getString(R.string.a29), true));
                options.add(new Span(201, R.drawable.a9v, this.filterList.getContext().getString(R.string.ec), this.adFree || this.isDefaultMode || this.isLoading));
                break;
            case 3:
                options.add(new Span(301, R.drawable.a_2, this.filterList.getContext().getString(R.string.ac0), this.adFree || this.adRequired || this.isLoading));
                options.add(new Span(0, R.drawable.ab4, this.filterList.getContext().getString(R.string.a29), true));
                options.add(new Span(302, R.drawable.a_3, this.filterList.getContext().getString(R.string.ac1), this.adFree || this.adRequired || this.isLoading));
                break;
            case 4:
                options.add(new Span(0, R.drawable.ab4, this.filterList.getContext().getString(R.string.a29), true));
                options.add(new Span(101, R.drawable.ab0, this.filterList.getContext().getString(R.string.ahf), this.adFree || this.isDefaultMode || this.isLoading));
                options.add(new Span(102, R.drawable.ab1, this.filterList.getContext().getString(R.string.ag4), this.adFree || this.adRequired || this.isLoading));
                options.add(new Span(103, R.drawable.ab2, this.filterList.getContext().getString(R.string.ph), this.adFree || this.adRequired || this.isLoading));
                break;
            default:
                break;
        }

        this.borderAdapter.setItems(options);
        LinearLayoutManager manager = new LinearLayoutManager(this.getHostContext(), LinearLayoutManager.HORIZONTAL, false);
        this.filterList.setLayoutManager(manager);
        this.filterList.setAdapter(this.borderAdapter);
        this.setLoadingVisible(true);
        this.progressPanel.setVisibility(View.GONE);
    }

    @Override
    public void onPreviewBitmap(Bitmap bitmap) {
        if (this.mainImage != null) {
            this.mainImage.setImageBitmap(bitmap);
        }
    }

    public final void setLoadingPanel(boolean visible) {
        if (this.progressPanel != null) {
            this.progressPanel.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public final void setListVisible(boolean visible) {
        ViewGroup group = this.filterList;
        if (group != null) {
            group.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public final void showFallback() {
        this.resultReady = false;
        this.postDelayedAction(() -> {
            if (this.getCurrentMode().equals(StringKeys.decode(""))) {
                this.mainImage.setImageBitmap(this.blankBitmap);
                this.setBorderPanelVisible(true);
                this.setLoadingPanel(false);
                this.setListVisible(false);
                this.setLoadingPanel(false);
            } else {
                int position = this.currentIndex < 0 ? 1 : this.currentIndex;
                if (this.isStateSelected(position)) {
                    this.mainImage.setImageBitmap(this.placeholderBitmap);
                    this.setBorderPanelVisible(false);
                    this.setLoadingPanel(true);
                } else {
                    this.mainImage.setImageBitmap(this.blankBitmap);
                    this.setBorderPanelVisible(true);
                    this.setLoadingPanel(false);
                }

                this.setListVisible(true);
                this.borderAdapter.setSelectedPosition(position);
            }

            this.setCloseVisible(true);
            this.hideHint(false);
            if (this.rootView != null) {
                this.rootView.setVisibility(View.VISIBLE);
            }

            if (this.sparkImage != null && TipManager.INSTANCE.shouldShowTip()) {
                TipManager.INSTANCE.markShown();
                ViewFader.INSTANCE.show(this.sparkImage);
            }

            if (this.tipText != null) {
                this.tipText.setVisibility(View.VISIBLE);
                this.tipText.setText(AppTextHelper.INSTANCE.getText());
            }

        });
    }

    public final void showBitmap(Bitmap bitmap) {
        if (this.isViewAlive()) {
            if (this.label2Text.getVisibility() == 0) {
                this.label2Text.setVisibility(View.GONE);
            }

            if (this.errorView.getVisibility() == 0) {
                this.errorView.setVisibility(View.GONE);
            }

            Glide.with(this).clear(this.mainImage);
            this.mainImage.setImageBitmap(bitmap);
        }
    }

    public final void setRating(int rating) {
        if (rating < 20) {
            this.star1.setImageResource(R.drawable.a5t);
            this.star2.setImageResource(R.drawable.a5r);
            this.star3.setImageResource(R.drawable.a5r);
            this.star4.setImageResource(R.drawable.a5r);
            this.star5.setImageResource(R.drawable.a5r);
        } else if (rating < 40) {
            this.star1.setImageResource(R.drawable.a5s);
            this.star2.setImageResource(R.drawable.a5t);
            this.star3.setImageResource(R.drawable.a5r);
            this.star4.setImageResource(R.drawable.a5r);
            this.star5.setImageResource(R.drawable.a5r);
        } else if (rating < 60) {
            this.star1.setImageResource(R.drawable.a5s);
            this.star2.setImageResource(R.drawable.a5s);
            this.star3.setImageResource(R.drawable.a5t);
            this.star4.setImageResource(R.drawable.a5r);
            this.star5.setImageResource(R.drawable.a5r);
        } else if (rating < 80) {
            this.star1.setImageResource(R.drawable.a5s);
            this.star2.setImageResource(R.drawable.a5s);
            this.star3.setImageResource(R.drawable.a5s);
            this.star4.setImageResource(R.drawable.a5t);
            this.star5.setImageResource(R.drawable.a5r);
        } else if (rating < 100) {
            this.star1.setImageResource(R.drawable.a5s);
            this.star2.setImageResource(R.drawable.a5s);
            this.star3.setImageResource(R.drawable.a5s);
            this.star4.setImageResource(R.drawable.a5s);
            this.star5.setImageResource(R.drawable.a5t);
        } else {
            this.star1.setImageResource(R.drawable.a5s);
            this.star2.setImageResource(R.drawable.a5s);
            this.star3.setImageResource(R.drawable.a5s);
            this.star4.setImageResource(R.drawable.a5s);
            this.star5.setImageResource(R.drawable.a5s);
        }

    }

    public final boolean showPermissionPrompt() {
        if (!this.resultReady || this.status != 0 || !this.imageLoadedOk) {
            this.exitPromptNeeded = true;
        }

        return PhotoShareHelper.INSTANCE.showShareDialog(this.pageActivity, this.getChildFragmentManager(), this.isLoading, this.exitPromptNeeded, () -> {
            if (this.pageActivity != null) {
                ViewGroup group = this.filterList;
                if (group != null) {
                    group.postDelayed(() -> {
                        this.pageActivity.finish();
                    }, 1000L);
                }
            }

        }, (v) -> {
            this.openShare();
        });
    }

    public final void setLoadingVisible(boolean visible) {
        if (visible) {
            this.playAnim.cancelAnimation();
            this.borderPanel.setVisibility(View.GONE);
            this.progressPanel.setVisibility(View.VISIBLE);
        } else {
            this.borderPanel.setVisibility(View.VISIBLE);
            this.playAnim.setVisibility(View.VISIBLE);
            this.playAnim.playAnimation();
            this.progressPanel.setVisibility(View.GONE);
        }

    }

    @Override
    public boolean isFullscreen() {
        return false;
    }

    @Override
    public void onPageChanged(int pageIndex) {
    }
}
