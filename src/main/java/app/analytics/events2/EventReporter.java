package app.analytics.events2;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.ads.util.StringKeys;
import app.sdk.device.AppFacade;
import app.util3.PrefsHelper;
import app.util3.RolloutBucket;

public class EventReporter {

    public static void sendBundle(Context context, Bundle bundle) {
        if (context == null) return;
        if (!RolloutBucket.isInBucket(context, NetworkConfig.getMaxConnections(context))) return;
        AppFacade.dispatchResult(StringKeys.key(""), 67240821, bundle);
    }

    public static boolean isIdListed(Context context, long id) {
        String stored = PrefsHelper.getString(context, StringKeys.key(""), "");
        List idList = new ArrayList();
        if (!TextUtils.isEmpty(stored)) {
            String[] parts = stored.split(StringKeys.key(""));
            if (parts != null) {
                for (int i = 0; i < parts.length; i++) {
                    if (!TextUtils.isEmpty(parts[i])) {
                        idList.add(Long.parseLong(parts[i]));
                    }
                }
            }
        }
        if (idList.contains(id)) return true;
        return false;
    }

    public static void reportSimple(Context context, long id, String sourceInfo, String detail) {
        Bundle bundle = new Bundle();
        bundle.putString(StringKeys.key(""), String.valueOf(id));
        bundle.putString(StringKeys.key(""), StringKeys.key(""));
        bundle.putString(StringKeys.key(""), sourceInfo);
        bundle.putString(StringKeys.key(""), detail);
        EventReporter.sendBundle(context, bundle);
    }

    public static void reportTag(String tagValue) {
        if (TextUtils.isEmpty(tagValue)) return;
        Bundle bundle = new Bundle();
        bundle.putString(StringKeys.key(""), StringKeys.key(""));
        bundle.putString(StringKeys.key(""), tagValue);
        AppFacade.dispatchResult(StringKeys.key(""), 67247477, bundle);
    }

    // Ids are stored as a single delimited string.
    public static void updateIdList(Context context, long id, boolean add) {
        String stored = PrefsHelper.getString(context, StringKeys.key(""), "");
        List idList = new ArrayList();
        if (!TextUtils.isEmpty(stored)) {
            String[] parts = stored.split(StringKeys.key(""));
            if (parts != null) {
                for (int i = 0; i < parts.length; i++) {
                    if (!TextUtils.isEmpty(parts[i])) {
                        idList.add(Long.parseLong(parts[i]));
                    }
                }
            }
        }
        Long idLong = Long.valueOf(id);
        if (add) {
            idList.add(idLong);
        } else {
            idList.remove(idLong);
        }
        String result = "";
        int i = 0;
        while (i < idList.size()) {
            result = result + idList.get(i) + StringKeys.key("");
            i++;
        }
        PrefsHelper.putString(context, StringKeys.key(""), result);
    }

    public static void reportSimpleAlt(Context context, long id, String sourceInfo, String detail) {
        Bundle bundle = new Bundle();
        bundle.putString(StringKeys.key(""), String.valueOf(id));
        bundle.putString(StringKeys.key(""), StringKeys.key(""));
        bundle.putString(StringKeys.key(""), sourceInfo);
        bundle.putString(StringKeys.key(""), detail);
        EventReporter.sendBundle(context, bundle);
    }

    public static void reportDetailed(Context context, long id, String sourceInfo, String detail, long extraValue, int flag) {
        Bundle bundle = new Bundle();
        bundle.putString(StringKeys.key(""), String.valueOf(id));
        bundle.putString(StringKeys.key(""), StringKeys.key(""));
        bundle.putString(StringKeys.key(""), sourceInfo);
        bundle.putString(StringKeys.key(""), detail);
        bundle.putLong(StringKeys.key(""), extraValue);
        String isActive = StringKeys.key("");
        if (flag == 1) {
            isActive = StringKeys.key("");
        }
        bundle.putString(StringKeys.key(""), isActive);
        EventReporter.sendBundle(context, bundle);
    }

    public static void reportWithCode(Context context, long id, int statusCode, String sourceInfo, String detail) {
        Bundle bundle = new Bundle();
        bundle.putString(StringKeys.key(""), String.valueOf(id));
        bundle.putString(StringKeys.key(""), StringKeys.key(""));
        bundle.putString(StringKeys.key(""), String.valueOf(statusCode));
        bundle.putString(StringKeys.key(""), sourceInfo);
        bundle.putString(StringKeys.key(""), detail);
        EventReporter.sendBundle(context, bundle);
        EventReporter.updateIdList(context, id, false);
    }

