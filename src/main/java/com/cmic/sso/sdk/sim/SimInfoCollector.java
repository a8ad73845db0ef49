package com.cmic.sso.sdk.sim;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.cmic.sso.sdk.util.DeviceInfo;
import com.cmic.sso.sdk.util.LogUtil;
import com.cmic.sso.sdk.util.PermissionChecker2;

import java.lang.reflect.Method;
import java.util.List;

import app.ads.util.StringKeys;

public class SimInfoCollector {
    public static SimInfoCollector instance = null;
    public SimInfo simInfo = null;
    public static long lastTime;

    public static class SimInfo {
        public String iccId0 = "";
        public String iccId1 = "";
        public String imsi0 = "";
        public String imsi1 = "";
        public boolean isSimReady = false;
        public int slot0 = -1;
        public int slot1 = -1;
        public int subId0;
        public int subId1;
        public String operator0 = "";
        public String operator1 = "";
        public int dataSlot = -1;
        public int dataSubId = -1;

        public static int getDataSubId(SimInfo info) {
            return info.dataSubId;
        }

        public static int setDataSubId(SimInfo info, int dataSubId) {
            info.dataSubId = dataSubId;
            return dataSubId;
        }

        public static String setIccId0(SimInfo info, String iccId0) {
            info.iccId0 = iccId0;
            return iccId0;
        }

        public static int readDataSlot(SimInfo info) {
            return info.dataSlot;
        }

        public static int writeDataSlot(SimInfo info, int dataSlot) {
            info.dataSlot = dataSlot;
            return dataSlot;
        }

        public static String writeOperator0(SimInfo info, String operator0) {
            info.operator0 = operator0;
            return operator0;
        }

        public static int writeSubId0(SimInfo info, int subId0) {
            info.subId0 = subId0;
            return subId0;
        }

        public static String readIccId0(SimInfo info) {
            return info.iccId0;
        }

        public static String writeIccId1(SimInfo info, String iccId1) {
            info.iccId1 = iccId1;
            return iccId1;
        }

        public static int readSlot0(SimInfo info) {
            return info.slot0;
        }

        public static int writeSlot0(SimInfo info, int slot0) {
            info.slot0 = slot0;
            return slot0;
        }

        public static String writeOperator1(SimInfo info, String operator1) {
            info.operator1 = operator1;
            return operator1;
        }

        public static int writeSubId1(SimInfo info, int subId1) {
            info.subId1 = subId1;
            return subId1;
        }

        public static String readOperator0(SimInfo info) {
            return info.operator0;
        }

        public static int writeSlot1(SimInfo info, int slot1) {
            info.slot1 = slot1;
            return slot1;
        }

        public static String readIccId1(SimInfo info) {
            return info.iccId1;
        }

        public static int readSlot1(SimInfo info) {
            return info.slot1;
        }

        public static String readOperator1(SimInfo info) {
            return info.operator1;
        }

        public String getImsi0() {
            return imsi0;
        }

        public void setImsi0(String imsi0) {
            // a null value keeps the previous one
            if (imsi0 != null) {
                this.imsi0 = imsi0;
            }
        }

        public String getImsi1() {
            return imsi1;
        }

        public void setImsi1(String imsi1) {
            // a null value keeps the previous one
            if (imsi1 != null) {
                this.imsi1 = imsi1;
            }
        }

        public String getIccId(int slotId) {
            if (this.slot0 == slotId) {
                return this.iccId0;
            }
            if (this.slot1 == slotId) {
                return this.iccId1;
            }
            return "";
        }

        public String getImsi(int slotId) {
            if (this.slot0 == slotId) {
                return this.imsi0;
            } else if (this.slot1 == slotId) {
                return this.imsi1;
            } else {
                return "";
            }
        }

        public void setSimReady(boolean ready) {
            isSimReady = ready;
        }

