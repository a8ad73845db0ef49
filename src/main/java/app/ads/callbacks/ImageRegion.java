package app.ads.callbacks;

import app.ads.util.StringKeys;

import base.lang.check.Preconditions;

public final class ImageRegion {
   public final int index;
   public final String key;
   public final int left;
   public final int top;
   public final int depth;
   public final String label;
   public final CropRect bounds;
   public final int width;
   public final int height;
   public final String uri;
   public final String caption;
   public final ResourceInfo info;
   public final String note;

   public ImageRegion(int index, String key, int left, int top, int depth, String label, CropRect bounds, int width, int height, String uri, String caption, ResourceInfo info, String note) {
      this.index = index;
      this.key = key;
      this.left = left;
      this.top = top;
      this.depth = depth;
      this.label = label;
      this.bounds = bounds;
      this.width = width;
      this.height = height;
      this.uri = uri;
      this.caption = caption;
      this.info = info;
      this.note = note;
   }

   public String toString() {
      String prefix = StringKeys.decrypt("");
      return prefix + Math.abs(this.bounds.getLeft() - this.bounds.getRight());
   }

   public final int getDepth() {
      return this.depth;
   }

   public final boolean isBlank() {
      return Preconditions.equal(this.key, StringKeys.decrypt(""));
   }

   public final ResourceInfo getInfo() {
      return this.info;
   }

   public final int getWidth() {
      return this.width;
   }

   public final String getNote() {
      return this.note;
   }

   public final CropRect getBounds() {
      return this.bounds;
   }

   public final String getCaption() {
      return this.caption;
   }

   public final int getLeft() {
      return this.left;
   }

   public final String getUri() {
      return this.uri;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ImageRegion)) {
         return false;
      } else {
         ImageRegion that = (ImageRegion)other;
         if (this.index != that.index) {
            return false;
         } else if (!Preconditions.equal(this.key, that.key)) {
            return false;
         } else if (this.left != that.left) {
            return false;
         } else if (this.top != that.top) {
            return false;
         } else if (this.depth != that.depth) {
            return false;
         } else if (!Preconditions.equal(this.label, that.label)) {
            return false;
         } else if (!Preconditions.equal(this.bounds, that.bounds)) {
            return false;
         } else if (this.width != that.width) {
            return false;
         } else if (this.height != that.height) {
            return false;
         } else if (!Preconditions.equal(this.uri, that.uri)) {
            return false;
         } else if (!Preconditions.equal(this.caption, that.caption)) {
            return false;
         } else if (!Preconditions.equal(this.info, that.info)) {
            return false;
         } else {
            return Preconditions.equal(this.note, that.note);
         }
      }
   }

   public int hashCode() {
      int result = this.index;
      result = result * 31;
      result += this.key.hashCode();
      result = result * 31;
      result += this.left;
      result = result * 31;
      result += this.top;
      result = result * 31;
      result += this.depth;
      result = result * 31;
      result += this.label.hashCode();
      result = result * 31;
      result += this.bounds.hashCode();
      result = result * 31;
      result += this.width;
      result = result * 31;
      result += this.height;
      result = result * 31;
      result += this.uri.hashCode();
      result = result * 31;
      result += this.caption.hashCode();
      result = result * 31;
      result = result + (this.info == null ? 0 : this.info.hashCode());
      result = result * 31;
      return result + this.note.hashCode();
   }

   public final String getKey() {
      return this.key;
   }

   public final CropRect getCrop() {
      return this.bounds;
   }
}
