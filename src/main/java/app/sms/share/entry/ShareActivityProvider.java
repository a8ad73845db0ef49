package app.sms.share.entry;

import android.app.Activity;

import org.n.share.sms.ui.FBShareActivity;

public class ShareActivityProvider {
    public static Class<? extends Activity> getActivityClass() {
        return FBShareActivity.class;
    }
}
