package app.ads.callbacks;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StringMapper extends Lambda<String> implements Function1<Object, String> {
   public static final StringMapper INSTANCE = new StringMapper();

   @Override
   public final String invoke(Object it) {
      return ItemTable.access$extractString(ItemTable.INSTANCE, it);
   }

   public StringMapper() {
      super(1);
   }
}
