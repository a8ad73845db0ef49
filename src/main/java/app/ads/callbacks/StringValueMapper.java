package app.ads.callbacks;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StringValueMapper extends Lambda<String> implements Function1<Object, String> {
    public static final StringValueMapper INSTANCE = new StringValueMapper();

    public StringValueMapper() {
        super(1);
    }

    @Override
    public final String invoke(Object input) {
        return ItemTable.access$extractString(ItemTable.INSTANCE, input);
    }
}
