package app.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.bxxjandroid.cameraaccts.R;

import app.ads.util.StringKeys;

public final class ChannelFactory {
    public static final ChannelFactory INSTANCE = new ChannelFactory();

    @RequiresApi(api = Build.VERSION_CODES.O)
    public final NotificationChannel createChannel(Context gContext, String category) {
        String name;
        String desc;
        int importance = NotificationManager.IMPORTANCE_LOW;
        // Known ids are matched by hash, then by their decoded value; anything else gets the default texts
        switch (category.hashCode()) {
            case -1807127770:
                if (!category.equals(StringKeys.decode(""))) {
                    name = gContext.getResources().getString(R.string.a23);
                    desc = gContext.getResources().getString(R.string.a22);
                    importance = NotificationManager.IMPORTANCE_DEFAULT;
                    break;
                }
                name = gContext.getResources().getString(R.string.a24);
                desc = gContext.getResources().getString(R.string.a1x);
                importance = NotificationManager.IMPORTANCE_DEFAULT;
                break;
            case -996960501:
                if (!category.equals(StringKeys.decode(""))) {
                    name = gContext.getResources().getString(R.string.a23);
                    desc = gContext.getResources().getString(R.string.a22);
                    importance = NotificationManager.IMPORTANCE_DEFAULT;
                    break;
                }
                name = gContext.getResources().getString(R.string.a26);
                desc = gContext.getResources().getString(R.string.a1z);
                break;
            case -170331136:
                if (!category.equals(StringKeys.decode(""))) {
                    name = gContext.getResources().getString(R.string.a23);
                    desc = gContext.getResources().getString(R.string.a22);
                    importance = NotificationManager.IMPORTANCE_DEFAULT;
                    break;
                }
                name = gContext.getResources().getString(R.string.a23);
                desc = gContext.getResources().getString(R.string.a22);
                importance = NotificationManager.IMPORTANCE_DEFAULT;
                break;
            case 837418842:
                if (!category.equals(StringKeys.decode(""))) {
                    name = gContext.getResources().getString(R.string.a23);
                    desc = gContext.getResources().getString(R.string.a22);
                    importance = NotificationManager.IMPORTANCE_DEFAULT;
                    break;
                }
                name = gContext.getResources().getString(R.string.a25);
                desc = gContext.getResources().getString(R.string.a1y);
                importance = NotificationManager.IMPORTANCE_DEFAULT;
                break;
            case 951487610:
                if (!category.equals(StringKeys.decode(""))) {
                    name = gContext.getResources().getString(R.string.a23);
                    desc = gContext.getResources().getString(R.string.a22);
                    importance = NotificationManager.IMPORTANCE_DEFAULT;
                    break;
                }
                name = gContext.getResources().getString(R.string.a28);
                desc = gContext.getResources().getString(R.string.a21);
                break;
            case 1215851135:
                if (!category.equals(StringKeys.decode(""))) {
                    name = gContext.getResources().getString(R.string.a23);
                    desc = gContext.getResources().getString(R.string.a22);
                    importance = NotificationManager.IMPORTANCE_DEFAULT;
                    break;
                }
                name = gContext.getResources().getString(R.string.a27);
                desc = gContext.getResources().getString(R.string.a20);
                break;
            default:
                name = gContext.getResources().getString(R.string.a23);
                desc = gContext.getResources().getString(R.string.a22);
                importance = NotificationManager.IMPORTANCE_DEFAULT;
                break;
        }
        NotificationChannel channel = new NotificationChannel(category, name, importance);
        channel.setDescription(desc);
        return channel;
    }

    public final String getDescription(int error) {

        switch (error) {
            case 1100:
            case 1200:
            case 2100:
                return StringKeys.decode("");
            case 3100:
                return StringKeys.decode("");
            case 3200:
            case 5100:
                return StringKeys.decode("");
            case 4100:
                return StringKeys.decode("");
            case 5200:
            case 5400:
            case 6100:
            case 6200:
            case 7400:
                return StringKeys.decode("");
            case 5300:
                return StringKeys.decode("");
            case 7200:
            case 7300:
                return StringKeys.decode("");
            default:
                return StringKeys.decode("");
        }

    }

    /** The id of the notification channel that a push channel's notifications go to (hidden ids). */
    public final String getChannel(int channel) {
        switch (channel) {
            case 800000:
                return StringKeys.decode("");
            case 900000:
                return StringKeys.decode("");
            case 1000000:
                return StringKeys.decode("");
            case 1100000:
                return StringKeys.decode("");
            default:
                return StringKeys.decode("");
        }
    }
}
