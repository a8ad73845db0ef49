package app.ui.base2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import app.ads.util.StringKeys;
import app.cache5.CountProvider;
import com.brilaria.lazyprofit.activity.VipBuyActivity;

/** Opens the VIP purchase page (a web page at path) with where it was opened from. */
public final class VipBuyIntents {
    private VipBuyIntents() {
    }

    public static void open(Context context, String source, String entrance, String path, int index, String label,
                            Integer iconRes, CountProvider countProvider, Float ratio, Integer styleRes,
                            HashMap<String, String> params, String extra, Bundle bundle) {
        Intent intent = new Intent(context, VipBuyActivity.class);
        intent.putExtra(StringKeys.get(""), path);
        intent.putExtra(StringKeys.get(""), source);
        intent.putExtra(StringKeys.get(""), entrance);
        intent.putExtra(StringKeys.get(""), index);
        intent.putExtra(StringKeys.get(""), label);
        if (iconRes != null) {
            intent.putExtra(StringKeys.get(""), iconRes.intValue());
        }
        if (styleRes != null) {
            intent.putExtra(StringKeys.get(""), styleRes.intValue());
        }
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                intent.putExtra(entry.getKey(), entry.getValue());
            }
        }
        if (extra != null) {
            intent.putExtra(StringKeys.get(""), extra);
        }
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
