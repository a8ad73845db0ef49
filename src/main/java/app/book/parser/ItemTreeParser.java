package app.book.parser;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringDecoder2;
import app.ads.model.ParsedItem;
import app.network.parse.ResponseParser;
import app.alarm.store.PageCacheWriter;

import support.runtime.checks.Preconditions;

/**
 * Parses generic item tree payloads.
 */
public final class ItemTreeParser implements ResponseParser {

    public final Context context;

    public ItemTreeParser(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return context;
    }

    @Override
    public List<ParsedItem> parse(JSONObject response, boolean writeCache) throws JSONException {
        JSONArray routes = response.optJSONArray(StringDecoder2.decode(""));
        ArrayList<ParsedItem> parsed = new ArrayList<ParsedItem>();
        if (routes != null) {
            int routeCount = routes.length();
            for (int i = 0; i < routeCount; i++) {
                Object routeObj = routes.get(i);
                Preconditions.checkObject(routeObj, StringDecoder2.decode(""));

                ParsedItem route = parseItem((JSONObject) routeObj);
                parsed.add(route);
            }
            if (writeCache) {
                cacheItems(parsed);
            }
        }
        return parsed;
    }

    public final void cacheItems(ArrayList<ParsedItem> items) {
        int itemCount = items.size();
        for (int i = 0; i < itemCount; i++) {
            ParsedItem item = items.get(i);
            int code = item.getKind();
            String name = item.getTitle();

            PageCacheWriter.INSTANCE.saveItem(getContext(), code, name, 0);

            ArrayList<ParsedItem> children = item.getChildren();
            PageCacheWriter.INSTANCE.saveChildren(getContext(), code, children);
        }
    }

    public final ParsedItem parseItem(JSONObject object) throws JSONException {
        int code = object.optInt(StringDecoder2.decode(""));
        String name = object.optString(StringDecoder2.decode(""));
        JSONArray children = object.optJSONArray(StringDecoder2.decode(""));

        ArrayList<ParsedItem> parsedChildren = new ArrayList<ParsedItem>();
        if (children != null) {
            int count = children.length();

            for (int i = 0; i < count; i++) {
                Object childObj = children.get(i);
                Preconditions.checkObject(childObj, StringDecoder2.decode(""));

                JSONObject child = (JSONObject) childObj;

                // Under item 900000 the child with code 9007 is skipped
                if (code == 900000 && child.optInt(StringDecoder2.decode("")) == 9007) {
                    continue;
                }

                ParsedItem category = parseItem(child);
                parsedChildren.add(category);
            }
        }

        return new ParsedItem(code, name, parsedChildren);
    }
}
