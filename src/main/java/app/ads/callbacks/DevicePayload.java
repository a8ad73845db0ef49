package app.ads.callbacks;

import java.util.UUID;

import org.json.JSONObject;

import strings.codec.runtime.util.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DevicePayload extends Lambda implements Function1 {
   public final String $deviceId;
   public final String $model;
   public final String $osVersion;
   public final int $sdkLevel;

   @Override
   public Object invoke(Object value) {
      this.fill((JSONObject) value);
      return Unit.INSTANCE;
   }

   public final void fill(JSONObject $this$payload) {
      try {
         $this$payload.put(StringDecoder.decode(""), this.$deviceId);
         $this$payload.put(StringDecoder.decode(""), System.currentTimeMillis() / 1000L);
         $this$payload.put(StringDecoder.decode(""), UUID.randomUUID().toString());
         $this$payload.put(StringDecoder.decode(""), this.$model);
         $this$payload.put(StringDecoder.decode(""), this.$osVersion);
         $this$payload.put(StringDecoder.decode(""), this.$sdkLevel);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public DevicePayload(String deviceId, String model, String osVersion, int sdkLevel) {
      super(1);
      this.$deviceId = deviceId;
      this.$model = model;
      this.$osVersion = osVersion;
      this.$sdkLevel = sdkLevel;
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
