package app.config.store;

import android.content.Context;
import android.content.res.AssetManager;

import com.bramerel.edit.free.CameraApp;

import app.ads.util.StringKeys;
import app.broadcast.AppStorage;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ConfigStore {

    public static final class PageEntry {
        public PageEntry(String str, String str2) {
        }
    }

    public static final class Holder {
        public static final Holder holder = new Holder();
        public static final ConfigStore store = new ConfigStore(null);

        public final ConfigStore getInstance() {
            return store;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final ConfigStore getInstance() {
            return ConfigStore.getInstance();
        }
    }

    public static final Companion companion = new Companion(null);
    public static final ConfigStore instance = Holder.holder.getInstance();
    public final HashMap<String, List<PageEntry>> pages = new HashMap<>();
    public final HashMap<String, List<PageEntry>> albums = new HashMap<>();

    public ConfigStore() {
    }

    public ConfigStore(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final ConfigStore getInstance() {
        return instance;
    }

    public final List<PageEntry> getPages() {
        List<PageEntry> list = this.pages.get(StringKeys.key(""));
        return list == null ? CollectionsKt.emptyList() : list;
    }

    public final void  load() {

        final Context context = CameraApp.Companion.getAppContext();
        InputStream inputStream = AppStorage.instance.openStream(StringKeys.key(""));
        String content;

        try {
            if (inputStream != null) {
                try {
                    content = readStream(inputStream);
                    JSONObject json = new JSONObject(content);
                    parseConfig(json);
                } catch (final Exception ignored) {
                } finally {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                }
            }
            try {
                if (getPages().isEmpty() || getAlbums().isEmpty()) {
                    content = readAsset(StringKeys.key(""), context);
                    JSONObject json = new JSONObject(content);
                    parseConfig(json);
                }
            } catch (final Exception ignored) {
            }
        } catch (final IOException e) {
            throw ConfigStore.<RuntimeException>rethrowUnchecked(e);
        }

    }

    public final String readStream(InputStream inputStream) throws IOException {
        StringBuilder sb = new StringBuilder();
        BufferedReader br = new BufferedReader(new InputStreamReader(inputStream));

        String line;
        while ((line = br.readLine()) != null) {
            sb.append(line);
        }
        return sb.toString();
    }

    public final List<PageEntry> getAlbums() {
        List<PageEntry> list = this.albums.get(StringKeys.key(""));
        return list == null ? CollectionsKt.emptyList() : list;
    }

    public final void parseConfig(JSONObject json) {
        JSONArray array = json.optJSONArray(StringKeys.key(""));
        if (array != null) {
            List<PageEntry> parsedEntries = parseEntries(array);
            pages.put(StringKeys.key(""), parsedEntries);
        }

        array = json.optJSONArray(StringKeys.key(""));
        if (array != null) {
            List<PageEntry> parsedEntries = parseEntries(array);
            albums.put(StringKeys.key(""), parsedEntries);
        }
    }

    public final List<PageEntry> parseEntries(JSONArray array) {
        List<PageEntry> entries = new ArrayList<>();
        int length = array.length();

        for (int index = 0; index < length; index++) {
            JSONObject entryJson = array.optJSONObject(index);
            if (entryJson != null) {
                String firstField = entryJson.optString(StringKeys.key(""));
                String secondField = entryJson.optString(StringKeys.key(""));
                entries.add(new PageEntry(firstField, secondField));
            }
        }
        return entries;
    }

    public final String readAsset(String fileName, Context context) {

        StringBuilder sb = new StringBuilder();

        try {
            AssetManager am = context.getAssets();
            InputStream is = am.open(fileName);
            BufferedReader br = new BufferedReader(new InputStreamReader(is));

            String line;
            while((line = br.readLine())!= null) sb.append(line);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    // Lets a checked exception leave a method that does not declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
