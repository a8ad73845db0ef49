package ads.cache.loader;

import app.ads.util.StringKeys;
import app.ads.core.contract.Callback2;
import app.cache.request2.LoadRequest;
import app.mediation.config.PagedSplashRequest;
import lang.CallbackResult;
import runtime.base.functions.Function1;
import runtime.base.internal.FunctionBase;
import runtime.base.internal.Preconditions;

public final class LoadRequestFunction extends FunctionBase implements Function1 {

    public LoadRequestFunction(Object receiver) {
        super(1, receiver, Callback2.class, StringKeys.decode("DgRqIA4CD0om"), StringKeys.decode("DgRqIA4CD0omRS0FSzJCFRhYMQhOB1wxBAAeUDoDThhMOxkIB1x6IAQOUDQZCAVXFAlaQ28="), 0);
    }

    @Override
    public Object invoke(Object o) {
        onLoaded((LoadRequest) o);
        return CallbackResult.INSTANCE;
    }

    public final void onLoaded(LoadRequest<PagedSplashRequest> req) {
        Preconditions.checkNotNull(req, StringKeys.decode("EVo="));
        ((Callback2) this.receiver).onSuccess(req);
    }
}
