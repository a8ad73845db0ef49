package ads.cache.shared.core.image;

import android.content.Context;
import android.text.TextUtils;

import com.filter.camera.common.pref.CommonSharedPrefs;
import com.bramerel.edit.free.CameraApp;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.util.StringKeys;
import app.cache.image.PhotoInfo2;
import app.analytics.events.AnalyticsEvents;
import app.ads.config.CounterPrefs;
import config.flags.FeatureFlags;
import app.prefs3.Preferences;
import app.broadcast.AppStorage;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class PhotoCarouselConfig {
    public static ArrayList<PhotoInfo2> items;
    public static final String CONFIG_FILE;
    public static final String KEY_ITEMS;
    public static final String KEY_GROUP1;
    public static final String KEY_GROUP2;
    public static final String KEY_GROUP4;
    public static final String KEY_ENABLED;
    public static final String KEY_GROUP3;
    public static final String KEY_VERSION;
    public static final String KEY_INTERVAL;
    public static final String KEY_LIMIT;
    public static final String PREFS_NAME;
    public static final String PREF_SHOWN_SET;
    public static final String PREF_SHOWN_IDS;
    public static final String PREF_LAST_SHOWN_A;
    public static final String PREF_COUNT_A;
    public static final String PREF_LAST_SHOWN_B;
    public static final String PREF_LAST_SHOWN_C;
    public static final String PREF_COUNT_B;
    public static final String PREF_COUNT_C;
    public static final String PREF_CLICKS_DEFAULT;
    public static final String PREF_CLICKS_1;
    public static final String PREF_CLICKS_2;
    public static final String PREF_CLICKS_3;
    public static final String PREF_CLICKS_4;
    public static final String PREF_CLICKS_5;
    public static final String PREF_CLICKS_6;
    public static final String PREF_ENABLED_FLAG;
    public static final String PREF_INDEX;
    public static final PhotoCarouselConfig INSTANCE;
    public static int interval1;
    public static int maxCount1;
    public static int interval2;
    public static int maxCount2;
    public static int interval3;
    public static int maxCount3;
    public static boolean enabled;

    static {
        StringKeys.get("");
        StringKeys.get("");
        CONFIG_FILE = StringKeys.get("");
        KEY_ITEMS = StringKeys.get("");
        KEY_GROUP1 = StringKeys.get("");
        KEY_GROUP2 = StringKeys.get("");
        KEY_GROUP4 = StringKeys.get("");
        KEY_ENABLED = StringKeys.get("");
        KEY_GROUP3 = StringKeys.get("");
        KEY_VERSION = StringKeys.get("");
        KEY_INTERVAL = StringKeys.get("");
        KEY_LIMIT = StringKeys.get("");
        PREFS_NAME = StringKeys.get("");
        PREF_SHOWN_SET = StringKeys.get("");
        PREF_SHOWN_IDS = StringKeys.get("");
        PREF_LAST_SHOWN_A = StringKeys.get("");
        PREF_COUNT_A = StringKeys.get("");
        PREF_LAST_SHOWN_B = StringKeys.get("");
        PREF_LAST_SHOWN_C = StringKeys.get("");
        PREF_COUNT_B = StringKeys.get("");
        PREF_COUNT_C = StringKeys.get("");
        PREF_CLICKS_DEFAULT = StringKeys.get("");
        PREF_CLICKS_1 = StringKeys.get("");
        PREF_CLICKS_2 = StringKeys.get("");
        PREF_CLICKS_3 = StringKeys.get("");
        PREF_CLICKS_4 = StringKeys.get("");
        PREF_CLICKS_5 = StringKeys.get("");
        PREF_CLICKS_6 = StringKeys.get("");
        PREF_ENABLED_FLAG = StringKeys.get("");
        PREF_INDEX = StringKeys.get("");
        INSTANCE = new PhotoCarouselConfig();
        interval1 = 3;
        maxCount1 = 3;
        interval2 = 3;
        maxCount2 = 3;
        interval3 = 3;
        maxCount3 = 3;
        enabled = true;
        INSTANCE.loadConfig();
    }

    public final List<PhotoInfo2> parseItems(JSONArray array) {
        items = new ArrayList<>();
        if (array != null) {
            try {
                int length = array.length();
                for (int i = 0; i < length; i++) {
                    JSONObject jsonObject = array.getJSONObject(i);
                    String raw1 = jsonObject.optString(StringKeys.get(""), "");
                    String value1 = raw1 == null ? "" : raw1;
                    String raw2 = jsonObject.optString(StringKeys.get(""), "");
                    String value2 = raw2 == null ? "" : raw2;
                    String raw3 = jsonObject.optString(StringKeys.get(""), "");
                    String value3 = raw3 == null ? "" : raw3;
                    String raw4 = jsonObject.optString(StringKeys.get(""), "");
                    String value4 = raw4 == null ? "" : raw4;
                    String raw5 = jsonObject.optString(StringKeys.get(""), "");
                    String value5 = raw5 == null ? "" : raw5;
                    String raw6 = jsonObject.optString(StringKeys.get(""), "");
                    String value6 = raw6 == null ? "" : raw6;
                    PhotoInfo2 item = new PhotoInfo2(value1, value2, value3, value5, value4, value6);
                    ArrayList<PhotoInfo2> list = items;
                    if (list != null) {
                        list.add(item);
                    }
                }
            } catch (Exception e) {
                return CollectionsKt.emptyList();
            }
        }
        List<PhotoInfo2> list = items;
        return list == null ? CollectionsKt.<PhotoInfo2>emptyList() : list;
    }

    public final Set<String> getShownIdSet(Context context) {
        Set<String> set = CommonSharedPrefs.getStringSet(PREFS_NAME, context, PREF_SHOWN_SET);
        return set == null ? null : set;
    }

    public final int getFlag() {
        return CommonSharedPrefs.getInt(PREFS_NAME, CameraApp.Companion.getContext(), PREF_ENABLED_FLAG, 0);
    }

    // Maps a click type to the preference key that stores its counter.
    public final String getClickKey(String type) {
        if (type != null) {
            switch (type.hashCode()) {
                case -1956274138:
                    if (!type.equals(StringKeys.get(""))) {
                        break;
                    }
                    return PREF_CLICKS_5;
                case -1184737744:
                    if (!type.equals(StringKeys.get(""))) {
                        break;
                    }
                    return PREF_CLICKS_3;
                case -991937339:
                    if (!type.equals(StringKeys.get(""))) {
                        break;
                    }
                    return PREF_CLICKS_2;
                case -847676046:
                    if (!type.equals(StringKeys.get(""))) {
                        break;
                    }
                    return PREF_CLICKS_4;
                case 396829838:
                    if (!type.equals(StringKeys.get(""))) {
                        break;
                    }
                    return PREF_CLICKS_6;
                case 507717627:
                    if (!type.equals(StringKeys.get(""))) {
                        break;
                    }
                    return PREF_CLICKS_1;
                default:
                    break;
            }
        }
        return PREF_CLICKS_DEFAULT;
    }

    public final String getUserId() {
        return Preferences.getUserId();
    }

    public final void setFlag(boolean flag) {
        CommonSharedPrefs.saveInt(PREFS_NAME, CameraApp.Companion.getContext(), PREF_ENABLED_FLAG, flag ? 1 : 0);
    }

    public final boolean shouldShow(Context context, GraffitiEditFragment type) {
        if (!isTypeEnabled(type)) {
            return false;
        }
        int maxCount = getMaxCount(type);
        if (getShowCount(context, type) >= maxCount) {
            return false;
        }
        int intervalMillis = getInterval(type) * 1000;
        long lastShown = getLastShownTime(context, type);
        if (System.currentTimeMillis() - lastShown < intervalMillis) {
            return false;
        }
        Collection<PhotoInfo2> pending = getPendingItems(context);
        return pending != null && !pending.isEmpty();
    }

    public final List<PhotoInfo2> getItemsFrom(int start) {
        ArrayList<PhotoInfo2> list = items;
        if (list != null) {
            ArrayList<PhotoInfo2> result = new ArrayList<>();
            int count = 0;
            IntIterator iterator = RangesKt.until(start, list.size()).iterator();
            while (iterator.hasNext()) {
                result.add(list.get(iterator.nextInt()));
                if (++count >= 7) {
                    break;
                }
            }
            return result;
        }
        return null;
    }

    public final PhotoInfo2 findUserItem(ArrayList<String> shownIds) {
        boolean active = FeatureFlags.isActive();
        if (!active) {
            return null;
        }
        String userId = getUserId();
        if (userId != null && userId.length() != 0
                && (shownIds == null || shownIds.isEmpty() || !shownIds.contains(userId))) {
            PhotoInfo2 item = findById(userId);
            String eventName = StringKeys.get("");
            String foundId = item != null ? userId : null;
            String result = StringKeys.get(item != null ? "" : "");
            ArrayList<PhotoInfo2> list = items;
            AnalyticsEvents.sendEvent(eventName,
                    null, null, null, foundId, null, null, null, null, result, null, null, userId,
                    String.valueOf(list != null ? Integer.valueOf(list.size()) : null), null, null, 52718, null);
            return item;
        }
        return null;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void loadConfig() {
        CameraApp.Companion.getContext();
        InputStream stream = null;
        try {
            stream = AppStorage.INSTANCE.openStream(CONFIG_FILE);
            if (stream == null) {
                return;
            }
            String json = readStream(stream);
            if (json == null) {
                return;
            }
            parseConfig(new JSONObject(json));
        } catch (Exception e) {
            return;
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignore) {
                }
            }
        }
    }

    public final int getShowCount(Context context, GraffitiEditFragment type) {
        String key;
        switch (type) {
            case FIRST:
                key = PREF_COUNT_A;
                break;
            case SECOND:
                key = PREF_COUNT_B;
                break;
            case THIRD:
                key = PREF_COUNT_C;
                break;
            default:
                key = PREF_COUNT_A;
                break;
        }
        return CounterPrefs.getTodayCount(context, key);
    }

    public final void onFileUpdated(String value) {
        if (TextUtils.isEmpty(value)) return;

        boolean matches = value.contains(CONFIG_FILE);
        if (matches) {
            loadConfig();
        }
    }

    public final String readStream(InputStream inputStream) throws IOException {
        StringBuilder buffer = new StringBuilder();
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));

        String line;
        while ((line = reader.readLine()) != null) {
            buffer.append(line);
        }

        return buffer.toString();
    }

    public final int getMaxCount(GraffitiEditFragment type) {
        int fallback = 3;
        int value;

        switch (type) {
            case FIRST:
                value = maxCount1;
                break;
            case SECOND:
                value = maxCount2;
                break;
            case THIRD:
                value = maxCount3;
                break;
            default:
                value = 3;
                break;
        }

        return (value >= 1 && value <= 99) ? value : fallback;
    }

    public final List<PhotoInfo2> getPendingItems(Context context) {
        Iterable<PhotoInfo2> all = items;
        ArrayList<String> shownIds = getShownIds(context);
        if (shownIds == null) {
            shownIds = new ArrayList<>();
        }

        PhotoInfo2 unseen = findUserItem(shownIds);
        int index = 0;
        if (unseen != null) {
            return CollectionsKt.listOf(new PhotoInfo2[]{unseen});
        }

        if (all != null) {
            for (PhotoInfo2 photo : all) {
                if (!CollectionsKt.contains(shownIds, photo.getId())) {
                    return INSTANCE.getItemsFrom(index);
                }
                index++;
            }
        }

        return null;
    }

    public final PhotoInfo2 findById(String str) {
        boolean isNullOrEmpty = str == null || str.length() == 0;
        if (isNullOrEmpty) {
            return null;
        }

        ArrayList<PhotoInfo2> list = items;
        if (list != null) {
            for (PhotoInfo2 photo : list) {
                if (Intrinsics.areEqual(photo.getId(), str)) {
                    return photo;
                }
            }
        }
        return null;
    }

    public final int getClickCount(String str) {
        String groupType = getClickKey(str);
        return CommonSharedPrefs.getInt(PREFS_NAME, CameraApp.Companion.getContext(), groupType, 0);
    }

    public final boolean isFlagSet() {
        return getFlag() > 0;
    }

    public final ArrayList<String> parseIds(String str) {
        String value = str;
        if (TextUtils.isEmpty(value)) {
            return new ArrayList<>();
        }
        try {
            ArrayList<String> arrayList = new ArrayList<>();
            String separator = StringKeys.get("");
            if (value.contains(separator)) {
                String[] ids = StringsKt.split(value, new String[]{StringKeys.get("")}, false, 0)
                        .toArray(new String[0]);
                for (String id : ids) {
                    if (!TextUtils.isEmpty(id)) {
                        arrayList.add(StringsKt.trim((CharSequence) id).toString());
                    }
                }
            } else {
                arrayList.add(value);
            }
            return arrayList;
        } catch (NumberFormatException e) {
            return new ArrayList<>();
        }
    }

    public final int getInterval(GraffitiEditFragment type) {
        int value;

        switch (type) {
            case FIRST:
                value = interval1;
                break;
            case SECOND:
                value = interval2;
                break;
            case THIRD:
                value = interval3;
                break;
            default:
                value = 3;
                break;
        }

        return (value < 0 || value > 86400) ? 3600 : value;
    }

    public final void incrementShowCount(Context context, GraffitiEditFragment type) {
        String key;
        switch (type) {
            case FIRST:
                key = PREF_COUNT_A;
                break;
            case SECOND:
                key = PREF_COUNT_B;
                break;
            case THIRD:
                key = PREF_COUNT_C;
                break;
            default:
                key = PREF_COUNT_A;
                break;
        }

        CounterPrefs.incrementCounter(context, key);
    }

    public final List<PhotoInfo2> getDisplayItems(Context context) {
        ArrayList<PhotoInfo2> result = items;
        ArrayList<String> shownIds = getShownIds(context);
        if (shownIds == null) {
            shownIds = new ArrayList<>();
        }

        PhotoInfo2 unseen = findUserItem(shownIds);
        int idx = 0;
        if (unseen != null) {
            return CollectionsKt.listOf(new PhotoInfo2[]{unseen});
        }
        if (result != null) {
            Iterator<PhotoInfo2> iterator = result.iterator();
            while (iterator.hasNext()) {
                if (!CollectionsKt.contains(shownIds, iterator.next().getId())) {
                    return INSTANCE.getItemsFrom(idx);
                }
                idx++;
            }
        }

        List<PhotoInfo2> picked = null;
        if (result != null) {
            if (result.size() < 1) {
                return null;
            }
            int start = new Random().nextInt(result.size());
            picked = INSTANCE.getItemsWrapped(start);
        }
        return picked;
    }

    public final void incrementClickCount(String str) {
        String groupType = getClickKey(str);
        int incremented = getClickCount(str) + 1;
        CommonSharedPrefs.saveInt(PREFS_NAME, CameraApp.Companion.getContext(), groupType, incremented);
    }

    public final void saveLastShownTime(Context context, GraffitiEditFragment type) {
        String key;

        switch (type) {
            case FIRST:
                key = PREF_LAST_SHOWN_A;
                break;
            case SECOND:
                key = PREF_LAST_SHOWN_B;
                break;
            case THIRD:
                key = PREF_LAST_SHOWN_C;
                break;
            default:
                key = PREF_LAST_SHOWN_A;
                break;
        }

        CommonSharedPrefs.saveLong(PREFS_NAME, context, key, System.currentTimeMillis());
    }

    public final void parseConfig(JSONObject container) {
        if (container == null) return;

        JSONArray itemsArray = container.optJSONArray(KEY_ITEMS);
        JSONObject group1 = container.optJSONObject(KEY_GROUP1);
        JSONObject group2 = container.optJSONObject(KEY_GROUP2);
        JSONObject group3 = container.optJSONObject(KEY_GROUP3);
        JSONObject group4 = container.optJSONObject(KEY_GROUP4);

        enabled = container.optInt(KEY_ENABLED, 1) != 0;

        if (group1 != null) {
            group1.optInt(KEY_VERSION);
            interval1 = group1.optInt(KEY_INTERVAL);
            maxCount1 = group1.optInt(KEY_LIMIT);
        }

        if (group2 != null) {
            group2.optInt(KEY_VERSION);
            interval2 = group2.optInt(KEY_INTERVAL);
            maxCount2 = group2.optInt(KEY_LIMIT);
        }

        if (group3 != null) {
            group3.optInt(KEY_VERSION);
            interval3 = group3.optInt(KEY_INTERVAL);
            maxCount3 = group3.optInt(KEY_LIMIT);
        }

        if (group4 != null) {
            group4.optInt(KEY_VERSION);
        }
        parseItems(itemsArray);
    }

    public final long getLastShownTime(Context context, GraffitiEditFragment type) {
        String key;
        switch (type) {
            case FIRST:
                key = PREF_LAST_SHOWN_A;
                break;
            case SECOND:
                key = PREF_LAST_SHOWN_B;
                break;
            case THIRD:
                key = PREF_LAST_SHOWN_C;
                break;
            default:
                key = PREF_LAST_SHOWN_A;
                break;
        }

        return CommonSharedPrefs.getLong(PREFS_NAME, context, key, 0L);
    }

    public final ArrayList<String> getShownIds(Context context) {
        String ids = CommonSharedPrefs.getString3(PREFS_NAME, context, PREF_SHOWN_IDS, "");

        if (TextUtils.isEmpty(ids)) {
            // Nothing stored as text: fall back to the string set preference.
            Iterable<String> prefSet = getShownIdSet(context);
            ArrayList<String> result = new ArrayList<>();
            if (prefSet != null) {
                for (String id : prefSet) {
                    result.add(id);
                }
            }
            return result;
        }

        return parseIds(ids);
    }

    // Returns up to 7 items starting at the given index, wrapping around to the start of the list.
    public final List<PhotoInfo2> getItemsWrapped(int start) {
        ArrayList<PhotoInfo2> list = items;
        ArrayList<PhotoInfo2> clist = null;

        if (list != null && start >= 0 && start < list.size()) {
            clist = new ArrayList<>();
            IntIterator iterator = RangesKt.until(start, list.size()).iterator();
            int count = 0;
            while (iterator.hasNext()) {
                clist.add(list.get(iterator.nextInt()));
                if (++count >= 7) {
                    return clist;
                }
            }
            if (start > 0) {
                IntIterator wrapped = RangesKt.until(0, start).iterator();
                do {
                    if (!wrapped.hasNext()) {
                        return clist;
                    }
                    clist.add(list.get(wrapped.nextInt()));
                } while (++count < 7);
            }
        }
        return clist;
    }

    public final void saveIndex(int i) {
        CommonSharedPrefs.saveInt(PREFS_NAME, CameraApp.Companion.getContext(), PREF_INDEX, i);
    }

    public final void addShownId(Context context, String id) {
        if (id == null) {
            return;
        }
        ArrayList<String> list = getShownIds(context);
        ArrayList<String> shownIds = list == null ? new ArrayList<>() : list;
        if (shownIds.contains(id)) {
            return;
        }
        shownIds.add(id);
        String joined = CollectionsKt.joinToString(shownIds, ", ", "", "", -1, "...", null);
        CommonSharedPrefs.saveString(PREFS_NAME, context, PREF_SHOWN_IDS, joined);
    }

    public final int getIndex() {
        return CommonSharedPrefs.getInt(PREFS_NAME, CameraApp.Companion.getContext(), PREF_INDEX, 0);
    }

    public final boolean isTypeEnabled(GraffitiEditFragment type) {
        return false;
    }

    public final void setActive(boolean active) {
    }
}
