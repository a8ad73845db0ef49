package app.wallpaper.blur;

import android.graphics.Bitmap;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import app.ads.util.StringKeys;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SaveBitmapJob
    extends SuspendLambda implements Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object> {
    public int label;

    public final Bitmap bitmap;

    public SaveBitmapJob(
        Bitmap bitmap,
        kotlin.coroutines.Continuation<? super SaveBitmapJob> continuation
    ) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.bitmap = bitmap;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(
        Object obj,
        kotlin.coroutines.Continuation<?> continuation
    ) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new SaveBitmapJob(
            bitmap,
            (kotlin.coroutines.Continuation) continuation
        );
    }

    @Override
    public final Object invoke(
        CoroutineScope coroutineScope,
        kotlin.coroutines.Continuation<? super Unit> continuation
    ) {
        return ((SaveBitmapJob) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();

        if (label != 0) {
            throw new IllegalStateException(StringKeys.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
        } else {
            ResultKt.throwOnFailure(result);
        }

        File cacheDir = WallpaperCache.accessCacheDir(WallpaperCache.INSTANCE);
        if (cacheDir != null) {
            Bitmap bitmap2 = bitmap;

            if (cacheDir.exists()) {
                return Unit.INSTANCE;
            }

            BufferedOutputStream bufferedOutputStream = null;

            try {
                File parentFile = cacheDir.getParentFile();
                if (parentFile != null) {
                    Boxing.boxBoolean(parentFile.mkdirs());
                }

                cacheDir.createNewFile();

                bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(cacheDir));
                bitmap2.compress(Bitmap.CompressFormat.PNG, 100, bufferedOutputStream);
                bufferedOutputStream.flush();
            } catch (Exception exception) {
                if (bufferedOutputStream == null) {
                    return Unit.INSTANCE;
                }
            } catch (Throwable th) {
                if (bufferedOutputStream != null) {
                    try {
                        bufferedOutputStream.close();
                    } catch (Exception ignore) {
                    }
                }
                throw th;
            }

            try {
                bufferedOutputStream.close();
            } catch (Exception ignore) {
            }
        }
        return Unit.INSTANCE;
    }
}
