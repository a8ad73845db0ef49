package app.ads.callbacks;

import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

import strings.codec.runtime.util.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BatchPayload extends Lambda implements Function1 {
   public final int $count;
   public final String $source;
   public final JSONArray $records;
   public final String $extra;
   public final String $tag;

   @Override
   public Object invoke(Object value) {
      this.fill((JSONObject) value);
      return Unit.INSTANCE;
   }

   public final void fill(JSONObject $this$payload) {
      try {
         $this$payload.put(StringDecoder.decode(""), this.$count);
         $this$payload.put(StringDecoder.decode(""), this.$source);
         $this$payload.put(StringDecoder.decode(""), System.currentTimeMillis() / 1000L);
         $this$payload.put(StringDecoder.decode(""), UUID.randomUUID().toString());
         $this$payload.put(StringDecoder.decode(""), this.$records);
         $this$payload.put(StringDecoder.decode(""), this.$extra);
         $this$payload.put(StringDecoder.decode(""), this.$tag);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public BatchPayload(int count, String source, JSONArray records, String extra, String tag) {
      super(1);
      this.$count = count;
      this.$source = source;
      this.$records = records;
      this.$extra = extra;
      this.$tag = tag;
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
