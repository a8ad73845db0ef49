package app.image.ui;

import androidx.lifecycle.ViewModelKt;

import app.camera.core.feature.StringCipher;
import app.alarm.store.ErrorNotice;
import app.image.core.gallery.api.CacheKey;
import app.ads.callbacks.ImageHelper;
import app.cache.request.StreamException;
import app.analytics.events.AnalyticsEvents;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

public final class RetryFetch extends SuspendLambda implements Function2<Object, Object, Object> {
    public long currentDelay;
    public long timeout;
    public int label;
    public long elapsed;
    public long minDelay;
    public long delayStep;
    public final String query;
    public final SearchViewModel vm;

    // query   查询关键字
    // vm      视图模型
    public RetryFetch(String query, SearchViewModel vm, Continuation<? super RetryFetch> continuation) {
        super(2, (Continuation) continuation);
        this.query = query;
        this.vm = vm;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RetryFetch(query, vm, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return invoke((CoroutineScope) scope, (Continuation) continuation);
    }

    public final Object invoke(CoroutineScope scope, Continuation<? super Pair<String, Integer>> continuation) {
        return ((RetryFetch) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object it = result;
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        long elapsed = 2500L;
        long delayStep;
        long minDelay;
        long timeout;
        long currentDelay;

        switch (label) {
            case 0:
                ResultKt.throwOnFailure(it);
                timeout = 30000L;
                minDelay = 1000L;
                delayStep = 500L;
                this.timeout = 30000L;
                this.minDelay = 1000L;
                this.delayStep = 500L;
                this.elapsed = 2500L;
                this.currentDelay = 2500L;
                label = 1;
                if (DelayKt.delay(2500L, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                currentDelay = 2500L;
                break;
            case 1:
                currentDelay = this.currentDelay;
                elapsed = this.elapsed;
                delayStep = this.delayStep;
                minDelay = this.minDelay;
                timeout = this.timeout;
                ResultKt.throwOnFailure(it);
                break;
            default:
                if (label != 2) {
                    throw new IllegalStateException(StringCipher.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
                } else {
                    currentDelay = this.currentDelay;
                    elapsed = this.elapsed;
                    delayStep = this.delayStep;
                    minDelay = this.minDelay;
                    timeout = this.timeout;
                    ResultKt.throwOnFailure(it);
                    break;
                }
        }

        // 轮询直到超时：每次等待时间递减 delayStep，但不低于 minDelay
        while (elapsed < timeout) {
            try {
                ImageHelper.Result<CacheKey> albumGroup = ImageHelper.INSTANCE.tagEndpoint(query);
                if (!albumGroup.getItems().isEmpty()) {
                    AnalyticsEvents.sendThreeParamEvent(StringCipher.decode("Bx9XCh8EG0wwHhU="), StringCipher.decode("Ew9UOhkENV4wAwQYWCEI"), StringCipher.decode("DgE="));

                    long duration = System.currentTimeMillis() - vm.getLastSearchTime();
                    AnalyticsEvents.sendEvent(StringCipher.decode("hOWhve3gj7bNiNje0ejWhOKPsdD9jYLGi//2"), null, StringCipher.decode("h+KpsOf+"), null, null, null, duration, null, null, null, null, null, 4026, null);

                    return new Pair<>(albumGroup.getItems().get(0).getValue(), 0);
                }
            } catch (StreamException e) {
                ErrorNotice.INSTANCE.showChangeFaceRecordResult(e, ViewModelKt.getViewModelScope(vm));
                String error = e.getDetail();
                int code = e.getCode();
                if (code == 0) {
                    code = -1;
                }
                if (code == 409 || code == 410) {
                    AnalyticsEvents.sendThreeParamEvent(StringCipher.decode("Bx9XCh8EG0wwHhU="), StringCipher.decode("Ew9UOhkENV4wAwQYWCEI"), String.valueOf(code));

                    long duration = System.currentTimeMillis() - vm.getLastSearchTime();
                    String codeText = String.valueOf(code);
                    AnalyticsEvents.sendEvent(StringCipher.decode("hOWhve3gj7bNiNje0ejWhOKPsdD9jYLGi//2"), null, StringCipher.decode("hM6IvdnE"), null, null, null, duration, null, null, null, null, codeText, 1978, null);

                    return new Pair<>(error, code);
                }
            }
            currentDelay -= delayStep;
            if (currentDelay < minDelay) {
                currentDelay = minDelay;
            }
            elapsed += currentDelay;
            this.timeout = timeout;
            this.minDelay = minDelay;
            this.delayStep = delayStep;
            this.elapsed = elapsed;
            this.currentDelay = currentDelay;
            label = 2;
            if (DelayKt.delay(currentDelay, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        return new Pair<>(null, -1);
    }
}
