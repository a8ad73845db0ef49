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
 * Parses three levels of item lists.
 */
public final class NestedTreeParser implements ResponseParser {

    public final Context context;

    public NestedTreeParser(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return context;
    }

    @Override
    public List<ParsedItem> parse(JSONObject response, boolean writeCache) throws JSONException {
        JSONArray campuses = response.optJSONArray(StringDecoder2.decode(""));
        ArrayList<ParsedItem> parsed = new ArrayList<ParsedItem>();

        if (campuses != null) {
            int campusesSize = campuses.length();

            for (int h = 0; h < campusesSize; h++) {
                Object campusObj = campuses.get(h);
                Preconditions.checkObject(campusObj, StringDecoder2.decode(""));

                JSONObject campus = (JSONObject) campusObj;
                int code1 = campus.optInt(StringDecoder2.decode(""));
                String name1 = campus.optString(StringDecoder2.decode(""));
                JSONArray array2 = campus.optJSONArray(StringDecoder2.decode(""));

                // Cache top-level item
                if (writeCache) {
                    PageCacheWriter.INSTANCE.saveItem(getContext(), code1, name1, 0);
                }

                if (array2 != null && array2.length() > 0) {
                    int array2Size = array2.length();

                    for (int i = 0; i < array2Size; i++) {
                        Object child2Obj = array2.get(i);
                        Preconditions.checkObject(child2Obj, StringDecoder2.decode(""));

                        JSONObject child2 = (JSONObject) child2Obj;
                        int code2 = child2.optInt(StringDecoder2.decode(""));
                        String name2 = child2.optString(StringDecoder2.decode(""));
                        JSONArray array3 = child2.optJSONArray(StringDecoder2.decode(""));

                        // Cache second-level item under its parent
                        if (writeCache) {
                            PageCacheWriter.INSTANCE.saveItem(getContext(), code2, name2, code1);
                        }

                        if (array3 != null && array3.length() > 0) {
                            int array3Size = array3.length();

                            for (int j = 0; j < array3Size; j++) {
                                Object child3Obj = array3.get(j);
                                Preconditions.checkObject(child3Obj, StringDecoder2.decode(""));

                                JSONObject child3 = (JSONObject) child3Obj;
                                int code3 = child3.optInt(StringDecoder2.decode(""));
                                String name3 = child3.optString(StringDecoder2.decode(""));

                                // Cache third-level item under its parent
                                if (writeCache) {
                                    PageCacheWriter.INSTANCE.saveItem(getContext(), code3, name3, code2);
                                }

                                ParsedItem categoryItem = new ParsedItem(code3, name3, new ArrayList<ParsedItem>());
                                parsed.add(categoryItem);
                            }
                        }
                    }
                }
            }
        }
        return parsed;
    }
}
