package app.face.model;

import java.util.ArrayList;
import java.util.Collections;

import app.ads.util.StringKeys;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShufflePagesTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super ArrayList<MaterialTemplate>>, Object> {
    public int label;
    public final ArrayList<MaterialTemplate> pages;

    public ShufflePagesTask(ArrayList<MaterialTemplate> pages, Continuation<? super ShufflePagesTask> completion) {
        super(2, (Continuation) completion);
        this.pages = pages;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label != 0) {
            throw new IllegalStateException(StringKeys.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
        } else {
            ResultKt.throwOnFailure(result);
            ArrayList<MaterialTemplate> shuffled = this.pages;
            if (shuffled != null) {
                // Adds a random offset to every score, then orders the pages by score.
                for (MaterialTemplate it : shuffled) {
                    int score = it.getSort();
                    double random = Math.random();
                    it.setSort((int) (random > 0.5
                            ? 10.0 * random - random * 5 : 10.0 * random + random * 5) + score);
                }

                Collections.sort(shuffled, new PageComparator());
            }

            return shuffled;
        }
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>)(Continuation)(new ShufflePagesTask(this.pages, (Continuation) completion));
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super ArrayList<MaterialTemplate>> completion) {
        return ((ShufflePagesTask)(Object)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
