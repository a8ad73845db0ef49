package app.main.core.common.image.dialog;

import android.app.Dialog;

import app.ads.util.StringDecoder2;
import app.analytics.events.AnalyticsEvents;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissCallback extends Lambda implements Function1 {
    public static final DismissCallback INSTANCE = new DismissCallback();

    @Override
    public Object invoke(Object object) {
        onInvoke((Dialog) object);
        return Unit.INSTANCE;
    }

    public final void onInvoke(Dialog dialog) {
        AnalyticsEvents.sendEvent$default(
                StringDecoder2.decode("BwtaMDITD1Q8AwUPS2Y="),
                StringDecoder2.decode("FwNdMAI+DUw8CQQ1QyQU"),
                null,
                null,
                null,
                null,
                StringDecoder2.decode("CQVVMTIOBA=="),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                131004,
                null);
        dialog.dismiss();
    }

    public DismissCallback() {
        super(1);
    }
}