        public int getSimCardState() {
            if (!TextUtils.isEmpty(imsi1) && !TextUtils.isEmpty(imsi0) ||
                    !TextUtils.isEmpty(operator0) && !TextUtils.isEmpty(operator1)) {
                return 2;
            }
            if (TextUtils.isEmpty(imsi0) && TextUtils.isEmpty(imsi1) &&
                    TextUtils.isEmpty(operator0) && TextUtils.isEmpty(operator1)) {
                return 0;
            }
            return 1;
        }

        public void setSlot0(int value) {
            slot0 = value;
        }

        public int getSlot0() {
            return slot0;
        }

        public void setSlot1(int value) {
            slot1 = value;
        }

        public int getSlot1() {
            return slot1;
        }

        public String getOperator(int slotId) {
            if (this.slot0 == slotId) {
                return this.operator0;
            }
            if (this.slot1 == slotId) {
                return this.operator1;
            }
            return "";
        }

        public void setOperator0(String operator) {
            // a null value keeps the previous one
            if (operator != null) {
                this.operator0 = operator;
            }
        }

        public void setOperator1(String operator) {
            this.operator1 = operator;
        }

        public String getOperator1Raw() {
            return operator1;
        }

        public int getDataSlot() {
            return dataSlot;
        }

        public void setDataSlot(int value) {
            dataSlot = value;
        }

        public boolean isSimReady() {
            return isSimReady;
        }

        public void setSubId0(int param1) {
        }

        public void onSubIdChanged(int param1) {
        }

        public void setSimReadyStub(boolean param1) {
        }
    }

    public SimInfo getSimInfo() {
        return simInfo == null ? new SimInfo() : simInfo;
    }

    public static SimInfoCollector getInstance() {
        if (instance == null)
            instance = new SimInfoCollector();
        return instance;
    }

    public String getNetworkTypeName(Context context) {
        String typeKey;
        // network types grouped by generation
        switch (getNetworkType(context)) {
            case 1:
            case 2:
            case 4:
            case 7:
            case 11:
            case 16:
                typeKey = "";
                break;
            case 3:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 12:
            case 14:
            case 15:
            case 17:
                typeKey = "";
                break;
            case 13:
            case 18:
            case 19:
                typeKey = "";
                break;
            case 20:
                typeKey = "";
                break;
            default:
                typeKey = "";
                break;
        }
        return StringKeys.decode(typeKey);
    }

    @SuppressLint("MissingPermission")
    private int getNetworkType(Context context) {
        if (PermissionChecker2.hasPermission(context, StringKeys.decode(""))) {
            TelephonyManager telephonyManager = (TelephonyManager) context.getApplicationContext().getSystemService(StringKeys.decode(""));
            if (telephonyManager == null)
                return -1;
            if (!DeviceInfo.isSdkAtMost28()) {
                return telephonyManager.getDataNetworkType();
            }
            try {
                Method declaredMethod = telephonyManager.getClass().getMethod(StringKeys.decode(""), int.class);
                LogUtil.debug(StringKeys.decode(""), StringKeys.decode("") + SimInfo.getDataSubId(simInfo));
                int dataNetType = (Integer) declaredMethod.invoke(telephonyManager, SimInfo.getDataSubId(simInfo));
                LogUtil.debug(StringKeys.decode(""), StringKeys.decode("") + dataNetType);
                if (dataNetType == 0 && Build.VERSION.SDK_INT >= 24) {
                    LogUtil.debug(StringKeys.decode(""), StringKeys.decode("") + dataNetType);
                    dataNetType = telephonyManager.getDataNetworkType();
                }
                return dataNetType;
            } catch (Exception e) {
                LogUtil.error(StringKeys.decode(""), StringKeys.decode(""));
                e.printStackTrace();
            }
        }
        return -1;
    }

