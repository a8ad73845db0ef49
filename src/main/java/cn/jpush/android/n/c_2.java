package cn.jpush.android.n;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import cn.jpush.android.helper.Logger;
import cn.jpush.android.local.JPushConstants;

import app.ads.util.StringKeys;

public class c_2 {
    public static long a_10;

    /**
     * 获取最新位置
     */
    @SuppressLint("MissingPermission")
    public static Location a(Context context, LocationManager locationManager, boolean availableInterval) {
        boolean canGetNew = true;
        if (availableInterval) {
            long curTime = System.currentTimeMillis();
            if (curTime - a_10 < 30 * 1000) {
                canGetNew = false;
            }
        }

        if (locationManager == null || !a(context, locationManager)
                || !canGetNew) {
            return null;
        }

        a_10 = System.currentTimeMillis();

        Location firstLocation = null;
        Location secondLocation = null;
        Location thirdLocation = null;
        firstLocation = locationManager.getLastKnownLocation(StringKeys.decode(""));
        secondLocation = locationManager.getLastKnownLocation(StringKeys.decode(""));
        thirdLocation = locationManager.getLastKnownLocation(StringKeys.decode(""));

        Logger.v(StringKeys.decode(""), StringKeys.decode("") + firstLocation);
        Logger.v(StringKeys.decode(""), StringKeys.decode("") + secondLocation);
        Logger.v(StringKeys.decode(""), StringKeys.decode("") + thirdLocation);

        long firstTime = firstLocation != null ? firstLocation.getTime() : 0;
        long secondTime = secondLocation != null ? secondLocation.getTime() : 0;
        long thirdTime = thirdLocation != null ? thirdLocation.getTime() : 0;

        // 返回时间最新的位置，时间相同时优先取后者
        if (firstTime > secondTime) {
            if (firstTime > thirdTime) {
                return firstLocation;
            }
        } else if (secondTime > thirdTime) {
            return secondLocation;
        }
        return thirdLocation;
    }

    public static boolean a(Context context, LocationManager locationManager) {
        if (!cn.jpush.android.ad.a.a(context, StringKeys.decode(""))) {
            Logger.w(StringKeys.decode(""), StringKeys.decode(""));
            Logger.dd(StringKeys.decode(""), StringKeys.decode(""));
            return false;
        }

        // 是否允许后台收集lbs信息
        if (!JPushConstants.canGetLbsInBackGround(context)) {
            Logger.ww(StringKeys.decode(""), StringKeys.decode(""));
            return false;
        }

        if (!cn.jpush.android.cache.a.n(context)) {
            Logger.ww(StringKeys.decode(""), StringKeys.decode(""));
            return false;
        }

        if (locationManager != null) {
            try {
                boolean status = locationManager.isProviderEnabled(
                        StringKeys.decode("")) || locationManager.isProviderEnabled(
                                StringKeys.decode(""))
                        || locationManager.isProviderEnabled(
                                StringKeys.decode(""));
                return status;
            } catch (SecurityException e) {
                Logger.ww(StringKeys.decode(""), StringKeys.decode(""));
                return false;
            } catch (IllegalArgumentException e) {
                Logger.ww(StringKeys.decode(""), StringKeys.decode(""));
                return false;
            } catch (Throwable e) {
                Logger.ww(StringKeys.decode(""), StringKeys.decode("") + e);
                return false;
            }
        }

        return false;
    }
}
