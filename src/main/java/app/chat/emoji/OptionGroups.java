package app.chat.emoji;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class OptionGroups {
    public ArrayList<TimeRangeItem> items;
    public LinkedHashMap<String, List<TimeRangeItem>> groups;
    public String summary;
    public LinkedHashMap<String, List<TimeRangeItem>> indexedGroups;
    public ArrayList<String> keys;

    public OptionGroups() {
        this.summary = "";
    }

    public final void setKeys(ArrayList<String> arrayList) {
        this.keys = arrayList;
    }

    public final ArrayList<TimeRangeItem> getItems() {
        return this.items;
    }

    public final void setItems(ArrayList<TimeRangeItem> arrayList) {
        this.items = arrayList;
    }

    public final void setGroups(LinkedHashMap<String, List<TimeRangeItem>> linkedHashMap) {
        this.groups = linkedHashMap;
    }

    public final void setSummary(String str) {
        this.summary = str;
    }

    public final String getSummary() {
        return this.summary;
    }

    public final LinkedHashMap<String, List<TimeRangeItem>> getIndexedGroups() {
        return this.indexedGroups;
    }

    public final void setIndexedGroups(LinkedHashMap<String, List<TimeRangeItem>> linkedHashMap) {
        this.indexedGroups = linkedHashMap;
    }

    public final LinkedHashMap<String, List<TimeRangeItem>> getGroups() {
        return this.groups;
    }

    public final ArrayList<String> getKeys() {
        return this.keys;
    }
}
