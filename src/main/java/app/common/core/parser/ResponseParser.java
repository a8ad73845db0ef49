package app.common.core.parser;

import com.brilaria.lazyprofit.bean.ReturnPageData;
import com.brilaria.lazyprofit.bean.VipOrder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.util.StringKeys;
import app.equity.model.EquityStatus;

/** Reads the order server's answers: a page of orders (the fields VipOrder.toJson writes) and an order's state. */
public final class ResponseParser {
    public static final ResponseParser INSTANCE = new ResponseParser();

    public final ReturnPageData<VipOrder> parseOrderPage(Object data) {
        try {
            JSONObject json = new JSONObject(String.valueOf(data));
            JSONArray items = json.optJSONArray(StringKeys.decode(""));
            List<VipOrder> list = new ArrayList<>();
            for (int i = 0; items != null && i < items.length(); i++) {
                JSONObject o = items.getJSONObject(i);
                list.add(new VipOrder(o.optString(StringKeys.decode("")), o.optString(StringKeys.decode("")),
                        o.optInt(StringKeys.decode("")), o.optLong(StringKeys.decode("")), o.optLong(StringKeys.decode("")),
                        o.optLong(StringKeys.decode("")), o.optString(StringKeys.decode("")), o.optString(StringKeys.decode("")),
                        o.optString(StringKeys.decode("")), o.optInt(StringKeys.decode("")), o.optInt(StringKeys.decode(""))));
            }
            ReturnPageData<VipOrder> page = new ReturnPageData<>();
            page.fillData(list, json);
            return page;
        } catch (Exception e) {
            return null;
        }
    }

    public final EquityStatus parseOrderStatus(Object data) {
        try {
            JSONObject json = new JSONObject(String.valueOf(data));
            return new EquityStatus(json.optString(StringKeys.decode("")), json.optBoolean(StringKeys.decode("")),
                    json.optLong(StringKeys.decode("")), json.optString(StringKeys.decode("")));
        } catch (Exception e) {
            return null;
        }
    }
}
