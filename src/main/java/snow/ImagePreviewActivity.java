package snow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import bolts.Task;

import com.bumptech.glide.Glide;

import java.util.LinkedHashMap;
import java.util.concurrent.ExecutionException;

import app.core.main.search.StringDecoder;
import app.face.model.FaceInfo;
import app.core.main.search.model.ImageSession;
import app.face.model.SearchViewModel;
import app.bitmap.util.MediaPathResolver;
import app.core.main.search.stats.EventLogger;
import app.ui.base.BaseActivity2;
import app.bitmap.util.ImageLoader;
import app.common.util.toast.ToastUtils;
import app.gpu.image.render.base.filter.FilterMenuRegistry;
import app.gpu.image.render.base.filter.MenuOverlayFilter;
import app.filter.image.gl.OverlayFilter;
import app.cache.EglHelper;
import app.gpu.image.render.base.engine.StickerVM;
import app.edit.process.task.ImageData;
import app.edit.process.task.ImageTaskDecoder;
import app.data.cache.fetch.ImageFetch;

import lib.common.util.AppContext;
import lib.common.util.permission.PermissionHelper;

import async.TaskCallback;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelStore;
import androidx.activity.ComponentActivity;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelProvider;
import com.bumptech.glide.request.FutureTarget;
import app.core.main.search.detect.check.ImageValidator;
import kotlin.coroutines.jvm.internal.Boxing;
import app.cache.bitmap.ImageSaver;

public final class ImagePreviewActivity extends BaseActivity2 {
    public static final Companion Companion;
    public String sourceUrl = "";
    public int position = -1;
    public String imagePath = "";
    public int mode = -1;
    public final Lazy viewModel$delegate;

    static {
        StringDecoder.decode("");
        Companion = new Companion(null);
    }

