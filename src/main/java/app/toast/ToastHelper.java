package app.toast;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import bolts.Task;

import java.util.concurrent.Callable;

import app.ads.util.StringKeys;
import app.ui.base.ResIds;

public class ToastHelper{

    static {
        StringKeys.decode("");
    }

    public static Context getAppContext(Context context){
        Context appContext = context.getApplicationContext();
        return appContext != null ? appContext : context;
    }

    public static void showText(Context context, final String text) {

        if (context == null) {
            return;
        }
        final Context appContext = getAppContext(context);
        if (TextUtils.isEmpty(text)) {
            return;
        }

        Task.call(() -> {
            showSafely(appContext, text, Toast.LENGTH_SHORT);
            return null;
        }, Task.UI_THREAD_EXECUTOR);
    }

  
    public static void showResource(Context context,int text){
        if(context == null){
            return;
        }
        showText(context,context.getString(text));
    }

    public static void showCustomLayout(Context context, final String text, final int layoutRes) {
        final Context appContext = getAppContext(context);
        if (TextUtils.isEmpty(text)) {
            return;
        }

        Task.call(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                LayoutInflater inflater = (LayoutInflater) appContext.getSystemService(StringKeys.decode(""));
                View layout = inflater.inflate(layoutRes,null);

                TextView t = (TextView) layout.findViewById(ResIds.toast);

                if (t != null) {
                    t.setText(text);
                }

                if (getToast() == null) {
                    setToast(new Toast(appContext));
                }
                getToast().setDuration(Toast.LENGTH_LONG);
                getToast().setView(layout);
                getToast().show();
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }

    public static Toast toast;

    /**
     * Above API 29 the toast is shown with the application context.
     */
    public static void showSafely(Context context, String text, int duration) {
        try {
            ToastUtils.show(Build.VERSION.SDK_INT > 29 ? getAppContext(context) : context, text, duration);
        } catch (Exception e) {
        }
    }

    public static Toast getToast(){
        return ToastHelper.toast;
    }

    public static Toast setToast(Toast toast){
        ToastHelper.toast = toast;
        return toast;
    }
  
    public static void showWithGravity(Context context, final String text,int gravity,int xOffset,int yOffset) {
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Context appContext = getAppContext(context);

        try {
            ToastUtils.showWithGravity(appContext, text, Toast.LENGTH_SHORT,gravity,xOffset,yOffset);
        } catch (Exception e) {
        }
    }

    public static void showToast(Context context, String text) {
        showText(context, text);
    }

    public static void show(Context context, String text) {
        showText(context, text);
    }

    public static void show(Context context, int textRes) {
        showResource(context, textRes);
    }

    public static void showToastText(Context context, String text) {
        showText(context, text);
    }

    public static void showToastRes(Context context, int textRes) {
        showResource(context, textRes);
    }

    public static void showSafely(Context context, int textRes) {
        showResource(context, textRes);
    }

    public static void showSafely(Context context, String text) {
        showText(context, text);
    }
}
