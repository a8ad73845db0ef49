package app.ads.util.progress.gesture.easing;

public class Callback2 {

    public static void apply(float progress) {
    }
}