    public ImagePreviewActivity() {
        super();
        new LinkedHashMap<>();
        final Function0 factoryProducer = new ViewModelFactoryProducer(this);
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SearchViewModel.class), new ViewModelStoreProducer(this), factoryProducer);
    }

    // Renders the bitmap offscreen through the filter; on OutOfMemoryError the input bitmap is returned.
    public final Bitmap applyFilter(OverlayFilter filter, Bitmap bitmap) {
        try {
            StickerVM renderer = new StickerVM(filter);
            EglHelper buffer = new EglHelper(bitmap.getWidth(), bitmap.getHeight());
            buffer.setRenderer(renderer);
            renderer.setImageBitmap(bitmap, false);
            Bitmap result = buffer.getBitmap();
            filter.destroy();
            renderer.deleteImage();
            buffer.destroy();
            return result;
        }
        catch(OutOfMemoryError error) {
            return bitmap;
        }
    }

    public static final void showImage(ImagePreviewActivity activity, String url) {
        activity.loadImage(url);
    }

    public static final void finishWithResult(ImagePreviewActivity activity, boolean success) {
        activity.returnResult(success);
    }

    public static final void setImagePath(ImagePreviewActivity activity, String path) {
        activity.imagePath = path;
    }

    public static final int getPosition(ImagePreviewActivity activity) {
        return activity.position;
    }

    public static final void handleResult(ImagePreviewActivity activity, FaceInfo info) {
        if(info != null && info.isSuccess()) {
            CharSequence content = info.getContent();
            if(content != null && content.length() > 0) {
                activity.mode = info.getType();
                EventLogger.log$default(StringDecoder.decode(""), null, (info.getType() == 0 ? StringDecoder.decode("") : StringDecoder.decode("")), null, null, null, null, null, null, null, null, null, null, null, null, null, 65530, null);
                ImageSession.Companion.getInstance().setImagePath(activity.imagePath);
                activity.returnResult(true);
                return;
            }
        }
        EventLogger.log$default(StringDecoder.decode(""), null, StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, 65530, null);
        if(info != null) {
            ToastUtils.showText(info.getMessage());
        }
        activity.returnResult(false);
    }

    public static final SearchViewModel viewModelOf(ImagePreviewActivity activity) {
        return activity.getSearchViewModel();
    }

    public static final String getSourceUrl(ImagePreviewActivity activity) {
        return activity.sourceUrl;
    }

    public static final void resolveSourceOf(ImagePreviewActivity activity) {
        activity.resolveSource();
    }

    public static final String getImagePath(ImagePreviewActivity activity) {
        return activity.imagePath;
    }

    public static final void loadThenOf(ImagePreviewActivity activity, Function0<Unit> callback) {
        activity.loadBitmapThen(callback);
    }

    public final boolean hasStoragePermission() {
        if(PermissionHelper.hasPermissions(AppContext.getContext())) {
            return true;
        }
        ToastUtils.showText(AppContext.getContext().getString(com.bxxjandroid.cameraaccts.R.string.a11));
        return false;
    }

    public static final Bitmap loadBitmap(ImagePreviewActivity activity) throws InterruptedException, ExecutionException {
        Bitmap bitmap;
        ImageData entry = ImageFetch.getInstance().fetch(activity.sourceUrl).get();
        byte[] bytes = entry.getBytes();
        ImageTaskDecoder processor = entry.getProcessor();
        if(processor == null || !processor.canDecode()) {
            if(bytes != null) {
                Point point = activity.getScreenSize();
                bitmap = ImageLoader.decodeBitmap(bytes, point.x, point.y, true);
            }
            else {
                bitmap = null;
            }
        }
        else {
            bitmap = processor.decode(bytes);
            if(processor.getOverlayFilter() != null) {
                bitmap = activity.applyFilter(processor.getOverlayFilter(), bitmap);
            }
            if(processor.getFallbackFilter() != null && bitmap != null) {
                bitmap = activity.applyFilter(processor.getFallbackFilter(), bitmap);
            }
        }
        MenuOverlayFilter item = FilterMenuRegistry.INSTANCE.getFilter(activity, activity.position);
        // The selected filter is applied unless it is the default one.
        if(activity.position != FilterMenuRegistry.INSTANCE.getDefault().id && bitmap != null && item != null) {
            bitmap = activity.applyFilter(item, bitmap);
        }
        return bitmap;
    }

    public final void loadBitmapThen(Function0<Unit> callback) {
        Task.callInBackground(() -> loadBitmap(this)).continueWith(new TaskCallback() {
            @Override
            public final Void then(Task<Bitmap> task) {
                Bitmap result = task.getResult();
                if(result == null) {
                    ImagePreviewActivity.this.returnResult(false);
                    return null;
                }
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(ImagePreviewActivity.this), Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveAndShowTask(ImagePreviewActivity.this, callback, result, null));
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }

    public final void loadImage(String url) {
        View view = this.findViewById(com.bxxjandroid.cameraaccts.R.id.oh);
        Glide.with(this).asBitmap().load(url).into(((ImageView)view));
    }

    public final void loadImageWithPermission() {
        if(!this.hasStoragePermission()) {
            ToastUtils.showTextRes(com.bxxjandroid.cameraaccts.R.string.a11);
            this.returnResult(false);
            return;
        }
        final class StartLoadingLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public int label;

            public StartLoadingLambda(Continuation<? super StartLoadingLambda> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override  // kotlin.jvm.functions.Function2
            public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
                return ((StartLoadingLambda) (Object) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new StartLoadingLambda((Continuation) continuation);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if(this.label != 0) {
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
                ResultKt.throwOnFailure(result);
                if(ImagePreviewActivity.getImagePath(ImagePreviewActivity.this).length() > 0) {
                    ImagePreviewActivity.resolveSourceOf(ImagePreviewActivity.this);
                    return Unit.INSTANCE;
                }
                if(ImagePreviewActivity.getSourceUrl(ImagePreviewActivity.this).length() > 0 && ImagePreviewActivity.getPosition(ImagePreviewActivity.this) > 0) {
                    ImagePreviewActivity activity = ImagePreviewActivity.this;
                    ImagePreviewActivity.loadThenOf(activity, new ResolveSourceAction(activity));
                    return Unit.INSTANCE;
                }
                ToastUtils.showText(StringDecoder.decode(""));
                ImagePreviewActivity.finishWithResult(ImagePreviewActivity.this, false);
                return Unit.INSTANCE;
            }
        }
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StartLoadingLambda(null));
    }

    @Override
    public void onBackPressed() {
    }

    @Override  // app.ui.base.BaseActivity2
    public int getLayoutId() {
        return com.bxxjandroid.cameraaccts.R.layout.ah;
    }

    @Override  // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.readIntent();
        this.startLoading();
        this.observeViewModel();
    }

    @Override  // androidx.activity.ComponentActivity
    public void onDestroy() {
        super.onDestroy();
    }

    @Override  // androidx.activity.ComponentActivity
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.setIntent(intent);
        this.readIntent();
        this.startLoading();
        this.observeViewModel();
    }

    public final void readIntent() {
        this.getIntent().getStringExtra(StringDecoder.decode(""));
        String url = this.getIntent().getStringExtra(StringDecoder.decode(""));
        if(url == null) {
            url = "";
        }
        this.sourceUrl = url;
        this.position = this.getIntent().getIntExtra(StringDecoder.decode(""), -1);
        String path = this.getIntent().getStringExtra(StringDecoder.decode(""));
        if(path == null) {
            path = "";
        }
        this.imagePath = path;
        if(path.length() > 0) {
            this.loadImage(this.imagePath);
            return;
        }
        if(!(this.sourceUrl.length() > 0) || this.position <= 0) {
            ToastUtils.showText(StringDecoder.decode(""));
        }
    }

    public final void resolveSource() {
        final class ResolveSourceLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public int label;

            public ResolveSourceLambda(Continuation<? super ResolveSourceLambda> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override  // kotlin.jvm.functions.Function2
            public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
                return ((ResolveSourceLambda) (Object) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new ResolveSourceLambda((Continuation) continuation);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                switch(this.label) {
                    case 0: {
                        ResultKt.throwOnFailure(result);
                        CoroutineDispatcher dispatcher = Dispatchers.getIO();
                        ValidateImageTask block = new ValidateImageTask(ImagePreviewActivity.this, null);
                        this.label = 1;
                        result = BuildersKt.withContext(dispatcher, block, this);
                        if(result == suspended) {
                            return suspended;
                        }
                        break;
                    }
                    case 1: {
                        ResultKt.throwOnFailure(result);
                        break;
                    }
                    default: {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }
                }
                if((Boolean)result) {
                    Uri uri = Uri.parse(ImagePreviewActivity.getImagePath(ImagePreviewActivity.this));
                    if(Intrinsics.areEqual(StringDecoder.decode(""), uri.getScheme())) {
                        ImagePreviewActivity activity = ImagePreviewActivity.this;
                        ImagePreviewActivity.setImagePath(activity, MediaPathResolver.getPath(activity.getApplicationContext(), uri));
                    }
                    ImagePreviewActivity.viewModelOf(ImagePreviewActivity.this).fetchData(ImagePreviewActivity.getImagePath(ImagePreviewActivity.this));
                    return Unit.INSTANCE;
                }
                ImagePreviewActivity.finishWithResult(ImagePreviewActivity.this, false);
                return Unit.INSTANCE;
            }
        }
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ResolveSourceLambda(null));
    }

    public final void returnResult(boolean success) {
        ProcessingActivity.Companion.launch(this, "", success, this.imagePath, this.mode);
        this.finish();
    }

    public final Point getScreenSize() {
        Display display = this.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        if(Build.VERSION.SDK_INT >= 17) {
            display.getRealSize(point);
        }
        else {
            display.getSize(point);
        }
        return point;
    }

    public final SearchViewModel getSearchViewModel() {
        return (SearchViewModel)this.viewModel$delegate.getValue();
    }

    public final void observeViewModel() {
        this.getSearchViewModel().getResult().removeObservers(this);
        this.getSearchViewModel().getResult().observe(this, info -> handleResult(this, info));
    }

    public final void startLoading() {
        this.loadImageWithPermission();
    }

    public static final void launch(Context context, String firstExtra, String secondExtra) {
        Companion.start(context, firstExtra, secondExtra);
    }

    public static final void launchWithPosition(Context context, String firstExtra, String secondExtra, int position) {
        Companion.startWithPosition(context, firstExtra, secondExtra, position);
    }

    public static final class Companion {
        public Companion() {
        }

        public final void start(Context context, String firstExtra, String secondExtra) {
            Intent intent = new Intent(context, ImagePreviewActivity.class);
            intent.putExtra(StringDecoder.decode(""), firstExtra);
            intent.putExtra(StringDecoder.decode(""), secondExtra);
            if(!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }

        public final void startWithPosition(Context context, String firstExtra, String secondExtra, int position) {
            Intent intent = new Intent(context, ImagePreviewActivity.class);
            intent.putExtra(StringDecoder.decode(""), firstExtra);
            intent.putExtra(StringDecoder.decode(""), secondExtra);
            intent.putExtra(StringDecoder.decode(""), position);
            if(!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class ViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        public final ComponentActivity $activity;

        public ViewModelStoreProducer(ComponentActivity activity) {
            super(0);
            this.$activity = activity;
        }

        @Override  // kotlin.jvm.functions.Function0
        public final ViewModelStore invoke() {
            return this.$activity.getViewModelStore();
        }
    }

    public static final class ViewModelFactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        public final ComponentActivity $activity;

        public ViewModelFactoryProducer(ComponentActivity activity) {
            super(0);
            this.$activity = activity;
        }

        @Override  // kotlin.jvm.functions.Function0
        public final ViewModelProvider.Factory invoke() {
            return this.$activity.getDefaultViewModelProviderFactory();
        }
    }

    public static final class ValidateImageTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
        public int label;
        public final ImagePreviewActivity this$0;

        public ValidateImageTask(ImagePreviewActivity activity, Continuation<? super ValidateImageTask> continuation) {
            super(2, (Continuation) continuation);
            this.this$0 = activity;
        }

        @Override  // kotlin.jvm.functions.Function2
        public final Object invoke(CoroutineScope scope, Continuation<? super Boolean> continuation) {
            return ((ValidateImageTask) (Object) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
        public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new ValidateImageTask(this.this$0, (Continuation) continuation);
        }

        @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
        public final Object invokeSuspend(Object result) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if(this.label != 0) {
                throw new IllegalStateException(StringDecoder.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
            }
            ResultKt.throwOnFailure(result);
            boolean valid = false;
            FutureTarget<Bitmap> target = null;
            try {
                target = Glide.with(this.this$0.getApplicationContext()).asBitmap().load(ImagePreviewActivity.getImagePath(this.this$0)).submit(Integer.MIN_VALUE, Integer.MIN_VALUE);
                valid = ImageValidator.isValid((Bitmap) target.get());
            }
            catch(Exception e) {
            }
            finally {
                if(target != null) {
                    Glide.with(this.this$0.getApplicationContext()).clear(target);
                }
            }
            return Boxing.boxBoolean(valid);
        }
    }

    public static final class ResolveSourceAction extends Lambda implements Function0 {
        public final ImagePreviewActivity this$0;

        public ResolveSourceAction(ImagePreviewActivity activity) {
            super(0);
            this.this$0 = activity;
        }

        @Override  // kotlin.jvm.functions.Function0
        public Object invoke() {
            this.invokeUnit();
            return Unit.INSTANCE;
        }

        public final void invokeUnit() {
            ImagePreviewActivity.resolveSourceOf(this.this$0);
        }
    }

    public static final class SaveAndShowTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        public int label;
        public final ImagePreviewActivity $activity;
        public final Function0<Unit> $callback;
        public final Bitmap $bitmap;

        public SaveAndShowTask(ImagePreviewActivity activity, Function0<Unit> callback, Bitmap bitmap, Continuation<? super SaveAndShowTask> continuation) {
            super(2, (Continuation) continuation);
            this.$activity = activity;
            this.$callback = callback;
            this.$bitmap = bitmap;
        }

        @Override  // kotlin.jvm.functions.Function2
        public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
            return ((SaveAndShowTask) (Object) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
        public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new SaveAndShowTask(this.$activity, this.$callback, this.$bitmap, (Continuation) continuation);
        }

        @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
        public final Object invokeSuspend(Object result) {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            switch(this.label) {
                case 0: {
                    ResultKt.throwOnFailure(result);
                    CoroutineDispatcher dispatcher = Dispatchers.getIO();
                    SaveImageTask block = new SaveImageTask(this.$activity, this.$bitmap, null);
                    this.label = 1;
                    result = BuildersKt.withContext(dispatcher, block, this);
                    if(result == suspended) {
                        return suspended;
                    }
                    break;
                }
                case 1: {
                    ResultKt.throwOnFailure(result);
                    break;
                }
                default: {
                    throw new IllegalStateException(StringDecoder.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
                }
            }
            String path = (String)result;
            // A saved copy replaces the shown image.
            if(path != null && path.length() != 0) {
                ImagePreviewActivity.setImagePath(this.$activity, path);
                ImagePreviewActivity.showImage(this.$activity, ImagePreviewActivity.getImagePath(this.$activity));
            }
            this.$callback.invoke();
            return Unit.INSTANCE;
        }
    }

    public static final class SaveImageTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super String>, Object> {
        public int label;
        public final ImagePreviewActivity $activity;
        public final Bitmap $bitmap;

        public SaveImageTask(ImagePreviewActivity activity, Bitmap bitmap, Continuation<? super SaveImageTask> continuation) {
            super(2, (Continuation) continuation);
            this.$activity = activity;
            this.$bitmap = bitmap;
        }

        @Override  // kotlin.jvm.functions.Function2
        public final Object invoke(CoroutineScope scope, Continuation<? super String> continuation) {
            return ((SaveImageTask) (Object) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
        public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new SaveImageTask(this.$activity, this.$bitmap, (Continuation) continuation);
        }

        @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
        public final Object invokeSuspend(Object result) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if(this.label != 0) {
                throw new IllegalStateException(StringDecoder.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
            }
            ResultKt.throwOnFailure(result);
            return ImageSaver.saveToPath(this.$activity, this.$bitmap, false);
        }
    }
}
