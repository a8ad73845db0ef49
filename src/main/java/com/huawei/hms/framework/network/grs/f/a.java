/*
 * Holds an application's local routing configuration, parsed from JSON asset files, and resolves a
 * service name plus a country to a route map. a(String, Context) reads one brand-prefixed file and
 * runs the subclass parse hooks through f, while a(Context, List) reads each matching
 * brand-prefixed file and uses g to parse the endpoint list and the services into config a.
 * a(GrsBaseInfo) turns that endpoint list into the shared country map c and then drops the list.
 * Lookups find the service entry, get a country code, map it to an endpoint name through either
 * the service's own endpoints or c, and return that endpoint's route entry. a() clears the config
 * and sets f, which b reads to decide whether to reload after an empty lookup.
 */
package com.huawei.hms.framework.network.grs.f;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.common.StringUtils;
import com.huawei.hms.framework.network.grs.GrsApp;
import com.huawei.hms.framework.network.grs.GrsBaseInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public abstract class a {
    /**
     * Maps a country code to an endpoint name for services that have no endpoint list of their
     * own; it is filled by a(GrsBaseInfo).
     */
    public Map<String, String> c = new ConcurrentHashMap(16);

    /**
     * Endpoint list parsed by c(String); a(GrsBaseInfo) consumes it and sets it back to null.
     */
    public List<com.huawei.hms.framework.network.grs.local.model.b> b;

    /**
     * Not assigned in this class; e() returns it, and b's loader builds a different subclass when
     * it is false.
     */
    public boolean d = false;

    public com.huawei.hms.framework.network.grs.local.model.a a;

    /**
     * Gates the parsing in f, g and b(JSONArray); while it is false, service names are still
     * recorded in g but no service entries are built.
     */
    public boolean e_3 = false;

    /**
     * Set by a() after the config is cleared and never reset here; b reloads when a lookup comes
     * back empty while this is true.
     */
    public boolean f = false;

    /**
     * Names of services already seen, so the first file that defines a name wins and later
     * definitions are skipped.
     */
    public Set<String> g = new HashSet(16);

    /**
     * construct Id_URL Map accounting to input countryCode
     *
     * @param services Endpoint list
     * @param info GrsBaseInfo
     * @param countryCode The key related to url
     * @return Map countryCode_URL
     */
    private Map<String, String> a(List<com.huawei.hms.framework.network.grs.local.model.b> services,
                                  GrsBaseInfo info, String countryCode) {
        // A fresh map is built for each lookup, so a service's own endpoints never enter the
        // shared map c.
        Map<String, String> map = new ConcurrentHashMap(16);
        // The default entry goes in first, so it is present even when no endpoint matches.
        map.put(StringKeys.get(""), StringKeys.get(""));
        // When two endpoints list the same country, the later one overwrites the earlier;
        // endpoints X{CN} then Y{CN} give CN mapped to Y.
        for (com.huawei.hms.framework.network.grs.local.model.b gep : services) {
            if (gep.a().contains(
                info.getIssueCountry())) {
                map.put(info.getIssueCountry(), gep
                    .b());
            }
            if (gep.a().contains(
                info.getRegCountry())) {
                map.put(info.getRegCountry(), gep
                    .b());
            }
            if (gep.a().contains(
                info.getSerCountry())) {
                map.put(info.getSerCountry(), gep
                    .b());
            }
            if (gep.a().contains(countryCode)) {
                Logger.v(StringKeys.get(""), StringKeys.get(""));
                map.put(countryCode, gep.b());
            }
        }
        return map;
    }

    private int b(String filename, Context context) {
        String content = com.huawei.hms.framework.network.grs.h.c_2.a(filename, context);

        // Only a zero from f counts as success; any other code from f collapses to -1.
        if (f(content) == 0) {
            Logger.i(StringKeys.get(""), StringKeys.get(""), filename);
        } else {
            return -1;
        }
        return 0;
    }

    private int f(String content) {
        if (TextUtils.isEmpty(content)) {
            return -1;
        }
        // Hooks run in order: b only when e_3 is set, then a, then e. The first nonzero result is
        // returned and later hooks are skipped.
        int res;
        if (e_3) {
            res = b(content);
            if (res != 0) {
                return res;
            }
        }
        res = a(content);
        if (res != 0) {
            return res;
        }
        return e(content);
    }

    private int g(String content) {
        if (TextUtils.isEmpty(content)) {
            return -1;
        }
        List<com.huawei.hms.framework.network.grs.local.model.b> list = b;
        // The endpoint list is parsed only while it is absent, so later files add only services.
        // After a(GrsBaseInfo) nulls b, the next file parses endpoints again.
        if (e_3 && (list == null || list.isEmpty())) {
            int parseRes = c(content);
            // A failure here returns before d, so this file's services are not loaded.
            if (parseRes != 0) {
                return parseRes;
            }
        }
        return d(content);
    }

    public abstract int a(String str);

    public int a(String str, Context context) {
        String brand = GrsApp.getInstance().getBrand(StringKeys.get(""));
        // The brand string is prepended to the file name before the read.
        str = brand + str;
        if (b(str, context) != 0) {
            return -1;
        }
        return 0;
    }

    public String a(Context context, com.huawei.hms.framework.network.grs.e.a grsCache, GrsBaseInfo info,
                    String serviceName, String key, boolean isRun) {
        // Null here covers a missing config, an unknown service and an unresolved country; a map
        // without the key also yields null.
        Map<String, String> map = a(context, grsCache, info, serviceName, isRun);
        if (map == null) {
            Logger.w(StringKeys.get(""), StringKeys.get(""), serviceName);
            return null;
        }
        return map.get(key);
    }

    public List<com.huawei.hms.framework.network.grs.local.model.b> a(JSONArray epArr) {
        // Null or empty input gives a new empty list, never null.
        if (epArr == null || epArr.length() == 0) {
            return new ArrayList<>();
        }
        try {
            List<com.huawei.hms.framework.network.grs.local.model.b> serviceEndpointList = new ArrayList<>(16);

            for (int i = 0; i < epArr.length(); i++) {
                JSONObject endpoint = epArr.getJSONObject(i);
                com.huawei.hms.framework.network.grs.local.model.b service =
                    new com.huawei.hms.framework.network.grs.local.model.b();

                // All three string fields are required; a missing one throws JSONException, and
                // the catch below then returns an empty list for the whole array.
                service.b(endpoint.getString(StringKeys.get("")));
                service.c(endpoint.getString(StringKeys.get("")));
                service.a(endpoint.getString(StringKeys.get("")));
                JSONArray countries = null;
                // Countries come from the primary key, else the alternate key; with neither, a
                // warning is logged and countries stays null.
                if (endpoint.has(StringKeys.get(""))) {
                    countries =
                		endpoint.getJSONArray(StringKeys.get(""));
                } else if (!endpoint.has(StringKeys.get(""))) {
                    Logger.w(StringKeys.get(""),
                                StringKeys.get(""));
                } else {
                    countries = endpoint.getJSONArray(StringKeys.get(""));
                }
                Set<String> countryList = new HashSet(16);
                // An endpoint without countries makes the whole result empty and discards
                // endpoints already parsed; with three endpoints where the second has none, the
                // result is empty.
                if (countries == null || countries.length() == 0) {
                    return new ArrayList<>();
                }
                for (int j = 0; j < countries.length(); j++) {
                    countryList.add((String) countries.get(j));
                }
                service.a(countryList);
                serviceEndpointList.add(service);
            }
            return serviceEndpointList;
        } catch (JSONException e) {
            // Any JSON error gives an empty list; the message is anonymized before logging.
            Logger.w(StringKeys.get(""), StringKeys.get(""),
                StringUtils.anonymizeMessage(e.getMessage()));
            return new ArrayList<>();
        }
    }

    public Map<String, String> a(Context context, com.huawei.hms.framework.network.grs.e.a grsCache,
                                 GrsBaseInfo info, String serviceName,
                                 boolean isRun) {
        Map<String, String> map = null;
        // Config a stays null until at least one service has been parsed with e_3 set.
        if (a == null) {
            Logger.w(StringKeys.get(""), StringKeys.get(""));
            return null;
        }
        com.huawei.hms.framework.network.grs.local.model.c_2 serviceEntry = a.a(serviceName);
        if (serviceEntry == null) {
            Logger.w(StringKeys.get(""), StringKeys.get(""), serviceName);
            return null;
        }
        // A null country code from e.b ends the lookup with no route.
        String countryCode = e.b(context, grsCache, serviceEntry.b(),
                info, isRun);
        if (countryCode == null) {
            Logger.w(StringKeys.get(""), StringKeys.get(""), serviceEntry.b());
            return null;
        }
        List<com.huawei.hms.framework.network.grs.local.model.b> services = serviceEntry.a();
        // The service's own endpoints take precedence; otherwise the shared map c is used, which
        // holds country entries only after a(GrsBaseInfo) has run.
        if (services != null && services.size() != 0) {
            Map<String, String> retMap = a(services, info, countryCode);
            map = retMap;
        } else {
            map = c;
        }
        // Lookup chain: country code to endpoint name, then endpoint name to route entry, whose
        // a() map is returned.
        com.huawei.hms.framework.network.grs.local.model.d routeEntry = serviceEntry.a(map.get(countryCode));
        if (routeEntry == null) {
            return null;
        }
        return routeEntry.a();
    }

    public void a() {
        if (a != null) {
            // Only the config is cleared; g keeps its names.
            a.a();
            f = true;
        }
    }

    public void a(Context context, List<String> grsConfigs) {
        if (grsConfigs != null && grsConfigs.size() > 0) {
            for (String fileName : grsConfigs) {
                // File names that do not match the pattern are skipped without logging.
                if (Pattern.matches(StringKeys.get(""), fileName)) {
                    String brand = GrsApp.getInstance().getBrand(StringKeys.get(""));
                    String currentName = brand + fileName;
                    String data = com.huawei.hms.framework.network.grs.h.c_2.a(currentName, context);
                    // Success and failure are only logged, and the loop goes on to the next file
                    // either way.
                    if (g(data) == 0) {
                        Logger.i(StringKeys.get(""), StringKeys.get(""), fileName);
                    } else {
                        Logger.i(StringKeys.get(""), StringKeys.get(""), fileName);
                    }
                }
            }
        }
    }

    public void a(GrsBaseInfo info) {
        // The default entry is put on every call, even when the endpoint list is gone.
        c.put(StringKeys.get(""), StringKeys.get(""));
        List<com.huawei.hms.framework.network.grs.local.model.b> services = b;
        if (services != null && !services.isEmpty()) {
            for (com.huawei.hms.framework.network.grs.local.model.b item : b) {
                if (item.a().contains(info.getIssueCountry())) {
                    c.put(info.getIssueCountry(), item.b());
                }
                if (item.a().contains(info.getRegCountry())) {
                    c.put(info.getRegCountry(), item.b());
                }
                if (item.a().contains(info.getSerCountry())) {
                    c.put(info.getSerCountry(), item.b());
                }
            }
            // Dropping the list means later calls cannot add countries for a different GrsBaseInfo
            // until c(String) parses endpoints again.
            b = null;
        }
    }

    public abstract int b(String url);

    public com.huawei.hms.framework.network.grs.local.model.a b() {
        return a;
    }

    public void b(JSONArray serviceArr)
        throws JSONException {
        // A null or empty array leaves the config unchanged.
        if (serviceArr != null) {
            int len = serviceArr.length();
            if (len != 0) {
                for (int i = 0; i < len; i++) {
                    JSONObject service = serviceArr.getJSONObject(i);
                    com.huawei.hms.framework.network.grs.local.model.c_2 ste =
                        new com.huawei.hms.framework.network.grs.local.model.c_2();
                    String serviceName = service.getString(StringKeys.get(""));
                    ste.b(serviceName);

                    // The name is added to g before its fields are parsed, so if parsing throws,
                    // the name stays recorded and later files skip that service.
                    if (this.g.contains(serviceName)) {
                        continue;
                    }

                    g.add(serviceName);

                    if (e_3) {
                        ste.c(service.getString(StringKeys.get("")));
                        JSONArray domainUrls = service.getJSONArray(StringKeys.get(""));
                        JSONObject domainUrlCountryMapping;
                        for (int j = 0; j < domainUrls.length(); j++) {
                            domainUrlCountryMapping = (JSONObject) domainUrls.get(j);
                            com.huawei.hms.framework.network.grs.local.model.d domainUrlCountry =
                                new com.huawei.hms.framework.network.grs.local.model.d();
                            String url = StringKeys.get("");
                            // The url is taken from the primary key, else the alternate key; with
                            // neither, it keeps its initial value and a verbose log names the
                            // service.
                            if (!domainUrlCountryMapping.has(StringKeys.get(""))) {
                                if (!domainUrlCountryMapping.has(StringKeys.get(""))) {
                                    Logger.v(StringKeys.get(""), StringKeys.get(""), serviceName);
                                } else {
                                    url = domainUrlCountryMapping.getString(StringKeys.get(""));
                                }
                            } else {
                                url = domainUrlCountryMapping.getString(StringKeys.get(""));
                            }
                            domainUrlCountry.a(url);
                            // A missing country object throws, which aborts the rest of the array;
                            // services registered earlier stay in the config.
                            JSONObject countryMap =
                                domainUrlCountryMapping.getJSONObject(StringKeys.get(""));
                            Map<String, String> countryRouteMap = new ConcurrentHashMap(16);
                            Iterator<String> mapKeyIterator = countryMap.keys();
                            while (mapKeyIterator.hasNext()) {
                                String key = mapKeyIterator.next();
                                String value = countryMap.getString(key);
                                // Pairs with an empty key or value are dropped.
                                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                                    countryRouteMap
                                        .put(key, countryMap.getString(key));
                                }
                            }
                            domainUrlCountry.a(countryRouteMap);
                            // Route entries with the same b() replace earlier ones for this
                            // service.
                            ste.a(domainUrlCountry.b(), domainUrlCountry);
                        }

                        List<com.huawei.hms.framework.network.grs.local.model.b> serviceEndpointList = null;
                        // Without either endpoint key, the list stays null and the service falls
                        // back to the shared map c at lookup.
                        if (service.has(StringKeys.get(""))) {
                            serviceEndpointList =
                                a(service.getJSONArray(StringKeys.get("")));
                        } else if (!service.has(StringKeys.get(""))) {
                            Logger.i(StringKeys.get(""), StringKeys.get(""));
                        } else {
                            serviceEndpointList = a(
                                service.getJSONArray(StringKeys.get("")));
                        }
                        ste.a(serviceEndpointList);

                        // The config is created on the first parsed service.
                        if (a == null) {
                            a = new com.huawei.hms.framework.network.grs.local.model.a();
                        }
                        a.a(serviceName, ste);
                    }
                }
            }
        }
    }

    public int c(String config) {
        // b is replaced before parsing, so a failure leaves an empty list rather than the previous
        // one.
        b = new ArrayList<>(16);
        try {
            JSONObject jsonObject = new JSONObject(config);
            JSONArray serviceArray = null;
            if (jsonObject.has(StringKeys.get(""))) {
                serviceArray = jsonObject.getJSONArray(StringKeys.get(""));
            } else if (!jsonObject.has(StringKeys.get(""))) {
                Logger.e(StringKeys.get(""), StringKeys.get(""));
            } else {
                serviceArray = jsonObject.getJSONArray(StringKeys.get(""));
            }
            if (serviceArray == null) {
                // With neither services key, the result is -1 and b stays empty.
                return -1;
            }
            // An empty result from a(JSONArray) still returns 0.
            b.addAll(a(serviceArray));
        } catch (JSONException e) {
            Logger.w(StringKeys.get(""), StringKeys.get(""),
                StringUtils.anonymizeMessage(e.getMessage()));
            return -1;
        }
        return 0;
    }

    public Set<String> c() {
        // Returns the set itself, so callers see later additions.
        return g;
    }

    public int d(String config) {
        try {
            JSONObject jsonObject = new JSONObject(config);
            // A missing services key or a failure inside b(services) gives -1, though services
            // registered before the failure remain.
            JSONArray services = jsonObject.getJSONArray(StringKeys.get(""));
            this.b(services);
        } catch (JSONException e) {
            Logger.w(StringKeys.get(""), StringKeys.get(""),
                StringUtils.anonymizeMessage(e.getMessage()));
            return -1;
        }
        return 0;
    }

    public boolean d() {
        return f;
    }

    public abstract int e(String url);

    public boolean e() {
        return d;
    }
}
