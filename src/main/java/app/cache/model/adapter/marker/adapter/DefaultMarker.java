package app.cache.model.adapter.marker.adapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import app.ads.util.StringKeys;
import app.cache.model.adapter.error.LoadException;
import app.cache.model.adapter.listener.model.model.Callback;
import app.ui.lifecycle.coroutine.ScopedTask;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class DefaultMarker extends ScopedTask {

    public void load(boolean test) {
        launch(new LoadTask(test, null));
    }

    private final class LoadTask extends SuspendLambda
            implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

        public int label;
        private final boolean test;

        public LoadTask(boolean test, Continuation<? super LoadTask> completion)
        {
            super(2, (Continuation) completion);
            this.test = test;
        }

        @Override
        public final Object invokeSuspend(Object config)
        {
            final Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            Callback callback = null;
            loaded: {
                failed: {
                    switch (this.label)
                    {
                        case 0:
                            ResultKt.throwOnFailure(config);
                            try {
                                if (false) {
                                    throw (LoadException) null;
                                }
                                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                                Refresher refresher = new Refresher(test, null);
                                this.label = 1;
                                config = BuildersKt.withContext(dispatcher, refresher, this);
                                if (config == suspended) {
                                    return suspended;
                                }
                            } catch (LoadException e) {
                                break failed;
                            }
                            break;
                        case 1:
                            try {
                                if (false) {
                                    throw (LoadException) null;
                                }
                                ResultKt.throwOnFailure(config);
                            } catch (LoadException e) {
                                break failed;
                            }
                            break;
                        default:
                            throw new IllegalStateException(StringKeys.decode(""));
                    }
                    try {
                        if (false) {
                            throw (LoadException) null;
                        }
                        Map map = (LinkedHashMap) config;
                        ArrayList list = new ArrayList<>();
                        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                            list.add(entry.getValue());
                        }

                        ScopedTask var23 = DefaultMarker.this.getOwner();
                        Callback var24;
                        if (var23 instanceof Callback) {
                            var24 = (Callback)var23;
                        } else {
                            var24 = null;
                        }

                        if (var24 != null) {
                            var24.onLoaded(list);
                        }
                        break loaded;
                    } catch (LoadException e) {
                        // handled below: the owner gets an empty list
                    }
                }
                // On failure the owner receives an empty list.
                ScopedTask var16 = DefaultMarker.this.getOwner();
                if (var16 instanceof Callback) {
                    callback = (Callback)var16;
                }

                if (callback != null) {
                    callback.onLoaded(CollectionsKt.emptyList());
                }
            }
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation<Unit> create(
                Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new LoadTask(test, (Continuation) completion);
        }

        @Override
        public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
            return ((LoadTask) (Object) this.create(p1, p2)).invokeSuspend(Unit.INSTANCE);
        }
    }

}
