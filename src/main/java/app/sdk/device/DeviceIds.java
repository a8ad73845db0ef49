package app.sdk.device;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.UUID;

import app.ads.util.StringKeys;
import app.util3.DigestUtil;
import app.util3.PrefsHelper;
import app.util3.ProviderHelper;

public class DeviceIds {

    public static String generateId() {
        String uuid = UUID.randomUUID().toString();
        return DigestUtil.shorten(uuid);
    }

    public static HashMap<String, String> buildIds(Context ctx) {
        HashMap<String, String> data = new HashMap<>();
        boolean hasGms = ProviderHelper.isEnabled(ctx);
        data.put(StringKeys.key(""), StringKeys.key(hasGms ? "" : ""));

        final boolean oldFormat = PrefsHelper.getBoolean(ctx, StringKeys.key(""), false);
        String myId = PrefsHelper.getString(ctx, StringKeys.key(""), null);
        boolean changed = false;
        // A new id is generated whenever the stored provider state no longer matches.
        if (oldFormat != hasGms) {
            myId = generateId();
            changed = true;
            PrefsHelper.putBoolean(ctx, StringKeys.key(""), hasGms);
        }

        if (TextUtils.isEmpty(myId)) {
            myId = generateId();
            changed = true;
        }
        if (changed) {
            PrefsHelper.putString(ctx, StringKeys.key(""), myId);
        }
        data.put(StringKeys.key(""), myId);
        return data;
    }

    /** The device's Android id, or null when there is none. */
    public static String getAndroidId() {
        try {
            return android.provider.Settings.Secure.getString(AppFacade.getContext().getContentResolver(),
                    android.provider.Settings.Secure.ANDROID_ID);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
