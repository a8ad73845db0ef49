package snow;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.filter.camera.common.pref.CommonSharedPrefs;
import com.filter.camera.lite.R;
import com.filter.camera.lite.limpid.PhotoToDo;
import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import app.ads.util.StringKeys;
import app.cache.image.CacheOps;
import app.cache5.ProfitState;
import app.cache.presenter.ResultCallback;
import app.ads.base.util.config.AdSwitch;
import org.greenrobot.eventbus.Subscribe;
import app.launcher.PageLauncher;
import app.core.startup.main.model.ItemDetails;
import app.sdk.device.DeviceInfo;
import app.sdk.device.AppFacade;
import app.analytics.events.AnalyticsEvents;
import app.cache.prefs2.SharedPrefsHelper;
import app.ui.base.BaseActivity2;
import app.ui.dialog.ConfirmDialog;
import app.camera.filter.main.base.BaseDialogFragment;
import app.camera.filter.dialog.BlurTransformation;
import app.camera.filter.dialog.ConfirmDialogFragment;
import app.camera.filter.dialog.InfoDialogFragment;
import app.camera.filter.core.dialog.AdjustView;
import app.camera.filter.dialog.UnlockDialogFragment;
import app.toast.ToastUtils;
import app.view.core.ext.ViewDelayUtils;
import lang.CallbackResult;
import runtime.platform.functions.Callback2;
import config.flags.FeatureFlags;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class CompareActivity extends BaseActivity2 implements CacheOps.CacheKey, ResultCallback {
    public static final String modeFlag = StringKeys.decode("");
    public static final String prefKeyPrimary;
    public static final String prefKeySecondary;
    public String sourceType = "";
    public InfoDialogFragment loadingDialog;
    public UnlockDialogFragment unlockDialog;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public ConfirmDialogFragment confirmDialog;
    public String imageUrl = "";
    public ConfirmDialog exitDialog;
    public AdjustView viewModel;
    public Map<Integer, View> viewIdCache = new LinkedHashMap();

    static {
        StringKeys.decode("");
        prefKeyPrimary = StringKeys.decode("");
        prefKeySecondary = StringKeys.decode("");
    }

    @Override
    public void onBackPressed() {
        if (PageLauncher.isVip()) {
            showExitDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CacheOps.register(this);
        PageLauncher.registerCallback(this);
        Intent intent = getIntent();
        sourceType = intent == null ? null : intent.getStringExtra(StringKeys.decode(""));
        if (sourceType == null) sourceType = "";
        Intent intent2 = getIntent();
        imageUrl = intent2 == null ? null : intent2.getStringExtra(StringKeys.decode(""));
        if (imageUrl == null) imageUrl = "";
        if (imageUrl.length() == 0) {
            showToast(StringKeys.decode(""));
            finishWithSaveDefault(this, false, 1, null);
            return;
        }
        saveItem(new PhotoToDo("", "", SystemClock.uptimeMillis()));
        CacheOps.put(new CacheOps.SizedValue<>(8));
        AdjustView model = new ViewModelProvider(this).get(AdjustView.class);
        viewModel = model;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringKeys.decode(""));
            throw null;
        }
        model.updateUrl(imageUrl);
        AdjustView viewModel2 = viewModel;
        if (viewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringKeys.decode(""));
            throw null;
        }
        viewModel2.getResult().observe(this, result -> dispatchResult(this, result));
        AdjustView viewModel3 = viewModel;
        if (viewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringKeys.decode(""));
            throw null;
        }
        viewModel3.getStatus().observe(this, url -> handlePhotoUrl(this, url));
        final class FinishClickAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object view) {
                onClick((View) view);
                return Unit.INSTANCE;
            }

            public final void onClick(View view) {
                CompareActivity.this.onBackPressed();
            }

            public FinishClickAction() {
                super(1);
            }
        }
        ViewDelayUtils.setClickListener$default((ImageView) findCachedView(R.id.iv_finish), 0L, new FinishClickAction(), 1, null);
        final class SaveClickAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object view) {
                onClick((View) view);
                return Unit.INSTANCE;
            }

            public final void onClick(View view) {
                AdjustView viewModel = CompareActivity.getViewModel(CompareActivity.this);
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringKeys.decode(""));
                    throw null;
                }
                if (viewModel.getUrl().length() == 0) {
                    return;
                }
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(CompareActivity.this),
                        EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new SaveContinuation(CompareActivity.this, null));
            }

            public SaveClickAction() {
                super(1);
            }
        }
        ViewDelayUtils.setClickListener$default((TextView) findCachedView(R.id.btn_save), 0L, new SaveClickAction(), 1, null);
        ((CompareSliderView) findCachedView(R.id.comparePhotoView)).setOnBitmapCallBack(new Callback2<Bitmap, CallbackResult>() {
            @Override
            public CallbackResult invoke(Bitmap bitmap) {
                onBitmap((Bitmap) bitmap);
                return CallbackResult.INSTANCE;
            }

            public void onBitmap(Bitmap bitmap) {
                ((ImageView) CompareActivity.this.findCachedView(R.id.ivLimpid)).setImageBitmap(bitmap);
            }
        });
        Glide.with(this).load(imageUrl).apply(RequestOptions.bitmapTransform(new BlurTransformation(this, 5, 1))).into((ImageView) findCachedView(R.id.ivOriginal));
        checkPrefAndRequest(imageUrl);
        final class ExitCompletionAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                onExit();
                return Unit.INSTANCE;
            }

            public final void onExit() {
                CompareActivity.handlePrefsCheck(CompareActivity.this);
                PageLauncher.refreshVip();
            }

            public ExitCompletionAction() {
                super(0);
            }
        }
        PageLauncher.setPageCloseAction(new ExitCompletionAction());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PageLauncher.unregisterCallback(this);
        CacheOps.unregister(this);
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CacheOps.SizedValue<?> event) {
        if (event != null) {
            event.getSize();
        }
    }

    public static final void handlePhotoUrl(CompareActivity activity, String url) {
        activity.onUrlChanged(url);
    }

    public final void onUrlChanged(String url) {
        if ((url == null || url.length() == 0 ? 1 : null) != null) {
            finishWithSaveDefault(this, false, 1, null);
        } else {
            loadPhoto(url);
        }
    }

    public final void loadPhoto(String url) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        final class PhotoLoadContinuation extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public int label;

            @Override
            public final Object invokeSuspend(Object result) {
                Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                int state = label;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(StringKeys.decode(""));
                    }
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    AdjustView viewModel = CompareActivity.getViewModel(CompareActivity.this);
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringKeys.decode(""));
                        throw null;
                    }
                    label = 1;
                    result = viewModel.downloadImage(url, this);
                    if (result == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
                if ((Boolean) result) {
                    AnalyticsEvents.sendExtendedEventDefaults(StringKeys.decode(""),
                            null, null, null,
                            StringKeys.decode(""), null,
                            null, null, null, null, null, null, 4078, null);
                    Glide.with(CompareActivity.this).asBitmap().load(url).addListener(new SourceBitmapListener(CompareActivity.this))
                            .into((ImageView) CompareActivity.this.findCachedView(R.id.ivLimpid));
                    CompareActivity.handleLoadingDismissed(CompareActivity.this);
                } else {
                    CompareActivity.handleToast(CompareActivity.this, StringKeys.decode(""));
                    CompareActivity.finishWithSaveDefault(CompareActivity.this, false, 1, null);
                }
                return Unit.INSTANCE;
            }

            public PhotoLoadContinuation(Continuation<? super PhotoLoadContinuation> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new PhotoLoadContinuation((Continuation) continuation);
            }

            @Override
            public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
                return ((PhotoLoadContinuation) (Object) create(coroutineScope, continuation))
                        .invokeSuspend(Unit.INSTANCE);
            }
        }
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new PhotoLoadContinuation(null));
    }

    public final void onPhotoChosen(String path) {
        if (hasNetworkAccess()) {
            AdjustView viewModel = this.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringKeys.decode(""));
                throw null;
            }
            viewModel.fetchAndPublish(path);
            return;
        }
        finishWithSaveDefault(this, false, 1, null);
    }

    public final boolean hasNetworkAccess() {
        if (DeviceInfo.isConnected(AppFacade.getContext())) {
            return true;
        }
        showToast(StringKeys.decode(""));
        return false;
    }

    public final void launchNextPage() {
        PageLauncher.openPageInternal$default(this, Intrinsics.areEqual(this.sourceType, modeFlag) ? prefKeyPrimary : prefKeySecondary, 0, null, 0.0f, null, null, 124, null);
    }

    public final void showInfoDialog() {
        dismissLoadingDialog();
        if (this.loadingDialog == null) {
            InfoDialogFragment infoDialogFragment = InfoDialogFragment.Companion.newInstance();
            infoDialogFragment.show(getSupportFragmentManager(), StringKeys.decode(""));
            infoDialogFragment.setOnDismissListener(new BaseDialogFragment.Listener2() {
                @Override
                public void onDismiss() {
                }

                @Override
                public void onCancel() {
                    CompareActivity.handleToast(CompareActivity.this, StringKeys.decode(""));
                }
            });
            this.loadingDialog = infoDialogFragment;
        }
    }

    public final void saveAndFinish() {
        ItemDetails itemDetails = new ItemDetails();
        itemDetails.name = StringKeys.decode("");
        itemDetails.type = 4;
        AdjustView viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringKeys.decode(""));
            throw null;
        }
        String savedPath = viewModel.getSavedPath();
        AdjustView viewModel2 = this.viewModel;
        if (viewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringKeys.decode(""));
            throw null;
        }
        AdSwitch.launchWithFlag(this, savedPath, viewModel2.getUrl(), itemDetails, null, 1, true);
        finishWithSaveDefault(this, false, 1, null);
    }

    public final void showUnlockDialog() {
        dismissUnlockDialog();
        if (unlockDialog == null) {
            UnlockDialogFragment.Companion companion = UnlockDialogFragment.Companion;
            AdjustView viewModel = this.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringKeys.decode(""));
                throw null;
            }
            UnlockDialogFragment newInstance = companion.newInstance(viewModel.getSavedPath());
            newInstance.show(getSupportFragmentManager(), StringKeys.decode(""));
            newInstance.setOnUnlockListener(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    onUnlock();
                    return Unit.INSTANCE;
                }

                public void onUnlock() {
                    CompareActivity.handleShowInterstitial(CompareActivity.this);
                }
            });
            newInstance.setOnDismissListener(new BaseDialogFragment.Listener2() {
                @Override
                public void onDismiss() {
                    CompareActivity.handleShowConfirm(CompareActivity.this);
                }

                @Override
                public void onCancel() {
                    BaseDialogFragment.Listener2.Companion.unregister(this);
                }
            });
            unlockDialog = newInstance;
        }
    }

    public final void dismissLoadingDialog() {
        InfoDialogFragment infoDialogFragment = this.loadingDialog;
        if (infoDialogFragment != null) {
            infoDialogFragment.dismissAllowingStateLoss();
        }
        this.loadingDialog = null;
    }

    public final void dismissUnlockDialog() {
        UnlockDialogFragment unlockDialogFragment = unlockDialog;
        if (unlockDialogFragment != null) {
            unlockDialogFragment.dismissAllowingStateLoss();
        }
        unlockDialog = null;
    }

    @Override
    public void onResult(ProfitState state) {
        checkPrefsAndProceed();
    }

    public final void checkPrefsAndProceed() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        String str = Intrinsics.areEqual(sourceType, modeFlag) ? prefKeyPrimary : prefKeySecondary;
        boolean unlocked = CommonSharedPrefs.getBoolean(StringKeys.decode(""), AppFacade.getContext(), str, false);
        if (unlocked || PageLauncher.isVip()) {
            dismissUnlockDialog();
            dismissConfirmDialog();
        }
        if (unlocked) {
            AdjustView viewModel = this.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringKeys.decode(""));
                throw null;
            }
            requestDownload(viewModel.getSavedPath());
            CommonSharedPrefs.putBoolean(StringKeys.decode(""), AppFacade.getContext(), str, false);
            return;
        }
        if (PageLauncher.isVip()) {
            AdjustView viewModel2 = this.viewModel;
            if (viewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringKeys.decode(""));
                throw null;
            }
            requestDownload(viewModel2.getSavedPath());
        } else if (FeatureFlags.isUnlockRequired()) {
            showUnlockDialog();
        } else {
            finishWithSaveDefault(this, false, 1, null);
        }
    }

    public final void requestDownload(String sourcePath) {
        if (hasNetworkAccess()) {
            showInfoDialog();
            AdjustView viewModel = this.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringKeys.decode(""));
                throw null;
            }
            viewModel.requestAndPublish(sourcePath);
            return;
        }
        finishWithSaveDefault(this, false, 1, null);
    }

    public final void dismissConfirmDialog() {
        ConfirmDialogFragment confirmDialogFragment = confirmDialog;
        if (confirmDialogFragment != null) {
            confirmDialogFragment.dismissAllowingStateLoss();
        }
        confirmDialog = null;
    }

    public final void showToast(CharSequence message) {
        ToastUtils.show(AppFacade.getContext(), message, 0);
    }

    public final void checkPrefAndRequest(String requestUrl) {
        String str = Intrinsics.areEqual(sourceType, modeFlag) ? prefKeyPrimary : prefKeySecondary;
        if (CommonSharedPrefs.getBoolean(StringKeys.decode(""), AppFacade.getContext(), str, false)) {
            CommonSharedPrefs.putBoolean(StringKeys.decode(""), AppFacade.getContext(), str, false);
            requestDownload(requestUrl);
        } else if (PageLauncher.isVip()) {
            requestDownload(requestUrl);
        } else if (FeatureFlags.isUnlockRequired()) {
            showInfoDialog();
            mainHandler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    CompareActivity.handleAdDismissed(CompareActivity.this);
                }
            }, 2000L);
        } else {
            launchNextPage();
        }
    }

    public final void saveItem(PhotoToDo photo) {
        String json = new Gson().toJson(photo);
        SharedPrefsHelper.putString(StringKeys.decode(""), json);
    }

    // Bit 0 of the mask selects the default value (true) for the flag.
    public static void finishWithSaveDefault(CompareActivity compareActivity, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            z = true;
        }
        compareActivity.finishWithSave(z);
    }

    public final void finishWithSave(boolean saveBeforeExit) {
        dismissLoadingDialog();
        dismissUnlockDialog();
        dismissConfirmDialog();
        dismissExitDialog();
        if (saveBeforeExit && !PageLauncher.isVip()) {
            AdjustView viewModel = this.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringKeys.decode(""));
                throw null;
            } else if (viewModel.getSavedPath().length() > 0) {
                AdjustView viewModel2 = this.viewModel;
                if (viewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringKeys.decode(""));
                    throw null;
                } else if (viewModel2.getUrl().length() == 0) {
                    AdjustView viewModel3 = this.viewModel;
                    if (viewModel3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringKeys.decode(""));
                        throw null;
                    }
                    String savedPath = viewModel3.getSavedPath();
                    AdjustView viewModel4 = this.viewModel;
                    if (viewModel4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringKeys.decode(""));
                        throw null;
                    }
                    String path = viewModel4.getPath();
                    saveItem(new PhotoToDo(savedPath, path, SystemClock.uptimeMillis()));
                }
            }
        }
        finish();
    }

    public final void dismissExitDialog() {
        ConfirmDialog adConfirmDialog = exitDialog;
        if (adConfirmDialog != null) {
            adConfirmDialog.dismissAllowingStateLoss();
        }
        exitDialog = null;
    }

    public final void showExitDialog() {
        dismissExitDialog();
        if (this.exitDialog == null) {
            ConfirmDialog adConfirmDialog = ConfirmDialog.Companion.newInstance$default(ConfirmDialog.companion, getString(com.bxxjandroid.cameraaccts.R.string.le),
                    getString(com.bxxjandroid.cameraaccts.R.string.ld),
                    getString(com.bxxjandroid.cameraaccts.R.string.lc),
                    getString(com.bxxjandroid.cameraaccts.R.string.lb), 0, 16, null);
            adConfirmDialog.show(getSupportFragmentManager(), StringKeys.decode(""));
            adConfirmDialog.setConfirmListener(view -> handleExitConfirm(this, view));
            this.exitDialog = adConfirmDialog;
        }
    }

    public static final void handleExitConfirm(CompareActivity activity, View view) {
        finishWithSaveDefault(activity, false, 1, null);
    }

    public final void showConfirmDialog() {
        dismissConfirmDialog();
        if (confirmDialog == null) {
            ConfirmDialogFragment.Companion companion = ConfirmDialogFragment.Companion;
            AdjustView viewModel = this.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringKeys.decode(""));
                throw null;
            }
            ConfirmDialogFragment newInstance = companion.newInstance(viewModel.getSavedPath());
            newInstance.show(getSupportFragmentManager(), StringKeys.decode(""));
            newInstance.setOnCancelListener(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    onCancel();
                    return Unit.INSTANCE;
                }

                public void onCancel() {
                    CompareActivity.finishWithSaveDefault(CompareActivity.this, false, 1, null);
                }
            });
            newInstance.setOnConfirmListener(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    onConfirm();
                    return Unit.INSTANCE;
                }

                public void onConfirm() {
                    CompareActivity.handleUnlockDismiss(CompareActivity.this);
                    if (!PageLauncher.isVip()) {
                        CompareActivity.handleShowInterstitial(CompareActivity.this);
                    }
                }
            });
            confirmDialog = newInstance;
        }
    }

    public static final void handleUnlockDismiss(CompareActivity activity) {
        activity.dismissUnlockDialog();
    }

    public static final void handleAdDismissed(CompareActivity activity) {
        activity.dismissLoadingDialog();
        activity.showUnlockDialog();
    }

    public static final void handleShowConfirm(CompareActivity activity) {
        activity.showConfirmDialog();
    }

    public static final void handleShowInterstitial(CompareActivity activity) {
        activity.launchNextPage();
    }

    public static final void handleToast(CompareActivity activity, CharSequence message) {
        activity.showToast(message);
    }

    public static final void handlePrefsCheck(CompareActivity activity) {
        activity.checkPrefsAndProceed();
    }

    public static final void dispatchResult(CompareActivity activity, Pair<String, Integer> result) {
        activity.handleResult(result);
    }

    public static final void handleLoadingDismissed(CompareActivity activity) {
        activity.dismissLoadingDialog();
    }

    public static final void handleSaveComplete(CompareActivity activity) {
        activity.saveAndFinish();
    }

    public static final AdjustView getViewModel(CompareActivity activity) {
        return activity.viewModel;
    }

    public final void handleResult(Pair<String, Integer> result) {
        String url = result.getFirst();
        int code = result.getSecond().intValue();
        if (url == null || url.length() == 0) {
            if (code != 402) {
                if (code != 406) {
                    showToast(StringKeys.decode(""));
                    finishWithSaveDefault(this, false, 1, null);
                } else {
                    showToast(StringKeys.decode(""));
                    finishWithSave(false);
                }
            } else {
                showToast(StringKeys.decode(""));
                finishWithSave(false);
            }
            return;
        }
        onPhotoChosen(url);
    }

    public View findCachedView(int i) {
        Map<Integer, View> map = this.viewIdCache;
        View view = map.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            if (findViewById != null) {
                map.put(Integer.valueOf(i), findViewById);
                return findViewById;
            }
            return null;
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        return com.bxxjandroid.cameraaccts.R.layout.ba;
    }
}
