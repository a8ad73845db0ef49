package app.face.model;

import androidx.lifecycle.ViewModelKt;

import java.util.concurrent.CancellationException;

import app.face.core.feature.MessageCodecs;
import app.face.core.feature.net.DecryptException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;

public final class ProgressJob extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public Object scope;
    public final SearchViewModel viewModel;
    public final Ref.IntRef progress;
    public final String userData;

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            int state = label;
            Object response = null;
            Exception failure = null;
            CoroutineScope coroutineScope;
            int step;
            if (state != 0) {
                if (state == 1) {
                    coroutineScope = (CoroutineScope) scope;
                    try {
                        ResultKt.throwOnFailure(result);
                        response = result;
                        step = 1;
                    } catch (Exception e1) {
                        failure = e1;
                        step = 2;
                    }
                } else {
                    if (state != 2) {
                        throw new IllegalStateException(MessageCodecs.talks("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
                    }
                    coroutineScope = (CoroutineScope) scope;
                    ResultKt.throwOnFailure(result);
                    step = 0;
                }
            } else {
                ResultKt.throwOnFailure(result);
                coroutineScope = (CoroutineScope) scope;
                step = 0;
            }
            while (true) {
                l2: {
                    switch (step) {
                        case 0:
                            if (CoroutineScopeKt.isActive(coroutineScope)) {
                                try {
                                    // Progress grows by a random step, capped at 98 until the result arrives.
                                    int nextInt = SearchViewModel.getRandom(viewModel).nextInt(20);
                                    progress.element = progress.element + nextInt;
                                    if (progress.element > 98) {
                                        progress.element = 98;
                                    }
                                    SearchViewModel.getMutableProgress(viewModel)
                                            .setValue(Boxing.boxInt(progress.element));
                                    ApiClient client = ApiClient.Companion.getInstance();
                                    String s = userData;
                                    scope = coroutineScope;
                                    label = 1;
                                    response = client.queryResult(s, this);
                                    if (response == suspended) {
                                        return suspended;
                                    }
                                    step = 1;
                                    continue;
                                } catch (Exception e1) {
                                    failure = e1;
                                    break l2;
                                }
                            }
                            return Unit.INSTANCE;
                        case 1:
                            try {
                                UserData data = (UserData) response;
                                if (data == null) {
                                    step = 0;
                                    continue;
                                }
                                boolean ready;
                                if (data.getData().length() > 0) {
                                    ready = true;
                                } else {
                                    CharSequence sequence = data.getLink();
                                    ready = sequence != null && sequence.length() > 0;
                                }
                                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel),
                                        Dispatchers.getMain(), CoroutineStart.DEFAULT,
                                        new ProgressTickJob(viewModel, ready, progress, null));
                                if (ready) {
                                    data.getData();
                                    SearchViewModel.getMutableUserData(viewModel).setValue(data);
                                    CoroutineScopeKt.cancel(coroutineScope, (CancellationException) null);
                                    break;
                                }
                                SearchViewModel.getMutableProgress(viewModel).setValue(Boxing.boxInt(0));
                                SearchViewModel.getMutableUserData(viewModel).setValue(null);
                                CoroutineScopeKt.cancel(coroutineScope, (CancellationException) null);
                                break;
                            } catch (Exception e1) {
                                failure = e1;
                                break l2;
                            }
                        default:
                            failure.printStackTrace();
                            if (failure instanceof CancellationException) {
                                throw failure;
                            }
                            if (failure instanceof DecryptException
                                    && ((DecryptException) failure).getCode() != 41104) {
                                return null;
                            }
                            break;
                    }
                    scope = coroutineScope;
                    label = 2;
                    if (DelayKt.delay(1000L, this) == suspended) {
                        return suspended;
                    }
                    step = 0;
                    continue;
                }
                step = 2;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public ProgressJob(SearchViewModel viewModel, Ref.IntRef progress, String userData,
            Continuation<? super ProgressJob> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
        this.progress = progress;
        this.userData = userData;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        ProgressJob job = new ProgressJob(viewModel, progress, userData, (Continuation) completion);
        job.scope = value;
        return (Continuation<Unit>) (Continuation) job;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> completion) {
        return ((ProgressJob) (Object) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
