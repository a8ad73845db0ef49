package app.ads.callbacks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.ads.util.StringKeys;
import app.chat.emoji.OptionGroups;
import app.ads.sdk.core.download.adapter.data.ApiClient;
import app.download.adapter.DownloadItem;
import app.ads.sdk.core.download.adapter.data.DownloadKeys;
import kotlin.Pair;
import kotlin.collections.CollectionsKt___CollectionsKt;
import kotlin.collections.CollectionsKt__MutableCollectionsJVMKt;
import kotlin.text.StringsKt__StringsKt;

/**
 * Builds option groups from entries whose keys are age labels of the form "&lt;age&gt;岁".
 */
public class AgeLabelBuilder extends LocaleHelper {
    public OptionGroups buildOptionGroups(Map<String, ? extends List<DownloadItem>> map, String oldAge, boolean isPrevious) {
        ArrayList<String> keys = new ArrayList<>();
        LinkedHashMap<String, List<String>> newMap0 = new LinkedHashMap<>();
        LinkedHashMap<String, List<DownloadItem>> newMap1 = new LinkedHashMap<>();

        for (String it : map.keySet()) {
            List<DownloadItem> it1 = map.get(it);
            if (it1 == null) continue;
            keys.add(it);
            Pair<List<String>, List<DownloadItem>> result = createPair(it1, false);
            if (result.getFirst() != null && !result.getFirst().isEmpty()) {
                newMap0.put(it, result.getFirst());
            }
            if (result.getSecond() != null && !result.getSecond().isEmpty()) {
                newMap1.put(it, result.getSecond());
            }
        }
        OptionGroups optionGroups = new OptionGroups();
        optionGroups.setItems(newMap0);
        optionGroups.setValues(newMap1);
        optionGroups.setKeys(keys);
        optionGroups.setSummary(oldAge);
        return optionGroups;
    }

    public final String previousAgeLabel(ArrayList<Integer> items, int age, boolean isPrevious) {
        String label;
        CollectionsKt__MutableCollectionsJVMKt.sort(items);
        int index = items.indexOf(age);
        if (isPrevious) {
            if (index > 0) {
                label = items.get(index - 1) + "\u5c81";
            } else {
                label = items.get(0) + "\u5c81";
            }
        } else if (index < items.size() - 1) {
            label = items.get(index + 1) + "\u5c81";
        } else {
            label = items.get(items.size() - 1) + "\u5c81";
        }
        return label;
    }

    @Override
    public OptionGroups buildGroups(String filterName, String oldAge, boolean isPrevious, boolean forceAge, int currentAge) {
        Map<String, List<DownloadItem>> groups = ApiClient.INSTANCE.fetchGroups(DownloadKeys.GROUPS);
        Map<String, List<DownloadItem>> ageMap = new LinkedHashMap<>();

        for (Map.Entry<String, ? extends List<DownloadItem>> next : groups.entrySet()) {
            boolean containsAge = StringsKt__StringsKt.contains$default(next.getKey(), StringKeys.get("hNi4"), false, 2, null);
            if (containsAge && ImagePagerAdapter.parseAge(next.getKey()) >= 0) {
                ageMap.put(next.getKey(), next.getValue());
            }
        }
        if (ageMap.isEmpty()) {
            return new OptionGroups();
        }
        String nextAge = oldAge + "\u5c81";
        if (!ageMap.isEmpty() && !ageMap.containsKey(nextAge)) {
            nextAge = findAgeLabel(ageMap, oldAge, isPrevious, currentAge);
        }
        boolean containsAge = ageMap.isEmpty() || ageMap.containsKey(nextAge);
        if (!containsAge) {
            nextAge = CollectionsKt___CollectionsKt.first(ageMap.keySet());
        }
        return buildOptionGroups(ageMap, nextAge, isPrevious);
    }

    public final String nextAgeLabel(ArrayList<Integer> items, int age, boolean isPrevious) {
        String label;
        String previousLabel;
        items.add(age);
        CollectionsKt__MutableCollectionsJVMKt.sort(items);
        int index = items.indexOf(age);
        if (isPrevious) {
            if (index >= 1) {
                previousLabel = items.get(index - 1) + "\u5c81";
            } else {
                previousLabel = items.get(0) + "\u5c81";
            }
            label = previousLabel;
        } else if (index + 1 < items.size() - 1) {
            label = items.get(index + 1) + "\u5c81";
        } else if (index == items.size() - 1) {
            label = items.get(items.size() - 2) + "\u5c81";
        } else {
            label = items.get(items.size() - 1) + "\u5c81";
        }
        return label;
    }

    public final String findAgeLabel(Map<String, ? extends List<DownloadItem>> map, String oldAge, boolean isPrevious, int currentAge) {
        boolean isNotEmpty;
        ArrayList<Integer> ages = new ArrayList<>();
        Iterator<String> it = map.keySet().iterator();
        while (it.hasNext()) {
            ages.add(ImagePagerAdapter.parseAge( it.next()));
        }
        if (oldAge.length() > 0) {
            isNotEmpty = true;
        } else {
            isNotEmpty = false;
        }
        if (isNotEmpty) {
            if (ages.isEmpty()) {
                return oldAge + "\u5c81";
            }
            int index = ImagePagerAdapter.parseAgeSafe(oldAge);
            return nextAgeLabel(ages, index, isPrevious);
        } else if (ages.isEmpty()) {
            return currentAge + "\u5c81";
        } else {
            Integer curInt = currentAge;
            if (ages.contains(curInt)) {
                return previousAgeLabel(ages, currentAge, isPrevious);
            } else {
                return nextAgeLabel(ages, currentAge, isPrevious);
            }
        }
    }
}
