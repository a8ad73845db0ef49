package album.state;

import android.content.Context;

/**
 * The album's work state, asked before the camera or the editor is opened (ActivityNavigator). Nothing in the
 * app marks the album busy, so it is always ready.
 */
public final class AlbumWorkState {
    public static final AlbumWorkState INSTANCE = new AlbumWorkState();

    public static final class Companion {
        public static final int READY = 0;
    }

    public int status(Context context) {
        return Companion.READY;
    }

    public boolean isBusy(Context context) {
        return false;
    }
}
