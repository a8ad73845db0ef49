package app.face.model;

import androidx.lifecycle.MutableLiveData;

import app.face.core.feature.MessageCodecs;
import app.face.core.feature.net.DecryptException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class FetchJob extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public Object savedViewModel;
    public int label;
    public final String query;
    public final SearchViewModel viewModelRef;

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int state = label;
        FaceInfo failureResponse = null;
        Throwable failure = null;
        l1: {
            Throwable e;
            l2: {
                SearchViewModel viewModel;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(MessageCodecs.talks("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
                    }
                    viewModel = (SearchViewModel) savedViewModel;
                    try {
                        ResultKt.throwOnFailure(result);
                    } catch (Throwable e1) {
                        e = e1;
                        break l2;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                    String s = query;
                    viewModel = viewModelRef;
                    try {
                        ApiClient client = ApiClient.Companion.getInstance();
                        savedViewModel = viewModel;
                        label = 1;
                        result = client.searchInfo(s, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Throwable e1) {
                        e = e1;
                        break l2;
                    }
                }
                try {
                    FaceInfo response = (FaceInfo) result;
                    SearchViewModel.getMutableResponse(viewModel).setValue(response);
                    l3: {
                        if (response.isHasFace()) {
                            CharSequence sequence = response.getImagePath();
                            if (sequence != null && sequence.length() > 0) {
                                break l3;
                            }
                        }
                        String s = response.getMessage();
                        if (s != null) {
                            SearchViewModel.getMutableMessage(viewModel).setValue(s);
                        }
                    }
                    break l1;
                } catch (Throwable e1) {
                    e = e1;
                }
            }
            failure = e;
        }
        SearchViewModel viewModel = viewModelRef;
        if (failure != null) {
            failure.printStackTrace();
            MutableLiveData data = SearchViewModel.getMutableResponse(viewModel);
            if (failure instanceof DecryptException) {
                int code = Math.abs(((DecryptException) failure).getCode());
                // Codes in 400..599 get one message, all other codes the other.
                String s = MessageCodecs.talks(400 <= code && code < 600
                        ? "hteostb9j4XXiNnS" : "hdCDvenZjJrVi9Th3PHcid6c");
                failureResponse = new FaceInfo(false, s, -1, -1, null, Boxing.boxBoolean(true), null);
            }
            data.setValue(failureResponse);
        }
        return Unit.INSTANCE;
    }

    public FetchJob(String query, SearchViewModel viewModelRef, Continuation<? super FetchJob> completion) {
        super(2, (Continuation) completion);
        this.query = query;
        this.viewModelRef = viewModelRef;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new FetchJob(query, viewModelRef, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> completion) {
        return ((FetchJob) (Object) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