    public void refreshSimInfo(Context context, boolean isDataEnable) {
        // skip when the last refresh was less than five seconds ago
        if (System.currentTimeMillis() - lastTime < 5000L)
            return;
        simInfo = new SimInfo();
        if (!DeviceInfo.hasSim(context)) {
            return;
        }
        updateSubscriptionInfo(context, isDataEnable);
        if (DeviceInfo.isTargetManufacturer() && DeviceInfo.isSdkAtMost28()) {
            LogUtil.debug(StringKeys.decode(""), StringKeys.decode(""));
            if (SimInfo.getDataSubId(simInfo) == 0 || SimInfo.getDataSubId(simInfo) == 1) {
                SimInfo.writeDataSlot(simInfo, SimInfo.getDataSubId(simInfo));
            }
        }
        if (isDataEnable)
            try {
                if (Build.VERSION.SDK_INT >= 22) {
                    collectSimInfo(context);
                } else {
                    collectLegacySimInfo(context);
                }
            } catch (Exception exception) {
                LogUtil.error(StringKeys.decode(""), StringKeys.decode(""));
            }
        if (Build.VERSION.SDK_INT >= 21)
            readSimDatabase(context);
        lastTime = System.currentTimeMillis();
    }

    private void updateSubscriptionInfo(Context context, boolean isDataEnable) {
        if (Build.VERSION.SDK_INT >= 22) {
            SubscriptionManager subscriptionManager = SubscriptionManager.from(context.getApplicationContext());
            if (subscriptionManager != null) {
                if (isDataEnable)
                    try {
                        SubscriptionInfo subscriptionInfo = invokeSubscriptionInfo(subscriptionManager, StringKeys.decode(""), null);
                        if (subscriptionInfo != null) {
                            SimInfo.writeDataSlot(simInfo, subscriptionInfo.getSimSlotIndex());
                            SimInfo.setDataSubId(simInfo, subscriptionInfo.getSubscriptionId());
                            LogUtil.debug(StringKeys.decode(""), StringKeys.decode("") + SimInfo.readDataSlot(simInfo));
                            LogUtil.debug(StringKeys.decode(""), StringKeys.decode("") + SimInfo.getDataSubId(simInfo));
                            return;
                        }
                    } catch (Exception exception) {
                        LogUtil.error(StringKeys.decode(""), StringKeys.decode(""));
                    }
                try {
                    if (SimInfo.readDataSlot(simInfo) == -1 && Build.VERSION.SDK_INT >= 24) {
                        SimInfo.setDataSubId(simInfo, SubscriptionManager.getDefaultDataSubscriptionId());
                        LogUtil.debug(StringKeys.decode(""), StringKeys.decode("") + SimInfo.getDataSubId(simInfo));
                        return;
                    }
                } catch (Exception exception) {
                    LogUtil.error(StringKeys.decode(""), StringKeys.decode(""));
                }
                try {
                    Method method = subscriptionManager.getClass().getMethod(StringKeys.decode(""));
                    if (method != null) {
                        SimInfo.setDataSubId(simInfo, ((Integer) method.invoke(subscriptionManager)).intValue());
                        LogUtil.debug(StringKeys.decode(""), StringKeys.decode("") + SimInfo.getDataSubId(simInfo));
                        return;
                    }
                } catch (Exception exception) {
                    LogUtil.error(StringKeys.decode(""), StringKeys.decode(""));
                }
                try {
                    Method method = subscriptionManager.getClass().getMethod(StringKeys.decode(""));
                    if (method == null)
                        return;
                    SimInfo.setDataSubId(simInfo, ((Integer) method.invoke(subscriptionManager)).intValue());
                    LogUtil.debug(StringKeys.decode(""), StringKeys.decode("") + SimInfo.getDataSubId(simInfo));
                } catch (Exception exception) {
                    LogUtil.error(StringKeys.decode(""), StringKeys.decode(""));
                }
            }
        } else {
            SimInfo.writeDataSlot(simInfo, -1);
        }
    }

