package app.launcher;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.chaos.plugin.iap.api.IAPCommonApi;
import com.filter.camera.common.pref.CommonSharedPrefs;

import org.json.JSONObject;

import app.ads.util.StringKeys;
import app.ads.loading.dialog.LoadingDialog;
import app.cache.image.CacheOps;
import app.cache5.SdkManager;
import app.common.util.toast.ToastUtils;

import app.sdk.device.AppFacade;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.FunctionReference;

/**
 * Helper for showing a loading dialog during a purchase and handling success/failure.
 */
public final class PurchaseDialogHelper {
    public static final PurchaseDialogHelper INSTANCE = new PurchaseDialogHelper();

    public final void registerHandlers() {
        SdkManager.Companion.getAdManager().getVipManager().registerCallback(StringKeys.decode(""), ShowPurchaseDialog.INSTANCE);
        SdkManager.Companion.getAdManager().getVipManager().registerCallback(StringKeys.decode(""), new OpenSettingsReference(this));
    }

    public final void showDialogInternal(Activity activity, org.json.JSONObject params, Function0<Unit> onSuccess) {
        // set once the purchase has succeeded
        Ref.BooleanRef flag = new Ref.BooleanRef();
        Lazy<LoadingDialog> loadingDialog = LazyKt.lazy(() -> new LoadingDialog(activity));

        getDialog(loadingDialog).show();

        SdkManager.INSTANCE.registerPurchase(activity, () -> {
            access$getDialog(loadingDialog).dismiss();
            ToastUtils.showText(StringKeys.decode("h/aTvePWj7bDiOna3OzShPuzutHtgpbiisnn3MXjhOy0vcL0"));
            return Unit.INSTANCE;
        }, () -> {
            access$getDialog(loadingDialog).dismiss();
            return Unit.INSTANCE;
        }, () -> {
            access$getDialog(loadingDialog).dismiss();
            ToastUtils.showText(StringKeys.decode(""));
            return Unit.INSTANCE;
        }, () -> {
            if (!flag.element) {
                ToastUtils.showText(StringKeys.decode(""));
                SdkManager.INSTANCE.handleFailure();
            } else {
                CacheOps.put(new CacheOps.SizedValue<>(6));
                try {
                    if (onSuccess != null) {
                        onSuccess.invoke();
                    }
                } catch (Exception ignored) {}
            }
            return Unit.INSTANCE;
        }, () -> {
            flag.element = true;

            String sku;
            try {
                sku = (params != null) ? params.getString(StringKeys.decode("BxhWODISBUwnDgQ=")) : null;
            } catch (Exception exception) {
                sku = StringKeys.decode("AwtaPg==");
            }

            CommonSharedPrefs.saveBoolean(StringKeys.decode("AgJYOwoENV80DgQ1VzQABA=="),
                    AppFacade.getContext(), sku, true);

            CacheOps.put(new CacheOps.SizedValue<>(11));
            return Unit.INSTANCE;
        });
    }

    public final void openAppSettings(Activity activity) {
        Intent intent = new Intent();

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(StringKeys.decode(""));
        intent.setData(Uri.fromParts(StringKeys.decode(""), activity != null ? activity.getPackageName() : null, null));

        if (activity != null) {
            activity.startActivity(intent);
        }
    }

    public final void openSettingsAndInvoke(Activity activity, org.json.JSONObject params, com.chaos.plugin.iap.api.IAPCommonApi.IAPCallback callback,
                                       kotlin.jvm.functions.Function0<Unit> onDone) {
        openAppSettings(activity);
        if (onDone != null) {
            onDone.invoke();
        }
    }

    public static final void access$showDialogInternal(PurchaseDialogHelper helper, Activity activity, JSONObject params, kotlin.jvm.functions.Function0<Unit> onSuccess) {
        helper.showDialogInternal(activity, params, onSuccess);
    }

    public static final LoadingDialog access$getDialog(Lazy<? extends LoadingDialog> loadingDialogLazy) {
        return getDialog(loadingDialogLazy);
    }

    public static final LoadingDialog getDialog(Lazy<? extends LoadingDialog> loadingDialogLazy) {
        return loadingDialogLazy.getValue();
    }

    public static final void access$openSettingsAndInvoke(PurchaseDialogHelper helper, Activity activity, JSONObject params, com.chaos.plugin.iap.api.IAPCommonApi.IAPCallback callback, kotlin.jvm.functions.Function0<Unit> onDone) {
        helper.openSettingsAndInvoke(activity, params, callback, onDone);
    }

    public static final class ShowPurchaseDialog extends Lambda implements Function4 {
        public static final ShowPurchaseDialog INSTANCE = new ShowPurchaseDialog();

        public ShowPurchaseDialog() {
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

    public static final class OpenSettingsReference extends FunctionReference implements Function4 {
        public OpenSettingsReference(Object receiver) {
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
}
