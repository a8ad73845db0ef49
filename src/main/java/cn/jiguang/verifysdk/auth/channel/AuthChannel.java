package cn.jiguang.verifysdk.auth.channel;

import android.os.Bundle;

import app.ads.util.StringKeys;

/**
 * 认证 channel 基类。
 */
public abstract class AuthChannel {

    public static String resultUnavailable = StringKeys.decode("Ij8=");
    public static String resultCancel = StringKeys.decode("Ij4=");
    public static String resultSuccess = StringKeys.decode("Iic=");
    public static String resultFailed = StringKeys.decode("Ij8L");
    public static String resultTimeout = StringKeys.decode("Ij8=");
    public static String resultError = StringKeys.decode("Ij4L");
    public static String resultLimit = StringKeys.decode("Ij4K");
    public static String resultUnknown = StringKeys.decode("Iic=");

    public static int OP_SET_DEBUG = 1;
    public static int OP_DEL_SCRIP = 2;
    public static int OP_NETWORK_TYPE = 3;
    public static int OP_QUIT_ACTIVITY = 4;
    public static int OP_CHECK_ACTIVITY = 5;
    public static int OP_IS_ACTIVITY = 6;

    public Object dispatch(int op, Object obj) {
        return null;
    }

    /**
     * 获取channel tag
     * @return tag
     */
    public abstract String getTag();

    /**
     * 是否可用
     * @return boolean
     */
    public boolean isAvailable() {
        return false;
    }

    /**
     * 设置手机参数
     * @param appId 应用ID
     * @param appKey 应用Key
     */
    public abstract void setPhoneParams(String appId, String appKey,int size,Bundle extra);

    /**
     * 设置认证参数
     * @param appId 应用ID
     * @param appKey 应用Key
     */
    public abstract void setMobileParams(String appId, String appKey,int size,Bundle extra);

    /**
     * 进行手机信息获取
     * @param listener 获取回调
     */
    public abstract void requestPhoneInfo(ProviderCallback listener);

    /**
     * 进行登录授权
     * @param listener 获取回调
     */
    public abstract void requestLogin(ProviderCallback listener);

    /**
     * 进行授权
     * @param listener 获取回调
     */
    public abstract void requestMobileAuth(ProviderCallback listener);

}
