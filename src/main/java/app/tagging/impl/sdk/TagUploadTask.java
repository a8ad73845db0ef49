/*
 * A Callable that performs one upload round. When the device is online, it sends a start bundle
 * with fields from the input Data, runs a device-info HTTP request for the current tag source,
 * then sends a result bundle with the response code. If the response succeeds with non-empty
 * values whose type differs from the stored version, it logs and stores them and broadcasts
 * EventTracker.ACTION_ID to this app only. The Boolean result is true only when the response code
 * is 0.
 */
package app.tagging.impl.sdk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.work.Data;

import java.util.Map;
import java.util.concurrent.Callable;

import app.ads.util.StringKeys;

import app.cache.ipc.MultiProcessPrefs;
import app.net.Result;
import app.net.HttpRequest;
import app.devicedata.KeyValueBundle;
import app.devicedata.DeviceInfoRequest;
import app.devicedata.BundleDecoder;
import app.report.core.ReportHelper;
import app.report.core.ReportHelper.BundleSender;
import app.report.cache.EventTracker;
import app.report.cache.TagSource;
import app.report.cache.upload.UserTagManager;
import app.sdk.device.AppFacade;
import app.sdk.device.DeviceInfo;

public class TagUploadTask implements Callable {
    /**
     * May be null, in which case the first bundle carries only its fixed field.
     */
    public Data data;

    public TagUploadTask(Data data) {
        this.data = data;
    }

    @Override
    public Object call() throws Exception {
        return upload();
    }

    public Boolean upload() {
        Boolean ok = false;
        Context context = AppFacade.getContext();
        // Returns false when offline, before any bundle is sent or any request is made.
        if (!DeviceInfo.isConnected(context)) {
            return false;
        }
        Bundle bundle = new Bundle();
        bundle.putString(StringKeys.decode(""), StringKeys.decode(""));
        if (data != null) {
            // A missing long becomes 0 here, while getString gives null for a missing string.
            bundle.putLong(StringKeys.decode(""), data.getLong(StringKeys.decode(""), 0));
            bundle.putString(StringKeys.decode(""), data.getString(StringKeys.decode("")));
        }
        
        BundleSender.send(bundle);
        
        TagSource tagSource = UserTagManager.getInstance().getTagSource();
        Result adjustTagResult = new HttpRequest<>(
                context, new DeviceInfoRequest(context, tagSource), new BundleDecoder(context))
                .execute();

        Bundle bundle2 = new Bundle();
        Integer keyValues = adjustTagResult.code;
        // Only code 0 counts as success; every other code still goes into the second bundle.
        if (keyValues == 0) {
            ok = true;
            KeyValueBundle result = (KeyValueBundle) adjustTagResult.data;
            // There are three outcomes: non-empty values go on to the version check, a result with
            // empty values adds only its name, and a null result adds nothing beyond the code.
            if (result != null && result.values != null && !result.values.isEmpty()) {
                bundle2.putString(StringKeys.decode(""), result.name);
                int version = MultiProcessPrefs.getInt(context, StringKeys.decode(""),
                        StringKeys.decode(""), 0);
                // type acts as a version number. The stored default is 0, so a first response of
                // type 0 also counts as unchanged and is never saved.
                if (result.type == version) { // 版本一致
                    bundle2.putString(StringKeys.decode(""),
                            StringKeys.decode(""));
                } else {
                    bundle2.putString(StringKeys.decode(""),
                            StringKeys.decode(""));
                    // 如果不相同，就存储下，然后推送。
                    ReportHelper.logValues(result.values);
                    // Saved before the broadcast so receivers can read the new values.
                    saveValues(context, result);
                    Intent intent = new Intent(EventTracker.ACTION_ID);
                    // 只发给自己的应用
                    intent.setPackage(context.getPackageName());
                    context.sendBroadcast(intent);
                    
                }
            } else if (result != null) {
                bundle2.putString(StringKeys.decode(""), result.name);
            }
        }
        bundle2.putString(StringKeys.decode(""), StringKeys.decode(""));
        // The response code goes in as text, for example "0" on success.
        bundle2.putString(StringKeys.decode(""), "" + keyValues);

        BundleSender.send(bundle2);

        return ok;
    }

    /**
     * Writes the title, if present, and the type as the new stored version. It then replaces the
     * whole values file with the response map.
     */
    public final void saveValues(Context context, KeyValueBundle result) {
        Bundle version = new Bundle();
        if (result.title != null) {
            version.putString(StringKeys.decode(""), result.title);
        }
        version.putInt(StringKeys.decode(""), result.type);
        MultiProcessPrefs.putBundle(context, StringKeys.decode(""), version);

        // Clearing before the put drops keys that are absent from the new response, so only the
        // latest map remains.
        MultiProcessPrefs.clear(context, StringKeys.decode(""));

        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> keyValue : result.values.entrySet()) {
            bundle.putString(keyValue.getKey(), keyValue.getValue());
        }
        MultiProcessPrefs.putBundle(context, StringKeys.decode(""), bundle);
    }

}
