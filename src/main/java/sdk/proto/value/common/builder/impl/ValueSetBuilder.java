package sdk.proto.value.common.builder.impl;

/** The ad bridge's value builder under this name: see {@link proto.valueset.builder.internal.impl.base.ValueSetBuilder}. */
public class ValueSetBuilder extends proto.valueset.builder.internal.impl.base.ValueSetBuilder {
    public static ValueSetBuilder create() {
        return new ValueSetBuilder();
    }
}
