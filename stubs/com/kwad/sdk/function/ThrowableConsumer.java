// Stand-in for the KS ad SDK's ThrowableConsumer (not in the tree): a callback taking one value,
// as its callers in com/kwad implement it.
package com.kwad.sdk.function;

public interface ThrowableConsumer<T> {
    void accept(T t);
}
