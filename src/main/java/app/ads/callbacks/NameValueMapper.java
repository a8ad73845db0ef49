package app.ads.callbacks;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NameValueMapper extends Lambda<String> implements Function1<Object, String> {

    public static final NameValueMapper INSTANCE = new NameValueMapper();


    public NameValueMapper() {
        super(1);
    }

    @Override
    public final String invoke(final Object t) {
        return ItemTable.access$extractString(ItemTable.INSTANCE, t);
    }
}
