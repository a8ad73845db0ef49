package app.toast;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.StringRes;

import java.lang.reflect.Field;

import app.ads.util.StringKeys;

public class ToastUtils{

    public static final String TAG= StringKeys.decode("");
    public static final String toastTnFieldName=StringKeys.decode("");
    public static final String handlerFieldName=StringKeys.decode("");    public static Field tnField=null,tnHandlerField=null;
    public static boolean hookInitialized=false;
    public static Toast cachedToast=null;
    /** Wraps the toast's handler so that exceptions while dispatching are logged instead of thrown */
    public static class HandlerWrapper extends Handler{

        public Handler target=null;

        public HandlerWrapper(Handler target){ this.target=target;}

        @Override
        public void dispatchMessage(Message msg){
            try{
                super.dispatchMessage(msg);
            } catch(Exception e){
                Log.e(StringKeys.decode(""),StringKeys.decode("")+e);
            }
        }

        @Override
        public void handleMessage(Message msg){
            try {
                if(target != null){
                    target.handleMessage(msg);
                }
            } catch(Exception e){
                e.printStackTrace();
            }
        }
    }

    public static void showResource(Context context,@StringRes int text){
        show(context,context.getResources().getString(text),Toast.LENGTH_SHORT);
    }

    public static void showToastRes(Context context,@StringRes int text){
        showResource(context,text);
    }

    public static void showToast(Context context,String message,int duration){
        show(context,message,duration);
    }

    public static void showResource(Context context,@StringRes int text,int duration){
        show(context,context.getResources().getString(text),duration);
    }

    /** Android 7.0/7.1 toast hook handler */
    public static void hookHandler(Toast toast){
        if(!isHookSupported())
            return;
        try{
            if(!hookInitialized){
                tnField=Toast.class.getDeclaredField(toastTnFieldName);
                tnField.setAccessible(true);
                tnHandlerField=tnField.getType().getDeclaredField(handlerFieldName);
                tnHandlerField.setAccessible(true);
                hookInitialized=true;
            }
            Object tn=tnField.get(toast);
            Handler originHandler=(Handler)tnHandlerField.get(tn);
            Handler wrapperHandler=new HandlerWrapper(originHandler);
            tnHandlerField.set(tn,wrapperHandler);
        } catch(Exception e){
            Log.e(TAG,StringKeys.decode("")+e);
        }
    }
    public static Toast getCachedToast(){
        return cachedToast;
    }
    public static Toast setCachedToast(Toast toast){
        cachedToast=toast;
        return toast;
    }

    /** Whether the current device runs Android 7.0 or 7.1 */
    public static boolean isHookSupported(){
        return Build.VERSION.SDK_INT == 25 || Build.VERSION.SDK_INT == 24;
    }

    /**
     * Convert unit, from dp to px
     */
    public static int dpToPx(Context context,float dp){
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

  
    public static int dpToPxForToast(Context context,float dp){
        return (dpToPx(context,dp));
    }

    public static class ToastRunnable implements Runnable{

        public Context context=null;
        public CharSequence message=null;
        public int duration=0;
        public int gravity=Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        public int xOffset=0,yOffset=0;
        
        public ToastRunnable(Context context,CharSequence message,int duration){
            this(context,message,duration,Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,dpToPxForToast(context,64));
        }

        public ToastRunnable(Context context,CharSequence message,int duration,int gravity,int xOffset,int yOffset){
            this.context=context;this.message=message;this.duration=duration;
            this.gravity=gravity;this.xOffset=xOffset;this.yOffset=yOffset;
        }

        @Override
        @SuppressLint("ShowToast")
        public void run(){
            try {
                if(getCachedToast() == null){
                    setCachedToast(Toast.makeText(context,message,duration));
                }
                else{
                    getCachedToast().setText(message);
                    getCachedToast().setDuration(duration);
                }
                hookToast(getCachedToast());
                getCachedToast().setGravity(gravity,xOffset,yOffset);
                getCachedToast().show();
            } catch(Exception e){e.printStackTrace();}
        }
    }

    public static void hookToast(Toast toast){
        hookHandler(toast);
    }
 
    public static void show(Context context,CharSequence message,int duration){
        if(Build.VERSION.SDK_INT == 25){
            Runnable runnable=new ToastRunnable(context,message,duration);
            if(context instanceof Activity){
                Activity activity=(Activity) context;
                if(activity != null && !activity.isFinishing()
                        && !activity.isDestroyed()){
                    activity.runOnUiThread(runnable);
                }
            } else{
                new Handler(context.getMainLooper()).post(runnable);
            }
        }
        else{
            Toast.makeText(context,message,duration).show();
        }
    }
  
    public static void showWithGravity(Context context,CharSequence message,int duration,int gravity,int xOffset,int yOffset){
        if(Build.VERSION.SDK_INT == 25){
            Runnable runnable=new ToastRunnable(context,message,duration,gravity,xOffset,yOffset);
            if(context instanceof Activity){
                Activity activity=(Activity) context;
                if(activity != null && !activity.isFinishing()
                        && !activity.isDestroyed()){
                    activity.runOnUiThread(runnable);
                }
            } else{
                new Handler(context.getMainLooper()).post(runnable);
            }
        }
        else{
            Toast toast=Toast.makeText(context,message,duration);
            toast.setGravity(gravity,xOffset,yOffset);
            toast.show();
        }
    }
}
