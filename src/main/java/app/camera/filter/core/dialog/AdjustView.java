package app.camera.filter.core.dialog;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.bumptech.glide.Glide;

import java.io.File;

import app.ads.util.StringKeys;
import app.analytics.events.AnalyticsEvents;
import app.analytics.events.ShareTargetIntents;
import app.ads.callbacks.CacheKey;
import app.ads.callbacks.ImageHelper;
import app.alarm.store.ErrorNotice;
import app.cache.request.PagedResult;
import app.cache.request.StreamException;
import app.cache.image.CacheOps;
import app.cache.image.FileUtils;
import app.bitmap.util.ImageLoader;
import base.core.config.DebugConfig;
import app.sdk.device.AppFacade;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;

public final class AdjustView extends ViewModel {
    public static final Callback debugGate;
    public static final boolean debugEnabled;

    static {
        StringKeys.get("");
        debugGate = new Callback(null);
        debugEnabled = DebugConfig.DEBUG;
    }

    // 通过 LiveData 向外暴露请求结果（结果 + 错误码），由 UI 观察即可
    public MutableLiveData<Pair<String, Integer>> mutableResult;
    public final LiveData<Pair<String, Integer>> result = mutableResult = new MutableLiveData<Pair<String, Integer>>();

    // 轮询得到的结果
    public MutableLiveData<String> mutableStatus;
    public final LiveData<String> status = mutableStatus = new MutableLiveData<String>();

    public long lastSaveTime;

    /** 原图路径 */
    public String url = "";
    /** 原图复制到临时目录后的路径 */
    public String path = "";
    /** 下载图片保存后的路径（保存/广播用） */
    public String savedPath = "";


