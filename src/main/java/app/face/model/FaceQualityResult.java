package app.face.model;

import com.bxxjandroid.cameraaccts.R;
import com.google.gson.annotations.SerializedName;

import app.camera.core.feature.StringDecoder;
import app.sdk.device.AppFacade;
import util.lang.internal.Preconditions;

public final class FaceQualityResult {
   @SerializedName("score")
   public int score;
   @SerializedName("passScore")
   public int passScore;
   @SerializedName("brightness")
   public int brightness;
   @SerializedName("completeness")
   public FacePartScores completeness;
   @SerializedName("sharpness")
   public int sharpness;
   @SerializedName("faceAttributesInfo")
   public FaceAttributes faceAttributesInfo;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FaceQualityResult)) {
         return false;
      } else {
         FaceQualityResult that = (FaceQualityResult) other;
         if (this.score != that.score) {
            return false;
         } else if (this.passScore != that.passScore) {
            return false;
         } else if (this.brightness != that.brightness) {
            return false;
         } else if (!Preconditions.equal(this.completeness, that.completeness)) {
            return false;
         } else if (this.sharpness != that.sharpness) {
            return false;
         } else if (!Preconditions.equal(this.faceAttributesInfo, that.faceAttributesInfo)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      return ((((this.score * 31 + this.passScore) * 31 + this.brightness) * 31 + this.completeness.hashCode()) * 31 + this.sharpness) * 31 + (this.faceAttributesInfo == null ? 0 : this.faceAttributesInfo.hashCode());
   }

   @Override
   public String toString() {
      return StringDecoder.decode("") + this.score + StringDecoder.decode("") + this.passScore + StringDecoder.decode("") + this.brightness + StringDecoder.decode("") + this.completeness + StringDecoder.decode("") + this.sharpness + StringDecoder.decode("") + this.faceAttributesInfo + ")";
   }

   public final String getQualityTip() {
      final int min_num = Math.min(this.brightness, this.completeness.getScore());
      int min_num_1 = Math.min(min_num, this.sharpness);
      if (min_num_1 == this.brightness) {
         return AppFacade.getContext().getString(R.string.e7);
      } else {
         return min_num_1 == this.sharpness ? AppFacade.getContext().getString(R.string.e_) : AppFacade.getContext().getString(R.string.e9);
      }
   }

   public final FaceAttributes getFaceAttributesInfo() {
      return this.faceAttributesInfo;
   }

   public final int getPassScore() {
      return this.passScore;
   }

   public final int getScore() {
      return this.score;
   }
}
