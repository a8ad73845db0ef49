package app.wallpaper;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.Size;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.bxxjandroid.cameraaccts.R;
import com.bramerel.edit.free.CameraApp;

import java.io.File;
import java.util.concurrent.ExecutionException;

import app.bitmap.util.RomChecker;
import app.ads.util.StringKeys;
import app.main.core.feature.analytics.EventTracker;
import app.rating.ui.feedback.dialog.fragment.WallpaperSetDialog;
import app.ui.base.DimenUtils;
import app.camera.main.util.DeviceSupport;
import app.toast.ToastHelper;
import app.permission.dialog.LoadingDialog;
import app.ui.widget.DialogUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class WallpaperSetter {
    public Bitmap wallpaperBitmap;
    public WallpaperSetDialog setDialog;
    public Point screenSize;
    public LoadingDialog loadingDialog;
    public String lastPath;
    public Rect cropRect;
    public CoroutineScope scope = CoroutineScopeKt.MainScope();

    // Accessors used by the dialog callbacks and coroutine blocks below.
    public static final void callOnWallpaperSet(WallpaperSetter setter, Context context, String source) {
        setter.onWallpaperSet(context, source);
    }

    public static final boolean callSetLockWallpaper(WallpaperSetter setter, Context context, String path, Bitmap bitmap) {
        return setter.setLockWallpaper(context, path, bitmap);
    }

    public static final void storeLoadingDialog(WallpaperSetter setter, LoadingDialog loadingDialog) {
        setter.loadingDialog = loadingDialog;
    }

    // Bits 8, 0x10 and 0x20 of mask select the default values of tag, logTag and source.
    public static void showSetDialogDefault(WallpaperSetter setter, Context context, String path, Bitmap bitmap,
            String tag, Boolean logTag, String source, int mask, Object marker) {
        setter.showSetDialog(context, path, bitmap, (mask & 8) != 0 ? null : tag,
                (mask & 0x10) != 0 ? Boolean.FALSE : logTag, (mask & 0x20) != 0 ? null : source);
    }

    public static final boolean callSetHomeWallpaper(WallpaperSetter setter, Context context, String path, Bitmap bitmap) {
        return setter.setHomeWallpaper(context, path, bitmap);
    }

    public static final Bitmap getWallpaperBitmap(WallpaperSetter setter) {
        return setter.wallpaperBitmap;
    }

    public static final LoadingDialog getLoadingDialog(WallpaperSetter setter) {
        return setter.loadingDialog;
    }

    public static final boolean callSetBothWallpapers(WallpaperSetter setter, Context context, String path, Bitmap bitmap) {
        return setter.setBothWallpapers(context, path, bitmap);
    }

    public static final CoroutineScope getScope(WallpaperSetter setter) {
        return setter.scope;
    }

    public static final void callPrepareBitmap(WallpaperSetter setter, Context context, String path, Bitmap bitmap) {
        setter.prepareBitmap(context, path, bitmap);
    }

    public final void onWallpaperSet(Context context, String source) {
        ToastHelper.showSafely(context, R.string.wallpaper_set_success);
        EventTracker.sendTaggedEvent(StringKeys.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, source, null, null, 57342, null);
    }

    public final Bitmap fitToScreen(Context context, Bitmap bitmap) {
        this.cropRect = null;
        if (bitmap == null) {
            return bitmap;
        }
        Point point = this.screenSize;
        if (point == null) {
            point = getScreenSize(context);
            this.screenSize = point;
        }
        float max = Math.max(((float) point.x) / ((float) bitmap.getWidth()), ((float) point.y) / ((float) bitmap.getHeight()));
        if (!(max == 1.0f)) {
            Matrix matrix = new Matrix();
            matrix.setScale(max, max);
            Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            bitmap.recycle();
            bitmap = createBitmap;
        }
        Bitmap createBitmap2 = Bitmap.createBitmap(point.x, point.y, Bitmap.Config.ARGB_8888);
        new Canvas(createBitmap2).drawBitmap(bitmap, (((float) point.x) / 2.0f) - (((float) bitmap.getWidth()) / 2.0f), (((float) point.y) / 2.0f) - (((float) bitmap.getHeight()) / 2.0f), null);
        return createBitmap2;
    }

    public final boolean setLockWallpaper(Context context, String path, Bitmap bitmap) {
        try {
            WallpaperManager instance = WallpaperManager.getInstance(context);
            if (RomChecker.isSupported() && bitmap != null) {
                this.wallpaperBitmap = fitToScreen(context, bitmap);
            }
            if (Build.VERSION.SDK_INT >= 24) {
                // 2 = lock screen
                instance.setBitmap(this.wallpaperBitmap, this.cropRect, true, 2);
                return true;
            }
        } catch (Exception unused) {
        }
        return false;
    }

    public final void showSetDialog(Context context, String path, Bitmap bitmap, String tag, Boolean logTag, String source) {
        if ((new File(path).exists() || bitmap != null) && (context instanceof FragmentActivity)) {
            WallpaperSetDialog wallpaperSetDialog = this.setDialog;
            if (wallpaperSetDialog == null) {
                wallpaperSetDialog = new WallpaperSetDialog();
                this.setDialog = wallpaperSetDialog;
            }
            wallpaperSetDialog.setLockScreenCallback(new LockScreenRunnable(logTag, tag, this, context, source, path, bitmap));

            final class ApplyWallpaperRunnable extends Lambda<Unit> implements Function0<Unit> {
                ApplyWallpaperRunnable() {
                    super(0);
                }

                @Override
                public Unit invoke() {
                    run();
                    return Unit.INSTANCE;
                }

                public final void run() {
                    WallpaperSetter.this.applyHomeWallpaper(context, path, bitmap, source);
                    if (Intrinsics.areEqual(logTag, Boolean.TRUE)) {
                        EventTracker.setWallpaperEvent(StringKeys.decode(""), null, StringKeys.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, tag, 65530, null);
                    }
                }
            }

            wallpaperSetDialog.setWallpaperCallback(new ApplyWallpaperRunnable());
            wallpaperSetDialog.setBothCallback(new BothScreensRunnable(logTag, tag, this, context, source, path, bitmap));
            wallpaperSetDialog.show(((FragmentActivity) context).getSupportFragmentManager(), StringKeys.decode(""));
        }
    }

    public final boolean isLargeEnough(String path) {
        Size size = DimenUtils.getSize(CameraApp.Companion.getAppContext(), path);
        if (size == null) {
            return false;
        }
        if (size.getWidth() < 720 || size.getHeight() < 1280) {
            return false;
        }
        return true;
    }

    public final void openSetDialog(Context context, String path) {
        showSetDialogDefault(this, context, path, null, null, null, null, 56, null);
    }

    public final void release() {
        CoroutineScope coroutineScope = this.scope;
        if (coroutineScope != null) {
            CoroutineScopeKt.cancel(coroutineScope, null);
        }
        this.scope = null;
    }

    public final void loadBitmap(Context context, String path) throws InterruptedException, ExecutionException {
        Point point = this.screenSize;
        if (point == null) {
            point = getScreenSize(context);
            this.screenSize = point;
        }
        if (Intrinsics.areEqual(path, this.lastPath) && this.wallpaperBitmap != null) {
            Bitmap bitmap = this.wallpaperBitmap;
            if (!(bitmap != null && bitmap.isRecycled())) {
                return;
            }
        }
        this.lastPath = path;
        Size size = DimenUtils.getSize(context, path);
        if (size == null) {
            return;
        }
        float max = Math.max(((float) point.x) / ((float) size.getWidth()), ((float) point.y) / ((float) size.getHeight()));
        Object obj = Glide.with(context).asBitmap().load(path).submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
        Bitmap bitmap2 = (Bitmap) obj;
        if (!(max == 1.0f)) {
            Matrix matrix = new Matrix();
            matrix.setScale(max, max);
            Bitmap createBitmap = Bitmap.createBitmap(bitmap2, 0, 0, bitmap2.getWidth(), bitmap2.getHeight(), matrix, true);
            bitmap2.recycle();
            bitmap2 = createBitmap;
        }
        int width = (bitmap2.getWidth() - point.x) / 2;
        int height = (bitmap2.getHeight() - point.y) / 2;
        this.cropRect = new Rect(width, height, bitmap2.getWidth() - width, bitmap2.getHeight() - height);
        this.wallpaperBitmap = bitmap2;
    }

    public final void prepareBitmap(Context context, String path, Bitmap bitmap) {
        try {
            if (bitmap == null) {
                loadBitmap(context, path);
                this.wallpaperBitmap = scaleToDesired(context, this.wallpaperBitmap);
            } else {
                this.wallpaperBitmap = scaleToDesired(context, bitmap);
            }
        } catch (Exception unused) {
        }
    }

    public final boolean setBothWallpapers(Context context, String path, Bitmap bitmap) {
        setLockWallpaper(context, path, bitmap);
        return setHomeWallpaper(context, path, bitmap);
    }

    public final Point getScreenSize(Context context) {
        Object systemService = context.getSystemService(StringKeys.decode(""));
        WindowManager windowManager = (WindowManager) systemService;
        Point point = new Point();
        windowManager.getDefaultDisplay().getRealSize(point);
        return point;
    }

    public final Bitmap scaleToDesired(Context context, Bitmap bitmap) {
        if (!DeviceSupport.isDesiredSupported()) {
            return bitmap;
        }
        this.cropRect = null;
        if (bitmap == null) {
            return bitmap;
        }
        WallpaperManager instance = WallpaperManager.getInstance(context);
        Point point = this.screenSize;
        if (point == null) {
            point = getScreenSize(context);
            this.screenSize = point;
        }
        float max = Math.max(((float) point.x) / ((float) bitmap.getWidth()), ((float) point.y) / ((float) bitmap.getHeight()));
        if (!(max == 1.0f)) {
            Matrix matrix = new Matrix();
            matrix.setScale(max, max);
            Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            bitmap.recycle();
            bitmap = createBitmap;
        }
        Bitmap createBitmap2 = Bitmap.createBitmap(instance.getDesiredMinimumWidth(), instance.getDesiredMinimumHeight(), Bitmap.Config.ARGB_8888);
        new Canvas(createBitmap2).drawBitmap(bitmap, (((float) instance.getDesiredMinimumWidth()) / 2.0f) - (((float) bitmap.getWidth()) / 2.0f), (((float) instance.getDesiredMinimumHeight()) / 2.0f) - (((float) bitmap.getHeight()) / 2.0f), null);
        return createBitmap2;
    }

    public final void applyHomeWallpaper(Context context, String path, Bitmap bitmap, String source) {
        EventTracker.setWallpaperEvent(StringKeys.decode(""), null, null, StringKeys.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, 131062, null);
        CoroutineScope coroutineScope = this.scope;
        if (coroutineScope != null) {
            final class ApplyWallpaperTask extends SuspendLambda
                    implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
                public int state;

                ApplyWallpaperTask(Continuation<? super ApplyWallpaperTask> completion) {
                    super(2, (Continuation) completion);
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                    return (Continuation<Unit>) (Continuation) new ApplyWallpaperTask((Continuation) completion);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    int i = state;
                    if (i != 0) {
                        if (i != 1) {
                            throw new IllegalStateException(StringKeys.decode(""));
                        }
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        LoadingDialog dialog = WallpaperSetter.getLoadingDialog(WallpaperSetter.this);
                        if (dialog == null) {
                            dialog = new LoadingDialog(context);
                            WallpaperSetter.storeLoadingDialog(WallpaperSetter.this, dialog);
                        }
                        dialog.setMessage(R.string.setting_wallpaper);
                        DialogUtils.show(dialog);
                        CoroutineDispatcher dispatcher = Dispatchers.getIO();
                        ApplyWallpaperSuspend block = new ApplyWallpaperSuspend(WallpaperSetter.this,
                                context, path, bitmap, null);
                        state = 1;
                        result = BuildersKt.withContext(dispatcher, block, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    boolean success = (Boolean) result;
                    DialogUtils.dismiss(WallpaperSetter.getLoadingDialog(WallpaperSetter.this));
                    WallpaperSetter.storeLoadingDialog(WallpaperSetter.this, null);
                    if (success) {
                        WallpaperSetter.callOnWallpaperSet(WallpaperSetter.this, context, source);
                    }
                    return Unit.INSTANCE;
                }

                @Override
                public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                    return ((ApplyWallpaperTask) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
                }
            }
            BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ApplyWallpaperTask(null));
        }
    }

    public final boolean setHomeWallpaper(Context context, String path, Bitmap bitmap) {
        try {
            WallpaperManager instance = WallpaperManager.getInstance(context);
            if (Build.VERSION.SDK_INT >= 24) {
                // 1 = home screen
                instance.setBitmap(this.wallpaperBitmap, this.cropRect, true, 1);
            } else {
                instance.setBitmap(this.wallpaperBitmap);
            }
            return true;
        } catch (Exception unused) {
            return false;
        }
    }

    public static final class ApplyWallpaperSuspend extends SuspendLambda
            implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
        public int state;
        public final WallpaperSetter setter;
        public final Context context;
        public final String path;
        public final Bitmap bitmap;

        public ApplyWallpaperSuspend(WallpaperSetter setter, Context context, String path, Bitmap bitmap,
                Continuation<? super ApplyWallpaperSuspend> completion) {
            super(2, (Continuation) completion);
            this.setter = setter;
            this.context = context;
            this.path = path;
            this.bitmap = bitmap;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (state != 0) {
                throw new IllegalStateException(StringKeys.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
            }
            ResultKt.throwOnFailure(result);
            WallpaperSetter.callPrepareBitmap(setter, context, path, bitmap);
            WallpaperSetter wallpaperSetter = setter;
            return Boxing.boxBoolean(WallpaperSetter.callSetHomeWallpaper(wallpaperSetter, context,
                    path, WallpaperSetter.getWallpaperBitmap(wallpaperSetter)));
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new ApplyWallpaperSuspend(setter, context, path, bitmap,
                    (Continuation) completion);
        }

        @Override
        public final Object invoke(CoroutineScope scope, Continuation<? super Boolean> completion) {
            return ((ApplyWallpaperSuspend) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    public static final class LockScreenRunnable extends Lambda<Unit> implements Function0<Unit> {
        public final Boolean logTag;
        public final String tag;
        public final WallpaperSetter setter;
        public final Context context;
        public final String source;
        public final String path;
        public final Bitmap bitmap;

        public LockScreenRunnable(Boolean logTag, String tag, WallpaperSetter setter, Context context,
                String source, String path, Bitmap bitmap) {
            super(0);
            this.logTag = logTag;
            this.tag = tag;
            this.setter = setter;
            this.context = context;
            this.source = source;
            this.path = path;
            this.bitmap = bitmap;
        }

        @Override
        public Unit invoke() {
            run();
            return Unit.INSTANCE;
        }

        public final void run() {
            if (Intrinsics.areEqual(logTag, Boolean.TRUE)) {
                EventTracker.setWallpaperEvent(StringKeys.decode(""), null, StringKeys.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, tag, 65530, null);
            } else {
                EventTracker.setWallpaperEvent(StringKeys.decode(""), null, null, StringKeys.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, 131062, null);
            }
            CoroutineScope coroutineScope = WallpaperSetter.getScope(setter);
            if (coroutineScope != null) {
                BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ApplyBitmapSuspend(setter, context, source, path, bitmap, null));
            }
        }
    }

    public static final class ApplyBitmapSuspend extends SuspendLambda
            implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        public int state;
        public final WallpaperSetter setter;
        public final Context context;
        public final String source;
        public final String path;
        public final Bitmap bitmap;

        public ApplyBitmapSuspend(WallpaperSetter setter, Context context, String source, String path,
                Bitmap bitmap, Continuation<? super ApplyBitmapSuspend> completion) {
            super(2, (Continuation) completion);
            this.setter = setter;
            this.context = context;
            this.source = source;
            this.path = path;
            this.bitmap = bitmap;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            int i = state;
            if (i != 0) {
                if (i != 1) {
                    throw new IllegalStateException(StringKeys.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
                }
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                LoadingDialog dialog = WallpaperSetter.getLoadingDialog(setter);
                if (dialog == null) {
                    dialog = new LoadingDialog(context);
                    WallpaperSetter.storeLoadingDialog(setter, dialog);
                }
                dialog.setMessage(R.string.setting_wallpaper);
                DialogUtils.show(dialog);
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                LockScreenSuspend block = new LockScreenSuspend(setter, context, path, bitmap, null);
                state = 1;
                result = BuildersKt.withContext(dispatcher, block, this);
                if (result == suspended) {
                    return suspended;
                }
            }
            boolean success = (Boolean) result;
            DialogUtils.dismiss(WallpaperSetter.getLoadingDialog(setter));
            WallpaperSetter.storeLoadingDialog(setter, null);
            if (success) {
                WallpaperSetter.callOnWallpaperSet(setter, context, source);
            }
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new ApplyBitmapSuspend(setter, context, source, path, bitmap,
                    (Continuation) completion);
        }

        @Override
        public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
            return ((ApplyBitmapSuspend) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    public static final class LockScreenSuspend extends SuspendLambda
            implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
        public int state;
        public final WallpaperSetter setter;
        public final Context context;
        public final String path;
        public final Bitmap bitmap;

        public LockScreenSuspend(WallpaperSetter setter, Context context, String path, Bitmap bitmap,
                Continuation<? super LockScreenSuspend> completion) {
            super(2, (Continuation) completion);
            this.setter = setter;
            this.context = context;
            this.path = path;
            this.bitmap = bitmap;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (state != 0) {
                throw new IllegalStateException(StringKeys.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
            }
            ResultKt.throwOnFailure(result);
            WallpaperSetter.callPrepareBitmap(setter, context, path, bitmap);
            return Boxing.boxBoolean(WallpaperSetter.callSetLockWallpaper(setter, context, path,
                    bitmap != null ? WallpaperSetter.getWallpaperBitmap(setter) : null));
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new LockScreenSuspend(setter, context, path, bitmap,
                    (Continuation) completion);
        }

        @Override
        public final Object invoke(CoroutineScope scope, Continuation<? super Boolean> completion) {
            return ((LockScreenSuspend) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    public static final class BothScreensRunnable extends Lambda<Unit> implements Function0<Unit> {
        public final Boolean logTag;
        public final String tag;
        public final WallpaperSetter setter;
        public final Context context;
        public final String source;
        public final String path;
        public final Bitmap bitmap;

        public BothScreensRunnable(Boolean logTag, String tag, WallpaperSetter setter, Context context,
                String source, String path, Bitmap bitmap) {
            super(0);
            this.logTag = logTag;
            this.tag = tag;
            this.setter = setter;
            this.context = context;
            this.source = source;
            this.path = path;
            this.bitmap = bitmap;
        }

        @Override
        public Unit invoke() {
            run();
            return Unit.INSTANCE;
        }

        public final void run() {
            if (Intrinsics.areEqual(logTag, Boolean.TRUE)) {
                EventTracker.setWallpaperEvent(StringKeys.decode(""), null, StringKeys.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, tag, 65530, null);
            } else {
                EventTracker.setWallpaperEvent(StringKeys.decode(""), null, null, StringKeys.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, 131062, null);
            }
            CoroutineScope coroutineScope = WallpaperSetter.getScope(setter);
            if (coroutineScope != null) {
                BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ApplyBothSuspend(setter, context, source, path, bitmap, null));
            }
        }
    }

    public static final class ApplyBothSuspend extends SuspendLambda
            implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        public int state;
        public final WallpaperSetter setter;
        public final Context context;
        public final String source;
        public final String path;
        public final Bitmap bitmap;

        public ApplyBothSuspend(WallpaperSetter setter, Context context, String source, String path,
                Bitmap bitmap, Continuation<? super ApplyBothSuspend> completion) {
            super(2, (Continuation) completion);
            this.setter = setter;
            this.context = context;
            this.source = source;
            this.path = path;
            this.bitmap = bitmap;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            int i = state;
            if (i != 0) {
                if (i != 1) {
                    throw new IllegalStateException(StringKeys.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
                }
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                LoadingDialog dialog = WallpaperSetter.getLoadingDialog(setter);
                if (dialog == null) {
                    dialog = new LoadingDialog(context);
                    WallpaperSetter.storeLoadingDialog(setter, dialog);
                }
                dialog.setMessage(R.string.setting_wallpaper);
                DialogUtils.show(dialog);
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                BothScreensSuspend block = new BothScreensSuspend(setter, context, path, bitmap, null);
                state = 1;
                result = BuildersKt.withContext(dispatcher, block, this);
                if (result == suspended) {
                    return suspended;
                }
            }
            boolean success = (Boolean) result;
            DialogUtils.dismiss(WallpaperSetter.getLoadingDialog(setter));
            WallpaperSetter.storeLoadingDialog(setter, null);
            if (success) {
                WallpaperSetter.callOnWallpaperSet(setter, context, source);
            }
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new ApplyBothSuspend(setter, context, source, path, bitmap,
                    (Continuation) completion);
        }

        @Override
        public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
            return ((ApplyBothSuspend) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    public static final class BothScreensSuspend extends SuspendLambda
            implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
        public int state;
        public final WallpaperSetter setter;
        public final Context context;
        public final String path;
        public final Bitmap bitmap;

        public BothScreensSuspend(WallpaperSetter setter, Context context, String path, Bitmap bitmap,
                Continuation<? super BothScreensSuspend> completion) {
            super(2, (Continuation) completion);
            this.setter = setter;
            this.context = context;
            this.path = path;
            this.bitmap = bitmap;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (state != 0) {
                throw new IllegalStateException(StringKeys.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
            }
            ResultKt.throwOnFailure(result);
            WallpaperSetter.callPrepareBitmap(setter, context, path, bitmap);
            WallpaperSetter wallpaperSetter = setter;
            return Boxing.boxBoolean(WallpaperSetter.callSetBothWallpapers(wallpaperSetter, context, path,
                    WallpaperSetter.getWallpaperBitmap(wallpaperSetter)));
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new BothScreensSuspend(setter, context, path, bitmap,
                    (Continuation) completion);
        }

        @Override
        public final Object invoke(CoroutineScope scope, Continuation<? super Boolean> completion) {
            return ((BothScreensSuspend) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
        }
    }
}
