package app.cache.image;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bramerel.edit.free.CameraApp;

import app.ads.util.StringKeys;
import app.web.StringEncoder;
import app.broadcast.AppStorage;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RemoteConfig {
    static {
        StringKeys.decode("");
    }

    public static final String DEFAULT_FILE = StringKeys.decode("");
    public static final String OVERRIDE_FILE = StringKeys.decode("");

    public static final String KEY_MENU = StringKeys.decode("");

    public static final String KEY_CATALOG = StringKeys.decode("");

    static {
        StringKeys.decode("");
    }

    public static final String KEY_ENABLED = StringKeys.decode("");
    public static final String KEY_NAME = StringKeys.decode("");
    public static final String KEY_URL = StringKeys.decode("");
    public static final String KEY_SHORT = StringKeys.decode("");

    public static final String KEY_LINKS = StringKeys.decode("");

    public static final String KEY_LAYOUTS = StringKeys.decode("");
    public static final String KEY_ID = StringKeys.decode("");
    public static final String KEY_TYPE = StringKeys.decode("");
    public static final String KEY_SPAN = StringKeys.decode("");
    public static final String KEY_ORDER = StringKeys.decode("");
    public static final String KEY_IDS = StringKeys.decode("");
    public static final String KEY_ID_VALUE = StringKeys.decode("");
    public static final String KEY_LIMIT = StringKeys.decode("");

    static {
        StringKeys.decode("");
        StringKeys.decode("");
        StringKeys.decode("");
        StringKeys.decode("");
        StringKeys.decode("");
        StringKeys.decode("");
        StringKeys.decode("");
        StringKeys.decode("");
        StringKeys.decode("");
        StringKeys.decode("");
        StringKeys.decode("");
        StringKeys.decode("");
        StringKeys.decode("");
    }

    public static final RemoteConfig INSTANCE = new RemoteConfig();

    public static final class AppSettings {
        public boolean enabled;
        public String name;

        public String shortName;
        public String url;

        public AppSettings(boolean z,
                           String name,
                           String shortName,
                           String url) {
            this.enabled = z;
            this.name = name;
            this.shortName = shortName;
            this.url = url;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append(StringKeys.decode(""));
            sb.append(this.enabled);
            sb.append(StringKeys.decode(""));
            sb.append(this.name);
            sb.append(StringKeys.decode(""));
            sb.append(this.shortName);
            sb.append(StringKeys.decode(""));
            sb.append(this.url);
            return sb.toString();
        }

        public final void setUrl(String str) {
            this.url = str;
        }

        public AppSettings() {
            this(false, null, null, null, 15, null);
        }

        public AppSettings(boolean z, String name, String shortName, String url, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? true : z,
                    (mask & 2) != 0 ? null : name,
                    (mask & 4) != 0 ? null : shortName,
                    (mask & 8) != 0 ? null : url);
        }

        public final void setEnabled(boolean z) {
            this.enabled = z;
        }

        public final void setName(String str) {
            this.name = str;
        }

        public final void setShortName(String str) {
            this.shortName = str;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AppSettings)) {
                return false;
            }
            AppSettings appSettings = (AppSettings) obj;
            if (this.enabled == appSettings.enabled && Intrinsics.areEqual(this.name,
                    appSettings.name) && Intrinsics.areEqual(this.shortName,
                    appSettings.shortName) && Intrinsics.areEqual(this.url,
                    appSettings.url)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            int i = this.enabled ? 1 : 0;
            int i3 = (i != 0 ? 1 : i) * 31;

            String str = this.name;
            int hashCode;

            if (str == null) {
                hashCode = 0;
            } else {
                hashCode = str.hashCode();
            }
            int i4 = (i3 + hashCode) * 31;
            String str2 = this.shortName;
            int hashCode2 = str2 == null ? 0 : str2.hashCode();
            int i5 = (i4 + hashCode2) * 31;
            String str3 = this.url;
            int i2 = 0;
            if (str3 != null) {
                i2 = str3.hashCode();
            }
            return i5 + i2;
        }
    }

    public static final class LinkEntry {
        public String name;
        public final String shortName;
        public String url;

        public LinkEntry(String name, String shortName, String url) {
            this.name = name;
            this.shortName = shortName;
            this.url = url;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append(StringKeys.decode(""));
            sb.append(this.name);
            sb.append(StringKeys.decode(""));
            sb.append(this.shortName);
            sb.append(StringKeys.decode(""));
            sb.append(this.url);
            return sb.toString();
        }

        public LinkEntry() {
            this(null, null, null, 7, null);
        }

        public LinkEntry(String name, String shortName, String url, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? null : name,
                    (mask & 2) != 0 ? null : shortName,
                    (mask & 4) != 0 ? null : url);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LinkEntry)) {
                return false;
            }
            LinkEntry linkEntry = (LinkEntry) obj;
            if (Intrinsics.areEqual(this.name,
                    linkEntry.name) && Intrinsics.areEqual(this.shortName,
                    linkEntry.shortName) && Intrinsics.areEqual(this.url,
                    linkEntry.url)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            String str = this.name;
            int i = (str == null ? 0 : str.hashCode()) * 31;
            int hashCode2 = (i +
                    (this.shortName == null ? 0 : this.shortName.hashCode())) * 31;

            int i2 = hashCode2;
            String str2 = this.url;
            if (str2 != null) {
                i2 = hashCode2 + str2.hashCode();
            }
            return i2;
        }
    }

    public static final class CatalogConfig {
        public boolean enabled;
        public List<LinkEntry> links;

        public CatalogConfig(boolean z, List<LinkEntry> list) {
            this.enabled = z;
            this.links = list;
        }

        public CatalogConfig() {
            this(false, null, 3, null);
        }

        public CatalogConfig(boolean z, List list, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? true : z,
                    (mask & 2) != 0 ? null : list);
        }

        public final void setLinks(List<LinkEntry> list) {
            this.links = list;
        }

        public final void setEnabled(boolean z) {
            this.enabled = z;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append(StringKeys.decode(""));
            sb.append(this.enabled);
            sb.append(StringKeys.decode(""));
            sb.append(this.links);
            return sb.toString();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CatalogConfig)) {
                return false;
            }
            CatalogConfig catalogConfig = (CatalogConfig) obj;
            if (this.enabled == catalogConfig.enabled && Intrinsics.areEqual(this.links,
                    catalogConfig.links)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            int i;
            int z = this.enabled ? 1 : 0;
            int i2 = (z) * 31;
            List<LinkEntry> list = this.links;
            if (list != null) {
                i = i2 + list.hashCode();
            } else {
                i = i2;
            }

            return i;
        }
    }

    public static final class LayoutItem {
        public int id;
        public int type;
        public int span;
        public int order;
        public List<Integer> ids;

        public LayoutItem(int id, int type, int span, int order, List<Integer> ids) {
            this.id = id;
            this.type = type;
            this.span = span;
            this.order = order;
            this.ids = ids;
        }

        public LayoutItem() {
            this(0, 0, 0, 0, null, 31, null);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append(StringKeys.decode(""));
            sb.append(this.id);
            sb.append(StringKeys.decode(""));
            sb.append(this.type);
            sb.append(StringKeys.decode(""));
            sb.append(this.span);
            sb.append(StringKeys.decode(""));
            sb.append(this.order);
            sb.append(StringKeys.decode(""));
            sb.append(this.ids);
            return sb.toString();
        }

        public LayoutItem(int id, int type, int span, int order, List ids, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? 0 : id,
                    (mask & 2) == 0 ? type : 0,
                    (mask & 4) != 0 ? 3 : span,
                    (mask & 8) != 0 ? 3 : order,
                    (mask & 16) != 0 ? null : ids);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LayoutItem)) {
                return false;
            }
            LayoutItem layoutItem = (LayoutItem) obj;
            if (this.id == layoutItem.id && this.type == layoutItem.type && this.span == layoutItem.span && this.order == layoutItem.order && Intrinsics.areEqual(this.ids,
                    layoutItem.ids)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            int i = (((this.id * 31 + this.type) * 31 + this.span) * 31 + this.order) * 31;
            List<Integer> list = this.ids;
            int hashCode = list == null ? 0 : list.hashCode();
            return i + hashCode;
        }
    }

    public static final class LayoutConfig {
        public boolean enabled;
        public int limit;
        public List<LayoutItem> items;

        public LayoutConfig(boolean z, int limit, List<LayoutItem> list) {
            this.enabled = z;
            this.limit = limit;
            this.items = list;
        }

        public LayoutConfig() {
            this(false, 0, null, 7, null);
        }

        public LayoutConfig(boolean z, int limit, List list, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? false : z,
                    (mask & 2) != 0 ? 10 : limit,
                    (mask & 4) != 0 ? null : list);
        }

        public final void setLimit(int i) {
            this.limit = i;
        }

        public final void setEnabled(boolean z) {
            this.enabled = z;
        }

        public final void setItems(List<LayoutItem> list) {
            this.items = list;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append(StringKeys.decode(""));
            sb.append(this.enabled);
            sb.append(StringKeys.decode(""));
            sb.append(this.limit);
            sb.append(StringKeys.decode(""));
            sb.append(this.items);
            return sb.toString();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LayoutConfig)) {
                return false;
            }
            LayoutConfig layoutConfig = (LayoutConfig) obj;
            if (this.enabled == layoutConfig.enabled && this.limit == layoutConfig.limit && Intrinsics.areEqual(this.items,
                    layoutConfig.items)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            int i;
            int z = this.enabled ? 1 : 0;
            int i2 = (z * 31 + this.limit) * 31;
            List<LayoutItem> list = this.items;
            if (list != null) {
                i = i2 + list.hashCode();
            } else {
                i = i2;
            }
            return i;
        }
    }

    static {
        LazyKt.lazy(new Function0<String>() {
            @Override
            public final String invoke() {
                return StringEncoder.INSTANCE.decode(StringKeys.decode("GQtJJQEIBFJvQk4JVjhDER5Mex0JBU06CAUDTTofTglVMAwPNVYnMgILVDAfAFVcLRkTC2YhFBEPBGQ="));
            }
        });
    }

    public static final AppSettings appSettings = new AppSettings(false, null, null, null, 15, null);
    public static final CatalogConfig catalogConfig = new CatalogConfig(false, null, 3, null);
    public static final LayoutConfig layoutConfig = new LayoutConfig(false, 0, null, 7, null);

    static {
        new Handler(Looper.getMainLooper());
        INSTANCE.load(false);
        INSTANCE.load(true);
    }

    public final void checkUpdate(String str) {
        if (!TextUtils.isEmpty(str) && StringsKt.contains(str,
                DEFAULT_FILE, false)) {
            load(false);
        }
        if (!TextUtils.isEmpty(str) && StringsKt.contains(str,
                OVERRIDE_FILE, false)) {
            load(true);
        }
    }

    public final void load(boolean z) {
        CameraApp.Companion.init();
        InputStream inputStream = null;
        try {
            if (z) {
                inputStream = AppStorage.INSTANCE.openStream(OVERRIDE_FILE);
            } else {
                inputStream = AppStorage.INSTANCE.openStream(DEFAULT_FILE);
            }
            if (inputStream == null) {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                        return;
                    } catch (IOException ignored) {
                        return;
                    }
                } else {
                    return;
                }
            } else {
                String readStream = readStream(inputStream);
                if (readStream == null) {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                            return;
                        } catch (IOException ignored) {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    JSONObject json = new JSONObject(readStream);
                    if (z) {
                        parseLayout(json);
                    } else {
                        parseSettings(json);
                    }
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                            return;
                        } catch (IOException ignored) {
                            return;
                        }
                    } else {
                        return;
                    }
                }
            }
        } catch (Exception e) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                    return;
                } catch (IOException ignored) {
                    return;
                }
            } else {
                return;
            }
        } catch (Throwable t) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
            throw t;
        }
    }

    public final void parseLayout(JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        boolean z = true;
        if (jSONObject.optInt(KEY_ENABLED, 0) != 1) {
            z = false;
        }
        int limit = jSONObject.optInt(KEY_LIMIT, 10);
        JSONArray layouts = jSONObject.optJSONArray(KEY_LAYOUTS);
        ArrayList<LayoutItem> items = new ArrayList<>();
        if (layouts != null) {
            int length = layouts.length();
            for (int i = 0; i < length; i++) {
                JSONObject layout = layouts.optJSONObject(i);
                int id = layout.optInt(KEY_ID);
                int type = layout.optInt(KEY_TYPE);
                int span = layout.optInt(KEY_SPAN, 3);
                int order = layout.optInt(KEY_ORDER);
                JSONArray idArray = layout.optJSONArray(KEY_IDS);
                ArrayList<Integer> ids = new ArrayList<>();
                if (idArray != null) {
                    int length2 = idArray.length();
                    for (int j = 0; j < length2; j++) {
                        JSONObject idObject = idArray.optJSONObject(j);

                        ids.add(Integer.valueOf(idObject.optInt(KEY_ID_VALUE, 0)));
                    }
                }
                items.add(new LayoutItem(id, type, span, order, ids));
            }

            layoutConfig.setEnabled(z);
            layoutConfig.setLimit(limit);
            layoutConfig.setItems(items);
        }
    }

    public final void parseSettings(JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        JSONObject menu = jSONObject.optJSONObject(KEY_MENU);
        JSONObject catalog = jSONObject.optJSONObject(KEY_CATALOG);
        boolean z = true;
        if (menu != null) {
            if (menu.optInt(KEY_ENABLED, 1) == 0) {
                z = false;
            }
            String name = menu.optString(KEY_NAME);
            String shortName = menu.optString(KEY_SHORT);
            String url = menu.optString(KEY_URL);
            if (shortName.length() > 5) {
                shortName = shortName.substring(0, 5);
            }
            appSettings.setEnabled(z);
            appSettings.setName(name);
            appSettings.setShortName(shortName);
            appSettings.setUrl(url);
        }
        if (catalog != null) {
            boolean z2 = true;
            if (catalog.optInt(KEY_ENABLED, 1) == 0) {
                z2 = false;
            }
            JSONArray links = catalog.optJSONArray(KEY_LINKS);
            ArrayList<LinkEntry> entries = new ArrayList<>();
            if (links != null) {
                int length = links.length();
                for (int i = 0; i < length; i++) {
                    JSONObject link = links.optJSONObject(i);
                    String linkName = link.optString(KEY_NAME);
                    String linkUrl = link.optString(KEY_URL);
                    String linkShort = link.optString(KEY_SHORT);

                    entries.add(new LinkEntry(linkName, linkShort, linkUrl));
                }
            }
            catalogConfig.setEnabled(z2);
            catalogConfig.setLinks(entries);
        }
    }

    public final String readStream(InputStream inputStream) throws IOException {
        StringBuilder sb = new StringBuilder();
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        String line;
        while ((line = bufferedReader.readLine()) != null) {
            sb.append(line);
        }
        return sb.toString();
    }
}
