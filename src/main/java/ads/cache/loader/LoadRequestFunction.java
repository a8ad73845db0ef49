package ads.cache.loader;

import app.ads.util.StringKeys;
import app.ads.core.contract.AdLoadCallback;
import app.cache.request2.LoadRequest;
import app.mediation.config.PagedSplashRequest;
import lang.CallbackResult;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class LoadRequestFunction extends FunctionReferenceImpl implements Function1 {

    public LoadRequestFunction(Object receiver) {
        super(1, receiver, AdLoadCallback.class, StringKeys.decode("DgRqIA4CD0om"), StringKeys.decode("DgRqIA4CD0omRS0FSzJCFRhYMQhOB1wxBAAeUDoDThhMOxkIB1x6IAQOUDQZCAVXFAlaQ28="), 0);
    }

    @Override
    public Object invoke(Object o) {
        onLoaded((LoadRequest) o);
        return CallbackResult.INSTANCE;
    }

    public final void onLoaded(LoadRequest<PagedSplashRequest> req) {
        Intrinsics.checkNotNull(req, StringKeys.decode("EVo="));
        ((AdLoadCallback) this.receiver).onSuccess(req);
    }
}
