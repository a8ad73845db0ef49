/*
 * Builds, on each invoke, a new Handler bound to the main looper, so work posted to it runs on the
 * main thread.
 */
package snow;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainHandlerFactory extends Lambda<Handler> implements Function0<Handler> {
   public static final MainHandlerFactory INSTANCE = new MainHandlerFactory();

   @Override
   public final Handler invoke() {
      return new Handler(Looper.getMainLooper());
   }

   public MainHandlerFactory() {
      super(0);
   }
}
