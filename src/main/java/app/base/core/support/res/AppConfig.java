package app.base.core.support.res;

import com.bxxjandroid.cameraaccts.R;

/** The bottom unlock dialog's view ids. */
public final class AppConfig {
    private AppConfig() {
    }

    public static final int rl_watch_video = R.id.rl_watch_video;
    public static final int img_close_btn = R.id.img_close_btn;
    public static final int ll_vip_unlock = R.id.ll_vip_unlock;
    public static final int tv_title_des = R.id.tv_title_des;
    public static final int tv_video_des = R.id.tv_video_des;
    public static final int tv_ten_times_reward = R.id.tv_ten_times_reward;
}
