package app.ads.startup.util;

import android.app.Activity;
import android.content.Context;

import app.ads.util.StringDecoder2;
import app.core.startup.main.model.ItemDetails;
import app.library.common.ui.request.RequestInfo;

import snow.PhotoImportActivity;
import snow.WebActivity2;

public class PageLauncher {
    static {
        StringDecoder2.decode("");
    }

    public static void openWebActivity(Activity activity, int number, String first, String second, String third) {
        if (activity == null) {
            return;
        }
        WebActivity2.start(activity, number, first, second, third);
    }

    public static void showNotification(Context context, String first, String second, String third, int number) {
        WebActivity2.startWithContext(context, first, second, third, number);
    }

    public static void importPhoto(Context context, ItemDetails itemDetails, String text) {
        // the import page takes its request as a RequestInfo: the item's name and path go with it
        RequestInfo info = new RequestInfo();
        if (itemDetails != null) {
            info.name = itemDetails.name;
            info.path = itemDetails.path;
        }
        PhotoImportActivity.start(context, info, text, false);
    }

    public static void openWebSimple(Context context, String first, String second, String third) {
        WebActivity2.startSimple(context, first, second, third, 0);
    }

    public static void openWebPage(Context context, String first, String second, String third, int number, int secondNumber, String fourth) {
        WebActivity2.startFull(context, first, second, third, number, secondNumber, fourth);
    }

    public static void openWebWithFlag(Context context, String first, String second, String third, boolean flag) {
        WebActivity2.startFlag(context, first, second, third, 0, flag);
    }
}
