package app.core.base.feature.core;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import snow.TransparentCallback;

/**
 * Native ads of the template pager: filterItems() gives the list the pager shows (the templates, with ad slots
 * where ads are loaded; none are served in this build) and setItem() drops an ad the user closed.
 */
public final class StringDecoder2 {
    public final Activity activity;
    public final int widthDp;
    public final int widthPx;
    public final int heightDp;
    public final int heightPx;
    public final String placement;
    public final TransparentCallback callback;
    public final RecyclerView recyclerView;
    public final Set<String> closed = new HashSet<>();

    public StringDecoder2(Activity activity, int widthDp, int widthPx, int heightDp, int heightPx, String placement,
                          TransparentCallback callback, RecyclerView recyclerView) {
        this.activity = activity;
        this.widthDp = widthDp;
        this.widthPx = widthPx;
        this.heightDp = heightDp;
        this.heightPx = heightPx;
        this.placement = placement;
        this.callback = callback;
        this.recyclerView = recyclerView;
    }

    public void setItem(String id) {
        closed.add(id);
    }

    public List<Object> filterItems(List<Object> items, int position) {
        return items == null ? null : new ArrayList<>(items);
    }
}
