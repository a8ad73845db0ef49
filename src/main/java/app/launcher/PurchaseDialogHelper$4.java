package app.launcher;

import android.app.Activity;

import com.chaos.plugin.iap.api.IAPCommonApi;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class PurchaseDialogHelper$4 extends Lambda implements Function4 {
    public static final PurchaseDialogHelper$4 INSTANCE = new PurchaseDialogHelper$4();

    public PurchaseDialogHelper$4() {
        super(4);
    }

    @Override
    public Object invoke(Object o, Object o2, Object o3, Object o4) {
        run((Activity) o, (JSONObject) o2, (IAPCommonApi.IAPCallback) o3,
                (Function0<Unit>) o4);
        return Unit.INSTANCE;
    }

    public final void run(Activity activity, JSONObject params, IAPCommonApi.IAPCallback callback, Function0<Unit> onSuccess) {
        if (activity != null) {
            PurchaseDialogHelper.access$showDialogInternal(PurchaseDialogHelper.INSTANCE, activity, params, onSuccess);
        }
    }
}
