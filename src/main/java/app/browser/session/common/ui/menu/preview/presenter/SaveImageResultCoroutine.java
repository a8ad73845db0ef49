package app.browser.session.common.ui.menu.preview.presenter;

import app.ads.util.StringKeys;
import app.preview.model.PreviewItem;
import app.preview.page.PreviewPage;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SaveImageResultCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super PreviewItem>, Object>
{
    public int label;
    public final PreviewMenuPresenter menuItem;

    public SaveImageResultCoroutine(PreviewMenuPresenter menuItem, Continuation<? super SaveImageResultCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.menuItem = menuItem;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SaveImageResultCoroutine(menuItem, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super PreviewItem> callbackResult) {
        return ((SaveImageResultCoroutine) (Object) create(scope, callbackResult)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                PreviewPage previewPage = PreviewMenuPresenter.cacheOf(menuItem);
                if (previewPage == null) {
                    return null;
                }
                this.label = 1;
                obj = previewPage.select(this);
                if (obj == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(StringKeys.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
        }
        return (PreviewItem) obj;
    }
}
