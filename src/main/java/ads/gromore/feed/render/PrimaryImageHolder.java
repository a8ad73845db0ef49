package ads.gromore.feed.render;

import android.widget.ImageView;

/**
 * Single ImageView holder (nullable).
 */
public final class PrimaryImageHolder extends AppConfig {

   public ImageView imageView;

   public PrimaryImageHolder() {
      super(null);
   }

   public final ImageView getImageView() {
      return imageView;
   }

   public final void setImageView(ImageView v) {
      imageView = v;
   }
}
