/*
 * Hosts a horizontally scrolling RecyclerView whose adapter is a MarqueeAdapter obtained lazily
 * from MarqueeAdapterFactory and shows MarqueeItem entries. The constructor inflates the layout,
 * attaches a MarqueeLayoutManager and starts one long smooth scroll toward a far-off position.
 * setData later passes items to the adapter obtained through the same Lazy. MarqueeItem pairs a
 * text with an image string and compares by both fields.
 */
package com.bramerel.edit.free.view.marquee;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bxxjandroid.cameraaccts.R;

import java.util.List;

import app.camera.core.feature.preview.marquee.MarqueeAdapter;
import app.camera.core.feature.preview.marquee.MarqueeAdapterFactory;
import app.ads.util.StringKeys;

import runtime.LazyFactory;
import lang.Lazy;
import runtime.platform.internal.Preconditions;

public final class MarqueeView extends FrameLayout {

    public final Lazy adapterLazy = LazyFactory.createLazy(MarqueeAdapterFactory.INSTANCE);

    public MarqueeView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public MarqueeView(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
        setupRecyclerView();
    }

    public final void setupRecyclerView() {
        inflate(getContext(), R.layout.nt, this);
        final View recyclerView = this.findViewById(R.id.al9);
        final MarqueeLayoutManager layoutManager = new MarqueeLayoutManager(((RecyclerView) recyclerView).getContext());
        // With n = 25, each density-independent pixel takes 25 plus 0.3 times the screen density,
        // in milliseconds.
        layoutManager.setBaseSpeed(25.0F);
        final MarqueeAdapter marqueAdapter = getMarqueeAdapter();
        ((RecyclerView) recyclerView).setLayoutManager(layoutManager);
        ((RecyclerView) recyclerView).setAdapter(marqueAdapter);
        ((RecyclerView) recyclerView).smoothScrollToPosition(2147483646);
    }

    /**
     * Items go straight to the adapter, and this view keeps no copy of them.
     */
    public final void setData(List<MarqueeItem> observeable) {
        getMarqueeAdapter().setItems(observeable);
    }

    private MarqueeAdapter getMarqueeAdapter() {
        return (MarqueeAdapter) this.adapterLazy.getValue();
    }


    public static final class MarqueeItem {
        public final String first;
        public final String second;

        public MarqueeItem(String first, String second) {
            this.first = first;
            this.second = second;
        }

        public final String getSecond() {
            return this.second;
        }

        public final String getFirst() {
            return this.first;
        }

        /** The entry's text (MarqueeAdapter's title). */
        public final String getText() {
            return this.first;
        }

        /** The entry's picture, empty for none (MarqueeAdapter's image). */
        public final String getImageUrl() {
            return this.second;
        }

        /**
         * Equal when it is the same instance, or another MarqueeItem whose first and second both
         * match under Preconditions.areEqual.
         */
        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof MarqueeItem)) {
                    return false;
                } else {
                    final MarqueeItem item = (MarqueeItem) obj;
                    if (!Preconditions.areEqual(this.first, item.first)) {
                        return false;
                    }
                    if (!Preconditions.areEqual(this.second, item.second)) {
                        return false;
                    }
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines both fields as first * 31 + second; hashCode is called on each field, so a
            // null field throws NullPointerException here.
            return this.first.hashCode() * 31 + this.second.hashCode();
        }

        @Override
        public String toString() {
            // Wraps first and second between two decoded label strings and ends with a closing
            // parenthesis.
            return StringKeys.decode("IgVUOAgPHhE9CAAOBA==") + this.first + StringKeys.decode("TUpaOgAMD1chUA==") + this.second + ')';
        }
    }

}
