package app.camera.focus;

import android.graphics.Bitmap;
import android.text.TextUtils;

import app.ui.filter.ColorAdjustment;
import app.ui.options.LayerBlendSettings;
import app.ui.options.ProgressSettings;

/**
 * The saved state of one editor layer (sticker, text, mask or background): what it shows, how it is
 * adjusted and where its bitmaps are cached. copy() gives an independent state for undo/redo.
 * Settings whose classes are not in the tree yet are held as Object.
 */
public class StateSnapshot implements Cloneable {
    public int type;
    public int kind;
    public int mode;
    public int shape;
    public int page;
    public int event;
    public int scale;
    public int width;
    public int index;
    public int shadowLayer;
    public int backgroundType;
    public int elementType;

    public boolean active;
    public boolean dirty;
    public boolean enabled;
    public boolean first;
    public boolean flipped;
    public boolean fromLocal;
    public boolean hidden;
    public boolean disabled;
    public boolean invalid;
    public boolean locked;
    public boolean visible = true;

    public String id;
    public String key;
    public String name;
    public String title;
    public String text;
    public String path;
    public String label;
    public String tag;
    public String origin;
    public String sourceName;
    public String cacheKey;
    public String sourceCacheKey;
    public String backgroundValue;
    public String backgroundSource;
    public Object pageId;
    public Object item;
    public Object editResult;
    public app.editor.core.sticker.filter.FilterData editFilter;
    public Object layerData;
    public ads.banner.model.BannerItem banner;

    public ColorAdjustment adjust;
    public ColorAdjustment colorAdjustment;
    public ColorAdjustment bean;
    public ColorAdjustment rendererBean;
    public LayerBlendSettings settings;
    public Object config;
    public app.feed.content.model.ui.options.settings.RepeatSettings appConfig;
    public ProgressSettings progressSettings;
    public app.editor.core.sticker.render.layer.blend.BlendConfig blendConfig;
    public app.editor.core.sticker.filter.FilterData filterData;
    public app.camera.image.editor.tools.ui.marker.BlurMarker marker;
    public Object menuItem;
    public app.feed.content.model.ui.app.EditResult edit;
    public app.drawing.layer.BitmapSticker maskInfo;
    public Object blur;
    public Object effect;
    public Object filter;
    public Bitmap bitmap;
    public Bitmap thumbnail;
    public StateSnapshot extra;
    public StateSnapshot child;

    /** An independent copy: the nested settings that can copy themselves are copied too. */
    public StateSnapshot copy() {
        StateSnapshot copy;
        try {
            copy = (StateSnapshot) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
        if (adjust != null) copy.adjust = adjust.copy();
        if (colorAdjustment != null) copy.colorAdjustment = colorAdjustment.copy();
        if (bean != null) copy.bean = bean.copy();
        if (rendererBean != null) copy.rendererBean = rendererBean.copy();
        if (marker != null) copy.marker = marker.copy();
        if (extra != null) copy.extra = extra.copy();
        if (child != null) copy.child = child.copy();
        return copy;
    }

    /** A copy kept as a snapshot of this state (same as copy()). */
    public StateSnapshot createSnapshot() {
        return copy();
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setItem(Object item) {
        this.item = item;
    }

    /** Marks the state as applied: it is no longer dirty. */
    public void apply() {
        dirty = false;
    }

    public Bitmap getBitmap() {
        if (bitmap == null && !TextUtils.isEmpty(cacheKey)) {
            return app.browser.nav.BitmapCache.getInstance().get(cacheKey);
        }
        return bitmap;
    }

    public Bitmap getThumbnail() {
        return thumbnail != null ? thumbnail : getBitmap();
    }
}
