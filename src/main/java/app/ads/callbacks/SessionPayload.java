package app.ads.callbacks;

import java.util.UUID;

import org.json.JSONObject;

import strings.codec.runtime.util.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SessionPayload extends Lambda implements Function1 {
   public final boolean $fresh;
   public final String $id;
   public final int $profile;

   @Override
   public Object invoke(Object value) {
      this.fill((JSONObject) value);
      return Unit.INSTANCE;
   }

   public final void fill(JSONObject $this$payload) {
      try {
         $this$payload.put(StringDecoder.decode("FQNUMB4VC1Ql"), System.currentTimeMillis() / 1000L);
         $this$payload.put(StringDecoder.decode("DwVXNgg="), UUID.randomUUID().toString());
         if (!this.$fresh) {
            $this$payload.put(StringDecoder.decode("AgJcNgYSH1Q="), this.$id);
         }

         $this$payload.put(StringDecoder.decode("AgVcMwsS"), this.$profile);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public SessionPayload(boolean fresh, String id, int profile) {
      super(1);
      this.$fresh = fresh;
      this.$id = id;
      this.$profile = profile;
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
