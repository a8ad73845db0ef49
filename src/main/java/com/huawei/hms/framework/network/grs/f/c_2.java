package com.huawei.hms.framework.network.grs.f;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.common.StringUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringDecoder2;

public class c_2 extends a {

    public c_2(Context context, boolean isV2Format) {
        this.e_3 = isV2Format;
        int isHasCountryServer = a(StringDecoder2.decode(""), context);
        if (isHasCountryServer == 0) {
            this.d = true;
        }
    }

    private List<com.huawei.hms.framework.network.grs.local.model.b> a(JSONObject entryMap) {
        try {
            List<com.huawei.hms.framework.network.grs.local.model.b> endpoints =
                    new ArrayList<com.huawei.hms.framework.network.grs.local.model.b>(16);
            Iterator<String> endpointIterator = entryMap.keys();
            while (endpointIterator.hasNext()) {
                String region = endpointIterator.next();
                com.huawei.hms.framework.network.grs.local.model.b entryChild =
                        new com.huawei.hms.framework.network.grs.local.model.b();
                entryChild.b(region);
                JSONObject serviceChild = entryMap.getJSONObject(region);
                String url = serviceChild.getString(StringDecoder2.decode(""));
                String country = serviceChild.getString(StringDecoder2.decode(""));
                JSONArray serverHosts = null;
                if (serviceChild.has(StringDecoder2.decode(""))) {
                    serverHosts = serviceChild.getJSONArray(StringDecoder2.decode(""));
                } else {
                    if(!serviceChild.has(StringDecoder2.decode(""))) {
                        Logger.w(StringDecoder2.decode(""), StringDecoder2.decode(""));
                    } else {
                        serverHosts = serviceChild.getJSONArray(StringDecoder2.decode(""));
                    }
                }
                Set<String> hostList = new HashSet<>(16);
                if (serverHosts == null || serverHosts.length() == 0) {
                    return new ArrayList<>();
                } else {
                    for (int i = 0; i < serverHosts.length(); i++) {
                        String host = (String) serverHosts.get(i);
                        hostList.add(host);
                    }
                }
                entryChild.c(url);
                entryChild.a(country);
                entryChild.a(hostList);
                endpoints.add(entryChild);
            }
            return endpoints;
        } catch (JSONException jsonException) {
            Logger.w(StringDecoder2.decode(""), StringDecoder2.decode(""), StringUtils.anonymizeMessage(jsonException.getMessage()));
            return new ArrayList<>();
        }
    }

    @Override
    public int a(String local) {
        a = new com.huawei.hms.framework.network.grs.local.model.a();
        try {
            JSONObject rootPkg = new JSONObject(local);
            JSONObject grsConfig = rootPkg.getJSONObject(StringDecoder2.decode(""));
            String appName = grsConfig.getString(StringDecoder2.decode(""));
            long expire = grsConfig.getLong(StringDecoder2.decode(""));
            JSONArray services = grsConfig.getJSONArray(StringDecoder2.decode(""));
            a.b(appName);
            a.a(expire);
            if (services == null || services.length() == 0) {
                return -1;
            }
            return 0;
        } catch (JSONException jsonException) {
            Logger.w(StringDecoder2.decode(""), StringDecoder2.decode(""), StringUtils.anonymizeMessage(jsonException.getMessage()));
            return -1;
        }
    }

    public List<com.huawei.hms.framework.network.grs.local.model.b> a(JSONArray type, JSONObject entriesObject) {
        if (entriesObject == null || entriesObject.length() == 0) {
            // Empty service element
            return new ArrayList<>();
        }
        return a(entriesObject);
    }

