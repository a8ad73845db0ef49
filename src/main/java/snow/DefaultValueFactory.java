/*
 * Supplies, through the shared stateless INSTANCE, a new coroutine scope each time it is invoked.
 */
package snow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class DefaultValueFactory extends Lambda<CoroutineScope> implements Function0<CoroutineScope> {
   public static final DefaultValueFactory INSTANCE = new DefaultValueFactory();

   @Override
   public final CoroutineScope invoke() {
      // MainScope runs launched work on the main thread under a SupervisorJob, so each call yields
      // an independent scope.
      return CoroutineScopeKt.MainScope();
   }

   public DefaultValueFactory() {
      super(0);
   }
}
