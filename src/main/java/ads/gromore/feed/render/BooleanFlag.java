package ads.gromore.feed.render;

import app.ads.util.StringKeys;

/**
 * Value holder carrying a single boolean flag.
 */
public final class BooleanFlag implements EventTracker {

   /** Wrapped boolean. */
   public final boolean value;

   public BooleanFlag(boolean value) {
      this.value = value;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof BooleanFlag)) return false;
      BooleanFlag that = (BooleanFlag) other;
      return value == that.value;
   }

   @Override
   public int hashCode() {
      return value ? 1 : 0;
   }

   @Override
   public String toString() {
      return StringKeys.decode("") + value + ")";
   }
}
