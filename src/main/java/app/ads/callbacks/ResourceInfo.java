package app.ads.callbacks;

import app.ads.util.StringKeys;

import base.lang.check.Preconditions;

public final class ResourceInfo {
   public final String url;
   public final String localPath;
   public final String mimeType;
   public final String fileName;
   public final String hash;
   public final String shape;
   public final String extra;
   public final String tag;

   public ResourceInfo(String url, String localPath, String mimeType, String fileName, String hash, String shape, String extra, String tag) {
      this.url = url;
      this.localPath = localPath;
      this.mimeType = mimeType;
      this.fileName = fileName;
      this.hash = hash;
      this.shape = shape;
      this.extra = extra;
      this.tag = tag;
   }

   // True only when every field is null or empty.
   public final boolean isEmpty() {
      CharSequence value = this.url;
      boolean result = false;
      boolean blank;
      if (value != null && value.length() != 0) {
         blank = false;
      } else {
         blank = true;
      }

      if (blank) {
         value = this.localPath;
         if (value != null && value.length() != 0) {
            blank = false;
         } else {
            blank = true;
         }

         if (blank) {
            value = this.mimeType;
            if (value != null && value.length() != 0) {
               blank = false;
            } else {
               blank = true;
            }

            if (blank) {
               value = this.fileName;
               if (value != null && value.length() != 0) {
                  blank = false;
               } else {
                  blank = true;
               }

               if (blank) {
                  value = this.hash;
                  if (value != null && value.length() != 0) {
                     blank = false;
                  } else {
                     blank = true;
                  }

                  if (blank) {
                     value = this.shape;
                     if (value != null && value.length() != 0) {
                        blank = false;
                     } else {
                        blank = true;
                     }

                     if (blank) {
                        value = this.extra;
                        if (value != null && value.length() != 0) {
                           blank = false;
                        } else {
                           blank = true;
                        }

                        if (blank) {
                           value = this.tag;
                           if (value != null && value.length() != 0) {
                              blank = false;
                           } else {
                              blank = true;
                           }

                           if (blank) {
                              result = true;
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      return result;
   }

   public final String getUrl() {
      return this.url;
   }

   public final String getLocalPath() {
      return this.localPath;
   }

   public final String getMimeType() {
      return this.mimeType;
   }

   public final String getFileName() {
      return this.fileName;
   }

   public final String getHash() {
      return this.hash;
   }

   public final String getShape() {
      return this.shape;
   }

   public final String getExtra() {
      return this.extra;
   }

   public final String getTag() {
      return this.tag;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ResourceInfo)) {
         return false;
      } else {
         ResourceInfo that = (ResourceInfo)other;
         if (!Preconditions.equal(this.url, that.url)) {
            return false;
         } else if (!Preconditions.equal(this.localPath, that.localPath)) {
            return false;
         } else if (!Preconditions.equal(this.mimeType, that.mimeType)) {
            return false;
         } else if (!Preconditions.equal(this.fileName, that.fileName)) {
            return false;
         } else if (!Preconditions.equal(this.hash, that.hash)) {
            return false;
         } else if (!Preconditions.equal(this.shape, that.shape)) {
            return false;
         } else if (!Preconditions.equal(this.extra, that.extra)) {
            return false;
         } else {
            return Preconditions.equal(this.tag, that.tag);
         }
      }
   }

   public int hashCode() {
      int result = this.url == null ? 0 : this.url.hashCode();
      result = result * 31;
      result = result + (this.localPath == null ? 0 : this.localPath.hashCode());
      result = result * 31;
      result += this.mimeType == null ? 0 : this.mimeType.hashCode();
      result = result * 31;
      result += this.fileName == null ? 0 : this.fileName.hashCode();
      result = result * 31;
      result += this.hash == null ? 0 : this.hash.hashCode();
      result = result * 31;
      result += this.shape == null ? 0 : this.shape.hashCode();
      result = result * 31;
      result += this.extra == null ? 0 : this.extra.hashCode();
      result = result * 31;
      return result + (this.tag == null ? 0 : this.tag.hashCode());
   }

   public String toString() {
      String prefix = StringKeys.decrypt("");
      return prefix + this.url + StringKeys.decrypt("") + this.localPath + StringKeys.decrypt("") + this.mimeType + StringKeys.decrypt("") + this.fileName + StringKeys.decrypt("") + this.hash + StringKeys.decrypt("") + this.shape + StringKeys.decrypt("") + this.extra + StringKeys.decrypt("") + this.tag + ")";
   }
}
