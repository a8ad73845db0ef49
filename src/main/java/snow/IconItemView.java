/*
 * A frame view that inflates its own layout in either constructor, holds the PageItem it shows,
 * puts an icon on a child ImageView and animates one float property of itself. Child lookups go
 * through a memo map, and animation is skipped for items of one specific type.
 */
package snow;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bxxjandroid.cameraaccts.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ads.util.StringKeys;
import app.pager.gallery.PageItem;

public final class IconItemView extends FrameLayout {
    public PageItem elementInfo;
    /**
     * Filled lazily by findCachedView; only non-null lookups are stored, so an id missing from the
     * layout is searched again on every call.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public IconItemView(Context context) {
        super(context);
        LayoutInflater.from(this.getContext()).inflate(R.layout.jf, this);
    }

    /** Uses the default duration of 300 ms when bit 4 of {@code mask} is set. */
    public static void animateValueWithDefaults(IconItemView view, float from, float to, long duration, int mask, Object unused) {
        // Other bits of mask and the last argument are ignored; for example, mask 4 with duration
        // 1000 animates over 300 ms, and mask 0 keeps the 1000.
        view.animateValue(from, to, (mask & 4) != 0 ? 300L : duration);
    }

    public IconItemView(Context context,AttributeSet attr) {
        super(context,attr);
        LayoutInflater.from(this.getContext()).inflate(R.layout.jf, this);


    }

    public final PageItem getElementInfo() {
        return this.elementInfo;
    }

    public final void setElementInfo(PageItem info) {
        this.elementInfo = info;
    }

    public final void setIcon(int iconRes) {
        // If the layout has no view with this id, the call does nothing.
        ImageView imageView = (ImageView)this.findCachedView(com.filter.camera.lite.R.id.iv_image);
        if (imageView != null) {
            imageView.setImageResource(iconRes);
        }

    }

    public final void animateValue(float from, float to, long duration) {
        PageItem info = this.elementInfo;
        boolean skip;
        // A null elementInfo does not skip; only an item whose type equals 20002 suppresses the
        // animation.
        if (info != null && info.getType() == 20002) {
            skip = true;
        } else {
            skip = false;
        }

        if (!skip) {
            // The property name is resolved at runtime from an encoded key, and ObjectAnimator
            // drives that float property on this view.
            ObjectAnimator.ofFloat(this, StringKeys.decode("EwVNNBkIBVc="), from, to).setDuration(duration).start();
        }
    }

    public View findCachedView(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return view;
    }
}
