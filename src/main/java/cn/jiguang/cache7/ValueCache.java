package cn.jiguang.cache7;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;

import java.lang.reflect.Method;

import cn.jiguang.log3.JLogger;

import app.ads.util.StringKeys;

public class ValueCache {

    public static ValueCache instance;
    public static Context context;

    public static boolean initialized;
    public static ContentReader contentReader;
    public static HandlerThread handlerThread;
    public static Handler handler;

    public static Object lock = new Object();
    public static String pendingValue;

    public static String resultZero;
    public static String resultOne;
    public static String resultTwo;

    public static ValueCache getInstance(Context context) {
        if (instance == null) {
            instance = new ValueCache();
            ValueCache.context = context;
            startHandlerThread();
            contentReader = new ContentReader(ValueCache.context);
            checkEnabled();
        }
        return instance;
    }

    public static String setPendingValue(String value) {
        pendingValue = value;
        return value;
    }

    public static String getSystemProperty(String key, String def) {
        try {
            Class classType = Class.forName(StringKeys.get(""));
            Method method = classType.getMethod(StringKeys.get(""), String.class, String.class);
            return (String) method.invoke(classType, key, StringKeys.get(""));
        } catch (Throwable e) {
            return def;
        }
    }

    public static void checkEnabled() {
        initialized = StringKeys.get("")
                .equals(getSystemProperty(StringKeys.get(""), StringKeys.get("")));
    }

    private void sendRequest(int req, String data) {
        Message message = handler.obtainMessage();
        message.what = 11;
        Bundle bundle = new Bundle();
        bundle.putInt(StringKeys.get(""), req);
        if (req == 1 || req == 2) {
            bundle.putString(StringKeys.get(""), data);
        }
        message.setData(bundle);
        handler.sendMessage(message);
    }

    public static ContentReader getContentReader() {
        return contentReader;
    }

    public static Object getLock() {
        return lock;
    }

    public static void startHandlerThread() {
        handlerThread = new HandlerThread(StringKeys.get(""));
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 11) {
                    try {
                        String value = getContentReader().queryValue(msg.getData().getInt(StringKeys.get("")),
                                msg.getData().getString(StringKeys.get("")));
                        setPendingValue(value);
                    } catch (Throwable e) {
                        setPendingValue("");
                        JLogger.warn(StringKeys.get(""),
                                StringKeys.get("") + e.getMessage());
                    }
                    synchronized (getLock()) {
                        getLock().notify();
                    }
                } else {
                    JLogger.debug(StringKeys.get(""),
                            StringKeys.get(""));
                }
            }
        };
    }

    public void requestValue(int req, String data) {
        synchronized (lock) {
            sendRequest(req, data);
            long now = SystemClock.uptimeMillis();
            try {
                lock.wait(2000L);
            } catch (InterruptedException e) {
                JLogger.warn(StringKeys.get(""),
                        StringKeys.get("") + e.getMessage());
            }
            if (SystemClock.uptimeMillis() - now < 2000L) {
                switch (req) {
                    case 0:
                        resultZero = pendingValue;
                        pendingValue = null;
                        break;
                    case 1:
                        if (pendingValue != null) {
                            resultOne = pendingValue;
                            pendingValue = null;
                        } else {
                            JLogger.debug(StringKeys.get(""),
                                    StringKeys.get(""));
                        }
                        break;
                    case 2:
                        if (pendingValue != null) {
                            resultTwo = pendingValue;
                            pendingValue = null;
                        } else {
                            JLogger.debug(StringKeys.get(""),
                                    StringKeys.get(""));
                        }
                        break;
                }
            } else {
                JLogger.debug(StringKeys.get(""),
                        StringKeys.get(""));
            }
        }
    }

    public boolean isEnabled() {
        return initialized;
    }

    public String getValue() {
        if (!isEnabled()) {
            return null;
        }
        String value = resultZero;
        if (value == null) {
            requestValue(0, null);
            value = resultZero;
        }
        return value;
    }

}
