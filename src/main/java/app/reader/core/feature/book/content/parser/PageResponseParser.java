package app.reader.core.feature.book.content.parser;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.data.room.CategoryRepository;
import app.data.room.SolidMaterial;
import app.ads.util.StringKeys;
import app.network.parse.ResponseParser;
import app.cache.pages2.ChapterKind;
import app.cache.pages2.Page;
import app.alarm.store.PageCacheWriter;

import runtime.text.StringChecks;
import runtime.text.StringUtilsKt;
import app.resource.lock.ResourceLockManager;

public final class PageResponseParser implements ResponseParser {
    public final Context context;
    public final int type;

    public PageResponseParser(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    public final Context getContext() {
        return this.context;
    }

    public final Page parsePage(JSONObject json) {
        String valueOf = String.valueOf(json.optInt(StringKeys.decode("")));
        String optString = json.optString(StringKeys.decode(""));
        String optString2 = json.optString(StringKeys.decode(""));
        int optInt = json.optInt(StringKeys.decode(""));
        String optString3 = json.optString(StringKeys.decode(""));
        String optString4 = json.optString(StringKeys.decode(""));
        int optInt2 = json.optInt(StringKeys.decode(""));
        String optString5 = json.optString(StringKeys.decode(""));
        int parseLeadingInt = parseLeadingInt(json.optString(StringKeys.decode("")));
        String parseLeadingString = parseLeadingString(json.optString(StringKeys.decode("")));
        int optInt3 = json.optInt(StringKeys.decode(""));
        int optInt4 = json.optInt(StringKeys.decode(""));
        String optString6 = json.optString(StringKeys.decode(""));
        String materialDescription = "";
        ChapterKind chapterKind = ChapterKind.DEFAULT;
        if (optInt2 != 1) {
            if (optInt2 == 2) {
                chapterKind = ChapterKind.SECOND;
            }
        } else {
            chapterKind = ChapterKind.FIRST;
        }
        SolidMaterial insertMaterial = CategoryRepository.INSTANCE.getMaterialByResId(this.context, valueOf);
        boolean hasDescription = false;
        if (insertMaterial != null) {
            String description = insertMaterial.getDescription();
            if (description != null && !StringChecks.isBlank(description)) {
                String currentDescription = insertMaterial.getDescription();
                if (currentDescription != null) {
                    materialDescription = currentDescription;
                }
                hasDescription = true;
            } else if (ResourceLockManager.isLocked(insertMaterial.getResId())) {
                optInt3 = 0;
            }
        }
        // 32768 marks the sixteenth argument as defaulted
        return new Page(valueOf, parseLeadingInt, parseLeadingString, optInt, optString5, optString3, optString4, optString2, optString, hasDescription, materialDescription, chapterKind, optInt3, optInt4, optString6, null, 32768, null);
    }

    @Override
    public List<app.cache.pages2.PageGroup> parse(JSONObject json, boolean saveToCache) throws JSONException {
        ArrayList groups = new ArrayList();
        JSONObject container = json.optJSONObject(StringKeys.decode(""));
        if (container != null) {
            JSONArray items = container.optJSONArray(StringKeys.decode(""));
            if (items != null) {
                int length = items.length();
                for (int i = 0; i < length; i++) {
                    Object item = items.get(i);
                    groups.add(parseFragment((JSONObject) item));
                }
            }
        }
        if (saveToCache) {
            PageCacheWriter.INSTANCE.write(this.context, this.type, groups);
        }
        return groups;
    }

    public final int parseLeadingInt(String str) {
        List<String> split = StringUtilsKt.split(str, new String[]{StringKeys.decode("")}, false, 0, 6, null);
        return split.size() >= 3 ? Integer.parseInt(split.get(1)) : Integer.parseInt(split.get(0));
    }

    public final String parseLeadingString(String str) {
        List<String> split = StringUtilsKt.split(str, new String[]{StringKeys.decode("")}, false, 0, 6, null);
        return split.size() >= 3 ? split.get(1) : split.get(0);
    }

    public final app.cache.pages2.PageGroup parseFragment(JSONObject json) throws JSONException {
        int optInt = json.optInt(StringKeys.decode(""));
        String optString = json.optString(StringKeys.decode(""));
        String optString2 = json.optString(StringKeys.decode(""));
        String optString3 = json.optString(StringKeys.decode(""));
        String optString4 = json.optString(StringKeys.decode(""));
        JSONArray items = json.optJSONArray(StringKeys.decode(""));
        ArrayList pages = new ArrayList();
        if (items != null) {
            int length = items.length();
            for (int i = 0; i < length; i++) {
                Object item = items.get(i);
                pages.add(parsePage((JSONObject) item));
            }
        }
        // without its own title the group takes the title of its first page
        if (TextUtils.isEmpty(optString4) && (!pages.isEmpty())) {
            optString4 = ((Page) pages.get(0)).getTitle();
        }
        return new app.cache.pages2.PageGroup(optInt, optString, optString4, optString2, optString3, pages);
    }
}
