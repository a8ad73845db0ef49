package app.util2;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.sdk.device.AppFacade;

/** The app's name and icon as the launcher shows them. */
public class AppNameProvider {
    public static String getAppName() {
        return AppFacade.getAppName();
    }

    public static Drawable getIcon() {
        Context context = AppFacade.getContext();
        return context.getApplicationInfo().loadIcon(context.getPackageManager());
    }

    public static int getSmallIcon() {
        return AppFacade.getContext().getApplicationInfo().icon;
    }
}
