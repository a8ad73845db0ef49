package app.notify.alert;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;
import app.broadcast.AppStorage;

import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;
import runtime.text.StringChecks;

public final class ScheduleSlotStore {

    public static final String PREF_NAME;

    public static final String KEY_ENABLED;

    public static final String KEY_COUNT;

    public static final String KEY_SLOTS;

    static {
        StringKeys.decode("");
        PREF_NAME = StringKeys.decode("");
        KEY_ENABLED = StringKeys.decode("");
        KEY_COUNT = StringKeys.decode("");
        KEY_SLOTS = StringKeys.decode("");
    }

    public static final int getSlotCount() {
        return AppStorage.getIntOr(PREF_NAME, KEY_COUNT, 5);
    }

    public static final boolean isEnabled() {
        if (AppStorage.getIntOr(PREF_NAME, KEY_ENABLED, 0) != 1) {
            return false;
        }
        return true;
    }

    // Returns null when nothing is stored or the stored JSON cannot be parsed.
    public static final List<ScheduleSlot> getSlots() {
        boolean zero;
        Iterator iterator;
        String optString;
        String optString2;
        String optString3;
        String optString4;
        String optString5;
        boolean optInt;
        String optString6;
        String string = AppStorage.getTextOr(PREF_NAME, KEY_SLOTS, null);
        try {
            if (string != null && !StringChecks.isBlank(string)) {
                zero = false;
            } else {
                zero = true;
            }
            if (zero) {
                return null;
            }
            JSONArray jSONArray = new JSONArray(string);
            ArrayList<ScheduleSlot> arrayList = new ArrayList<>();
            iterator = RangesKt.until(0, jSONArray.length()).iterator();
            while (iterator.hasNext()) {
                JSONObject optJSONObject = jSONArray.optJSONObject(((IntIterator) iterator).nextInt());
                if (optJSONObject != null) {
                    optString = optJSONObject.optString(StringKeys.decode(""));
                    optString2 = optJSONObject.optString(StringKeys.decode(""));
                    optString3 = optJSONObject.optString(StringKeys.decode(""));
                    optString4 = optJSONObject.optString(StringKeys.decode(""));
                    optString5 = optJSONObject.optString(StringKeys.decode(""));
                    optInt = optJSONObject.optInt(StringKeys.decode("")) == 1;
                    optString6 = optJSONObject.optString(StringKeys.decode(""));
                    arrayList.add(new ScheduleSlot(optString, optString2, optString3, optString4, optString5, optString6, optInt));
                }
            }
            return arrayList;
        } catch (JSONException e) {
            return null;
        }
    }
}
