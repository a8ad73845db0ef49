package app.tinker.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.tinker.loader.shareutil.ShareTinkerInternals;

import app.ads.util.StringKeys;

import app.sdk.device.AppFacade;

public class TinkerIdHelper {

    /** Strips a known prefix segment when present. */
    @NonNull
    public static String stripPrefix(@Nullable String value) {
        if (value == null) return "";
        // drop the first 10 characters when the value carries the prefix
        if (value.startsWith(StringKeys.decode("")) && value.length() > 10) {
          return value.substring(10);
        }
        return value;
    }

    public static String getTinkerId() {
        String rawId = ShareTinkerInternals.getManifestTinkerID(AppFacade.getContext());
        return stripPrefix(rawId);
    }
}
