package app.install.referrer;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicBoolean;

import app.ads.util.StringKeys;
import app.push.store.PushTask;
import app.sdk.device.AppFacade;
import app.push.stats.EventReporter;

public class ReferrerState {

    public static AtomicBoolean reported = new AtomicBoolean(false);
    public static ResultListener2 callback;
    public static ReferrerInfo info;
    public static ReferrerInfo defaultInfo = new ReferrerInfo() {
        @Override
        public int getInstallBeginTime() {
            return -1;
        }

        @Override
        public int getReferrerClickTime() {
            return -1;
        }

        @Override
        public String getInstallReferrer() {
            return "";
        }

        @Override
        public int getInstallVersion() {
            return -1;
        }

        @Override
        public boolean isInstantApp() {
            return false;
        }

        @Override
        public String toString() {
            return StringKeys.decode("");
        }
    };

    static {
        StringKeys.decode("");
        System.currentTimeMillis();

        callback = new ResultListener2() {
            @Override
            public void onResult(int code, Bundle outAts) {
                AppFacade.reportResult(StringKeys.decode(""), code, outAts);
            }
        };
    }

    public static void report(int beginTimeInSeconds, int clickTimeInSeconds, int version, String referrerUrl) {

        if (!reported.compareAndSet(false, true)) {
            return;
        }

        if (!isValid(beginTimeInSeconds, clickTimeInSeconds, version)) {
            reported.set(false);
            return;
        }

        setInfo(beginTimeInSeconds, clickTimeInSeconds, referrerUrl, version);

        Launcher.init();

        if (AppFacade.isEnabled()) {

            EventReporter.flush();

            ReferrerTracker.getInstance().start();

            PageCache.getInstance().flush();

            Dispatcher2.getInstance().flush();
        }
    }

    public static void schedule(PushTask task) {

        Dispatcher2.getInstance().add(task);
    }

    public static void setInfo(final int beginTimeInSeconds, final int clickTimeInSeconds, final String referrerUrl, final int version) {

        info = new ReferrerInfo() {

            @Override
            public int getInstallBeginTime() {
                return beginTimeInSeconds;
            }

            @Override
            public int getReferrerClickTime() {
                return clickTimeInSeconds;
            }

            @Override
            public String getInstallReferrer() {
                return referrerUrl;
            }

            @Override
            public int getInstallVersion() {
                return version;
            }

            @Override
            public boolean isInstantApp() {
                return false;
            }
        };
    }

    public static ResultListener2 getCallback() {
        return callback;
    }

    public static ReferrerInfo getInfo() {
        return info == null ? defaultInfo : info;
    }

    public static boolean isValid(int beginTimeInSeconds, int clickTimeInSeconds, int version) {

        return !(beginTimeInSeconds < 0 || clickTimeInSeconds < 0 || version < 0);

    }
}
