package runtime.bridge.values.values.values.values;

import proto.valueset.builder.internal.impl.base.ValueSetBuilder;

/** The ad bridge's value builder under this name: see {@link ValueSetBuilder}. */
public class ValueSetImpl extends ValueSetBuilder {
    public static ValueSetImpl create() {
        return new ValueSetImpl();
    }
}
