package app.graffiti.ui;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.text.TextUtils;

import app.drawing.layer.Sticker;
import app.browser.nav.BitmapCache;

public class PhotoItem {
   public String previewPath;
   public String path;
   public Bitmap bitmap;
   public Rect bounds;
   public String thumbPath;

   public PhotoItem() {
   }

   public String toString() {
      return super.toString();
   }

   public PhotoItem copy() {
      PhotoItem newItem = new PhotoItem();
      newItem.thumbPath = this.thumbPath;
      newItem.path = this.path;
      newItem.previewPath = this.previewPath;
      newItem.bitmap = this.bitmap;
      if (this.bounds != null) {
         newItem.bounds = new Rect(this.bounds);
      }

      return newItem;
   }

   public Bitmap loadPathBitmap() {
      return TextUtils.isEmpty(this.path) ? null : BitmapCache.getInstance().get(this.path);
   }

   public Bitmap loadPreviewBitmap() {
      return TextUtils.isEmpty(this.thumbPath) ? null : BitmapCache.getInstance().get(this.thumbPath);
   }

    public Bitmap getBitmap() {
        if (this.bitmap != null) {
            return this.bitmap;
        } else {
            return TextUtils.isEmpty(this.previewPath) ? null : (this.bitmap = BitmapCache.getInstance().get(this.previewPath));
        }
    }

   public PhotoItem(Sticker sticker) {
      this.thumbPath = sticker.getConfig().path;
      this.previewPath = sticker.getConfig().path;
      this.bitmap = sticker.getBitmap();
   }
}
