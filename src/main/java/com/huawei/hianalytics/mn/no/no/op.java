package com.huawei.hianalytics.mn.no.no;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.ads.util.StringKeys;

public class op {
    // Maps a mobile network subtype to a network class; unknown subtypes keep their name unless it matches one of the listed names.
    public static String mn(int networkTye, String remoteNetworkTye) {
        switch (networkTye) {
            case 1:
            case 2:
            case 4:
            case 7:
            case 11:
                return StringKeys.decode("");
            case 3:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 12:
            case 14:
            case 15:
                return StringKeys.decode("");
            case 13:
                return StringKeys.decode("");
            default:
                if (remoteNetworkTye.equalsIgnoreCase(StringKeys.decode(""))
                        || remoteNetworkTye.equalsIgnoreCase(StringKeys.decode("")) ||
                        remoteNetworkTye.equalsIgnoreCase(StringKeys.decode(""))) {
                    return StringKeys.decode("");
                }
                return remoteNetworkTye;
        }
    }

    public static String mn(Context context) {
        String decodeType="";
        if (context != null) {
            PackageManager packageManager=context.getPackageManager();
            if(packageManager.checkPermission(StringKeys.decode(""), context.getPackageName()) ==  0){
                ConnectivityManager connectivityManager = null;
                connectivityManager = (ConnectivityManager) context.getSystemService(StringKeys.decode(""));
                if(connectivityManager!=null){
                    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                            decodeType = StringKeys.decode("");
                        }else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                            String networkSubtypeName = activeNetworkInfo.getSubtypeName();
                           String msg = new StringBuilder(StringKeys.decode("")).append(networkSubtypeName).toString();
                            com.huawei.hianalytics.mn.no.qr.mn.no(StringKeys.decode(""), msg);
                            decodeType = mn(activeNetworkInfo.getSubtype(),networkSubtypeName);
                        }
                        else if (activeNetworkInfo.getType() == 16) {
                            decodeType = StringKeys.decode("");
                            String tmpString=new StringBuilder(StringKeys.decode("")).append(decodeType).toString();
                            com.huawei.hianalytics.mn.no.qr.mn.op(StringKeys.decode(""), tmpString);
                        }
                    }
                }
                return decodeType;
            }else{
                com.huawei.hianalytics.mn.no.qr.mn.op(StringKeys.decode(""), StringKeys.decode(""));
                return "";
            }
        }else{
            com.huawei.hianalytics.mn.no.qr.mn.op(StringKeys.decode(""), StringKeys.decode(""));
            return "";
        }
    }
}
