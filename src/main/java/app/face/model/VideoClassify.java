package app.face.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

import app.camera.core.feature.StringDecoder;
import app.provider.delegate.model.Titled;
import util.lang.internal.Preconditions;

public final class VideoClassify implements Serializable, Titled {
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
   @SerializedName("videoTemplateVos")
   public ArrayList<MaterialTemplate> videoTemplates;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VideoClassify)) {
         return false;
      } else {
         VideoClassify that = (VideoClassify) other;
         if (this.classifyId != that.classifyId) {
            return false;
         } else if (!Preconditions.equal(this.classifyName, that.classifyName)) {
            return false;
         } else if (!Preconditions.equal(this.describe, that.describe)) {
            return false;
         } else if (!Preconditions.equal(this.banner, that.banner)) {
            return false;
         } else if (!Preconditions.equal(this.icon, that.icon)) {
            return false;
         } else if (!Preconditions.equal(this.videoTemplates, that.videoTemplates)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      return ((((this.classifyId * 31 + Objects.hashCode(this.classifyName)) * 31 + Objects.hashCode(this.describe)) * 31 + Objects.hashCode(this.banner)) * 31 + Objects.hashCode(this.icon)) * 31 + Objects.hashCode(this.videoTemplates);
   }

   @Override
   public String toString() {
      return StringDecoder.decode("") + this.classifyId + StringDecoder.decode("") + this.classifyName + StringDecoder.decode("") + this.describe + StringDecoder.decode("") + this.banner + StringDecoder.decode("") + this.icon + StringDecoder.decode("") + this.videoTemplates + ")";
   }

   public final ArrayList<MaterialTemplate> getVideoTemplates() {
      return this.videoTemplates;
   }

   @Override
   public String getTitle() {
      return this.classifyName;
   }

   /** The tab of this classify was picked: a classify keeps no selection state (its adapter holds the position). */
   public void onSelected() {
   }

   public final int getClassifyId() {
      return this.classifyId;
   }

   public final String getClassifyName() {
      return this.classifyName;
   }
}
