package app.params;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import bolts.Task;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import app.ads.util.StringKeys;
import app.report.model.ReportLogKt;

import lang.CallbackResult;
import runtime.core.checks.Preconditions;
import runtime.base.functions.Function0;
import runtime.platform.functions.Callback2;

import kotlin.collections.MapsKt;

/** Helper that wraps Alipay SDK entry points. */
public final class AlipayHelper {

    /** Public singleton accessor. */
    public static final AlipayHelper INSTANCE = new AlipayHelper();

    /** Checks whether the target client package is installed on the device. */
    public boolean isClientInstalled(Context context) {
        Preconditions.checkNotNull(context, StringKeys.decode(""));
        PackageManager manager = context.getPackageManager();
        try {
            manager.getPackageInfo(StringKeys.decode(""), 0);
            return true;
        } catch (PackageManager.NameNotFoundException unused) {
            return false;
        }
    }

    /** Triggers the Alipay payment UI with the supplied order string. */
    public void pay(Activity activity, String orderInfo, Function0<CallbackResult> onCancel, Callback2<? super String, CallbackResult> onFailure,
                    Function0<CallbackResult> onAbort) {
        Preconditions.checkNotNull(activity, StringKeys.decode(""));
        Preconditions.checkNotNull(orderInfo, StringKeys.decode(""));
        Task.callInBackground(() -> payBlocking(orderInfo, activity)).continueWith(task
                -> handleResult(onFailure, onAbort, onCancel, task), Task.UI_THREAD_EXECUTOR);
    }

    /** Hands control to the Alipay SDK and returns the fallback map when the SDK throws. */
    public static Map payBlocking(String orderInfo, Activity activity) {
        Preconditions.checkNotNull(orderInfo, StringKeys.decode(""));
        Preconditions.checkNotNull(activity, StringKeys.decode(""));
        try {
            Map<String, String> params = AlipayResultParser.parse(orderInfo);
            return new PayTask(activity).payV2(orderInfo, Preconditions.orDefault(params.get(StringKeys.decode("")), StringKeys.decode("")));
        } catch (Exception e) {
            return MapsKt.emptyMap();
        }
    }

    /** Routes the Alipay result status to the matching callback. */
    public static CallbackResult handleResult(Callback2<? super String, CallbackResult> onFailure, Function0<CallbackResult> onAbort,
                                              Function0<CallbackResult> onCancel, Task task) {
        if (((Map) task.getResult()).isEmpty() && null != onFailure) {
            onFailure.invoke(StringKeys.decode(""));
        }

        AlipayPayResult resultMap = new AlipayPayResult((Map) task.getResult());

        ReportLogKt.report$default(StringKeys.decode("") + resultMap + StringKeys.decode("") + resultMap.getResult(), null, 2, null);

        String status = resultMap.getResultStatus();
        if (null != status) {
            switch (status.hashCode()) {
                case 1626587:
                    if (status.equals(StringKeys.decode(""))) {
                        if (null != onFailure) {
                            onFailure.invoke(StringKeys.decode(""));
                            return CallbackResult.INSTANCE;
                        }
                        return null;
                    }
                    break;

                case 1656379:
                    if (status.equals(StringKeys.decode(""))) {
                        if (null != onAbort) {
                            onAbort.invoke();
                            return CallbackResult.INSTANCE;
                        }
                        return null;
                    }
                    break;

                case 1745751:
                    if (status.equals(StringKeys.decode(""))) {
                        if (null != onCancel) {
                            onCancel.invoke();
                            return CallbackResult.INSTANCE;
                        }
                        return null;
                    }
                    break;

                default:
                    break;
            }
        }

        if (null == onFailure) {
            return null;
        }
        onFailure.invoke(StringKeys.decode("") + resultMap.getResultStatus() + StringKeys.decode("") + resultMap.getResult());
        return CallbackResult.INSTANCE;
    }

    /** Opens the supplied payment link through an intent. */
    public void openUrl(Activity activity, String payUrl, Function0<CallbackResult> onCancel, Callback2<? super String, CallbackResult> onFailure) {
        Preconditions.checkNotNull(activity, StringKeys.decode(""));
        Preconditions.checkNotNull(payUrl, StringKeys.decode(""));
        String path = StringKeys.decode("") + payUrl;
        try {
            Intent intent = new Intent(StringKeys.decode(""));
            intent.setData(Uri.parse(path));
            activity.startActivity(intent);
            if (null != onCancel) {
                onCancel.invoke();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (null != onFailure) {
                onFailure.invoke(StringKeys.decode(""));
            }
        }
    }
}
