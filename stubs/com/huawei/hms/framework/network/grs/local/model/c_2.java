/* Stand-in for the GRS SDK's service model (com.huawei.hms.framework.network.grs.local.model.c_2), which the tree's
 * config parsers fill: a service's name, its route text, its country groups and its routes by group name. */
package com.huawei.hms.framework.network.grs.local.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class c_2 {
    private final Map<String, d> routes = new ConcurrentHashMap<>(16);
    private List<b> groups = new ArrayList<>();
    private String name = "";
    private String route = "";

    public List<b> a() {
        return groups;
    }

    public void a(List<b> groups) {
        this.groups = groups == null ? new ArrayList<>() : groups;
    }

    public d a(String groupName) {
        return groupName == null ? null : routes.get(groupName);
    }

    public void a(String groupName, d routeEntry) {
        if (groupName != null && routeEntry != null) {
            routes.put(groupName, routeEntry);
        }
    }

    public String b() {
        return name;
    }

    public void b(String name) {
        this.name = name;
    }

    public void c(String route) {
        this.route = route;
    }
}
