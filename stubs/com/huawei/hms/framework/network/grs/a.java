/* Stand-in for the GRS SDK's answer parser (com.huawei.hms.framework.network.grs.a), which the tree's cache manager
 * e/a uses on the services JSON the GRS server sends and its store keeps: each service's object of key to URL. */
package com.huawei.hms.framework.network.grs;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class a {
    /** Service name to (key to URL); empty when the text is empty or not such JSON. */
    public static Map<String, Map<String, String>> a(String servicesJson) {
        Map<String, Map<String, String>> services = new ConcurrentHashMap<>(16);
        if (TextUtils.isEmpty(servicesJson)) {
            return services;
        }
        try {
            JSONObject root = new JSONObject(servicesJson);
            for (Iterator<String> names = root.keys(); names.hasNext(); ) {
                String name = names.next();
                JSONObject service = root.optJSONObject(name);
                if (service == null) {
                    continue;
                }
                Map<String, String> urls = new ConcurrentHashMap<>(16);
                for (Iterator<String> keys = service.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    String url = service.optString(key);
                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(url)) {
                        urls.put(key, url);
                    }
                }
                services.put(name, urls);
            }
        } catch (JSONException e) {
            services.clear();
        }
        return services;
    }
}
