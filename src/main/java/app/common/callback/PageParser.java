package app.common.callback;

import com.brilaria.lazyprofit.bean.ReturnPageData;
import com.brilaria.lazyprofit.bean.VipOrder;

import app.ads.util.StringKeys;
import app.common.core.parser.ResponseParser;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PageParser extends Lambda<ReturnPageData<VipOrder>> implements Function1<Object, ReturnPageData<VipOrder>> {

    public static final PageParser INSTANCE=new PageParser();

    PageParser(){
        super(1);
    }

    @Override
    public final ReturnPageData<VipOrder> invoke(Object p1) {
        Intrinsics.checkNotNullParameter(p1,StringKeys.decode("CB4="));
        return ResponseParser.INSTANCE.parseOrderPage(p1);
    }
}
