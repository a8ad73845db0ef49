package app.album.media.picker.model;

/** The picker's loading animation: a Lottie animation resource (0: none). */
public class LoadingConfig {
    public int animationRes;

    public int getAnimationRes() {
        return animationRes;
    }
}
