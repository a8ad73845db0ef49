package cn.jiguang.dispatch2;

import android.content.Context;
import android.text.TextUtils;

import app.ads.util.text.StringDecoder2;

import cn.jiguang.config2.ConfigEntry;
import cn.jiguang.config2.SharedPrefs;
import cn.jiguang.event.JCoreEvents;
import cn.jiguang.log2.Logger2;
import cn.jiguang.stats.AnalyticsHelper;
import cn.jiguang.util4.StringUtils2;

/**
 * Keeps locally stored identifiers in sync with their current values.
 */
public class RegistrationSync {

    /**
     * Stores the current value when it differs from the saved one.
     *
     * @return false if the saved value already matches, true if it was updated
     */
    public static boolean syncRegistrationId(Context context) {

        String localRid = SharedPrefs.get(context, ConfigEntry.groupEmptyString());
        String imsiStr = AnalyticsHelper.getNetworkInfo(context);
        Logger2.debug(StringDecoder2.decode(""), StringDecoder2.decode("") + imsiStr + StringDecoder2.decode("") + localRid);
        if (!StringUtils2.isBlank(localRid) && !StringDecoder2.decode("").equals(localRid)) {
            if (localRid.equalsIgnoreCase(imsiStr)) {
                return false;
            }
        }
        ConfigEntry[] entries = {ConfigEntry.groupEmptyString().setValue(imsiStr)};
        SharedPrefs.save(context, entries);
        Logger2.debugToFile(StringDecoder2.decode(""), StringDecoder2.decode(""));
        JCoreEvents.notifyStartup(context);
        return true;
    }

    public static void checkRegistrationId(Context ctx) {
        String remoteRid = SharedPrefs.get(ctx, ConfigEntry.groupStringRemote());
        String currentHmm = StringDecoder2.decode("");
        boolean needReset = (TextUtils.isEmpty(remoteRid) || remoteRid.startsWith(StringDecoder2.decode(""))) && currentHmm.startsWith(StringDecoder2.decode(""));
        if (needReset) {
            JCoreEvents.notifyReset(ctx);
        }
        if (!TextUtils.isEmpty(remoteRid) && currentHmm.equals(remoteRid)) {
            return;
        }
        ConfigEntry[] entries = {ConfigEntry.groupStringRemote().setValue(currentHmm)};
        SharedPrefs.save(ctx, entries);
    }

}
