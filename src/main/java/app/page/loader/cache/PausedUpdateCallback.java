package app.page.loader.cache;

import android.content.Context;

import app.ads.util.StringKeys;
import app.shared.base.common.analytics.EventTracker;
import app.cache.request.PagedResult;
import app.cache.request.StreamException;
import app.shared.base.common.view.list.state.LoadStateView;
import app.shared.base.common.view.list.state.PageListView;
import app.ui.base.loading.LoadingHost;
import app.sdk.common.ModeChecks;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Runs a page fetch off the main thread and applies the result or error to the owner's view.
 */
public final class PausedUpdateCallback extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public Object L$0;
    public int label;
    public final Boolean $paused;
    public final PageLoader this$0;

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = label;
        l1: {
            String s;
            StreamException error;
            l2: {
                Object fetched;
                if (i != 0) {
                    if (i != 1) {
                        throw new IllegalStateException(StringKeys.get(""));
                    }
                    s = (String) L$0;
                    try {
                        if (false) {
                            throw (StreamException) null;
                        }
                        ResultKt.throwOnFailure(result);
                        fetched = result;
                    } catch (StreamException e) {
                        error = e;
                        break l2;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                    Boolean paused = $paused;
                    if (paused == null) {
                        s = StringKeys.get("");
                    } else if (Intrinsics.areEqual(paused, Boxing.boxBoolean(false))) {
                        s = StringKeys.get("");
                    } else {
                        if (!Intrinsics.areEqual(paused, Boxing.boxBoolean(true))) {
                            throw new NoWhenBranchMatchedException();
                        }
                        s = StringKeys.get("");
                    }
                    try {
                        if (false) {
                            throw (StreamException) null;
                        }
                        if ($paused == null) {
                            LoadingHost host = this$0.getOwner();
                            if (host != null) {
                                host.show();
                            }
                        }
                        CoroutineDispatcher dispatcher = Dispatchers.getIO();
                        PausedUpdate block = new PausedUpdate($paused, this$0, null);
                        L$0 = s;
                        label = 1;
                        fetched = BuildersKt.withContext(dispatcher, block, this);
                        if (fetched == suspended) {
                            return suspended;
                        }
                    } catch (StreamException e) {
                        error = e;
                        break l2;
                    }
                }
                try {
                    if (false) {
                        throw (StreamException) null;
                    }
                    PagedResult pagedResult = (PagedResult) fetched;
                    PageLoader.access$setCursor$p(this$0,
                            pagedResult != null ? pagedResult.getNextCursor() : 0L);
                    PageLoader.access$setPaused$p(this$0,
                            pagedResult != null && pagedResult.isHasNext());
                    LoadingHost host = this$0.getOwner();
                    PageListView view;
                    if (host instanceof PageListView) {
                        view = (PageListView) host;
                    } else {
                        view = null;
                    }
                    if (view == null) {
                        return Unit.INSTANCE;
                    }
                    view.hide();
                    if (pagedResult != null && pagedResult.getHasItems()) {
                        if (Intrinsics.areEqual($paused, Boxing.boxBoolean(false))) {
                            PageLoader.access$getPages$p(this$0).clear();
                            PageLoader.access$getPages$p(this$0).addAll(pagedResult.getItems());
                            LoadStateView.DefaultImpls.finishRefresh$default(view, null, null, 3, null);
                            LoadStateView.DefaultImpls.finishLoadMore$default(view,
                                    Boxing.boxBoolean(PageLoader.access$getPaused$p(this$0)),
                                    null, 2, null);
                        } else {
                            PageLoader.access$getPages$p(this$0).addAll(pagedResult.getItems());
                            LoadStateView.DefaultImpls.finishLoadMore$default(view,
                                    Boxing.boxBoolean(PageLoader.access$getPaused$p(this$0)),
                                    null, 2, null);
                        }
                        view.showItems(PageLoader.access$getPages$p(this$0),
                                Intrinsics.areEqual($paused, Boxing.boxBoolean(true)));
                        PageLoader.report$default(this$0, s,
                                StringKeys.get(""), null, 4, null);
                        break l1;
                    }
                    Boolean paused = $paused;
                    if (paused == null) {
                        view.showEmpty();
                        EventTracker.logEvent$default(StringKeys.get(""),
                                null, StringKeys.get(""), null, null,
                                null, null, null, null, null, null, null, null, null, null, null, 65530, null);
                    } else if (Intrinsics.areEqual(paused, Boxing.boxBoolean(false))) {
                        LoadStateView.DefaultImpls.finishRefresh$default(view,
                                Boxing.boxBoolean(false), null, 2, null);
                    } else if (Intrinsics.areEqual(paused, Boxing.boxBoolean(true))) {
                        LoadStateView.DefaultImpls.finishLoadMore$default(view,
                                Boxing.boxBoolean(false), null, 2, null);
                    }
                    PageLoader.report$default(this$0, s,
                            StringKeys.get(""), null, 4, null);
                    break l1;
                } catch (StreamException e) {
                    error = e;
                }
            }
            LoadingHost host = this$0.getOwner();
            PageListView view;
            if (host instanceof PageListView) {
                view = (PageListView) host;
            } else {
                view = null;
            }
            if (view == null) {
                return Unit.INSTANCE;
            }
            Boolean paused = $paused;
            String fallback = "";
            if (paused == null) {
                String message = error.getDetail();
                view.showError(message != null ? message : fallback);
                Context context = view.getContext();
                if (context != null) {
                    EventTracker.logEvent$default(StringKeys.get(""),
                            null,
                            StringKeys.get(ModeChecks.isNetworkAvailable(context)
                            ? "" : ""), null, null, null, null, null, null, null, null, null,
                            null, null, null, null, 65530, null);
                }
            } else if (Intrinsics.areEqual(paused, Boxing.boxBoolean(false))) {
                String message = error.getDetail();
                LoadStateView.DefaultImpls.finishRefresh$default(view, null, message != null ? message : fallback, 1,
                        null);
            } else if (Intrinsics.areEqual(paused, Boxing.boxBoolean(true))) {
                String message = error.getDetail();
                LoadStateView.DefaultImpls.finishLoadMore$default(view, null, message != null ? message : fallback, 1,
                        null);
            }
            PageLoader.access$report(this$0, s,
                    StringKeys.get(""),
                    String.valueOf(error.getCode()));
        }
        return Unit.INSTANCE;
    }

    public PausedUpdateCallback(Boolean paused, PageLoader loader,
            Continuation<? super PausedUpdateCallback> completion) {
        super(2, (Continuation) completion);
        $paused = paused;
        this$0 = loader;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new PausedUpdateCallback($paused,
                this$0, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((PausedUpdateCallback) (Object) create(scope, completion))
                .invokeSuspend(Unit.INSTANCE);
    }
}
