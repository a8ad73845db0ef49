package app.ads;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Supplies a new, empty list of callbacks.
public final class AlbumPortraitListFactory extends Lambda<List<Function1<? super AlbumPortraitFragment.Companion, ? extends Unit>>>
        implements Function0<List<Function1<? super AlbumPortraitFragment.Companion, ? extends Unit>>> {

    public static final AlbumPortraitListFactory INSTANCE = new AlbumPortraitListFactory();

    public AlbumPortraitListFactory() {
        super(0);
    }

    @Override
    public final List<Function1<? super AlbumPortraitFragment.Companion, ? extends Unit>> invoke() {
        return new ArrayList<>();
    }

}
