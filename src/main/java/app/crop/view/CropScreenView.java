/*
 * Contract for a crop screen that shows a bitmap and a title.
 */
package app.crop.view;

import android.graphics.Bitmap;

public interface CropScreenView {

  void setImage(Bitmap bitmap);

  void setTitle(String title);
  Bitmap getCurrentImage();
}