    public static void reportFull(Context context, long id, int statusCode, String category, String subCategory, String sourceInfo, long duration, long extraValue, int flag) {
        Bundle bundle = new Bundle();
        bundle.putString(StringKeys.key(""), String.valueOf(id));
        bundle.putString(StringKeys.key(""), String.valueOf(statusCode));
        bundle.putString(StringKeys.key(""), StringKeys.key(""));
        bundle.putString(StringKeys.key(""), category);
        bundle.putString(StringKeys.key(""), subCategory);
        bundle.putString(StringKeys.key(""), sourceInfo);
        bundle.putLong(StringKeys.key(""), duration);
        if (statusCode != 200) {
            bundle.putLong(StringKeys.key(""), extraValue);
        }
        String data = StringKeys.key("");
        if (flag == 1) {
            data = StringKeys.key("");
        }
        bundle.putString(StringKeys.key(""), data);
        EventReporter.sendBundle(context, bundle);
        EventReporter.updateIdList(context, id, false);
    }

    public static void reportAndAddId(Context context, long id, String label, String detail, String sourceInfo, int flag, long extraValue) {
        Bundle bundle = new Bundle();
        bundle.putString(StringKeys.key(""), String.valueOf(id));
        bundle.putString(StringKeys.key(""), StringKeys.key(""));
        bundle.putString(StringKeys.key(""), label);
        bundle.putString(StringKeys.key(""), detail);
        bundle.putString(StringKeys.key(""), sourceInfo);
        bundle.putLong(StringKeys.key(""), extraValue);
        String data = StringKeys.key("");
        if (flag == 1) {
            data = StringKeys.key("");
        }
        bundle.putString(StringKeys.key(""), data);
        EventReporter.sendBundle(context, bundle);
        EventReporter.updateIdList(context, id, true);
    }

    public static void reportExtended(Context context, long id, String sourceInfo, long extraValue1, long extraValue2, double fraction, int count, int flag, String note, String extra) {
        Bundle bundle = new Bundle();
        bundle.putString(StringKeys.key(""), String.valueOf(id));
        bundle.putString(StringKeys.key(""), StringKeys.key(""));
        bundle.putString(StringKeys.key(""), sourceInfo);
        bundle.putLong(StringKeys.key(""), extraValue1);
        bundle.putLong(StringKeys.key(""), extraValue2);
        bundle.putDouble(StringKeys.key(""), fraction);
        bundle.putInt(StringKeys.key(""), count);
        bundle.putString(StringKeys.key(""), note);
        bundle.putString(StringKeys.key(""), extra);
        String data = StringKeys.key("");
        if (flag == 1) {
            data = StringKeys.key("");
        }
        bundle.putString(StringKeys.key(""), data);
        EventReporter.sendBundle(context, bundle);
        EventReporter.updateIdList(context, id, false);
    }

    public static void reportIfListed(Context context, long id, String sourceInfo, long extraValue1, long extraValue2, double fraction, int count, int flag, String note, String extra, int flag2) {
        if (!EventReporter.isIdListed(context, id)) return;
        Bundle bundle = new Bundle();
        bundle.putString(StringKeys.key(""), String.valueOf(id));
        bundle.putString(StringKeys.key(""), StringKeys.key(""));
        bundle.putString(StringKeys.key(""), sourceInfo);
        bundle.putLong(StringKeys.key(""), extraValue1);
        bundle.putLong(StringKeys.key(""), extraValue2);
        bundle.putString(StringKeys.key(""), String.valueOf(flag));
        bundle.putDouble(StringKeys.key(""), fraction);
        bundle.putInt(StringKeys.key(""), count);
        bundle.putString(StringKeys.key(""), note);
        bundle.putString(StringKeys.key(""), extra);
        String data = StringKeys.key("");
        if (flag2 == 1) {
            data = StringKeys.key("");
        }
        bundle.putString(StringKeys.key(""), data);
        EventReporter.sendBundle(context, bundle);
        EventReporter.updateIdList(context, id, false);
    }
}
