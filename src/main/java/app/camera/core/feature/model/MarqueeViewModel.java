package app.camera.core.feature.model;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.ads.util.StringKeys;
import app.ui.dialog.ShowPolicy;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public class MarqueeViewModel extends ViewModel {
    public final MutableLiveData<Boolean> boolLiveData;
    public final MutableLiveData<Integer> intLiveData;

    public MarqueeViewModel() {
        StringKeys.getString("");
        this.boolLiveData = new MutableLiveData();
        this.intLiveData = new MutableLiveData();
    }

    public final MutableLiveData<Boolean> getBoolLiveData() {
        return this.boolLiveData;
    }

    public final MutableLiveData<Integer> getIntLiveData() {
        return this.intLiveData;
    }

    public final void postState(int state) {
        // Sets the state value on the main thread
        final class PostState extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public int label;

            PostState(Continuation<? super PostState> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new PostState((Continuation) completion);
            }

            @Override
            public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
                return ((PostState) (Object) this.create(p1, p2)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                switch (this.label) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        MarqueeViewModel.this.getIntLiveData().setValue(Boxing.boxInt(state));
                        return Unit.INSTANCE;
                    default:
                        throw new IllegalStateException(StringKeys.getString(""));
                }
            }
        }
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new PostState(null));
    }

    public final void checkPolicy(Context context) {
        // Posts 2 when the policy check passes, otherwise 1
        final class CheckPolicy extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public int label;

            CheckPolicy(Continuation<? super CheckPolicy> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new CheckPolicy((Continuation) completion);
            }

            @Override
            public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
                return ((CheckPolicy) (Object) this.create(p1, p2)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                switch (this.label) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        if (!ShowPolicy.INSTANCE.check(context)) {
                            postState(1);
                            return Unit.INSTANCE;
                        }

                        postState(2);
                        return Unit.INSTANCE;
                    default:
                        throw new IllegalStateException(StringKeys.getString(""));
                }
            }
        }
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new CheckPolicy(null));
    }
}
