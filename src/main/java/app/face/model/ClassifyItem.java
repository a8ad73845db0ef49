package app.face.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

import app.camera.core.feature.StringDecoder;
import util.lang.internal.Preconditions;

public final class ClassifyItem implements Serializable {
   @SerializedName("classifyId")
   public int classifyId;
   @SerializedName("classifyName")
   public String classifyName;
   @SerializedName("describe")
   public String describe;
   @SerializedName("banner")
   public String banner;
   @SerializedName("icon")
   public String icon;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ClassifyItem)) {
         return false;
      } else {
         ClassifyItem that = (ClassifyItem) other;
         if (this.classifyId != that.classifyId) {
            return false;
         } else if (!Preconditions.equal(this.classifyName, that.classifyName)) {
            return false;
         } else if (!Preconditions.equal(this.describe, that.describe)) {
            return false;
         } else if (!Preconditions.equal(this.banner, that.banner)) {
            return false;
         } else {
            return Preconditions.equal(this.icon, that.icon);
         }
      }
   }

   @Override
   public int hashCode() {
      return (((this.classifyId * 31 + Objects.hashCode(this.classifyName)) * 31 + Objects.hashCode(this.describe)) * 31 + Objects.hashCode(this.banner)) * 31 + Objects.hashCode(this.icon);
   }

   @Override
   public String toString() {
      return StringDecoder.decode("") + this.classifyId + StringDecoder.decode("") + this.classifyName + StringDecoder.decode("") + this.describe + StringDecoder.decode("") + this.banner + StringDecoder.decode("") + this.icon + ")";
   }

   public final int getClassifyId() {
      return this.classifyId;
   }

   public final String getClassifyName() {
      return this.classifyName;
   }
}
