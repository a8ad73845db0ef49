package com.huawei.hms.framework.network.grs.f;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.common.StringUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringDecoder2;

public class d extends a {

    public d(boolean fromNetwork, boolean isV2Format) {
        this.e_3 = isV2Format;
        this.d = fromNetwork;
    }

    public d(Context context, String busC, boolean isV2Format) {
        this.e_3 = isV2Format;
        busC = TextUtils.isEmpty(busC) ? StringDecoder2.decode("") : busC;
        int isHasCountryServer = a(busC, context);
        if (isHasCountryServer == 0) {
            d = true;
        }
    }

    @Override
    public int a(String local) {
        a = new com.huawei.hms.framework.network.grs.local.model.a();
        try {
            JSONObject rootPkg = new JSONObject(local);
            JSONArray resGrs = rootPkg.getJSONArray(StringDecoder2.decode(""));
            JSONObject routGrs = resGrs.getJSONObject(0);
            String routAppName = routGrs.getString(StringDecoder2.decode(""));
            a.b(routAppName);
            JSONArray entries = routGrs.getJSONArray(StringDecoder2.decode(""));
            if (entries == null || entries.length() == 0) {
                return -1;
            }
           if(routGrs.has(StringDecoder2.decode(""))) {
                JSONArray servicesArr = routGrs.getJSONArray(StringDecoder2.decode(""));
                b(servicesArr);
            }

        } catch (JSONException jsonException) {
            Logger.w(StringDecoder2.decode(""), StringDecoder2.decode(""), StringUtils.anonymizeMessage(jsonException.getMessage()));
            return -1;
        }
        return 0;
    }

    @Override
    public int b(String assets) {
        b = new ArrayList<>(16);
        try {
            JSONObject rootPkg = new JSONObject(assets);
            JSONArray entries = null;
            if(rootPkg.has(StringDecoder2.decode(""))) {
                entries = rootPkg.getJSONArray(StringDecoder2.decode(""));
            } else {
                if(!rootPkg.has(StringDecoder2.decode(""))) {
                    Logger.e(StringDecoder2.decode(""), StringDecoder2.decode(""));
                } else {
                    entries = rootPkg.getJSONArray(StringDecoder2.decode(""));
                }
            }
            if (entries == null) {
                return -1;
            }
            if (entries.length() != 0) {
                for (int i = 0; i < entries.length(); i++) {
                    JSONObject milEntry = entries.getJSONObject(i);
                    com.huawei.hms.framework.network.grs.local.model.b service =
                            new com.huawei.hms.framework.network.grs.local.model.b();
                    String name = milEntry.getString(StringDecoder2.decode(""));
                    String url = milEntry.getString(StringDecoder2.decode(""));
                    String country = milEntry.getString(StringDecoder2.decode(""));
                    JSONArray serverHosts = null;
                    if(milEntry.has(StringDecoder2.decode(""))) {
                        serverHosts = milEntry.getJSONArray(StringDecoder2.decode(""));
                    } else {
                        if(!milEntry.has(StringDecoder2.decode(""))) {
                            Logger.w(StringDecoder2.decode(""), StringDecoder2.decode(""));
                        } else {
                            serverHosts = milEntry.getJSONArray(StringDecoder2.decode(""));
                        }
                    }
                    Set<String> hostList = new HashSet<>(16);
                    if (null == serverHosts || serverHosts.length() == 0) {
                        return -1;
                    } else {
                        for (int idx = 0; idx < serverHosts.length(); idx++) {
                            String host = (String) serverHosts.get(idx);
                            hostList.add(host);
                        }
                    }
                    service.b(name);
                    service.c(url);
                    service.a(country);
                    service.a(hostList);
                    b.add(service);
                }
            }
        } catch (JSONException jsonException) {
            Logger.w(StringDecoder2.decode(""), StringDecoder2.decode(""), StringUtils.anonymizeMessage(jsonException.getMessage()));
            return -1;
        }
        return 0;
    }

    @Override
    public int e(String network) {
        return d(network);
    }
}
