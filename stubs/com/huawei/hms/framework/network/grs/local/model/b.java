/* Stand-in for the GRS SDK's country group model (com.huawei.hms.framework.network.grs.local.model.b), which the
 * tree's config parsers fill: a group's name, URL and country texts and the set of countries it serves. */
package com.huawei.hms.framework.network.grs.local.model;

import java.util.HashSet;
import java.util.Set;

public class b {
    private String name = "";
    private String url = "";
    private String country = "";
    private Set<String> countries = new HashSet<>(16);

    public Set<String> a() {
        return countries;
    }

    public void a(Set<String> countries) {
        this.countries = countries == null ? new HashSet<>(16) : countries;
    }

    public void a(String country) {
        this.country = country;
    }

    public String b() {
        return name;
    }

    public void b(String name) {
        this.name = name;
    }

    public void c(String url) {
        this.url = url;
    }
}
