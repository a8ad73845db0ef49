package app.base;

import com.bxxjandroid.cameraaccts.R;

/** Views of the privacy agreement dialog. */
public final class ViewIds {
    public static final int work = R.id.work;
    public static final int iv_banner_item = R.id.iv_banner_item;
    public static final int titleView = R.id.titleView;
    public static final int titleView2 = R.id.titleView2;
    public static final int content = R.id.content;
    public static final int btn_disagree = R.id.btn_disagree;
    public static final int btn_agree = R.id.btn_agree;

    private ViewIds() {
    }
}
