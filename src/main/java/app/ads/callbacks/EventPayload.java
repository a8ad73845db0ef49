package app.ads.callbacks;

import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

import strings.codec.runtime.util.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EventPayload extends Lambda implements Function1 {
   public final int $type;
   public final String $name;
   public final String $value;
   public final String $source;
   public final String $tag;
   public final JSONArray $items;

   @Override
   public Object invoke(Object value) {
      this.fill((JSONObject) value);
      return Unit.INSTANCE;
   }

   public final void fill(JSONObject $this$payload) {
      try {
         $this$payload.put(StringDecoder.decode(""), this.$type);
         $this$payload.put(StringDecoder.decode(""), this.$name);
         $this$payload.put(StringDecoder.decode(""), this.$value);
         $this$payload.put(StringDecoder.decode(""), this.$source);
         $this$payload.put(StringDecoder.decode(""), this.$tag);
         $this$payload.put(StringDecoder.decode(""), System.currentTimeMillis() / 1000L);
         $this$payload.put(StringDecoder.decode(""), UUID.randomUUID().toString());
         $this$payload.put(StringDecoder.decode(""), this.$items);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public EventPayload(int type, String name, String value, String source, String tag, JSONArray items) {
      super(1);
      this.$type = type;
      this.$name = name;
      this.$value = value;
      this.$source = source;
      this.$tag = tag;
      this.$items = items;
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
