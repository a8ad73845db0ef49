package app.book.parser;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.model.ParsedItem;
import app.network.parse.ResponseParser;

/**
 * Returns the children of the top-level item with code 800000.
 */
public final class CodeFilterParser implements ResponseParser {

    public final Context context;
    public ItemTreeParser itemTreeParser;

    public CodeFilterParser(Context context) {
        this.context = context;
        this.itemTreeParser = new ItemTreeParser(context);
    }

    public final Context getContext() {
        return context;
    }

    @Override
    public List<ParsedItem> parse(JSONObject response, boolean writeCache) throws JSONException {

        ArrayList<ParsedItem> filtered = new ArrayList<ParsedItem>();
        List<ParsedItem> routes = (itemTreeParser != null) ? itemTreeParser.parse(response, writeCache) : null;

        if (routes != null) {
            int routesSize = routes.size();

            for (int i = 0; i < routesSize; i++) {
                ParsedItem route = routes.get(i);
                int code = route.getKind();

                if (code == 800000) {
                    filtered.addAll(route.getChildren());
                    break;
                }
            }
        }
        return filtered;
    }
}