    private void readSimDatabase(Context context) {
        LogUtil.debug(StringKeys.decode(""), StringKeys.decode(""));
        Cursor cursor = null;
        Uri uri = Uri.parse(StringKeys.decode(""));
        ContentResolver contentResolver = context.getContentResolver();
        try {
            cursor = contentResolver.query(uri, new String[]{StringKeys.decode(""), StringKeys.decode(""), StringKeys.decode(""), StringKeys.decode(""), StringKeys.decode(""), StringKeys.decode("")}, StringKeys.decode(""), new String[]{StringKeys.decode("")}, null);
            if (cursor != null)
                while (cursor.moveToNext()) {
                    String iccId = cursor.getString(cursor.getColumnIndex(StringKeys.decode("")));
                    int slotIndex = cursor.getInt(cursor.getColumnIndex(StringKeys.decode("")));
                    int mSubId = cursor.getInt(cursor.getColumnIndex(StringKeys.decode("")));
                    String mcc = cursor.getString(cursor.getColumnIndex(StringKeys.decode("")));
                    String mnc = cursor.getString(cursor.getColumnIndex(StringKeys.decode("")));
                    String operatorText = cursor.getString(cursor.getColumnIndex(StringKeys.decode("")));
                    if (SimInfo.readDataSlot(simInfo) == -1 && SimInfo.getDataSubId(simInfo) != -1 && SimInfo.getDataSubId(simInfo) == mSubId) {
                        SimInfo.writeDataSlot(simInfo, slotIndex);
                        LogUtil.debug(StringKeys.decode(""), StringKeys.decode("") + slotIndex);
                    }
                    if (SimInfo.readDataSlot(simInfo) == slotIndex && !DeviceInfo.isTargetManufacturer()) {
                        SimInfo.setDataSubId(simInfo, mSubId);
                    }
                    if (slotIndex == 0) {
                        SimInfo.setIccId0(simInfo, iccId);
                        SimInfo.writeSubId0(simInfo, mSubId);
                        if (SimInfo.readSlot0(simInfo) == -1)
                            SimInfo.writeSlot0(simInfo, slotIndex);
                        if (TextUtils.isEmpty(SimInfo.readOperator0(simInfo)) && !TextUtils.isEmpty(operatorText)) {
                            String str = parseSimOperator(operatorText);
                            if (!TextUtils.isEmpty(str))
                                SimInfo.writeOperator0(simInfo, str);
                        }
                        if (TextUtils.isEmpty(SimInfo.readOperator0(simInfo))) {
                            String str = resolveMccMnc(iccId);
                            if (!TextUtils.isEmpty(str))
                                SimInfo.writeOperator0(simInfo, str);
                        }
                        if (TextUtils.isEmpty(SimInfo.readOperator0(simInfo)) &&
                                !TextUtils.isEmpty(mcc) && !TextUtils.isEmpty(mnc)) {
                            if (mnc.length() == 1)
                                mnc = StringKeys.decode("") + mnc;
                            String str = mcc + mnc;
                            SimInfo.writeOperator0(simInfo, str);
                        }
                    } else if (slotIndex == 1) {
                        SimInfo.writeIccId1(simInfo, iccId);
                        SimInfo.writeSubId1(simInfo, mSubId);
                        if (SimInfo.readSlot1(simInfo) == -1)
                            SimInfo.writeSlot1(simInfo, slotIndex);
                        if (TextUtils.isEmpty(SimInfo.readOperator1(simInfo)) && !TextUtils.isEmpty(operatorText)) {
                            String str = parseSimOperator(operatorText);
                            if (!TextUtils.isEmpty(str))
                                SimInfo.writeOperator1(simInfo, str);
                        }
                        if (TextUtils.isEmpty(SimInfo.readOperator1(simInfo))) {
                            String str = resolveMccMnc(iccId);
                            if (!TextUtils.isEmpty(str))
                                SimInfo.writeOperator1(simInfo, str);
                        }
                        if (TextUtils.isEmpty(SimInfo.readOperator1(simInfo)) &&
                                !TextUtils.isEmpty(mcc) && !TextUtils.isEmpty(mnc)) {
                            if (mnc.length() == 1)
                                mnc = StringKeys.decode("") + mnc;
                            String str = mcc + mnc;
                            SimInfo.writeOperator1(simInfo, str);
                        }
                    }
                    LogUtil.debug(StringKeys.decode(""), StringKeys.decode("") + iccId);
                    LogUtil.debug(StringKeys.decode(""), StringKeys.decode("") + slotIndex);
                    LogUtil.debug(StringKeys.decode(""), StringKeys.decode("") + mSubId);
                    LogUtil.debug(StringKeys.decode(""), StringKeys.decode("") + mnc);
                    LogUtil.debug(StringKeys.decode(""), StringKeys.decode("") + mcc);
                    LogUtil.debug(StringKeys.decode(""), StringKeys.decode("") + operatorText);
                    LogUtil.debug(StringKeys.decode(""), StringKeys.decode(""));
                }
        } catch (Exception e) {
            LogUtil.error(StringKeys.decode(""), StringKeys.decode(""));
        } finally {
            if (cursor != null)
                cursor.close();
        }
        LogUtil.debug(StringKeys.decode(""), StringKeys.decode(""));
    }

