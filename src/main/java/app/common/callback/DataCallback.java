package app.common.callback;

import app.equity.model.EquityInfo;
import com.brilaria.lazyprofit.bean.EquityLogId;

import org.json.JSONArray;

public interface DataCallback {
    JSONArray getArray();

    String getResult(EquityInfo info, String str, Integer num, int i);

    EquityLogId getLogId();
}
