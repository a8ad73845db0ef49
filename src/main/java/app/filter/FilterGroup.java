/*
 * Immutable description of a filter group, holding id, name, description, icon, banner and filter
 * count, all set once in the constructor. equals compares all six fields, and hashCode folds the
 * same six with the factor 31. Equal groups therefore hash alike, so the type can serve as a map
 * key or set member.
 */
package app.filter;

import base.common.util.EqualityChecks;

public final class FilterGroup {
    public final int id;

    public final String name ;

    public final String desc ;

    public final String icon ;

    public final String banner ;

    public final int filterCount;

    public FilterGroup(int id, String name, String desc, String icon, String banner, int filterCount) {
        this.id = id;
        this.name = name;
        this.desc = desc;
        this.icon = icon;
        this.banner = banner;
        this.filterCount = filterCount;
    }

    public final String getBanner() {
        return banner;
    }

    public final String getDesc() {
        return desc;
    }

    public final int getFilterCount() {
        return filterCount;
    }

    public final String getName() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FilterGroup)) return false;

        FilterGroup filterGroup = (FilterGroup) other;
        if (id != filterGroup.id) return false;
        // String fields go through EqualityChecks.equal, while the id and the count are compared
        // with !=.
        if (!EqualityChecks.equal(name, filterGroup.name)) return false;
        if (!EqualityChecks.equal(desc, filterGroup.desc)) return false;
        if (!EqualityChecks.equal(icon, filterGroup.icon)) return false;
        if (!EqualityChecks.equal(banner, filterGroup.banner)) return false;
        if (filterCount != filterGroup.filterCount) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = id;
        // A null string adds 0. Each step multiplies the running total by 31 before adding the
        // next field, so field order changes the hash.
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (desc != null ? desc.hashCode() : 0);
        result = 31 * result + (icon != null ? icon.hashCode() : 0);
        result = 31 * result + (banner != null ? banner.hashCode() : 0);
        result = 31 * result + filterCount;
        return result;
    }

    @Override
    public String toString() {
        return "FilterGroup(id=" + id + ", name=" + name + ", desc=" + desc + ", icon=" + icon + ", banner=" + banner + ", filterCount=" + filterCount + ")";
    }
}
