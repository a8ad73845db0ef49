package app.common.util;

import app.core.common.util.TimerLogBatchSyncUtils;
import com.brilaria.lazyprofit.bean.VipGoods;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DpUtils {
    public static final void syncGoods(VipGoods vipGoods, Function1<? super Boolean, Unit> callback) {
        new TimerLogBatchSyncUtils().scheduleSync(vipGoods, callback);
    }
}
