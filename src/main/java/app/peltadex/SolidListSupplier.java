package app.peltadex;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class SolidListSupplier extends Lambda<List<Integer>> implements Function0<List<Integer>> {
    public static final SolidListSupplier INSTANCE = new SolidListSupplier();

    @Override
    public final List<Integer> invoke() {
        return new ArrayList();
    }

    public SolidListSupplier() {
        super(0);
    }
}
