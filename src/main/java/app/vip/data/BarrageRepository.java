package app.vip.data;

import com.brilaria.lazyprofit.bean.BarrageAndComment;

import java.util.List;

public interface BarrageRepository extends VipRepository {

    List<BarrageAndComment> getBarrages();

    boolean isBarrageFresh(String str);

    List<BarrageAndComment> getComments();
}
