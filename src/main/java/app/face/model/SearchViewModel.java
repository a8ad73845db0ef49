package app.face.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.Random;

import app.face.core.feature.MessageCodecs;
import app.image2.FileUtils;
import app.face.core.feature.net.DecryptException;
import app.alarm.store.ErrorNotice;
import app.face.core.session.SessionManager;
import base.common.util.AppHolder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.TimeoutKt;

public final class SearchViewModel extends ViewModel {
    public final Random random = new Random();
    public final MutableLiveData<Integer> mutableProgress = new MutableLiveData<>();
    public final LiveData<Integer> progress = mutableProgress;
    public final MutableLiveData<UserData> mutableUserData = new MutableLiveData<>();
    public final MutableLiveData<UserData> userDataLive = mutableUserData;
    public final MutableLiveData<String> mutableMessage = new MutableLiveData<>();
    public final LiveData<String> message = mutableMessage;
    public final MutableLiveData<FaceInfo> mutableResponse = new MutableLiveData<>();
    public final LiveData<FaceInfo> error = mutableResponse;

    static {
        MessageCodecs.talks("");
    }

    public static final MutableLiveData getMutableProgress(SearchViewModel viewModel) {
        return viewModel.mutableProgress;
    }

    public static final Object requestSearch(SearchViewModel viewModel, String username, String device,
            Continuation continuation) {
        return viewModel.performSearch(username, device, continuation);
    }

    public static final MutableLiveData getMutableMessage(SearchViewModel viewModel) {
        return viewModel.mutableMessage;
    }

    public static final MutableLiveData getMutableUserData(SearchViewModel viewModel) {
        return viewModel.mutableUserData;
    }

    public static final Random getRandom(SearchViewModel viewModel) {
        return viewModel.random;
    }

    public static final MutableLiveData getMutableResponse(SearchViewModel viewModel) {
        return viewModel.mutableResponse;
    }

    public final void fetchData(String query) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new FetchJob(query, this, null));
    }

    public final LiveData<Integer> getProgress() {
        return progress;
    }

    public final MutableLiveData<UserData> getUserDataLive() {
        return userDataLive;
    }

    public final LiveData<String> getMessage() {
        return message;
    }

    public final LiveData<FaceInfo> getError() {
        return error;
    }

    public final void search(String device, String username) {
        if (!FileUtils.INSTANCE.isValid(username)) {
            this.mutableMessage.setValue(MessageCodecs.talks(""));
            return;
        }
        final class SearchJob extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public int label;

            @Override
            public final Object invokeSuspend(Object result) {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                int state = label;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(MessageCodecs.talks(""));
                    }
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    label = 1;
                    if (SearchViewModel.requestSearch(SearchViewModel.this, username, device, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }

            public SearchJob(Continuation<? super SearchJob> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new SearchJob((Continuation) completion);
            }

            @Override
            public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> completion) {
                return ((SearchJob) (Object) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new SearchJob(null));
    }

    public final void resetAfterDelay(String userData) {
        final class ResetJob extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public int label;

            @Override
            public final Object invokeSuspend(Object result) {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                int state = label;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(MessageCodecs.talks(""));
                    }
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    Ref.IntRef progress = new Ref.IntRef();
                    ProgressJob job = new ProgressJob(SearchViewModel.this, progress, userData, null);
                    label = 1;
                    // Poll for the result for at most 60 seconds.
                    result = TimeoutKt.withTimeoutOrNull(60000L, job, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                if (result == null) {
                    SearchViewModel.getMutableProgress(SearchViewModel.this).setValue(Boxing.boxInt(0));
                    SearchViewModel.getMutableUserData(SearchViewModel.this).setValue(null);
                }
                return Unit.INSTANCE;
            }

            public ResetJob(Continuation<? super ResetJob> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new ResetJob((Continuation) completion);
            }

            @Override
            public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> completion) {
                return ((ResetJob) (Object) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new ResetJob(null));
    }

    public final Object performSearch(String username, String device, Continuation<? super Unit> completion) {
        final class PerformSearchContinuation extends ContinuationImpl {
            public Object result;
            public int label;
            public Object viewModel;

            public PerformSearchContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= 0x80000000;
                return SearchViewModel.requestSearch(SearchViewModel.this, null, null, this);
            }
        }
        PerformSearchContinuation continuation;
        l1: {
            if ((Object) completion instanceof PerformSearchContinuation) {
                continuation = (PerformSearchContinuation) (Object) completion;
                int state = continuation.label;
                if ((state & 0x80000000) != 0) {
                    continuation.label = state - Integer.MIN_VALUE;
                    break l1;
                }
            }
            continuation = new PerformSearchContinuation(completion);
        }
        Object result = continuation.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int state = continuation.label;
        l2: {
            SearchViewModel viewModel;
            DecryptException failure;
            l3: {
                l4: {
                    if (state != 0) {
                        if (state != 1) {
                            throw new IllegalStateException(MessageCodecs.talks(""));
                        }
                        viewModel = (SearchViewModel) continuation.viewModel;
                        try {
                            if (false) {
                                throw (DecryptException) null;
                            }
                            ResultKt.throwOnFailure(result);
                        } catch (DecryptException e) {
                            failure = e;
                            break l4;
                        }
                    } else {
                        ResultKt.throwOnFailure(result);
                        try {
                            if (false) {
                                throw (DecryptException) null;
                            }
                            ApiClient client = ApiClient.Companion.getInstance();
                            continuation.viewModel = this;
                            continuation.label = 1;
                            result = client.submitSearch(username, device, continuation);
                            if (result == suspended) {
                                return suspended;
                            }
                        } catch (DecryptException e) {
                            failure = e;
                            viewModel = this;
                            break l3;
                        }
                        viewModel = this;
                    }
                    try {
                        if (false) {
                            throw (DecryptException) null;
                        }
                        TaskInfo taskInfo = (TaskInfo) result;
                        if (taskInfo != null && taskInfo.getTaskId().length() != 0) {
                            viewModel.resetAfterDelay(taskInfo.getTaskId());
                            break l2;
                        }
                        viewModel.mutableUserData.setValue(null);
                        return Unit.INSTANCE;
                    } catch (DecryptException e) {
                        failure = e;
                    }
                }
            }
            viewModel.mutableUserData.setValue(null);
            if (failure.getCode() != 601 && failure.getCode() != 40012) {
                ErrorNotice.INSTANCE.show(new app.cache.request.StreamException(failure.getCode(), failure.getMessage()), ViewModelKt.getViewModelScope(viewModel));
            } else {
                SessionManager.INSTANCE.onSessionExpired(AppHolder.getContext());
            }
        }
        return Unit.INSTANCE;
    }

    /** The result of the last search (see getError). */
    public final LiveData<FaceInfo> getResult() {
        return getError();
    }
}
