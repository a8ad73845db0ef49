package ads.gromore.feed.render;

import android.widget.ImageView;

/**
 * Holds three ImageView references, nullable until bound.
 */
public final class ImageSlots extends AppConfig {

   public ImageView imageOne;
   public ImageView imageTwo;
   public ImageView imageThree;

   public ImageSlots() {
      super(null);
   }

   public final void setImageTwo(ImageView v) {
      imageTwo = v;
   }

   public final void setImageThree(ImageView v) {
      imageThree = v;
   }

   public final ImageView getImageOne() {
      return imageOne;
   }

   public final void setImageOne(ImageView v) {
      imageOne = v;
   }

   public final ImageView getImageTwo() {
      return imageTwo;
   }

   public final ImageView getImageThree() {
      return imageThree;
   }
}
