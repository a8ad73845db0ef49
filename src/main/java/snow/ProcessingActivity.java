package snow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.bumptech.glide.Glide;
import com.bxxjandroid.cameraaccts.R;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import app.bar.FragmentInsetHelper;
import app.view.core.ext.ViewDelayUtils;
import app.ui.base.BaseActivity2;
import app.main.core.feature.ActionNotifier;
import app.ads.util.StringKeys;
import app.main.core.feature.ViewVisibility;
import app.main.core.feature.analytics.EventTracker;
import app.main.core.feature.config.FeatureFlags;
import app.main.core.feature.route.PageRouter;
import app.face.model.UserData;
import app.face.model.SearchViewModel;
import app.main.core.feature.search.dialog.EmptySearchDialogFragment;
import app.main.core.common.image.dialog.ImagePreviewDialogFragment;
import app.common.util.toast.ToastUtils;

public final class ProcessingActivity extends BaseActivity2 {
    public static final Launcher Companion;
    public boolean flag = false;
    public EmptySearchDialogFragment actionSheet;
    public ImagePreviewDialogFragment imageDialog;
    public String path = "";
    public final Lazy viewModel$delegate;
    public String category = "";
    public int mode = -1;

    static {
        StringKeys.decode("");
        Companion = new Launcher(null);
    }

