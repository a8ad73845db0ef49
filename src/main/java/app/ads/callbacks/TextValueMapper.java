package app.ads.callbacks;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TextValueMapper extends Lambda<String> implements Function1<Object, String> {
    public static final TextValueMapper INSTANCE = new TextValueMapper();


    public TextValueMapper() {
        super(1);
    }

    @Override
    public final String invoke(final Object t) {
        return ItemTable.access$extractString(ItemTable.INSTANCE, t);
    }
}
