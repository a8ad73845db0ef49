package com.kwad.sdk.core.network.idc.hosts;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.utils.JsonUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class IdcHostConfig implements JsonModel {

  public final Map<String, List<String>> ipMap = new ConcurrentHashMap<>();

  @NonNull
  private Map<String, List<String>> getIpMap() {
    return ipMap;
  }

  public static IdcHostConfig fromJson(final String json) {
    final IdcHostConfig config = new IdcHostConfig();
    try {
      config.parseJson(new JSONObject(json));
    } catch (JSONException e) {
      Logger2.printStackTraceOnly(e);
    }
    return config;
  }

  @NonNull
  public final Set<String> getHosts() {
    return ipMap.keySet();
  }

  public final void copyFrom(final IdcHostConfig other) {
    ipMap.clear();
    if (other != null) {
      ipMap.putAll(other.getIpMap());
    }
  }

  @NonNull
  public final List<String> getIps(final String host) {
    final List<String> ips = ipMap.get(host);
    if (ips == null) {
      return Collections.emptyList();
    }
    return ips;
  }

  public final boolean isEmpty() {
    return ipMap.isEmpty();
  }

  @Override
  public final void parseJson(@Nullable final JSONObject json) {
    if (json == null) {
      return;
    }
    final Map<String, List<String>> data = new HashMap<>();
    final Iterator<String> iterator = json.keys();
    while (iterator.hasNext()) {
      final String host = iterator.next();
      if (!TextUtils.isEmpty(host)) {
        data.put(host, JsonUtils.toStringList(json.optJSONArray(host)));
      }
    }
    ipMap.clear();
    ipMap.putAll(data);
  }

  @Override
  public final JSONObject toJson() {
    final JSONObject json = new JSONObject();
    for (final String host : ipMap.keySet()) {
      JsonUtils.putValue(json, host, JsonUtils.toJsonArray(ipMap.get(host)));
    }
    return json;
  }
}
