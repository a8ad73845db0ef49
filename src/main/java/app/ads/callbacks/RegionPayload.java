package app.ads.callbacks;

import org.json.JSONObject;

import strings.codec.runtime.util.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The body of ItemTable.fetchRegions (as its sibling payloads: the values under their hidden keys; the region as its key). */
public final class RegionPayload extends Lambda implements Function1 {
   public final int $count;
   public final String $source;
   public final String $name;
   public final String $value;
   public final String $extra;
   public final String $tag;
   public final CropRect $rect;

   public RegionPayload(int count, String source, String name, String value, String extra, String tag, CropRect rect) {
      super(1);
      this.$count = count;
      this.$source = source;
      this.$name = name;
      this.$value = value;
      this.$extra = extra;
      this.$tag = tag;
      this.$rect = rect;
   }

   @Override
   public Object invoke(Object value) {
      JSONObject $this$payload = (JSONObject) value;
      try {
         $this$payload.put(StringDecoder.decode(""), this.$count);
         $this$payload.put(StringDecoder.decode(""), this.$source);
         $this$payload.put(StringDecoder.decode(""), this.$name);
         $this$payload.put(StringDecoder.decode(""), this.$value);
         $this$payload.put(StringDecoder.decode(""), this.$extra);
         $this$payload.put(StringDecoder.decode(""), this.$tag);
         $this$payload.put(StringDecoder.decode(""), this.$rect.getKey());
      } catch (Exception thrown) {
         throw new RuntimeException(thrown);
      }
      return Unit.INSTANCE;
   }
}
