package app.cache.bitmap;

public class Callback2 extends BitmapTarget {

    public void onBounds(int left, int top, int right, int bottom) {

    }

    public void onAlpha(int alpha) {

    }

    public void onState(int state) {

    }
}
