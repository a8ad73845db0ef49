package app.share3;

import com.bxxjandroid.cameraaccts.R;

/** The view ids of the contact picker's rows. */
public final class IdRes2 {
    public static final int rl_sms_root = R.id.rl_sms_root;
    public static final int img_sms_header = R.id.img_sms_header;
    public static final int tv_sms_name = R.id.tv_sms_name;
    public static final int tv_sms_number = R.id.tv_sms_number;
    public static final int cb_sms_select = R.id.cb_sms_select;
    public static final int tv_pinyin = R.id.tv_pinyin;
}
