/*
 * A Kotlin one-argument predicate that reports whether a Page's count is positive; the stateless
 * shared INSTANCE can serve every caller.
 */
package snow;

import app.cache.pages2.Page;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NonEmptyPredicate extends Lambda<Boolean> implements Function1<Page, Boolean> {
    public static final NonEmptyPredicate INSTANCE = new NonEmptyPredicate();

    public NonEmptyPredicate() {
        super(1);
    }

    @Override
    public final Boolean invoke(Page it) {
        // A count of 0 or below yields false.
        return it.count > 0;
    }
}