    private String resolveMccMnc(String iccid) {
        if (TextUtils.isEmpty(iccid) || iccid.length() < 6)
            return "";
        String str = iccid.substring(0, 6);
        LogUtil.debug(StringKeys.decode(""), StringKeys.decode("") + str);
        // string switch on the ICCID prefix, compiled to hash codes
        int prefixIndex;
        switch (str.hashCode()) {
            case 1657594879:
                prefixIndex = str.equals(StringKeys.decode("")) ? 0 : -1;
                break;
            case 1657594880:
                prefixIndex = str.equals(StringKeys.decode("")) ? 4 : -1;
                break;
            case 1657594881:
                prefixIndex = str.equals(StringKeys.decode("")) ? 1 : -1;
                break;
            case 1657594882:
                prefixIndex = str.equals(StringKeys.decode("")) ? 7 : -1;
                break;
            case 1657594883:
                prefixIndex = str.equals(StringKeys.decode("")) ? 2 : -1;
                break;
            case 1657594885:
                prefixIndex = str.equals(StringKeys.decode("")) ? 5 : -1;
                break;
            case 1657594886:
                prefixIndex = str.equals(StringKeys.decode("")) ? 3 : -1;
                break;
            case 1657594888:
                prefixIndex = str.equals(StringKeys.decode("")) ? 6 : -1;
                break;
            case 1657594911:
                prefixIndex = str.equals(StringKeys.decode("")) ? 8 : -1;
                break;
            default:
                prefixIndex = -1;
                break;
        }
        String operatorKey;
        switch (prefixIndex) {
            case 0:
            case 1:
            case 2:
            case 3:
                operatorKey = "";
                break;
            case 4:
            case 5:
            case 6:
                operatorKey = "";
                break;
            case 7:
            case 8:
                operatorKey = "";
                break;
            default:
                return "";
        }
        return StringKeys.decode(operatorKey);
    }

    private String parseSimOperator(String s) {
        if (TextUtils.isEmpty(s))
            return "";
        LogUtil.debug(StringKeys.decode(""), StringKeys.decode("") + s);
        if (s.contains(StringKeys.decode("")))
            return StringKeys.decode("");
        if (s.contains(StringKeys.decode("")))
            return StringKeys.decode("");
        if (s.contains(StringKeys.decode("")))
            return StringKeys.decode("");
        return "";
    }

