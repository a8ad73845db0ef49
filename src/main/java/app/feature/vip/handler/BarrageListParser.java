package app.feature.vip.handler;

import com.brilaria.lazyprofit.bean.BarrageAndComment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Reads the barrage/comment lists out of the VIP page's JSON. */
public final class BarrageListParser {
    public static final BarrageListParser INSTANCE = new BarrageListParser();

    private final Gson gson = new Gson();

    /** The list under key in a JSON object, or the whole text when it is a JSON array. */
    public List<BarrageAndComment> track(String key, String json) throws JSONException {
        String trimmed = json == null ? "" : json.trim();
        JSONArray array;
        if (trimmed.startsWith("[")) {
            array = new JSONArray(trimmed);
        } else {
            array = new JSONObject(trimmed).optJSONArray(key);
        }
        if (array == null) return new ArrayList<>();
        List<BarrageAndComment> list = gson.fromJson(array.toString(), new TypeToken<List<BarrageAndComment>>() { }.getType());
        return list == null ? new ArrayList<>() : list;
    }
}
