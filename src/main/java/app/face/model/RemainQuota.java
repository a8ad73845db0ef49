package app.face.model;

import com.google.gson.annotations.SerializedName;

import app.camera.core.feature.StringDecoder;

public final class RemainQuota {
   @SerializedName("remainCount")
   public int remainCount;
   @SerializedName("remainSuccessCount")
   public int remainSuccessCount;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RemainQuota)) {
         return false;
      } else {
         RemainQuota that = (RemainQuota) other;
         if (this.remainCount != that.remainCount) {
            return false;
         } else {
            return this.remainSuccessCount == that.remainSuccessCount;
         }
      }
   }

   @Override
   public int hashCode() {
      return this.remainCount * 31 + this.remainSuccessCount;
   }

   @Override
   public String toString() {
      return StringDecoder.decode("") + this.remainCount + StringDecoder.decode("") + this.remainSuccessCount + ")";
   }

   public final int getRemainCount() {
      return this.remainCount;
   }

   public final int getRemainSuccessCount() {
      return this.remainSuccessCount;
   }
}
