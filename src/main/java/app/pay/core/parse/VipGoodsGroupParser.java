package app.pay.core.parse;

import com.brilaria.lazyprofit.bean.VipGoodsGroup;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import app.common.util.JsonUtils;
import app.pay.dialog.VipGoodsGroupListToken;

/** Reads the plan groups that the plans query answers (written from its caller, VipGoodsFetchTask). */
public final class VipGoodsGroupParser {
    public static final VipGoodsGroupParser INSTANCE = new VipGoodsGroupParser();

    private VipGoodsGroupParser() {
    }

    /** The groups in the array; none when it holds none. */
    public final List<VipGoodsGroup> parse(JSONArray array) {
        List<VipGoodsGroup> groups = JsonUtils.gsonFor(true).fromJson(array.toString(), new VipGoodsGroupListToken().getType());
        return groups != null ? groups : new ArrayList<>();
    }
}
