package com.cmic.sso.sdk.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import app.ads.util.StringDecoder2;
import com.cmic.sso.sdk.sim.SimInfoCollector;

/**
 * 本类是获取运营商类型接口和获取imsi的类
 * 
 */
public class CarrierInfo {
    public static final String TAG = "";
    public static CarrierInfo instance = null;
    public Context context = null;

    public CarrierInfo(Context context){
        this.context = context.getApplicationContext();
    }

    public static CarrierInfo getInstance(Context context) {
        if (instance == null) {
            instance = new CarrierInfo(context);
        }
        return instance;
    }

    //maps SIM operator to private code; matched by hash first, then by the encoded value
    private String mapOperatorCode(String operator) {
        int index;
        switch (operator.hashCode()) {
            case 49679470:
                index = operator.equals(StringDecoder2.decode("")) ? 0 : -1;
                break;
            case 49679471:
                index = operator.equals(StringDecoder2.decode("")) ? 4 : -1;
                break;
            case 49679472:
                index = operator.equals(StringDecoder2.decode("")) ? 1 : -1;
                break;
            case 49679473:
                index = operator.equals(StringDecoder2.decode("")) ? 7 : -1;
                break;
            case 49679474:
                index = operator.equals(StringDecoder2.decode("")) ? 3 : -1;
                break;
            case 49679475:
                index = operator.equals(StringDecoder2.decode("")) ? 8 : -1;
                break;
            case 49679476:
                index = operator.equals(StringDecoder2.decode("")) ? 5 : -1;
                break;
            case 49679477:
                index = operator.equals(StringDecoder2.decode("")) ? 2 : -1;
                break;
            case 49679479:
                index = operator.equals(StringDecoder2.decode("")) ? 6 : -1;
                break;
            case 49679502:
                index = operator.equals(StringDecoder2.decode("")) ? 9 : -1;
                break;
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 0:
            case 1:
            case 2:
            case 3:
                LogUtil.error(TAG, StringDecoder2.decode(""));
                operator = "";
                break;
            case 4:
            case 5:
            case 6:
                LogUtil.error(TAG, StringDecoder2.decode(""));
                operator = "";
                break;
            case 7:
            case 8:
            case 9:
                LogUtil.error(TAG, StringDecoder2.decode(""));
                operator = "";
                break;
            default:
                operator = "";
                break;
        }
        return StringDecoder2.decode(operator);
    }

    /**
     * 获取IMSI
     *
     * @return
     */
    @SuppressLint("MissingPermission")
    public String getCachedImsi() {
        try {
            SimInfoCollector.SimInfo simInfo = SimInfoCollector.getInstance().getSimInfo();
            int dataSlot = simInfo.getDataSlot();
            return simInfo.getImsi(dataSlot);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 获取运营商类型
     *
     * @return
     */
    public String getImsi(boolean encoded) {
        String imsi = "";
        SimInfoCollector.SimInfo simInfo = SimInfoCollector.getInstance().getSimInfo();
        int dataSlot = simInfo.getDataSlot();

        imsi = simInfo.getOperator(dataSlot);

        if (TextUtils.isEmpty(imsi) && DeviceInfo.hasSim(context)) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder2.decode(""));
            if (tm != null) {
                imsi = tm.getSimOperator();

                if (TextUtils.isEmpty(imsi) && PermissionChecker2.checkPermission(context, StringDecoder2.decode(""))) {
                    if (DeviceInfo.isSdkAtMost28()) {
                        String imsi_ = null;
                        try {
                            imsi_ = tm.getSubscriberId();
                        } catch (Exception e) {
                            LogUtil.error(TAG, StringDecoder2.decode(""));
                        }

                        if (!TextUtils.isEmpty(imsi_) && imsi_.length() >= 5) {
                            imsi = imsi_.substring(0, 5);
                        }
                    }
                }
            }
        }
        LogUtil.debug(TAG, StringDecoder2.decode("") + imsi);
        if (TextUtils.isEmpty(imsi)) {
            return encoded ? StringDecoder2.decode("") : "";
        }

        return mapOperatorCode(imsi);
    }
    
    /**
     * 拿iccid 
     * @return 
     */
    @SuppressLint("MissingPermission")
    public String getIccid() {
        SimInfoCollector.SimInfo simInfo = SimInfoCollector.getInstance().getSimInfo();
        return simInfo.getIccId(simInfo.getDataSlot());
    }

    /**
     * 获取另一张卡的IMSI
     *
     * @return
     */
    public String getSecondaryImsi() {
        String imsi = "";
        try {
            SimInfoCollector.SimInfo simInfo = SimInfoCollector.getInstance().getSimInfo();
            final int dataSlot = simInfo.getDataSlot();
            imsi = simInfo.getImsi((dataSlot + 1) % 2);
        } catch (Exception e) {
            return "";
        }
        return imsi == null ? "" : imsi;
    }


    /**
     * 根据SIM卡运营商原值获取运营商类型
     *
     * @return
     */
    public String getOperatorCode() {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder2.decode(""));
        if (tm != null) {
            String operator = tm.getSimOperator();
            LogUtil.debug(TAG, StringDecoder2.decode("") + operator);

            return mapOperatorCode(operator);
        }
        return StringDecoder2.decode("");
    }

}
