package app.pay.dialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import app.ads.util.StringKeys;
import app.report.model.ReportLogKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class VipGoodsLogCallback extends Lambda implements Function1 {
    public final Function4<String, String, String, Boolean, Unit> val$callback;
    public final String val$name;
    public final String val$tag;

    public VipGoodsLogCallback(Function4<? super String, ? super String, ? super String, ? super Boolean, Unit> functionN, String str, String str2) {
        super(1);
        this.val$callback = (Function4<String, String, String, Boolean, Unit>) functionN;
        this.val$tag = str;
        this.val$name = str2;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String str) {
        Intrinsics.checkNotNullParameter(str, StringKeys.decode("CB4="));
        ReportLogKt.log$default(StringKeys.decode("h/6Wsdb5j5fITQMfQG9Nh/6Wsdb5j53khdXPGQ==") + str, null, 2, null);
        this.val$callback.invoke(this.val$tag, this.val$name, StringKeys.decode("h/6Wsdb5j5fIi/XF3e71hM6IvdnERhk=") + str, Boolean.TRUE);
    }
}