    @Override
    public int b(String assets) {
        b = new ArrayList<com.huawei.hms.framework.network.grs.local.model.b>(16);
        try {
            JSONObject rootPkg = new JSONObject(assets);
            JSONObject entriesObject = null;
            if(rootPkg.has(StringDecoder2.decode(""))) {
                entriesObject = rootPkg.getJSONObject(StringDecoder2.decode(""));
            } else {
                if(!rootPkg.has(StringDecoder2.decode(""))) {
                    Logger.e(StringDecoder2.decode(""), StringDecoder2.decode(""));
                } else {
                    entriesObject = rootPkg.getJSONObject(StringDecoder2.decode(""));
                }
            }
            if (entriesObject == null) {
                return -1;
            }
            if (entriesObject.length() != 0) {
                b.addAll(this.a(entriesObject));
            }
        } catch (JSONException jsonException) {
            Logger.w(StringDecoder2.decode(""), StringDecoder2.decode(""), StringUtils.anonymizeMessage(jsonException.getMessage()));
            return -1;
        }
        return 0;
    }

    @Override
    public int e(String network) {
        try {
            JSONObject rootPkg = new JSONObject(network);
            JSONObject serMap = rootPkg.getJSONObject(StringDecoder2.decode(""));
            Iterator<String> serIter = serMap.keys();
            while (serIter.hasNext()) {
                String serviceName = serIter.next();
                com.huawei.hms.framework.network.grs.local.model.c_2 serviceEntry =
                        new com.huawei.hms.framework.network.grs.local.model.c_2();
                serviceEntry.b(serviceName);
                // Each service name is handled only once
                if (g.contains(serviceName)) {
                    continue;
                } else {
                    g.add(serviceName);
                }
                if (!e_3) {
                    continue;
                }
                JSONObject caCfg = serMap.getJSONObject(serviceName);
                String rmsCertPins = caCfg.getString(StringDecoder2.decode(""));
                serviceEntry.c(rmsCertPins);
                JSONArray entities = caCfg.getJSONArray(StringDecoder2.decode(""));
                for (int i = 0; i < entities.length(); i++) {
                    JSONObject regionItem = (JSONObject) entities.get(i);
                    com.huawei.hms.framework.network.grs.local.model.d grsEntry =
                            new com.huawei.hms.framework.network.grs.local.model.d();
                    String routeBy = StringDecoder2.decode("");
                    if(regionItem.has(StringDecoder2.decode(""))) {
                        routeBy = regionItem.getString(StringDecoder2.decode(""));
                    } else {
                        if(!regionItem.has(StringDecoder2.decode(""))) {
                            Logger.v(StringDecoder2.decode(""), StringDecoder2.decode(""));
                        } else {
                            routeBy = regionItem.getString(StringDecoder2.decode(""));
                        }
                    }
                    grsEntry.a(routeBy);
                    JSONObject entryMap = regionItem.getJSONObject(StringDecoder2.decode(""));
                    Map<String, String> regionItemMap = new ConcurrentHashMap<String, String>(16);
                    for (Iterator<String> it = entryMap.keys(); it.hasNext(); ) {
                        String code = it.next();
                        String value = entryMap.getString(code);
                        if (!TextUtils.isEmpty(code) &&
                                !TextUtils.isEmpty(value)) {
                            regionItemMap.put(code, entryMap.getString(code));
                        }
                    }
                    grsEntry.a(regionItemMap);
                    serviceEntry.a(grsEntry.b(), grsEntry);
                }
                List<com.huawei.hms.framework.network.grs.local.model.b> entries = null;
                if(caCfg.has(StringDecoder2.decode(""))) {
                    entries = a(null, caCfg.getJSONObject(StringDecoder2.decode("")));
                } else {
                    if(!caCfg.has(StringDecoder2.decode(""))) {
                        Logger.v(StringDecoder2.decode(""), StringDecoder2.decode(""));
                    } else {
                        entries = a(null, caCfg.getJSONObject(StringDecoder2.decode("")));
                    }
                }
                serviceEntry.a(entries);
                if (a == null) {
                    a = new com.huawei.hms.framework.network.grs.local.model.a();
                }
                a.a(serviceName, serviceEntry);
            }
        } catch (JSONException jsonException) {
            Logger.w(StringDecoder2.decode(""), StringDecoder2.decode(""), StringUtils.anonymizeMessage(jsonException.getMessage()));
            return -1;
        }
        return 0;
    }
}
