package app.mediation.config;

import app.ads.util.StringKeys;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class PageSpec {
    public final String name;
    public final int index;

    public static final PageSpecParser PARSER;

    static {
        StringKeys.decode("");
        StringKeys.decode("");
        PARSER = new PageSpecParser(null);
    }

    public final int getIndex() {
        return index;
    }

    public final String getName() {
        return name;
    }

    public PageSpec(String str, int i) {
        this.name = str;
        this.index = i;
    }

    public static final class PageSpecParser {
        public PageSpecParser(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public PageSpecParser() {
        }

        // 字段缺失、名称为空或解析出错时返回 null
        public final PageSpec parse(String str) {
            PageSpec spec;
            try {
                JSONObject json = new JSONObject(str);
                if (json.has(StringKeys.decode("")) && json.has(StringKeys.decode(""))) {
                } else {
                    json = null;
                }
                if (json != null) {
                    String specName = json.getString(StringKeys.decode(""));
                    int i = json.getInt(StringKeys.decode(""));
                    spec = new PageSpec(specName, i);
                    if (!(spec.getName().length() > 0)) {
                        spec = null;
                    }
                } else {
                    spec = null;
                }
            } catch (Throwable th) {
                spec = null;
            }
            return spec;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageSpec)) {
            return false;
        }
        PageSpec pagePregReg = (PageSpec) obj;
        if (!Intrinsics.areEqual(this.name, pagePregReg.name)) {
            return false;
        }
        return this.index == pagePregReg.index;
    }

    @Override
    public int hashCode() {
        return this.name.hashCode() * 31 + this.index;
    }

    @Override
    public String toString() {
        return StringKeys.decode("") + this.name + StringKeys.decode("") + this.index + ")";
    }
}
