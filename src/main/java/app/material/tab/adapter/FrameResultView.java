package app.material.tab.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.chat.emoji.TimeRangeItem;

import runtime.jvm.internal.DefaultConstructorMarker;

public class FrameResultView extends FrameLayout {
    public TapPositionListener mListener;

    public final TapPositionListener getMListener() {
        return this.mListener;
    }

    public final void setMListener(TapPositionListener listener) {
        this.mListener = listener;
    }

    public FrameResultView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        new LinkedHashMap<>();
    }

    // Applies the default arguments selected by the bit mask
    public FrameResultView(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    public void reset() {
    }

    public void setExchangeGenderTitle(String title) {
    }

    public void setBusy(boolean busy) {
    }

    public void setSelectTapIndex(int index) {
    }

    public void setTimeRanges(List<TimeRangeItem> items, int selectedIndex) {
    }

    public void setTabItems(Map<String, ? extends List<TimeRangeItem>> itemsByTab, List<String> tabs, String selectedTab, boolean flag) {
    }

    public void setProgressVisible(boolean visible) {
    }

    public void setRetryVisible(boolean visible) {
    }

    public void setLoadingState(boolean loading) {
    }

    public void setExchangeGenderVisible(boolean visible) {
    }

    /** Drops the listener; subclasses release their adapters too. */
    public void destroy() {
        this.mListener = null;
    }
}
