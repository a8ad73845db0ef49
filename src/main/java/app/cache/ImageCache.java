/*
 * Keeps one process-wide map of bitmaps by key, which getInstance creates on first use.
 */
package app.cache;

import android.graphics.Bitmap;

import java.util.HashMap;

public class ImageCache {

    public HashMap<String,Bitmap> bitmaps;
    public static ImageCache instance;

    public ImageCache() {
        if (bitmaps == null) {
            bitmaps = new HashMap<String, Bitmap>();
        }
    }

    public static ImageCache getInstance() {
        if(instance==null){
            instance=new ImageCache();
        }
        return instance;
    }

    // Keeps the first bitmap stored under a key
    public void putBitmap(String key,Bitmap bitmap){
        // A key mapped to null counts as absent, so a later put can fill it.
        if(getBitmap(key)==null){
            bitmaps.put(key,bitmap);
        }
    }

    public Bitmap getBitmap(String key){
        return bitmaps.get(key);
    }
}
