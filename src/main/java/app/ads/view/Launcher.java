package app.ads.view;

import android.content.Context;
import android.os.Parcelable;

import java.util.List;

import app.ads.util.StringKeys;

public interface Launcher extends Parcelable {
    void launch(Context context, List<String> items, int requestCode, boolean singleChoice);

    static final class Callback2 {
        // Applies the default value of singleChoice when bit 8 of the mask is set
        public static void launch(Launcher launcher, Context context, List list, int requestCode, boolean singleChoice, int mask, Object superCall) {
            if (superCall != null) {
                throw (new UnsupportedOperationException(StringKeys.decode("")));
            } else {
                if ((mask & 8) != 0) {
                    singleChoice = false;
                }

                launcher.launch(context, list, requestCode, singleChoice);
            }
        }
    }
}
