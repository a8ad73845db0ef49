package app.cache5;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.DrawableRes;
import androidx.annotation.StyleRes;

import java.util.HashMap;

import app.cache.presenter.ResultCallback;
import app.report.model.ReportLogKt;
import app.cache5.ui.ConfirmDialog2;
import app.ui.base2.VipBuyIntents;
import app.ads.util.StringKeys;
import common.util.checks.Preconditions;

public final class PageCacheManager {

    public final static String key =
            StringKeys.get("");

    public final void showConfirmDialog(Context context) {
        Preconditions.checkNotNull(context,
                StringKeys.get(""));
        ReportLogKt.debug(
                StringKeys.get(""),
                key);
        ConfirmDialog2.show(context);
    }

    public final void openPage(Context context, String source, String entrance,
                               String path, int i,
                               String label, @DrawableRes Integer iconRes, CountProvider countProvider,
                               Float f, @StyleRes Integer styleRes, HashMap<String, String> params, String extra, Bundle bundle) {
        Preconditions.checkNotNull(context,
                StringKeys.get(""));
        VipBuyIntents.open(context, source, entrance, path, i, label, iconRes, countProvider, f, styleRes, params, extra, bundle);
    }


    // Default-argument bridge: each set bit in the mask (bit n = parameter n after the manager) takes that parameter's default.
    public static void openPage$default(PageCacheManager manager, Context context, String source, String entrance,
                                        String path, int i, String label, Integer iconRes, CountProvider countProvider,
                                        Float f, Integer styleRes, HashMap<String, String> params, String extra, Bundle bundle,
                                        int mask, Object marker) {
        manager.openPage(context, source, (mask & 4) != 0 ? null : entrance, (mask & 8) != 0 ? null : path,
                (mask & 16) != 0 ? -1 : i, (mask & 32) != 0 ? null : label, (mask & 64) != 0 ? null : iconRes,
                (mask & 128) != 0 ? null : countProvider, (mask & 256) != 0 ? null : f, (mask & 512) != 0 ? null : styleRes,
                (mask & 1024) != 0 ? null : params, (mask & 2048) != 0 ? null : extra, (mask & 4096) != 0 ? null : bundle);
    }

    public final void clearCache() {
        ReportLogKt.debug(
                StringKeys.get(""),
                key);
        EquityManager.INSTANCE.clear();
    }

    public final ProfitState getProfitState() {
        ReportLogKt.debug(
                StringKeys.get(""),
                key);
        return EquityManager.INSTANCE.getStore();
    }

    public final void registerCallback(ResultCallback resultCallback) {
        Preconditions.checkNotNull(resultCallback,
                StringKeys.get(""));
        ReportLogKt.debug(
                StringKeys.get(""),
                key);
        EquityManager.INSTANCE.addListener(resultCallback);
    }

    public final void unregisterCallback(ResultCallback resultCallback) {
        Preconditions.checkNotNull(resultCallback,
                StringKeys.get(""));
        ReportLogKt.debug(
                StringKeys.get(""),
                key);
        EquityManager.INSTANCE.removeListener(resultCallback);
    }

}
