/*
 * A zero-argument function object whose invoke returns a new coroutine scope from
 * CoroutineScopeKt.MainScope() on every call, while INSTANCE is a single shared instance of the
 * function.
 */
package app.unzip;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class CacheDirProvider extends Lambda<CoroutineScope>
implements Function0<CoroutineScope> {
  public static final CacheDirProvider INSTANCE = new CacheDirProvider();

  public CacheDirProvider() { super(0); }

  @Override public final CoroutineScope invoke() {
    return CoroutineScopeKt.MainScope();
  }
}
