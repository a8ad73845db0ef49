package app.crop.view;

import android.graphics.Bitmap;

/** What the crop view asks of its host: the image to crop; it hands back the cropped bitmap or a message. */
public interface ImageProvider {
    Bitmap getCurrentImage();

    void onMessage(String message);

    void onBitmapChanged(Bitmap bitmap);
}
