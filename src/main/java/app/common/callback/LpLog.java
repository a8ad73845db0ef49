package app.common.callback;

import com.brilaria.lazyprofit.bean.EquityLogId;

import org.json.JSONArray;

import app.equity.model.EquityInfo;

/**
 * Uploads and reads the log of the user's equity (benefit) use.
 */
public interface LpLog {
    /** Uploads one use of the equity; answers the server's result, or null when it failed. */
    String upload(EquityInfo info, String extra, Integer code, int index);

    /** The history of uses, or null when it could not be read. */
    JSONArray getHistory();

    /** The id of the latest log entry, or null. */
    EquityLogId fetchLog();
}
