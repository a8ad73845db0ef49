package ad.fullscreen.loader;

import java.util.concurrent.atomic.AtomicReference;

import runtime.base.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AtomicRefSupplier extends Lambda<AtomicReference<String>> implements Function0<AtomicReference<String>> {
   public static final AtomicRefSupplier INSTANCE = new AtomicRefSupplier();

   public AtomicRefSupplier() {
      super(0);
   }

   @Override
   public final AtomicReference<String> invoke() {
      return new AtomicReference<>();
   }
}
