package app.image3;

import android.graphics.Bitmap;
import android.text.TextUtils;

import app.ads.util.StringKeys;
import app.browser.nav.BitmapCache;
import app.camera.focus.StateSnapshot;

public class ImageSpec {
    public ImageSpec() {
    }

    public static ImageSpec of(StateSnapshot focusState) {
        return create(focusState, null);
    }

    public static ImageSpec create(StateSnapshot focusState, 
            ImageSnapshot imageSnapshot) {
        ImageSpec spec = new ImageSpec();
        spec.mode = 1;
        spec.focusState = focusState;
        spec.imageSnapshot = imageSnapshot;
        return spec;
    }
    
    public static ImageSpec empty() {
        ImageSpec spec = new ImageSpec();
        spec.mode = 0;
        return spec;
    }

    @Override
    public String toString() {
        return StringKeys.lookup("") + focusState // NOI18N
                + StringKeys.lookup("") + mode // NOI18N
                + StringKeys.lookup("") // NOI18N
                + imageSnapshot
                + StringKeys.lookup("");
    }

    public Bitmap getBitmap() {
        if (focusState != null && !TextUtils.isEmpty(focusState.cacheKey)) {
            return BitmapCache.getInstance().get(focusState.cacheKey);
        }
        return null;
    }

    public boolean isFirstEnabled() {
        if (focusState == null) {
            return false;
        } else {
            return focusState.first;
        }
    }

    public ImageSpec copy() {
        ImageSpec spec = new ImageSpec();
        spec.mode = mode;
        if (focusState != null) {
            spec.focusState = focusState.copy();
        }
        if (imageSnapshot != null) {
            spec.imageSnapshot = imageSnapshot.copy();
        }
        return spec;
    }

    public StateSnapshot focusState;

    public ImageSnapshot imageSnapshot;

    // 1 when built from a state, 0 when empty
    public int mode;
}
