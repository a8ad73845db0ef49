package app.ads;

import java.io.File;

import app.dialog2.FileDownloader;

import app.ads.util.StringKeys;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * 管理闪屏期间的后台下载任务。
 */
public final class DownloadCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final File $file;
    public final String $url;
    public int label;

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                FileDownloader.download($url, $file, new DownloadListener());
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(StringKeys.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
        }
    }

    public DownloadCoroutine(String str, File file, Continuation<? super DownloadCoroutine> $completion) {
        super(2, (Continuation) $completion);
        this.$url = str;
        this.$file = file;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        return (Continuation<Unit>) (Continuation) new DownloadCoroutine(this.$url, this.$file, (Continuation) $completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> $completion) {
        return ((DownloadCoroutine) (Object) create(scope, $completion)).invokeSuspend(Unit.INSTANCE);
    }
}
