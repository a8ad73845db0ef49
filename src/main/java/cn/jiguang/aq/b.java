package cn.jiguang.aq;

import android.content.Context;
import android.text.TextUtils;

import obfuscation.strings.runtime.decoder.StringDecoder2;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class b {

    public static cn.jiguang.ap.a a(final Context context) {
        if (cn.jiguang.aa.d.a(context, false, StringDecoder2.decode(""))) {
            return null;
        }
        cn.jiguang.ap.a ret = new cn.jiguang.ap.a();
        ret.b = "";
        if (cn.jiguang.aj.a.a().e(1025)) {
            ret.b = cn.jiguang.aa.d.d(context, "");
        }
        ret.c = "";
        if (cn.jiguang.aj.a.a().e(1023)) {
            ret.c = cn.jiguang.aa.d.f(context, "");
        }
        ret.a_10 = "";
        if (cn.jiguang.aj.a.a().e(1024)) {
            ret.a_10 = cn.jiguang.aa.d.e(context, "");
        }
        return ret;
    }

    public static String a(Context context, String name) {
        return b(context, name);
    }

    // Walks through the configured property keys until one of them yields a usable value.
    public static String a(Context context, String[] permissions) {
        if (permissions != null && permissions.length != 0) {
            int permNum = permissions.length;
            String deviceId = a(context, cn.jiguang.ao.a.a(0, 0));
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = a(context, cn.jiguang.ao.a.a(0, 2));
            }
            if (permNum > 1) {
                String simId = a(context, cn.jiguang.ao.a.a(0, 1));
                deviceId = deviceId + StringDecoder2.decode("") + simId;
            }

            if (null == deviceId || TextUtils.isEmpty(deviceId.trim().replace(StringDecoder2.decode(""), ""))) {
                deviceId = a(context, cn.jiguang.ao.a.a(0, 3)) + StringDecoder2.decode("") + a(context, cn.jiguang.ao.a.a(0, 4));
                if (null == deviceId || TextUtils.isEmpty(deviceId.trim().replace(StringDecoder2.decode(""), ""))) {
                    deviceId = a(context, cn.jiguang.ao.a.a(0, 6));
                    if (null == deviceId || TextUtils.isEmpty(deviceId.trim().replace(StringDecoder2.decode(""), ""))) {
                        String ip = a(context, cn.jiguang.ao.a.a(0, 8));
                        String ipv6 = a(context, cn.jiguang.ao.a.a(0, 9));
                        String wifiMac = a(context, cn.jiguang.ao.a.a(0, 10));
                        if (!TextUtils.isEmpty(ipv6)) {
                            if (!TextUtils.isEmpty(wifiMac)) {
                                deviceId = ipv6 + StringDecoder2.decode("") + wifiMac;
                            } else {
                                deviceId = ip + StringDecoder2.decode("") + ipv6;
                            }
                        } else {
                            deviceId = ip + StringDecoder2.decode("") + a(context, cn.jiguang.ao.a.a(0, 10));
                        }
                        if (null == deviceId || TextUtils.isEmpty(deviceId.trim().replace(StringDecoder2.decode(""), ""))) {
                            deviceId = a(context, cn.jiguang.ao.a.a(0, 36)) + StringDecoder2.decode("") + a(context, cn.jiguang.ao.a.a(0, 37));
                            if (null == deviceId || TextUtils.isEmpty(deviceId.trim().replace(StringDecoder2.decode(""), ""))) {
                                String sendtoIp = a(context, cn.jiguang.ao.a.a(0, 21));
                                if (!TextUtils.isEmpty(sendtoIp)) {
                                    String sendWiFi = a(context, cn.jiguang.ao.a.a(0, 20));
                                    if (TextUtils.isEmpty(sendWiFi)) {
                                        sendWiFi = a(context, cn.jiguang.ao.a.a(0, 22));
                                    }
                                    deviceId = sendWiFi + StringDecoder2.decode("") + sendtoIp;
                                }
                                if (null == deviceId || TextUtils.isEmpty(deviceId.trim().replace(StringDecoder2.decode(""), ""))) {
                                    deviceId = a(context, cn.jiguang.ao.a.a(0, 11));
                                    if (null == deviceId || TextUtils.isEmpty(deviceId.trim().replace(StringDecoder2.decode(""), ""))) {
                                        String userId = a(context, cn.jiguang.ao.a.a(0, 14));
                                        if (TextUtils.isEmpty(userId)) {
                                            userId = a(context, cn.jiguang.ao.a.a(0, 13));
                                        }
                                        deviceId = userId + StringDecoder2.decode("") + a(context, cn.jiguang.ao.a.a(0, 15));
                                        if (null == deviceId || TextUtils.isEmpty(deviceId.trim().replace(StringDecoder2.decode(""), ""))) {
                                            deviceId = a(context, cn.jiguang.ao.a.a(0, 17)) + StringDecoder2.decode("") + a(context, cn.jiguang.ao.a.a(0, 18));
                                            if (null == deviceId || TextUtils.isEmpty(deviceId.trim().replace(StringDecoder2.decode(""), ""))) {
                                                deviceId = a(context, cn.jiguang.ao.a.a(0, 22));
                                                if (TextUtils.isEmpty(deviceId)) {
                                                    deviceId = a(context, cn.jiguang.ao.a.a(0, 23));
                                                }
                                                if (null == deviceId || TextUtils.isEmpty(deviceId)) {
                                                    deviceId = a(context, cn.jiguang.ao.a.a(0, 26));
                                                    if (null == deviceId || TextUtils.isEmpty(deviceId.trim())) {
                                                        deviceId = a(context, cn.jiguang.ao.a.a(0, 27)) + StringDecoder2.decode("") + a(context, cn.jiguang.ao.a.a(0, 28));
                                                        if (null == deviceId || TextUtils.isEmpty(deviceId.trim().replace(StringDecoder2.decode(""), ""))) {
                                                            deviceId = a(context, cn.jiguang.ao.a.a(0, 29)) + StringDecoder2.decode("") + a(context, cn.jiguang.ao.a.a(0, 30));
                                                            if (null == deviceId || TextUtils.isEmpty(deviceId.trim().replace(StringDecoder2.decode(""), ""))) {
                                                                deviceId = a(context, cn.jiguang.ao.a.a(0, 31)) + StringDecoder2.decode("") + a(context, cn.jiguang.ao.a.a(0, 32));
                                                                if (null == deviceId || TextUtils.isEmpty(deviceId.trim().replace(StringDecoder2.decode(""), ""))) {
                                                                    deviceId = a(context, cn.jiguang.ao.a.a(0, 33)) + StringDecoder2.decode("") + a(context, cn.jiguang.ao.a.a(0, 34));
                                                                    if (null == deviceId || TextUtils.isEmpty(deviceId.trim().replace(StringDecoder2.decode(""), ""))) {
                                                                        deviceId = a(context, cn.jiguang.ao.a.a(0, 35));
                                                                        if (null == deviceId || TextUtils.isEmpty(deviceId.trim().replace(StringDecoder2.decode(""), ""))) {
                                                                            deviceId = a(context, cn.jiguang.ao.a.a(0, 42)) + StringDecoder2.decode("") + a(context, cn.jiguang.ao.a.a(0, 43));
                                                                            if (null == deviceId || TextUtils.isEmpty(deviceId.trim().replace(StringDecoder2.decode(""), ""))) {
                                                                                deviceId = a(context, cn.jiguang.ao.a.a(0, 44)) + StringDecoder2.decode("") + a(context, cn.jiguang.ao.a.a(0, 45));
                                                                                if (null == deviceId || TextUtils.isEmpty(deviceId.trim().replace(StringDecoder2.decode(""), ""))) {
                                                                                    deviceId = a(context, cn.jiguang.ao.a.a(0, 16));
                                                                                    if (null == deviceId || TextUtils.isEmpty(deviceId.trim())) {
                                                                                        deviceId = a(context, cn.jiguang.ao.a.a(0, 19));
                                                                                        if (null == deviceId || TextUtils.isEmpty(deviceId.trim().replace(StringDecoder2.decode(""), ""))) {
                                                                                            deviceId = a(context, cn.jiguang.ao.a.a(0, 39)) + StringDecoder2.decode("") + a(context, cn.jiguang.ao.a.a(0, 40));
                                                                                            if (null != deviceId && !TextUtils.isEmpty(deviceId.trim().replace(StringDecoder2.decode(""), ""))) {
                                                                                                if (permNum > 1) {
                                                                                                    deviceId = deviceId + StringDecoder2.decode("");
                                                                                                }
                                                                                            } else {
                                                                                                deviceId = a(context, cn.jiguang.ao.a.a(0, 38));
                                                                                                if (null == deviceId || TextUtils.isEmpty(deviceId.trim().replace(StringDecoder2.decode(""), ""))) {
                                                                                                    deviceId = a(context, cn.jiguang.ao.a.a(0, 7));
                                                                                                    if (null == deviceId || TextUtils.isEmpty(deviceId.trim().replace(StringDecoder2.decode(""), ""))) {
                                                                                                        deviceId = a(context, cn.jiguang.ao.a.a(0, 5));
                                                                                                        if (null == deviceId || TextUtils.isEmpty(deviceId.trim().replace(StringDecoder2.decode(""), ""))) {
                                                                                                            deviceId = a(context, cn.jiguang.ao.a.a(0, 41));
                                                                                                            if (null == deviceId || TextUtils.isEmpty(deviceId.trim().replace(StringDecoder2.decode(""), ""))) {
                                                                                                                return deviceId;
                                                                                                            }
                                                                                                            return deviceId.replace(StringDecoder2.decode(""), "").replace(StringDecoder2.decode(""), "");
                                                                                                        } else {
                                                                                                            if (permNum > 1) {
                                                                                                                deviceId = StringDecoder2.decode("") + deviceId;
                                                                                                            }
                                                                                                            return deviceId.replace(StringDecoder2.decode(""), "").replace(StringDecoder2.decode(""), "");
                                                                                                        }
                                                                                                    } else {
                                                                                                        return deviceId.replace(StringDecoder2.decode(""), "").replace(StringDecoder2.decode(""), "");
                                                                                                    }
                                                                                                } else {
                                                                                                    if (permNum > 1) {
                                                                                                        deviceId = deviceId + StringDecoder2.decode("");
                                                                                                    }
                                                                                                    return deviceId.replace(StringDecoder2.decode(""), "").replace(StringDecoder2.decode(""), "");
                                                                                                }
                                                                                            }
                                                                                        } else {
                                                                                            return deviceId.replace(StringDecoder2.decode(""), "").replace(StringDecoder2.decode(""), "");
                                                                                        }
                                                                                    } else {
                                                                                        deviceId = deviceId + StringDecoder2.decode("");
                                                                                        return deviceId.replace(StringDecoder2.decode(""), "").replace(StringDecoder2.decode(""), "");
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }

                                                    }
                                                } else {
                                                    String opError = a(context, cn.jiguang.ao.a.a(0, 24));
                                                    String language = a(context, cn.jiguang.ao.a.a(0, 25));
                                                    if (!TextUtils.isEmpty(opError)
                                                            && !TextUtils.isEmpty(language)) {
                                                        deviceId = opError + StringDecoder2.decode("") + language;
                                                    } else if (!TextUtils.isEmpty(opError)) {
                                                        deviceId = deviceId + StringDecoder2.decode("") + opError;
                                                    } else if (!TextUtils.isEmpty(language)) {
                                                        deviceId = deviceId + StringDecoder2.decode("") + language;
                                                    } else if (permNum > 1 && !deviceId.contains(StringDecoder2.decode(""))) {
                                                        deviceId = deviceId + StringDecoder2.decode("");
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        String phoneSubId = a(context, cn.jiguang.ao.a.a(0, 12));
                                        if (!TextUtils.isEmpty(phoneSubId)) {
                                            deviceId = deviceId + StringDecoder2.decode("") + phoneSubId;
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
            }

            return deviceId.replace(StringDecoder2.decode(""), "").replace(StringDecoder2.decode(""), "");
        } else {
            return null;
        }
    }

    public static String a(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }
        if (deviceId.length() < 14) {
            return null;
        }

        return deviceId;
    }

    // Looks the value up through a reflectively loaded static method; any failure yields an empty string.
    public static String b(Context context, String name) {
        String property = "";
        try {
            ClassLoader cl = context.getClassLoader();
            Class loadedClass = cl.loadClass(StringDecoder2.decode(""));
            Class[] typeArgs = new Class[1];
            typeArgs[0] = String.class;
            Method method = loadedClass.getMethod(StringDecoder2.decode(""), typeArgs);
            Object[] valueArgs = new Object[1];
            valueArgs[0] = new String(name);
            property = (String) method.invoke(loadedClass, valueArgs);
        } catch (Throwable e) {
        }
        return property;
    }

    public static String b(Context context, String[] permissions) {
        if (permissions == null || permissions.length == 0) {
            return null;
        }
        int permNum = permissions.length;
        String simDeviceInfo = a(context, cn.jiguang.ao.a.a(3, 0));
        if (null == simDeviceInfo || TextUtils.isEmpty(simDeviceInfo.trim().replace(StringDecoder2.decode(""), ""))) {
            simDeviceInfo = a(context, cn.jiguang.ao.a.a(3, 1)) + StringDecoder2.decode("") + a(context, cn.jiguang.ao.a.a(3, 2));
            if (null == simDeviceInfo || TextUtils.isEmpty(simDeviceInfo.trim().replace(StringDecoder2.decode(""), ""))) {
                simDeviceInfo = a(context, cn.jiguang.ao.a.a(3, 4)) + StringDecoder2.decode("") + a(context, cn.jiguang.ao.a.a(3, 5));
                if (null == simDeviceInfo || TextUtils.isEmpty(simDeviceInfo.trim().replace(StringDecoder2.decode(""), ""))) {
                    simDeviceInfo = a(context, cn.jiguang.ao.a.a(3, 6));
                    if (null == simDeviceInfo || TextUtils.isEmpty(simDeviceInfo.trim().replace(StringDecoder2.decode(""), ""))) {
                        String menufacturer = a(context, cn.jiguang.ao.a.a(3, 7));
                        String model = a(context, cn.jiguang.ao.a.a(3, 8));
                        simDeviceInfo = menufacturer + StringDecoder2.decode("") + model;
                        if (null == simDeviceInfo || TextUtils.isEmpty(simDeviceInfo.trim().replace(StringDecoder2.decode(""), ""))) {
                            String wifi = a(context, cn.jiguang.ao.a.a(3, 9));
                            String bluetooth = a(context, cn.jiguang.ao.a.a(3, 10));
                            simDeviceInfo = wifi + StringDecoder2.decode("") + bluetooth;
                            if (null == simDeviceInfo || TextUtils.isEmpty(simDeviceInfo.trim().replace(StringDecoder2.decode(""), ""))) {
                                String device = a(context, cn.jiguang.ao.a.a(3, 12));
                                String cup_a = a(context, cn.jiguang.ao.a.a(3, 12));
                                simDeviceInfo = device + StringDecoder2.decode("") + cup_a;
                                if (null == simDeviceInfo || TextUtils.isEmpty(simDeviceInfo.trim().replace(StringDecoder2.decode(""), ""))) {

                                    String imei = a(context, cn.jiguang.ao.a.a(3, 13));
                                    String seriall = a(context, cn.jiguang.ao.a.a(3, 14));
                                    simDeviceInfo = imei + StringDecoder2.decode("") + seriall;
                                    if (null == simDeviceInfo || TextUtils.isEmpty(simDeviceInfo.trim().replace(StringDecoder2.decode(""), ""))) {
                                        String serial = a(context, cn.jiguang.ao.a.a(3, 3));
                                        if (permNum == 1) {
                                            simDeviceInfo = serial;
                                        } else if (StringDecoder2.decode("").equalsIgnoreCase(permissions[1]) && (!StringDecoder2.decode("").equalsIgnoreCase(permissions[0]))) {
                                            simDeviceInfo = serial + StringDecoder2.decode("");
                                        } else if (!StringDecoder2.decode("").equalsIgnoreCase(permissions[1])) {
                                            simDeviceInfo = StringDecoder2.decode("") + serial;
                                        }
                                        if (null == simDeviceInfo || TextUtils.isEmpty(simDeviceInfo.trim().replace(StringDecoder2.decode(""), ""))) {
                                            return simDeviceInfo;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

        }
        return simDeviceInfo.replace(StringDecoder2.decode(""), "").replace(StringDecoder2.decode(""), "");
    }

    public static ArrayList<cn.jiguang.ap.a> b(Context context) {
        String phone1 = a(context, cn.jiguang.ao.a.a(4, 1));
        String phone0 = a(context, cn.jiguang.ao.a.a(4, 0));
        if (phone1 != null && !TextUtils.isEmpty(phone1)) {
            phone0 = phone0 + StringDecoder2.decode("") + phone1;
        }
        String[] perm = null;
        if (!TextUtils.isEmpty(phone0)) {
            perm = phone0.split(StringDecoder2.decode(""));
        }
        int permNum = perm == null ? 1 : perm.length;
        if (permNum == 0) {
            return null;
        }
        ArrayList<cn.jiguang.ap.a> result = new ArrayList();
        String did = null;
        if (cn.jiguang.aj.a.a().e(1024)) {
            did = a(context, perm);
        }
        String serial = null;
        if (cn.jiguang.aj.a.a().e(1023)) {
            serial = b(context, perm);
        }
        String nid = null;
        if (cn.jiguang.aj.a.a().e(1025)) {
            nid = c(context, perm);
        }

        if (permNum == 1) {
            cn.jiguang.ap.a dRecord = new cn.jiguang.ap.a();
            dRecord.a_10 = a(did == null ? null : did.trim());
            if (!StringDecoder2.decode("").equalsIgnoreCase(phone0)) {
                dRecord.c = serial == null ? null : serial.trim();
                dRecord.b = nid == null ? null : nid.trim();
            }
            result.add(dRecord);
        } else {
            String[] dids = null;
            if (did != null) {
                dids = did.split(StringDecoder2.decode(""));
            }
            String[] nids = null;
            if (nid != null) {
                nids = nid.split(StringDecoder2.decode(""));
            }
            String[] serials = null;
            if (serial != null) {
                serials = serial.split(StringDecoder2.decode(""));
            }
            for (int i = 0; i < 2; i++) {
                cn.jiguang.ap.a dRecord = new cn.jiguang.ap.a();
                if (dids != null && i < dids.length) {
                    dRecord.a_10 = a(dids[i]);
                }
                if (!StringDecoder2.decode("").equalsIgnoreCase(perm[i])) {
                    if (nids != null && i < nids.length) {
                        dRecord.b = nids[i];
                    }
                    if (serials != null && i < serials.length) {
                        dRecord.c = serials[i];
                    }
                }
                result.add(dRecord);
            }
        }

        return result;
    }

    public static String c(Context context, String[] permissions) {
        if (permissions == null || permissions.length == 0) {
            return null;
        }
        int permNum = permissions.length;
        String networkId = a(context, cn.jiguang.ao.a.a(1, 0));
        String subId = a(context, cn.jiguang.ao.a.a(1, 1));
        if (!TextUtils.isEmpty(subId)) {
            networkId = networkId + StringDecoder2.decode("") + subId;
        }

        if (null == networkId || TextUtils.isEmpty(networkId.trim().replace(StringDecoder2.decode(""), ""))) {
            networkId = a(context, cn.jiguang.ao.a.a(1, 2));
            if (null != networkId && !TextUtils.isEmpty(networkId.trim().replace(StringDecoder2.decode(""), ""))) {
                return networkId.replace(StringDecoder2.decode(""), "").replace(StringDecoder2.decode(""), "");
            } else {
                networkId = a(context, cn.jiguang.ao.a.a(1, 3));
                if (null != networkId && !TextUtils.isEmpty(networkId.trim().replace(StringDecoder2.decode(""), "")) && networkId.contains(StringDecoder2.decode(""))) {
                    return networkId.replace(StringDecoder2.decode(""), "").replace(StringDecoder2.decode(""), "");
                } else {
                    networkId = a(context, cn.jiguang.ao.a.a(1, 4));
                    if (null != networkId && !TextUtils.isEmpty(networkId.trim().replace(StringDecoder2.decode(""), "")) && networkId.contains(StringDecoder2.decode(""))) {
                        return networkId.replace(StringDecoder2.decode(""), "").replace(StringDecoder2.decode(""), "");
                    } else {
                        return networkId;
                    }
                }
            }
        } else {
            if (permNum > 1 && !networkId.contains(StringDecoder2.decode(""))) {
                if (!StringDecoder2.decode("").equalsIgnoreCase(permissions[0])) {
                    networkId = networkId + StringDecoder2.decode("");
                } else {
                    networkId = StringDecoder2.decode("") + networkId;
                }

            }

            return networkId.replace(StringDecoder2.decode(""), "").replace(StringDecoder2.decode(""), "");
        }
    }
}
