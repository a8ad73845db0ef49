package com.common.layoutmanager;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class ScrollLinerLayoutManager extends LinearLayoutManager {
    public boolean verticalScrollEnabled;
    public boolean horizontalScrollEnabled;

    @Override
    public boolean canScrollHorizontally() {
        return super.canScrollHorizontally() && horizontalScrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        return super.canScrollVertically() && verticalScrollEnabled;
    }

    protected ScrollLinerLayoutManager() {
        super(null);
    }
}
