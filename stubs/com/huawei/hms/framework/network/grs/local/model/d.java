/* Stand-in for the GRS SDK's route model (com.huawei.hms.framework.network.grs.local.model.d), which the tree's
 * config parsers fill: the group name a route is for and its URLs by key. */
package com.huawei.hms.framework.network.grs.local.model;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class d {
    private Map<String, String> urls = new ConcurrentHashMap<>(16);
    private String name = "";

    public Map<String, String> a() {
        return urls;
    }

    public void a(Map<String, String> urls) {
        this.urls = urls == null ? new ConcurrentHashMap<>(16) : urls;
    }

    public void a(String name) {
        this.name = name;
    }

    public String b() {
        return name;
    }
}
