package app.vip.data;

import com.brilaria.lazyprofit.bean.VipGoods;
import com.brilaria.lazyprofit.bean.VipGoodsGroup;

import java.util.List;

import org.json.JSONArray;

public interface VipRepository {

    void setGoods(List<VipGoods> list);

    String getGroupVersion();

    void setBarrageJson(JSONArray jsonArray);

    JSONArray getBarrageJson();

    void setGroups(List<VipGoodsGroup> list);

    void setGroupVersion(String str);
}
