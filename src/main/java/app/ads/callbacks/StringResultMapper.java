package app.ads.callbacks;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StringResultMapper extends Lambda<String> implements Function1<Object, String> {
    public static final StringResultMapper INSTANCE = new StringResultMapper();

    public StringResultMapper() {
        super(1);
    }

    @Override
    public final String invoke(Object input) {
        return ItemTable.access$extractString(ItemTable.INSTANCE, input);
    }
}
