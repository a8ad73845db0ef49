package app.cache.presenter;

import java.lang.ref.WeakReference;

import app.ads.util.StringKeys;

import app.pay.dialog.LoadingDialogCallback;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public abstract class BasePresenter implements LoadingDialogCallback {

    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
    public WeakReference<ContextProvider> viewRef;

    @Override
    public void release() {
        CoroutineScopeKt.cancel(scope, null);
    }

    @Override
    public void unbind(ContextProvider context) {
        Intrinsics.checkNotNullParameter(context, StringKeys.get(""));
        if (viewRef != null) {
            viewRef.clear();
        }
        viewRef = null;
    }

    public ContextProvider getView() {
        return viewRef != null ? viewRef.get() : null;
    }

    @Override
    public void bind(ContextProvider context) {
        Intrinsics.checkNotNullParameter(context, StringKeys.get(""));
        viewRef = new WeakReference<>(context);
    }

    /**
     * Launch new coroutine within [scope] with [Dispatchers.Main]
     * Coroutine can be cancelled by [release]
     */
    public final void launch(Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block) {
        Intrinsics.checkNotNullParameter(block, StringKeys.get(""));
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new LaunchBlock(block, null));
    }

}
