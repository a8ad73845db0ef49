package snow;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.View;

import androidx.fragment.app.Fragment;

import bolts.Task;

import com.bxxjandroid.cameraaccts.R;
import com.filter.camera.common.pref.CommonSharedPrefs;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.greenrobot.eventbus.ThreadMode;

import app.bar.FragmentInsetHelper;
import app.edit.process.task.ImageData;
import app.cache.model4.FutureCache;
import app.camera.common.account.AppFacadeHelper;
import app.face.core.session.SessionManager;
import app.ads.util.StringKeys;
import app.main.core.feature.ViewVisibility;
import app.launcher.PageLauncher;
import app.main.core.feature.analytics.EventTracker;
import app.main.core.feature.config.FeatureFlags;
import app.core.base.common.face.ResultImageDialog;
import app.face.model.ImageEditLauncher;
import app.camera.common.feature.edit.EditRepository;
import app.face.model.FilterViewModel;
import lang.CallbackResult;
import app.face.model.MaterialTemplate;
import app.camera.common.feature.edit.TaskResult;
import app.dialog.image.KnowDialogFragment;
import app.dialog.image.InfoDialog;
import app.dialog.image.GuideDialogFragment;
import app.dialog.image.VideoPreviewDialog;
import app.story.viewer.StoryViewerFragment;
import app.story.viewer.StoryFragment;
import app.cache.request.StreamException;
import app.camera.common.feature.util.EventBusHelper;
import app.bitmap.util.MediaPathResolver;
import app.camera.common.feature.vip.VipPage;
import app.camera.filter.main.base.BaseDialogFragment;
import app.ui.widget.DialogUtils;
import app.bitmap.util.ImageLoader;
import app.toast.ToastUtils;
import app.ui.base.BaseActivity2;
import app.gpu.image.render.base.filter.FilterMenuRegistry;
import app.gpu.image.render.base.filter.MenuOverlayFilter;
import app.filter.image.gl.OverlayFilter;
import app.gpu.image.render.base.engine.StickerVM;
import app.cache.EglHelper;
import app.cache5.ProfitState;
import app.cache.presenter.ResultCallback;
import app.remote.core.ui.settings.RemoteSwitches;

import async.TaskCallback;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.TimeoutKt;

import lib.common.util.AppContext;
import core.env.common.env.NetworkUtils;
import org.greenrobot.eventbus.Subscribe;

