package app.share3;

import com.bxxjandroid.cameraaccts.R;

/** The layouts of the contact picker's rows. */
public final class LayoutRes2 {
    public static final int layout_sms_contact_item = R.layout.layout_sms_contact_item;
    public static final int layout_sms_pinyin_item = R.layout.layout_sms_pinyin_item;
}
