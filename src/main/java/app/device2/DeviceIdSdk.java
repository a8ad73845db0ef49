package app.device2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.MainThread;

import cn.shuzilm.core.Main;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import app.util3.NativeLoader;

public class DeviceIdSdk {

    public static String queryId = null;
    public static AtomicBoolean ready = new AtomicBoolean(false);
    public static AtomicBoolean started = new AtomicBoolean(false);
    public static AtomicBoolean configured = new AtomicBoolean(false);
    public static AtomicBoolean enabled = new AtomicBoolean(true);

    public static void configureStore(Context context, String store) {
        if (!enabled.get()) return;

        if(!started.get())
            return;

        Main.setConfig("store",store);
        Main.setConfig("pkglist","1");
        configured.set(true);
    }

    public static Map reportEvent(Context context, String eventId, String value, String extra, ListenerBase listener) {
        if(!enabled.get()) return null;

        if(!ready.get() || !configured.get() )
            return null;

        return Main.onEvent(context,eventId,extra,1,listener);
    }

    public static void init(final Context context, final String userId, final String store) {

        Thread thread = new Thread("SMI") { // initialize
            public void run() {

                    NativeLoader.load(context, "du");
                try{
                    Main.init(context, "YOUR_APP_KEY");
                    readyFlag().set(true);

                    if(store!=null&&userId!=null){

                        configureStore(context, store);
                        setData("id", userId);

                        query(context, store, null, 1, new ListenerBase() {
                            @Override
                            public void handler(String rID) {
                                if (!TextUtils.isEmpty(rID)) {
                                    setQueryId(rID);
                                }
                            }
                        });

                    }
                }

                catch (Throwable tr){

                }
            }
        };

        thread.start();
    }

    public static void initialize(final Context context, final String userId, final String store) {

        if(!enabled.get())
            return;

        if(started.getAndSet(true))
            return;

        if (Looper.getMainLooper() == Looper.myLooper()) {

            ensureLoaded();
            init(context, userId, store);
        }

        else
        {
            Handler handler = new Handler(Looper.getMainLooper());

            handler.postAtFrontOfQueue(new Runnable(){
                @Override
                public void run() {

                    DeviceIdSdk.load();
                    initSync(context, userId, store);
                }
            });
        }
    }


    public static Map query(final Context context, String store, String partner, int type, ListenerBase listener) {

        if(!enabled.get())
            return null;

        if (!started.get()) {
            return null;
        }

        if(!ready.get())
            return null;

        return  Main.getQueryID(context, store, partner, type, listener);
    }

    public static int setData(String name, String value) {
        if(!enabled.get())
            return -1;

        if (!started.get()) {
            return -1;
        }

        if(!ready.get())
            return -1;

        return Main.setData(name,value);
    }

    @MainThread
    public static void ensureLoaded() {
        if (Looper.myLooper() == null) {
            throw new RuntimeException();
        }
        try{
            Class.forName("cn.shuzilm.core.Main");
            Class.forName("cn.shuzilm.core.DUHelper");
        }
        catch (Throwable ignored){
        }
    }

    public static String setQueryId(String rID) {
        queryId = rID;
        return rID;
    }

    public static void load() {
        ensureLoaded();
    }


    public static String getQueryId(final Context context, String store, String partner) {
        if(!enabled.get())
            return null;

        if (!started.get()) {
            return null;
        }

        if(!ready.get())
            return null;

        if(TextUtils.isEmpty(queryId))
             queryId = Main.getQueryID(context, store, partner);

        return queryId;
    }

    public static void initSync(final Context context, final String userId, final String store) {
        init(context, userId, store);
    }

    public static AtomicBoolean readyFlag() {
        return ready;
    }
}
