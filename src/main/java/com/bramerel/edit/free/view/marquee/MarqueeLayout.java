/*
 * Fills a top and a bottom MarqueeView with the items ConfigLoader provides, or hides itself when
 * there are none. Each new instance inflates its layout and calls load() before it reads the
 * items, so the config is loaded again for every instance. setDataToMarquee splits the list in
 * halves with splitIntoChunks and gives each half to one marquee, found through findCachedView.
 */
package com.bramerel.edit.free.view.marquee;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.bxxjandroid.cameraaccts.R;
import com.bramerel.edit.free.view.marquee.MarqueeView.MarqueeItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.config.loader.ConfigLoader;

public final class MarqueeLayout extends FrameLayout {

    public Map<Integer, View> views = new LinkedHashMap<>();

    public MarqueeLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public MarqueeLayout(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
        loadMarquees();
    }

    public final void loadMarquees() {
        inflate(getContext(), R.layout.nu, this);
        ConfigLoader.instance.get().load();
        List<MarqueeItem> items = ConfigLoader.instance.get().getItems();

        if (!items.isEmpty()) {
            setDataToMarquee(items);
        } else {
            // GONE also gives up the space the layout would take.
            setVisibility(GONE);
        }
    }

    /**
     * Cuts the list into consecutive sublists of sizePerChunk items, the last one possibly
     * shorter; chunkCount is the ceiling of size / sizePerChunk, so 7 items by 3 give chunks of 3,
     * 3 and 1. The chunks are subList views backed by list, not copies. sizePerChunk must be
     * positive, because 0 makes the division throw ArithmeticException.
     */
    public final List<List<MarqueeView.MarqueeItem>> splitIntoChunks(List<MarqueeView.MarqueeItem> list, int sizePerChunk) {
        int totalItems = list.size();
        int chunkCount = (totalItems + sizePerChunk - 1) / sizePerChunk;
        List<List<MarqueeItem>> chunks = new ArrayList<>(chunkCount);
        for (int i = 0; i < chunkCount; i++) {
            int fromIndex = i * sizePerChunk;
            int toIndex = (i + 1) * sizePerChunk;
            // Clamps the last chunk's end so subList does not run past the list.
            if (toIndex >= totalItems) {
                toIndex = totalItems;
            }
            chunks.add(list.subList(fromIndex, toIndex));
        }
        return chunks;
    }

    // The first chunk goes to the top marquee, the second to the bottom one.
    private void setDataToMarquee(List<MarqueeItem> items) {
        final boolean isEmpty = (items == null || items.isEmpty());
        if (!isEmpty) {
            // Each chunk holds half the items, rounded up, so there are at most two chunks: 5
            // items give chunks of 3 and 2. A single item fills only the top.
            final List partitions = splitIntoChunks(items, (items.size() + 1) / 2);
            Iterator iterator = partitions.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                List partition = (List) iterator.next();
                if (index == 0) {
                    MarqueeView marqueItem = (MarqueeView) findCachedView(com.filter.camera.lite.R.id.marquee_top);
                    marqueItem.setData(partition);
                }
                // With a single item only index 0 occurs, so setData is never called on the bottom
                // marquee.
                if (index == 1) {
                    MarqueeView marqueItem = (MarqueeView) findCachedView(com.filter.camera.lite.R.id.marquee_bottom);
                    marqueItem.setData(partition);
                }
                index = index + 1;
            }
        }

    }

    // Looks up a child view once and caches it by id.
    public View findCachedView(final int id) {
        final Map<Integer, View> map = this.views;
        View view = null;
        view = (View) map.get(id);
        // A miss is not cached, so a later call searches again and can find a view added since.
        if (view == null) {
            View viewById = this.findViewById(id);
            if (viewById != null) {
                map.put(id, viewById);
            } else {
                viewById = null;
            }
            view = viewById;
        }
        return view;
    }

}
