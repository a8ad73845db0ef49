package app.common.handler;

import com.brilaria.lazyprofit.bean.EquityLogId;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Reads the equity log server's answers (the data of a response) into the app's models.
 */
public class EquityJson {

    public static final EquityJson INSTANCE = new EquityJson();

    public EquityLogId parseLogId(Object data) {
        return data == null ? null : new Gson().fromJson(String.valueOf(data), EquityLogId.class);
    }

    public String parseResult(Object data) {
        return data == null ? null : String.valueOf(data);
    }

    public JSONArray parseHistory(Object data) {
        if (data == null) {
            return null;
        }
        try {
            return data instanceof JSONArray ? (JSONArray) data : new JSONArray(String.valueOf(data));
        } catch (JSONException e) {
            return null;
        }
    }
}
