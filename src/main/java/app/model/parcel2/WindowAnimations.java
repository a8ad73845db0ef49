package app.model.parcel2;

/**
 * The window animations of a style holder (LazyParcelHolder's primary config): the enter and exit
 * anim resource ids, 0 meaning none. The picker's sheet config (app/cache/glide/PhotoPermissions)
 * sets both.
 */
public class WindowAnimations {
    public int enterAnim;
    public int exitAnim;

    /** A fresh config without animations, the default LazyParcelHolder hands out. */
    public static WindowAnimations getInstance() {
        return new WindowAnimations();
    }

    public void setEnterAnim(int enterAnim) {
        this.enterAnim = enterAnim;
    }

    public void setExitAnim(int exitAnim) {
        this.exitAnim = exitAnim;
    }
}
