package app.picker.lib.base;

/**
 * The picker library's shared state. The video guide asks it whether video is supported before it
 * opens the camera home (snow.VideoGuideActivity.openCameraLauncher: when it is, the guide opens nothing).
 * Nothing in the tree sets it, so it answers false (the guide then opens the camera home).
 */
public final class AppState {

    public static final Holder instance = new Holder();

    public static final class Holder {
        private final AppState state = new AppState();

        public final AppState get() {
            return state;
        }
    }

    public volatile boolean videoSupported;

    public final boolean isVideoSupported() {
        return videoSupported;
    }
}
