package app.ads.util.common.res;

import com.bxxjandroid.cameraaccts.R;

/** The view ids of a filter row (item_operation_ui_filter_view). */
public final class FilterRowIds {
    public static final int iv_icon_view = R.id.iv_icon_view;
    public static final int iv_icon_select_view = R.id.iv_icon_select_view;
    public static final int tv_name_view = R.id.tv_name_view;
    public static final int iv_need_buy_tip = R.id.iv_need_buy_tip;
    public static final int obscuration_view = R.id.obscuration_view;
    public static final int ll_unlock = R.id.ll_unlock;
    public static final int sb_download_progress = R.id.sb_download_progress;
}
