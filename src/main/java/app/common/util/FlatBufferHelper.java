package app.common.util;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Map;

import app.ads.util.StringKeys;
import app.cache5.SdkManager;

public final class FlatBufferHelper {
    public static final FlatBufferHelper INSTANCE = new FlatBufferHelper();

    /**
     * Sign.
     */
    public final String sign(Map<String, String> map) {
        String result = null;
        try {
            result = AdUtils.sign(map, SdkManager.INSTANCE.getConfig().getPrivateKey());
        } catch (Exception unused) {
            result = null;
        }

        return result;

    }

    public final boolean isNetworkAvailable(Context context) {
        Object systemService = context.getSystemService(StringKeys.decode(""));
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) systemService).getActiveNetworkInfo();
        return (activeNetworkInfo != null && activeNetworkInfo.isAvailable());
    }

    /**
     * Sp to Px.
     */
    public final int spToPx(float sp) {
        return (int) (sp * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
