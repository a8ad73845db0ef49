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
        ReportLogKt.log(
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


    public final void clearCache() {
        ReportLogKt.log(
                StringKeys.get(""),
                key);
        ProfitStateHolder.instance.clear();
    }

    public final ProfitState getProfitState() {
        ReportLogKt.log(
                StringKeys.get(""),
                key);
        return ProfitStateHolder.instance.getStore();
    }

    public final void registerCallback(ResultCallback resultCallback) {
        Preconditions.checkNotNull(resultCallback,
                StringKeys.get(""));
        ReportLogKt.log(
                StringKeys.get(""),
                key);
        ProfitStateHolder.instance.addListener(resultCallback);
    }

    public final void unregisterCallback(ResultCallback resultCallback) {
        Preconditions.checkNotNull(resultCallback,
                StringKeys.get(""));
        ReportLogKt.log(
                StringKeys.get(""),
                key);
        ProfitStateHolder.instance.removeListener(resultCallback);
    }

}
