package com.cmic.sso.sdk.base;

import com.cmic.sso.sdk.util.DigestUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public class ReportRequest extends BaseRequest
{
  public DeviceInfo device;
  public EventList events;

  @Override
  public JSONObject buildBody()
  {
    JSONObject payload = new JSONObject();
    JSONObject transferDevice = new JSONObject();
    JSONObject transferEvent = new JSONObject();
    try
    {
      transferDevice.put(StringKeys.decode(""), this.device.getDeviceId());
      transferDevice.put(StringKeys.decode(""), this.device.getImei());
      transferDevice.put(StringKeys.decode(""), this.device.getMacAddress());
      transferDevice.put(StringKeys.decode(""), this.device.getSerialNumber());
      transferDevice.put(StringKeys.decode(""), this.device.getOsVersion());
      payload.put(StringKeys.decode(""), transferDevice);
      transferEvent.put(StringKeys.decode(""), this.events.getItems());
      payload.put(StringKeys.decode(""), transferEvent);
    }
    catch (JSONException error)
    {
      error.printStackTrace();
    }
    return payload;
  }

  public void setEvents(EventList events) {
    this.events = events;
  }

  public void setDevice(DeviceInfo device) {
    this.device = device;
  }

  public static class DeviceInfo {
    public String serialNumber;
    public String imei;
    public String deviceId;
    public String macAddress;
    public String osVersion;

    public String digest() {
      StringBuilder builder = new StringBuilder();
      builder.append(this.osVersion);
      builder.append(this.serialNumber);
      builder.append(this.macAddress);
      builder.append(this.imei);
      builder.append(StringKeys.decode(""));
      return DigestUtil.digestString(builder.toString());
    }

    public void setSerialNumber(String serialNumber)
    {
      this.serialNumber = serialNumber;
    }

    public String getSerialNumber() {
      return this.serialNumber;
    }

    public void setImei(String imei) {
      this.imei = imei;
    }

    public String getImei() {
      return this.imei;
    }

    public void setDeviceId(String deviceId) {
      this.deviceId = deviceId;
    }

    public String getDeviceId() {
      return this.deviceId;
    }

    public void setMacAddress(String macAddress) {
      this.macAddress = macAddress;
    }

    public String getMacAddress() {
      return this.macAddress;
    }

    public void setOsVersion(String osVersion) {
      this.osVersion = osVersion;
    }

    public String getOsVersion() {
      return this.osVersion;
    }
  }

  public static class EventList {
    public JSONArray items;

    public JSONArray getItems() {
      return this.items;
    }

    public void setItems(JSONArray items) {
      this.items = items;
    }
  }
}
