package app.album.media.ui;

import android.graphics.Bitmap;

import app.ads.util.StringKeys;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GlFilter {
   public final int type;

   public final Bitmap bitmap;

   public final String name;

   public GlFilter(int type, Bitmap bitmap, String name) {
      this.type = type;
      this.bitmap = bitmap;
      this.name = name;
   }

   public final int getType() {
      return this.type;
   }

   public final Bitmap getBitmap() {
      return this.bitmap;
   }

   public final String getName() {
      return this.name;
   }

   // Default-argument constructor: bit 2 drops the bitmap, bit 4 the name.
   public GlFilter(int type, Bitmap bitmap, String name, int mask, DefaultConstructorMarker marker) {
      this(type, (mask & 2) != 0 ? null : bitmap, (mask & 4) != 0 ? "" : name);
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (!(other instanceof GlFilter)) {
         result = false;
      } else {
         GlFilter filter = (GlFilter) other;
         if (this.type != filter.type) {
            result = false;
         } else if (!Intrinsics.areEqual(this.bitmap, filter.bitmap)) {
            result = false;
         } else {
            result = Intrinsics.areEqual(this.name, filter.name);
         }
      }

      return result;
   }

   @Override
   public int hashCode() {
      int typeHash = this.type;
      Bitmap bitmap = this.bitmap;
      int bitmapHash;
      if (bitmap == null) {
         bitmapHash = 0;
      } else {
         bitmapHash = bitmap.hashCode();
      }

      return (typeHash * 31 + bitmapHash) * 31 + this.name.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(StringKeys.decode(""));
      builder.append(this.type);
      builder.append(StringKeys.decode(""));
      builder.append(this.bitmap);
      builder.append(StringKeys.decode(""));
      builder.append(this.name);
      builder.append(')');
      return builder.toString();
   }
}
