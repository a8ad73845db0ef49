/*
 * Returns a new AdSwitch on every invoke; the shared INSTANCE holds no state, so it can be reused
 * freely.
 */
package snow;

import app.ads.base.common.widget.AdSwitch;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ObjectFactory extends Lambda<AdSwitch> implements Function0<AdSwitch> {
   public static final ObjectFactory INSTANCE = new ObjectFactory();

   @Override
   public final AdSwitch invoke() {
      return new AdSwitch();
   }

   public ObjectFactory() {
      super(0);
   }
}
