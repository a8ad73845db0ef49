package app.base.common.app;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/** The text editor's fonts: each loaded once from the app's assets by name; released when the editor closes. */
public final class FontCache {
    public static final FontCache INSTANCE = new FontCache();
    public final Map<String, Typeface> fonts = new HashMap<>();

    /** The font of that name, or null where the assets hold none. */
    public Typeface load(Context context, String name) {
        Typeface font = fonts.get(name);
        if (font == null) {
            try {
                font = Typeface.createFromAsset(context.getAssets(), name);
            } catch (RuntimeException e) {
                return null;
            }
            fonts.put(name, font);
        }
        return font;
    }

    public void release() {
        fonts.clear();
    }
}
