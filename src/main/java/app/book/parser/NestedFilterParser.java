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

/**
 * Returns the children of the top-level item with code 900000.
 */
public final class NestedFilterParser implements ResponseParser {

    public final Context context;
    public ItemTreeParser itemTreeParser;

    public NestedFilterParser(Context context, int itemCode) {
        this.context = context;
        this.itemTreeParser = new ItemTreeParser(context);
    }

    public final Context getContext() {
        return context;
    }

    @Override
    public List<ParsedItem> parse(JSONObject response, boolean writeCache) throws JSONException {
        JSONArray routes = response.optJSONArray(StringDecoder2.decode(""));
        ArrayList<ParsedItem> filtered = new ArrayList<ParsedItem>();

        if (routes != null) {
            List<ParsedItem> items = (itemTreeParser != null) ? itemTreeParser.parse(response, writeCache) : null;

            if (items != null) {
                int itemsSize = items.size();

                for (int i = 0; i < itemsSize; i++) {
                    ParsedItem item = items.get(i);
                    int code = item.getKind();

                    if (code == 900000) {
                        filtered.addAll(item.getChildren());
                        break;
                    }
                }
            }
        }
        return filtered;
    }
}