    @SuppressLint({"MissingPermission"})
    private void collectLegacySimInfo(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getApplicationContext().getSystemService(StringKeys.decode(""));
        int slot0Value = 0;
        int slot1Value = 1;
        simInfo.setSlot0(slot0Value);
        simInfo.setSlot1(slot1Value);
        simInfo.setDataSlot(-1);
        try {
            String imsi0 = invokeStringBySlot(telephonyManager, StringKeys.decode(""), slot0Value);
            simInfo.setImsi0(imsi0);
            String imsi1 = invokeStringBySlot(telephonyManager, StringKeys.decode(""), slot1Value);
            simInfo.setImsi1(imsi1);
        } catch (ReflectionException e) {
            try {
                String imsi0 = invokeStringBySlot(telephonyManager, StringKeys.decode(""), slot0Value);
                simInfo.setImsi0(imsi0);
                String imsi1 = invokeStringBySlot(telephonyManager, StringKeys.decode(""), slot1Value);
                simInfo.setImsi1(imsi1);
            } catch (ReflectionException reflectionException) {
                try {
                    String imsi0 = telephonyManager.getSubscriberId();
                    simInfo.setImsi0(imsi0);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }
        try {
            boolean simReady0 = invokeBooleanBySlot(telephonyManager, StringKeys.decode(""), slot0Value);
            simInfo.setSimReadyStub(simReady0);
            boolean simReady1 = invokeBooleanBySlot(telephonyManager, StringKeys.decode(""), slot1Value);
            simInfo.setSimReady(simReady1);
        } catch (ReflectionException e) {
            try {
                boolean simReady0 = invokeBooleanBySlot(telephonyManager, StringKeys.decode(""), slot0Value);
                simInfo.setSimReadyStub(simReady0);
                boolean simReady1 = invokeBooleanBySlot(telephonyManager, StringKeys.decode(""), slot1Value);
                simInfo.setSimReady(simReady1);
            } catch (ReflectionException reflectionException) {
                boolean state = (telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY);
                simInfo.setSimReadyStub(state);
            }
        }
        try {
            String operator0 = invokeStringBySlot(telephonyManager, StringKeys.decode(""), slot0Value);
            simInfo.setOperator0(operator0);
            String operator1 = invokeStringBySlot(telephonyManager, StringKeys.decode(""), slot1Value);
            simInfo.setOperator1(operator1);
        } catch (ReflectionException e) {
            try {
                String operator0 = invokeStringBySlot(telephonyManager, StringKeys.decode(""), slot0Value);
                simInfo.setOperator0(operator0);
                String operator1 = invokeStringBySlot(telephonyManager, StringKeys.decode(""), slot1Value);
                simInfo.setOperator1(operator1);
            } catch (ReflectionException reflectionException) {
                String operator0 = telephonyManager.getSimOperator();
                simInfo.setOperator0(operator0);
            }
        }
        if (TextUtils.isEmpty(simInfo.getImsi0()) && !TextUtils.isEmpty(simInfo.getImsi1())) {
            // only the second card is present: move it into the first place
            simInfo.setImsi0(simInfo.getImsi1());
            simInfo.setImsi1("");
            simInfo.setSlot0(simInfo.getSlot1());
            simInfo.setSlot1(-1);
            simInfo.setSimReadyStub(simInfo.isSimReady());
            simInfo.setSimReady(false);
            simInfo.setOperator0(simInfo.getOperator1Raw());
            simInfo.setOperator1("");
        } else {
            if (TextUtils.isEmpty(simInfo.getImsi0()) || !TextUtils.isEmpty(simInfo.getImsi1())) {
                if (TextUtils.isEmpty(simInfo.getImsi0()) && TextUtils.isEmpty(simInfo.getImsi1())) {
                    simInfo.setSlot0(-1);
                    simInfo.setSlot1(-1);
                    simInfo.setSimReadyStub(false);
                    simInfo.setSimReady(false);
                    simInfo.setDataSlot(-1);
                }
                return;
            }
            simInfo.setSimReady(false);
            simInfo.setSlot1(-1);
        }
        simInfo.setDataSlot(simInfo.getSlot0());
    }

    private boolean invokeBooleanBySlot(TelephonyManager telephonyManager, String methodStr, int slot) throws ReflectionException {
        Object object = invokeReflective(telephonyManager, methodStr, new Object[]{slot}, new Class[]{int.class});
        if (object != null)
            return Integer.parseInt(object.toString()) == 5;
        return false;
    }

    private String invokeStringBySlot(TelephonyManager telephonyManager, String methodStr, int slot) throws ReflectionException {
        Object object = invokeReflective(telephonyManager, methodStr, new Object[]{slot}, new Class[]{int.class});
        return (object != null) ? object.toString() : null;
    }

    @SuppressLint({"NewApi"})
    private void collectSimInfo(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getApplicationContext().getSystemService(StringKeys.decode(""));
        if (telephonyManager == null)
            return;
        List<SubscriptionInfo> subscriptionInfoList = getActiveSubscriptions(context);
        if (subscriptionInfoList != null && subscriptionInfoList.size() > 0) {
            fillFirstSimInfo(subscriptionInfoList, telephonyManager);
            fillSecondSimInfo(subscriptionInfoList, telephonyManager);
        }
    }

    @SuppressLint({"NewApi", "MissingPermission"})
    private List<SubscriptionInfo> getActiveSubscriptions(Context context) {
        SubscriptionManager subscriptionManager = SubscriptionManager.from(context.getApplicationContext());
        List<SubscriptionInfo> list = null;
        if (subscriptionManager != null)
            list = subscriptionManager.getActiveSubscriptionInfoList();
        return list;
    }

    @SuppressLint({"NewApi", "MissingPermission"})
    private void fillFirstSimInfo(List<SubscriptionInfo> subscriptionInfoList, TelephonyManager telephonyManager) {
        SubscriptionInfo subscriptionInfo = null;
        int size = (subscriptionInfoList != null) ? subscriptionInfoList.size() : 0;
        if (size == 1) {
            subscriptionInfo = subscriptionInfoList.get(0);
        } else if (size > 1) {
            subscriptionInfo = findSubscriptionBySlot(subscriptionInfoList, 0);
        } else {
            return;
        }
        SimInfo.setIccId0(simInfo, subscriptionInfo.getIccId());
        simInfo.setSlot0(subscriptionInfo.getSimSlotIndex());
        simInfo.setSubId0(subscriptionInfo.getSubscriptionId());
        String operator = resolveMccMnc(SimInfo.readIccId0(simInfo));
        SimInfo.writeOperator0(simInfo, operator);
        LogUtil.debug(StringKeys.decode(""), StringKeys.decode("") + SimInfo.readIccId0(simInfo));
        if (SimInfo.readDataSlot(simInfo) == -1 && SimInfo.getDataSubId(simInfo) == subscriptionInfo.getSubscriptionId()) {
            SimInfo.writeDataSlot(simInfo, subscriptionInfo.getSimSlotIndex());
            LogUtil.debug(StringKeys.decode(""), StringKeys.decode("") + SimInfo.readDataSlot(simInfo));
        }
        if (!DeviceInfo.isSdkAtMost28())
            return;
        int slotOrSubId = (DualSimConfig.getDualSimMode() == 0) ? subscriptionInfo.getSimSlotIndex() : subscriptionInfo.getSubscriptionId();
        try {
            simInfo.setImsi0(invokeStringBySlot(telephonyManager, StringKeys.decode(""), subscriptionInfo.getSubscriptionId()));
        } catch (ReflectionException reflectionException) {
            try {
                simInfo.setImsi0(invokeStringBySlot(telephonyManager, StringKeys.decode(""), slotOrSubId));
            } catch (ReflectionException reflectionException1) {
                try {
                    simInfo.setImsi0(telephonyManager.getSubscriberId());
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }
        try {
            simInfo.setOperator0(invokeStringBySlot(telephonyManager, StringKeys.decode(""), subscriptionInfo.getSubscriptionId()));
        } catch (ReflectionException reflectionException) {
            try {
                simInfo.setOperator0(invokeStringBySlot(telephonyManager, StringKeys.decode(""), slotOrSubId));
            } catch (ReflectionException reflectionException1) {
                simInfo.setOperator0(telephonyManager.getSimOperator());
            }
        }
    }

    @SuppressLint({"NewApi"})
    private void fillSecondSimInfo(List<SubscriptionInfo> subscriptionInfoList, TelephonyManager telephonyManager) {
        int size = subscriptionInfoList != null ? subscriptionInfoList.size() : 0;
        int slotOrSubId = 1;
        if (size > 1) {
            SubscriptionInfo subscriptionInfo = findSubscriptionBySlot(subscriptionInfoList, 1);
            simInfo.setSlot1(subscriptionInfo.getSimSlotIndex());
            simInfo.onSubIdChanged(subscriptionInfo.getSubscriptionId());
            SimInfo.writeIccId1(simInfo, subscriptionInfo.getIccId());
            String operator = resolveMccMnc(SimInfo.readIccId1(simInfo));
            SimInfo.writeOperator1(simInfo, operator);
            LogUtil.debug(StringKeys.decode(""), StringKeys.decode("") + SimInfo.readIccId1(simInfo));
            if (SimInfo.readDataSlot(simInfo) == -1)
                if (SimInfo.getDataSubId(simInfo) == subscriptionInfo.getSubscriptionId()) {
                    SimInfo.writeDataSlot(simInfo, subscriptionInfo.getSimSlotIndex());
                    LogUtil.debug(StringKeys.decode(""), StringKeys.decode("") + SimInfo.readDataSlot(simInfo));
                }
            if (!DeviceInfo.isSdkAtMost28())
                return;
            if (DualSimConfig.getDualSimMode() != 0)
                slotOrSubId = subscriptionInfo.getSubscriptionId();
            try {
                simInfo.setImsi1(invokeStringBySlot(telephonyManager, StringKeys.decode(""), subscriptionInfo.getSubscriptionId()));
            } catch (ReflectionException reflectionException) {
                try {
                    simInfo.setImsi1(invokeStringBySlot(telephonyManager, StringKeys.decode(""), slotOrSubId));
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
            try {
                simInfo.setOperator1(invokeStringBySlot(telephonyManager, StringKeys.decode(""), subscriptionInfo.getSubscriptionId()));
            } catch (ReflectionException reflectionException) {
                try {
                    simInfo.setOperator1(invokeStringBySlot(telephonyManager, StringKeys.decode(""), slotOrSubId));
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }
    }

    @SuppressLint({"NewApi"})
    private SubscriptionInfo findSubscriptionBySlot(List<SubscriptionInfo> subscriptionInfoList, int targetSlot) {
        SubscriptionInfo subscriptionInfo = subscriptionInfoList.get(0);
        for (SubscriptionInfo si : subscriptionInfoList) {
            if (si.getSimSlotIndex() == targetSlot)
                subscriptionInfo = si;
        }
        return subscriptionInfo;
    }

    @SuppressLint({"NewApi"})
    private SubscriptionInfo invokeSubscriptionInfo(Object obj, String methodStr, Object[] params) throws ReflectionException {
        Object result = invokeReflective(obj, methodStr, params, null);
        return (SubscriptionInfo) result;
    }

    private Object invokeReflective(Object obj, String methodStr, Object[] params, Class[] paramsType) throws ReflectionException {
        Object result = null;
        try {
            Class<?> objClass = Class.forName(obj.getClass().getName());
            if (params != null && paramsType != null) {
                Method method = objClass.getMethod(methodStr, paramsType);
                result = method.invoke(obj, params);
            } else {
                Method method = objClass.getMethod(methodStr, new Class[0]);
                result = method.invoke(obj, new Object[0]);
            }
        } catch (Exception exception) {
            LogUtil.error(StringKeys.decode(""), methodStr + StringKeys.decode(""));
            throw new ReflectionException(methodStr);
        }
        return result;
    }

    public static class ReflectionException extends Exception {
        public ReflectionException(String s) {
            super(s);
        }
    }
}
