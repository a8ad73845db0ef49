package app.ads.core.sdk.ads.loading;

import android.content.Context;
import android.text.TextUtils;

import app.ads.core.sdk.StringDecoder2;
import app.ads.loading.AppConfig;
import app.ads.config.CounterPrefs;
import config.flags.FeatureFlags;

// Maps ad types to their decoded keys and decides whether an ad of a type is due.
public class LoadingHelper {

    public static String getText(int messageIndex) {
            switch (messageIndex) {
                case 31: return StringDecoder2.decode("");
                case 32: return StringDecoder2.decode("");
                case 33: return StringDecoder2.decode("");

                case 36: return StringDecoder2.decode("");
                case 37: return StringDecoder2.decode("");
                case 38: return StringDecoder2.decode("");
                case 39: return StringDecoder2.decode("");
                case 40: return StringDecoder2.decode("");
                case 41: return StringDecoder2.decode("");
                case 42: return StringDecoder2.decode("");
                case 43: return StringDecoder2.decode("");
                case 44: return StringDecoder2.decode("");

                case 48: return StringDecoder2.decode("");
                case 52: return StringDecoder2.decode("");
                case 54: return StringDecoder2.decode("");
                case 60: return StringDecoder2.decode("");
                case 61: return StringDecoder2.decode("");
                case 62: return StringDecoder2.decode("");
                case 63: return StringDecoder2.decode("");
                case 65: return StringDecoder2.decode("");
                case 68: return StringDecoder2.decode("");
                case 69: return StringDecoder2.decode("");
                case 70: return StringDecoder2.decode("");
                case 71: return StringDecoder2.decode("");
                case 72: return StringDecoder2.decode("");
                case 73: return StringDecoder2.decode("");
                case 74: return StringDecoder2.decode("");
                case 75: return StringDecoder2.decode("");
                case 76: return StringDecoder2.decode("");
                case 78: return StringDecoder2.decode("");
                case 85: return StringDecoder2.decode("");
                case 86: return StringDecoder2.decode("");
                case 88: return StringDecoder2.decode("");
                case 89: return StringDecoder2.decode("");
                case 93: return StringDecoder2.decode("");
                case 99: return StringDecoder2.decode("");
                case 100: return StringDecoder2.decode("");
                case 101: return StringDecoder2.decode("");
                case 102: return StringDecoder2.decode("");
                case 103: return StringDecoder2.decode("");
                case 104: return StringDecoder2.decode("");
                case 105: return StringDecoder2.decode("");
                case 106: return StringDecoder2.decode("");
                case 107: return StringDecoder2.decode("");
                case 108: return StringDecoder2.decode("");
                case 109: return StringDecoder2.decode("");
                case 110: return StringDecoder2.decode("");

                case 94:
                case 95:
                case 96:
                case 97:
                    return StringDecoder2.decode("");
                default:
                    return "";
            }
    }

    // Check if ad should be shown based on type and interval
    public static boolean shouldShow(Context context, int adType) {
        if (FeatureFlags.isBlocked()) {
            return false;
        }

        String adUnit = getText(adType);

        if (adType == 0 || TextUtils.isEmpty(adUnit)) {
            return false;
        }

        AppConfig config = AppConfig.getInstance();

        if (!config.isPlacementEnabled(adType)) {
            return false;
        }

        long intervalMillis = config.getIntervalMillis(adType);

        long lastAdTime = CounterPrefs.getLongPref(context,
                adType + CounterPrefs.KEY_LAST_SHOW_SUFFIX, 0L);

        long currentTime = System.currentTimeMillis();

        return Math.abs(currentTime - lastAdTime) >= intervalMillis;
    }

}
