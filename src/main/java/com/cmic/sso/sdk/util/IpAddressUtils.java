package com.cmic.sso.sdk.util;

import android.text.TextUtils;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

import app.ads.util.StringKeys;

public class IpAddressUtils {

    /**
     * 获取本机ipv4地址集合
     *
     * @param isFilterInterface 是否按网卡名称过滤
     * @return ipv4地址集合
     */
    public static String getLocalIpv4Addresses(boolean isFilterInterface) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface networkInterface = en.nextElement();
                Enumeration<InetAddress> enumIpAddress = networkInterface.getInetAddresses();
                while (enumIpAddress.hasMoreElements()) {
                    InetAddress inetAddress = enumIpAddress.nextElement();
                    if ((isFilterInterface && networkInterface.getName().toLowerCase().contains(StringKeys.decode("")))
                            || inetAddress.isLoopbackAddress() || !(inetAddress instanceof Inet4Address)) {
                        continue;
                    }
                    stringBuilder.append(inetAddress.getHostAddress()).append(StringKeys.decode(""));
                }
            }
            if (!TextUtils.isEmpty(stringBuilder)) {
                stringBuilder = stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        String tag = StringKeys.decode("");
        try {
            LogUtil.debug(tag, StringKeys.decode("") + stringBuilder);
            return stringBuilder.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取本机ipv6地址集合
     *
     * @param isFilterInterface 是否按网卡名称过滤
     * @param isPrefixOnly      是否只保留指定前缀的地址
     * @return ipv6地址集合
     */
    public static String getLocalIpv6Addresses(boolean isFilterInterface, boolean isPrefixOnly) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface networkInterface = en.nextElement();
                if (isFilterInterface && networkInterface.getName().toLowerCase().contains(StringKeys.decode(""))) {
                    continue;
                }
                Enumeration<InetAddress> enumIpAddress = networkInterface.getInetAddresses();
                while (enumIpAddress.hasMoreElements()) {
                    InetAddress inetAddress = enumIpAddress.nextElement();
                    if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet6Address && !inetAddress.isLinkLocalAddress()) {
                        String address = inetAddress.getHostAddress();
                        if (!TextUtils.isEmpty(address)) {
                            if (isPrefixOnly) {
                                if (address.startsWith(StringKeys.decode(""))) {
                                    stringBuilder.append(address).append(StringKeys.decode(""));
                                }
                            } else {
                                stringBuilder.append(address).append(StringKeys.decode(""));
                            }
                        }
                    }
                }
            }
            if (!TextUtils.isEmpty(stringBuilder)) {
                stringBuilder = stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        String tag = StringKeys.decode("");
        try {
            LogUtil.debug(tag, StringKeys.decode("") + isFilterInterface +
                    StringKeys.decode("") + stringBuilder.toString());
            return stringBuilder.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