public final class ImageEditActivity extends BaseActivity2 implements
        EventBusHelper.Subscriber, ResultCallback {
    public static String sourcePath = "";
    public static boolean keepAlive;
    public static final Companion Companion = new Companion(null);
    public long startTime;
    public InfoDialog infoDialog;
    public StoryFragment storyFragment;
    public VideoPreviewDialog loadingDialog;
    public boolean isLoading;
    public String imagePath = "";
    public int index = -1;
    public String imageUri = "";
    public String targetUri = "";
    public CoroutineScope scope = CoroutineScopeKt.MainScope();
    public final int REQUEST_VIP_CODE;

    public ImageEditActivity() {
        super();
        new LinkedHashMap<>();
        REQUEST_VIP_CODE = 1;
    }

    public static final class Companion {
        public Companion() {}

        public final String getSourcePath() {
            return ImageEditActivity.access$getSourcePath$cp();
        }

        public final void setSourcePath(String path) {
            ImageEditActivity.access$setSourcePath$cp(path);
        }

        public final void setKeepAlive(boolean keep) {
            ImageEditActivity.access$setKeepAlive$cp(keep);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final boolean access$isAdAllowed(ImageEditActivity activity) {
        return activity.isAdAllowed();
    }

    public static final Bitmap loadBitmap(ImageEditActivity activity) throws InterruptedException, ExecutionException {
        ImageData cachedImage = FutureCache.getInstance()
                .take(activity.imagePath).get();
        byte[] data = cachedImage.getBytes();
        app.edit.process.task.ImageTaskDecoder processor = cachedImage.getProcessor();
        Bitmap bitmap;
        if (processor != null && processor.canDecode()) {
            bitmap = processor.decode(data);
            if (processor.getOverlayFilter() != null) {
                bitmap = activity.applyFilter(processor.getOverlayFilter(), bitmap);
            }
            if (processor.getFallbackFilter() != null && bitmap != null) {
                bitmap = activity.applyFilter(processor.getFallbackFilter(), bitmap);
            }
        } else if (data != null) {
            Point screenSize = activity.getScreenSize();
            bitmap = ImageLoader.decodeBitmap(data, screenSize.x, screenSize.y, true);
        } else {
            bitmap = null;
        }
        OverlayFilter overlay = FilterMenuRegistry.INSTANCE.getFilter(activity, activity.index);
        return activity.index != FilterMenuRegistry.INSTANCE.getDefault().id
                && bitmap != null && overlay != null
                ? activity.applyFilter(overlay, bitmap) : bitmap;
    }

    public static final void openVipPage(ImageEditActivity activity) {
        PageLauncher.openPageInternal$default(activity, StringKeys.decode(""), 0, null,
                0.0F, null, null, 108, null);
    }

    public static final void access$showWaitDialog(ImageEditActivity activity, String title, int count, double duration) {
        activity.showWaitDialog(title, count, duration);
    }

    public static void readIntentExtras$default(ImageEditActivity activity, boolean refresh, int mask, Object marker) {
        activity.readIntentExtras((mask & 1) != 0 ? false : refresh);
    }

    public static final CoroutineScope access$getScope(ImageEditActivity activity) {
        return activity.scope;
    }

    public static final void access$openVipPage(ImageEditActivity activity) {
        openVipPage(activity);
    }

    public static final void access$setKeepAlive$cp(boolean keep) {
        keepAlive = keep;
    }

    public static final void onVipEntryClicked(View view) {
        EventTracker.sendSevenParamEvent(StringKeys.decode(""),
                null, null, null, null, null,
                null, null, null, null, null, null,
                null, null, null,
                null, null, 131070, null);
        VipPage.open(AppContext.getContext());
    }

    public static final void access$setSourcePath$cp(String path) {
        sourcePath = path;
    }

    public static final void access$dismissLoadingDialog(ImageEditActivity activity) {
        activity.dismissLoadingDialog();
    }

    public static final void access$showGuideVideo(ImageEditActivity activity) {
        activity.showGuideVideo();
    }

    public static final void access$showInfoDialog(ImageEditActivity activity) {
        activity.showInfoDialog();
    }

    public static final void access$setLoading$p(ImageEditActivity activity, boolean loading) {
        activity.isLoading = loading;
    }

    public static final String access$getImageUri$p(ImageEditActivity activity) {
        return activity.imageUri;
    }

    public static final void access$setImageUri$p(ImageEditActivity activity, String uri) {
        activity.imageUri = uri;
    }

    public static final void access$showToast(ImageEditActivity activity, CharSequence text) {
        activity.showToast(text);
    }

    public static final String access$getSourcePath$cp() {
        return sourcePath;
    }

    public static final void access$dismissInfoDialog(ImageEditActivity activity) {
        activity.dismissInfoDialog();
    }

    public static final void access$startProcessing(ImageEditActivity activity, boolean refresh,
            Function1<? super CallbackResult, Unit> onSuccess, Function0<Unit> onFailure) {
        activity.startProcessing(refresh, onSuccess, onFailure);
    }

    public static final StoryFragment access$getStoryFragment$p(ImageEditActivity activity) {
        return activity.storyFragment;
    }

    // The names the editor's step classes (ImageEditStep, OnSuccessAction, OnFailureAction,
    // LoadBitmapSuspend, SaveImageSuspend, TimedLoadCoroutine) call these members by.
    public static final String getImageUri(ImageEditActivity activity) {
        return activity.imageUri;
    }

    public static final void setImageUri(ImageEditActivity activity, String uri) {
        activity.imageUri = uri;
    }

    public static final StoryViewerFragment getStoryViewer(ImageEditActivity activity) {
        return activity.storyFragment;
    }

    public static final boolean canShowAdFor(ImageEditActivity activity) {
        return activity.isAdAllowed();
    }

    public static final void onAdUnavailable(ImageEditActivity activity) {
        openVipPage(activity);
    }

    public static final void showAd(ImageEditActivity activity, boolean refresh,
            Function1<? super CallbackResult, Unit> onSuccess, Function0<Unit> onFailure) {
        activity.startProcessing(refresh, onSuccess, onFailure);
    }

    public static final void beginLoading(ImageEditActivity activity) {
        activity.dismissLoadingDialog();
    }

    public static final void setLoaded(ImageEditActivity activity, boolean loading) {
        activity.isLoading = loading;
    }

    public static final void resetAd(ImageEditActivity activity) {
        activity.showInfoDialog();
    }

    @Override
    public void finish() {
        super.finish();
        this.overridePendingTransition(0, android.R.anim.slide_out_right);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == -1 && requestCode == REQUEST_VIP_CODE) {
            this.readIntentExtras(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setupFragment();
        this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        EventBusHelper.register(this);
        PageLauncher.registerCallback(this);
    }

    @Override
    public void onDestroy() {
        if (!keepAlive) {
            EventTracker.sendSevenParamEvent(StringKeys.decode(""),
                    null, null, null, null, null,
                    StringKeys.decode(""), null,
                    null, null,
                    null, null, null,
                    null, null, null,
                    null, 131006, null);
        }
        CoroutineScopeKt.cancel(this.scope, null);
        this.dismissInfoDialog();
        this.dismissLoadingDialog();
        keepAlive = false;
        super.onDestroy();
        EventBusHelper.unregister(this);
        PageLauncher.unregisterCallback(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusHelper.Event<?> event) {
        if (event != null && event.getType() == 11) {
            this.readIntentExtras(true);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.scope = CoroutineScopeKt.MainScope();
        this.setIntent(intent);
        readIntentExtras$default(this, false, 1, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.updateAdView();
        this.isLoading = false;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public final void showGuideVideo() {
        if (FilterViewModel.Companion.getInstance().isOn()) {
            GuideDialogFragment.Companion.newInstance().show(this.getSupportFragmentManager(),
                    StringKeys.decode(""));
            FilterViewModel.Companion.getInstance().disableAutoPlay();
        }
    }

    public final void showGuide() {
        if (!FilterViewModel.Companion.getInstance().isGuideRead()) {
            KnowDialogFragment dialog = KnowDialogFragment.Companion.newInstance();
            dialog.setCallback(
                    (Function0) (new Function0() {
                        @Override
                        public Object invoke() {
                            this.shown();
                            return Unit.INSTANCE;
                        }

                        public final void shown() {
                            ImageEditActivity.access$showGuideVideo(ImageEditActivity.this);
                        }
                    })
            );
            dialog.show(this.getSupportFragmentManager(),
                    StringKeys.decode(""));
        } else {
            this.showGuideVideo();
        }
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final boolean isAdAllowed() {
        Context context = this.getApplicationContext();
        int usedCount = CommonSharedPrefs.getInt(StringKeys.decode(""),
                context,
                StringKeys.decode(""), 0);
        int maxCount = FeatureFlags.getMaxCount();
        return PageLauncher.isVip()
                || RemoteSwitches.INSTANCE.isFeatureEnabled() && maxCount > 0 && usedCount < maxCount;
    }

    public final void showInfoDialog() {
        this.dismissLoadingDialog();
        String title = this.getApplicationContext().getString(R.string.uv);
        String message = this.getApplicationContext().getString(R.string.uu);
        Function0 onConfirm = (Function0) (new Function0() {
            @Override
            public Object invoke() {
                this.shown();
                return Unit.INSTANCE;
            }

            public final void shown() {
                ImageEditActivity.access$dismissInfoDialog(ImageEditActivity.this);
                EventTracker.sendSevenParamEvent(StringKeys.decode(""),
                        StringKeys.decode(PageLauncher.isVip() ? "" : ""), null,
                        null, null, null, null, null, null,
                        null, null, null, null, null,
                        null, null, null, 131068, null);
            }
        });
        DialogUtils.showSafely(this.infoDialog = new InfoDialog(this, title, message, onConfirm,
                OnInfoDismissed.INSTANCE));
        StoryViewerFragment fragment = this.storyFragment;
        if (fragment != null) {
            fragment.onResume();
        }
    }

    public final void startProcessing(boolean refresh, Function1<? super CallbackResult, Unit> onSuccess,
            Function0<Unit> onFailure) {
        if (!this.checkNetwork()) {
            return;
        }
        final class ProcessTask extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public int label;

            @Override
            public final Object invokeSuspend(Object result) {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                int state = label;
                completed: {
                    StreamException error;
                    failed: {
                        Object pollResult;
                        polled: {
                            Object submitResult;
                            if (state != 0) {
                                if (state != 1) {
                                    if (state != 2) {
                                        throw new IllegalStateException(StringKeys.decode(""));
                                    }
                                    try {
                                        // lets the checked StreamException be caught around suspend calls
                                        if (false) {
                                            throw (StreamException) null;
                                        }
                                        ResultKt.throwOnFailure(result);
                                        pollResult = result;
                                        break polled;
                                    } catch (StreamException e) {
                                        error = e;
                                        break failed;
                                    }
                                }
                                try {
                                    if (false) {
                                        throw (StreamException) null;
                                    }
                                    ResultKt.throwOnFailure(result);
                                    submitResult = result;
                                } catch (StreamException e) {
                                    error = e;
                                    break failed;
                                }
                            } else {
                                ResultKt.throwOnFailure(result);
                                List<String> templateIds = EditRepository.Companion.getInstance()
                                        .getTemplateIds();
                                int selectedIndex = EditRepository.Companion.getInstance()
                                        .getSelectedIndex();
                                if (selectedIndex > templateIds.size() - 1) {
                                    ImageEditActivity.access$dismissLoadingDialog(ImageEditActivity.this);
                                    ImageEditActivity.access$showToast(ImageEditActivity.this,
                                            StringKeys.decode(""));
                                    return Unit.INSTANCE;
                                }
                                MaterialTemplate template = EditRepository.Companion.getInstance()
                                        .getSelectedTemplate();
                                if (template == null) {
                                    ImageEditActivity.access$dismissLoadingDialog(ImageEditActivity.this);
                                    return Unit.INSTANCE;
                                }
                                ImageEditActivity.access$showWaitDialog(ImageEditActivity.this, template.getName(),
                                        template.getWaitCount(),
                                        template.getWaitTime());
                                try {
                                    if (false) {
                                        throw (StreamException) null;
                                    }
                                    ImageEditActivity.this.setStartTime(System.currentTimeMillis());
                                    EditRepository repository = EditRepository.Companion.getInstance();
                                    String templateId = CollectionsKt.getOrNull(templateIds, selectedIndex);
                                    String safeTemplateId = templateId == null ? "" : templateId;
                                    String styleId = String.valueOf(template.getStyleId());
                                    label = 1;
                                    submitResult = repository.submitTask(safeTemplateId, styleId, this);
                                    if (submitResult == suspended) {
                                        return suspended;
                                    }
                                } catch (StreamException e) {
                                    error = e;
                                    break failed;
                                }
                            }
                            try {
                                if (false) {
                                    throw (StreamException) null;
                                }
                                TaskResult task = (TaskResult) submitResult;
                                if (task == null || task.getTaskId().length() == 0) {
                                    onFailure.invoke();
                                    return Unit.INSTANCE;
                                }
                                String taskId = task.getTaskId();
                                TimedLoadCoroutine poll = new TimedLoadCoroutine(taskId, ImageEditActivity.this,
                                        onSuccess, onFailure, null);
                                label = 2;
                                pollResult = TimeoutKt.withTimeoutOrNull(60000L, poll, this);
                                if (pollResult == suspended) {
                                    return suspended;
                                }
                            } catch (StreamException e) {
                                error = e;
                                break failed;
                            }
                        }
                        try {
                            if (false) {
                                throw (StreamException) null;
                            }
                            if ((String) pollResult == null) {
                                onFailure.invoke();
                                long elapsed = System.currentTimeMillis() - ImageEditActivity.this.getStartTime();
                                EventTracker.sendTaggedEvent(StringKeys.decode(""),
                                        null, StringKeys.decode(""), null,
                                        null, null,
                                        Boxing.boxLong(elapsed),
                                        null, null, null, null,
                                        StringKeys.decode(""), 1978, null);
                            }
                            break completed;
                        } catch (StreamException e) {
                            error = e;
                        }
                    }
                    long elapsed = System.currentTimeMillis() - ImageEditActivity.this.getStartTime();
                    String code = String.valueOf(error.getCode());
                    EventTracker.sendTaggedEvent(StringKeys.decode(""),
                            null, StringKeys.decode(""), null, null, null,
                            Boxing.boxLong(elapsed),
                            null, null, null, null, code, 1978, null);
                    if (error.getCode() == 601 || error.getCode() == 40012) {
                        SessionManager.INSTANCE.onSessionExpired(AppContext.getContext());
                    }
                    onFailure.invoke();
                }
                return Unit.INSTANCE;
            }

            public ProcessTask(Continuation<? super ProcessTask> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new ProcessTask((Continuation) continuation);
            }

            @Override
            public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
                return ((ProcessTask) (Object) create(coroutineScope, continuation))
                        .invokeSuspend(Unit.INSTANCE);
            }
        }
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProcessTask(null));
    }

    @Override
    public void onResult(ProfitState state) {
        if (state.isEnabled()) {
            if (this.isLoading) {
                return;
            }
            Function1 onSuccess = (Function1) (new Function1() {
                @Override
                public Object invoke(Object value) {
                    this.shown((CallbackResult) value);
                    return Unit.INSTANCE;
                }

                public final void shown(CallbackResult result) {
                    ImageEditActivity.access$dismissLoadingDialog(ImageEditActivity.this);
                    ResultImageDialog.show(ImageEditActivity.this, result);
                    ImageEditActivity.access$setLoading$p(ImageEditActivity.this, true);
                }
            });
            Function0 onFailure = (Function0) (new Function0() {
                @Override
                public Object invoke() {
                    this.shown();
                    return Unit.INSTANCE;
                }

                public final void shown() {
                    ImageEditActivity.access$showInfoDialog(ImageEditActivity.this);
                }
            });
            this.startProcessing(true, onSuccess, onFailure);
        }
    }

    public final void dismissInfoDialog() {
        DialogUtils.dismissSafely(this.infoDialog);
        this.infoDialog = null;
    }

    public final boolean checkNetwork() {
        if (NetworkUtils.isConnected(AppContext.getContext())) {
            return true;
        } else {
            this.showToast(AppContext.getContext().getString(R.string.a11));
            return false;
        }
    }

    public final void readIntentExtras(boolean refresh) {
        if (!refresh) {
            String path = this.getIntent().getStringExtra(StringKeys.decode(""));
            this.imagePath = path == null ? "" : path;
            this.index = this.getIntent().getIntExtra(StringKeys.decode(""), -1);
            String uri = this.getIntent().getStringExtra(StringKeys.decode(""));
            this.imageUri = uri == null ? "" : uri;
        }

        String target = this.getIntent().getStringExtra(StringKeys.decode(""));
        this.targetUri = target == null ? "" : target;
        boolean matches = Intrinsics.areEqual(this.targetUri, StringKeys.decode(""))
                || Intrinsics.areEqual(this.targetUri, StringKeys.decode(""));
        if (matches) {
            boolean hasValue = this.imageUri.length() > 0;
            if (hasValue) {
                final class PrepareImageTask extends SuspendLambda
                        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
                    public int label;

                    @Override
                    public final Object invokeSuspend(Object result) {
                        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                        int state = label;
                        if (state != 0) {
                            if (state != 1) {
                                throw new IllegalStateException(StringKeys.decode(""));
                            }
                            ResultKt.throwOnFailure(result);
                        } else {
                            ResultKt.throwOnFailure(result);
                            CoroutineDispatcher dispatcher = Dispatchers.getIO();
                            LoadBitmapSuspend block = new LoadBitmapSuspend(ImageEditActivity.this, null);
                            label = 1;
                            result = BuildersKt.withContext(dispatcher, block, this);
                            if (result == suspended) {
                                return suspended;
                            }
                        }
                        if (!(Boolean) result) {
                            ImageEditActivity.access$showInfoDialog(ImageEditActivity.this);
                            return Unit.INSTANCE;
                        }
                        Uri uri = Uri.parse(ImageEditActivity.access$getImageUri$p(ImageEditActivity.this));
                        if (Intrinsics.areEqual(StringKeys.decode(""), uri.getScheme())) {
                            ImageEditActivity activity = ImageEditActivity.this;
                            ImageEditActivity.access$setImageUri$p(activity,
                                    MediaPathResolver.getPath(activity.getApplicationContext(), uri));
                        }
                        EditRepository.Companion.getInstance().getTemplateIds();
                        FilterViewModel.Companion.getInstance()
                                .track(ImageEditActivity.access$getImageUri$p(ImageEditActivity.this));
                        StoryViewerFragment fragment = ImageEditActivity.access$getStoryFragment$p(ImageEditActivity.this);
                        if (fragment != null) {
                            fragment.reload();
                        }
                        if (!refresh && !ImageEditActivity.access$isAdAllowed(ImageEditActivity.this)) {
                            ImageEditActivity.access$openVipPage(ImageEditActivity.this);
                            return Unit.INSTANCE;
                        }
                        ImageEditActivity activity = ImageEditActivity.this;
                        ImageEditActivity.access$startProcessing(activity, refresh,
                                new OnSuccessAction(activity), new OnFailureAction(ImageEditActivity.this));
                        return Unit.INSTANCE;
                    }

                    public PrepareImageTask(Continuation<? super PrepareImageTask> continuation) {
                        super(2, (Continuation) continuation);
                    }

                    @Override
                    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                        return (Continuation<Unit>) (Continuation) new PrepareImageTask((Continuation) continuation);
                    }

                    @Override
                    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
                        return ((PrepareImageTask) (Object) create(coroutineScope, continuation))
                                .invokeSuspend(Unit.INSTANCE);
                    }
                }
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PrepareImageTask(null));
            } else {
                hasValue = this.imagePath.length() > 0;
                if (hasValue && this.index > 0) {
                    this.loadBitmapAsync(new ImageEditStep(refresh, this));
                }
            }
        }
    }

    public final Point getScreenSize() {
        Display display = this.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        if (Build.VERSION.SDK_INT >= 17) {
            display.getRealSize(size);
        } else {
            display.getSize(size);
        }

        return size;
    }

    public final void showToast(CharSequence text) {
        ToastUtils.showWithGravity(AppContext.getContext(), text, 0, 17, 0, 0);
    }

    @Override
    public void setupStatusBar() {
        FragmentInsetHelper builder = FragmentInsetHelper.with(this);
        builder.setStatusColor(ViewVisibility.getColor(ViewVisibility.Colors.PRIMARY, ViewVisibility.Colors.DARK));
        builder.setNavColor(ViewVisibility.getColor(ViewVisibility.Colors.PRIMARY, ViewVisibility.Colors.DARK));
        builder.setBackgroundRes(R.color.ag);
        builder.apply();
    }

    public final void dismissLoadingDialog() {
        BaseDialogFragment dialog = this.loadingDialog;
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
        }

        this.loadingDialog = null;
    }

    public final void setStartTime(long time) {
        this.startTime = time;
    }

    public final void showWaitDialog(String title, int count, double duration) {
        this.dismissLoadingDialog();
        if (this.loadingDialog == null) {
            VideoPreviewDialog dialog = VideoPreviewDialog.Companion.newInstance(title,
                    count,
                    duration,
                    new Function0() {
                        @Override
                        public Object invoke() {
                            this.shown();
                            return Unit.INSTANCE;
                        }

                        public final void shown() {
                            StoryViewerFragment fragment = ImageEditActivity.access$getStoryFragment$p(ImageEditActivity.this);
                            if (fragment != null) {
                                fragment.onResume();
                            }
                            CoroutineScopeKt.cancel(ImageEditActivity.access$getScope(ImageEditActivity.this), null);
                            ImageEditActivity.this.scope = CoroutineScopeKt.MainScope();
                        }
                    }
            );
            dialog.show(this.getSupportFragmentManager(),
                    StringKeys.decode(""));
            this.loadingDialog = dialog;
        }
    }

    public final void updateAdView() {
        View view = this.findViewById(R.id.b5_);
        boolean vip = PageLauncher.isVip();
        int visibility;
        if (!vip
                && AppFacadeHelper.isEnabled()
                && RemoteSwitches.INSTANCE.isFeatureEnabled()
                && RemoteSwitches.INSTANCE.isEntryEnabled()
                && FeatureFlags.isEntryEnabled()) {
            view.setOnClickListener(ImageEditActivity::onVipEntryClicked);
            EventTracker.sendTaggedEvent(StringKeys.decode(""),
                    null, null,
                    null, null,
                    null, null,
                    null, null,
                    null, null,
                    null, 4094, null);

            visibility = 0;
        } else {
            visibility = 8;
        }

        view.setVisibility(visibility);
    }

    public final void loadBitmapAsync(Function0<Unit> callback) {
        Task.callInBackground(() -> loadBitmap(this)).continueWith(new TaskCallback() {
            @Override
            public final Void then(Task<Bitmap> task) {
                Bitmap bitmap = task.getResult();
                if (bitmap == null) {
                    return null;
                }
                BuildersKt.launch(ImageEditActivity.access$getScope(ImageEditActivity.this),
                        Dispatchers.getMain(), CoroutineStart.DEFAULT,
                        new SaveImageSuspend(ImageEditActivity.this, callback, bitmap, null));
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }

    public final Bitmap applyFilter(OverlayFilter filter, Bitmap bitmap) {
        try {
            StickerVM renderer = new StickerVM(filter);
            EglHelper buffer = new EglHelper(bitmap.getWidth(), bitmap.getHeight());
            buffer.setRenderer(renderer);
            renderer.setImageBitmap(bitmap, false);
            Bitmap newBitmap = buffer.getBitmap();
            filter.destroy();
            renderer.deleteImage();
            buffer.destroy();
            bitmap = newBitmap;
        } catch (OutOfMemoryError e) {
        }

        return bitmap;
    }

    public final void setupFragment() {
        int id = getIntent().getIntExtra(ImageEditLauncher.getKeyPosition(), 0);
        if (ImageEditLauncher.getCode() == id) {
            finish();
            EventBusHelper.post(new EventBusHelper.Event<>(9, Integer.valueOf(1)));
            return;
        }
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(StoryFragment.class.getSimpleName());
        storyFragment = fragment == null ? new StoryFragment() : (StoryFragment) fragment;
        Bundle bundle = new Bundle();
        bundle.putInt(StringKeys.decode(""), id);
        Fragment target = storyFragment;
        if (target != null) {
            target.setArguments(bundle);
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.a3l, storyFragment, StoryFragment.class.getSimpleName())
                .commit();
        showGuide();
    }

    @Override
    public int getLayoutId() {
        return R.layout.bz;
    }

}
