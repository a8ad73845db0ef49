package app.cache.bitmap;

public abstract class BitmapTarget {


}
