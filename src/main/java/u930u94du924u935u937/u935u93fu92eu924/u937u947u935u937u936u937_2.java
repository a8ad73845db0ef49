package u930u94du924u935u937.u935u93fu92eu924;

import kotlin.coroutines.Continuation;

/** A continuation: where a suspended body's result goes. */
public interface u937u947u935u937u936u937_2<T> extends Continuation<T> {
}
