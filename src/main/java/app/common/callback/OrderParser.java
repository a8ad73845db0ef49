package app.common.callback;

import app.equity.model.EquityStatus;
import app.common.core.parser.ResponseParser;

import app.ads.util.StringKeys;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OrderParser extends Lambda<EquityStatus> implements Function1<Object, EquityStatus> {

    public static final OrderParser INSTANCE=new OrderParser();

    OrderParser(){
        super(1);
    }

    @Override
    public final EquityStatus invoke(Object p1) {
        Intrinsics.checkNotNullParameter(p1,StringKeys.decode("CB4="));
        return ResponseParser.INSTANCE.parseOrderStatus(p1);
    }
}
