package app.ads.callbacks;

import org.json.JSONObject;

import strings.codec.runtime.util.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConsentPayload extends Lambda implements Function1 {
   public final int $phase;
   public final boolean $allowed;
   public final String $classification;

   @Override
   public Object invoke(Object value) {
      this.fill((JSONObject) value);
      return Unit.INSTANCE;
   }

   public final void fill(JSONObject $this$payload) {
      try {
         $this$payload.put(StringDecoder.decode("Eg9VMA4VJ1YxCA=="), this.$phase);
         if (!this.$allowed) {
            $this$payload.put(StringDecoder.decode("AgJcNgYSH1Q="), this.$classification);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public ConsentPayload(int phase, boolean allowed, String classification) {
      super(1);
      this.$phase = phase;
      this.$allowed = allowed;
      this.$classification = classification;
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