    public ProcessingActivity() {
        final ComponentActivity componentActivity = (ComponentActivity) this;
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SearchViewModel.class), new Function0<ViewModelStore>() {
            @Override
            public final ViewModelStore invoke() {
                return componentActivity.getViewModelStore();
            }
        }, new Function0<ViewModelProvider.Factory>() {
            @Override
            public final ViewModelProvider.Factory invoke() {
                return componentActivity.getDefaultViewModelProviderFactory();
            }
        });
    }

    final class ProcessingActivity3 extends Lambda<Unit> implements Function1<View, Unit> {
        ProcessingActivity3() {
            super(1);
        }

        @Override
        public Unit invoke(View view) {
            onClick(view);
            return Unit.INSTANCE;
        }

        public final void onClick(View view) {
            ProcessingActivity.this.finish();
        }
    }

    final class ProcessingActivity4 extends Lambda<Unit> implements Function1<View, Unit> {
        ProcessingActivity4() {
            super(1);
        }

        @Override
        public Unit invoke(View view) {
            onClick(view);
            return Unit.INSTANCE;
        }

        public final void onClick(View view) {
            ActionNotifier.INSTANCE.notifyAction(ProcessingActivity.this);
            EventTracker.sendSevenParamEvent(StringKeys.decode(""), null, null, null, null, null, StringKeys.decode(""), null, null, null, null, null, null, null, null, null, null, 131006, null);
            ProcessingActivity.this.navigateHome();
            ProcessingActivity.this.finish();
        }
    }

    final class ProcessingActivity5 extends Lambda<Unit> implements Function1<View, Unit> {
        ProcessingActivity5() {
            super(1);
        }

        @Override
        public Unit invoke(View view) {
            onClick(view);
            return Unit.INSTANCE;
        }

        public final void onClick(View view) {
            EventTracker.sendSevenParamEvent(StringKeys.decode(""), null, null, null, null, null, StringKeys.decode(""), null, null, null, null, null, null, null, null, null, null, 131006, null);
            CameraLauncherActivity.Companion.launch(ProcessingActivity.this, true);
            ProcessingActivity.this.finish();
        }
    }

    public final SearchViewModel getViewModel() {
        return (SearchViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.iv;
    }

    @Override
    public void setupStatusBar() {
        FragmentInsetHelper insetHelperCreate = FragmentInsetHelper.create(this);
        insetHelperCreate.setStatusColor(ViewVisibility.getColor(ViewVisibility.Colors.PRIMARY, ViewVisibility.Colors.DARK));
        insetHelperCreate.setNavColor(ViewVisibility.getColor(ViewVisibility.Colors.PRIMARY, ViewVisibility.Colors.DARK));
        insetHelperCreate.setBackgroundRes(R.color.ag);
        insetHelperCreate.apply();
    }

    // Back navigation is disabled on this screen.
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setupStatusBar();
        readIntent();
        setupViews();
        observeViewModel();
    }

    public final void navigateHome() {
        goToCamera();
        PageRouter.launch$default(this, StringKeys.decode(""), 0, null, 0.0f, null, null, 124, null);
    }

    public final void readIntent() {
        String stringExtra = getIntent().getStringExtra(StringKeys.decode(""));
        this.path = stringExtra == null ? "" : stringExtra;
        this.flag = getIntent().getBooleanExtra(StringKeys.decode(""), false);
        this.mode = getIntent().getIntExtra(StringKeys.decode(""), 0);
        this.category = FeatureFlags.getCategory(this.mode);
    }

    public final void setupViews() {
        EventTracker.sendNonEmptyEvent(StringKeys.decode(""), null, null, null, null, null, null, null, null, null, null, null, 4094, null);
        if (this.flag && this.category.length() > 0) {
            showImageDialog();
            getViewModel().search(this.category, this.path);
        } else {
            showPlaceholder();
        }
        ViewDelayUtils.setClickListener$default(findViewById(R.id.wt), 0L, new ProcessingActivity3(), 1, null);
        ViewDelayUtils.setClickListener$default(findViewById(R.id.b41), 0L, new ProcessingActivity4(), 1, null);
        ViewDelayUtils.setClickListener$default(findViewById(R.id.b3v), 0L, new ProcessingActivity5(), 1, null);
        if (this.path.length() > 0) {
            loadPreview(this.path);
        }
    }

    public final void showImageDialog() {
        if (this.imageDialog == null) {
            ImagePreviewDialogFragment imagePreviewDialogFragment = ImagePreviewDialogFragment.companion.newInstance(this.path);
            imagePreviewDialogFragment.setCallback(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    onDismiss();
                    return Unit.INSTANCE;
                }

                public final void onDismiss() {
                    ProcessingActivity.this.navigateHome();
                    ProcessingActivity.this.finish();
                }
            });
            imagePreviewDialogFragment.show(getSupportFragmentManager(), StringKeys.decode(""));
            this.imageDialog = imagePreviewDialogFragment;
        }
    }

    public final void observeViewModel() {
        getViewModel().getMessage().observe(this, ProcessingActivity::showMessage);
        getViewModel().getUserDataLive().observe(this, result -> handleResult(this, result));
    }

    public static final void handleResult(final ProcessingActivity activity, UserData result) {
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        EventTracker.sendEvent(StringKeys.decode(""), null, null, null, null, null, StringKeys.decode(result != null ? "" : ""), null, null, null, null, null, null, null, null, null, 65470, null);
        if (result == null) {
            activity.showActionSheet();
            return;
        }
        final String title = result.getData();
        final String modeStr = String.valueOf(activity.mode);
        String str;
        if (activity.mode == 0) {
            str = StringKeys.decode("");
        } else if (activity.mode != 1) {
            str = "";
        } else {
            str = StringKeys.decode("");
        }
        EventTracker.sendEvent(StringKeys.decode(""), null, str, null, null, null, null, null, null, null, null, null, null, null, null, null, 65530, null);
        activity.sendPhotoEvent(title, modeStr);

        // Waits the configured delay, then finishes the screen on the main dispatcher.
        final class DelayTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public int label;

            DelayTask(Continuation<? super DelayTask> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                Object objCOROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                int i = this.label;
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            throw new IllegalStateException(StringKeys.decode(""));
                        }
                        ResultKt.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    long timeoutMs = FeatureFlags.getTimeoutMs();
                    this.label = 1;
                    if (DelayKt.delay(timeoutMs, this) == objCOROUTINE_SUSPENDED) {
                        return objCOROUTINE_SUSPENDED;
                    }
                }
                MainCoroutineDispatcher main = Dispatchers.getMain();
                FinishTask finishTask = new FinishTask(activity, title, modeStr, null);
                this.label = 2;
                if (BuildersKt.withContext(main, finishTask, this) == objCOROUTINE_SUSPENDED) {
                    return objCOROUTINE_SUSPENDED;
                }
                return Unit.INSTANCE;
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new DelayTask((Continuation) continuation);
            }

            @Override
            public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
                return ((DelayTask) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DelayTask(null));
    }

    public static final class FinishTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        public int label;
        public final ProcessingActivity activity;
        public final String title;
        public final String mode;

        public FinishTask(ProcessingActivity activity, String title, String mode, Continuation<? super FinishTask> continuation) {
            super(2, (Continuation) continuation);
            this.activity = activity;
            this.title = title;
            this.mode = mode;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new FinishTask(this.activity, this.title, this.mode, (Continuation) continuation);
        }

        @Override
        public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
            return ((FinishTask) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (this.label != 0) {
                throw new IllegalStateException(StringKeys.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
            }
            ResultKt.throwOnFailure(obj);
            ActionNotifier.INSTANCE.notifyAction(this.activity);
            this.activity.goToCamera();
            PageRouter.INSTANCE.saveTitle(this.title);
            PageRouter.INSTANCE.saveMode(this.mode);
            PageRouter.launch$default(this.activity, StringKeys.decode("FwNdMAI+DUw8CQQ1QyQU"), 0,
                    MapsKt.mapOf(TuplesKt.to(StringKeys.decode("FwNdMAI0GFU="), this.title),
                            TuplesKt.to(StringKeys.decode("Eg9B"), this.mode)), 0.0f, null, null, 116, null);
            this.activity.finish();
            return Unit.INSTANCE;
        }
    }

    public static final void showMessage(String str) {
        ToastUtils.showToast(str);
    }

    public final void sendPhotoEvent(String str, String str2) {
        String str3 = PageRouter.INSTANCE.getPrefix() + StringKeys.decode("") + str + StringKeys.decode("") + str2;
        PageRouter.INSTANCE.sendEvent(this, CollectionsKt.listOf(str3));
    }

    public final void loadPreview(String str) {
        AppCompatImageView imageView = (AppCompatImageView) findViewById(R.id.a0r);
        Glide.with(this).asBitmap().load(str).into(imageView);
    }

    public final void showActionSheet() {
        if (this.actionSheet == null) {
            EmptySearchDialogFragment actionSheetFragmentNewInstance = EmptySearchDialogFragment.Companion.newInstance();
            actionSheetFragmentNewInstance.show(getSupportFragmentManager(), StringKeys.decode(""));
            this.actionSheet = actionSheetFragmentNewInstance;
            actionSheetFragmentNewInstance.setOnCancel(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    onCancel();
                    return Unit.INSTANCE;
                }

                public void onCancel() {
                    CameraLauncherActivity.Companion.launch(ProcessingActivity.this, true);
                    ProcessingActivity.this.finish();
                }
            });
            EmptySearchDialogFragment actionSheetFragment = this.actionSheet;
            if (actionSheetFragment == null) {
                return;
            }
            actionSheetFragment.setOnConfirm(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    onConfirm();
                    return Unit.INSTANCE;
                }

                public void onConfirm() {
                    ActionNotifier.INSTANCE.notifyAction(ProcessingActivity.this);
                    EventTracker.sendEvent(StringKeys.decode(""), null, StringKeys.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, 65530, null);
                    ProcessingActivity.this.navigateHome();
                    ProcessingActivity.this.finish();
                }
            });
        }
    }

    public final void showPlaceholder() {
        findViewById(R.id.a97).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.u0)).setVisibility(View.VISIBLE);
    }

    public final void goToCamera() {
        startActivity(new Intent((Context) this, (Class<?>) FragmentHostActivity2.class));
        finish();
    }

    public static final class Launcher {
        public Launcher() {
        }

        public final void launch(Context context, String str, boolean z, String str2, int i) {
            Intent intent = new Intent(context, (Class<?>) ProcessingActivity.class);
            intent.putExtra(StringKeys.decode(""), str);
            intent.putExtra(StringKeys.decode(""), str2);
            intent.putExtra(StringKeys.decode(""), z);
            intent.putExtra(StringKeys.decode(""), i);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }

        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
