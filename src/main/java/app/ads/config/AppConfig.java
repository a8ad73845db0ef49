package app.ads.config;

import com.filter.camera.common.pref.CommonSharedPrefs;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.toast.ToastHelper;
import app.ads.core.util.StringDecoder2;
import com.bxxjandroid.cameraaccts.R;
import app.sdk.device.AppFacade;

public final class AppConfig {

    public static final AppConfig instance
            = new AppConfig();


    public int getCount() {

        int count = 0;
        try {
            long timeInMillis = CommonSharedPrefs.getLong(
                    StringDecoder2.decode(""),
                    AppFacade.getContext(),
                    StringDecoder2.decode(""), 0);

            SimpleDateFormat format = new SimpleDateFormat(StringDecoder2.decode(""), Locale.getDefault());
            String old_s = format.format(timeInMillis);
            String new_s = format.format(new Date());

            if (old_s.equals(new_s)) {

                count = CommonSharedPrefs.getInt(
                        StringDecoder2.decode(""),
                        AppFacade.getContext(),
                        StringDecoder2.decode(""), 0);
            }
        } catch (Exception e) {

        }



        return count;
    }

    public String getRewardTitle() {

        int count = getCount();

        if (count == 9) {
            ToastHelper.showSafely(AppFacade.getContext(),
                    AppFacade.getContext().getString(R.string.reward_count_ad_show_toast));

        }
        if (count >= 9) {
            String title = AppFacade.getContext().getString(R.string.reward_count_title_no_limits);
            return title;
        } else {
            String title = AppFacade.getContext().getString(R.string.reward_count_title_limits);
            title = String.format(title, (10 - count));
            return title;
        }



    }

}
