package app.launcher;

import android.app.Activity;

import com.chaos.plugin.iap.api.IAPCommonApi;

import org.json.JSONObject;

import app.ads.util.StringKeys;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReference;

public final class PurchaseDialogHelper$5 extends FunctionReference implements Function4 {
    public PurchaseDialogHelper$5(Object receiver) {
        super(4, receiver, PurchaseDialogHelper.class, StringKeys.decode("FARwOx4VC1U5LBEa"), StringKeys.decode("FARwOx4VC1U5LBEaERkMDw5LOgQFRVglHU4rWiEEFwNNLFYtBUsyQgsZVjtCKzl2GyIDAFw2GVomWjoATglRNAISRUk5GAYDV3oEABoWNB0IRXAUPSIFVDgCDytJPEkoK2kWDA0GWzQOClF1PgIVBlA7QgscVHoLFARaIQQOBEp6KxQEWiEEDgQJbkQ3"), 0);
    }

    @Override
    public Object invoke(Object o, Object o2, Object o3, Object o4) {
        openSettingsAndInvoke((Activity) o, (JSONObject) o2,
                (IAPCommonApi.IAPCallback) o3, (Function0<Unit>) o4);
        return Unit.INSTANCE;
    }

    public final void openSettingsAndInvoke(Activity activity, JSONObject params, IAPCommonApi.IAPCallback callback, Function0<Unit> onDone) {
        PurchaseDialogHelper.access$openSettingsAndInvoke((PurchaseDialogHelper) this.receiver, activity, params, callback, onDone);
    }
}
