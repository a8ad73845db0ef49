/*
 * Serves device and app attributes through a process-wide singleton that forwards every getter to
 * a static delegate installed by setDelegate. While no delegate is set, each getter returns the
 * same fallback JSON text from getDefaultInfo rather than null, so callers always get a string.
 * buildJson packs a flag, a value and a numeric code into that text.
 */
package com.kwad.sdk.info;

import java.util.HashMap;

import org.json.JSONObject;

import app2.app.ads.util.StringDecoder2;

public class DeviceInfoProvider implements DeviceInfoSource
{
    /**
     * Volatile, so a thread that sees the reference non-null also sees a fully constructed
     * instance.
     */
    public volatile static DeviceInfoProvider instance;

    /**
     * Assigning it to DeviceInfoSource locals compiles, so PushController is a DeviceInfoSource;
     * every getter forwards here when it is set.
     */
    public static PushController delegate;

    public static DeviceInfoProvider getInstance()
    {
        Object newDeviceInfoProvider = DeviceInfoProvider.class;
        // Every call takes the class monitor. The inner block locks the same monitor again, which
        // Java allows because monitors are reentrant, so the double check adds nothing beyond the
        // outer lock.
        synchronized (newDeviceInfoProvider)
        {
            if (instance == null)
            {
                synchronized (DeviceInfoProvider.class)
                {
                    if (instance == null)
                    {
                        instance = new DeviceInfoProvider();
                    }
                }
            }
            return instance;
        }
    }

    // Fallback answer used while no delegate is set
    public static String getDefaultInfo()
    {
        // Produces three entries whose values are the text "false", an empty string, and the text
        // "2".
        return buildJson(false, "", 2);
    }

    /**
     * Passing null returns all getters to the fallback JSON text.
     */
    public static void setDelegate(PushController pushController)
    {
        delegate = pushController;
    }

    @Override
    public final String getAndroidId()
    {
        // Reading the static field into a local once means the null check and the forwarded call
        // use the same reference even if setDelegate runs in between.
        DeviceInfoSource deviceInfoSource = delegate;
        if (deviceInfoSource != null)
        {
            return deviceInfoSource.getAndroidId();
        }
        // The fallback looks like any other string, so a caller can tell it from a real value only
        // by comparing or parsing the text.
        return getDefaultInfo();
    }

    @Override
    public final String getAppId()
    {
        DeviceInfoSource deviceInfoSource = delegate;
        if (deviceInfoSource != null)
        {
            return deviceInfoSource.getAppId();
        }
        return getDefaultInfo();
    }

    @Override
    public final String getBrand()
    {
        DeviceInfoSource deviceInfoSource = delegate;
        if (deviceInfoSource != null)
        {
            return deviceInfoSource.getBrand();
        }
        return getDefaultInfo();
    }

    @Override
    public final String getCountryCode()
    {
        DeviceInfoSource deviceInfoSource = delegate;
        if (deviceInfoSource != null)
        {
            return deviceInfoSource.getCountryCode();
        }
        return getDefaultInfo();
    }

    @Override
    public final String getDeviceId()
    {
        DeviceInfoSource deviceInfoSource = delegate;
        if (deviceInfoSource != null)
        {
            return deviceInfoSource.getDeviceId();
        }
        // Same pattern as the other getters: no local computation, only the delegate's answer or
        // the fallback.
        return getDefaultInfo();
    }

    @Override
    public final String getIccId()
    {
        DeviceInfoSource deviceInfoSource = delegate;
        if (deviceInfoSource != null)
        {
            return deviceInfoSource.getIccId();
        }
        return getDefaultInfo();
    }

    @Override
    public final String getIp()
    {
        DeviceInfoSource deviceInfoSource = delegate;
        if (deviceInfoSource != null)
        {
            return deviceInfoSource.getIp();
        }
        return getDefaultInfo();
    }

    @Override
    public final String getLanguage()
    {
        DeviceInfoSource deviceInfoSource = delegate;
        if (deviceInfoSource != null)
        {
            return deviceInfoSource.getLanguage();
        }
        return getDefaultInfo();
    }

    @Override
    public final String getLocation()
    {
        DeviceInfoSource deviceInfoSource = delegate;
        if (deviceInfoSource != null)
        {
            return deviceInfoSource.getLocation();
        }
        return getDefaultInfo();
    }

    @Override
    public final String getMacAddress()
    {
        DeviceInfoSource deviceInfoSource = delegate;
        if (deviceInfoSource != null)
        {
            return deviceInfoSource.getMacAddress();
        }
        // With no delegate, the MAC address getter returns the same fallback text as every other
        // getter, not an empty value.
        return getDefaultInfo();
    }

    @Override
    public final String getManufacturer()
    {
        DeviceInfoSource deviceInfoSource = delegate;
        if (deviceInfoSource != null)
        {
            return deviceInfoSource.getManufacturer();
        }
        return getDefaultInfo();
    }

    @Override
    public final String getModel()
    {
        DeviceInfoSource deviceInfoSource = delegate;
        if (deviceInfoSource != null)
        {
            return deviceInfoSource.getModel();
        }
        return getDefaultInfo();
    }

    @Override
    public final String getNetworkType()
    {
        DeviceInfoSource deviceInfoSource = delegate;
        if (deviceInfoSource != null)
        {
            return deviceInfoSource.getNetworkType();
        }
        return getDefaultInfo();
    }

    @Override
    public final String getOaid()
    {
        DeviceInfoSource deviceInfoSource = delegate;
        if (deviceInfoSource != null)
        {
            return deviceInfoSource.getOaid();
        }
        return getDefaultInfo();
    }

    @Override
    public final String getOsVersion()
    {
        DeviceInfoSource deviceInfoSource = delegate;
        if (deviceInfoSource != null)
        {
            return deviceInfoSource.getOsVersion();
        }
        return getDefaultInfo();
    }

    @Override
    public final String getScreenSize()
    {
        DeviceInfoSource deviceInfoSource = delegate;
        if (deviceInfoSource != null)
        {
            return deviceInfoSource.getScreenSize();
        }
        return getDefaultInfo();
    }

    @Override
    public final String getSdkVersion()
    {
        DeviceInfoSource deviceInfoSource = delegate;
        if (deviceInfoSource != null)
        {
            return deviceInfoSource.getSdkVersion();
        }
        return getDefaultInfo();
    }

    @Override
    public final String getTimeZone()
    {
        DeviceInfoSource deviceInfoSource = delegate;
        if (deviceInfoSource != null)
        {
            return deviceInfoSource.getTimeZone();
        }
        return getDefaultInfo();
    }

    @Override
    public final String getUserAgent()
    {
        DeviceInfoSource deviceInfoSource = delegate;
        if (deviceInfoSource != null)
        {
            return deviceInfoSource.getUserAgent();
        }
        return getDefaultInfo();
    }

    public static String buildJson(boolean flag, Object value, int code)
    {
        // The raw HashMap does not fix key order, so the order of keys in the output text can
        // vary.
        HashMap map = new HashMap();
        // The flag and code are stored as strings, not JSON booleans or numbers, while value is
        // stored as passed.
        map.put(StringDecoder2.decode(""), String.valueOf(flag));
        map.put(StringDecoder2.decode(""), value);
        map.put(StringDecoder2.decode(""), String.valueOf(code));
        return new JSONObject(map).toString();
    }
}