    public final void updateUrl(String imageUrl) {
        this.url = imageUrl;
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateContinuation(null));
    }

    // 请求查询结果，调用后通过 LiveData 回传 (结果, 错误码)
    public final void requestAndPublish(String imageUrl) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestContinuation(imageUrl, null));
    }

    public final void fetchAndPublish(String path) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchContinuation(path, null));
    }

    // 轮询直到拿到结果：首次等待 2.5 秒，之后间隔每次减 0.5 秒（最低 1 秒），累计不超过 30 秒；409/410 时直接放弃
    public final Object fetchWithRetry(String path, Continuation<? super String> $completion) {
        return BuildersKt.withContext(Dispatchers.getIO(), new RetryContinuation(path, null), $completion);
    }

    public final Object requestDownload(String url, Continuation<? super Pair<String, Integer>> $completion) {
        return BuildersKt.withContext(Dispatchers.getIO(), new DownloadContinuation(url, null), $completion);
    }

    public final Object downloadImage(String url, Continuation<? super Boolean> $completion) {
        return BuildersKt.withContext(Dispatchers.getIO(), new DownloadImageContinuation(url, this, null), $completion);
    }

    public final Object saveAndBroadcast(Continuation<? super Unit> $completion) {
        Object withContext = BuildersKt.withContext(Dispatchers.getIO(), new SaveContinuation(null), $completion);
        return withContext == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? withContext : Unit.INSTANCE;
    }

    public final int getSchemaVersion() {
        return 2;
    }

    public final long getLastSaveTime() {
        return lastSaveTime;
    }

    public final void setLastSaveTime(long time) {
        lastSaveTime = time;
    }

    public final LiveData<Pair<String, Integer>> getResult() {
        return result;
    }

    public final LiveData<String> getStatus() {
        return status;
    }

    public final String getUrl() {
        return url;
    }

    public final String getSavedPath() {
        return savedPath;
    }

    public final String getPath() {
        return path;
    }

    final class UpdateContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        public int state;

        public UpdateContinuation(Continuation<? super UpdateContinuation> continuation) {
            super(2, (Continuation) continuation);
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new UpdateContinuation((Continuation) continuation);
        }

        @Override
        public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
            return ((UpdateContinuation) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            Object e = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            switch (state) {
                case 0:
                    ResultKt.throwOnFailure(obj);
                    CoroutineDispatcher io2 = Dispatchers.getIO();
                    SetPathContinuation setPathContinuation = new SetPathContinuation(
                            AdjustView.this,
                            null
                    );
                    state = 1;
                    if (BuildersKt.withContext(
                            io2,
                            setPathContinuation,
                            this
                    ) == e) {
                        return e;
                    }
                    break;
                case 1:
                    ResultKt.throwOnFailure(obj);
                    break;
                default:
                    throw new IllegalStateException(
                            StringKeys.get(
                                    ""
                            )
                    );
            }
            return Unit.INSTANCE;
        }
    }

    final class RequestContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        public int label;
        public Object liveData;
        private final String targetUrl;

        public RequestContinuation(String targetUrl, Continuation<? super RequestContinuation> continuation) {
            super(2, (Continuation) continuation);
            this.targetUrl = targetUrl;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new RequestContinuation(targetUrl, (Continuation) continuation);
        }

        @Override
        public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
            return ((RequestContinuation) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            MutableLiveData mutableLiveData;
            Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            switch (label) {
                case 0:
                    ResultKt.throwOnFailure(obj);
                    mutableLiveData = AdjustView.this.mutableResult;
                    AdjustView adjustView = AdjustView.this;
                    String value = targetUrl;
                    this.liveData = mutableLiveData;
                    this.label = 1;
                    Object requested = adjustView.requestDownload(value, this);
                    if (requested == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                    obj = requested;
                    break;
                case 1:
                    mutableLiveData = (MutableLiveData) this.liveData;
                    ResultKt.throwOnFailure(obj);
                    break;
                default:
                    throw new IllegalStateException(
                            StringKeys.get(
                                    ""
                            )
                    );
            }
            mutableLiveData.setValue(obj);
            return Unit.INSTANCE;
        }
    }

    final class DownloadContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Pair<String, Integer>>, Object> {
        public int state;
        private final String targetUrl;

        public DownloadContinuation(String targetUrl, Continuation<? super DownloadContinuation> continuation) {
            super(2, (Continuation) continuation);
            this.targetUrl = targetUrl;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new DownloadContinuation(targetUrl, (Continuation) continuation);
        }

        @Override
        public final Object invoke(CoroutineScope scope, Continuation<? super Pair<String, Integer>> continuation) {
            return ((DownloadContinuation) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (this.state == 0) {
                ResultKt.throwOnFailure(obj);
                try {
                    AdjustView.this.setLastSaveTime(System.currentTimeMillis());
                    String downloaded = ImageHelper.INSTANCE.downloadFile(
                            AdjustView.this.getSchemaVersion(), targetUrl, null, true);
                    ShareTargetIntents.shareCarrier(
                            StringKeys.get(
                                    ""
                            ),
                            StringKeys.get(
                                    ""
                            ),
                            StringKeys.get(
                                    ""
                            )
                    );
                    return new Pair<>(downloaded, Boxing.boxInt(0));
                } catch (StreamException e) {
                    String message = e.getDetail();
                    int code = e.getCode();
                    if (AdjustView.debugGate.isDebug()) {
                        Log.d(
                                StringKeys.get(
                                        ""
                                ),
                                StringKeys.get(
                                        ""
                                )
                                        + message
                                        + "-"
                                        + code
                        );
                    }
                    if (code == 0) {
                        code = -1;
                    }
                    long currentTimeMillis = System.currentTimeMillis() - AdjustView.this.getLastSaveTime();
                    String valueOf = String.valueOf(code);
                    AnalyticsEvents.sendExtendedEventDefaults(
                            StringKeys.get(
                                    ""
                            ),
                            null,
                            StringKeys.get(
                                    ""
                            ),
                            null,
                            null,
                            null,
                            Boxing.boxLong(currentTimeMillis),
                            null,
                            null,
                            null,
                            null,
                            valueOf,
                            1978,
                            null
                    );
                    ShareTargetIntents.shareCarrier(
                            StringKeys.get(
                                    ""
                            ),
                            StringKeys.get(
                                    ""
                            ),
                            String.valueOf(code)
                    );
                    Pair<String, Integer> pair = new Pair<>(null, Boxing.boxInt(code));
                    return pair;
                }
            } else {
                throw new IllegalStateException(
                        StringKeys.get(
                                ""
                        )
                );
            }
        }
    }

    final class FetchContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        public int label;
        public Object liveData;
        private final String targetUrl;

        public FetchContinuation(String targetUrl, Continuation<? super FetchContinuation> continuation) {
            super(2, (Continuation) continuation);
            this.targetUrl = targetUrl;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new FetchContinuation(targetUrl, (Continuation) continuation);
        }

        @Override
        public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
            return ((FetchContinuation) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            MutableLiveData mutableLiveData;
            Object e = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure(obj);
                    mutableLiveData = AdjustView.this.mutableStatus;
                    AdjustView adjustView = AdjustView.this;
                    String newPath = targetUrl;
                    this.liveData = mutableLiveData;
                    this.label = 1;
                    Object fetched = adjustView.fetchWithRetry(newPath, this);
                    if (fetched == e) {
                        return e;
                    }
                    obj = fetched;
                    break;
                case 1:
                    mutableLiveData = (MutableLiveData) this.liveData;
                    ResultKt.throwOnFailure(obj);
                    break;
                default:
                    throw new IllegalStateException(
                            StringKeys.get(
                                    ""
                            )
                    );
            }
            mutableLiveData.setValue(obj);
            return Unit.INSTANCE;
        }
    }

    final class RetryContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super String>, Object> {
        public int label;
        public long maxWait;
        public long minDelay;
        public long decay;
        public long delay;
        public long total;
        private final String targetUrl;

        public RetryContinuation(String targetUrl, Continuation<? super RetryContinuation> continuation) {
            super(2, (Continuation) continuation);
            this.targetUrl = targetUrl;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new RetryContinuation(targetUrl, (Continuation) continuation);
        }

        @Override
        public final Object invoke(CoroutineScope scope, Continuation<? super String> continuation) {
            return ((RetryContinuation) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            long mw;
            long md;
            long dc;
            long dl;
            long tt;
            Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            switch (label) {
                case 0:
                    ResultKt.throwOnFailure(obj);
                    AdjustView.this.setLastSaveTime(System.currentTimeMillis());
                    mw = 30000L;
                    md = 1000L;
                    dc = 500L;
                    maxWait = mw;
                    minDelay = md;
                    decay = dc;
                    total = 2500L;
                    delay = 2500L;
                    label = 1;
                    if (DelayKt.delay(2500L, this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                    dl = 2500L;
                    tt = 2500L;
                    break;
                case 1:
                    dl = delay;
                    tt = total;
                    dc = decay;
                    md = minDelay;
                    mw = maxWait;
                    ResultKt.throwOnFailure(obj);
                    break;
                case 2:
                    dl = delay;
                    tt = total;
                    dc = decay;
                    md = minDelay;
                    mw = maxWait;
                    ResultKt.throwOnFailure(obj);
                    break;
                default:
                    throw new IllegalStateException(
                            StringKeys.get(
                                    ""
                            )
                    );
            }
            while (tt < mw) {
                if (AdjustView.debugGate.isDebug()) {
                    Log.d(
                            StringKeys.get(
                                    ""
                            ),
                            StringKeys.get(
                                    ""
                            )
                                    + dl +
                                    StringKeys.get(
                                            ""
                                    )
                                    + tt
                    );
                }
                try {
                    PagedResult<CacheKey> fetchList = ImageHelper.INSTANCE.fetchList(targetUrl, AdjustView.this.getSchemaVersion());
                    if (!fetchList.getItems().isEmpty()) {
                        if (AdjustView.debugGate.isDebug()) {
                            Log.d(
                                    StringKeys.get(
                                            ""
                                    ),
                                    StringKeys.get(
                                            ""
                                    )
                                            + fetchList + StringKeys.get(
                                            ""
                                    )
                                    +
                                    dl + StringKeys.get(
                                    ""
                            ) + tt
                            );
                        }
                        long currentTimeMillis = System.currentTimeMillis() - AdjustView.this.getLastSaveTime();
                        AnalyticsEvents.sendExtendedEventDefaults(
                                StringKeys.get(
                                        ""
                                ),
                                null,
                                StringKeys.get(
                                        ""
                                ),
                                null,
                                null,
                                null,
                                Boxing.boxLong(currentTimeMillis),
                                null,
                                null,
                                null,
                                null,
                                null,
                                4026,
                                null
                        );
                        ShareTargetIntents.shareCarrier(
                                StringKeys.get(
                                        ""
                                ),
                                StringKeys.get(
                                        ""
                                ),
                                StringKeys.get(
                                        ""
                                )
                        );
                        return ((CacheKey) fetchList.getItems().get(0)).getPath();
                    }
                } catch (StreamException e) {
                    // 交给统一的异常处理
                    ErrorNotice.INSTANCE.show(e, ViewModelKt.getViewModelScope(AdjustView.this));

                    String message2 = e.getDetail();
                    int code2 = e.getCode();
                    if (AdjustView.debugGate.isDebug()) {
                        Log.d(
                                StringKeys.get(
                                        ""
                                ),
                                StringKeys.get(
                                        ""
                                ) + message2 + "-" + code2
                        );
                    }
                    if (code2 == 0) {
                        code2 = -1;
                    }
                    if (code2 == 409 || code2 == 410) {
                        long currentTimeMillis2 = System.currentTimeMillis() - AdjustView.this.getLastSaveTime();
                        String valueOf = String.valueOf(code2);
                        AnalyticsEvents.sendExtendedEventDefaults(
                                StringKeys.get(
                                        ""
                                ),
                                null,
                                StringKeys.get(
                                        ""
                                ),
                                null,
                                null,
                                null,
                                Boxing.boxLong(currentTimeMillis2),
                                null,
                                null,
                                null,
                                null,
                                valueOf,
                                1978,
                                null
                        );
                        ShareTargetIntents.shareCarrier(
                                StringKeys.get(
                                        ""
                                ),
                                StringKeys.get(
                                        ""
                                ),
                                String.valueOf(code2)
                        );
                        if (AdjustView.debugGate.isDebug()) {
                            Log.d(
                                    StringKeys.get(
                                            ""
                                    ),
                                    StringKeys.get(
                                            ""
                                    ) +
                                    code2
                            );
                        }
                        return null;
                    }
                }
                dl -= dc;
                if (dl < md) {
                    dl = md;
                }
                tt += dl;
                maxWait = mw;
                minDelay = md;
                decay = dc;
                delay = dl;
                total = tt;
                label = 2;
                if (DelayKt.delay(dl, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
            }
            if (AdjustView.debugGate.isDebug()) {
                Log.d(
                        StringKeys.get(
                                ""
                        ),
                        StringKeys.get(
                                ""
                        ) +
                                dl + StringKeys.get(
                                ""
                        ) +
                                tt
                );
            }
            return null;
        }
    }

    final class SaveContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        public int state;

        public SaveContinuation(Continuation<? super SaveContinuation> continuation) {
            super(2, (Continuation) continuation);
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new SaveContinuation((Continuation) continuation);
        }

        @Override
        public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
            return ((SaveContinuation) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (this.state == 0) {
                ResultKt.throwOnFailure(obj);
                try {
                    String album = FileUtils.getUniqueSaveFilePath(
                            AppFacade.getContext(),
                            StringKeys.get(
                                    ""
                            )
                    );
                    if (AdjustView.debugGate.isDebug()) {
                        Log.d(
                                StringKeys.get(
                                        ""
                                ),
                                StringKeys.get(
                                        ""
                                )
                                        +
                                album
                        );
                    }
                    if (FileUtils.copyFileTo(
                            AppFacade.getContext(),
                            AdjustView.this.getSavedPath(),
                            album
                    )) {
                        AppFacade.getContext().sendBroadcast(new Intent(
                                StringKeys.get(
                                        ""
                                ),
                                Uri.fromFile(new File(album))
                        ));
                        CacheOps.put(new CacheOps.SizedValue<>(
                                4,
                                new String[0]
                        ));
                    }
                } catch (Exception e2) {
                    if (AdjustView.debugGate.isDebug()) {
                        e2.printStackTrace();
                    }
                }
                return Unit.INSTANCE;
            }
            throw new IllegalStateException(
                    StringKeys.get(
                            ""
                    )
            );
        }
    }

    public static final class DownloadImageContinuation extends SuspendLambda implements Function2<
            CoroutineScope,
            Continuation<? super Boolean>,
            Object> {
        public int state;
        public final String url;
        public final AdjustView adjustView;

        public DownloadImageContinuation(String str, AdjustView adjustView, Continuation<? super DownloadImageContinuation> continuation) {
            super(2, (Continuation) continuation);
            this.url = str;
            this.adjustView = adjustView;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new DownloadImageContinuation(url, adjustView, (Continuation) continuation);
        }

        @Override
        public final Object invoke(CoroutineScope scope, Continuation<? super Boolean> continuation) {
            return ((DownloadImageContinuation) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (state == 0) {
                ResultKt.throwOnFailure(obj);
                try {
                    Bitmap bitmap = (Bitmap) Glide.with(AppFacade.getContext())
                            .asBitmap()
                            .load(url)
                            .submit(Integer.MIN_VALUE, Integer.MIN_VALUE)
                            .get();
                    boolean z = true;
                    String path;
                    if (bitmap != null) {
                        path = FileUtils.getUniqueCacheFilePath(AppFacade.getContext(), StringKeys.get(
                                "TwBJMg=="
                        ));
                        ImageLoader.saveBitmap(AppFacade.getContext(), bitmap, path, 100);
                        adjustView.savedPath = path;
                    }
                    if (bitmap == null) {
                        z = false;
                    }
                    return Boxing.boxBoolean(z);
                } catch (Exception e) {
                    return Boxing.boxBoolean(false);
                }
            } else {
                throw new IllegalStateException(StringKeys.get("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
            }
        }
    }

    public static final class SetPathContinuation
            extends SuspendLambda
            implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        public int state;
        public final AdjustView adjustView;

        public SetPathContinuation(AdjustView adjustView, Continuation<? super SetPathContinuation> continuation) {
            super(2, (Continuation) continuation);
            this.adjustView = adjustView;
        }

        @Override
        public final Continuation<Unit> create(final Object value, final Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new SetPathContinuation(adjustView, (Continuation) continuation);
        }

        @Override
        public final Object invoke(final CoroutineScope scope, final Continuation<? super Unit> continuation) {
            return ((SetPathContinuation) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(final Object obj) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (state == 0) {
                ResultKt.throwOnFailure(obj);
                try {
                    String path = FileUtils.getUniqueCacheFilePath(AppFacade.getContext(), StringKeys.get("TwBJMg=="));
                    if (FileUtils.copyFileTo(AppFacade.getContext(), adjustView.getUrl(), path)) {
                        adjustView.path = path;
                    }
                } catch (Exception e) {
                    if (debugGate.isDebug()) {
                        e.printStackTrace();
                    }
                }
                return Unit.INSTANCE;
            } else {
                throw new IllegalStateException(StringKeys.get("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
            }
        }
    }
    public AdjustView() {
    }

    public static final class Callback {
        public Callback() {
        }

        public final boolean isDebug() {
            return AdjustView.debugEnabled;
        }

        public Callback(DefaultConstructorMarker marker) {
            this();
        }
    }
}
