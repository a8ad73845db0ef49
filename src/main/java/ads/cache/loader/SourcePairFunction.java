package ads.cache.loader;

import app.ads.util.StringKeys;
import app.ads.core.contract.AdLoadCallback;
import app.ads.nativeview.contract.SourcePair;
import lang.CallbackResult;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SourcePairFunction extends FunctionReferenceImpl implements Function1 {

    public SourcePairFunction(Object receiver) {
        super(1, receiver, AdLoadCallback.class, StringKeys.decode("DgR/NAQNH0sw"), StringKeys.decode("DgR/NAQNH0swRS0FSzJCFRhYMQhOB1wxBAAeUDoDThhMOxkIB1x6KBMYVidWSDw="), 0);
    }

    @Override
    public Object invoke(Object o) {
        onErrored((SourcePair) o);
        return CallbackResult.INSTANCE;
    }

    public final void onErrored(SourcePair error) {
        Intrinsics.checkNotNull(error, StringKeys.decode("EVo="));
        ((AdLoadCallback) this.receiver).onFailure(error);
    }
}
