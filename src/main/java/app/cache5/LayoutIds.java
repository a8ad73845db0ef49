package app.cache5;

import com.bxxjandroid.cameraaccts.R;

/** The layouts of the VIP pages. */
public final class LayoutIds {
    public static final int cm_base_activity_web = R.layout.cm_base_activity_web;
    public static final int cm_vip_bug_activity_layout = R.layout.cm_vip_bug_activity_layout;
    public static final int cm_vip_bug_fragment_layout = R.layout.cm_vip_bug_fragment_layout;
    public static final int cm_vip_loading_white_progressbar = R.layout.cm_vip_loading_white_progressbar;
    public static final int cm_vip_refund_h5_activity = R.layout.cm_vip_refund_h5_activity;
}
