package app.core.base.common.res;

import com.bxxjandroid.cameraaccts.R;

/** The view ids that the ad loading view names. */
public final class Ids {
    public static final int lottie_layout = R.id.lottie_layout;
    public static final int tv_process = R.id.tv_process;
    public static final int loading_text = R.id.loading_text;
    public static final int tv_maybe_see_ad = R.id.tv_maybe_see_ad;
    public static final int ad_loading_tips = R.id.ad_loading_tips;
    public static final int lottie_view = R.id.lottie_view;
}
