package u937u935u94du94du930u936u93eu92e.u936u930u947u94du924;

import kotlinx.coroutines.CoroutineScope;

/** The scope a coroutine body runs in. */
public interface u924u93f extends CoroutineScope {
}
