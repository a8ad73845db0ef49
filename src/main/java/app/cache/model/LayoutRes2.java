package app.cache.model;

import com.bxxjandroid.cameraaccts.R;

/** The layouts that these screens name. */
public final class LayoutRes2 {
    public static final int activity_puzzle = R.layout.activity_puzzle;
    public static final int activity_puzzle_v2 = R.layout.activity_puzzle_v2;
    public static final int fragment_display_layout = R.layout.fragment_display_layout;
    public static final int item_puzzle_background_color = R.layout.item_puzzle_background_color;
    public static final int item_puzzle_background_pic = R.layout.item_puzzle_background_pic;

    public static final LayoutRes2 INSTANCE = new LayoutRes2();
    /** How many puzzle pages the pager holds now. */
    public int pagerCount;

    private LayoutRes2() {
    }

    public static LayoutRes2 getInstance() {
        return INSTANCE;
    }

    public int getPagerCount() {
        return pagerCount;
    }

    public void setPagerCount(int pagerCount) {
        this.pagerCount = pagerCount;
    }
}
